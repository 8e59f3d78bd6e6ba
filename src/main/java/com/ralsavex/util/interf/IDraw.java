package com.ralsavex.util.interf;

import android.graphics.Canvas;

/**
 * 用于控制 Canvas 的绘制流程
 */
@Deprecated
public interface IDraw {

    /**
     * 在真正绘制前调用此方法
     *
     * @param canvas the canvas that will be used to draw modifyBitmap
     */
    void onBeforeDraw(Canvas canvas);

    /**
     * 输出后的图片
     *
     * @param canvas the canvas that has been draw modifyBitmap
     */
    void onDraw(Canvas canvas);
}
