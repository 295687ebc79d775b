/*
 * Loads VMD motion data by opening the given resource location as a stream through the Minecraft
 * client and passing it to the nymmd base class constructor.
 */
package prirobex.client.mmd;

import java.io.IOException;

import jp.nyatla.nymmd.MmdException;
import jp.nyatla.nymmd.MmdVmdMotion_BasicClass;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class MmdPmdMotionMC extends MmdVmdMotion_BasicClass
{
	public MmdPmdMotionMC(ResourceLocation resource) throws MmdException, IOException
	{
		super(Minecraft.func_71410_x().func_110442_L().func_110536_a(resource).func_110527_b());
	}
}
