/*
 * Describes the text box inside a bubble sticker. The getters turn the raw pixel insets into
 * fractions of the box width or height. The font size is halved before it goes to the math util's
 * dp2px, so a textSize of 28 is passed as 14.0f. The shown code gives no way to write the fields.
 */
package com.ralsavex.shortvideo.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

/**
 * 包 com.ralsavex.shortvideo.vo
 * 描述 气泡文字配置
 */
@Keep
@SuppressWarnings("unused")
public class BubbleTextConfigVo implements Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 输入框内容控件高度
     */
    private int height;
    /**
     * 输入框内容控件宽度
     */
    private int width;
    /**
     * 输入框内容字体尺寸
     */
    private int textSize;
    /**
     * 输入框内容控件左部和父控件左边距离,单位是实际像素
     */
    private int textLeft;
    /**
     * 输入框内容控件右部和父控件右边距离,单位是实际像素
     */
    private int textRight;
    /**
     * 输入框内容控件顶部和父控件顶部边距离,单位是实际像素
     */
    private int textTop;
    /**
     * 输入框内容控件底部和父控件底部边距离,单位是实际像素
     */
    private int textBottom;
    /**
     * 气泡文字最大长度
     */
    private int maxTextCount = 18;

    /**
     * When a patch handles this call, its result is returned. Otherwise Object.clone runs, which
     * succeeds because the class implements Cloneable. Every field is a primitive, so the copy
     * shares nothing with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89613,
                new Class[0], Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return super.clone();
    }

    public int getHeight() {
        return height;
    }

    public int getMaxTextCount() {
        return maxTextCount;
    }

    /**
     * Uses float division, so textBottom 20 with height 200 gives 0.1f. A height of 0 yields
     * Infinity, or NaN when the inset is also 0.
     */
    public float getTextBottom() {
        return textBottom * 1.0f / height;
    }

    /**
     * Left and right insets are divided by width in the same way, and the top inset by height.
     */
    public float getTextLeft() {
        return textLeft * 1.0f / width;
    }

    public float getTextRight() {
        return textRight * 1.0f / width;
    }


    public int getTextSize() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89612,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return UtilRegistry.getMathUtil().dp2px(this.textSize / 2.0f);
    }

    public float getTextTop() {
        return textTop * 1.0f / height;
    }

    public int getWidth() {
        return width;
    }
}
