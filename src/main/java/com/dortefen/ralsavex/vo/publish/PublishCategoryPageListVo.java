/*
 * Holds what the category picker page needs to render. That is the third-level CategoryVo list,
 * the CategoryParentItem rows, the selected position at each of three levels, and the selected
 * third-level id. It is a plain holder with no parcel support and no patched methods. The index
 * fields start at -1 and the id at null until a selection is set.
 */
package com.dortefen.ralsavex.vo.publish;

import com.meituan.robust.ChangeQuickRedirect;

import app.category.model.CategoryParentItem;

import java.util.List;

/**
 * 发布详情页 ==> 分类选择内容页构建数据实体
 */
public class PublishCategoryPageListVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private List<CategoryVo> categoryVos;            //即第三级的实体
    /**
     * -1 lies outside any list's index range, so it cannot be mistaken for a real position, but
     * using it directly as a list index would throw.
     */
    private int firstCategorySelectedIndex = -1;      //第一级选中的INDEX
    private int secondCategorySelectedIndex = -1;     //第二级选中的INDEX
    private int thirdCategorySelectedIndex = -1;      //第三级选中的INDEX
    /**
     * Set separately from thirdCategorySelectedIndex; nothing here keeps the two in step.
     */
    private String thirdCategorySelectedCateId = null;              //第三级选中的ID
    private List<CategoryParentItem> childRows;

    public PublishCategoryPageListVo() {
    }

    public List<CategoryVo> getCategoryVos() {
        return categoryVos;
    }

    public List<CategoryParentItem> getChildRows() {
        return childRows;
    }

    public int getFirstCategorySelectedIndex() {
        return firstCategorySelectedIndex;
    }

    public int getSecondCategorySelectedIndex() {
        return secondCategorySelectedIndex;
    }

    public String getThirdCategorySelectedCateId() {
        return thirdCategorySelectedCateId;
    }

    public int getThirdCategorySelectedIndex() {
        return thirdCategorySelectedIndex;
    }

    public void setCategoryVos(List<CategoryVo> categoryVos) {
        this.categoryVos = categoryVos;
    }

    public void setChildRows(List<CategoryParentItem> childRows) {
        this.childRows = childRows;
    }

    public void setFirstCategorySelectedIndex(int firstCategorySelectedIndex) {
        this.firstCategorySelectedIndex = firstCategorySelectedIndex;
    }

    public void setSecondCategorySelectedIndex(int secondCategorySelectedIndex) {
        this.secondCategorySelectedIndex = secondCategorySelectedIndex;
    }

    public void setThirdCategorySelectedCateId(String thirdCategorySelectedCateId) {
        this.thirdCategorySelectedCateId = thirdCategorySelectedCateId;
    }

    public void setThirdCategorySelectedIndex(int thirdCategorySelectedIndex) {
        this.thirdCategorySelectedIndex = thirdCategorySelectedIndex;
    }
}
