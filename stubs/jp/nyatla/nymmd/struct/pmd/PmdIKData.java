// Stand-in: NyMMD's PMD IK data.
package jp.nyatla.nymmd.struct.pmd;

public class PmdIKData {
	public int nTargetNo, nEffNo, cbNumLink, unCount;
	public int[] punLinkNo;
	public float fFact;
}
