// Stand-in: NyMMD's PMD morph vertex data.
package jp.nyatla.nymmd.struct.pmd;

import jp.nyatla.nymmd.types.MmdVector3;

public class PmdFaceVerData {
	public int ulIndex;
	public MmdVector3 vec3Pos = new MmdVector3();

	public static PmdFaceVerData[] createArray(int length) {
		PmdFaceVerData[] array = new PmdFaceVerData[length];
		for (int i = 0; i < length; i++) {
			array[i] = new PmdFaceVerData();
		}
		return array;
	}
}
