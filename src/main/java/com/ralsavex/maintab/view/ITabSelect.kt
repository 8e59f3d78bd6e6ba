package com.ralsavex.maintab.view

/**
 * Callback receiving a tab index, optional community id, click flag and guide-hiding source.
 */
interface ITabSelect {
    fun onTabSelect(index: Int, communitySelectedId: Int?, click: Boolean, hideMyTabGuideSource: String?)
}
