/*
 * A category node with an id, names and child nodes of the same type.
 */
package com.dortefen.ralsavex.vo;

import java.util.LinkedList;

/**
 * 二级分类列表
 * 
 */
public class CDataVo {

    public String id;

    public String name;

    public String nameSort;

    public LinkedList<CDataVo> children;

    /**
     * Children start as an empty list rather than null.
     */
    public CDataVo() {
        children = new LinkedList<CDataVo>();
    }
}
