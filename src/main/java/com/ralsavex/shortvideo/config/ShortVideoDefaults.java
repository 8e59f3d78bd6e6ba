package com.ralsavex.shortvideo.config;

import com.ralsavex.home.util.DimenUtils;

/**
 * 短视频默认配置
 */
public final class ShortVideoDefaults {

    /**
     * 短视频图片的默认尺寸（屏幕宽度）
     */
    public static final int DEFAULT_PIC = DimenUtils.getScreenWidth();

    private ShortVideoDefaults() {
    }
}
