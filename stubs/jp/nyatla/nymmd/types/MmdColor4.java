// Stand-in: NyMMD's MmdColor4.
package jp.nyatla.nymmd.types;

public class MmdColor4 {
	public float r, g, b, a;

	public MmdColor4() {}

	public MmdColor4(float r, float g, float b, float a) {
		this.r = r;
		this.g = g;
		this.b = b;
		this.a = a;
	}

	public void setValue(MmdColor4 c) {
		r = c.r;
		g = c.g;
		b = c.b;
		a = c.a;
	}
}
