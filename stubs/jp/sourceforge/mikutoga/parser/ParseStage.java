// Stand-in: TogaGem's ParseStage.
package jp.sourceforge.mikutoga.parser;

public class ParseStage {}
