/*
 * Registers three plain items, blank, steel needle and iron needle, all in the same creative tab.
 */
package ru.ie.engravingtable.registration;

import com.tterrag.registrate.util.entry.ItemEntry;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

import ru.ie.engravingtable.EngravingTable;

public class Items
{
	public static final ItemEntry<Item> BLANK = EngravingTable.REGISTRATE.item("blank", Item::new)
			.tab(() -> CreativeModeTab.f_40753_)
			.register();
	
	public static final ItemEntry<Item> STEEL_NEEDLE = EngravingTable.REGISTRATE.item("steel_needle", Item::new)
			.tab(() -> CreativeModeTab.f_40753_)
			.properties(properties -> properties.m_41503_(150))
			.register();
	
	public static final ItemEntry<Item> IRON_NEEDLE = EngravingTable.REGISTRATE.item("iron_needle", Item::new)
			.tab(() -> CreativeModeTab.f_40753_)
			.properties(properties -> properties.m_41503_(16))
			.register();
	
	public static void register()
	{
	
	}
}
