// Minecraft stand-in.
package net.minecraft.util;

import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public class GsonHelper
{
	public static JsonArray m_13933_(JsonObject json, String key)
	{
		if (json.get(key) instanceof JsonArray array)
			return array;
		throw new JsonSyntaxException("Missing " + key + ", expected to find a JsonArray");
	}

	/**
	 * A missing key gives a NullPointerException here, not Minecraft's JsonSyntaxException.
	 */
	public static float m_13915_(JsonObject json, String key) { return json.get(key).getAsFloat(); }

	public static Item getAsItem(JsonObject json, String key)
	{
		return Optional.ofNullable(ForgeRegistries.ITEMS.get(new ResourceLocation(json.get(key).getAsString()))).orElseThrow(() -> new JsonSyntaxException("Unknown item " + json.get(key)));
	}
}
