/*
 * A form field whose value is text, encoded to bytes once in the constructor with the given
 * charset or the platform default. Those same bytes give the content length and are what writeTo
 * copies out, so the reported length always matches the written size. The MIME type defaults to
 * text/plain and the part reports no file name.
 */
package com.dortefen.lego.network;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * StringPart
 *
 */
public class StringPart extends ContentBody {

    private final byte[] content;
    private final Charset charset;
    private final String MimeType;
    private final String formName;

    public StringPart(final String formName, final String text, final String mimeType, final Charset charset)
            throws UnsupportedEncodingException {
        super();
        // A null form name is rejected here too, even though the message mentions only the text.
        if (text == null || formName == null) {
            throw new IllegalArgumentException("Text may not be null");
        }
        this.formName = formName;
        this.charset = (charset != null) ? charset : Charset.defaultCharset();
        this.MimeType = mimeType != null ? mimeType : "text/plain";
        // Encoding by charset name is what can throw UnsupportedEncodingException, which the
        // constructors declare.
        this.content = text.getBytes(this.charset.name());
    }

    public StringPart(final String formName, final String text) throws UnsupportedEncodingException {
        // Passing a null charset selects the platform default in the main constructor.
        this(formName, text, "text/plain", null);
    }

    @Override
    public void writeTo(final OutputStream out) throws IOException {
        if (null == out) {
            throw new IllegalArgumentException("Output stream may not be null");
        }
        ByteArrayInputStream in = new ByteArrayInputStream(this.content);
        // Copies the encoded bytes in chunks of up to 4096 bytes, then flushes once after the last
        // chunk.
        byte[] tmp = new byte[4096];
        int l;
        while ((l = in.read(tmp)) != -1) {
            out.write(tmp, 0, l);
        }
        out.flush();
    }

    @Override
    public String getTransferEncoding() {
        // Reports 8bit, as the encoded text bytes are written unchanged.
        return "8bit";
    }

    @Override
    String getMimeType() {
        return MimeType;
    }

    @Override
    String getName() {
        return formName;
    }

    @Override
    public long getContentLength() {
        return this.content.length;
    }

    @Override
    String getFilename() {
        return null;
    }

}
