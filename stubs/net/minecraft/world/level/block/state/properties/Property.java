// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public class Property<T extends Comparable<T>>
{
	public final List<T> values;
	/**
	 * The name is dropped here, unlike Minecraft's Property, which keeps it.
	 */
	protected Property(String name, List<T> values) { this.values = values; }
}
