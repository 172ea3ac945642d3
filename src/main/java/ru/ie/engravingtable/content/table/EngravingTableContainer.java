/*
 * Builds the engraving table's menu on server and client and links slot clicks to the table's item
 * handlers. The client constructor looks up a block entity in the player's level from the value
 * read out of extraData, then hands it to the main constructor. The main constructor adds the
 * table slots first and the player inventory after them. Shift-click moves items between those two
 * groups. isCrafting and getScaledProgress read the block entity's progress fields for the screen.
 */
package ru.ie.engravingtable.content.table;

import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;

import ru.ie.engravingtable.registration.Blocks;
import ru.ie.engravingtable.registration.Containers;
import ru.ie.engravingtable.registration.Tags;

public class EngravingTableContainer extends AbstractContainerMenu
{
	private final EngravingTableBE blockEntity;
	private final ContainerLevelAccess containerAccess;
	
	/**
	 * Runs on the client. The buffer must carry the value the server wrote for the block entity,
	 * and the block entity found must be an EngravingTableBE, or the cast in the main constructor
	 * fails.
	 */
	public EngravingTableContainer(MenuType type, int pContainerId, Inventory inv, FriendlyByteBuf extraData)
	{
		this(pContainerId, inv,
			inv.f_35978_.f_19853_.m_7702_(extraData.m_130135_()));
	}
	
	public EngravingTableContainer(int pContainerId, Inventory inv, BlockEntity entity)
	{
		super(Containers.ENGRAVING_TABLE.get(), pContainerId);
		blockEntity = (EngravingTableBE) entity;
		// The level and position of the block entity bind the validity check in m_6875_ to this
		// table.
		containerAccess = ContainerLevelAccess.m_39289_(blockEntity.m_58904_(),
			blockEntity.m_58899_());
		// Input slot and needle slot
		blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler ->
		{
			// When both handlers are present, slot 0 is the input and slot 1 is the needle, and
			// slot 1 accepts only stacks in the needle tag.
			m_38897_(new SlotItemHandler(handler, 0, 40, 43));
			m_38897_(new SlotItemHandler(handler, 1, 80, 14)
			{
				@Override
				public boolean m_5857_(@NotNull ItemStack stack)
				{
					return stack.m_204117_(Tags.NEEDLE);
				}
			});
		});
		// Output slot, take-only
		blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.DOWN).ifPresent(handler ->
		{
			// Slot 2 comes from the handler exposed on the DOWN side, and it rejects every
			// insertion, so players can only take from it.
			m_38897_(new SlotItemHandler(handler, 0, 119, 43)
			{
				@Override
				public boolean m_5857_(@NotNull ItemStack stack)
				{
					return false;
				}
			});
		});
		// Inventory index x + y * 9 + 9 skips the hotbar. For example, y = 1 and x = 2 gives index
		// 20, drawn at (44, 102). These become menu slots 3 to 29.
		for(int y = 0; y < 3; y++) for(int x = 0; x < 9; x++)
			m_38897_(new Slot(inv, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
		// The hotbar, inventory indices 0 to 8, fills menu slots 30 to 38 in the row at y 142.
		for(int x = 0; x < 9; x++)
			m_38897_(new Slot(inv, x, 8 + x * 18, 142));
	}
	
	@Override
	public ItemStack m_7648_(Player playerIn, int index)
	{
		// The copy taken before the move is returned, and the empty stack is returned when nothing
		// could move.
		ItemStack result = ItemStack.f_41583_;
		Slot slot = f_38839_.get(index);
		if(slot.m_6657_())
		{
			ItemStack stack = slot.m_7993_();
			result = stack.m_41777_();
			// Table slots 0 to 2 empty into player slots 3 to 38, since the end bound 39 is
			// exclusive, searching from the end. Player slots go into 0 to 2, where the placement
			// checks keep non-needles out of slot 1 and everything out of slot 2.
			if(index < 3)
			{
				if(!m_38903_(stack, 3, 39, true))
					return ItemStack.f_41583_;
			} else if(!m_38903_(stack, 0, 3, false))
			{
				return ItemStack.f_41583_;
			}
			// An emptied source slot is cleared; otherwise it is only marked changed.
			if(stack.m_41619_())
			{
				slot.m_5852_(ItemStack.f_41583_);
			} else
			{
				slot.m_6654_();
			}
		}
		return result;
	}
	
	@Override
	public boolean m_6875_(Player player)
	{
		return m_38889_(containerAccess, player, Blocks.ENGRAVING_TABLE.get());
	}
	
	public boolean isCrafting()
	{
		return blockEntity.progress > 0;
	}
	
	/**
	 * This is a percentage, for example progress 50 of maxProgress 200 gives 100 / 200 * 50 = 25.
	 */
	public int getScaledProgress()
	{
		return (int) (100d / blockEntity.maxProgress * blockEntity.progress);
	}
}
