/*
 * Represents one row holding up to two categories, left and right, plus a third CateInfo kept in
 * patentCate.
 */
package com.dortefen.ralsavex.vo.publish;

import com.dortefen.ralsavex.dao.CateInfo;

public class PublishCategoryChildChildRow {

    private CateInfo leftCate;
    private CateInfo rightCate;
    private CateInfo patentCate;

    /**
     * Leaves all three entries null.
     */
    public PublishCategoryChildChildRow() {

    }

    /**
     * Sets only the left and right entries; patentCate stays null until setPatentCate is called.
     */
    public PublishCategoryChildChildRow(CateInfo leftCate, CateInfo rightCate) {
        this.leftCate = leftCate;
        this.rightCate = rightCate;
    }

    public CateInfo getLeftCate() {
        return leftCate;
    }

    public CateInfo getPatentCate() {
        return patentCate;
    }

    public CateInfo getRightCate() {
        return rightCate;
    }

    public void setLeftCate(CateInfo leftCate) {
        this.leftCate = leftCate;
    }

    public void setPatentCate(CateInfo patentCate) {
        this.patentCate = patentCate;
    }

    public void setRightCate(CateInfo rightCate) {
        this.rightCate = rightCate;
    }
}
