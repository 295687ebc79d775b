// Stand-in: NyMMD's MmdException.
package jp.nyatla.nymmd;

public class MmdException extends Exception {
	public MmdException(String message) { super(message); }
}
