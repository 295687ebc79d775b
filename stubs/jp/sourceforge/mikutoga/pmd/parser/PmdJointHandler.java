// Stand-in: TogaGem's PmdJointHandler.
package jp.sourceforge.mikutoga.pmd.parser;

import jp.sourceforge.mikutoga.parser.*;

public interface PmdJointHandler extends LoopHandler {
	ParseStage JOINT_LIST = new ParseStage();

	void pmdJointName(String jointName) throws MmdFormatException;

	void pmdJointLink(int rigidIdA, int rigidIdB) throws MmdFormatException;

	void pmdJointPosition(float posX, float posY, float posZ) throws MmdFormatException;

	void pmdJointRotation(float radX, float radY, float radZ) throws MmdFormatException;

	void pmdPositionLimit(float posXlim1, float posXlim2, float posYlim1, float posYlim2, float posZlim1, float posZlim2) throws MmdFormatException;

	void pmdRotationLimit(float radXlim1, float radXlim2, float radYlim1, float radYlim2, float radZlim1, float radZlim2) throws MmdFormatException;

	void pmdElasticPosition(float elasticPosX, float elasticPosY, float elasticPosZ) throws MmdFormatException;

	void pmdElasticRotation(float elasticDegX, float elasticDegY, float elasticDegZ) throws MmdFormatException;
}
