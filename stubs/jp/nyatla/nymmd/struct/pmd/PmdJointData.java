// Stand-in: NyMMD's PMD joint data.
package jp.nyatla.nymmd.struct.pmd;

import jp.nyatla.nymmd.types.MmdVector3;

public class PmdJointData {
	public String jointName;
	public int rigidIdA, rigidIdB;
	public MmdVector3 pos = new MmdVector3(), rotation = new MmdVector3(), posLimitMin = new MmdVector3(), posLimitMax = new MmdVector3(),
			rotationLimitMin = new MmdVector3(), rotationLimitMax = new MmdVector3(), elasticPos = new MmdVector3(), elasticRotation = new MmdVector3();
}
