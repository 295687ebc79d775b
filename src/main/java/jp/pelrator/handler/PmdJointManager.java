/*
 * Turns the joint callbacks of a PMD parser into a PmdJointData array, with one element per joint.
 * loopStart allocates the elements and resets the cursor. The name, link, position, rotation,
 * limit and elasticity callbacks each write into the element at jointIndex, and loopNext moves to
 * the next element.
 */
package jp.pelrator.handler;

import jp.nyatla.nymmd.MmdPmdModel_BasicClass;
import jp.nyatla.nymmd.struct.pmd.PmdJointData;
import jp.nyatla.nymmd.types.MmdVector3;
import jp.sourceforge.mikutoga.parser.MmdFormatException;
import jp.sourceforge.mikutoga.parser.ParseStage;
import jp.sourceforge.mikutoga.pmd.parser.PmdJointHandler;

public class PmdJointManager implements PmdJointHandler {

    private MmdPmdModel_BasicClass pmdModel;

    private PmdJointData[] jointDatas;

    private int jointIndex;

    public PmdJointManager(MmdPmdModel_BasicClass pmdmodel){
        pmdModel = pmdmodel;
    }

    @Override
    public void loopStart(ParseStage stage, int loops) throws MmdFormatException {

        // The stage argument is not checked, so every loop is treated as the joint list. A second
        // loopStart discards the earlier array.
        jointIndex = 0;
        jointDatas = new PmdJointData[loops];
        for(int i = 0; i < jointDatas.length; i++){
            jointDatas[i] = new PmdJointData();
        }

    }

    @Override
    public void loopNext(ParseStage stage) throws MmdFormatException {

        jointIndex++;
    }

    @Override
    public void loopEnd(ParseStage stage) throws MmdFormatException {

    }

    @Override
    public void pmdJointName(String jointName) throws MmdFormatException {

        // Each joint's callbacks must come before loopNext; otherwise the values land on the next
        // joint.
        jointDatas[jointIndex].jointName = jointName;

    }

    @Override
    public void pmdJointLink(int rigidIdA, int rigidIdB) throws MmdFormatException {

        jointDatas[jointIndex].rigidIdA = rigidIdA;
        jointDatas[jointIndex].rigidIdB = rigidIdB;

    }

    @Override
    public void pmdJointPosition(float posX, float posY, float posZ) throws MmdFormatException {

        jointDatas[jointIndex].pos.setValue(new MmdVector3(posX, posY, posZ));
    }

    @Override
    public void pmdJointRotation(float radX, float radY, float radZ) throws MmdFormatException {

        jointDatas[jointIndex].rotation.setValue(new MmdVector3(radX, radY, radZ));
    }

    @Override
    public void pmdPositionLimit(float posXlim1, float posXlim2, float posYlim1, float posYlim2,
            float posZlim1, float posZlim2) throws MmdFormatException {

        // The limits arrive as interleaved pairs per axis (x1, x2, y1, y2, z1, z2). The first of
        // each pair goes to the minimum and the second to the maximum, so posXlim1 = -1 and
        // posXlim2 = 1 give posLimitMin.x = -1 and posLimitMax.x = 1. The values are not
        // reordered, so a pair given high-first stays high-first.
        jointDatas[jointIndex].posLimitMin.setValue(new MmdVector3(posXlim1, posYlim1, posZlim1));
        jointDatas[jointIndex].posLimitMax.setValue(new MmdVector3(posXlim2, posYlim2, posZlim2));

    }

    @Override
    public void pmdRotationLimit(float radXlim1, float radXlim2, float radYlim1, float radYlim2,
            float radZlim1, float radZlim2) throws MmdFormatException {

        // The same pairing is used here: radXlim1, radYlim1 and radZlim1 form the minimum, and the
        // second of each pair forms the maximum.
        jointDatas[jointIndex].rotationLimitMin.setValue(new MmdVector3(radXlim1, radYlim1, radZlim1));
        jointDatas[jointIndex].rotationLimitMax.setValue(new MmdVector3(radXlim2, radYlim2, radZlim2));

    }

    @Override
    public void pmdElasticPosition(float elasticPosX, float elasticPosY, float elasticPosZ) throws MmdFormatException {

        // Copies into the existing vector with setValue; the elastic values are stored as given,
        // without scaling.
        jointDatas[jointIndex].elasticPos.setValue(new MmdVector3(elasticPosX, elasticPosY, elasticPosZ));

    }

    @Override
    public void pmdElasticRotation(float elasticDegX, float elasticDegY, float elasticDegZ) throws MmdFormatException {

        jointDatas[jointIndex].elasticRotation.setValue(new MmdVector3(elasticDegX, elasticDegY, elasticDegZ));

    }

}
