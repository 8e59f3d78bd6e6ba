package com.alnolin.utils;

import android.content.Context;

import com.dortefen.lego.utils.SharePersistentUtils;

/**
 * Stored flags of the action-log report strategy: whether the single (one-shot) send mode is on.
 */
public class ActionLogPrefs {

    private static final String KEY_SINGLED = "actionlog_singled";

    /** False until setSingled stores true. */
    public static boolean isSingled(Context context) {
        return SharePersistentUtils.getBoolean(context, KEY_SINGLED);
    }

    public static void setSingled(Context context, boolean singled) {
        SharePersistentUtils.saveBoolean(context, KEY_SINGLED, singled);
    }
}
