package app.main.common.storage.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Small file writes for the app's cached config files.
 */
public final class FileUtils2 {

    private FileUtils2() {
    }

    /**
     * Writes the bytes to the file, replacing its content and creating missing parent folders.
     * Returns false for a null file or bytes, or when the write fails.
     */
    public static boolean writeBytes(File file, byte[] bytes) {
        if (file == null || bytes == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file, false);
            out.write(bytes);
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                    // the bytes are written; a failed close changes nothing for the caller
                }
            }
        }
    }
}
