/*
 * Collects vertex and triangle data from the shape callbacks of a PMD parser. VERTEX_LIST entries
 * become PmdVertexData elements, which are handed to the shared model when that list ends.
 * SURFACE_LIST entries become a flat short array with three vertex indices per triangle. That
 * array stays in this handler and is read through getVertexIndices. loopStart resets each list's
 * cursor and loopNext advances it.
 */
package jp.pelrator.handler;

import jp.nyatla.nymmd.MmdPmdModel_BasicClass;
import jp.nyatla.nymmd.struct.pmd.PmdVertexData;
import jp.nyatla.nymmd.types.MmdTexUV;
import jp.nyatla.nymmd.types.MmdVector3;
import jp.sourceforge.mikutoga.parser.MmdFormatException;
import jp.sourceforge.mikutoga.parser.ParseStage;
import jp.sourceforge.mikutoga.pmd.parser.PmdShapeHandler;

public class PmdShapeManager implements PmdShapeHandler {

    private MmdPmdModel_BasicClass pmdModel;

    //頂点リスト
    private PmdVertexData[] vertexDatas;
    //サーフェスリスト
    private short[] vertexIndices;

    private int vertexIndex;
    private int surfaceIndex;


    public PmdShapeManager(MmdPmdModel_BasicClass pmdModel){
        this.pmdModel = pmdModel;
    }


    @Override
    public void loopStart(ParseStage stage, int loops) throws MmdFormatException {

        if(stage == VERTEX_LIST){
            vertexIndex = 0;
            vertexDatas = new PmdVertexData[loops];
            for(int i = 0; i < vertexDatas.length; i++){
                vertexDatas[i] = new PmdVertexData();
            }
        } else if(stage == SURFACE_LIST){
            surfaceIndex = 0;
            // Three slots per triangle, so 4 triangles need 12 slots.
            vertexIndices = new short[loops * 3];
        }
    }

    @Override
    public void loopNext(ParseStage stage) throws MmdFormatException {

        if(stage == VERTEX_LIST){
            vertexIndex++;
        } else if(stage == SURFACE_LIST){
            // Steps by 3 so that triangle n starts at slot 3n; the second triangle writes slots 3
            // to 5.
            surfaceIndex += 3;
        }
    }

    @Override
    public void loopEnd(ParseStage stage) throws MmdFormatException {

        if(stage == VERTEX_LIST){
            pmdModel.setVertexDatas(vertexDatas);
        } else if(stage == SURFACE_LIST){

        }

    }

    @Override
    public void pmdVertexPosition(float xPos, float yPos, float zPos) throws MmdFormatException {

        vertexDatas[vertexIndex].vec3Pos.setValue(new MmdVector3(xPos, yPos, zPos));

    }

    @Override
    public void pmdVertexNormal(float xVec, float yVec, float zVec) throws MmdFormatException {
        vertexDatas[vertexIndex].vec3Normal.setValue(new MmdVector3(xVec, yVec, zVec));

    }

    @Override
    public void pmdVertexUV(float uVal, float vVal) throws MmdFormatException {
        vertexDatas[vertexIndex].uvTex.setValue(new MmdTexUV(uVal, vVal));
    }

    @Override
    public void pmdVertexWeight(int boneId1, int boneId2, int weightForB1)
            throws MmdFormatException {
        // Each vertex gets its own two-element bone array, in the order boneId1, boneId2.
        vertexDatas[vertexIndex].unBoneNo = new int[]{boneId1, boneId2};
        // weightForB1 is the weight of the first bone and is stored as the integer given.
        vertexDatas[vertexIndex].cbWeight = weightForB1;
    }

    @Override
    public void pmdVertexEdge(boolean hideEdge) throws MmdFormatException {
        // true is stored as 1 and false as 0.
        vertexDatas[vertexIndex].cbEdge = hideEdge ? 1 : 0;

    }

    @Override
    public void pmdSurfaceTriangle(int vertexId1, int vertexId2, int vertexId3)
            throws MmdFormatException {
        // The casts keep the low 16 bits, so an id above 32767 reads back negative unless it is
        // treated as unsigned.
        vertexIndices[surfaceIndex]     = (short)vertexId1;
        vertexIndices[surfaceIndex + 1] = (short)vertexId2;
        vertexIndices[surfaceIndex + 2] = (short)vertexId3;

    }

    /**
     * Returns the internal array itself, which is null until a SURFACE_LIST loop has started.
     */
    public short[] getVertexIndices(){
        return vertexIndices;
    }
}
