/*
 * Registers the engraving table block through the shared registrate. It also gets a block item
 * placed in a creative tab, whose model takes the engraving_table block model as its parent. The
 * empty register method exists so that callers can force this class to load.
 */
package ru.ie.engravingtable.registration;

import com.tterrag.registrate.util.entry.BlockEntry;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.material.Material;

import ru.ie.engravingtable.EngravingTable;
import ru.ie.engravingtable.content.table.EngravingTableBlock;

public class Blocks
{
	public static final BlockEntry<EngravingTableBlock> ENGRAVING_TABLE =
		EngravingTable.REGISTRATE.block("engraving_table", EngravingTableBlock::new)
			.initialProperties(Material.f_76320_)
			.properties(properties -> properties.m_60913_(2, 3))
			.item()
			.model((ctx, prov) ->
				prov.withExistingParent(ctx.getName(), prov.modLoc("block/engraving_table")))
			.tab(() -> CreativeModeTab.f_40750_)
			.build()
			.register();
	
	public static void register()
	{
	
	}
}
