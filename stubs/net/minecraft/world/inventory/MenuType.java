// Minecraft stand-in.
package net.minecraft.world.inventory;

import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;

/**
 * Holds its screen factory itself; Minecraft registers screens separately through MenuScreens.
 */
public record MenuType<T extends AbstractContainerMenu>(Factory<T> factory, ScreenFactory<T, ? extends AbstractContainerScreen<T>> screen)
{
	public interface Factory<T extends AbstractContainerMenu> { T create(MenuType<T> type, int id, Inventory inventory, FriendlyByteBuf extraData); }
	public interface ScreenFactory<T, S> { S create(T menu, Inventory inventory, Component title); }
	public T create(int id, Inventory inventory, FriendlyByteBuf extraData) { return factory.create(this, id, inventory, extraData); }
}
