/*
 * Reads and strips an optional prefix on a message: 13 chars of send time in milliseconds, a
 * hyphen, a lifetime in seconds, then a space before the body. checkExpired tells whether that
 * lifetime has passed, and stripTimestamp returns the body. Text without the prefix is never
 * expired and comes back whole. Detection works on the platform-charset bytes and checks only the
 * hyphen position and that the first space comes after it.
 */
package com.dortefen.ralsavex.utils;

class TimestampPrefixUtil {
    static boolean checkExpired(String message) {
        return isExpired(message);
    }

    private static boolean isExpired(final String message) {
        return isExpiredBytes(message.getBytes());
    }

    private static boolean isExpiredBytes(byte[] messageBody) {
        String[] timestamps = splitTimestamp(messageBody);
        if (timestamps != null && timestamps.length == 2) {
            String publishTime = timestamps[0];
            // Leading zeros are stripped, keeping at least one char, so "0000000001000" becomes
            // "1000".
            while (publishTime.length() > 1 && publishTime.startsWith("0")) {
                publishTime = publishTime.substring(1, publishTime.length());
            }
            // Non-digit content is not a timestamp prefix, so such a message is not expired.
            long sendTime;
            long expires;
            try {
                sendTime = Long.valueOf(publishTime);
                expires  = Long.valueOf(timestamps[1]);
            } catch (NumberFormatException e) {
                return false;
            }
            // The lifetime is in seconds, so send time 1000 and lifetime 60 expire once the clock
            // passes 1000 + 60000 ms.
            if (System.currentTimeMillis() > sendTime + expires * 1000) {
                return true;
            }
        }
        return false;
    }

    static String stripTimestamp(String message) {
        if (message != null) {
            byte[] messageBody = message.getBytes();
            if (hasTimestampPrefix(messageBody)) {
                // Returns everything after the first space.
                return message.substring(message.indexOf(' ') + 1, message.length());
            }
        }
        return message;
    }

    private static boolean hasTimestampPrefix(byte[] in) {
        boolean split = false;
        if (in != null && in.length > 15) {
            if (in[13] == '-') {
                int ascapeIndex = indexOfByte(in, ' ');
                // The first space must come after the hyphen with at least one char between them;
                // for example, "0000000001000-60 hi" has it at 16.
                if (ascapeIndex > 14) {
                    split = true;
                }
            }
        }

        return split;
    }

    private static String[] splitTimestamp(byte[] in) {
        String[] timestamps = null;
        if (hasTimestampPrefix(in)) {
            // The send time is bytes 0 to 12, and the lifetime runs from byte 14 up to the first
            // space.
            timestamps = new String[] {new String(copyRange(in, 0, 13)),
                    new String(copyRange(in, 14, indexOfByte(in, ' ')))};
        }
        return timestamps;
    }


    private static int indexOfByte(byte in[], char p) {
        for (int i = 0; i < in.length; i++) {
            if (in[i] == p) {
                return i;
            }
        }
        return -1;
    }

    private static byte[] copyRange(byte[] original, int start, int end) {
        final int originalLength = original.length;

        if (start > end) {
            throw new IllegalArgumentException(start + " > " + end);
        }

        int length = end - start;
        byte[] copy = new byte[length];
        System.arraycopy(original, start, copy, 0,
                Math.min(originalLength - start, length));
        return copy;
    }
}
