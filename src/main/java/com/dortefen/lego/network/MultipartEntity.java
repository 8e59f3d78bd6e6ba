/*
 * Builds a multipart/form-data HTTP entity for Apache HttpClient by collecting ContentBody parts
 * in an HttpMutiPart and writing them straight to the output stream. The constructor fixes the
 * boundary and charset once, so the Content-Type header and the part writer share the same
 * boundary. Adding a part sets a dirty flag, and getContentLength recomputes the total only while
 * that flag is set. The entity counts as repeatable only when every part reports a non-negative
 * length; otherwise it reports itself as chunked and streaming.
 */
package com.dortefen.lego.network;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.message.BasicHeader;

/**
 * Implementation of an entity that can be used to submit text and binary (InputStream) parts similar to HTML
 * forms with enctype=multipart/form-data.
 */
public class MultipartEntity implements HttpEntity {

    private static final String BOUNDARY = "---------7d4a6d158c9";

    private final Header contentType;
    private final HttpMutiPart multipart;
    /**
     * Set by the constructor and addPart and cleared once getContentLength has cached the total;
     * volatile so a write on one thread is seen by others.
     */
    private volatile boolean dirty;

    private long length;

    public MultipartEntity(final String boundary, final Charset charset) {
        super();

        // A null boundary falls back to generateBoundary and a null charset to the platform
        // default; both values go to the multipart writer and the header so they agree.
        String actualBoundary = (boundary != null) ? boundary : generateBoundary();
        Charset actualCharset = charset != null ? charset : Charset.defaultCharset();
        this.multipart = new HttpMutiPart("form-data", actualCharset, actualBoundary);
        this.contentType = new BasicHeader("Content-Type", generateContentType(actualBoundary, actualCharset));
        this.dirty = true;
    }

    public MultipartEntity() {
        this((String) null, (Charset) null);
    }

    protected String generateContentType (final String boundary, final Charset charset) {

        StringBuilder buffer = new StringBuilder();
        buffer.append("multipart/form-data; boundary=");
        buffer.append(boundary);
        // The constructor always passes a non-null charset here, so its header always carries the
        // charset.
        if (charset != null) {
            buffer.append("; charset=");
            buffer.append(charset.name());
        }
        return buffer.toString();
    }

    protected String generateBoundary() {
        return BOUNDARY;
    }

    public void addPart(final ContentBody contentBody) {
        this.multipart.addBodyPart(contentBody);
        dirty = true;
    }

    @Override
	public boolean isRepeatable() {
        // One part with a negative, unknown length makes the whole entity non-repeatable; an
        // entity with no parts counts as repeatable.
        for (ContentBody body: this.multipart.getBodyParts()) {
            if (body.getContentLength() < 0) {
            	return false;
            }
        }
        return true;
    }

    @Override
	public boolean isChunked() {
    	// Chunked and streaming both follow repeatability, so they always agree with each other.
    	return !isRepeatable();
    }

    @Override
	public boolean isStreaming() {
    	return !isRepeatable();
    }

    @Override
	public long getContentLength() {
        // The cached total is reused until addPart marks the entity dirty again.
        if (dirty) {
        	this.length = multipart.getTotalLength();
        	dirty = false;
        }
        return length;
    }

    @Override
	public Header getContentType() {
        return this.contentType;
    }

    @Override
	public Header getContentEncoding() {
        return null;
    }

    @Override
	public void consumeContent() throws IOException, UnsupportedOperationException {
        // A non-streaming entity has nothing to release and returns quietly; a streaming one
        // throws.
        if (isStreaming()) {
            throw new UnsupportedOperationException("Streaming entity does not implement #consumeContent()");
        }
    }

    @Override
	public InputStream getContent() throws IOException, UnsupportedOperationException {
        // The body is only produced by writeTo, so there is no InputStream to hand out.
        throw new UnsupportedOperationException("Multipart form entity does not implement #getContent()");
    }

    @Override
	public void writeTo(final OutputStream outstream) throws IOException {
        this.multipart.writeTo(outstream);
    }

}
