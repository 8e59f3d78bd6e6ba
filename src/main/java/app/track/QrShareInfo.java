package app.track;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closing of the streams used while unpacking: null is skipped and a failure to close is ignored.
 */
public final class QrShareInfo {

    private QrShareInfo() {
    }

    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing left to do with a stream that cannot be closed
        }
    }
}
