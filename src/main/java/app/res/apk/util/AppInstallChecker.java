package app.res.apk.util;

import android.util.Pair;

import com.bytedance.hume.readapk.e_2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the APK Signing Block of an installed APK: the block that sits right before the ZIP
 * central directory and holds id-value pairs (signatures, and the channel data packers write
 * there).
 */
public final class AppInstallChecker {

    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_MIN_SIZE = 22;
    private static final int EOCD_CD_OFFSET_FIELD = 16;
    private static final int EOCD_COMMENT_LENGTH_FIELD = 20;
    private static final int MAX_COMMENT_LENGTH = 0xffff;
    /** "APK Sig Block 42", read as two little-endian longs. */
    private static final long BLOCK_MAGIC_LO = 0x20676953204b5041L;
    private static final long BLOCK_MAGIC_HI = 0x3234206b636f6c42L;
    /** The footer: the block size (8 bytes) and the magic (16 bytes). */
    private static final int FOOTER_SIZE = 24;

    private AppInstallChecker() {
    }

    /**
     * The whole signing block (its size field, the pairs, and the footer) and its offset in the
     * file. Throws e_2 when the file has no central directory end or no signing block.
     */
    public static Pair<ByteBuffer, Long> findSigningBlock(FileChannel channel) throws IOException {
        long centralDirOffset = findCentralDirOffset(channel);
        if (centralDirOffset < FOOTER_SIZE) {
            throw new e_2("APK too small for APK Signing Block");
        }
        ByteBuffer footer = ByteBuffer.allocate(FOOTER_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        readFully(channel, footer, centralDirOffset - FOOTER_SIZE);
        if (footer.getLong(8) != BLOCK_MAGIC_LO || footer.getLong(16) != BLOCK_MAGIC_HI) {
            throw new e_2("No APK Signing Block before ZIP Central Directory");
        }
        long sizeInFooter = footer.getLong(0);
        if (sizeInFooter < FOOTER_SIZE - 8 || sizeInFooter > Integer.MAX_VALUE - 8) {
            throw new e_2("APK Signing Block size out of range: " + sizeInFooter);
        }
        int totalSize = (int) (sizeInFooter + 8);
        long blockOffset = centralDirOffset - totalSize;
        if (blockOffset < 0) {
            throw new e_2("APK Signing Block offset out of range: " + blockOffset);
        }
        ByteBuffer block = ByteBuffer.allocate(totalSize).order(ByteOrder.LITTLE_ENDIAN);
        readFully(channel, block, blockOffset);
        if (block.getLong(0) != sizeInFooter) {
            throw new e_2("APK Signing Block sizes in header and footer do not match");
        }
        return Pair.create(block, blockOffset);
    }

    /**
     * The id-value pairs of a signing block from {@link #findSigningBlock}, in file order. Each
     * value is a slice of the block (a heap buffer). Throws e_2 on a malformed pair.
     */
    public static Map<Integer, ByteBuffer> findIdValues(ByteBuffer signingBlock) {
        ByteBuffer block = signingBlock.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        if (block.capacity() < 8 + FOOTER_SIZE) {
            throw new e_2("APK Signing Block too small: " + block.capacity());
        }
        block.position(8);
        block.limit(block.capacity() - FOOTER_SIZE);
        ByteBuffer pairs = block.slice().order(ByteOrder.LITTLE_ENDIAN);
        Map<Integer, ByteBuffer> idValues = new LinkedHashMap<>();
        int entry = 0;
        while (pairs.hasRemaining()) {
            entry++;
            if (pairs.remaining() < 8) {
                throw new e_2("Insufficient data to read size of APK Signing Block entry #" + entry);
            }
            long length = pairs.getLong();
            if (length < 4 || length > pairs.remaining()) {
                throw new e_2("APK Signing Block entry #" + entry + " size out of range: " + length);
            }
            int next = pairs.position() + (int) length;
            int id = pairs.getInt();
            ByteBuffer value = pairs.slice();
            value.limit((int) length - 4);
            idValues.put(id, value.order(ByteOrder.LITTLE_ENDIAN));
            pairs.position(next);
        }
        return idValues;
    }

    /** The central directory offset from the End of Central Directory record. */
    private static long findCentralDirOffset(FileChannel channel) throws IOException {
        long fileSize = channel.size();
        if (fileSize < EOCD_MIN_SIZE) {
            throw new e_2("APK too small for ZIP End of Central Directory");
        }
        int tailSize = (int) Math.min(fileSize, EOCD_MIN_SIZE + MAX_COMMENT_LENGTH);
        ByteBuffer tail = ByteBuffer.allocate(tailSize).order(ByteOrder.LITTLE_ENDIAN);
        readFully(channel, tail, fileSize - tailSize);
        // The record is searched from the end; its comment length must reach the end of the file.
        for (int pos = tailSize - EOCD_MIN_SIZE; pos >= 0; pos--) {
            if (tail.getInt(pos) == EOCD_SIGNATURE) {
                int commentLength = tail.getShort(pos + EOCD_COMMENT_LENGTH_FIELD) & 0xffff;
                if (pos + EOCD_MIN_SIZE + commentLength == tailSize) {
                    return tail.getInt(pos + EOCD_CD_OFFSET_FIELD) & 0xffffffffL;
                }
            }
        }
        throw new e_2("ZIP End of Central Directory not found");
    }

    private static void readFully(FileChannel channel, ByteBuffer buffer, long offset) throws IOException {
        buffer.clear();
        long position = offset;
        while (buffer.hasRemaining()) {
            int read = channel.read(buffer, position);
            if (read < 0) {
                throw new e_2("Unexpected end of APK at " + position);
            }
            position += read;
        }
        buffer.flip();
    }
}
