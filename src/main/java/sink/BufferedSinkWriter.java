package sink;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.BufferedSink;
import okio.ByteString;
import okio.Okio;
import okio.Sink;
import okio.Source;
import okio.Timeout;

/**
 * A buffered sink over another sink, built with {@code new BufferedSinkWriter(sink)}: okio's own
 * buffered sink (from Okio.buffer) under a constructible name. Writes collect in the buffer and
 * reach the wrapped sink on emit, flush and close.
 */
public class BufferedSinkWriter implements BufferedSink {

    private final BufferedSink delegate;

    public BufferedSinkWriter(Sink sink) {
        this.delegate = Okio.buffer(sink);
    }

    @Override public Buffer buffer() { return delegate.buffer(); }
    @Override public BufferedSink write(ByteString byteString) throws IOException { delegate.write(byteString); return this; }
    @Override public BufferedSink write(byte[] source) throws IOException { delegate.write(source); return this; }
    @Override public BufferedSink write(byte[] source, int offset, int byteCount) throws IOException { delegate.write(source, offset, byteCount); return this; }
    @Override public long writeAll(Source source) throws IOException { return delegate.writeAll(source); }
    @Override public BufferedSink write(Source source, long byteCount) throws IOException { delegate.write(source, byteCount); return this; }
    @Override public BufferedSink writeUtf8(String string) throws IOException { delegate.writeUtf8(string); return this; }
    @Override public BufferedSink writeUtf8(String string, int beginIndex, int endIndex) throws IOException { delegate.writeUtf8(string, beginIndex, endIndex); return this; }
    @Override public BufferedSink writeUtf8CodePoint(int codePoint) throws IOException { delegate.writeUtf8CodePoint(codePoint); return this; }
    @Override public BufferedSink writeString(String string, Charset charset) throws IOException { delegate.writeString(string, charset); return this; }
    @Override public BufferedSink writeString(String string, int beginIndex, int endIndex, Charset charset) throws IOException { delegate.writeString(string, beginIndex, endIndex, charset); return this; }
    @Override public BufferedSink writeByte(int b) throws IOException { delegate.writeByte(b); return this; }
    @Override public BufferedSink writeShort(int s) throws IOException { delegate.writeShort(s); return this; }
    @Override public BufferedSink writeShortLe(int s) throws IOException { delegate.writeShortLe(s); return this; }
    @Override public BufferedSink writeInt(int i) throws IOException { delegate.writeInt(i); return this; }
    @Override public BufferedSink writeIntLe(int i) throws IOException { delegate.writeIntLe(i); return this; }
    @Override public BufferedSink writeLong(long v) throws IOException { delegate.writeLong(v); return this; }
    @Override public BufferedSink writeLongLe(long v) throws IOException { delegate.writeLongLe(v); return this; }
    @Override public BufferedSink writeDecimalLong(long v) throws IOException { delegate.writeDecimalLong(v); return this; }
    @Override public BufferedSink writeHexadecimalUnsignedLong(long v) throws IOException { delegate.writeHexadecimalUnsignedLong(v); return this; }
    @Override public void write(Buffer source, long byteCount) throws IOException { delegate.write(source, byteCount); }
    @Override public void flush() throws IOException { delegate.flush(); }
    @Override public BufferedSink emit() throws IOException { delegate.emit(); return this; }
    @Override public BufferedSink emitCompleteSegments() throws IOException { delegate.emitCompleteSegments(); return this; }
    @Override public OutputStream outputStream() { return delegate.outputStream(); }
    @Override public int write(ByteBuffer source) throws IOException { return delegate.write(source); }
    @Override public boolean isOpen() { return delegate.isOpen(); }
    @Override public Timeout timeout() { return delegate.timeout(); }
    @Override public void close() throws IOException { delegate.close(); }
}
