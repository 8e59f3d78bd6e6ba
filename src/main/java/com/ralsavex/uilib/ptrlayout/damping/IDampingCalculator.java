package com.ralsavex.uilib.ptrlayout.damping;

/**
 * f is signed by direction; the result is the final offset.
 */
public interface IDampingCalculator {


    /**
     * 阻尼计算器
     *
     * @param f     滑动距离 (有正负，1:下拉，-1:上拉)
     * @param h     maxOffset
     * @param min   阻尼正数 (大于0)
     * @return 最终偏移量
     */
    float calculator(float f, float h, float min);
}
