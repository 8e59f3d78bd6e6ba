/*
 * Declares a title bar contract: callers register back and close click handlers, set the title
 * text, and toggle whether the close button shows.
 */
package com.ralsavex.module.webview.container.widget

import android.view.View

interface IOuterTitleBar {
    /**
     * 添加返回按钮点击事件
     */
    fun addOnBackClickListener(onBackClickListener: View.OnClickListener)

    /**
     * 添加关闭按钮点击事件
     */
    fun addOnCloseClickListener(onCloseClickListener: View.OnClickListener?)

    /**
     * 设置标题
     */
    fun setTitle(title: String?)

    /**
     * 是否显示关闭按钮
     */
    fun setCloseBtnVisible(visible: Boolean)
}
