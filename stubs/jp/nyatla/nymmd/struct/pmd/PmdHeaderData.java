// Stand-in: NyMMD's PMD header data.
package jp.nyatla.nymmd.struct.pmd;

public class PmdHeaderData {
	public String szName, szComment;
}
