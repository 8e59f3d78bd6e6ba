package com.dortefen.ralsavex.utils;

import com.ralsavex.uilib.rom.RomUtils;

/**
 * The device facts the search pages lay out by: the ROM family (MIUI, Flyme: their status bars
 * take dark icons their own way) and the status bar height.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static boolean isMiuiRom() {
        return RomUtils.isMiui();
    }

    public static boolean isFlymeRom() {
        return RomUtils.isFlyme();
    }

    public static int getStatusBarHeight() {
        return StatusBarUtils.getStatusBarHeight();
    }
}
