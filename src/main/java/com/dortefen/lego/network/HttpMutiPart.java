/*
 * Serialises ContentBody parts into a multipart body. For each part, doWriteTo writes --boundary
 * and CRLF, then Content-Disposition, Content-Type and Content-Transfer-Encoding lines, a blank
 * line, the payload and a CRLF, and it closes the body with --boundary-- and CRLF. writeTo and
 * getTotalLength share doWriteTo: getTotalLength runs it into memory without payloads and adds
 * each part's declared length. Parts are added through addBodyPart; the subtype is checked for
 * null but not kept.
 */
package com.dortefen.lego.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.util.ByteArrayBuffer;

public class HttpMutiPart {
    /**
     * Must stay declared above the separator buffers, since static fields initialise in textual
     * order and encode would otherwise receive a null charset.
     */
    private static final Charset DEFAULT_CHARSET = Charset.defaultCharset();

    /**
     * 所有内容的边界，必须存在
     */
    private final String boundary;

    /**
     * 字符编码
     */
    private final Charset charset;

    /**
     * 各个表单部分
     */
    private final List<ContentBody> parts;

    /*
     * 边界前后使用的“--”
     */
    private static final ByteArrayBuffer TWO_DASHES = encode(DEFAULT_CHARSET, "--");

    // 字段名与值之间使用“: ”分隔
    private static final ByteArrayBuffer FIELD_SEP = encode(DEFAULT_CHARSET, ": ");

    // 每个info之间都需要使用“\r\n”来拆分
    private static final ByteArrayBuffer CR_LF = encode(DEFAULT_CHARSET, "\r\n");

    /**
     * Copies exactly the encoded bytes, the remaining ones from the buffer's position, e.g. --
     * gives a 2-byte buffer.
     */
    private static ByteArrayBuffer encode(Charset charset, String string) {
        ByteBuffer encoded = charset.encode(CharBuffer.wrap(string));
        ByteArrayBuffer bab = new ByteArrayBuffer(encoded.remaining());
        bab.append(encoded.array(), encoded.position(), encoded.remaining());
        return bab;
    }

    private static void writeBytes(ByteArrayBuffer b, OutputStream out) throws IOException {
        // Writes only length() bytes, since the backing array may be larger than what was
        // appended.
        out.write(b.buffer(), 0, b.length());
    }

    /**
     *
     * @param string 输出的流数据
     * @param charset 指定字符编码
     * @param out 指定的输出流
     * @throws IOException
     */
    private static void writeBytes(String string, Charset charset, OutputStream out) throws IOException {
        // Re-encodes on every call; header names, header values and the boundary use the multipart
        // charset, while the separators always use the platform default.
        ByteArrayBuffer b = encode(charset, string);
        writeBytes(b, out);
    }

    /**
     * Writes out data bytes with the platform default charset
     *
     * @param data
     * @param out
     * @throws IOException
     */
    private static void writeBytes(final String data, final OutputStream out) throws IOException {
        final ByteArrayBuffer b = encode(Charset.defaultCharset(), data);
        writeBytes(b, out);
    }

    private static void writeField(final String name, final String value, final OutputStream out) throws IOException {
        writeBytes(name, out);
        writeBytes(FIELD_SEP, out);
        writeBytes(value, out);
        writeBytes(CR_LF, out);
    }

    private static void writeField(final String name, final String value, final Charset charset, final OutputStream out)
            throws IOException {
        writeBytes(name, charset, out);
        writeBytes(FIELD_SEP, out);
        writeBytes(value, charset, out);
        writeBytes(CR_LF, out);
    }

    public HttpMutiPart(String subtype, Charset charset, String boundary) {
        if (subtype == null) {
            throw new IllegalArgumentException("Multipart subtype may not be null");
        }
        if (boundary == null) {
            throw new IllegalArgumentException("Multipart boundary may not be null");
        }
        // A null charset falls back to the platform default, which then also encodes the boundary
        // and the header lines.
        this.charset = charset != null ? charset : Charset.defaultCharset();
        this.boundary = boundary;
        this.parts = new ArrayList<>();
    }

    /**
     * Creates multipart entity with a custom boundary.
     *
     * @param subtype
     * @param boundary
     */
    public HttpMutiPart(String subtype, String boundary) {
        this(subtype, null, boundary);
    }

    public Charset getCharset() {
        return this.charset;
    }

    public List<ContentBody> getBodyParts() {
        // Returns the live list, so changes made through it affect later writes and length counts.
        return this.parts;
    }

    public void addBodyPart(final ContentBody bodyPart) {
        // Null parts are dropped silently.
        if (bodyPart != null) {
            this.parts.add(bodyPart);
        }
    }

    public String getBoundary() {
        return this.boundary;
    }

    /**
     * E.g. boundary abc with one part gives --abc, the three header lines, a blank line, the
     * payload, CRLF, then --abc--; with no parts only --abc-- and CRLF are written.
     */
    private void doWriteTo(final OutputStream out, final boolean writeContent) throws IOException {
        ByteArrayBuffer boundary = encode(charset, getBoundary());
        for (ContentBody part : parts) {
            writeBytes(TWO_DASHES, out);
            writeBytes(boundary, out);
            writeBytes(CR_LF, out);

            writeField("Content-Disposition", part.getContentDisp(), charset, out);
            writeField("Content-Type", part.getContentType(), charset, out);
            writeField("Content-Transfer-Encoding", part.getTransferEncoding(), charset, out);
            // This empty line ends the part's headers; without it the payload would be read as
            // more headers.
            writeBytes(CR_LF, out);    
            // Skipped when counting length, so that run produces only framing bytes.
            if (writeContent) {
                part.writeTo(out);
            }
            writeBytes(CR_LF, out);
        }
        writeBytes(TWO_DASHES, out);
        writeBytes(boundary, out);
        writeBytes(TWO_DASHES, out);
        writeBytes(CR_LF, out);
    }

    /**
     * Writes out the content of the Multipart request to the supplied {@link OutputStream}.
     * <p>
     * The target {@link OutputStream} is not closed upon completion.
     *
     * @param out The {@link OutputStream} to write out the content of the chunk
     *            to.
     * @throws IOException If an I/O problem occurs during writing
     */
    public void writeTo(final OutputStream out) throws IOException {
        doWriteTo(out, true);
    }

    /**
     * 能够计算，返回字节大小
     * @return 总字节数，无法计算时返回-1
     */
    public long getTotalLength() {
        long contentLen = 0;
        for (ContentBody part : this.parts) {
            long len = part.getContentLength();
            // Any part with an unknown, negative length makes the whole size unknown, returned as
            // -1.
            if (len < 0) {
                return -1;
            }
            contentLen += len;
        }
        // Framing bytes are counted by actually writing them to memory, so the total matches
        // writeTo only while each part returns the same headers on both runs.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            doWriteTo(out, false);
            byte[] extra = out.toByteArray();
            return contentLen + extra.length;
        } catch (IOException ex) {
            // Should never happen
            return -1;
        }
    }
}
