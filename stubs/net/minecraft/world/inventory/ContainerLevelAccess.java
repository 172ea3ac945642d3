// Minecraft stand-in.
package net.minecraft.world.inventory;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public record ContainerLevelAccess(Level level, BlockPos pos)
{
	public static ContainerLevelAccess m_39289_(Level level, BlockPos pos) { return new ContainerLevelAccess(level, pos); }
}
