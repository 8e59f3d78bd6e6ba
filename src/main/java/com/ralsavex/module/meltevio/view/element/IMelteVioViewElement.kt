/*
 * Lets a card element return itself as a View, and throws IllegalStateException if it is not one.
 */
package com.ralsavex.module.meltevio.view.element

import android.view.View

/**
 * 商品卡片上的视图元素接口，实现该接口的对象必须是View，否则转为View的时候会抛出异常
 */
interface IMelteVioViewElement {
    fun asView(): View {
        if (this !is View) throw IllegalStateException("IMelteVioElement必须是View")
        return this
    }
}
