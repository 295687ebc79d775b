// Stand-in: NyMMD's PMD vertex data.
package jp.nyatla.nymmd.struct.pmd;

import jp.nyatla.nymmd.types.*;

public class PmdVertexData {
	public MmdVector3 vec3Pos = new MmdVector3(), vec3Normal = new MmdVector3();
	public MmdTexUV uvTex = new MmdTexUV();
	public int[] unBoneNo;
	public int cbWeight, cbEdge;
}
