// Registrate stand-in.
package com.tterrag.registrate.util.entry;

import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public class ItemEntry<T extends Item> extends RegistryObject<T>
{
	public ItemEntry(T value) { super(value); }
}
