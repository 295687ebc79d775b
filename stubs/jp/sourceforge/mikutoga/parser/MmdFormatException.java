// Stand-in: TogaGem's MmdFormatException.
package jp.sourceforge.mikutoga.parser;

public class MmdFormatException extends Exception {
	public MmdFormatException(String message) { super(message); }
}
