/*
 * Holds a search suggestion's displayed text and the word actually requested.
 */
package com.dortefen.ralsavex.vo;

public class SearchItemType3Vo {
    /**
     * 显示内容
     */
    public String showWord;
    /**
     * 请求内容
     */
    public String requestWord;
}
