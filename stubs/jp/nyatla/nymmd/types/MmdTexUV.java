// Stand-in: NyMMD's MmdTexUV.
package jp.nyatla.nymmd.types;

public class MmdTexUV {
	public float u, v;

	public MmdTexUV() {}

	public MmdTexUV(float u, float v) {
		this.u = u;
		this.v = v;
	}

	public void setValue(MmdTexUV uv) {
		u = uv.u;
		v = uv.v;
	}
}
