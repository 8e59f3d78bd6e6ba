/*
 * Shows a debug screen for the offline web resource cache, with a switch for offline loading, a
 * button that wipes cached bundles and resources, a status panel that redraws itself, and the list
 * of offline resource hits recorded for this plugin's container. onCreateView wires every control
 * and starts a coroutine that redraws the status panel every 500 ms, and onDestroyView cancels it.
 * Hit records are read from WebResourceDebugger under the container's uniqueId and pass through
 * refreshOfflineResHitRecords into HitRecordAdapter, which hands each entry to
 * HitRecordViewHolder.bindData. Most methods and listeners first pass their arguments to
 * PatchProxy and return early when its result reports isSupported.
 */
package com.ralsavex.module.webview.debugger.plugin

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.platform.module.offline.DebugSwitch
import app.platform.module.offline.cache.bundle.store.ResourceDirs
import app.preload.hit.OfflineHitInfo
import app.util3.FileUtils2
import app.track.SwitchConfig
import app.platform.module.webresource.config.OfflinePaths
import app.platform.module.webview.debugger.R
import app.webview.value.LogTimeFormatter
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.webview.debugger.widget.LabelValueView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import java.io.File

/**
 * Fragment for the WebResourceDebugger plugin; the plugin passed in is handed to IIxviDorFragment,
 * and its container's uniqueId selects which hit records are shown and cleared.
 */
@NBSInstrumented
internal class WebResourceDebuggerFragment(plugin: WebResourceDebugger) :
    IIxviDorFragment(plugin) {
    override fun onStart() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(), this, changeQuickRedirect, false, 75264, arrayOf<Class<*>?>(), Void.TYPE
            ).isSupported) {
            return
        }
        // The NBSFragmentSession begin and end calls bracket super.onStart so that the lifecycle
        // step is measured between them; onResume follows the same pattern.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this);
    }

    override fun onResume() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(), this, changeQuickRedirect, false, 75265, arrayOf<Class<*>?>(), Void.TYPE
            ).isSupported) {
            return
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume()
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * Inflated in onCreateView; as lateinit, reading it or the two views below before onCreateView
     * runs throws.
     */
    private lateinit var rootView: View
    private lateinit var configContainer: LinearLayout
    private lateinit var offlineResHitRecordRV: RecyclerView
    /**
     * Handle to the status-panel refresh loop, kept so that onDestroyView can stop it.
     */
    private var refreshOtherContainerJob: Job? = null

    /**
     * Rebuilds the status panel from the cache manager's current state and is called from the 500
     * ms loop started in onCreateView.
     */
    private fun bindConfigContainer() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(), this, changeQuickRedirect, false, 75267, arrayOf<Class<*>?>(), Void.TYPE
            ).isSupported) {
            return
        }
        // Clearing first is needed because this runs every half second, and without it a new set
        // of rows would be appended on each tick.
        configContainer.removeAllViews()
        configContainer.addView(
            LabelValueView.create(
                requireContext(),
                "配置更新时间：",
                if (DebugSwitch.getCacheManager().configUpdateTime > 0) LogTimeFormatter.formatter.format(DebugSwitch.getCacheManager().configUpdateTime) else ""
            )
        )
        // The row reporting that the offline package is updating is present only while updating is
        // true, so it vanishes on the first tick after the update ends.
        if (DebugSwitch.getCacheManager().updating) {
            configContainer.addView(
                LabelValueView.create(
                    requireContext(),
                    "离线包状态：",
                    "正在更新离线包..."
                )
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshOfflineResHitRecords() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(), this, changeQuickRedirect, false, 75268, arrayOf<Class<*>?>(), Void.TYPE
            ).isSupported) {
            return
        }
        val records = WebResourceDebugger.getHitRecords(plugin.container.uniqueId)
        rootView.findViewById<TextView>(R.id.hit_records_label).text =
            StringUtils2.newBuilderWithString("离线资源命中记录（").append(records?.size ?: 0)
                .append('）').toString()
        offlineResHitRecordAdapter.setData(records?.toTypedArray())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // When the proxy handles the call, its result is returned as the view and none of the
        // wiring below runs.
        val argarrayOfnulls = arrayOf<Any?>(inflater, container, savedInstanceState)
        val patchProxyResult = PatchProxy.proxy(
            argarrayOfnulls,
            this,
            changeQuickRedirect,
            false,
            75266,
            arrayOf<Class<*>?>(
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Bundle::class.java
            ),
            View::class.java
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as View?
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        rootView = inflater.inflate(
            R.layout.web_debugger_fragment_offline_resource, container, false
        )
        rootView.findViewById<Switch>(R.id.offline_resource_enable_switch).also {
            // The initial state is set before the listener is attached, so restoring it does not
            // write the switch setting back.
            it.isChecked = DebugSwitch.getCacheManager().isOfflineEnabled()
            it.setOnCheckedChangeListener { cb, checked ->
                val argarrayOfnulls = arrayOf<Any?>(cb, (if (checked) 1 else 0).toByte())
                if (PatchProxy.proxy(
                        argarrayOfnulls,
                        null,
                        changeQuickRedirect,
                        true,
                        75270,
                        arrayOf<Class<*>?>(
                            CompoundButton::class.java, Boolean::class.javaPrimitiveType
                        ),
                        Void.TYPE
                    ).isSupported) {
                    return@setOnCheckedChangeListener
                }
                AutoTrackClick.autoTrackOnCheckedChanged(cb, checked);
                // Before DebugSwitch is initialized, toggling changes only the switch on screen
                // and stores nothing.
                if (DebugSwitch.isInitialized()) {
                    SwitchConfig.getInstance().putBoolean("webview_offline_switch", checked)
                }
            }
        }
        rootView.findViewById<View>(R.id.offline_resource_clear).setOnClickListener { v ->
            val argarrayOfnulls = arrayOf<Any?>(this, v)
            if (PatchProxy.proxy(
                    argarrayOfnulls,
                    null,
                    changeQuickRedirect,
                    true,
                    75271,
                    arrayOf<Class<*>?>(
                        WebResourceDebuggerFragment::class.java, View::class.java
                    ),
                    Void.TYPE
                ).isSupported) {
                return@setOnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(
                v
            );
            AutoTrackClick.autoTrackOnClick(v);
            // Deleting fails while an offline package update or resource load is running
            val deleted = if (DebugSwitch.isInitialized()) {
                val cacheManager = DebugSwitch.getCacheManager()
                // Bundle data is removed only when no package update is running and the resource
                // loader is idle; the config reference is dropped before the directories are
                // deleted.
                val cacheCleared = if (!cacheManager.updating && !DebugSwitch.getResLoader().loading) {
                    cacheManager.bundleConfig = null
                    ResourceDirs.clearAll()
                    FileUtils2.deleteRecursively(File(OfflinePaths.bundleDir))
                    FileUtils2.deleteRecursively(File(OfflinePaths.bundleTempDir))
                    true
                } else {
                    false
                }
                if (cacheCleared) {
                    val resLoader = DebugSwitch.getResLoader()
                    // Loading is checked again because it may have started after the first check;
                    // in that case the bundle directories are already gone, but the resource
                    // directory is kept and the toast reports failure.
                    if (!resLoader.loading) {
                        resLoader.resources = null
                        resLoader.reset()
                        FileUtils2.deleteRecursively(File(OfflinePaths.resourceDir))
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            } else {
                false
            }
            // For example, pressing clear during an update leaves cacheCleared false, so nothing
            // is deleted and the failure toast is shown.
            Toast.makeText(context, if (deleted) "删除成功" else "删除失败", Toast.LENGTH_SHORT)
                .show();
            NBSActionInstrumentation.onClickEventExit()
        }
        // Rereads the hit records on demand; the list is not refreshed by the 500 ms loop.
        rootView.findViewById<View>(R.id.hit_records_refresh).setOnClickListener { v ->
            val argarrayOfnulls = arrayOf<Any?>(this, v)
            if (PatchProxy.proxy(
                    argarrayOfnulls,
                    null,
                    changeQuickRedirect,
                    true,
                    75272,
                    arrayOf<Class<*>?>(
                        WebResourceDebuggerFragment::class.java, View::class.java
                    ),
                    Void.TYPE
                ).isSupported) {
                return@setOnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(
                v
            );
            AutoTrackClick.autoTrackOnClick(v);
            refreshOfflineResHitRecords();
            NBSActionInstrumentation.onClickEventExit()
        }
        rootView.findViewById<View>(R.id.hit_records_clear).setOnClickListener { v ->
            val argarrayOfnulls = arrayOf<Any?>(this, v)
            if (PatchProxy.proxy(
                    argarrayOfnulls,
                    null,
                    changeQuickRedirect,
                    true,
                    75273,
                    arrayOf<Class<*>?>(
                        WebResourceDebuggerFragment::class.java, View::class.java
                    ),
                    Void.TYPE
                ).isSupported) {
                return@setOnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(
                v
            );
            AutoTrackClick.autoTrackOnClick(v);
            // The stored records for this container are removed first, so the refresh that follows
            // shows an empty list with a count of 0.
            WebResourceDebugger.offlineHitRecords.remove(plugin.container.uniqueId);
            refreshOfflineResHitRecords();
            NBSActionInstrumentation.onClickEventExit()
        }
        configContainer =
            rootView.findViewById<LinearLayout>(R.id.offline_resource_config_container)
        // The adapter field is already set here, because property initializers run during
        // construction, before onCreateView.
        offlineResHitRecordRV = rootView.findViewById<RecyclerView>(R.id.hit_records_list).also {
            it.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            it.adapter = offlineResHitRecordAdapter
        }
        // The loop runs on the activity's lifecycleScope and is suspended while the activity is
        // not resumed; if there is no activity, the job stays null and the panel is never drawn.
        refreshOtherContainerJob = activity?.lifecycleScope?.launchWhenResumed {
            // With a 500 ms delay, Int.MAX_VALUE iterations last for decades, so in practice the
            // loop ends only when the job is cancelled.
            repeat(Int.MAX_VALUE) {
                bindConfigContainer()
                delay(500)
            }
        }
        // Fills the list once when the view is created; later updates come only from the refresh
        // and clear buttons.
        refreshOfflineResHitRecords();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rootView
    }

    override fun onDestroyView() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(), this, changeQuickRedirect, false, 75269, arrayOf<Class<*>?>(), Void.TYPE
            ).isSupported) {
            return
        }
        super.onDestroyView()
        // Cancelling is needed because the job belongs to the activity's scope and would otherwise
        // keep rebuilding a panel whose view has been destroyed.
        refreshOtherContainerJob?.cancel()
    }

    /**
     * Holds the five text views of one hit-record row, looked up once when the row is inflated.
     */
    class HitRecordViewHolder internal constructor(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val indexView: TextView = itemView.findViewById(R.id.index)
        val bizIdAndVersionView: TextView = itemView.findViewById(R.id.bizid_version)
        val resUrlView: TextView = itemView.findViewById(R.id.res_url)
        val costTimeView: TextView = itemView.findViewById(R.id.costTime)
        val hitTimeView: TextView = itemView.findViewById(R.id.hitTime)

        companion object {
            // Redirect field read by the PatchProxy call in bindData.
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        @SuppressLint("SetTextI18n")
        fun bindData(index: Int, data: OfflineHitInfo?) {
            val argarrayOfnulls = arrayOf<Any?>(index, data)
            if (PatchProxy.proxy(
                    argarrayOfnulls,
                    this,
                    changeQuickRedirect,
                    false,
                    75280,
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, OfflineHitInfo::class.java),
                    Void.TYPE
                ).isSupported) {
                return
            }
            if (data == null) return
            indexView.text =
                StringUtils2.newBuilderWithChar('#').append(index + 1).toString()
            resUrlView.text = data.url;
            // The bundle name followed by a slash is passed with the bundle version so that
            // StringUtils2 writes the combined text into the view.
            StringUtils2.appendToTextView(
                StringBuilder().append(data.bundleName).append('/'),
                data.bundleVersion,
                bizIdAndVersionView
            )
            costTimeView.text =
                StringUtils2.newBuilderWithString("耗时：").append(data.costMillis)
                    .append("毫秒").toString()
            hitTimeView.text = LogTimeFormatter.formatter.format(data.hitTimeMillis)
        }
    }

    @NBSInstrumented
    class HitRecordAdapter internal constructor() :
        RecyclerView.Adapter<HitRecordViewHolder>() {
        /**
         * Null means there is nothing to show, and getItemCount reports 0.
         */
        private var hitRecords: Array<OfflineHitInfo>? = null

        @SuppressLint("NotifyDataSetChanged")
        fun setData(hitRecords: Array<OfflineHitInfo>?) {
            val argarrayOfnulls = arrayOf<Any?>(hitRecords)
            if (PatchProxy.proxy(
                    argarrayOfnulls,
                    this,
                    changeQuickRedirect,
                    false,
                    75275,
                    arrayOf<Class<*>?>(Array<OfflineHitInfo>::class.java),
                    Void.TYPE
                ).isSupported) {
                return
            }
            this.hitRecords = hitRecords
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): HitRecordViewHolder {
            val argarrayOfnulls = arrayOf<Any?>(parent, viewType)
            val patchProxyResult = PatchProxy.proxy(
                argarrayOfnulls,
                this,
                changeQuickRedirect,
                false,
                75276,
                arrayOf<Class<*>?>(ViewGroup::class.java, Int::class.javaPrimitiveType),
                HitRecordViewHolder::class.java
            )
            // A result from the proxy is used as the holder; otherwise a new row is inflated
            // without attaching it to the parent, which RecyclerView does itself.
            return if (patchProxyResult.isSupported) patchProxyResult.result as HitRecordViewHolder else HitRecordViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.web_debugger_adapter_offline_res_hit_record, parent, false
                    )
            )
        }

        override fun onBindViewHolder(holder: HitRecordViewHolder, position: Int) {
            val argarrayOfnulls = arrayOf<Any?>(holder, position)
            if (PatchProxy.proxy(
                    argarrayOfnulls,
                    this,
                    changeQuickRedirect,
                    false,
                    75277,
                    arrayOf<Class<*>?>(
                        HitRecordViewHolder::class.java, Int::class.javaPrimitiveType
                    ),
                    Void.TYPE
                ).isSupported) {
                return
            }
            // The position is within the array because getItemCount uses its size; it is passed
            // through so that bindData can number the row.
            holder.bindData(position, hitRecords?.get(position))
        }

        override fun getItemCount(): Int = hitRecords?.size ?: 0

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * A single adapter is kept for the fragment's lifetime, and each refresh only swaps its data.
     */
    private val offlineResHitRecordAdapter = HitRecordAdapter()

    companion object {
        // Redirect field read by the fragment's PatchProxy calls.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
