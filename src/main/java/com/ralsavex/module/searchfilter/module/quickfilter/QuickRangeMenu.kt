/*
 * Builds a quick-filter panel for a numeric range: a row of preset range buttons plus optional
 * min/max text fields, driven by a FilterQuickRangeGroupVo. setData keeps the given group as the
 * origin, stores a clone as a snapshot and renders the group. setToOrigin copies the snapshot's
 * children back into the origin, and isCurrentDataEqualOrigin compares the two through their
 * request maps. Typing in either field runs RangeTextWatcher, which writes the text into the input
 * vo, syncs button selection with the typed bounds and pushes a "min-max" string into a StateFlow.
 * A coroutine tied to the manager's lifecycle collects that flow at a limited rate and tells
 * quickFilterView that the menu state changed. Most methods first call PatchProxy.proxy and run
 * their own body only when the returned result is not supported.
 */
package com.ralsavex.module.searchfilter.module.quickfilter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import app.searchfilter.LayoutResIds
import app.searchfilter.ResourceIds
import app.search.filter.quick.RangeButtonClickListener
import app.searchfilter.selection.FilterViewStore
import app.toast.ToastStyle
import app.toast.Toaster
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.view.FixColumnsFlexboxLayout
import com.ralsavex.module.searchfilter.view.StateButton
import com.ralsavex.module.searchfilter.view.TextChangedListenerHolderEditText
import com.ralsavex.module.searchfilter.view.TwoLineButton
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestMap
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickRangeButtonVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickRangeGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickRangeInputVo
import com.ralsavex.module.searchfilter.vo.filter.FilterViewGroupVo
import com.ralsavex.video.init.ShortVideoConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@SuppressLint("ViewConstructor")
class QuickRangeMenu(val quickFilterView: QuickFilterView, val searchFilterManager: SearchFilterManager?) : LinearLayout(quickFilterView.getContext()), IQuickFilterMenu {
    val buttonContainer: FixColumnsFlexboxLayout
    /**
     * Button children of the current group, in child order, so each index matches the index of its
     * view in buttonContainer.
     */
    val buttonVos: MutableList<FilterQuickRangeButtonVo> = ArrayList()
    val maxEdit: TextChangedListenerHolderEditText
    val minEdit: TextChangedListenerHolderEditText
    /**
     * Group passed to setData; refreshView redraws from it and setToOrigin restores into it.
     */
    var originGroup: FilterQuickRangeGroupVo? = null
    val rangeInputLayout: LinearLayout
    /**
     * Last FilterQuickRangeInputVo found among the group's children, or null when there is none,
     * which hides the input row.
     */
    var rangeInputVo: FilterQuickRangeInputVo? = null
    var rangeWatcher: RangeTextWatcher? = null
    /**
     * Clone of originGroup taken in setData and taken again after setToOrigin.
     */
    var snapshotGroup: FilterQuickRangeGroupVo? = null
    /**
     * Collector of the current watcher's flow; it is cancelled before a new one starts, so one
     * menu runs one collector at a time.
     */
    private var rangeCollectJob: Job? = null

    init {
        layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        // Inflates into this layout, so the views looked up below are children of the menu itself.
        val view = View.inflate(context, LayoutResIds.searchfilter_item_filter_quick_group_range, this)
        rangeInputLayout = view.findViewById(ResourceIds.ll_range_input)
        minEdit = view.findViewById(ResourceIds.et_range_min)
        maxEdit = view.findViewById(ResourceIds.et_range_max)
        buttonContainer = view.findViewById(ResourceIds.fl_filter)
    }

    /**
     * Splits the group's children into buttons and the input vo, rebuilds the button views, then
     * configures the min/max fields and a fresh watcher.
     */
    private fun setViewData(groupVo: FilterQuickRangeGroupVo) {
        if (!PatchProxy.proxy(arrayOf<Any?>(groupVo), this, changeQuickRedirect, false, 72021, arrayOf<Class<*>>(FilterQuickRangeGroupVo::class.java), Void.TYPE).isSupported) {
            buttonVos.clear()
            val child = groupVo.child
            val size = child.size
            // Reset first so a group without an input child leaves it null.
            rangeInputVo = null
            for (i in 0 until size) {
                val viewVo = child[i]
                if (viewVo is FilterQuickRangeButtonVo) {
                    buttonVos.add(viewVo)
                } else if (viewVo is FilterQuickRangeInputVo) {
                    rangeInputVo = viewVo
                }
            }
            buttonContainer.removeAllViews()
            val size2 = buttonVos.size
            for (i2 in 0 until size2) {
                val buttonVo = buttonVos[i2]
                // PatchProxy may return a ready button; otherwise one is built in the else branch.
                val result = PatchProxy.proxy(arrayOf<Any?>(buttonVo, Integer.valueOf(i2)), this, changeQuickRedirect, false, 72027, arrayOf<Class<*>>(FilterQuickRangeButtonVo::class.java, Integer.TYPE), TwoLineButton::class.java)
                buttonContainer.addView(if (result.isSupported) {
                    result.result as TwoLineButton
                } else {
                    val button = TwoLineButton(context)
                    // The tag ties the view back to its vo; afterTextChanged reads it to sync
                    // selection with typed text.
                    button.tag = buttonVo
                    button.setData(buttonVo.text, buttonVo.subText, buttonVo.isEnabled(), buttonVo.isSelected)
                    button.setOnClickListener(RangeButtonClickListener(buttonVo, this, button, i2))
                    button
                })
            }
            if (!PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 72031, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                val inputVo = rangeInputVo
                if (inputVo == null) {
                    // With no input vo the row is hidden and the watcher dropped, so reset skips
                    // its flag handling.
                    rangeInputLayout.visibility = View.GONE
                    rangeWatcher = null
                    return
                }
                rangeInputLayout.visibility = View.VISIBLE
                // Listeners are dropped before setText so filling in the stored values neither
                // runs a previous watcher nor pushes a change.
                maxEdit.clearTextChangedListener()
                minEdit.clearTextChangedListener()
                maxEdit.hint = inputVo.maxHintText
                minEdit.hint = inputVo.minHintText
                maxEdit.setText(inputVo.maxText)
                minEdit.setText(inputVo.minText)
                val watcher = RangeTextWatcher(inputVo)
                // Without a lifecycle owner no collector runs, so edits still update the vo and
                // buttons but never notify quickFilterView.
                val lifecycleOwner2 = searchFilterManager?.managerHolder?.lifecycleOwner
                if (lifecycleOwner2 != null) {
                    // Report range changes only after the input has been quiet for a second
                    rangeCollectJob?.cancel()
                    rangeCollectJob = lifecycleOwner2.lifecycleScope.launch {
                        ShortVideoConfig.limitRate(watcher.valueFlow, 1000L).collect(RangeFlowCollector(this@QuickRangeMenu))
                    }
                }
                // Attached after setText, so the initial values do not reach the flow.
                maxEdit.addTextChangedListener(watcher)
                minEdit.addTextChangedListener(watcher)
                rangeWatcher = watcher
            }
        }
    }

    /**
     * Deselects each button view and the vo at the same position; getOrNull skips views that have
     * no matching vo.
     */
    fun clearSelection() {
        if (!PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 72030, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            val childCount = buttonContainer.childCount
            for (i in 0 until childCount) {
                buttonContainer.getChildAt(i).isSelected = false
                val buttonVo = buttonVos.getOrNull(i)
                buttonVo?.setToUnselected(null)
            }
        }
    }

    /**
     * Equal groups, including two nulls, count as unchanged; if just one is null the data counts
     * as changed; otherwise both groups are turned into request maps and those maps are compared.
     */
    override fun isCurrentDataEqualOrigin(): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 72025, arrayOf<Class<*>>(), java.lang.Boolean.TYPE)
        if (result.isSupported) {
            return result.result as Boolean
        } else if (originGroup == snapshotGroup) {
            return true
        } else {
            val originVo = originGroup
            val snapshotVo = snapshotGroup
            if (originVo == null || snapshotVo == null) {
                return false
            }
            return SearchFilterRequestMap.mapsEqual(FilterViewStore.providerToRequestMap(originVo), FilterViewStore.providerToRequestMap(snapshotVo))
        }
    }

    override fun refreshView() {
        if (!PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 72024, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            val originVo = originGroup
            if (originVo != null) {
                setViewData(originVo)
            }
        }
    }

    override fun reset() {
        if (!PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 72022, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            clearSelection()
            val inputVo = rangeInputVo
            // Clears the input vo's state, then both fields are emptied.
            inputVo?.setToUnselected(null)
            val rangeTextWatcher = rangeWatcher
            if (rangeTextWatcher != null) {
                // minEdit.setText runs afterTextChanged, which consumes and clears this flag, so
                // it is set again before maxEdit is cleared; that way neither clear pushes a value
                // into the flow.
                rangeTextWatcher.skipNextChange = true
            }
            minEdit.setText(null)
            val rangeTextWatcher2 = rangeWatcher
            if (rangeTextWatcher2 != null) {
                rangeTextWatcher2.skipNextChange = true
            }
            maxEdit.setText(null)
        }
    }

    /**
     * Must run before the other menu methods, since originGroup and snapshotGroup are null until
     * it does.
     */
    fun setData(groupVo: FilterQuickRangeGroupVo) {
        if (!PatchProxy.proxy(arrayOf<Any?>(groupVo), this, changeQuickRedirect, false, 72020, arrayOf<Class<*>>(FilterQuickRangeGroupVo::class.java), Void.TYPE).isSupported) {
            originGroup = groupVo
            // The clone is the baseline for isCurrentDataEqualOrigin and the source for
            // setToOrigin.
            snapshotGroup = groupVo.clone()
            setViewData(groupVo)
        }
    }

    override fun setToOrigin() {
        if (!PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 72023, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            val quickRangeGroupVo = originGroup
            if (quickRangeGroupVo != null) {
                val mutableChild = quickRangeGroupVo.child
                if (mutableChild != null) {
                    // The origin's list is emptied and refilled in place from the snapshot, then a
                    // new snapshot is cloned from the restored origin.
                    mutableChild.clear()
                    val list = snapshotGroup?.child ?: emptyList()
                    mutableChild.addAll(list)
                    snapshotGroup = originGroup?.clone()
                }
            }
        }
    }

    /**
     * Ignores the data; beyond the PatchProxy check nothing runs.
     */
    override fun refreshData(data: FilterViewGroupVo<*>) {
        if (PatchProxy.proxy(arrayOf<Any?>(data), this, changeQuickRedirect, false, 72026, arrayOf<Class<*>>(FilterViewGroupVo::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    /**
     * Returns true unless PatchProxy supplies a result.
     */
    override fun shouldUpdateStockCountOnReset(): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 72032, arrayOf<Class<*>>(), java.lang.Boolean.TYPE)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return true
    }

    /**
     * One watcher is shared by both fields; it reads both texts on each change instead of using
     * the Editable it is given.
     */
    inner class RangeTextWatcher(val rangeInputVo: FilterQuickRangeInputVo) : TextWatcher {
        /**
         * Set by reset to keep the next text change out of the flow.
         */
        var skipNextChange: Boolean = false
        /**
         * Starts at "init", which RangeFlowCollector ignores; as a StateFlow it drops a value
         * equal to the current one, so retyping the same range does not emit again.
         */
        val valueFlow: MutableStateFlow<String> = MutableStateFlow("init")

        override fun afterTextChanged(s: Editable?) {
            if (!PatchProxy.proxy(arrayOf<Any?>(s), this, changeQuickRedirect, false, 72038, arrayOf<Class<*>>(Editable::class.java), Void.TYPE).isSupported) {
                var minText = minEdit.text.toString()
                val maxText = maxEdit.text.toString()
                // Each bound is limited to 6 digits
                if (minText.length > 6) {
                    // Truncating with setText runs this watcher again, and that pass handles the
                    // six-digit text. Example: min "1234567" becomes "123456", the cursor moves to
                    // the end and a toast is shown. Min is checked before max, so if both are too
                    // long, max is cut in the nested pass.
                    minEdit.setText(minText.subSequence(0, 6))
                    minEdit.setSelection(6)
                    Toaster.makeWithStyle("最多只能6位数哦", ToastStyle.DEFAULT).show()
                } else if (maxText.length > 6) {
                    maxEdit.setText(maxText.subSequence(0, 6))
                    maxEdit.setSelection(6)
                    Toaster.makeWithStyle("最多只能6位数哦", ToastStyle.DEFAULT).show()
                } else {
                    // A max without a min is treated as min "0": min "" and max "500" store "0"
                    // and "500" and emit "0-500", while minEdit itself stays empty.
                    if (TextUtils.isEmpty(minText) && !TextUtils.isEmpty(maxText)) {
                        minText = "0"
                    }
                    rangeInputVo.minText = minText
                    rangeInputVo.maxText = maxText
                    val childCount = buttonContainer.childCount
                    for (i in 0 until childCount) {
                        val child = buttonContainer.getChildAt(i)
                        // Only children that are a StateButton and carry a
                        // FilterQuickRangeButtonVo tag take part.
                        val stateButton = child as? StateButton
                        if (stateButton != null) {
                            val tag = stateButton.tag
                            val buttonVo = tag as? FilterQuickRangeButtonVo
                            if (buttonVo != null) {
                                // A button is selected only when both bounds equal its minValue
                                // and maxValue as strings; with min "0", max "500" a button with
                                // values "0" and "500" is selected and the rest are cleared.
                                if (minText != buttonVo.minValue || maxText != buttonVo.maxValue) {
                                    stateButton.isSelected = false
                                    buttonVo.isSelected = false
                                } else if (!buttonVo.isSelected) {
                                    stateButton.isSelected = true
                                    buttonVo.isSelected = true
                                }
                            }
                        }
                    }
                    // The flag blocks one emission and is cleared on each pass that gets this far.
                    if (!skipNextChange) {
                        valueFlow.value = "$minText-$maxText"
                    }
                    skipNextChange = false
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            if (PatchProxy.proxy(arrayOf<Any?>(s, Integer.valueOf(start), Integer.valueOf(count), Integer.valueOf(after)), this, changeQuickRedirect, false, 72036, arrayOf<Class<*>>(CharSequence::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
                return
            }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (PatchProxy.proxy(arrayOf<Any?>(s, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count)), this, changeQuickRedirect, false, 72037, arrayOf<Class<*>>(CharSequence::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
                return
            }
        }
    }

    /**
     * Text of the min field, or null if the field has no text.
     */
    private fun getMixText(): String? {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 72029, arrayOf<Class<*>>(), String::class.java)
        if (result.isSupported) {
            return result.result as String?
        }
        return minEdit.text?.toString()
    }

    /**
     * Text of the max field, or null if the field has no text.
     */
    private fun getMaxText(): String? {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 72028, arrayOf<Class<*>>(), String::class.java)
        if (result.isSupported) {
            return result.result as String?
        }
        return maxEdit.text?.toString()
    }

    /**
     * Shared by all instances and passed to each PatchProxy.proxy call here, including those in
     * RangeTextWatcher.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
