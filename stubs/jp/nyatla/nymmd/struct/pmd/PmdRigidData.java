// Stand-in: NyMMD's PMD rigid body data.
package jp.nyatla.nymmd.struct.pmd;

import jp.nyatla.nymmd.types.MmdVector3;

public class PmdRigidData {
	public String rigidName;
	public int rigidGroupId, linkedBoneId;
	public byte shapeType, behaveType;
	public float width, height, depth, mass, dampingPos, dampingRot, restitution, friction;
	public MmdVector3 pos = new MmdVector3(), rotation = new MmdVector3();
	public short collisionMap;
}
