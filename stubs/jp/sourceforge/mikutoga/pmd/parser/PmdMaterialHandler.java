// Stand-in: TogaGem's PmdMaterialHandler.
package jp.sourceforge.mikutoga.pmd.parser;

import jp.sourceforge.mikutoga.parser.*;

public interface PmdMaterialHandler extends LoopHandler {
	ParseStage MATERIAL_LIST = new ParseStage();

	void pmdMaterialDiffuse(float red, float green, float blue, float alpha) throws MmdFormatException;

	void pmdMaterialSpecular(float red, float green, float blue, float shininess) throws MmdFormatException;

	void pmdMaterialAmbient(float red, float green, float blue) throws MmdFormatException;

	void pmdMaterialShading(int toonIdx, String textureFile, String sphereFile) throws MmdFormatException;

	void pmdMaterialInfo(boolean hasEdge, int vertexNum) throws MmdFormatException;
}
