/*
 * Abstract multipart form part: subclasses supply the name, filename, MIME type, transfer
 * encoding, length and payload, and the base builds the header values that HttpMutiPart writes
 * before each part's bytes.
 */
package com.dortefen.lego.network;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

public abstract class ContentBody {

    protected String getContentDisp() {
        final StringBuilder buffer = new StringBuilder();
        buffer.append("form-data; name=\"");
        buffer.append(getName());
        buffer.append("\"");
        // The filename clause is added only when non-null, e.g. name file with filename a.zip
        // gives form-data; name="file"; filename="a.zip".
        if (getFilename() != null) {
            buffer.append("; filename=\"");
            buffer.append(getFilename());
            buffer.append("\"");
        }
        return buffer.toString();
    }

    protected String getContentType() {
        StringBuilder buffer = new StringBuilder();
        buffer.append(getMimeType());
        if (getCharset() != null) {
            buffer.append("; charset=");
            buffer.append(getCharset().name());
        }
        return buffer.toString();
    }

    /**
     * Fixed UTF-8, so Content-Type reads e.g. application/octet-stream; charset=UTF-8; a subclass
     * that returns null drops the charset clause.
     */
    protected Charset getCharset() {
        return Charset.forName("UTF-8");
    }

    abstract String getName();

    abstract String getMimeType();

    abstract String getFilename();
    
    abstract String getTransferEncoding();

    abstract void writeTo(OutputStream writestream) throws IOException;
    
    abstract long getContentLength();
}
