// Stand-in: NyMMD's MmdVector3.
package jp.nyatla.nymmd.types;

public class MmdVector3 {
	public float x, y, z;

	public MmdVector3() {}

	public MmdVector3(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void setValue(MmdVector3 v) {
		x = v.x;
		y = v.y;
		z = v.z;
	}
}
