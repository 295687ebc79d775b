/*
 * Editing screen for one TileEntityPriroBex: ten labelled text fields are filled from it on open,
 * and apply writes their contents back both on Load and when the screen closes. Load then asks the
 * tile entity to load its model, Unload unloads it, and the third button flips its loop flag,
 * whose label is refreshed every frame.
 */
package prirobex.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import prirobex.tileentity.TileEntityPriroBex;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

@SideOnly(Side.CLIENT)
public class GuiPriroBex extends GuiScreen
{
	/**
	 * Index i of LABELS, fields and the values array in func_73866_w_ name the same setting, and
	 * apply reads fields by those indices, so all three must stay in step.
	 */
	private static final String[] LABELS = { "Model", "Motion", "Scale", "Speed", "X", "Y", "Z", "Yaw", "Pitch", "Roll" };
	private final TileEntityPriroBex tileentity;
	private final GuiTextField[] fields = new GuiTextField[LABELS.length];
	private GuiButton loopButton;

	public GuiPriroBex(TileEntityPriroBex tileentity)
	{
		this.tileentity = tileentity;
	}

	@Override
	public void func_73866_w_()
	{
		String[] values = { tileentity.getModelFileName(), tileentity.getMotionFileName(), "" + tileentity.getScale(), "" + tileentity.getSpeed(),
				"" + tileentity.xRender, "" + tileentity.yRender, "" + tileentity.zRender,
				"" + tileentity.getRotationYaw(), "" + tileentity.getRotationPitch(), "" + tileentity.getRotationRoll() };
		// Fields start 50 pixels left of centre, with labels 60 further left; rows are 20 pixels
		// apart, so the tenth field sits at y 188 and the buttons at 208.
		int x = field_146294_l / 2 - 50;
		for (int i = 0; i < fields.length; i++)
		{
			fields[i] = new GuiTextField(field_146289_q, x, 8 + i * 20, 160, 16);
			fields[i].func_146203_f(256);
			fields[i].func_146180_a(values[i]);
		}
		fields[0].func_146195_b(true);
		field_146292_n.add(new GuiButton(0, x - 60, 208, 60, 20, "Load"));
		field_146292_n.add(new GuiButton(1, x + 10, 208, 60, 20, "Unload"));
		loopButton = new GuiButton(2, x + 80, 208, 80, 20, "");
		field_146292_n.add(loopButton);
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		for (int i = 0; i < fields.length; i++)
		{
			field_146289_q.func_78276_b(LABELS[i], fields[i].field_146209_f - 60, fields[i].field_146210_g + 4, 0xFFFFFF);
			fields[i].func_146194_f();
		}
		loopButton.field_146126_j = "Loop: " + (tileentity.isLoop() ? "ON" : "OFF");
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_73869_a(char c, int key)
	{
		// Key code 15 (Tab) moves focus to the field after the focused one.
		if (key == 15)
		{
			int next = 0;
			for (int i = 0; i < fields.length; i++)
			{
				if (fields[i].func_146206_l())
				{
					// With no field focused, next stays 0, and from the last field it wraps to the
					// first.
					next = (i + 1) % fields.length;
				}
				fields[i].func_146195_b(false);
			}
			fields[next].func_146195_b(true);
			return;
		}
		// Each field is offered the key, but only a focused one edits its text; super then handles
		// keys such as Escape, which closes the screen.
		for (GuiTextField field : fields)
		{
			field.func_146201_a(c, key);
		}
		super.func_73869_a(c, key);
	}

	@Override
	protected void func_73864_a(int x, int y, int button)
	{
		super.func_73864_a(x, y, button);
		for (GuiTextField field : fields)
		{
			field.func_146192_a(x, y, button);
		}
	}

	@Override
	protected void func_146284_a(GuiButton button)
	{
		if (button.field_146127_k == 0)
		{
			// Applying first makes the load use the names and values currently typed.
			apply();
			tileentity.loadModel();
		}
		else if (button.field_146127_k == 1)
		{
			tileentity.unloadModel();
		}
		else
		{
			tileentity.setLoop(!tileentity.isLoop());
		}
	}

	@Override
	public void func_146281_b()
	{
		// Closing always applies, so edits are kept even without pressing Load.
		apply();
		tileentity.closeGui();
	}

	private void apply()
	{
		tileentity.setModelFileName(fields[0].func_146179_b());
		tileentity.setMotionFileName(fields[1].func_146179_b());
		tileentity.setScale(number(2, tileentity.getScale()));
		tileentity.setSpeed(number(3, tileentity.getSpeed()));
		tileentity.setRenderPosition(number(4, tileentity.xRender), number(5, tileentity.yRender), number(6, tileentity.zRender));
		tileentity.setRotation(number(7, tileentity.getRotationYaw()), number(8, tileentity.getRotationPitch()), number(9, tileentity.getRotationRoll()));
	}

	/**
	 * Falls back to the current value when the text does not parse, e.g. 'abc' in Scale leaves the
	 * scale unchanged; Double.parseDouble also accepts forms like '1e2' or 'NaN'.
	 */
	private double number(int field, double value)
	{
		try
		{
			return Double.parseDouble(fields[field].func_146179_b());
		}
		catch (NumberFormatException e)
		{
			return value;
		}
	}
}
