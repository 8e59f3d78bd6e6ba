package com.dortefen.ralsavex.view.pullrefreshui.damping;

/**
 * 阻尼计算器
 */
public interface IDampingCalculator {
    /**
     * calculate damping for pull refresh offset
     * 根据移动的偏移量计算出真实的移动偏移量
     *
     * @param offsetY       偏移量
     * @param sumOffsetY    总偏移量
     * @param headerHeight  Header高度
     */
    float calculator(float offsetY, float sumOffsetY, float headerHeight);
}
