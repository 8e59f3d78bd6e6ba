/*
 * Builds and runs a range filter menu with a title, a row of preset range buttons, optional
 * min/max text fields, and reset and confirm actions. setData splits the group's children into
 * button VOs and one input VO, then rebuilds the buttons and binds the fields. It also registers
 * the reset and confirm views with ZPMManager and attaches their click listeners, which receive
 * this view. Typing in either field writes the values back into the input VO and selects only the
 * buttons whose min and max equal the typed text. buttonVos and the flexLayout children are kept
 * in the same index order.
 */
package com.ralsavex.module.searchfilter.module.corefilter.view

import com.meituan.robust.ChangeQuickRedirect
import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.search.filter.range.RangeButtonClickListener
import app.search.filter.range.RangeMenuClickListener
import app.search.filter.range.RangeMenuConfirmListener
import app.searchfilter.LayoutResIds
import app.searchfilter.ResourceIds
import app.toast.ToastStyle
import app.toast.Toaster
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.view.ConfirmButton
import com.ralsavex.module.searchfilter.view.FixColumnsFlexboxLayout
import com.ralsavex.module.searchfilter.view.StateButton
import com.ralsavex.module.searchfilter.view.TextChangedListenerHolderEditText
import com.ralsavex.module.searchfilter.view.TwoLineButton
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreRangeButtonVo
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreRangeGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreRangeInputVo
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager

@SuppressLint("ViewConstructor")
class CoreFilterItemViewRangeMenu(
    context: Context,
    searchFilterManager: SearchFilterManager,
    internal val menuButtonClickListener: OnMenuButtonClickListener
) : LinearLayout(context) {
    /**
     * Both are replaced by setData; rangeInputVo is reset to null first and stays null when the
     * group has no input child.
     */
    var rangeGroupVo: FilterCoreRangeGroupVo? = null
    var rangeInputVo: FilterCoreRangeInputVo? = null

    /**
     * Index i here matches flexLayout child i, because setData adds views in this list's order;
     * clearSelection depends on this.
     */
    private val buttonVos = arrayListOf<FilterCoreRangeButtonVo>()
    private val titleView: TextView
    private val inputLayout: LinearLayout
    @JvmField
    internal val minEdit: TextChangedListenerHolderEditText
    @JvmField
    internal val maxEdit: TextChangedListenerHolderEditText
    private val flexLayout: FixColumnsFlexboxLayout
    private val resetView: TextView
    private val submitButton: ConfirmButton

    /**
     * Read once at construction and used as the postId for both the reset view and the confirm
     * view.
     */
    private val tabName = searchFilterManager.dataProvider.tabName

    internal fun getMaxText() = maxEdit.text?.toString()

    internal fun getMixText() = minEdit.text?.toString()

    /**
     * Returns the first selected VO in list order, or null when none is selected.
     */
    internal fun getSelectedBtnVo(): FilterCoreRangeButtonVo? {
        for (buttonVo in buttonVos) {
            if (buttonVo.isSelected) {
                return buttonVo
            }
        }
        return null
    }

    /**
     * Clears the view and the VO at the same index; getOrNull skips the VO step for any index that
     * has no matching VO.
     */
    fun clearSelection() {
        for (viewIndex in 0 until flexLayout.childCount) {
            flexLayout.getChildAt(viewIndex).isSelected = false
            buttonVos.getOrNull(viewIndex)?.isSelected = false
        }
    }

    init {
        orientation = VERTICAL
        // Passing this as the root attaches the layout to this view, so the lookups below search
        // its own tree.
        val view = LinearLayout.inflate(context, LayoutResIds.searchfilter_item_filter_core_group_range, this)
        titleView = view.findViewById(ResourceIds.tv_range_title)
        inputLayout = view.findViewById(ResourceIds.ll_range_input)
        minEdit = view.findViewById(ResourceIds.et_range_min)
        maxEdit = view.findViewById(ResourceIds.et_range_max)
        flexLayout = view.findViewById(ResourceIds.fl_filter)
        resetView = view.findViewById(ResourceIds.tv_menu_reset)
        submitButton = view.findViewById(ResourceIds.tv_menu_submit)
    }

    fun setData(vo: FilterCoreRangeGroupVo) {
        buttonVos.clear()
        rangeGroupVo = vo
        titleView.text = vo.title
        val tempList = vo.child
        val count = tempList.size
        rangeInputVo = null
        // Children that are neither type are ignored; if several input children exist, the last
        // one wins.
        for (index in 0 until count) {
            val inputItemVo = tempList[index]
            if (inputItemVo is FilterCoreRangeButtonVo) {
                buttonVos.add(inputItemVo)
            } else if (inputItemVo is FilterCoreRangeInputVo) {
                rangeInputVo = inputItemVo
            }
        }

        // 按钮区域的处理
        flexLayout.removeAllViews()
        for (index in buttonVos.indices) {
            flexLayout.addView(inflateAndBindButtonView(buttonVos[index], index))
        }
        // 输入区域的处理
        bindRangeInput(rangeInputVo)
        // The reset view is bound at index 0 and the confirm view at index 1, each with its label
        // as sortName.
        ZPMManager.instance.bindSortBoxWithParams(
            resetView, 0, resetView.text.toString(),
            ClickCommonParams.ClickCommonParamsBuilder().apply {
                sortName = resetView.text.toString()
                postId = tabName
            }.build()
        )
        ZPMManager.instance.bindSortBoxWithParams(
            submitButton, 1, "确定",
            ClickCommonParams.ClickCommonParamsBuilder().apply {
                sortName = "确定"
                postId = tabName
            }.build()
        )

        // 事件区域
        bindEventListenerContext()
    }

    private fun inflateAndBindButtonView(data: FilterCoreRangeButtonVo, position: Int): TwoLineButton {
        val view = TwoLineButton(context)

        view.run {
            // The tag holds the VO so the text watcher can compare each button's min and max
            // values with the typed text.
            tag = data
            setData(data.text, data.subText, data.isEnabled(), data.isSelected)
            // zpm是否要重新bind?
            setOnClickListener(RangeButtonClickListener(data, this@CoreFilterItemViewRangeMenu, this))
        }
        return view
    }

    private fun bindEventListenerContext() {
        resetView.setOnClickListener(RangeMenuClickListener(this))
        submitButton.setOnClickListener(RangeMenuConfirmListener(this))
    }

    private fun bindRangeInput(rangeInputVo: FilterCoreRangeInputVo?) {
        // A null input hides the whole field row and skips binding.
        rangeInputVo ?: run {
            inputLayout.visibility = View.GONE
            return
        }
        inputLayout.visibility = View.VISIBLE
        // Old watchers are removed before setText, so loading the new text doesn't write into the
        // previous VO or re-sync the buttons.
        minEdit.clearTextChangedListener()
        maxEdit.clearTextChangedListener()
        maxEdit.hint = rangeInputVo.maxHintText
        minEdit.hint = rangeInputVo.minHintText
        maxEdit.setText(rangeInputVo.maxText)
        minEdit.setText(rangeInputVo.minText)
        // A single watcher serves both fields and rereads both of them on every change, whichever
        // field was edited.
        val rangeTextWatcher = RangeTextWatcher(rangeInputVo)
        maxEdit.addTextChangedListener(rangeTextWatcher)
        minEdit.addTextChangedListener(rangeTextWatcher)
    }

    inner class RangeTextWatcher(val inputVo: FilterCoreRangeInputVo) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            var ts1 = minEdit.text.toString()
            var ts2 = maxEdit.text.toString()
            // Text longer than 6 characters is cut to 6 and a toast is shown. setText fires this
            // callback again with the shorter text, and that second pass stores the values and
            // syncs the buttons.
            if (ts1.length > 6) {
                minEdit.setText(ts1.subSequence(0, 6))
                minEdit.setSelection(6)
                Toaster.showErrorRichText("最多只能6位数哦", ToastStyle.ERROR).show()
                return
            }

            if (ts2.length > 6) {
                maxEdit.setText(ts2.subSequence(0, 6))
                maxEdit.setSelection(6)
                Toaster.showErrorRichText("最多只能6位数哦", ToastStyle.ERROR).show()
                return
            }
            // With min empty and max "500", the stored minText becomes "0" while the field stays
            // empty; if both are empty, both are stored empty.
            if (TextUtils.isEmpty(ts1) && !TextUtils.isEmpty(ts2)) {
                ts1 = "0"
            }
            inputVo.minText = ts1
            inputVo.maxText = ts2

            // A button with minValue "0" and maxValue "500" is selected by the inputs "" and
            // "500", because of the default above.
            for (viewIndex in 0 until flexLayout.childCount) {
                // Children that aren't StateButton, or whose tag isn't a range button VO, are left
                // unchanged.
                val childView = flexLayout.getChildAt(viewIndex) as? StateButton ?: continue
                val tag = childView.tag as? FilterCoreRangeButtonVo
                tag?.also {
                    if (ts1 == tag.minValue && ts2 == tag.maxValue) {
                        // A matching button that is already selected is left as it is; any button
                        // that doesn't match is deselected.
                        if (tag.isSelected == false) {
                            // 这种情况，childView和tag都是选中态
                            childView.isSelected = true
                            tag.isSelected = true
                        }
                    } else {
                        childView.isSelected = false
                        tag.isSelected = false
                    }
                }
            }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }

    /**
     * Called with the current input VO, which may be null, and the selected button VO, or null
     * when none is selected.
     */
    interface OnMenuButtonClickListener {
        fun onMenuConfirmClick(
            rangeInputVo: FilterCoreRangeInputVo?,
            selectedBtnVo: FilterCoreRangeButtonVo?
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
