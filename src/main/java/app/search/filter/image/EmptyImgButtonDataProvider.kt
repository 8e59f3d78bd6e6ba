/*
 * Fallback image-button data: disabled, unselected, an empty subtext and no image URLs, used when
 * a view object lacks real image-button data.
 */
package app.search.filter.image

import com.ralsavex.module.searchfilter.view.ImgButton

class EmptyImgButtonDataProvider : ImgButton.ImgButtonDataProvider {
    override fun isEnabled(): Boolean = false
    override fun isSelected(): Boolean = false
    override fun getSubText(): String? = ""
    override fun getLeftImgNormalUrl(): String? = null
    override fun getLeftImgDisabledUrl(): String? = null
    override fun getLeftImgSelectedUrl(): String? = null
}
