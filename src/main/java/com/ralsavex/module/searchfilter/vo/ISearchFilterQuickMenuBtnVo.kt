package com.ralsavex.module.searchfilter.vo

/**
 * 搜索筛选弹框服务端搜索筛选弹框配置信息
 * 快速筛选按钮interface
 */
interface ISearchFilterQuickMenuBtnVo {
    /**
     * 获取菜单名称
     */
    val menuName: String?

    /**
     * 获取状态值
     */
    fun getState(): String?

    /**
     * 获取文本
     */
    fun getText(): String?

    /**
     * 是否选中
     */
    fun isSelected(): Boolean
}
