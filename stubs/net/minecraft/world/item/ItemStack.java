// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraftforge.registries.*;

public class ItemStack
{
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	private final Item item;
	private int count, damage;
	public ItemStack(Item item, int count) { this.item = item; this.count = count; }

	public static ItemStack of(String id, int count, int damage)
	{
		ItemStack stack = id.isEmpty() ? f_41583_ : new ItemStack(ForgeRegistries.ITEMS.get(new ResourceLocation(id)), count);
		stack.m_41721_(damage);
		return stack;
	}

	public String id() { return m_41619_() ? "" : ForgeRegistries.ITEMS.entrySet().stream().filter(e -> e.getValue() == item).findFirst().get().getKey().toString(); }
	public boolean m_41619_() { return item == null || count <= 0; }
	public Item m_41720_() { return item; }
	public int m_41613_() { return m_41619_() ? 0 : count; }
	/**
	 * The limit depends only on damageability, not on the item's own stack size.
	 */
	public int m_41741_() { return item != null && item.maxDamage > 0 ? 1 : 64; }
	public void m_41774_(int amount) { count -= amount; }
	public int getDamageValue() { return damage; }
	public void m_41721_(int damage) { this.damage = m_41619_() ? 0 : damage; }
	public ItemStack m_41777_() { ItemStack copy = new ItemStack(item, count); copy.damage = damage; return copy; }
	public boolean m_204117_(TagKey<Item> tag) { return !m_41619_() && tag.contains(id()); }
	/**
	 * Random and player are ignored, so Unbreaking never skips damage as it does in Minecraft.
	 */
	public boolean m_220157_(int amount, Random random, ServerPlayer player) { return m_41741_() == 1 && (damage += amount) >= item.maxDamage; }
	public String toString() { return m_41613_() + " " + id().replaceAll(".*:", ""); }
}
