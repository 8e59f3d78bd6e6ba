/*
 * A FlexboxLayout that enforces its own line cap: setMaxLine only records realMaxLine, while the
 * superclass keeps -1 so every line is measured. Each onMeasure starts from a clean state,
 * measures all children, and acts only if there are more lines than the cap. When expanded, it
 * appends the shrink view. When collapsed, it inserts the expand view into the last allowed line,
 * then hides every child from the first overflow line onward. setToggleListeners must run before
 * the toggles take part; removeToggleViews takes them out again.
 */
package com.ralsavex.search.v3.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.children
import androidx.core.view.isVisible
import ui.expand.click.CollapseClickListener
import ui.expand.click.ExpandClickListener
import com.google.android.flexbox.FlexboxLayout
import kotlin.properties.Delegates

class ExpandableFlexLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {
    /**
     * Only true after setToggleListeners; it guards every read of expandView and shrinkView, since
     * Delegates.notNull throws if they are read unset.
     */
    private var attached = false
    private var expanded = false
    private val expandViewProperty = Delegates.notNull<View>()
    private val shrinkViewProperty = Delegates.notNull<View>()
    private var expandView: View by expandViewProperty
    private var shrinkView: View by shrinkViewProperty

    /**
     * -1 means no cap, and onMeasure then does nothing beyond a normal measure.
     */
    var realMaxLine = super.getMaxLine()

    init {
        // With the superclass unlimited, getFlexLines reports lines past the cap, which is how
        // onMeasure detects overflow.
        super.setMaxLine(-1)
    }

    /**
     * Changing the flag requests a layout so onMeasure re-places the toggle views.
     */
    var expand: Boolean
        get() = expanded
        set(value) {
            expanded = value
            requestLayout()
        }

    /**
     * Hides from the first child of line realMaxLine, the first line past the cap, to the end;
     * e.g. with cap 2 and lines starting at 0, 4 and 9, children 9 onward are hidden. Nothing
     * happens if that line does not exist.
     */
    fun hideOverflowChildren() {
        getFlexLines().getOrNull(realMaxLine)?.also {
            for (i in it.firstIndex until childCount) {
                getChildAt(i).isVisible = false
            }
        }
    }

    fun setToggleListeners(expandClickView: View, shrinkClickView: View, callback: (Boolean) -> Unit) {
        attached = true
        expandClickView.setOnClickListener(ExpandClickListener(callback))
        expandView = expandClickView
        shrinkClickView.setOnClickListener(CollapseClickListener(callback))
        shrinkView = shrinkClickView
    }

    /**
     * A no-op unless toggles were attached.
     */
    fun removeToggleViews() {
        if (!attached) return
        attached = false
        if (expandView.parent != null) {
            removeView(expandView)
        }
        if (shrinkView.parent != null) {
            removeView(shrinkView)
        }
    }

    /**
     * Toggles are removed and all children shown first, so the previous pass's hiding and
     * insertion do not affect line breaking.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (attached) {
            removeView(expandView)
            removeView(shrinkView)
        }
        children.forEach { it.isVisible = true }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (realMaxLine != -1 && getFlexLines().size > realMaxLine) {
            if (attached) {
                if (expanded) {
                    addView(shrinkView)
                } else {
                    // Tries positions from one past the last item of the last allowed line back to
                    // its first item, re-measuring each time. E.g. if that line holds children
                    // 5..8, index 9 is tried first; if the button wraps, 8 is tried, pushing child
                    // 8 to the next line.
                    getFlexLines().getOrNull(realMaxLine - 1)?.also { flexLine ->
                        val lastItemIndex = flexLine.firstIndex + flexLine.itemCount - 1
                        val startCheckIndex = flexLine.firstIndex

                        // +1 是为了多出一个位置面给添加按钮
                        for (curIndex in lastItemIndex + 1 downTo startCheckIndex) {
                            addView(expandView, curIndex)

                            // 修改了参数，重新测量，检测上一行结束位置
                            super.onMeasure(widthMeasureSpec, heightMeasureSpec)

                            val curidx = getFlexLines().getOrNull(realMaxLine - 1)?.let {
                                it.firstIndex + it.itemCount - 1
                            } ?: -1

                            // The button ended the line exactly, so it is the last visible item.
                            if (curidx == curIndex) {
                                break
                            }
                            removeView(expandView)
                            // The line now ends past the tried index, so the button is re-added at
                            // that end index instead.
                            if (curidx > curIndex) {
                                addView(expandView, curidx)
                                break
                            }
                            // 挤掉前面的元素来保证显示
                        }
                    }

                    hideOverflowChildren()
                }
            } else {
                hideOverflowChildren()
            }
            // A last measure lets the layout leave out the children just set to GONE.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * The cap is only stored, never passed to the superclass, and no layout is requested here.
     */
    override fun setMaxLine(maxLine: Int) {
        realMaxLine = maxLine
    }
}
