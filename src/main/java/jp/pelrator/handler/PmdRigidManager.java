/*
 * Turns the rigid-body callbacks of a PMD parser into a PmdRigidData array, with one element per
 * body. loopStart allocates the elements and resets rigidIndex. The name, group and bone link,
 * shape, position, rotation, physics and behavior callbacks each write into the element at that
 * index, and loopNext advances it once the entry is done.
 */
package jp.pelrator.handler;

import jp.nyatla.nymmd.MmdPmdModel_BasicClass;
import jp.nyatla.nymmd.struct.pmd.PmdRigidData;
import jp.nyatla.nymmd.types.MmdVector3;
import jp.sourceforge.mikutoga.parser.MmdFormatException;
import jp.sourceforge.mikutoga.parser.ParseStage;
import jp.sourceforge.mikutoga.pmd.parser.PmdRigidHandler;

public class PmdRigidManager implements PmdRigidHandler{

    private MmdPmdModel_BasicClass pmdModel;

    private PmdRigidData[] rigidDatas;

    private int rigidIndex;

    public PmdRigidManager(MmdPmdModel_BasicClass pmdmodel){
        pmdModel = pmdmodel;
    }

    @Override
    public void loopStart(ParseStage stage, int loops) throws MmdFormatException {

        // The stage argument is not checked, so any loop rebuilds the array and throws away the
        // earlier one.
        rigidIndex = 0;
        rigidDatas = new PmdRigidData[loops];
        for(int i = 0; i < rigidDatas.length; i++){
            rigidDatas[i] = new PmdRigidData();
        }
    }

    @Override
    public void loopNext(ParseStage stage) throws MmdFormatException {

        // Callbacks for a body must come before loopNext, so the i-th body reported fills
        // rigidDatas[i].
        rigidIndex++;
    }

    @Override
    public void loopEnd(ParseStage stage) throws MmdFormatException {

    }

    @Override
    public void pmdRigidName(String rigidName) throws MmdFormatException {

        rigidDatas[rigidIndex].rigidName = rigidName;
    }

    @Override
    public void pmdRigidInfo(int rigidGroupId, int linkedBoneId) throws MmdFormatException {

        rigidDatas[rigidIndex].rigidGroupId = rigidGroupId;
        rigidDatas[rigidIndex].linkedBoneId = linkedBoneId;
    }

    @Override
    public void pmdRigidShape(byte shapeType, float width, float height, float depth) throws MmdFormatException {

        // The shape code and the three sizes are stored as given; nothing here interprets the
        // shape type or checks the sizes.
        rigidDatas[rigidIndex].shapeType = shapeType;
        rigidDatas[rigidIndex].width = width;
        rigidDatas[rigidIndex].height = height;
        rigidDatas[rigidIndex].depth = depth;
    }

    @Override
    public void pmdRigidPosition(float posX, float posY, float posZ) throws MmdFormatException {

        rigidDatas[rigidIndex].pos.setValue(new MmdVector3(posX, posY, posZ));

    }

    @Override
    public void pmdRigidRotation(float radX, float radY, float radZ) throws MmdFormatException {

        rigidDatas[rigidIndex].rotation.setValue(new MmdVector3(radX, radY, radZ));

    }

    @Override
    public void pmdRigidPhysics(float mass, float dampingPos, float dampingRot, float restitution,
            float friction) throws MmdFormatException {

        // The five physics values are copied unchanged, with no range checks, so a zero or
        // negative mass passes through as is.
        rigidDatas[rigidIndex].mass = mass;
        rigidDatas[rigidIndex].dampingPos = dampingPos;
        rigidDatas[rigidIndex].dampingRot = dampingRot;
        rigidDatas[rigidIndex].restitution = restitution;
        rigidDatas[rigidIndex].friction = friction;

    }

    @Override
    public void pmdRigidBehavior(byte behaveType, short collisionMap) throws MmdFormatException {

        // collisionMap is kept as the 16-bit short it arrives as.
        rigidDatas[rigidIndex].behaveType = behaveType;
        rigidDatas[rigidIndex].collisionMap = collisionMap;
    }

}
