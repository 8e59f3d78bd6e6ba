package com.dortefen.ralsavex.utils;

import app.util.MiuiFavoriteHelper;

/**
 * ROM checks and the MIUI favorite sync for the app's pages: the checks are those of
 * {@link com.ralsavex.uilib.rom.RomUtils}, the sync is {@link MiuiFavoriteHelper}'s broadcast.
 */
public final class RomUtils {

    private RomUtils() {
    }

    public static boolean isMiui() {
        return com.ralsavex.uilib.rom.RomUtils.isMiui();
    }

    public static boolean isFlyme() {
        return com.ralsavex.uilib.rom.RomUtils.isFlyme();
    }

    /**
     * Tells MIUI's favorites that url was added (isFav true) or removed (false).
     */
    public static void sendMiuiFavorite(boolean isFav, String url, String title, String id, String img, String metric) {
        MiuiFavoriteHelper.sendFavoriteBroadcast(isFav, url, title, id, img, metric);
    }
}
