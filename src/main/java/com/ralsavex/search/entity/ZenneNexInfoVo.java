package com.ralsavex.search.entity;

import com.dortefen.ralsavex.dao.ZenneNexInfo;

import java.util.List;

/**
 * 筛选面板分类列表的一项：一个分类、它在树里的层级、选中/展开状态和已展开的子分类。
 * 非真实项（real 为 false）是“全部”这类头部项，显示 realCateName 而不是分类名。
 */
public class ZenneNexInfoVo {

    private ZenneNexInfo cateInfo;
    private int level;
    private boolean real = true;
    private String realCateName;
    private boolean select;
    private boolean expand;
    private List<ZenneNexInfoVo> children;

    public ZenneNexInfo getCateInfo() {
        return cateInfo;
    }

    public void setCateInfo(ZenneNexInfo cateInfo) {
        this.cateInfo = cateInfo;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isReal() {
        return real;
    }

    public void setReal(boolean real) {
        this.real = real;
    }

    public String getRealCateName() {
        return realCateName;
    }

    public void setRealCateName(String realCateName) {
        this.realCateName = realCateName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public List<ZenneNexInfoVo> getChildren() {
        return children;
    }

    public void setChildren(List<ZenneNexInfoVo> children) {
        this.children = children;
    }

    /** 已有展开的子分类时为 true */
    public boolean hasChildren() {
        return children != null && !children.isEmpty();
    }
}
