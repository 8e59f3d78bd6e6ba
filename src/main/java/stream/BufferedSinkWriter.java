package stream;

import okio.Sink;

/** The same buffered sink as {@link sink.BufferedSinkWriter}, under the name some callers import. */
public class BufferedSinkWriter extends sink.BufferedSinkWriter {

    public BufferedSinkWriter(Sink sink) {
        super(sink);
    }
}
