/*
 * Shows the single "open all" entry of the core filter row as a clickable item with text and an
 * icon, whose colors switch between a normal pair and a selected color. The constructor inflates
 * the layout into this view and resolves the colors once. They come from the host filter view's
 * color state list, or from fixed defaults when there is none. It then applies the initial
 * selection from the value object. Later updates come through refreshData, which only re-applies
 * the selected flag.
 */
package com.ralsavex.module.searchfilter.module.corefilter.view

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.constraintlayout.widget.ConstraintLayout
import app.searchfilter.LayoutResIds
import app.searchfilter.ResourceIds
import app.searchfilter.resources.SearchFilterColors
import app.search.filter.range.FilterColors
import app.search.filter.image.TypefaceUtils
import com.ralsavex.module.searchfilter.module.corefilter.CoreFilterView
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreOpenAllVo
import com.ralsavex.module.searchfilter.vo.filter.FilterViewVo

@SuppressLint("ViewConstructor")
class CoreFilterOpenAllItemView(@NonNull coreFilterView: CoreFilterView, @NonNull vo: FilterCoreOpenAllVo) :
        ConstraintLayout(coreFilterView.context), ICoreFilterDataView<FilterViewVo> {
    private val textView: TextView
    private val imageView: ImageView
    private var normalColor: Int = 0
    private var imageViewNormalColor: Int = 0
    private var selectedColor: Int = 0

    init {
        isClickable = true
        isFocusable = true
        // Inflating with this as the root attaches the layout's children directly to this
        // ConstraintLayout, so the findViewById calls below must run after it.
        ViewGroup.inflate(context,
                LayoutResIds.searchfilter_view_search_filter_core_open_all_item,
                this
        )
        textView = findViewById(ResourceIds.tv_search_filter_core_item)
        imageView = findViewById(ResourceIds.iv_search_filter_core_item)
        TypefaceUtils.applyFontWeight(textView, TypefaceUtils.LIGHT)

        val colorStateList: ColorStateList? = FilterColors.resolveColorStateList(coreFilterView)
        if (colorStateList == null) {
            normalColor = SearchFilterColors.itemTextNormal
            // #FF999999
            imageViewNormalColor = -0x666667
            selectedColor = SearchFilterColors.itemTextSelected
        } else {
            // An empty state set matches the list's default entry; if no entry matches,
            // getColorForState returns the fallback passed with it.
            val enabledState = intArrayOf()
            normalColor = colorStateList.getColorForState(enabledState,
                    SearchFilterColors.itemTextNormal
            )
            // With a state list, the icon's normal tint follows the text color; only the branch
            // above gives the icon its own separate constant.
            imageViewNormalColor = normalColor
            val selectedState = intArrayOf(android.R.attr.state_selected)
            selectedColor = colorStateList.getColorForState(
                    selectedState,
                    SearchFilterColors.itemTextSelected
            )
        }
        setFilterSelected(vo.isSelected())
    }

    private fun setFilterSelected(selected: Boolean) {
        if (selected) {
            textView.setTextColor(selectedColor)
            imageView.setColorFilter(selectedColor)
        } else {
            textView.setTextColor(normalColor)
            imageView.setColorFilter(imageViewNormalColor)
        }
    }

    override fun refreshData(@NonNull searchFilterViewVo: FilterViewVo) {
        // The cast throws ClassCastException for any other FilterViewVo subtype, so callers must
        // pass a FilterCoreOpenAllVo.
        refreshData(searchFilterViewVo as FilterCoreOpenAllVo)
    }

    fun refreshData(@NonNull searchFilterViewVo: FilterCoreOpenAllVo) {
        setFilterSelected(searchFilterViewVo.isSelected())
    }

}
