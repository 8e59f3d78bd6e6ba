/*
 * Debugger tab for web prefetch that shows an enable switch, the prefetch config with a reload
 * button, and the list of prefetch request records for the plugin's container. onCreateView
 * inflates the layout, fills the lateinit view fields, and then binds the switch, config, and
 * records in that order. The same call registers the fragment with WebNetProxyMonitor, and
 * onDestroyView unregisters it. While registered, onRequestRecordChange re-reads the records into
 * the shared PrefetchRecordAdapter. Like the detail page, every method is first routed through a
 * Robust PatchProxy guard.
 */
package com.ralsavex.module.webview.debugger.plugin.prefetch

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.webview.container.WebContainer
import app.webcontainer.dialog.params.DialogBuilder
import ixvidor.plugin.prefetch.PrefetchDebuggerPlugin
import app.webview.callbacks.PreferenceStore
import com.ralsavex.module.webview.container.widget.InternalCommonDialog
import com.ralsavex.module.webview.debugger.R
import com.ralsavex.module.webview.debugger.plugin.IIxviDorFragment
import com.ralsavex.module.webview.debugger.widget.LabelValueView
import com.ralsavex.module.webview.netproxy.WebNetProxyMonitor
import com.ralsavex.module.webview.prefetch.WebPrefetch

/**
 * The constructor forces plugin with !!, so constructing with a null plugin throws a
 * NullPointerException before the fragment exists.
 */
@NBSInstrumented
class WebPrefetchDebuggerFragment(plugin: PrefetchDebuggerPlugin?) :
    IIxviDorFragment(plugin!!), WebNetProxyMonitor.Callback {

    /**
     * These lateinit views are assigned only in onCreateView; calling the bind or refresh methods
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var rootView: View
    private lateinit var configContainer: LinearLayout
    private lateinit var configUpdate: View
    private lateinit var requestRecordsRV: RecyclerView
    /**
     * Created once per fragment instance, so it survives view recreation and is reattached to the
     * new RecyclerView each time.
     */
    private val prefetchRecordAdapter: PrefetchRecordAdapter = PrefetchRecordAdapter()

    /**
     * Safe to call repeatedly: it re-sets the reload listener and clears the container before
     * adding rows, so rows never duplicate.
     */
    private fun bindConfigData() {
        if (PatchProxy.proxy(
                arrayOf(), this, changeQuickRedirect,
                false, 75464, arrayOf<Class<*>>(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        rootView.findViewById<View>(R.id.prefetch_config_update).setOnClickListener { view ->
            if (PatchProxy.proxy(
                    arrayOf(this, view), null, changeQuickRedirect,
                    true, 75469, arrayOf<Class<*>>(
                        WebPrefetchDebuggerFragment::class.java,
                        View::class.java
                    ), Void.TYPE
                ).isSupported
            ) {
                return@setOnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            val dialogBuilder = DialogBuilder.create<Any>()
            dialogBuilder.content = ""
            val loadingDialog: InternalCommonDialog = InternalCommonDialog.create(
                dialogBuilder.setButtons(mutableListOf())
            )
            // The loading dialog cannot be dismissed by the user; only the reload callback below
            // closes it.
            loadingDialog.isCancelable = false
            loadingDialog.show(parentFragmentManager, "WebPrefetchDebuggerFragmentLoading")
            // After the forced reload completes, the callback dismisses the dialog allowing state
            // loss, which avoids an IllegalStateException if state was already saved. It rebinds
            // only while the fragment still has a view, because a destroyed view would leave
            // configContainer pointing at detached layout.
            WebPrefetch.forceLoadConfigForDebugger({
                loadingDialog.dismissAllowingStateLoss()
                if (this@WebPrefetchDebuggerFragment.view != null) bindConfigData()
            })
            NBSActionInstrumentation.onClickEventExit()
        }
        // 配置
        val config = WebPrefetch.config
        configContainer.removeAllViews()
        // The first row's value is one of two strings, chosen by whether pre-render is open in the
        // current config.
        configContainer.addView(
            LabelValueView.create(
                requireContext(),
                "",
                if (config.getIsOpenPreRender())
                    ""
                else
                    ""
            )
        )
        // Detail-style row whose click lambda opens WebPrefetchConfigDetailPage; the launch goes
        // through that page's companion patch guard first, so a patch can replace the navigation.
        configContainer.addView(
            LabelValueView.create(
                requireContext(),
                "",
                "",
                isDetailLabelValue = true
            ) {
                // 打开配置详情页
                val context = requireContext()
                if (!PatchProxy.proxy(
                        arrayOf<Any>(context), WebPrefetchConfigDetailPage.Companion,
                        WebPrefetchConfigDetailPage.changeQuickRedirect, false, 75456,
                        arrayOf<Class<*>>(Context::class.java), Void.TYPE
                    ).isSupported
                ) {
                    context.startActivity(Intent(context, WebPrefetchConfigDetailPage::class.java))
                }
            }
        )
    }

    /**
     * Sets the switch state before attaching the listener, so the initial binding does not fire
     * the save logic.
     */
    private fun bindEnableSwitchData() {
        if (PatchProxy.proxy(
                arrayOf(), this, changeQuickRedirect,
                false, 75463, arrayOf<Class<*>>(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        rootView.findViewById<Switch>(R.id.prefetch_enable_switch).let { switch ->
            switch.isChecked = WebPrefetch.isPrefetchAllowed()
            switch.setOnCheckedChangeListener { compoundButton, enable ->
                if (PatchProxy.proxy(
                        arrayOf(compoundButton, (if (enable) 1 else 0).toByte()), null, changeQuickRedirect,
                        true, 75468, arrayOf<Class<*>>(
                            CompoundButton::class.java,
                            Boolean::class.java
                        ), Void.TYPE
                    ).isSupported
                ) {
                    return@setOnCheckedChangeListener
                }
                AutoTrackClick.autoTrackOnCheckedChanged(compoundButton, enable)
                // A second guard on WebPrefetch's own redirect lets a patch take over the toggle;
                // when it does, nothing is written here.
                if (!PatchProxy.proxy(
                        arrayOf((if (enable) 1 else 0).toByte()), WebPrefetch, WebPrefetch.changeQuickRedirect,
                        false, 76126, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE
                    ).isSupported
                ) {
                    // 仅在调试模式下保存本地开关
                    if (WebContainer.debug) {
                        // Outside debug mode nothing is persisted, so the toggle only changes the
                        // switch's visual state in the shown code.
                        PreferenceStore.putBoolean("WebPrefetchLocalDebugEnable", enable)
                    }
                }
            }
        }
    }

    @SuppressLint("")
    private fun refreshRequestRecords() {
        if (PatchProxy.proxy(
                arrayOf(), this, changeQuickRedirect,
                false, 75465, arrayOf<Class<*>>(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Records are looked up by the plugin container's uniqueId, so only this container's
        // prefetches are listed.
        val prefetchRecords = WebPrefetch
            .getPrefetchRecords(plugin.container.uniqueId)
        // The label gets the record count followed by a closing full-width parenthesis; null
        // records count as 0.
        rootView.findViewById<TextView>(R.id.request_record_label).text =
            StringBuilder("")
                .append(prefetchRecords?.size ?: 0)
                .append('）')
                .toString()
        // A null second element becomes false. For example, [(a, true), (b, null)] gives a count
        // of 2 and adapter data [(a, true), (b, false)]. With null records, setData receives null.
        prefetchRecordAdapter.setData(prefetchRecords?.map { it.first to (it.second == true) })
    }

    override fun onStart() {
        if (PatchProxy.proxy(
                arrayOf(), this, changeQuickRedirect,
                false, 75460, arrayOf<Class<*>>(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSFragmentSession.fragmentStartBegin(this@WebPrefetchDebuggerFragment)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this@WebPrefetchDebuggerFragment)
    }

    override fun onResume() {
        if (PatchProxy.proxy(
                arrayOf(), this, changeQuickRedirect,
                false, 75461, arrayOf<Class<*>>(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSFragmentSession.fragmentResumeBegin(this@WebPrefetchDebuggerFragment)
        super.onResume()
        NBSFragmentSession.fragmentResumeEnd(this@WebPrefetchDebuggerFragment)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        val isSupported = PatchProxy.proxy(
            arrayOf(layoutInflater, viewGroup, bundle), this, changeQuickRedirect,
            false, 75462, arrayOf<Class<*>>(
                LayoutInflater::class.java, ViewGroup::class.java,
                Bundle::class.java
            ), View::class.java
        )
        return if (isSupported.isSupported) {
            isSupported.result as View
        } else {
            NBSFragmentSession.fragmentOnCreateViewBegin(this, viewGroup)
            // Inflated with attachToRoot false; the fragment framework attaches the returned view
            // itself.
            rootView = layoutInflater.inflate(
                R.layout.web_debugger_fragment_prefetch,
                viewGroup,
                false
            )
            // These fields must be assigned before the three bind/refresh calls below, which read
            // rootView and configContainer.
            configContainer = rootView.findViewById(R.id.prefetch_config_container)
            configUpdate = rootView.findViewById(R.id.prefetch_config_update)
            // 请求记录
            requestRecordsRV = rootView.findViewById(R.id.request_record_list)
            requestRecordsRV.layoutManager =
                LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
            requestRecordsRV.adapter = prefetchRecordAdapter
            bindEnableSwitchData()
            bindConfigData()
            refreshRequestRecords()
            // Registered here and removed in onDestroyView, so record callbacks arrive only while
            // a view exists to refresh.
            WebNetProxyMonitor.addCallback(this)
            NBSFragmentSession.fragmentOnCreateViewEnd(this)
            rootView
        }
    }

    override fun onDestroyView() {
        if (PatchProxy.proxy(
                arrayOf(), this, changeQuickRedirect,
                false, 75466, arrayOf<Class<*>>(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onDestroyView()
        // Unregisters after super.onDestroyView(); if a patch supports this method, the callback
        // stays registered.
        WebNetProxyMonitor.removeCallback(this)
    }

    /**
     * The uniqueId argument is ignored; any record change re-reads this container's records in
     * full.
     */
    override fun onRequestRecordChange(uniqueId: Long) {
        if (PatchProxy.proxy(
                arrayOf(
                    uniqueId.toLong()
                ), this, changeQuickRedirect, false, 75467,
                arrayOf<Class<*>>(Long::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        refreshRequestRecords()
    }

    companion object {
        /**
         * Static field for Java access; null means every guard in the fragment runs the normal
         * code.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
