// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.core.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;

public class Player
{
	public final Level f_19853_;
	public final Direction facing;
	public final Inventory inventory = new Inventory(this);
	/**
	 * clientMenu and screen are stub fields; in Minecraft the open screen lives on the client, not
	 * on the player.
	 */
	public AbstractContainerMenu containerMenu, clientMenu;
	public AbstractContainerScreen<?> screen;
	public Player(Level level, Direction facing) { f_19853_ = level; this.facing = facing; }
}
