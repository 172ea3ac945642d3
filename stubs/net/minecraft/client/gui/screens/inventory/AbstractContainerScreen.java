// Minecraft stand-in.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.systems.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu>
{
	public final Component title;
	public int f_96543_ = 427, f_96544_ = 240;
	protected int f_97726_, f_97727_;
	protected final T f_97732_;
	protected AbstractContainerScreen(T menu, Inventory inventory, Component title) { f_97732_ = menu; this.title = title; }
	protected abstract void m_7286_(PoseStack pose, float partialTicks, int mouseX, int mouseY);
	/**
	 * Only the background layer is drawn, while Minecraft's render also draws slots, labels and
	 * items.
	 */
	public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTicks) { m_7286_(pose, partialTicks, mouseX, mouseY); }
	public void m_7333_(PoseStack pose) {}
	protected void m_7025_(PoseStack pose, int mouseX, int mouseY) {}
	/**
	 * Records the blit as text instead of drawing.
	 */
	public void m_93228_(PoseStack pose, int x, int y, int u, int v, int width, int height) { pose.drawn.add(RenderSystem.texture.path() + " " + x + " " + y + " " + u + " " + v + " " + width + " " + height); }
}
