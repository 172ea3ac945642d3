// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;

public class BlockEntity implements ICapabilityProvider
{
	public Level f_58857_;
	protected final BlockPos f_58858_;
	private final BlockState blockState;
	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { f_58858_ = pos; blockState = state; }
	public Level m_58904_() { return f_58857_; }
	public BlockPos m_58899_() { return f_58858_; }
	public BlockState m_58900_() { return blockState; }
	protected void m_183515_(CompoundTag tag) {}
	public void m_142466_(CompoundTag tag) {}
	public CompoundTag m_5995_() { return new CompoundTag(); }
	public Packet<?> m_58483_() { return null; }
	/**
	 * setChanged does nothing here, while Minecraft marks the chunk for saving and updates
	 * neighbours.
	 */
	public void m_6596_() {}
	public static void m_155232_(Level level, BlockPos pos, BlockState state) {}
	public void invalidateCaps() {}
	public void reviveCaps() {}
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) { return LazyOptional.empty(); }
}
