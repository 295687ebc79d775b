// Stand-in: TogaGem's LoopHandler.
package jp.sourceforge.mikutoga.parser;

public interface LoopHandler {
	void loopStart(ParseStage stage, int loops) throws MmdFormatException;

	void loopNext(ParseStage stage) throws MmdFormatException;

	void loopEnd(ParseStage stage) throws MmdFormatException;
}
