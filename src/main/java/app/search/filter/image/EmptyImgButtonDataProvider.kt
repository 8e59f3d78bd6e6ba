package app.search.filter.image

import com.ralsavex.module.searchfilter.view.ImgButton

/**
 * Fallback when a vo lacks this interface: a disabled, unselected button with empty subText and no
 * images.
 */
class EmptyImgButtonDataProvider : ImgButton.ImgButtonDataProvider {
    override val isEnabled: Boolean
        get() = false
    override val isSelected: Boolean
        get() = false
    override val subText: String?
        get() = ""
    override val leftImgNormalUrl: String?
        get() = null
    override val leftImgDisabledUrl: String?
        get() = null
    override val leftImgSelectedUrl: String?
        get() = null
}
