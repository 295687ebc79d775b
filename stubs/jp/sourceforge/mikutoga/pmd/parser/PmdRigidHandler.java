// Stand-in: TogaGem's PmdRigidHandler.
package jp.sourceforge.mikutoga.pmd.parser;

import jp.sourceforge.mikutoga.parser.*;

public interface PmdRigidHandler extends LoopHandler {
	ParseStage RIGID_LIST = new ParseStage();

	void pmdRigidName(String rigidName) throws MmdFormatException;

	void pmdRigidInfo(int rigidGroupId, int linkedBoneId) throws MmdFormatException;

	void pmdRigidShape(byte shapeType, float width, float height, float depth) throws MmdFormatException;

	void pmdRigidPosition(float posX, float posY, float posZ) throws MmdFormatException;

	void pmdRigidRotation(float radX, float radY, float radZ) throws MmdFormatException;

	void pmdRigidPhysics(float mass, float dampingPos, float dampingRot, float restitution, float friction) throws MmdFormatException;

	void pmdRigidBehavior(byte behaveType, short collisionMap) throws MmdFormatException;
}
