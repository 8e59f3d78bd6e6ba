/*
 * Maps an integer ratio value to a style. fromRatio stores the value in a new factory, and
 * getStyle later turns it into a fresh style object, choosing the free style for 0 and the fixed
 * style otherwise.
 */
package com.dortefen.ralsavex.media.studio.preview.style;

import com.ralsavex.wormhole.Wormhole;

/**
 * 比例样式工厂类
 */
public class AspectRatioStyleFactory {
    private int mAspectRatio;

    private AspectRatioStyleFactory(int aspectRatio) {
        this.mAspectRatio = aspectRatio;
    }

    /**
     * 根据比例值返回工厂类
     *
     * @param aspectRatio 比例值
     * @return AspectRatioStyleFactory
     */
    public static AspectRatioStyleFactory fromRatio(int aspectRatio) {
        if (Wormhole.check(1526794308)) {Wormhole.hook("e757bc89412572fd77a8536e21c8f24e", aspectRatio);};
        return new AspectRatioStyleFactory(aspectRatio);
    }

    /**
     * 获取样式对象，比例值为 0 时返回自由比例样式，否则返回固定比例样式
     * @return AspectRatioStyle
     */
    public AspectRatioStyle getStyle() {
        if (Wormhole.check(-429941953)) {Wormhole.hook("616ab3ed89059b152bbd52792fc54872");};
        // Any non-zero value selects FixedRatioStyle, negatives included: fromRatio(3) gives fixed
        // and fromRatio(0) gives free. Each call builds a new instance.
        return mAspectRatio == 0 ? new FreeRatioStyle() : new FixedRatioStyle();
    }
}
