// Stand-in: NyMMD's PMD morph data.
package jp.nyatla.nymmd.struct.pmd;

public class PmdFaceData {
	public String szName;
	public byte cbType;
	public int ulNumVertices;
	public PmdFaceVerData[] pVertices = new PmdFaceVerData[0];
}
