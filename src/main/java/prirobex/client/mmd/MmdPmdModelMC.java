/*
 * Loads a PMD model for the nymmd base class. The constructor opens the model resource as an input
 * stream through the Minecraft client and gives the base class a ResourceProviderMC, which opens
 * each texture the same way from the path plus the texture name.
 */
package prirobex.client.mmd;

import java.io.IOException;
import java.io.InputStream;

import jp.nyatla.nymmd.MmdException;
import jp.nyatla.nymmd.MmdPmdModel_BasicClass;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

/**
 * MMDモデルのデータを保持します。
 * テクスチャが読み込めない場合はnullを返します。
 */
public class MmdPmdModelMC extends MmdPmdModel_BasicClass
{
	public MmdPmdModelMC(ResourceLocation model, String tex)
			throws MmdException, IOException
	{
		super(Minecraft.func_71410_x().func_110442_L().func_110536_a(model).func_110527_b(),
				new ResourceProviderMC(tex));
	}

	protected static class ResourceProviderMC implements IResourceProvider
	{
		private String path;

		public ResourceProviderMC(String path)
		{
			this.path = path;
		}

		@Override
		public InputStream getTextureStream(String name) throws MmdException
		{
			// The name is appended with no separator, so the path "mod:tex/" and the name "a.png"
			// give "mod:tex/a.png".
			ResourceLocation resource = new ResourceLocation(path + name);
			try
			{
				return Minecraft.func_71410_x().func_110442_L().func_110536_a(resource).func_110527_b();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			// Reached only after an IOException; callers get null rather than an exception.
			return null;
		}
	}
}
