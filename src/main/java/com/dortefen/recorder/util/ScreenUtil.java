package com.dortefen.recorder.util;

import android.content.Context;

/**
 * 录制页用的屏幕尺寸。
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    /** 屏幕宽度（像素） */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
