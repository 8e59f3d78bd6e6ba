/*
 * Fallback two-line button data: disabled, unselected, empty main text and a null subtext.
 */
package app.search.filter.image

import com.ralsavex.module.searchfilter.view.TwoLineButton

class EmptyTwoLineButtonDataProvider : TwoLineButton.TwoLineButtonDataProvider {
    override fun isEnabled(): Boolean = false
    override fun isSelected(): Boolean = false
    override fun getText(): String = ""
    override fun getSubText(): String? = null

}
