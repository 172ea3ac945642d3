// Forge stand-in.
package net.minecraftforge.items;

import net.minecraft.world.inventory.*;

public class SlotItemHandler extends Slot
{
	public SlotItemHandler(ItemStackHandler handler, int slot, int x, int y) { super(handler, slot, x, y); }
}
