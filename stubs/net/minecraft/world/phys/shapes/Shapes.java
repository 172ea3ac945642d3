// Minecraft stand-in.
package net.minecraft.world.phys.shapes;

public class Shapes
{
	/**
	 * Always returns an empty shape here, ignoring both arguments, unlike Minecraft.
	 */
	public static VoxelShape m_83113_(VoxelShape first, VoxelShape second, BooleanOp op) { return new VoxelShape(); }
}
