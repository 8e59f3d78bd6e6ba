/*
 * Defines the set of look values a preview screen reads for one aspect-ratio mode. Its int getters
 * return either drawable resource ids or color values, and one getter returns a Drawable.
 * AspectRatioStyleFactory chooses FreeRatioStyle or FixedRatioStyle as the concrete
 * implementation.
 */
package com.dortefen.ralsavex.media.studio.preview.style;

import android.graphics.drawable.Drawable;

/**
 * 比例样式抽象类
 */
abstract public class AspectRatioStyle {

    abstract public int getPlayIconRes();

    abstract public int getPauseIconRes();

    abstract public int getReplayIconRes();

    abstract public int getMuteIconRes();

    abstract public int getTimeTextColor();

    abstract public int getSeekBarColor();

    abstract public int getOverlayColor();

    abstract public int getBottomBarColor();

    abstract public int getTitleColor();

    abstract public int getLoadingIconRes();

    abstract public int getStatusBarColor();

    abstract public int getErrorIconRes();

    abstract public int getEmptyIconRes();

    abstract public int getDividerColor();

    /**
     * Both implementations shown return the same opaque int code, 2.
     */
    abstract public int getIndicatorStyle();

    abstract public Drawable getBackgroundDrawable();

    abstract public int getShadowColor();

    abstract public int getHintColor();
}
