// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;

public class CreativeModeTab
{
	public static final CreativeModeTab f_40750_ = new CreativeModeTab(), f_40753_ = new CreativeModeTab();
	public final List<Item> items = new ArrayList<>();
}
