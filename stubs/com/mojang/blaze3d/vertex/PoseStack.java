// Minecraft stand-in.
package com.mojang.blaze3d.vertex;

import java.util.*;

/**
 * Unlike Minecraft's matrix stack, this only records draw calls as strings.
 */
public class PoseStack
{
	public final List<String> drawn = new ArrayList<>();
}
