// Stand-in: TogaGem's PmdBoneHandler.
package jp.sourceforge.mikutoga.pmd.parser;

import jp.sourceforge.mikutoga.parser.*;

public interface PmdBoneHandler extends LoopHandler {
	ParseStage BONE_LIST = new ParseStage(), IK_LIST = new ParseStage(), IKCHAIN_LIST = new ParseStage(),
			BONEGROUP_LIST = new ParseStage(), GROUPEDBONE_LIST = new ParseStage();

	void pmdBoneInfo(String boneName, byte boneKind) throws MmdFormatException;

	void pmdBoneLink(int parentId, int tailId, int ikId) throws MmdFormatException;

	void pmdBonePosition(float xPos, float yPos, float zPos) throws MmdFormatException;

	void pmdIKInfo(int boneId, int targetId, int depth, float weight) throws MmdFormatException;

	void pmdIKChainInfo(int childId) throws MmdFormatException;

	void pmdBoneGroupInfo(String groupName) throws MmdFormatException;

	void pmdGroupedBoneInfo(int boneId, int groupId) throws MmdFormatException;
}
