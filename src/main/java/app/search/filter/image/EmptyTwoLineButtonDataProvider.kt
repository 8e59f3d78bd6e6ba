package app.search.filter.image

import com.ralsavex.module.searchfilter.view.TwoLineButton

/**
 * Fallback: a disabled, unselected button with empty text and no subText.
 */
class EmptyTwoLineButtonDataProvider : TwoLineButton.TwoLineButtonDataProvider {
    override val isEnabled: Boolean
        get() = false
    override val isSelected: Boolean
        get() = false
    override val text: String?
        get() = ""
    override val subText: String?
        get() = null

}
