// Minecraft stand-in.
package net.minecraft.world.item;

public class Item
{
	public final int maxDamage;
	public Item(Properties properties) { maxDamage = properties.maxDamage; }

	public static class Properties
	{
		private int maxDamage;
		public Properties m_41503_(int durability) { maxDamage = durability; return this; }
	}
}
