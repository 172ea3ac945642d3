// Minecraft stand-in.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public abstract class AbstractContainerMenu
{
	public final MenuType<?> type;
	public final List<Slot> f_38839_ = new ArrayList<>();
	protected AbstractContainerMenu(MenuType<?> type, int containerId) { this.type = type; }
	public abstract ItemStack m_7648_(Player player, int index);
	public abstract boolean m_6875_(Player player);
	protected Slot m_38897_(Slot slot) { f_38839_.add(slot); return slot; }
	/**
	 * Minecraft also checks the player's distance, but this compares only the block.
	 */
	protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) { return access.level().getBlockState(access.pos()).m_60734_() == block; }

	// Into slots [start, end): onto the same item, then into empty slots
	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse)
	{
		int before = stack.m_41613_();
		for (int pass = 0; pass < 2; pass++)
			for (int i = 0; i < end - start && !stack.m_41619_(); i++)
			{
				Slot slot = f_38839_.get(reverse ? end - 1 - i : start + i);
				ItemStack in = slot.m_7993_(), put = stack.m_41777_();
				int n = Math.min(stack.m_41613_(), stack.m_41741_() - in.m_41613_());
				// Only the item is compared, not its tags, and the slot's own size limit is
				// ignored, unlike Minecraft.
				if (!slot.m_5857_(stack) || n <= 0 || (pass == 0 ? in.m_41720_() != stack.m_41720_() : !in.m_41619_()))
					continue;
				put.m_41774_(put.m_41613_() - n - in.m_41613_());
				slot.m_5852_(put);
				stack.m_41774_(n);
				slot.m_6654_();
			}
		return stack.m_41613_() != before;
	}
}
