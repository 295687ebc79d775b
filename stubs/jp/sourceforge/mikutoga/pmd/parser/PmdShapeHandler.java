// Stand-in: TogaGem's PmdShapeHandler.
package jp.sourceforge.mikutoga.pmd.parser;

import jp.sourceforge.mikutoga.parser.*;

public interface PmdShapeHandler extends LoopHandler {
	ParseStage VERTEX_LIST = new ParseStage(), SURFACE_LIST = new ParseStage();

	void pmdVertexPosition(float xPos, float yPos, float zPos) throws MmdFormatException;

	void pmdVertexNormal(float xVec, float yVec, float zVec) throws MmdFormatException;

	void pmdVertexUV(float uVal, float vVal) throws MmdFormatException;

	void pmdVertexWeight(int boneId1, int boneId2, int weightForB1) throws MmdFormatException;

	void pmdVertexEdge(boolean hideEdge) throws MmdFormatException;

	void pmdSurfaceTriangle(int vertexId1, int vertexId2, int vertexId3) throws MmdFormatException;
}
