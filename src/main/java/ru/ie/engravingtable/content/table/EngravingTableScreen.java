/*
 * Draws the engraving table menu on the client. It centers a 176 by 166 background from the mod
 * texture. While the menu reports crafting, it overlays a progress strip whose width follows the
 * menu's percentage.
 */
package ru.ie.engravingtable.content.table;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class EngravingTableScreen extends AbstractContainerScreen<EngravingTableContainer>
{
	private static final ResourceLocation TEXTURE = new ResourceLocation("engravingtable",
			"textures/gui/engraving_table.png");
	
	public EngravingTableScreen(EngravingTableContainer container, Inventory inv, Component title)
	{
		super(container, inv, title);
		f_97726_ = 176;
		f_97727_ = 166;
	}
	
	@Override
	protected void m_7286_(PoseStack poseStack, float partialTicks, int mouseX, int mouseY)
	{
		RenderSystem.m_157456_(0, TEXTURE);
		// The background is centered: on a 400 wide screen, x = (400 - 176) / 2 = 112.
		int x = (f_96543_ - f_97726_) / 2;
		int y = (f_96544_ - f_97727_) / 2;
		m_93228_(poseStack, x, y, 0, 0, f_97726_, f_97727_);
		if(f_97732_.isCrafting())
		{
			// The strip comes from texture area (176, 0) and is 16 high. It is 0.36 pixels per
			// percent wide, so 25 percent draws 9 pixels and 100 percent draws 36.
			m_93228_(poseStack, x + 69, y + 41, 176, 0, (int) (0.36d * f_97732_.getScaledProgress()), 16);
		}
	}
	
	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks)
	{
		// The order matters: the first call paints before the base rendering and so lies
		// underneath it, and the call after super draws over the slots.
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}
}
