/*
 * Carries category data for the publish flow: where the selection came from, the chosen category
 * id, the category list, recommended categories, child rows, and the selected position at each of
 * three levels. checkResult reports whether any categories are present. The three index fields
 * start at -1 and the third level cate id starts as null until their setters run.
 */
package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.publish.CategoryVo;
import com.dortefen.ralsavex.vo.publish.PublishCategoryChildRow;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 分类信息
 *
 */
public class CategoryEvent extends BaseEvent {

    /**
     * setFrom stores these four source codes (0 to 3) in from, but it does not check that the
     * value is one of them.
     */
    public static final int FRAGMENT = 0;
    public static final int PARENT = 1;
    public static final int CHILD = 2;
    public static final int RECOMMEND = 3;
    /**
     * 选择类型（FRAGMENT CHILD PARENT RECOMMEND）
     */
    private int from;
    /**
     * 分类ID
     */
    private String cateID;
    /**
     * 分类信息
     */
    private List<CategoryVo> categoryVos = new ArrayList<CategoryVo>();

    /**
     * Unlike categoryVos, this field starts as null, so check it before iterating.
     */
    private List<CategoryVo> recommendCategory;

    /**
     * Also null until setChildRows is called.
     */
    private List<PublishCategoryChildRow> childRows;

    /**
     * 一级目录选择位置
     */
    private int firstCategorySelectedIndex = -1;

    /**
     * 二级目录选择位置
     */
    private int secondCategorySelectedIndex = -1;

    /**
     * 三级目录选择位置
     */
    private int thirdCategorySelectedIndex = -1;

    /**
     * 三级目录选择CateID
     */
    private String thirdCategorySelectedCateId = null;

    public int getFrom() {
        return from;
    }

    /**
     * The parameter is named type but is stored in from.
     */
    public void setFrom(int type) {
        this.from = type;
    }

    public String getCateID() {
        return cateID;
    }

    public void setCateID(String cateID) {
        this.cateID = cateID;
    }

    public List<CategoryVo> getCategoryVos() {
        return categoryVos;
    }

    public void setCategoryVos(List<CategoryVo> categoryVos) {
        this.categoryVos = categoryVos;
    }

    public List<CategoryVo> getRecommendCategory() {
        return recommendCategory;
    }

    public void setRecommendCategory(List<CategoryVo> recommendCategory) {
        this.recommendCategory = recommendCategory;
    }

    public List<PublishCategoryChildRow> getChildRows() {
        return childRows;
    }

    public void setChildRows(List<PublishCategoryChildRow> childRows) {
        this.childRows = childRows;
    }

    /**
     * True only when the list is non-null and holds at least one entry; for example, a list set to
     * null or an empty list gives false, and a list with one CategoryVo gives true.
     */
    public boolean checkResult() {
        if (categoryVos != null && categoryVos.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns -1 until set; the second and third level indexes behave the same way.
     */
    public int getFirstCategorySelectedIndex() {
        return firstCategorySelectedIndex;
    }

    public void setFirstCategorySelectedIndex(int firstCategorySelectedIndex) {
        this.firstCategorySelectedIndex = firstCategorySelectedIndex;
    }

    public int getSecondCategorySelectedIndex() {
        return secondCategorySelectedIndex;
    }

    public void setSecondCategorySelectedIndex(int secondCategorySelectedIndex) {
        this.secondCategorySelectedIndex = secondCategorySelectedIndex;
    }

    public int getThirdCategorySelectedIndex() {
        return thirdCategorySelectedIndex;
    }

    public void setThirdCategorySelectedIndex(int thirdCategorySelectedIndex) {
        this.thirdCategorySelectedIndex = thirdCategorySelectedIndex;
    }

    public String getThirdCategorySelectedCateId() {
        return thirdCategorySelectedCateId;
    }

    public void setThirdCategorySelectedCateId(String thirdCategorySelectedCateId) {
        this.thirdCategorySelectedCateId = thirdCategorySelectedCateId;
    }
}
