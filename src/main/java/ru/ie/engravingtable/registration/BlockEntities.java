/*
 * Registers the engraving table block entity type through the shared registrate, created with
 * EngravingTableBE::new and valid only for the engraving table block.
 */
package ru.ie.engravingtable.registration;

import com.tterrag.registrate.util.entry.BlockEntityEntry;

import ru.ie.engravingtable.EngravingTable;
import ru.ie.engravingtable.content.table.EngravingTableBE;

public class BlockEntities
{
	public static final BlockEntityEntry<EngravingTableBE> ENGRAVING_TABLE_BE =
		EngravingTable.REGISTRATE.blockEntity("engraving_table_be", EngravingTableBE::new)
		.validBlock(Blocks.ENGRAVING_TABLE)
		.register();
	
	/**
	 * Calling this empty method loads the class, which runs the static registration above.
	 */
	public static void register()
	{
		
	}
}
