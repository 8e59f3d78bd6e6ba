/*
 * A filter bar item that shows a category group label with an icon and opens a CateDialogFragment
 * bottom sheet for it. The dialog is built on first use from the manager and the current data,
 * then reused. refreshData swaps the data, redraws the label and selection colors, and hands the
 * new group to the dialog. Text colors are resolved once in init from a color state list, or from
 * fixed colors when none exists.
 */
package com.ralsavex.module.searchfilter.module.corefilter.view

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import app.searchfilter.LayoutResIds
import app.searchfilter.ResourceIds
import app.search.filter.image.TypefaceUtils
import app.searchfilter.resources.SearchFilterColors
import app.search.filter.range.FilterColors
import com.ralsavex.module.searchfilter.module.cateview.CateDialogFragment
import com.ralsavex.module.searchfilter.module.corefilter.CoreFilterView
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreModelGroupVo

@SuppressLint("ViewConstructor")
internal class CoreFilterItemViewModel(private val coreFilterView: CoreFilterView, searchFilterViewVo: FilterCoreModelGroupVo) :
    ConstraintLayout(coreFilterView.context), ICoreFilterDataView<FilterCoreModelGroupVo> {

    /**
     * Set in init and afterwards only through refreshData.
     */
    var data: FilterCoreModelGroupVo
        private set

    private var dialogFragmentCate: CateDialogFragment? = null
    /**
     * Creates the dialog on first access with the manager and current data, then returns the same
     * instance; the non-null assertion holds because the field was filled just above.
     */
    private val bottomDialogCate get(): CateDialogFragment {
        if (dialogFragmentCate == null) {
            dialogFragmentCate = CateDialogFragment(coreFilterView.searchFilterManager, data)
        }
        return dialogFragmentCate!!
    }

    private val textView: TextView
    private val imageView: ImageView
    private val normalColor: Int
    private val selectedColor: Int

    fun showDialog(fragmentManager: FragmentManager) {
        // close the open menu and the first model item's dialog before showing this one
        coreFilterView.menuContainer.hideMenu(true)
        (coreFilterView.itemViews.firstOrNull { it is CoreFilterItemViewModel } as? CoreFilterItemViewModel)?.hideDialog()
        bottomDialogCate.loadDataAndShow(fragmentManager, "SearchFilterBottomDialogFragmentCate")
    }

    fun hideDialog() {
        // Does nothing if no dialog was ever created; it is dismissed only while resumed, and
        // allowing state loss keeps dismissal from failing after state is saved.
        val fragmentCate = dialogFragmentCate ?: return
        if (fragmentCate.isResumed) {
            fragmentCate.dismissAllowingStateLoss()
        }
    }

    private fun setFilterSelected(selected: Boolean) {
        if (selected) {
            textView.setTextColor(selectedColor)
            // Selected tints the icon with the selected text color, while unselected uses a
            // separate icon color rather than normalColor.
            imageView.setColorFilter(selectedColor)
        } else {
            textView.setTextColor(normalColor)
            imageView.setColorFilter(SearchFilterColors.itemImgNormal)
        }
    }

    override fun refreshData(searchFilterViewVo: FilterCoreModelGroupVo) {
        this.data = searchFilterViewVo
        textView.text = searchFilterViewVo.text
        setFilterSelected(searchFilterViewVo.isSelected)
        // Reading bottomDialogCate here creates the dialog if none exists yet.
        bottomDialogCate.groupVo = data
    }

    init {
        isClickable = true
        isFocusable = true

        inflate(context, LayoutResIds.searchfilter_view_search_filter_core_cate_item, this)
        textView = findViewById(ResourceIds.tv_search_filter_core_item)
        imageView = findViewById(ResourceIds.iv_search_filter_core_item)

        // With a state list, normal is its color for the empty state set and selected its color
        // for state_selected, each defaulting to the fixed colors.
        val colorStateList = FilterColors.resolveColorStateList(coreFilterView)
        if (colorStateList == null) {
            normalColor = SearchFilterColors.itemTextNormal
            selectedColor = SearchFilterColors.itemTextSelected
        } else {
            normalColor = colorStateList.getColorForState(IntArray(0), SearchFilterColors.itemTextNormal)
            selectedColor = colorStateList.getColorForState(
                intArrayOf(android.R.attr.state_selected), SearchFilterColors.itemTextSelected
            )
        }
        data = searchFilterViewVo
        TypefaceUtils.applyFontWeight(textView, TypefaceUtils.LIGHT)
        textView.text = searchFilterViewVo.text
        setFilterSelected(searchFilterViewVo.isSelected)
    }

}
