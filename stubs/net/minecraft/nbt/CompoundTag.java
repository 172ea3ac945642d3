// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag
{
	private final Map<String, Object> values = new HashMap<>();
	public void m_128365_(String key, Object value) { values.put(key, value); }
	public void m_128405_(String key, int value) { values.put(key, value); }
	public Object get(String key) { return values.get(key); }
	public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
	/**
	 * Only Integer values count here, while Minecraft reads any numeric tag.
	 */
	public int m_128451_(String key) { return values.get(key) instanceof Integer value ? value : 0; }
}
