/*
 * A quick filter option button that sets its own row layout params and background, inflates its
 * text and corner-label children into itself, and offers setters for text, selected state, label
 * image and text background. Both children are looked up lazily, so they resolve only after init
 * has inflated them.
 */
package com.ralsavex.module.searchfilter.module.quickfilter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.searchfilter.DrawableIds
import app.searchfilter.LayoutResIds
import app.searchfilter.ResourceIds
import app.searchfilter.resources.SearchFilterDimens
import app.search.filter.image.FilterViewUtils
import app.search.filter.image.ResourceUtils
import app.search.filter.image.TypefaceUtils
import com.facebook.drawee.view.SimpleDraweeView

class QuickFilterRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val textView: TextView by lazy {
        findViewById<TextView>(ResourceIds.tv_text)
    }

    private val ivLabel: SimpleDraweeView by lazy {
        findViewById<SimpleDraweeView>(ResourceIds.iv_label)
    }

    init {
        // The height is 28 dp converted to pixels, with a 3 dp margin on each side, and these are
        // LinearLayout params.
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ResourceUtils.toPixelSize(28, resources)).apply {
            leftMargin = SearchFilterDimens.dp3
            rightMargin = leftMargin
        }
        setBackgroundResource(DrawableIds.searchfilter_bg_quick_filter_item)
        // This inflation has to come before the font call below, because the lazy textView lookup
        // needs the inflated children.
        inflate(context, LayoutResIds.searchfilter_quick_filter_button, this)
        TypefaceUtils.applyFontWeight(textView, TypefaceUtils.LIGHT)
    }

    fun setText(text: String?) {
        textView.text = text
    }

    fun setText(text: CharSequence?) {
        textView.text = text
    }

    fun setSelectedState(selected: Boolean) {
        // Both the container and the text carry the flag, so state-based resources on either one
        // follow the selection.
        isSelected = selected
        textView.isSelected = selected
    }

    fun setCornerMark(url: String?) {
        if (url.isNullOrEmpty()) {
            ivLabel.visibility = View.GONE
        } else {
            ivLabel.visibility = View.VISIBLE
            // This widens the text's side padding to 13 dp to make room for the label, and hiding
            // the label later does not restore the old padding.
            val padding = ResourceUtils.toPixelSize(13, resources)
            textView.setPadding(padding, textView.paddingTop, padding, textView.paddingBottom)
            FilterViewUtils.setImageUrl(ivLabel, url)
        }
    }

    fun setTextBackground(resId: Int) {
        textView.setBackgroundResource(resId)
    }
}
