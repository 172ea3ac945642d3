/*
 * Defines a single-input recipe that yields one of several weighted outputs, chosen at random. The
 * serializer builds it from JSON or from a network buffer. The constructor sorts the outputs by
 * ascending chance and totals the chances, and getRandomItem walks that sorted list against a
 * random point within the total. Both result methods make a fresh draw, so two calls can return
 * different items.
 */
package ru.ie.engravingtable.content.table;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

import ru.ie.engravingtable.registration.Recipes;

public class EngravingRecipe implements Recipe<Container> {
    private final ResourceLocation id;
    /**
     * Sorted by ascending chance in the constructor.
     */
    private final List<ResultEntry> outputs;
    private final Ingredient input;
    /**
     * Total of all chances. The weights need not add up to 1, because the draw is scaled by this
     * sum.
     */
    private final float sum;

    public EngravingRecipe(ResourceLocation id, List<ResultEntry> outputs, Ingredient input) {
        this.id = id;
        this.outputs = outputs.stream().sorted(Comparator.comparingDouble(o -> o.chance)).toList();
        this.sum = (float) outputs.stream().mapToDouble(resultEntry -> resultEntry.chance).sum();
        this.input = input;
    }

    @Override
    public boolean m_5818_(@Nonnull Container inv, @Nonnull Level worldIn) {
        // Only slot 0 is tested, so any other slot in the container plays no part in matching.
        return input.test(inv.m_8020_(0));
    }

    @Override
    @Nonnull
    public ItemStack m_5874_(@Nonnull Container inv) {
        return getRandomItem();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Accepts any grid size.
        return true;
    }

    @Override
    @Nonnull
    public ItemStack m_8043_() {
        return getRandomItem();
    }

    @Override
    @Nonnull
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    @Nonnull
    public RecipeSerializer<?> m_7707_() {
        return Recipes.ENGRAVING_SERIALIZER.get();
    }

    @Override
    @Nonnull
    public RecipeType<?> m_6671_() {
        return Recipes.ENGRAVING.get();
    }

    // Picks one of the outputs at random, weighted by its chance
    private ItemStack getRandomItem() {
        // rnd lies in [0, sum). Example: chances 0.2 and 0.8 give sum 1.0, and rnd 0.5 passes the
        // first entry (cumulative 0.2) and stops at the second (cumulative 1.0), so the 0.8 output
        // is returned.
        float rnd = (float) (Math.random() * sum);
        float cumulativeChance = 0;

        for (ResultEntry entry : outputs) {
            cumulativeChance += entry.chance;
            if (rnd < cumulativeChance) {
                // A copy is returned so callers can change the stack without touching the stored
                // entry.
                return entry.result.m_41777_();
            }
        }

        // Reached when there are no outputs, when every chance is 0 (rnd is then 0 and 0 < 0
        // fails), or when float rounding leaves rnd at or above the final total.
        return ItemStack.f_41583_;
    }

    public static class Serializer implements RecipeSerializer<EngravingRecipe> {
        @Override
        @Nonnull
        public EngravingRecipe m_6729_(@Nonnull ResourceLocation recipeId, @Nonnull JsonObject json) {
            JsonArray ingredients = GsonHelper.m_13933_(json, "ingredients");

            // Exactly one ingredient is allowed. Zero or several abort loading this recipe with a
            // syntax error.
            if (ingredients.size() != 1) {
                throw new JsonSyntaxException("Expected 1 ingredient");
            }

            Ingredient input = Ingredient.m_43917_(ingredients.get(0));

            JsonArray resultsArray = GsonHelper.m_13933_(json, "results");
            List<ResultEntry> outputs = new ArrayList<>();
            for (int i = 0; i < resultsArray.size(); i++) {
                JsonObject resultObject = resultsArray.get(i).getAsJsonObject();
                // Each result object carries both the item description read by
                // ShapedRecipe.m_151274_ and its own "chance" weight.
                ItemStack output = ShapedRecipe.m_151274_(resultObject);
                float chance = GsonHelper.m_13915_(resultObject, "chance");
                outputs.add(new ResultEntry(output, chance));
            }


            return new EngravingRecipe(recipeId, outputs, input);
        }

        @Override
        public EngravingRecipe m_8005_(@Nonnull ResourceLocation recipeId, @Nonnull FriendlyByteBuf buffer) {
            Ingredient input = Ingredient.m_43940_(buffer);

            // The layout must mirror m_6178_: the ingredient, the output count as an int, then one
            // item stack and one float chance per output.
            int outputCount = buffer.readInt();

            List<ResultEntry> outputs = new ArrayList<>();

            for (int i = 0; i < outputCount; i++) {
                outputs.add(new ResultEntry(buffer.m_130267_(), buffer.readFloat()));
            }

            return new EngravingRecipe(recipeId, outputs, input);
        }

        @Override
        public void m_6178_(@Nonnull FriendlyByteBuf buffer, @Nonnull EngravingRecipe recipe) {
            recipe.input.m_43923_(buffer);

            buffer.writeInt(recipe.outputs.size());
            for (ResultEntry entry : recipe.outputs) {
                // Outputs are written in their sorted order, and the reader's constructor sorts
                // them again anyway.
                buffer.writeItemStack(entry.result, false);
                buffer.writeFloat(entry.chance);
            }
        }
    }

    /**
     * Pairs an output stack with its weight. The enclosing recipe and its serializer read the
     * fields directly.
     */
    private static class ResultEntry {
        ItemStack result;
        float chance;
        public ResultEntry(ItemStack result, float chance) {
            this.result = result;
            this.chance = chance;
        }
    }
}
