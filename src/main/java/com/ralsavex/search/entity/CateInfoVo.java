package com.ralsavex.search.entity;

import com.dortefen.ralsavex.dao.CateInfo;

import java.util.ArrayList;

/**
 * One row of the search page's category picker: a {@link CateInfo} with its level in the tree
 * (1..3), whether its children are shown, whether it is the selected row, and for the virtual
 * "all" rows the name of the category it stands for ({@code real} is false on those rows).
 */
public class CateInfoVo {

    private CateInfo cateInfo;
    private int level;
    private boolean expand;
    private boolean select;
    private boolean real = true;
    private String realCateName;
    /** The rows of the next level once they are loaded; null before. */
    private ArrayList<CateInfoVo> children;

    public CateInfo getCateInfo() {
        return cateInfo;
    }

    public void setCateInfo(CateInfo cateInfo) {
        this.cateInfo = cateInfo;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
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

    public ArrayList<CateInfoVo> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<CateInfoVo> children) {
        this.children = children;
    }

    /** A category row has children when the server counts sub categories under it. */
    public boolean hasChildren() {
        if (cateInfo == null || cateInfo.getSubCount() == null) {
            return false;
        }
        return cateInfo.getSubCount() > 0;
    }
}
