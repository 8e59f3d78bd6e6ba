/*
 * A bottom-sheet dialog fragment that hosts a MultiSelectView for choosing filter options.
 * setData, or newInstance which calls it, stores the title, entries, UI mode and callbacks.
 * onViewCreated then passes them to the view. Closing and confirming both report hasChange to the
 * confirm callback and dismiss the dialog. Back runs the optional back callback and dismisses.
 * Selecting a type-0 item sends a click event through the manager's tracker. Lifecycle methods are
 * wrapped in NBSFragmentSession begin/end calls.
 */
package com.ralsavex.module.searchfilter.module.multiselect

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.view.dialog.BaseBottomDialogFragment
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickBottomMenuLeftVo
import app.searchfilter.LayoutResIds
import app.searchfilter.ResourceIds

@NBSInstrumented
class MultiSelectDialogFragment : BaseBottomDialogFragment {

    /**
     * Assigned in onCreateView and used in onViewCreated, so it exists only when requireFinish was
     * false.
     */
    private lateinit var multiSelectView: MultiSelectView

    private var dialogTitle: String? = null
    /**
     * These lateinit fields are set only by setData. It must run before onViewCreated, or reading
     * them throws UninitializedPropertyAccessException.
     */
    private lateinit var leftVoList: List<FilterQuickBottomMenuLeftVo>
    private lateinit var uiMode: MultiSelectUiMode
    private lateinit var onConfirmListener: ((hasChange: Boolean) -> Unit)
    private var showBackButton = false
    private var onBackListener: (() -> Unit)? = null
    private var filterName: String? = null

    constructor() : super(null)

    constructor(searchFilterManager: SearchFilterManager) : super(searchFilterManager)

    fun setData(
        title: String?,
        filterName: String?,
        leftVoList: List<FilterQuickBottomMenuLeftVo>,
        uiMode: MultiSelectUiMode,
        onConfirm: ((hasChange: Boolean) -> Unit),
        showBackButton: Boolean = false,
        onBack: (() -> Unit)? = null
    ) {
        this.dialogTitle = title
        this.filterName = filterName
        this.leftVoList = leftVoList
        this.uiMode = uiMode
        onConfirmListener = onConfirm
        this.showBackButton = showBackButton
        this.onBackListener = onBack
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Every return path of this method closes the NBS session opened here, including the early
        // return.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        // When the base class asks to finish, no view is created, and onViewCreated returns before
        // touching multiSelectView.
        if (requireFinish) {
            NBSFragmentSession.fragmentOnCreateViewEnd(this)
            return null
        }
        val view = inflater.inflate(LayoutResIds.searchfilter_dialog_multi_select_fragment, container, false)
        multiSelectView = view.findViewById(ResourceIds.multi_select_view)
        // The !! requires the manager given through the one-argument constructor or newInstance. A
        // null manager here throws NullPointerException.
        multiSelectView.setSearchFilterManager(searchFilterManager!!)
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (requireFinish) return
        if (showBackButton) {
            multiSelectView.showBackIcon()
        }
        // Close and confirm behave the same, forwarding hasChange to the stored confirm callback
        // and then dismissing. Reset is disabled, and back invokes the optional onBack before
        // dismissing. The title falls back to "选择".
        multiSelectView.setData(
            dialogTitle ?: "选择",
            leftVoList,
            uiMode,
            onCloseListener = { hasChange ->
                onConfirmListener.invoke(hasChange)
                dismissAllowingStateLoss()

            },
            onConfirmListener = { hasChange ->
                onConfirmListener.invoke(hasChange)
                dismissAllowingStateLoss()
            },
            onResetListener = null,
            onBackListener = { onBackListener?.invoke(); dismissAllowingStateLoss() },
            onItemSelectedListener = { positionInGroup, itemType, isSelected, text, _ ->
                if (isSelected && itemType == 0) {
                    // Only selections of items with itemType 0 are tracked. Deselections and other
                    // item types send nothing, and a null text or filterName is sent as an empty
                    // string.
                    searchFilterManager?.zpmTracker?.trackSingleClick("2005", text ?: "", positionInGroup, "filterOption", this@MultiSelectDialogFragment.filterName ?: "")
                }
            }
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * The NBS begin and end calls bracket the super call so the instrumented span covers the base
     * class's start work.
     */
    override fun onStart() {
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

    override fun onResume() {
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    companion object {
        /** A dialog for [searchFilterManager] with its data already set (see [setData]). */
        @JvmStatic
        fun newInstance(
            searchFilterManager: SearchFilterManager,
            title: String?,
            filterName: String?,
            leftVoList: List<FilterQuickBottomMenuLeftVo>,
            uiMode: MultiSelectUiMode,
            onConfirm: ((hasChange: Boolean) -> Unit),
            showBackButton: Boolean = false,
            onBack: (() -> Unit)? = null
        ): MultiSelectDialogFragment = MultiSelectDialogFragment(searchFilterManager).apply {
            // Equivalent to the one-argument constructor followed by setData, so the returned
            // dialog is ready to show.
            setData(title, filterName, leftVoList, uiMode, onConfirm, showBackButton, onBack)
        }
    }
}
