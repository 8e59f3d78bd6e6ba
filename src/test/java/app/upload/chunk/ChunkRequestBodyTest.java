package app.upload.chunk;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import okio.Buffer;

/** The body of one chunk of a file, start and end inclusive. */
@RunWith(RobolectricTestRunner.class)
public class ChunkRequestBodyTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aResumedChunkSendsTheBytesAfterTheResumeOffset() throws Exception {
        File file = folder.newFile("chunk.bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("0123456789".getBytes("US-ASCII"));
        }
        Buffer sink = new Buffer();

        new ChunkRequestBody(file, 2, 7, 2, null).writeTo(sink);

        assertEquals("4567", sink.readUtf8());
    }
}
