/*
 * Client-side cache of NyMMD motion players keyed by the model and motion resource strings;
 * registerPlayer loads and stores one, and getPlayer returns it, or null for a pair never loaded
 * or whose load failed.
 */
package prirobex.client;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jp.nyatla.nymmd.MmdException;
import jp.nyatla.nymmd.MmdMotionPlayerGL;

import prirobex.client.mmd.MmdPmdModelMC;
import prirobex.client.mmd.MmdPmdMotionMC;

import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class MMDManager
{
	public static final MMDManager instance = new MMDManager();

	private final Map<List<String>, MmdMotionPlayerGL> players = new HashMap<>();

	public boolean registerPlayer(String model, String motion)
	{
		try
		{
			ResourceLocation location = new ResourceLocation(model);
			String path = location.func_110623_a();
			MmdMotionPlayerGL player = new MmdMotionPlayerGL();
			// Textures resolve against the model's domain and folder, e.g. 'prirobex:models/a.pmd'
			// gives 'prirobex:models/', and a path with no slash gives 'prirobex:'.
			player.setPmd(new MmdPmdModelMC(location, location.func_110624_b() + ":" + path.substring(0, path.lastIndexOf('/') + 1)));
			player.setVmd(new MmdPmdMotionMC(new ResourceLocation(motion)));
			// Only a full load reaches here, so a failed retry keeps any earlier player for the
			// pair, while a successful one replaces it.
			players.put(Arrays.asList(model, motion), player);
			return true;
		}
		catch (MmdException | IOException e)
		{
			System.out.println("PriroBex: cannot load model '" + model + "' with motion '" + motion + "': " + e);
			return false;
		}
	}

	public MmdMotionPlayerGL getPlayer(String model, String motion)
	{
		return players.get(Arrays.asList(model, motion));
	}
}
