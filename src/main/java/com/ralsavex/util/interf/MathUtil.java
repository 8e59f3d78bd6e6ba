package com.ralsavex.util.interf;

/**
 * getRandom takes the minimum first and the maximum second, so keep base and end in that order.
 */
@Deprecated
public interface MathUtil {

    /**
     * px转dp
     */
    float px2dp(final int pxValue);

    /**
     * dp转px
     */
    int dp2px(final float dpValue);

    /**
     * 取随机数
     *
     * @param base 最小值
     * @param end  最大值
     * @return 随机数
     */
    int getRandom(final int base, final int end);

}
