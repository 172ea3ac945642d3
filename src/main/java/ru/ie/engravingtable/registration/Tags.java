/*
 * Holds the engravingtable:needle item tag key, which the menu's needle slot uses to decide which
 * stacks it accepts.
 */
package ru.ie.engravingtable.registration;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class Tags
{
	public static final TagKey<Item> NEEDLE = ItemTags.create(new ResourceLocation("engravingtable", "needle"));
	
	public static void register() {}
}
