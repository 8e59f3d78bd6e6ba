package app.io;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;
import okio.Source;

/**
 * Buffers writes to a sink: {@link #writeAll} copies a whole source into it, {@link #close}
 * flushes what is buffered and closes the sink.
 */
public class BufferedSinkWriter implements Closeable {

    private final BufferedSink sink;

    public BufferedSinkWriter(Sink sink) {
        this.sink = Okio.buffer(sink);
    }

    /** Writes everything [source] holds until it is exhausted; returns the number of bytes written. */
    public long writeAll(Source source) throws IOException {
        return sink.writeAll(source);
    }

    @Override
    public void close() throws IOException {
        sink.close();
    }
}
