/*
 * Turns the bone and IK callbacks of a PMD parser into PmdBoneData and PmdIKData arrays for the
 * shared model. Each list stage starts with loopStart, which preallocates one element per entry
 * and resets that stage's cursor. The per-entry callbacks write into the element at the cursor,
 * loopNext advances it, and loopEnd stores the finished array on the model. IK chain lists are
 * nested inside IK entries, so their link array hangs off the IK element at the current ikIndex.
 * Bone group callbacks are ignored.
 */
package jp.pelrator.handler;

import jp.nyatla.nymmd.MmdPmdModel_BasicClass;
import jp.nyatla.nymmd.struct.pmd.PmdBoneData;
import jp.nyatla.nymmd.struct.pmd.PmdIKData;
import jp.nyatla.nymmd.types.MmdVector3;
import jp.sourceforge.mikutoga.parser.MmdFormatException;
import jp.sourceforge.mikutoga.parser.ParseStage;
import jp.sourceforge.mikutoga.pmd.parser.PmdBoneHandler;

public class PmdBoneManager implements PmdBoneHandler {

    private MmdPmdModel_BasicClass pmdModel;

    private PmdBoneData[] boneDatas;
    private PmdIKData[] ikDatas;

    private int boneIndex;
    private int ikIndex;
    private int ikChainIndex;

    public PmdBoneManager(MmdPmdModel_BasicClass pmdmodel){
        pmdModel = pmdmodel;
    }


    @Override
    public void loopStart(ParseStage stage, int loops) throws MmdFormatException {
        // The stage is compared by reference against the handler's stage constants, so any other
        // stage falls through with no effect.
        if(stage == BONE_LIST){
            boneIndex = 0;
            boneDatas = new PmdBoneData[loops];
            for(int i = 0; i < boneDatas.length; i++){
                boneDatas[i] = new PmdBoneData();
            }
        } else if (stage == IK_LIST){
            ikIndex = 0;
            ikDatas = new PmdIKData[loops];
            for(int i = 0; i < ikDatas.length; i++){
                ikDatas[i] = new PmdIKData();
            }

        } else if (stage == IKCHAIN_LIST){
            ikChainIndex = 0;
            // The chain array is sized from the chain count, and cbNumLink keeps the same count.
            // This relies on IK_LIST's loopStart having run first, because ikDatas and ikIndex
            // must already point at the IK entry that owns this chain.
            ikDatas[ikIndex].punLinkNo = new int[loops];
            ikDatas[ikIndex].cbNumLink = loops;
        }
    }

    @Override
    public void loopNext(ParseStage stage) throws MmdFormatException {
        if(stage == BONE_LIST){
            // Each entry's callbacks must come before loopNext, so the i-th bone reported lands in
            // boneDatas[i].
            boneIndex++;
        } else if (stage == IK_LIST){
            ikIndex++;
        } else if (stage == IKCHAIN_LIST){
            ikChainIndex++;
        }

    }

    @Override
    public void loopEnd(ParseStage stage) throws MmdFormatException {
        if(stage == BONE_LIST){

            pmdModel.setBoneDatas(boneDatas);

        } else if (stage == IK_LIST){

            pmdModel.setIkDatas(ikDatas);

        } else if (stage == IKCHAIN_LIST){

        }

    }

    @Override
    public void pmdBoneInfo(String boneName, byte boneKind) throws MmdFormatException {

        boneDatas[boneIndex].szName = boneName;
        boneDatas[boneIndex].cbKind = boneKind;
    }

    @Override
    public void pmdBoneLink(int parentId, int tailId, int ikId) throws MmdFormatException {
        // 0xFFFF (parent) and 0 (tail) mean "none" and are stored as -1
        boneDatas[boneIndex].nParentNo = parentId == 0xFFFF ? -1 : parentId;
        // A tail of 0 is treated like the parent's 0xFFFF, so both store -1.
        boneDatas[boneIndex].nChildNo = tailId == 0 ? -1 : tailId;
        boneDatas[boneIndex].unIKTarget = ikId;
    }

    @Override
    public void pmdBonePosition(float xPos, float yPos, float zPos) throws MmdFormatException {

        // The value is copied into the vector that PmdBoneData already holds rather than replacing
        // it.
        boneDatas[boneIndex].vec3Position.setValue(new MmdVector3(xPos, yPos, zPos));
    }

    @Override
    public void pmdIKInfo(int boneId, int targetId, int depth, float weight) throws MmdFormatException {
        ikDatas[ikIndex].nTargetNo = boneId;
        ikDatas[ikIndex].nEffNo = targetId;
        ikDatas[ikIndex].unCount = depth;
        ikDatas[ikIndex].fFact = weight;


    }

    @Override
    public void pmdIKChainInfo(int childId) throws MmdFormatException {

        // Writes the link at the chain cursor inside the current IK entry, for example the third
        // link of IK entry 1 goes to ikDatas[1].punLinkNo[2].
        ikDatas[ikIndex].punLinkNo[ikChainIndex] = childId;

    }

    @Override
    public void pmdBoneGroupInfo(String groupName) throws MmdFormatException {

    }

    @Override
    public void pmdGroupedBoneInfo(int boneId, int groupId) throws MmdFormatException {

    }

}
