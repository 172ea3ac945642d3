// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

public class ForgeRegistries
{
	/**
	 * Plain mutable maps keyed by id, unlike Forge's registry objects, which lock after loading.
	 */
	public static final Map<ResourceLocation, Item> ITEMS = new HashMap<>();
	public static final Map<ResourceLocation, Block> BLOCKS = new HashMap<>();
	public static final Map<ResourceLocation, BlockEntityType<?>> BLOCK_ENTITY_TYPES = new HashMap<>();
	public static final Map<ResourceLocation, MenuType<?>> MENU_TYPES = new HashMap<>();
	public static final Map<ResourceLocation, RecipeType<?>> RECIPE_TYPES = new HashMap<>();
	public static final Map<ResourceLocation, RecipeSerializer<?>> RECIPE_SERIALIZERS = new HashMap<>();
}
