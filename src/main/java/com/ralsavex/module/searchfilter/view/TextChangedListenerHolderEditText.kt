/*
 * Keeps its own list of the TextWatchers added through addTextChangedListener so
 * clearTextChangedListener can detach all of them at once, while removeTextChangedListener keeps
 * that list in step.
 */
package com.ralsavex.module.searchfilter.view

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 可以持有 {@link TextWatcher} 的 EditText
 * 可以使用 {@link clearTextChangedListener}
 * 来移除所有已经添加给此 EditText 的 {@link TextWatcher}
 */
class TextChangedListenerHolderEditText: AppCompatEditText {
    private val textWatcherList = mutableListOf<TextWatcher>()
    // 父类构造期间为 false，此时列表尚未初始化
    private var construct: Boolean = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun addTextChangedListener(watcher: TextWatcher) {
        // Watchers added while the superclass constructor runs reach the EditText but are not
        // recorded, so clearTextChangedListener leaves them attached.
        if (construct) {
            textWatcherList.add(watcher)
        }
        super.addTextChangedListener(watcher)
    }

    /**
     * 清除所有的 {@link TextWatcher}
     */
    fun clearTextChangedListener() {
        // Calls the superclass removal directly so the override does not edit the list during the
        // loop, then empties the list in one step.
        textWatcherList.toMutableList().forEach {
            super.removeTextChangedListener(it)
        }
        textWatcherList.clear()
    }

    override fun removeTextChangedListener(watcher: TextWatcher) {
        if (construct) {
            val index = textWatcherList.indexOf(watcher)
            if (index >= 0) {
                textWatcherList.removeAt(index)
            }
        }
        super.removeTextChangedListener(watcher)
    }

}
