// Registrate stand-in.
package com.tterrag.registrate.util.entry;

import net.minecraft.world.level.block.*;
import net.minecraftforge.registries.*;

public class BlockEntry<T extends Block> extends RegistryObject<T>
{
	public BlockEntry(T value) { super(value); }
}
