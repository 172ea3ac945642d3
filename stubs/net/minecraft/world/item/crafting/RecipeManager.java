// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import com.mojang.logging.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public class RecipeManager
{
	public final Map<ResourceLocation, Recipe<?>> recipes = new LinkedHashMap<>();

	// Each by the serializer its "type" names; a failing file is logged and skipped
	public RecipeManager()
	{
		// Loads once at construction from the classpath, not on Minecraft's resource reload.
		try
		{
			// Only files directly in data/<namespace>/recipes load, while Minecraft also reads
			// subfolders.
			for (var data : Collections.list(getClass().getClassLoader().getResources("data")))
				for (Path file : Files.walk(Path.of(data.toURI()), 3).filter(f -> f.getParent().endsWith("recipes") && f.toString().endsWith(".json")).toList())
				{
					var id = new ResourceLocation(file.getParent().getParent().getFileName() + ":" + file.getFileName().toString().replace(".json", ""));
					try
					{
						JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
						recipes.put(id, ForgeRegistries.RECIPE_SERIALIZERS.get(new ResourceLocation(json.get("type").getAsString())).m_6729_(id, json));
					}
					catch (RuntimeException e)
					{
						LogUtils.getLogger().error("Parsing error loading recipe {}", id, e);
					}
				}
		}
		catch (Exception e)
		{
			throw new IllegalStateException(e);
		}
	}

	@SuppressWarnings("unchecked")
	public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level)
	{
		return recipes.values().stream().filter(r -> r.m_6671_() == type).map(r -> (T) r).filter(r -> r.m_5818_(container, level)).findFirst();
	}
}
