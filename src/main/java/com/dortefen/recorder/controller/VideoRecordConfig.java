package com.dortefen.recorder.controller;

/**
 * 录制属性：输出的宽、高和拍摄类型。
 * 宽高未设置时为 -1；宽高都大于 0 时才按它们录制和裁剪。
 */
public class VideoRecordConfig {

    /** 输出宽度，-1 为未设置 */
    public int width = -1;

    /** 输出高度，-1 为未设置 */
    public int height = -1;

    /** 拍摄类型（由录制页传入） */
    public int type;

    /**
     * 宽高都已设置时为 true。
     */
    public boolean isEnable() {
        return width > 0 && height > 0;
    }

    /**
     * 高与宽之比，如 1280×720 为 0.5625；未设置时为 1（不裁剪）。
     */
    public float getRatio() {
        if (!isEnable()) {
            return 1f;
        }
        return (float) height / width;
    }
}
