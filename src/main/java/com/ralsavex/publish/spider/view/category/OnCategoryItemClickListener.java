package com.ralsavex.publish.spider.view.category;

import androidx.annotation.NonNull;

import com.ralsavex.publish.spider.vo.CategoryMoreBtnVo;

import app.publish.filter.option.FilterOption;

/**
 * 快捷栏点击回调
 *
 */
public interface OnCategoryItemClickListener {
    /**
     * 点击item回调
     *
     * @param filterItem 被点击的item
     * @param viewType 当前列表类型
     */
    void onCategoryItemClick(@NonNull FilterOption filterItem, int viewType);

    /**
     * 点击更多按钮回调
     *
     * @param viewType 当前列表类型
     * @param moreBtnVo 更多按钮信息
     * @param isSupportDiy 是否支持DIY
     */
    void onCategoryItemMoreBtnClick(int viewType, @NonNull CategoryMoreBtnVo moreBtnVo, boolean isSupportDiy);
}
