// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.*;

public record StateDefinition<O, S>(S m_61090_)
{
	public static class Builder<O, S>
	{
		public final Map<Property<?>, Comparable<?>> values = new HashMap<>();
		public Builder<O, S> m_61104_(Property<?>... added)
		{
			for (Property<?> property : added)
				values.put(property, property.values.get(0));
			return this;
		}
	}
}
