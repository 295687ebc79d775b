// Stand-in: NyMMD's PMD material data.
package jp.nyatla.nymmd.struct.pmd;

import jp.nyatla.nymmd.types.MmdColor4;

public class PmdMaterialData {
	public MmdColor4 col4Diffuse = new MmdColor4(), col3Specular = new MmdColor4(), col3Ambient = new MmdColor4();
	public float fShininess;
	public String szTextureFileName;
	public int ulNumIndices;
}
