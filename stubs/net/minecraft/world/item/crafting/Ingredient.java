// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;

public record Ingredient(Item item) implements Predicate<ItemStack>
{
	public boolean test(ItemStack stack) { return stack.m_41720_() == item && !stack.m_41619_(); }

	// {"item": id}
	public static Ingredient m_43917_(JsonElement json) { return new Ingredient(GsonHelper.getAsItem(json.getAsJsonObject(), "item")); }
	/**
	 * Reads one stack, where Minecraft's Ingredient sends a counted list.
	 */
	public static Ingredient m_43940_(FriendlyByteBuf buffer) { return new Ingredient(buffer.m_130267_().m_41720_()); }
	public void m_43923_(FriendlyByteBuf buffer) { buffer.writeItemStack(new ItemStack(item, 1), false); }
}
