// Stand-in: NyMMD's VMD motion.
package jp.nyatla.nymmd;

import java.io.*;

public class MmdVmdMotion_BasicClass {
	public int lastFrame;

	/**
	 * Keeps only the last frame number, not NyMMD's keyframe data.
	 */
	public MmdVmdMotion_BasicClass(InputStream stream) throws MmdException, IOException {
		DataInputStream in = new DataInputStream(stream);
		byte[] header = new byte[50];
		in.readFully(header);
		if (!new String(header, 0, 26, "ISO-8859-1").equals("Vocaloid Motion Data 0002\0")) {
			throw new MmdException("not a VMD motion");
		}
		for (int size : new int[] { 111, 23 }) {
			for (int n = Integer.reverseBytes(in.readInt()); n > 0; n--) {
				in.readFully(header, 0, 15);
				lastFrame = Math.max(lastFrame, Integer.reverseBytes(in.readInt()));
				in.readFully(new byte[size - 19]);
			}
		}
	}
}
