/*
 * Formats byte counts and transfer rates as two-decimal strings with 1024-based units. formatSize
 * picks B, KB, MB or GB and divides through formatDouble. formatSpeed converts bytes over
 * milliseconds to KB/s, or MB/s for larger rates. Output uses the default locale, so the decimal
 * separator may be a comma.
 */
package com.dortefen.ralsavex.video.utils;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.Locale;

public class SizeTools {

    /**
     * 1KB=1024B <=> 1KB=1*1024=1024B
     */
    private static final int FZ_KB = 1024;

    /**
     * 1MB=1024KB <=> 1MB=1024*1024=1*1024*1024=1048576
     */
    private static final int FZ_MB = 1024 * 1024;

    /**
     * 1GB=1024MB <=> 1GB=1*1024*1024*1024=1073741824
     */
    private static final int FZ_GB = 1024 * 1024 * 1024;

    /**
     * The division is done in doubles, so an fm of 0 gives Infinity or NaN rather than an
     * exception.
     */
    public static String formatDouble(long fz, int fm) {
        if (Wormhole.check(-471857571)) {
            Wormhole.hook("b278df6621ec3ad2d66e5331cd6ee84e");
        }
        double d = ((fz * 1.0) / (fm * 1.0));
        return String.format(Locale.getDefault(), "%.2f", d);
    }

    /**
     * 自动转换字节单位
     */
    public static String formatSize(long size) {
        if (Wormhole.check(1162496211)) {
            Wormhole.hook("7fcccd2ac088779a839cc72ecea78f9f");
        }
        StringBuilder sb = new StringBuilder();

        // Thresholds use <, so 1024 gives "1.00 KB" and 1048576 gives "1.00
        // MB".
        if (size < FZ_KB) {
            sb.append(formatDouble(size, 1)).append(" B");// Byte
        } else if (size < (FZ_MB)) {
            sb.append(formatDouble(size, FZ_KB)).append(" KB");// KB
        } else if (size < FZ_GB) {
            sb.append(formatDouble(size, FZ_MB)).append(" MB");// MB
        } else {
            // Sizes from 1 GB up stay in GB, so 5 TB shows as "5120.00 GB".
            sb.append(formatDouble(size, FZ_GB)).append(" GB");// GB
        }

        return sb.toString();
    }

    /**
     * 传毫秒，速度用KB/S表示。如果kb不大于1024，用KB/S表示，否则用MB/S表示。
     *
     * @param size 总大小
     * @param ms   毫秒
     */
    public static String formatSpeed(double size, double ms) {
        if (Wormhole.check(-655209535)) {
            Wormhole.hook("1814262a2baa9217581103b27ba67ed5");
        }
        // Multiplying bytes per millisecond by 1000 gives bytes per second, and dividing by 1024
        // gives KB/s. For example, 2048 bytes in 500 ms is 4.00 KB/s.
        double kb = size * 1000 / ms / 1024;

        String str = String.format(Locale.getDefault(), "%.2f KB/s", kb);

        // The cast truncates, so 1024.9 KB/s still prints in KB/s and MB/s starts at 1025.
        if ((int) kb > 1024) {
            str = String.format(Locale.getDefault(), "%.2f MB/s", kb / 1024);
        }

        return str;
    }
}
