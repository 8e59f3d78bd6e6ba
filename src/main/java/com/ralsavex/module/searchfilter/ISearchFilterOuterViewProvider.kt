package com.ralsavex.module.searchfilter

import android.view.View
import android.view.ViewGroup

/**
 * Each getter gets the parent ViewGroup; null means no custom view, and the caller shows an empty
 * placeholder instead.
 */
interface ISearchFilterOuterViewProvider {

    /**
     * 获得分类筛选弹窗底部自定义View
     */
    fun getCateFilterDialogBottomView(parentView: ViewGroup): View?

    /**
     * 获得全部筛选弹窗底部自定义View
     */
    fun getAllFilterDialogBottomView(parentView: ViewGroup): View?

    /**
     * 获得系统分类筛选条右侧自定义View
     */
    fun getSystemCateWallTabRightView(parentView: ViewGroup): View?
}
