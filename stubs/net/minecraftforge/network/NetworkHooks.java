// Forge stand-in.
package net.minecraftforge.network;

import io.netty.buffer.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;

public class NetworkHooks
{
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos)
	{
		// The window id is fixed at 1, and the client menu is built locally rather than sent.
		player.containerMenu = provider.m_7208_(1, player.inventory, player);
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
		extraData.writeBlockPos(pos);
		MenuType type = player.containerMenu.type;
		player.clientMenu = type.create(1, player.inventory, extraData);
		player.screen = (AbstractContainerScreen<?>) type.screen().create(player.clientMenu, player.inventory, provider.m_5446_());
	}
}
