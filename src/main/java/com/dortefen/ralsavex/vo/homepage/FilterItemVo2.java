/*
 * Filter entry made of an int type, label text and an int count, held in private fields with
 * getters only.
 */
package com.dortefen.ralsavex.vo.homepage;

/**
 * 过滤按钮vo
 */
public class FilterItemVo2 {

    private int type;
    private String text;
    private int num;

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public int getNum() {
        return num;
    }
}
