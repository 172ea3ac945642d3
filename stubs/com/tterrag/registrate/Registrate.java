// Registrate stand-in.
package com.tterrag.registrate;

import com.tterrag.registrate.util.entry.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.minecraftforge.registries.*;

/**
 * Unlike Registrate, which waits for Forge's registry events, each register() here puts the object
 * into the registry map at once.
 */
public class Registrate
{
	private final String modid;
	private final List<Consumer<RegistrateItemModelProvider>> itemModels = new ArrayList<>();
	private Registrate(String modid) { this.modid = modid; }
	public static Registrate create(String modid) { return new Registrate(modid); }
	private <V> V put(Map<ResourceLocation, ? super V> registry, String name, V value) { registry.put(new ResourceLocation(modid, name), value); return value; }
	public <T extends Item> ItemBuilder<T, Registrate> item(String name, Function<Item.Properties, T> factory) { return new ItemBuilder<>(name, factory, this); }
	public <T extends Block> BlockBuilder<T> block(String name, Function<BlockBehaviour.Properties, T> factory) { return new BlockBuilder<>(name, factory); }

	// The block makes its entities itself
	public <T extends BlockEntity> BlockEntityBuilder<T> blockEntity(String name, BlockEntityFactory<T> factory) { return new BlockEntityBuilder<>(name); }

	public <T extends AbstractContainerMenu, S extends AbstractContainerScreen<T>> MenuBuilder<T> menu(String name, MenuType.Factory<T> factory, Supplier<MenuType.ScreenFactory<T, S>> screen)
	{
		return () -> new MenuEntry<>(put(ForgeRegistries.MENU_TYPES, name, new MenuType<>(factory, screen.get())));
	}

	public void runData(Path output) { itemModels.forEach(model -> model.accept(new RegistrateItemModelProvider(modid, output))); }
	public interface BlockEntityFactory<T extends BlockEntity> { T create(BlockEntityType<T> type, BlockPos pos, BlockState state); }
	public interface MenuBuilder<T extends AbstractContainerMenu> { MenuEntry<T> register(); }

	public class ItemBuilder<T extends Item, P>
	{
		private final String name;
		private final Function<Item.Properties, T> factory;
		private final P parent;
		private Item.Properties properties = new Item.Properties();
		private CreativeModeTab tab = new CreativeModeTab();
		private ItemBuilder(String name, Function<Item.Properties, T> factory, P parent) { this.name = name; this.factory = factory; this.parent = parent; }
		public ItemBuilder<T, P> tab(Supplier<CreativeModeTab> tab) { this.tab = tab.get(); return this; }
		public ItemBuilder<T, P> properties(UnaryOperator<Item.Properties> change) { properties = change.apply(properties); return this; }
		public P build() { return parent; }
		public String getName() { return name; }
		public ItemBuilder<T, P> model(BiConsumer<ItemBuilder<T, P>, RegistrateItemModelProvider> model)
		{
			itemModels.add(provider -> model.accept(this, provider));
			return this;
		}

		public ItemEntry<T> register() { T item = put(ForgeRegistries.ITEMS, name, factory.apply(properties)); tab.items.add(item); return new ItemEntry<>(item); }
	}

	public class BlockBuilder<T extends Block>
	{
		private final String name;
		private final Function<BlockBehaviour.Properties, T> factory;
		private BlockBehaviour.Properties properties = new BlockBehaviour.Properties();
		private ItemBuilder<Item, BlockBuilder<T>> item;
		private BlockBuilder(String name, Function<BlockBehaviour.Properties, T> factory) { this.name = name; this.factory = factory; }
		/**
		 * Ignores the material, where Registrate copies that material's block properties.
		 */
		public BlockBuilder<T> initialProperties(Material material) { return this; }
		public BlockBuilder<T> properties(UnaryOperator<BlockBehaviour.Properties> change) { properties = change.apply(properties); return this; }
		public ItemBuilder<Item, BlockBuilder<T>> item() { return item = new ItemBuilder<>(name, Item::new, this); }

		public BlockEntry<T> register()
		{
			BlockEntry<T> block = new BlockEntry<>(put(ForgeRegistries.BLOCKS, name, factory.apply(properties)));
			if (item != null)
				item.register();
			return block;
		}
	}

	public class BlockEntityBuilder<T extends BlockEntity>
	{
		private final String name;
		private final BlockEntityType<T> type = new BlockEntityType<>(new HashSet<>());
		private BlockEntityBuilder(String name) { this.name = name; }
		public BlockEntityBuilder<T> validBlock(Supplier<? extends Block> block) { type.validBlocks().add(block.get()); return this; }
		/**
		 * The factory given to blockEntity is never used, so this type creates no entities, unlike
		 * Registrate.
		 */
		public BlockEntityEntry<T> register() { return new BlockEntityEntry<>(put(ForgeRegistries.BLOCK_ENTITY_TYPES, name, type)); }
	}

	public record RegistrateItemModelProvider(String modid, Path output)
	{
		public ResourceLocation modLoc(String path) { return new ResourceLocation(modid, path); }

		// The parent must be in the resources
		public void withExistingParent(String name, ResourceLocation parent)
		{
			if (getClass().getResource("/assets/" + parent.namespace() + "/models/" + parent.path() + ".json") == null)
				throw new IllegalStateException("Model at " + parent + " does not exist");
			try
			{
				Path folder = Files.createDirectories(output.resolve("assets/" + modid + "/models/item"));
				Files.writeString(folder.resolve(name + ".json"), "{\n  \"parent\": \"" + parent + "\"\n}\n");
			}
			catch (IOException e)
			{
				throw new UncheckedIOException(e);
			}
		}
	}
}
