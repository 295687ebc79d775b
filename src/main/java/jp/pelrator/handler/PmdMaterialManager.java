/*
 * Builds the PMD model's material table from parser callbacks. loopStart allocates one empty
 * PmdMaterialData per announced material and resets the cursor. Each attribute callback then
 * writes into the slot at materialIndex, and loopNext advances it. loopEnd passes the filled array
 * to the model. The callbacks must come between loopStart and loopEnd, since the array does not
 * exist until loopStart runs.
 */
package jp.pelrator.handler;

import jp.nyatla.nymmd.MmdPmdModel_BasicClass;
import jp.nyatla.nymmd.struct.pmd.PmdMaterialData;
import jp.nyatla.nymmd.types.MmdColor4;
import jp.sourceforge.mikutoga.parser.MmdFormatException;
import jp.sourceforge.mikutoga.parser.ParseStage;
import jp.sourceforge.mikutoga.pmd.parser.PmdMaterialHandler;

public class PmdMaterialManager implements PmdMaterialHandler {

    private MmdPmdModel_BasicClass pmdModel;

    private PmdMaterialData[] materialDatas;


    private int materialIndex;

    public PmdMaterialManager(MmdPmdModel_BasicClass pmdmodel){
        pmdModel = pmdmodel;
    }

    @Override
    public void loopStart(ParseStage stage, int loops) throws MmdFormatException {

        if(stage == MATERIAL_LIST){
            materialIndex = 0;
            // Every slot is created up front so the attribute callbacks can set fields in place; a
            // loop count of zero gives an empty array, which loopEnd still passes on.
            materialDatas = new PmdMaterialData[loops];
            for(int i = 0; i < materialDatas.length; i++){
               materialDatas[i] = new PmdMaterialData();
            }
        }
    }

    @Override
    public void loopNext(ParseStage stage) throws MmdFormatException {

        if(stage == MATERIAL_LIST){
            // From here on, attribute callbacks write into the next material's slot.
            materialIndex++;
        }
    }

    @Override
    public void loopEnd(ParseStage stage) throws MmdFormatException {

        if(stage == MATERIAL_LIST){
            // The model gets the table only once the whole list has been read.
            pmdModel.setMaterialDatas(materialDatas);
        }


    }

    @Override
    public void pmdMaterialDiffuse(float red, float green, float blue, float alpha) throws MmdFormatException {
        materialDatas[materialIndex].col4Diffuse.setValue(new MmdColor4(red, green, blue, alpha));

    }

    @Override
    public void pmdMaterialSpecular(float red, float green, float blue, float shininess) throws MmdFormatException {

        // Specular arrives as RGB plus shininess, so alpha is set to 0 and shininess is stored in
        // its own field.
        materialDatas[materialIndex].col3Specular.setValue(new MmdColor4(red, green, blue, 0f));
        materialDatas[materialIndex].fShininess = shininess;

    }

    @Override
    public void pmdMaterialAmbient(float red, float green, float blue) throws MmdFormatException {

        materialDatas[materialIndex].col3Ambient.setValue(new MmdColor4(red, green, blue, 0f));

    }

    @Override
    public void pmdMaterialShading(int toonIdx, String textureFile, String sphereFile) throws MmdFormatException {

        materialDatas[materialIndex].szTextureFileName  = textureFile;

    }

    @Override
    public void pmdMaterialInfo(boolean hasEdge, int vertexNum) throws MmdFormatException {

        // The parser's vertex count for this material becomes its index count.
        materialDatas[materialIndex].ulNumIndices = vertexNum;
    }

}
