package com.dortefen.wbvideocodec;

import android.graphics.ImageFormat;

/**
 * 编解码器共用的常量。
 */
public final class CoderConstants {

    /**
     * 默认的 YUV 颜色格式：相机预览回调的 NV21，编码器收到的帧和解码器默认输出都用它。
     * 需要别的格式时调用方另行设置（如 VideoCodec.setDecodeFormat）。
     */
    public static final int VCOLORFORMAT = ImageFormat.NV21;

    private CoderConstants() {
    }
}
