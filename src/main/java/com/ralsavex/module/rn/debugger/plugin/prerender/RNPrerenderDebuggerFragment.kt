/*
 * Shows a debug panel for the RN prerender module: a local enable switch, the active config, ready
 * templates in the pool, running and pending render jobs, the blacklist, and recent logs.
 * onCreateView inflates the layout, caches the section containers, fills every section once
 * through the bind methods, then registers the fragment with RNPrerenderCallbacks. After that,
 * each callback re-runs only the bind method for its own section. onDestroyView unregisters the
 * fragment before dropping the cached views. Each method first calls PatchProxy.proxy with
 * changeQuickRedirect and returns early when the result reports isSupported; the
 * NBSFragmentSession calls wrap the lifecycle work.
 */
package com.ralsavex.module.rn.debugger.plugin.prerender

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.rn.debugger.plugin.IIxviDorFragment
import com.ralsavex.module.rn.debugger.widget.LabelValueView
import com.ralsavex.module.rn.debugger.widget.TemplateView
import com.ralsavex.module.rn.prerender.RNPrerender
import com.ralsavex.module.rn.prerender.callback.RNPrerenderCallback
import com.ralsavex.module.rn.prerender.callback.RNPrerenderCallbacks
import com.ralsavex.module.rn.prerender.config.RNPrerenderConfig
import com.ralsavex.module.rn.prerender.monitor.RNPrerenderLogger
import com.ralsavex.module.rn.prerender.pool.RNPrerenderPool

import app.resources2.ViewIds
import app.resources2.LayoutIds
import app.rn.debug.panel.prerender.PrerenderTab
import rn.debugger.time.DateFormats

/**
 * Implements RNPrerenderCallback so the prerender module can push changes into the panel; the tab
 * argument is handed unchanged to IIxviDorFragment.
 */
@NBSInstrumented
class RNPrerenderDebuggerFragment(tab: PrerenderTab) : IIxviDorFragment(tab), RNPrerenderCallback {

    /**
     * Set in onCreateView and cleared in onDestroyView; the switch and label lookups go through it
     * with safe calls, so they do nothing while it is null.
     */
    private var rootView: View? = null
    /**
     * These section containers hold the same lifetime as rootView; every bind method uses safe
     * calls on them, so a bind with no view alive adds nothing.
     */
    private var configContainer: LinearLayoutCompat? = null
    private var availableTemplateContainer: LinearLayoutCompat? = null
    private var renderingTemplateContainer: LinearLayoutCompat? = null
    private var blacklistContainer: LinearLayoutCompat? = null
    private var logContainer: LinearLayoutCompat? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // PatchProxy.proxy checks the shared changeQuickRedirect; when the result is supported,
        // its value replaces this method's whole body, including the session calls and callback
        // registration below.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 70198, arrayOf<Class<*>>(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java)
        if (result.isSupported) {
            return result.result as View?
        }
        // Begin and end must pair up, which is why the root is read into a local before
        // fragmentOnCreateViewEnd and only then returned.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        val view = inflater.inflate(LayoutIds.rn_debugger_fragment_prerender, container, false)
        rootView = view
        // 缓存子容器引用
        configContainer = view.findViewById(ViewIds.prerender_config_container)
        availableTemplateContainer = view.findViewById(ViewIds.available_template_container)
        renderingTemplateContainer = view.findViewById(ViewIds.rendering_template_container)
        blacklistContainer = view.findViewById(ViewIds.blacklist_container)
        logContainer = view.findViewById(ViewIds.prerender_log_container)

        // The bind calls must come after the containers are cached, since each one reads those
        // fields and would silently skip its section if they were still null.
        bindEnableSwitch()
        bindConfigData()
        bindAvailableTemplateData()
        bindRenderingTemplateData()
        bindBlacklistData()
        bindLogData()
        // Registering after the first fill means callbacks only refresh sections that already have
        // content.
        RNPrerenderCallbacks.addCallback(this)
        val root = rootView
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return root
    }

    override fun onDestroyView() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 70199, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        super.onDestroyView()
        // Unregistering here stops callbacks before the fields below go null, so no bind runs
        // against a destroyed view.
        RNPrerenderCallbacks.removeCallback(this)
        rootView = null
        configContainer = null
        availableTemplateContainer = null
        renderingTemplateContainer = null
        blacklistContainer = null
        logContainer = null
    }

    override fun onStart() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 70196, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

    override fun onResume() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 70197, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    private fun bindEnableSwitch() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 70200, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Looked up from rootView on each call rather than cached, so a rebind from
        // onEnabledStateChanged finds the same switch again.
        rootView?.findViewById<Switch>(ViewIds.prerender_enable_switch)?.apply {
            // On a later call, the listener from the earlier call is still attached when isChecked
            // is set here.
            isChecked = RNPrerender.isLocalEnabled
            setOnCheckedChangeListener { button: CompoundButton, isChecked ->
                if (PatchProxy.proxy(arrayOf<Any?>(button, (if (isChecked) 1 else 0).toByte()), null, changeQuickRedirect, true, 70212, arrayOf<Class<*>>(CompoundButton::class.java, java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
                    return@setOnCheckedChangeListener
                }
                AutoTrackClick.autoTrackOnCheckedChanged(button, isChecked)
                // Writes only the local flag; the server-side switch shown in the config section
                // is read separately from the config.
                RNPrerender.isLocalEnabled = isChecked
            }
        }
    }

    private fun bindConfigData() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 70201, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Each row is built from a fresh config read, so onConfigChanged ignores its argument and
        // just calls this again.
        val config = RNPrerender.getConfigForDebugger()
        val containerPool = RNPrerender.containerPool
        // Clearing first keeps repeated binds from stacking duplicate rows.
        configContainer?.removeAllViews()
        configContainer?.addView(createKV("Server配置开关", if (config.isEnabled) "开" else "关"))
        configContainer?.addView(createKV("预渲染池容量", "${containerPool.maxSize}个"))
        configContainer?.addView(createKV("渲染并发量", "${config.renderParallelism}个"))
        // Integer division truncates, so a renderTimeoutMs of 2500 shows as 2 seconds and anything
        // under 1000 shows as 0.
        configContainer?.addView(createKV("渲染超时时长", "${config.renderTimeoutMs / 1000}秒"))
        configContainer?.addView(createKV("延迟启动时长", "${config.delayStartMs}ms"))
        configContainer?.addView(createKV("单模板最大失败次数", "${config.singleAppFailMaxCount}次"))
        configContainer?.addView(createKV("黑名单容量", "${config.blackPoolMaxCount}个"))
        // 内存限制配置
        if (config.memoryRestrictions.isNotEmpty()) {
            // Each restriction becomes one line of a single row; two restrictions of 2048 MB/3 and
            // 4096 MB/5 give two lines "≥2048MB → 最多3个" and "≥4096MB → 最多5个".
            val memRestrictionText = config.memoryRestrictions.joinToString("\n") { restriction ->
                "≥${restriction.maxMemoryMB}MB → 最多${restriction.maxContainerCount}个"
            }
            configContainer?.addView(createKV("内存限制", memRestrictionText))
        }
        // 常驻模板配置
        if (config.prerenderApps.isNotEmpty()) {
            // Keys are built with RNPrerenderPool.makeKey so they match the keys shown for pool
            // entries and blacklist entries.
            val appsText = config.prerenderApps.joinToString("\n") { app ->
                RNPrerenderPool.makeKey(app.appName, app.route)
            }
            configContainer?.addView(createKV("常驻模板", appsText))
        }
        // 场景模板配置
        if (config.scenePrerenders.isNotEmpty()) {
            // Each scene renders as sceneId, its type name in parentheses, then its app names
            // joined by commas; an empty list skips the whole row.
            val scenesText = config.scenePrerenders.joinToString("\n") { scene ->
                "${scene.sceneId}(${scene.type.name}): ${scene.apps.joinToString(", ") { it.appName }}"
            }
            configContainer?.addView(createKV("场景模板", scenesText))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindAvailableTemplateData() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 70202, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        val containerPool = RNPrerender.containerPool
        // One snapshot feeds both the count in the label and the list below, so the two cannot
        // disagree within one bind.
        val available = containerPool.snapshot()
        // 标签
        rootView?.findViewById<TextView>(ViewIds.available_template_label)?.apply {
            // With 3 ready entries and a maxSize of 5, the label reads "已就绪模板（3/5）".
            text = "已就绪模板（${available.size}/${containerPool.maxSize}）"
        }
        // 清空按钮
        rootView?.findViewById<View>(ViewIds.available_template_clear)?.setOnClickListener { view ->
            if (PatchProxy.proxy(arrayOf<Any?>(this, view), null, changeQuickRedirect, true, 70213, arrayOf<Class<*>>(RNPrerenderDebuggerFragment::class.java, View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            // After clearing the pool, the section is rebound so the label and list show the
            // emptied pool at once.
            RNPrerender.clearPool()
            bindAvailableTemplateData()
            NBSActionInstrumentation.onClickEventExit()
        }

        availableTemplateContainer?.removeAllViews()
        // An empty pool shows a single placeholder row with an empty key instead of leaving the
        // container blank.
        if (available.isEmpty()) {
            availableTemplateContainer?.addView(createKV("", "暂无已就绪模板"))
        } else {
            available.forEach { entry ->
                val templateView = TemplateView(requireContext())
                // Each entry fills the three TemplateView slots: key in the middle, entry type
                // bottom left, formatted createTime bottom right.
                templateView.middleTv.apply {
                    text = entry.key
                }
                templateView.bottomLeftTv.apply {
                    text = "类型: ${entry.type.name}"
                }
                templateView.bottomRightTv.apply {
                    text = DateFormats.formatTime(entry.createTime)
                }
                availableTemplateContainer?.addView(templateView)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindRenderingTemplateData() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 70203, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Both lists come from one call, so the count and the rows are taken from the same read of
        // the job queue.
        val (pending, running) = RNPrerender.getJobQueueForDebugger()
        // With 2 running and 3 pending jobs the label reads "渲染中（5）"; the placeholder appears only
        // when both lists are empty.
        val totalCount = pending.size + running.size
        // 标签
        rootView?.findViewById<TextView>(ViewIds.rendering_template_label)?.apply {
            text = "渲染中（$totalCount）"
        }

        renderingTemplateContainer?.removeAllViews()
        if (totalCount == 0) {
            renderingTemplateContainer?.addView(createKV("", "暂无渲染任务"))
        } else {
            // 正在执行的任务
            running.forEach { job ->
                val jobView = TemplateView(requireContext())
                // Running jobs are added before pending ones, so the list always shows running
                // jobs at the top.
                jobView.middleTv.apply {
                    text = job.key
                }
                jobView.bottomLeftTv.apply {
                    text = "正在渲染"
                }
                jobView.bottomRightTv.apply {
                    text = job.type.name
                }
                renderingTemplateContainer?.addView(jobView)
            }
            // 等待中的任务
            pending.forEach { job ->
                val jobView = TemplateView(requireContext())
                jobView.middleTv.apply {
                    text = job.key
                }
                jobView.bottomLeftTv.apply {
                    text = "等待渲染"
                }
                jobView.bottomRightTv.apply {
                    text = job.type.name
                }
                renderingTemplateContainer?.addView(jobView)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindBlacklistData() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 70204, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        val config = RNPrerender.getConfigForDebugger()
        // The capacity in the label comes from the config while the entries come from the
        // blacklist read, so the label compares current size to the configured maximum.
        val blacklist = RNPrerender.getBlacklistForDebugger()
        // 标签
        rootView?.findViewById<TextView>(ViewIds.blacklist_label)?.apply {
            // With 2 entries and a blackPoolMaxCount of 10, the label reads "黑名单（2/10）".
            text = "黑名单（${blacklist.size}/${config.blackPoolMaxCount}）"
        }
        // 清空按钮
        rootView?.findViewById<View>(ViewIds.blacklist_clear)?.setOnClickListener { view ->
            if (PatchProxy.proxy(arrayOf<Any?>(this, view), null, changeQuickRedirect, true, 70214, arrayOf<Class<*>>(RNPrerenderDebuggerFragment::class.java, View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            // Clears RNPrerender.blackPool directly, then rebinds this section so the emptied list
            // shows at once.
            RNPrerender.blackPool.clear()
            bindBlacklistData()
            NBSActionInstrumentation.onClickEventExit()
        }

        blacklistContainer?.removeAllViews()
        if (blacklist.isEmpty()) {
            blacklistContainer?.addView(createKV("", "暂无黑名单"))
        } else {
            blacklist.forEach { entry ->
                val templateView = TemplateView(requireContext())
                templateView.middleTv.apply {
                    // Blacklist entries hold appName and route separately, so the key is rebuilt
                    // here in the same form as pool keys.
                    text = RNPrerenderPool.makeKey(entry.appName, entry.route)
                }
                templateView.bottomLeftTv.apply {
                    // failCount is shown as is; the configured per-template failure limit appears
                    // only in the config section.
                    text = "失败${entry.failCount}次"
                }
                templateView.bottomRightTv.apply {
                    text = DateFormats.formatTime(entry.addedTime)
                }
                blacklistContainer?.addView(templateView)
            }
        }
    }

    private fun bindLogData() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 70205, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Cleared before the empty check so old rows never remain under the placeholder.
        logContainer?.removeAllViews()
        val logs = RNPrerenderLogger.getDebugLogs()
        if (logs.isEmpty()) {
            logContainer?.addView(createKV("", "暂无日志"))
        } else {
            // takeLast keeps the original order, so with 35 logs the rows are entries 16 through
            // 35, oldest of those first.
            logs.takeLast(20).forEach { log ->  // 只显示最近20条
                val logView = TemplateView(requireContext())
                logView.middleTv.apply {
                    text = log.message
                }
                logView.bottomLeftTv.apply {
                    text = log.level.name
                }
                logView.bottomRightTv.apply {
                    text = DateFormats.formatTime(log.timestamp)
                }
                logContainer?.addView(logView)
            }
        }
    }

    private fun createKV(key: String, value: String): LabelValueView {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(key, value), this, changeQuickRedirect, false, 70211, arrayOf<Class<*>>(String::class.java, String::class.java), LabelValueView::class.java)
        if (result.isSupported) {
            return result.result as LabelValueView
        }
        // Builds the row with requireContext, so it must run only while the fragment is attached,
        // as in the binds reached from onCreateView or from registered callbacks.
        return LabelValueView.create(requireContext(), key, value)
    }

    /**
     * Each callback ignores its argument values and re-reads state through its bind method, so a
     * refresh always shows the module's current state.
     */
    override fun onEnabledStateChanged(enabled: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any?>((if (enabled) 1 else 0).toByte()), this, changeQuickRedirect, false, 70206, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        bindEnableSwitch()
    }

    override fun onConfigChanged(config: RNPrerenderConfig) {
        if (PatchProxy.proxy(arrayOf<Any?>(config), this, changeQuickRedirect, false, 70207, arrayOf<Class<*>>(RNPrerenderConfig::class.java), Void.TYPE).isSupported) {
            return
        }
        bindConfigData()
    }

    /**
     * poolSize is not used; bindAvailableTemplateData takes a new snapshot, which also updates the
     * label count.
     */
    override fun onPoolChanged(poolSize: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(poolSize), this, changeQuickRedirect, false, 70208, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        bindAvailableTemplateData()
    }

    /**
     * The counts are not used; the job lists are fetched again so rows and label match.
     */
    override fun onJobQueueChanged(pendingCount: Int, runningCount: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(pendingCount, runningCount), this, changeQuickRedirect, false, 70209, arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        bindRenderingTemplateData()
    }

    /**
     * blacklistSize is not used; the full list is fetched again for the rows and the label.
     */
    override fun onBlacklistChanged(blacklistSize: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(blacklistSize), this, changeQuickRedirect, false, 70210, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        bindBlacklistData()
    }

    /**
     * Every PatchProxy.proxy call in the class, including those in the listener lambdas, reads
     * this single static field.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
