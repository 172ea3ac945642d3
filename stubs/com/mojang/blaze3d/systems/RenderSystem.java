// Minecraft stand-in.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.*;

public class RenderSystem
{
	public static ResourceLocation texture;

	/**
	 * Unlike Minecraft, a missing asset throws here.
	 */
	public static void m_157456_(int unit, ResourceLocation location)
	{
		if (RenderSystem.class.getResource("/assets/" + location.namespace() + "/" + location.path()) == null)
			throw new IllegalStateException("Missing texture " + location);
		texture = location;
	}
}
