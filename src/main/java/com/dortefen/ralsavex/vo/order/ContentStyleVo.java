/*
 * Describes one styled span of a text: where the style starts and how many characters it covers.
 * Both values are read-only, and getStart returns the field named index.
 */
package com.dortefen.ralsavex.vo.order;

public class ContentStyleVo {
    /**
     * Start offset of the span within the text; returned by getStart.
     */
    private int index;
    private int length;

    /**
     * 获取文案样式的起始位置
     *
     * @return 开始位置
     */
    public int getStart() {
        return index;
    }

    /**
     * 获取文案样式作用的长度
     *
     * @return 样式长度
     */
    public int getLength() {
        return length;
    }
}
