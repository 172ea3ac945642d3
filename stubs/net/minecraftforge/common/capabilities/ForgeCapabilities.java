// Forge stand-in.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.items.*;

public class ForgeCapabilities
{
	public static final Capability<ItemStackHandler> ITEM_HANDLER = new Capability<>();
}
