package com.ralsavex.module.searchfilter.view

/**
 * Implemented by views that react to being shown or hidden through notifyViewVisible.
 */
interface ISystemCateWallTabRightView {
    /**
     * notify view shown
     *
     * @param[isVisible] 是否可见
     */
    fun notifyViewVisible(isVisible: Boolean)
}
