// Forge stand-in.
package net.minecraftforge.items;

import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class ItemStackHandler extends SimpleContainer
{
	public ItemStackHandler(int size) { super(size); }
	public int getSlots() { return getContainerSize(); }
	public ItemStack getStackInSlot(int slot) { return m_8020_(slot); }
	public void setStackInSlot(int slot, ItemStack stack) { m_6836_(slot, stack); }

	public ItemStack extractItem(int slot, int amount, boolean simulate)
	{
		ItemStack out = m_8020_(slot).m_41777_();
		out.m_41774_(out.m_41613_() - Math.min(amount, out.m_41613_()));
		m_8020_(slot).m_41774_(simulate ? 0 : out.m_41613_());
		return out;
	}

	/**
	 * Slots are keyed by index here, unlike Forge's Items list.
	 */
	public CompoundTag serializeNBT()
	{
		CompoundTag tag = new CompoundTag();
		for (int i = 0; i < getSlots(); i++)
			tag.m_128365_("" + i, m_8020_(i).m_41777_());
		return tag;
	}

	public void deserializeNBT(CompoundTag tag)
	{
		for (int i = 0; i < getSlots(); i++)
			m_6836_(i, tag.get("" + i) instanceof ItemStack stack ? stack.m_41777_() : ItemStack.f_41583_);
	}
}
