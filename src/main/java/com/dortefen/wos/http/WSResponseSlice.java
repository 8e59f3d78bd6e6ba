package com.dortefen.wos.http;

/**
 * The answer to a slice upload step: the upload session, the slice size the server asks for
 * (init), and the bytes received so far and the next offset (each slice).
 */
public class WSResponseSlice extends WSResponse {

    private String session;
    private int sliceSize;
    private int datalen;
    private int offset;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public int getSliceSize() {
        return sliceSize;
    }

    public void setSliceSize(int sliceSize) {
        this.sliceSize = sliceSize;
    }

    public int getDatalen() {
        return datalen;
    }

    public void setDatalen(int datalen) {
        this.datalen = datalen;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
