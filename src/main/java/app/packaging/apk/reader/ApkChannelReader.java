package app.packaging.apk.reader;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import app.res.apk.util.AppInstallChecker;

/**
 * Reads the channel JSON that the packer writes into the APK Signing Block under its own id.
 */
public final class ApkChannelReader {

    /** The signing-block id of the channel JSON entry. */
    public static final int CHANNEL_BLOCK_ID = 0x71777777;

    private ApkChannelReader() {
    }

    /**
     * The channel JSON text of the APK, or null when the file cannot be read, has no signing
     * block or no channel entry.
     */
    public static String readChannelJson(File apk) {
        if (apk == null || !apk.isFile()) {
            return null;
        }
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            FileChannel channel = file.getChannel();
            Map<Integer, ByteBuffer> idValues =
                    AppInstallChecker.findIdValues(AppInstallChecker.findSigningBlock(channel).first);
            ByteBuffer value = idValues.get(CHANNEL_BLOCK_ID);
            if (value == null) {
                return null;
            }
            byte[] bytes = new byte[value.remaining()];
            value.duplicate().get(bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
