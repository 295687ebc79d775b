/*
 * Draws the MMD model attached to a TileEntityPriroBex. The game calls func_147500_a, which casts
 * the tile and hands it to renderTileEntityAt. That method draws only when the tile reports loaded
 * and MMDManager returns a player for its model and motion pair. render turns the tile's tick
 * counter into a motion frame, poses the player and draws it inside a pushed matrix at full
 * brightness with face culling off.
 */
package prirobex.client.tileentity;

import jp.nyatla.nymmd.MmdException;
import jp.nyatla.nymmd.MmdMotionPlayerGL;

import prirobex.client.MMDManager;
import prirobex.tileentity.TileEntityPriroBex;

import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

public class RenderPriroBex extends TileEntitySpecialRenderer
{
	public void renderTileEntityAt(TileEntityPriroBex tileentity, double x, double y, double z, float partialTicks) throws MmdException
	{
		if (tileentity.loaded)
		{
			MmdMotionPlayerGL player = MMDManager.instance.getPlayer(tileentity.getModelFileName(), tileentity.getMotionFileName());
			if (player != null)
			{
				render(tileentity, x, y, z, partialTicks, player);
			}
		}
	}

	private void render(TileEntityPriroBex tileentity, double x, double y, double z, float partialTicks, MmdMotionPlayerGL player) throws MmdException
	{
		// Frame advances 50 per client tick at speed 1; renderCount 10 with speed 1 gives frame
		// 500.
		float frame = tileentity.renderCount * 50f * (float) tileentity.getSpeed();
		float maxFrame = player.getTimeLength();
		if (frame > maxFrame)
		{
			frame = tileentity.isLoop() ? frame % maxFrame : maxFrame;
		}
		else if (frame < 0)
		{
			// A negative speed gives a negative frame; with maxFrame 1000 and frame -300, looping
			// yields 1000 + (-300) = 700.
			frame = tileentity.isLoop() ? maxFrame + frame % maxFrame : 0;
		}
		player.updateMotion(frame);
		GL11.glPushMatrix();
		{
			// i is 15728880, so j = 240 and k = 240, the largest lightmap values, which draws the
			// model fully lit whatever the light at the block.
			int i = 0xF << 20 | 0xF << 4;
			int j = i % 65536;
			int k = i / 65536;
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, j, k);
			double scale = tileentity.getScale();
			// Centres on the block, lifts one block up and adds the tile's offset before scaling,
			// so the offset is in blocks, not model units.
			GL11.glTranslated(x + 0.5 + tileentity.xRender, y + 1 + tileentity.yRender, z + 0.5 + tileentity.zRender);
			GL11.glScaled(scale, scale, scale);
			GL11.glRotated(tileentity.getRotationYaw(), 0, 1, 0);
			GL11.glRotated(tileentity.getRotationPitch(), 1, 0, 0);
			GL11.glRotated(tileentity.getRotationRoll(), 0, 0, 1);
			GL11.glShadeModel(GL11.GL_SMOOTH);
			// Both faces of the model are drawn; the shade model and culling are restored right
			// after rendering.
			GL11.glDisable(GL11.GL_CULL_FACE);
			player.render();
			GL11.glShadeModel(GL11.GL_FLAT);
			GL11.glEnable(GL11.GL_CULL_FACE);
		}
		GL11.glPopMatrix();
	}

	@Override
	public void func_147500_a(TileEntity tileentity, double x, double y, double z, float partialTicks)
	{
		try
		{
			renderTileEntityAt((TileEntityPriroBex) tileentity, x, y, z, partialTicks);
		}
		catch (MmdException e)
		{
			// A failing motion update or draw is only printed, and the model is skipped for this
			// frame.
			e.printStackTrace();
		}
	}
}
