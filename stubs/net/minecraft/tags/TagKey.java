// Minecraft stand-in.
package net.minecraft.tags;

import com.google.gson.*;
import java.io.*;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceLocation location)
{
	public boolean contains(String id)
	{
		// Nested #tag entries are not expanded here.
		var file = TagKey.class.getResourceAsStream("/data/" + location.namespace() + "/tags/items/" + location.path() + ".json");
		return file != null && JsonParser.parseReader(new InputStreamReader(file)).getAsJsonObject().getAsJsonArray("values").contains(new JsonPrimitive(id));
	}
}
