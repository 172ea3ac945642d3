// Registrate stand-in.
package com.tterrag.registrate.util.entry;

import net.minecraft.world.inventory.*;
import net.minecraftforge.registries.*;

public class MenuEntry<T extends AbstractContainerMenu> extends RegistryObject<MenuType<T>>
{
	public MenuEntry(MenuType<T> value) { super(value); }
}
