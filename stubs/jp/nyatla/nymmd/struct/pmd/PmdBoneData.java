// Stand-in: NyMMD's PMD bone data.
package jp.nyatla.nymmd.struct.pmd;

import jp.nyatla.nymmd.types.MmdVector3;

public class PmdBoneData {
	public String szName;
	public byte cbKind;
	public int nParentNo, nChildNo, unIKTarget;
	public MmdVector3 vec3Position = new MmdVector3();
}
