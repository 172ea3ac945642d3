/*
 * Creates deferred registers for recipe types and recipe serializers under the engravingtable
 * namespace and adds the engraving entries to them. Both entries use the path "engraving" in
 * separate registries, so they do not clash.
 */
package ru.ie.engravingtable.registration;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ru.ie.engravingtable.content.table.EngravingRecipe;

public class Recipes
{
	public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES =
		DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, "engravingtable");
	public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
		DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "engravingtable");
	
	/**
	 * The anonymous subclass overrides nothing, so it only serves as a distinct registered
	 * RecipeType for EngravingRecipe.
	 */
	public static final RegistryObject<RecipeType<EngravingRecipe>> ENGRAVING =
		RECIPE_TYPES.register("engraving", () ->
			new RecipeType<EngravingRecipe>()
			{
		});
		
		/**
		 * The serializer supplier builds a new EngravingRecipe.Serializer when the register
		 * resolves its entries.
		 */
		public static final RegistryObject<RecipeSerializer<EngravingRecipe>> ENGRAVING_SERIALIZER =
		RECIPE_SERIALIZERS.register("engraving", EngravingRecipe.Serializer::new);
}
