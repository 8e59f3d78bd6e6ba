/*
 * Shows the shared image cache reuse records for this tab's web container in a vertical list.
 * onCreateView inflates the layout, wires up the adapter, makes sure Fresco is initialized, loads
 * the records once and registers for change callbacks. onRecordChange reloads the list only for
 * this container, and onDestroyView unregisters the callback. refreshRecords reads rootView, so it
 * must run only between onCreateView and onDestroyView.
 */
package com.ralsavex.module.webview.debugger.plugin

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds as IxviDorIds
import app.webcontainer.debugger.IxviDorLayouts
import app.webcontainer.debugger.model.SharedImageCacheTab
import com.facebook.drawee.backends.pipeline.Fresco
import com.ralsavex.module.shared_image_cache.webview_ability.SharedImageCacheWebViewAbility

class WebSharedImageCacheDebuggerFragment(componentTab: SharedImageCacheTab) :
    IIxviDorFragment(componentTab), SharedImageCacheWebViewAbility.Callback {

    private lateinit var rootView: View
    private lateinit var recordsRV: RecyclerView
    private val recordAdapter = RecordAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(
            IxviDorLayouts.web_debugger_fragment_shared_image_cache,
            container,
            false,
        )

        recordsRV = rootView.findViewById(IxviDorIds.record_list)

        recordsRV.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recordsRV.adapter = recordAdapter

        // Fresco is initialized once, if not already done, before records are loaded into the
        // adapter.
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(context)
        }

        refreshRecords()

        // Listen for record changes while the view exists.
        SharedImageCacheWebViewAbility.getCallbacks().add(this)

        return rootView
    }

    @SuppressLint("SetTextI18n")
    private fun refreshRecords() {
        // The lookup may return null; the label then shows a count of 0, and setData receives
        // null.
        val records = SharedImageCacheWebViewAbility.getRecordsByKey(plugin.container.uniqueId)

        rootView.findViewById<TextView>(
            IxviDorIds.record_label
        ).text = "图片缓存复用记录（${records?.size ?: 0}）"

        recordAdapter.setData(records)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this removal, a later record change could call refreshRecords against a view
        // that no longer exists.
        SharedImageCacheWebViewAbility.getCallbacks().remove(this)
    }

    override fun onRecordChange(webContainerId: String) {
        // Callbacks arrive for every container, so changes made for other containers are ignored.
        if (plugin.container.uniqueId == webContainerId) {
            refreshRecords()
        }
    }
}
