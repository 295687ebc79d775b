/*
 * Turns the morph callbacks of a PMD parser into PmdFaceData entries for the shared model. The
 * MORPH_LIST loop allocates one face per morph and advances morphIndex. The nested
 * MORPHVERTEX_LIST loop fills the vertex offsets of the face at morphIndex and advances
 * morphVertexIndex. The array is handed to the model when the morph list ends, and morph order
 * callbacks are ignored.
 */
package jp.pelrator.handler;

import jp.nyatla.nymmd.MmdPmdModel_BasicClass;
import jp.nyatla.nymmd.struct.pmd.PmdFaceData;
import jp.nyatla.nymmd.struct.pmd.PmdFaceVerData;
import jp.nyatla.nymmd.types.MmdVector3;
import jp.sourceforge.mikutoga.parser.MmdFormatException;
import jp.sourceforge.mikutoga.parser.ParseStage;
import jp.sourceforge.mikutoga.pmd.parser.PmdMorphHandler;

public class PmdMorphManager implements PmdMorphHandler {

    private MmdPmdModel_BasicClass pmdModel;

    private PmdFaceData[] morphDatas;


    private int morphIndex;
    private int morphVertexIndex;
    public PmdMorphManager(MmdPmdModel_BasicClass pmdmodel){
        pmdModel = pmdmodel;
    }


    @Override
    public void loopStart(ParseStage stage, int loops) throws MmdFormatException {

        if(stage == MORPH_LIST){
            morphIndex = 0;
            morphDatas = new PmdFaceData[loops];
            for(int i = 0; i < morphDatas.length; i++){
                morphDatas[i] = new PmdFaceData();
            }
        } else if(stage == MORPHVERTEX_LIST){
            morphVertexIndex = 0;
            // ulNumVertices holds the real count, but pVertices is only reallocated when it is too
            // short, so it can be longer than the count. For example, an 8-slot array with loops =
            // 5 keeps 8 slots and a count of 5, so readers must use the count.
            morphDatas[morphIndex].ulNumVertices = loops;
            if(loops > morphDatas[morphIndex].pVertices.length){
                morphDatas[morphIndex].pVertices = PmdFaceVerData.createArray(loops);
            }
        } else if(stage == MORPHORDER_LIST){
        }

    }

    @Override
    public void loopNext(ParseStage stage) throws MmdFormatException {

        if(stage == MORPH_LIST){
            morphIndex++;
        } else if(stage == MORPHVERTEX_LIST){
            morphVertexIndex++;
        } else if(stage == MORPHORDER_LIST){
        }
    }

    @Override
    public void loopEnd(ParseStage stage) throws MmdFormatException {
        if(stage == MORPH_LIST){
            pmdModel.setMorphDatas(morphDatas);
        } else if(stage == MORPHVERTEX_LIST){

        } else if(stage == MORPHORDER_LIST){
        }
    }

    @Override
    public void pmdMorphInfo(String morphName, byte morphType) throws MmdFormatException {

        morphDatas[morphIndex].szName = morphName;
        morphDatas[morphIndex].cbType = morphType;
    }

    @Override
    public void pmdMorphVertexInfo(int serialId, float xPos, float yPos, float zPos) throws MmdFormatException {

        // Each slot pairs a vertex number (serialId) with its offset. Both go into the slot at
        // morphVertexIndex of the current morph, which requires the vertex loop to be nested
        // inside the right morph.
        morphDatas[morphIndex].pVertices[morphVertexIndex].vec3Pos.setValue(new MmdVector3(xPos, yPos, zPos));
        morphDatas[morphIndex].pVertices[morphVertexIndex].ulIndex = serialId;


    }

    @Override
    public void pmdMorphOrderInfo(int morphId) throws MmdFormatException {

    }

}
