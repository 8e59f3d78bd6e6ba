package com.ralsavex.module.im.business.chat.common.util;

import com.dortefen.ralsavex.video.utils.SizeTools;

/**
 * Display texts of the chat's media: a byte count as B, KB, MB or GB.
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    /** The size with two decimals and its unit, as {@link SizeTools#formatSize} gives it. */
    public static String formatFileSize(long size) {
        return SizeTools.formatSize(size);
    }
}
