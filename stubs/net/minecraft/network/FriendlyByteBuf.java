// Minecraft stand-in.
package net.minecraft.network;

import io.netty.buffer.*;
import java.nio.charset.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;

public record FriendlyByteBuf(ByteBuf source)
{
	public int readInt() { return source.readInt(); }
	public void writeInt(int value) { source.writeInt(value); }
	public float readFloat() { return source.readFloat(); }
	public void writeFloat(float value) { source.writeFloat(value); }
	/**
	 * Minecraft packs the position into one long, but this reads three ints.
	 */
	public BlockPos m_130135_() { return new BlockPos(readInt(), readInt(), readInt()); }
	public void writeBlockPos(BlockPos pos) { source.writeInt(pos.x()).writeInt(pos.y()).writeInt(pos.z()); }
	public ItemStack m_130267_() { return ItemStack.of(source.readCharSequence(readInt(), StandardCharsets.UTF_8).toString(), readInt(), readInt()); }

	/**
	 * Ignores limitedTag and writes no NBT, unlike Minecraft.
	 */
	public void writeItemStack(ItemStack stack, boolean limitedTag)
	{
		byte[] id = stack.id().getBytes(StandardCharsets.UTF_8);
		source.writeInt(id.length).writeBytes(id).writeInt(stack.m_41613_()).writeInt(stack.getDamageValue());
	}
}
