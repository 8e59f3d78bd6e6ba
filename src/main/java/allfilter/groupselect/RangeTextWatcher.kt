/*
 * Watches both edit fields of a min/max range input. After any edit it shortens an entry that is
 * too long and stores both texts in rangeInputVo. It then marks each preset button selected only
 * when its bounds equal the typed text, and publishes "min-max" through rangeState.
 * RangeGroupCallback sets ignoreNextChange before it writes to a field, so those writes sync the
 * buttons but are not published.
 */
package allfilter.groupselect

import android.text.Editable
import android.text.TextWatcher
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.searchfilter.module.allfilter.AllFilterAdapter
import com.ralsavex.module.searchfilter.module.allfilter.holder.RangeHolder
import com.ralsavex.module.searchfilter.view.StateButton
import com.ralsavex.module.searchfilter.vo.filter.FilterAllRangeButtonVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllRangeInputVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllRangeViewGroupVo
import app.toast.ToastStyle
import app.toast.Toaster
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 类描述：处理输入框组合内文字变化的监听
 */
class RangeTextWatcher(
    /** 主适配器实例 */
    adapter: AllFilterAdapter,
    /** 输入框组件绑定的VO */
    vo: FilterAllRangeViewGroupVo,
    /** 输入框组件的部件Holder */
    private val holder: RangeHolder,
    /** 输入框组件绑定的VO内的输入值部分 */
    private val rangeInputVo: FilterAllRangeInputVo,
) : TextWatcher {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /** 为 true 时，下一次文字变化不更新 rangeState */
    var ignoreNextChange = false

    /** 输入范围变化后的 "最小值-最大值" 文本 */
    val rangeState: MutableStateFlow<String> = MutableStateFlow("init")

    /**
     * Nothing happens before the edit; only the Robust check runs.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        val patch =
            PatchProxy.proxy(arrayOf(s, start, count, after), this,
                changeQuickRedirect, false,
                71263, arrayOf(CharSequence::class.java,
                    Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE)
        if (patch.isSupported) {
            return
        }
    }

    /**
     * This is also empty. All handling waits for afterTextChanged, when the Editable holds the
     * final text.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val patch =
            PatchProxy.proxy(arrayOf(s, start, before, count), this, changeQuickRedirect, false,
                71264, arrayOf(CharSequence::class.java,
                    Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE)
        if (patch.isSupported) {
            return
        }
    }

    override fun afterTextChanged(s: Editable?) {
        val patch =
            PatchProxy.proxy(arrayOf(s), this,
                changeQuickRedirect, false, 71265, arrayOf(Editable::class.java),
                Void.TYPE)
        if (patch.isSupported) {
            return
        }
        // Both fields are read from the holder, not from s, so an edit to either one re-checks the
        // whole range.
        val minValue = holder.etRangeMin.text.toString()
        val maxValue = holder.etRangeMax.text.toString()
        // An entry longer than 6 characters is cut to 6, the cursor goes to the end, and a toast
        // is shown. For example, typing a 7th digit after "123456" leaves "123456". The setText
        // call runs afterTextChanged again with the shortened text, and that pass stores the
        // values and clears ignoreNextChange, so this pass returns early.
        if (minValue.length > 6) {
            holder.etRangeMin.setText(minValue.subSequence(0, 6))
            holder.etRangeMin.setSelection(6)
            Toaster.makeWithStyle("最多只能6位数哦", ToastStyle.DEFAULT).show()
            return
        }
        // The max field has the same limit. The min field is checked first, so at most one field
        // is shortened per pass.
        if (maxValue.length > 6) {
            holder.etRangeMax.setText(maxValue.subSequence(0, 6))
            holder.etRangeMax.setSelection(6)
            Toaster.makeWithStyle("最多只能6位数哦", ToastStyle.DEFAULT).show()
            return
        }
        rangeInputVo.minText = minValue
        rangeInputVo.maxText = maxValue
        // 根据输入值，更新输入框下方可选按钮的选中态
        for (pos in 0 until holder.flFilter.childCount) {
            val child = holder.flFilter.getChildAt(pos)
            (child as? StateButton)?.let { button ->
                (button.tag as? FilterAllRangeButtonVo)?.let { btnVo ->
                    if (minValue == btnVo.minValue && maxValue == btnVo.maxValue) {
                        // 输入与选择项相等，认为是选中态
                        button.isSelected = true
                        btnVo.isSelected = true
                    } else {
                        // 不是等效的，认为是未选中
                        button.isSelected = false
                        btnVo.isSelected = false
                    }
                }
            }
        }
        // A flagged change still syncs the VO and button states but is not published.
        // MutableStateFlow also drops a value equal to the current one, so entering the same range
        // twice emits only once.
        if (!ignoreNextChange) {
            rangeState.value = "$minValue-$maxValue"
        }
        // The flag is cleared on every full pass, so it covers exactly one afterTextChanged call.
        ignoreNextChange = false
    }
}
