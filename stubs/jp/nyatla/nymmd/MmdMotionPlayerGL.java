// Stand-in: NyMMD's motion player.
package jp.nyatla.nymmd;

import java.io.*;

import jp.nyatla.nymmd.struct.pmd.PmdMaterialData;
import jp.nyatla.nymmd.types.MmdVector3;

import org.lwjgl.opengl.GL11;

public class MmdMotionPlayerGL {
	private MmdPmdModel_BasicClass model;
	private MmdVmdMotion_BasicClass motion;
	public float frame;

	public void setPmd(MmdPmdModel_BasicClass model) throws MmdException {
		this.model = model;
		for (PmdMaterialData material : model.materialDatas) {
			if (!material.szTextureFileName.isEmpty()) {
				try (InputStream texture = model.resourceProvider.getTextureStream(material.szTextureFileName)) {
				} catch (IOException e) {
					throw new MmdException(e.getMessage());
				}
			}
		}
	}

	public void setVmd(MmdVmdMotion_BasicClass motion) { this.motion = motion; }
	public float getTimeLength() { return motion.lastFrame * 100f / 3; }
	public void updateMotion(float ms) throws MmdException { frame = ms * 3 / 100; }

	/**
	 * Draws untextured, unposed triangles only, unlike NyMMD's player, which renders textured
	 * meshes.
	 */
	public void render() {
		GL11.glBegin(GL11.GL_TRIANGLES);
		for (short index : model.indices) {
			MmdVector3 position = model.vertexDatas[index & 0xFFFF].vec3Pos;
			GL11.glVertex3f(position.x, position.y, position.z);
		}
		GL11.glEnd();
	}
}
