// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;

public class ShapedRecipe
{
	public static ItemStack m_151274_(JsonObject json) { return new ItemStack(GsonHelper.getAsItem(json, "item"), json.has("count") ? json.get("count").getAsInt() : 1); }
}
