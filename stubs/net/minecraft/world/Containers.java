// Minecraft stand-in.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public class Containers
{
	public static void m_19002_(Level level, BlockPos pos, Container container)
	{
		// Collects stacks in level.dropped; Minecraft spawns item entities at pos instead.
		for (int i = 0; i < container.getContainerSize(); i++)
			if (!container.m_8020_(i).m_41619_())
				level.dropped.add(container.m_8020_(i));
	}
}
