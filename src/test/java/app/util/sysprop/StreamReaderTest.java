package app.util.sysprop;

import static org.junit.Assert.assertEquals;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** A stream that hands out its text a few bytes at a time, as a pipe does, is read to its end. */
public class StreamReaderTest {

    @Test
    public void shortReadsAreReadToTheEnd() {
        String text = "ro.build=\u4e2d\u6587 value";
        ByteArrayInputStream source = new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)) {
            @Override
            public synchronized int read(byte[] b, int off, int len) {
                return super.read(b, off, Math.min(len, 4));
            }

            @Override
            public synchronized int available() {
                return 0;
            }
        };
        assertEquals(text, StreamReader.INSTANCE.readStream(new BufferedInputStream(source, 4)));
    }
}
