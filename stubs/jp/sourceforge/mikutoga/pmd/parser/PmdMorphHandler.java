// Stand-in: TogaGem's PmdMorphHandler.
package jp.sourceforge.mikutoga.pmd.parser;

import jp.sourceforge.mikutoga.parser.*;

public interface PmdMorphHandler extends LoopHandler {
	ParseStage MORPH_LIST = new ParseStage(), MORPHVERTEX_LIST = new ParseStage(), MORPHORDER_LIST = new ParseStage();

	void pmdMorphInfo(String morphName, byte morphType) throws MmdFormatException;

	void pmdMorphVertexInfo(int serialId, float xPos, float yPos, float zPos) throws MmdFormatException;

	void pmdMorphOrderInfo(int morphId) throws MmdFormatException;
}
