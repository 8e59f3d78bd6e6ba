package com.dortefen.recorder;

/**
 * 枚举类型，旋转角度
 */
public enum Rotation {
    /**
     * Used with the flip flags; 90 and 270 swap target width and height.
     */
    NORMAL,         // 正常
    ROTATION_90,    // 旋转90度
    ROTATION_180,   // 旋转180度
    ROTATION_270,   // 旋转270度
    ;
}
