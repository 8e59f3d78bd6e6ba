/*
 * Reads little-endian 16-bit values from a DataInput and checks a byte array against the fixed
 * eight-byte signature in magic; the two helpers share no state.
 */
package app.io.binary;

import java.io.DataInput;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class BinaryHeader {
    
    public final static byte[] magic = new byte[] { 'l', 't', 'l', 'o', 'v', 'e', 'z', 'h' };

    /**
     * Reads exactly two bytes, so 0x34 then 0x12 yields 0x1234; readFully throws EOFException if
     * the input ends first.
     */
    public static short readLittleEndianShort(DataInput arr) throws IOException {
        byte[] bytes = new byte[2];
        arr.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getShort(0);
    }

    public static boolean matchesMagic(byte[] bytes) {
        // The length test runs first, so the loop never indexes past either array.
        if (bytes.length != magic.length) {
            return false;
        }
        for (int i = 0; i < magic.length; ++i) {
            if (bytes[i] != magic[i]) {
                return false;
            }
        }
        return true;
    }
}
