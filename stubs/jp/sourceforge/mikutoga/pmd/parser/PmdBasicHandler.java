// Stand-in: TogaGem's PmdBasicHandler.
package jp.sourceforge.mikutoga.pmd.parser;

import jp.sourceforge.mikutoga.parser.MmdFormatException;

public interface PmdBasicHandler {
	void pmdParseStart() throws MmdFormatException;

	void pmdParseEnd(boolean hasMoreData) throws MmdFormatException;

	void pmdHeaderInfo(byte[] header) throws MmdFormatException;

	void pmdModelInfo(String modelName, String description) throws MmdFormatException;
}
