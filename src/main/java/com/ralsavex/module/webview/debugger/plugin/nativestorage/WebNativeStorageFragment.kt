/*
 * Shows a WebView debugger tab that lists storage records in a RecyclerView, with a search box, a
 * refresh button, a record count line and three clickable column headers for sorting. onCreateView
 * inflates the layout and then binds the views, wires the StorageViewModel observers and attaches
 * the listeners, in that order. User actions only call into the view model. The screen then
 * updates through LiveData: a change to the raw data, the query or the sort type triggers
 * applyFiltersAndSort, whose filtered list feeds StorageAdapter and whose stats feed the count
 * text. Each method first offers itself to PatchProxy and returns early when the result reports
 * the call as supported.
 */
package com.ralsavex.module.webview.debugger.plugin.nativestorage

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.webview.debugger.plugin.IIxviDorFragment
import app.ui.ids.ViewIds as IxviDorIds
import app.webcontainer.debugger.IxviDorLayouts
import app.webcontainer.debugger.model.IxviDorTab
import ixvidor.tab.storage.StorageData

/**
 * WebView Debugger Native Storage 页面
 */
@NBSInstrumented
class WebNativeStorageFragment(tab: IxviDorTab) : IIxviDorFragment(tab) {
    
    /**
     * Read by the PatchProxy checks in this class. The text watcher has its own field because,
     * inside its anonymous object, the instance passed to the proxy is the watcher, not the
     * fragment.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        // patch redirect used by the search input's text watcher
        @JvmField
        var textWatcherChangeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Both are assigned during onCreateView; reading them before initViews and setupViewModel have
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: StorageViewModel
    private lateinit var storageAdapter: StorageAdapter

    // UI 组件
    private lateinit var searchInput: EditText
    /**
     * These views are bound by initViews from the inflated layout.
     */
    private lateinit var refreshButton: Button
    private lateinit var recordCountText: TextView
    private lateinit var headerKey: TextView
    private lateinit var headerValue: TextView
    private lateinit var headerTimestamp: TextView
    private lateinit var storageList: RecyclerView

    /**
     * Looks up each widget by id and attaches a new StorageAdapter with a vertical
     * LinearLayoutManager. This must run before setupViewModel, whose observers write to the
     * adapter and to the count text.
     */
    private fun initViews(view: View) {
        // When the proxy result is supported, the patched code has handled the call and the body
        // is skipped; the same guard opens every method here.
        if (PatchProxy.proxy(arrayOf<Any>(view), this, changeQuickRedirect, false, 75382, arrayOf<Class<*>?>(
                View::class.java), Void.TYPE).isSupported) {
            return
        }
        searchInput = view.findViewById(IxviDorIds.search_input)
        refreshButton = view.findViewById(IxviDorIds.refresh_button)
        recordCountText = view.findViewById(IxviDorIds.record_count_text)
        headerKey = view.findViewById(IxviDorIds.header_key)
        headerValue = view.findViewById(IxviDorIds.header_value)
        headerTimestamp = view.findViewById(IxviDorIds.header_timestamp)
        storageList = view.findViewById(IxviDorIds.storage_list)
        storageAdapter = StorageAdapter()
        storageList.layoutManager = LinearLayoutManager(context)
        storageList.adapter = storageAdapter
    }

    private fun setupViewModel() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 75383, arrayOfNulls<Class<*>?>(
                0), Void.TYPE).isSupported) {
            return
        }
        // Scoped to this fragment, so the same view model instance, and its data, outlives a
        // recreated view.
        viewModel = ViewModelProvider(this).get(StorageViewModel::class.java)
        // The data, query and sort observers all call applyFiltersAndSort, so any of the three
        // changing recomputes the visible list. Observers tied to the view lifecycle stop when the
        // view is destroyed, and a value that is already set is delivered when they attach.
        viewModel.originalData.observe(getViewLifecycleOwner(), Observer { data: List<StorageData> ->
            viewModel.applyFiltersAndSort()
        })
        viewModel.searchQuery.observe(getViewLifecycleOwner(), Observer { query: String ->
            viewModel.applyFiltersAndSort()
        })
        viewModel.sortType.observe(getViewLifecycleOwner(), Observer { t: StorageViewModel.SortType ->
            viewModel.applyFiltersAndSort()
        })
        // This is the only observer that pushes rows to the adapter.
        viewModel.filteredData.observe(getViewLifecycleOwner(), Observer { data: List<StorageData> ->
            storageAdapter.updateData(data)
        })
        // Example: totalCount 12 and filteredCount 3 are shown as 总记录数: 12  |  筛选后: 3.
        viewModel.recordStats.observe(getViewLifecycleOwner(), Observer { stats: StorageViewModel.RecordStats ->
            recordCountText.setText(
                "总记录数: " + stats.totalCount + "  |  筛选后: " + stats.filteredCount
            )
        })
        // A second observer on sortType. Both observers fire on each change, and this one relabels
        // the headers to match the current sort.
        viewModel.sortType.observe(getViewLifecycleOwner(), Observer { t: StorageViewModel.SortType ->
            updateHeaderAppearance()
        })
    }

    private fun setupListeners() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 75384, arrayOfNulls<Class<*>?>(
                0), Void.TYPE).isSupported) {
            return
        }
        // The NBS enter and exit calls bracket the click, and AutoTrackClick reports it before
        // loadData runs.
        refreshButton.setOnClickListener { view: View? ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            viewModel.loadData()
            NBSActionInstrumentation.onClickEventExit()
        }
        // beforeTextChanged and onTextChanged are empty; only the text after the edit is used.
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (PatchProxy.proxy(arrayOf<Any?>(s), this, textWatcherChangeQuickRedirect, false, 75397, arrayOf<Class<*>?>(
                        Editable::class.java), Void.TYPE).isSupported) {
                    return
                }
                // A null Editable becomes an empty query, so setSearchQuery never receives null;
                // every edit of the text calls it.
                viewModel.setSearchQuery(s?.toString() ?: "")
            }
        })
        // Each header passes its column name to toggleSort, and updateHeaderAppearance uses the
        // same three strings, "key", "value" and "timestamp".
        headerKey.setOnClickListener { view: View? ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            viewModel.toggleSort("key")
            NBSActionInstrumentation.onClickEventExit()
        }
        headerValue.setOnClickListener { view: View? ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            viewModel.toggleSort("value")
            NBSActionInstrumentation.onClickEventExit()
        }
        headerTimestamp.setOnClickListener { view: View? ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            viewModel.toggleSort("timestamp")
            NBSActionInstrumentation.onClickEventExit()
        }
    }

    /**
     * Every header label comes from getSortDisplayText, so the header text follows the view
     * model's sort state rather than being set here.
     */
    private fun updateHeaderAppearance() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 75385, arrayOfNulls<Class<*>?>(
                0), Void.TYPE).isSupported) {
            return
        }
        headerKey.setText(viewModel.getSortDisplayText("key"))
        headerValue.setText(viewModel.getSortDisplayText("value"))
        headerTimestamp.setText(viewModel.getSortDisplayText("timestamp"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Unlike the void methods, a supported patch here also supplies the View that is returned.
        val redirect: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(
                inflater,
                container,
                savedInstanceState
            ),
            this,
            changeQuickRedirect,
            false,
            75381,
            arrayOf<Class<*>>(
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Bundle::class.java
            ),
            View::class.java
        )
        if (redirect.isSupported) {
            return redirect.result as View
        }
        // The begin and end calls bracket the inflation and setup for the NBS fragment session.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        val view = inflater.inflate(
            IxviDorLayouts.web_debugger_fragment_native_storage,
            container,
            false
        )

        // Order matters: the views come first, then the observers that use them, then the
        // listeners that use both the views and the view model.
        initViews(view)
        setupViewModel()
        setupListeners()
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return view
    }

    override fun onStart() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 75379, arrayOfNulls<Class<*>?>(
                0), Void.TYPE).isSupported) {
            return
        }
        // super.onStart runs between the session's begin and end markers; a supported patch skips
        // the whole body, including the super call.
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

    override fun onResume() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 75380, arrayOfNulls<Class<*>?>(
                0), Void.TYPE).isSupported) {
            return
        }
        // Same bracketing as onStart, applied to super.onResume.
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        NBSFragmentSession.fragmentResumeEnd(this)
    }
}
