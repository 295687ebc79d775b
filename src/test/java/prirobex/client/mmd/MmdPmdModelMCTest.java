/*
 * Loads the test PMD resource through MmdPmdModelMC and checks one value from each parsed section.
 * It also checks that a VMD resource is refused with MmdException, and that the texture provider
 * resolves names under the given resource prefix.
 */
package prirobex.client.mmd;

import static org.junit.Assert.*;

import jp.nyatla.nymmd.MmdException;
import jp.nyatla.nymmd.struct.pmd.*;

import net.minecraft.util.ResourceLocation;

import org.junit.Test;

public class MmdPmdModelMCTest
{
	@Test
	public void readsEverySection() throws Exception
	{
		MmdPmdModelMC model = new MmdPmdModelMC(new ResourceLocation("prirobex:test.pmd"), "prirobex:");
		assertEquals("テスト", model.headerData.szName);
		// The parser turns CRLF in the comment into a bare newline.
		assertEquals("line1\nline2", model.headerData.szComment);
		PmdVertexData v = model.vertexDatas[1];
		assertArrayEquals(new float[] { 1, -1, 0.25f, 0.5f }, new float[] { v.vec3Pos.x, v.vec3Normal.z, v.uvTex.u, v.uvTex.v }, 0);
		assertArrayEquals(new int[] { 0, 1, 60, 1 }, new int[] { v.unBoneNo[0], v.unBoneNo[1], v.cbWeight, v.cbEdge });
		assertArrayEquals(new short[] { 0, 1, 2 }, model.indices);
		PmdMaterialData m = model.materialDatas[0];
		assertArrayEquals(new float[] { 0.1f, 0.9f, 0.6f, 5, 0.7f }, new float[] { m.col4Diffuse.r, m.col4Diffuse.a, m.col3Specular.b, m.fShininess, m.col3Ambient.r }, 0);
		assertEquals("tex.png", m.szTextureFileName);
		assertEquals(3, m.ulNumIndices);
		PmdBoneData[] b = model.boneDatas;
		assertEquals("足IK", b[1].szName);
		// The parser reads bone links as unsigned 16-bit values, so the expected -1 for no parent
		// or no child comes from the model's own mapping.
		assertArrayEquals(new int[] { -1, 1, 0, -1 }, new int[] { b[0].nParentNo, b[0].nChildNo, b[1].nParentNo, b[1].nChildNo });
		PmdIKData ik = model.ikDatas[0];
		assertArrayEquals(new int[] { 1, 0, 1, 0, 5 }, new int[] { ik.nTargetNo, ik.nEffNo, ik.cbNumLink, ik.punLinkNo[0], ik.unCount });
		assertEquals("smile", model.morphDatas[1].szName);
		assertEquals(2, model.morphDatas[1].pVertices[0].ulIndex);
		assertEquals(0.5f, model.morphDatas[1].pVertices[0].vec3Pos.y, 0);
	}

	@Test(expected = MmdException.class)
	public void rejectsAMotionAsModel() throws Exception
	{
		// A VMD file fails the PMD header check, and that format error surfaces as MmdException.
		new MmdPmdModelMC(new ResourceLocation("prirobex:test.vmd"), "prirobex:");
	}

	@Test
	public void texturesAreLookedUpBesideTheModel() throws Exception
	{
		MmdPmdModelMC.ResourceProviderMC provider = new MmdPmdModelMC.ResourceProviderMC("prirobex:");
		assertNotNull(provider.getTextureStream("tex.png"));
		// A missing texture gives null rather than an exception.
		assertNull(provider.getTextureStream("missing.png"));
	}
}
