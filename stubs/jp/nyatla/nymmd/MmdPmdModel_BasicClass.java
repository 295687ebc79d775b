// Stand-in: NyMMD's PMD model.
package jp.nyatla.nymmd;

import java.io.*;

import jp.nyatla.nymmd.struct.pmd.*;
import jp.pelrator.handler.*;
import jp.sourceforge.mikutoga.parser.MmdFormatException;
import jp.sourceforge.mikutoga.pmd.parser.PmdParser;

public class MmdPmdModel_BasicClass {
	public interface IResourceProvider {
		InputStream getTextureStream(String name) throws MmdException;
	}

	public final IResourceProvider resourceProvider;
	public PmdHeaderData headerData;
	public PmdVertexData[] vertexDatas;
	public short[] indices;
	public PmdMaterialData[] materialDatas;
	public PmdBoneData[] boneDatas;
	public PmdIKData[] ikDatas;
	public PmdFaceData[] morphDatas;

	public MmdPmdModel_BasicClass(InputStream stream, IResourceProvider provider) throws MmdException, IOException {
		resourceProvider = provider;
		PmdParser parser = new PmdParser(stream);
		PmdShapeManager shape = new PmdShapeManager(this);
		parser.setBasicHandler(new PmdBasicManager(this));
		parser.setShapeHandler(shape);
		parser.setMaterialHandler(new PmdMaterialManager(this));
		parser.setBoneHandler(new PmdBoneManager(this));
		parser.setMorphHandler(new PmdMorphManager(this));
		parser.setRigidHandler(new PmdRigidManager(this));
		parser.setJointHandler(new PmdJointManager(this));
		try {
			parser.parsePmd();
		} catch (MmdFormatException e) {
			throw new MmdException(e.getMessage());
		}
		indices = shape.getVertexIndices();
	}

	public void setHeaderData(PmdHeaderData data) { headerData = data; }
	public void setVertexDatas(PmdVertexData[] datas) { vertexDatas = datas; }
	public void setMaterialDatas(PmdMaterialData[] datas) { materialDatas = datas; }
	public void setBoneDatas(PmdBoneData[] datas) { boneDatas = datas; }
	public void setIkDatas(PmdIKData[] datas) { ikDatas = datas; }
	public void setMorphDatas(PmdFaceData[] datas) { morphDatas = datas; }
}
