/*
 * Declares the single process() step that layout-parameter processors implement.
 */
package com.ralsavex.lib.saview.view

/**
 * <p>Description 布局属性处理器</p>
 */
interface LayoutParamsProcessor {
    fun process()
}
