/*
 * Serves as the base for buttons whose background follows the view's enabled and selected flags.
 * The setEnabled and setSelected overrides refresh the look through setState, which picks one of
 * three hooks that subclasses may override. The disabled state wins over selected.
 */
package com.ralsavex.module.searchfilter.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralsavex.module.searchfilter.R

/**
 * 有三种状态的按钮抽象基类，包含正常、选中和禁用
 */
abstract class StateButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * 同时设置启用和选中状态
     *
     * @param ignoreSetSelected 为true时不修改View的选中状态，仅按传入的状态更新外观
     */
    open fun setData(isEnabled: Boolean, isSelected: Boolean, ignoreSetSelected: Boolean) {
        // setEnabled already refreshes the look with the current selected flag. When
        // ignoreSetSelected is true, setState then replaces that look using the passed flags while
        // the view's own selected flag stays as it was.
        setEnabled(isEnabled)
        if (ignoreSetSelected) {
            setState(isEnabled, isSelected)
        } else {
            setSelected(isSelected)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setState()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        setState()
    }

    /**
     * 更新按钮状态（在合适的时机调用，以显示正确的背景颜色等资源）
     */
    open fun setState(isEnabled: Boolean = this.isEnabled, isSelected: Boolean = this.isSelected) {
        // Enabled=false with selected=true gives the disabled look.
        when {
            !isEnabled -> setStateDisabled()
            isSelected -> setStateSelected()
            else -> setStateNormal()
        }
    }

    /**
     * 设置按钮为正常状态
     */
    open fun setStateNormal() {
        setBackgroundResource(R.drawable.searchfilter_item_normal)
    }

    /**
     * 设置按钮为选中状态
     */
    open fun setStateSelected() {
        setBackgroundResource(R.drawable.searchfilter_item_selected)
    }

    /**
     * 设置按钮为禁用状态
     */
    open fun setStateDisabled() {
        // Uses the same drawable as the normal state, so a disabled button only looks different if
        // a subclass overrides this.
        setBackgroundResource(R.drawable.searchfilter_item_normal)
    }
}
