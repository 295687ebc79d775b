/*
 * Collects the model name and description that a PMD parser reports into a PmdHeaderData, and
 * gives it to the shared model when parsing ends. pmdParseStart replaces the header object,
 * pmdModelInfo fills its name and comment, and pmdParseEnd stores it through setHeaderData. The
 * raw header bytes are ignored.
 */
package jp.pelrator.handler;

import jp.nyatla.nymmd.MmdPmdModel_BasicClass;
import jp.nyatla.nymmd.struct.pmd.PmdHeaderData;
import jp.sourceforge.mikutoga.parser.MmdFormatException;
import jp.sourceforge.mikutoga.pmd.parser.PmdBasicHandler;

public class PmdBasicManager implements PmdBasicHandler {

    private MmdPmdModel_BasicClass pmdModel;

    private PmdHeaderData headerData;

    public PmdBasicManager(MmdPmdModel_BasicClass pmdmodel){
        pmdModel = pmdmodel;
        headerData = new PmdHeaderData();
    }

    @Override
    public void pmdParseStart() throws MmdFormatException {

        // A fresh object per parse keeps a second parse from writing into the header already
        // handed to the model.
        headerData = new PmdHeaderData();
    }

    @Override
    public void pmdParseEnd(boolean hasMoreData) throws MmdFormatException {

        pmdModel.setHeaderData(headerData);
    }

    @Override
    public void pmdHeaderInfo(byte[] header) throws MmdFormatException {

    }

    @Override
    public void pmdModelInfo(String modelName, String description) throws MmdFormatException {

        headerData.szName = modelName;
        headerData.szComment = description;
    }

}
