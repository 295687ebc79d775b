// Stand-in: TogaGem's PMD parser.
package jp.sourceforge.mikutoga.pmd.parser;

import java.io.*;
import java.nio.*;
import java.nio.charset.Charset;
import java.util.Arrays;

import jp.sourceforge.mikutoga.parser.*;

public class PmdParser {
	private interface Body {
		void read() throws MmdFormatException;
	}

	private static final byte[] MAGIC = { 'P', 'm', 'd', 0, 0, (byte) 0x80, 0x3F };
	private final InputStream stream;
	private ByteBuffer buf;
	private PmdBasicHandler basic;
	private PmdShapeHandler shape;
	private PmdMaterialHandler material;
	private PmdBoneHandler bone;
	private PmdMorphHandler morph;
	private PmdRigidHandler rigid;
	private PmdJointHandler joint;

	public PmdParser(InputStream stream) { this.stream = stream; }
	public void setBasicHandler(PmdBasicHandler handler) { basic = handler; }
	public void setShapeHandler(PmdShapeHandler handler) { shape = handler; }
	public void setMaterialHandler(PmdMaterialHandler handler) { material = handler; }
	public void setBoneHandler(PmdBoneHandler handler) { bone = handler; }
	public void setMorphHandler(PmdMorphHandler handler) { morph = handler; }
	public void setRigidHandler(PmdRigidHandler handler) { rigid = handler; }
	public void setJointHandler(PmdJointHandler handler) { joint = handler; }

	public void parsePmd() throws IOException, MmdFormatException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] chunk = new byte[8192];
		for (int n; (n = stream.read(chunk)) > 0;) {
			bytes.write(chunk, 0, n);
		}
		buf = ByteBuffer.wrap(bytes.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
		try {
			parse();
		} catch (BufferUnderflowException e) {
			throw new EOFException("PMD data cut short");
		}
	}

	private void parse() throws MmdFormatException {
		basic.pmdParseStart();
		byte[] header = bytes(7);
		if (!Arrays.equals(header, MAGIC)) {
			throw new MmdFormatException("not a PMD model");
		}
		basic.pmdHeaderInfo(header);
		basic.pmdModelInfo(text(20), text(256).replace("\r\n", "\n"));
		loop(shape, PmdShapeHandler.VERTEX_LIST, buf.getInt(), () -> {
			shape.pmdVertexPosition(f(), f(), f());
			shape.pmdVertexNormal(f(), f(), f());
			shape.pmdVertexUV(f(), f());
			shape.pmdVertexWeight(u16(), u16(), u8());
			shape.pmdVertexEdge(buf.get() != 0);
		});
		int indices = buf.getInt();
		if (indices % 3 != 0) {
			throw new MmdFormatException("surface count not a multiple of 3");
		}
		loop(shape, PmdShapeHandler.SURFACE_LIST, indices / 3, () -> shape.pmdSurfaceTriangle(u16(), u16(), u16()));
		loop(material, PmdMaterialHandler.MATERIAL_LIST, buf.getInt(), () -> {
			material.pmdMaterialDiffuse(f(), f(), f(), f());
			float shininess = f();
			material.pmdMaterialSpecular(f(), f(), f(), shininess);
			material.pmdMaterialAmbient(f(), f(), f());
			int toon = u8();
			boolean edge = buf.get() != 0;
			int count = buf.getInt();
			String shading = text(20);
			int star = shading.indexOf('*');
			boolean sphere = shading.toLowerCase().matches(".*\\.sp[ha]");
			material.pmdMaterialShading(toon, star >= 0 ? shading.substring(0, star) : sphere ? "" : shading,
					star >= 0 ? shading.substring(star + 1) : sphere ? shading : "");
			material.pmdMaterialInfo(edge, count);
		});
		int bones = u16();
		loop(bone, PmdBoneHandler.BONE_LIST, bones, () -> {
			String name = text(20);
			int parent = u16(), tail = u16();
			bone.pmdBoneInfo(name, buf.get());
			bone.pmdBoneLink(parent, tail, u16());
			bone.pmdBonePosition(f(), f(), f());
		});
		loop(bone, PmdBoneHandler.IK_LIST, u16(), () -> {
			int target = u16(), effector = u16(), length = u8(), iterations = u16();
			float weight = f();
			loop(bone, PmdBoneHandler.IKCHAIN_LIST, length, () -> bone.pmdIKChainInfo(u16()));
			bone.pmdIKInfo(target, effector, iterations, weight);
		});
		int morphs = u16();
		loop(morph, PmdMorphHandler.MORPH_LIST, morphs, () -> {
			String name = text(20);
			int count = buf.getInt();
			morph.pmdMorphInfo(name, buf.get());
			loop(morph, PmdMorphHandler.MORPHVERTEX_LIST, count, () -> morph.pmdMorphVertexInfo(buf.getInt(), f(), f(), f()));
		});
		loop(morph, PmdMorphHandler.MORPHORDER_LIST, u8(), () -> morph.pmdMorphOrderInfo(u16()));
		int groups = u8();
		loop(bone, PmdBoneHandler.BONEGROUP_LIST, groups, () -> bone.pmdBoneGroupInfo(text(50).replaceFirst("\n$", "")));
		loop(bone, PmdBoneHandler.GROUPEDBONE_LIST, buf.getInt(), () -> bone.pmdGroupedBoneInfo(u16(), u8()));
		if (buf.hasRemaining() && u8() == 1) {
			// The English names section is read and dropped; TogaGem's parser reports it to an
			// English-name handler, which this stub has no setter for.
			bytes(20 + 256 + 20 * bones + 20 * Math.max(morphs - 1, 0) + 50 * groups);
		}
		if (buf.hasRemaining()) {
			// The ten 100-byte toon texture names are skipped; TogaGem's parser passes them to a
			// toon handler.
			bytes(10 * 100);
		}
		if (buf.hasRemaining()) {
			loop(rigid, PmdRigidHandler.RIGID_LIST, buf.getInt(), () -> {
				rigid.pmdRigidName(text(20));
				int boneId = u16(), group = u8();
				short mask = buf.getShort();
				rigid.pmdRigidInfo(group, boneId);
				rigid.pmdRigidShape(buf.get(), f(), f(), f());
				rigid.pmdRigidPosition(f(), f(), f());
				rigid.pmdRigidRotation(f(), f(), f());
				rigid.pmdRigidPhysics(f(), f(), f(), f(), f());
				rigid.pmdRigidBehavior(buf.get(), mask);
			});
		}
		if (buf.hasRemaining()) {
			loop(joint, PmdJointHandler.JOINT_LIST, buf.getInt(), () -> {
				joint.pmdJointName(text(20));
				joint.pmdJointLink(buf.getInt(), buf.getInt());
				joint.pmdJointPosition(f(), f(), f());
				joint.pmdJointRotation(f(), f(), f());
				float[] l = new float[12];
				for (int i = 0; i < l.length; i++) {
					l[i] = f();
				}
				joint.pmdPositionLimit(l[0], l[3], l[1], l[4], l[2], l[5]);
				joint.pmdRotationLimit(l[6], l[9], l[7], l[10], l[8], l[11]);
				joint.pmdElasticPosition(f(), f(), f());
				joint.pmdElasticRotation(f(), f(), f());
			});
		}
		basic.pmdParseEnd(buf.hasRemaining());
	}

	private void loop(LoopHandler handler, ParseStage stage, int loops, Body body) throws MmdFormatException {
		handler.loopStart(stage, loops);
		for (int i = 0; i < loops; i++) {
			body.read();
			handler.loopNext(stage);
		}
		handler.loopEnd(stage);
	}

	private float f() { return buf.getFloat(); }
	private int u8() { return buf.get() & 0xFF; }
	private int u16() { return buf.getShort() & 0xFFFF; }

	private byte[] bytes(int n) {
		byte[] b = new byte[n];
		buf.get(b);
		return b;
	}

	private String text(int n) {
		return new String(bytes(n), Charset.forName("windows-31j")).split("\0", 2)[0];
	}
}
