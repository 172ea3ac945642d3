/*
 * Registers the engraving_table menu type through the shared Registrate, tying
 * EngravingTableContainer to its client-side EngravingTableScreen.
 */
package ru.ie.engravingtable.registration;

import com.tterrag.registrate.util.entry.MenuEntry;

import ru.ie.engravingtable.EngravingTable;
import ru.ie.engravingtable.content.table.EngravingTableContainer;
import ru.ie.engravingtable.content.table.EngravingTableScreen;

public class Containers
{
	public static final MenuEntry<EngravingTableContainer> ENGRAVING_TABLE =
		EngravingTable.REGISTRATE.menu("engraving_table", EngravingTableContainer::new, () -> EngravingTableScreen::new)
			.register();
	
	/**
	 * The body is empty, but a call still initializes this class and so runs the ENGRAVING_TABLE
	 * registration.
	 */
	public static void register()
	{
	
	}
}
