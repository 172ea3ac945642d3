// Registrate stand-in.
package com.tterrag.registrate.util.entry;

import net.minecraft.world.level.block.entity.*;
import net.minecraftforge.registries.*;

public class BlockEntityEntry<T extends BlockEntity> extends RegistryObject<BlockEntityType<T>>
{
	public BlockEntityEntry(BlockEntityType<T> value) { super(value); }
}
