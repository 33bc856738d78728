/*
 * Holds the outcome of one barcode decode: the raw bytes, a string form, three identifier bytes, a
 * length, a parity value and three append values. Decoder creates an empty instance, passes it to
 * its native decode or result calls, and then reads getLength(); a length of zero or less is
 * treated as no barcode found. Every field is public and also has a getter and setter, so either
 * route can change it. The setters store the given reference as is, without copying.
 */
package com.briderex.decoder;

public class DecodeResult {

    /**
     * Raw decoded bytes; checkSymbology in Decoder turns these into a string for comparison.
     */
    public byte[] byteBarcodeData;
    public String barcodeData;
    public byte codeId;
    public byte aimId;
    public byte aimModifier;
    /**
     * Decoder keeps a result only when this is above zero, so a fresh instance with 0 counts as
     * empty.
     */
    public int length;
    /**
     * Capitalised name; read and written through getParity and setParity.
     */
    public int Parity;

    /**
     * The three append values are only stored and returned here; no shown code reads them.
     */
    public int AppendType;
    public int AppendIndex;
    public int AppendTotal;

    public byte[] getByteBarcodeData() {
        return byteBarcodeData;
    }

    public void setByteBarcodeData(byte[] byteBarcodeData) {
        this.byteBarcodeData = byteBarcodeData;
    }

    public String getBarcodeData() {
        return barcodeData;
    }

    public void setBarcodeData(String barcodeData) {
        this.barcodeData = barcodeData;
    }

    public byte getCodeId() {
        return codeId;
    }

    public void setCodeId(byte codeId) {
        this.codeId = codeId;
    }

    public byte getAimId() {
        return aimId;
    }

    public void setAimId(byte aimId) {
        this.aimId = aimId;
    }

    public byte getAimModifier() {
        return aimModifier;
    }

    public void setAimModifier(byte aimModifier) {
        this.aimModifier = aimModifier;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getParity() {
        return Parity;
    }

    public void setParity(int parity) {
        Parity = parity;
    }

    public int getAppendType() {
        return AppendType;
    }

    public void setAppendType(int appendType) {
        AppendType = appendType;
    }

    public int getAppendIndex() {
        return AppendIndex;
    }

    public void setAppendIndex(int appendIndex) {
        AppendIndex = appendIndex;
    }

    public int getAppendTotal() {
        return AppendTotal;
    }

    public void setAppendTotal(int appendTotal) {
        AppendTotal = appendTotal;
    }
}
