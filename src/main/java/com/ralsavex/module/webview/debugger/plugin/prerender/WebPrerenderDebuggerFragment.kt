/*
 * Shows a debug screen for the web prerender engine with a local enable switch, the server config,
 * a link to the key logs, the pool of ready templates, running and waiting render jobs, and the
 * blacklist. Each bind method reads the current state from WebPrerender, clears its container and
 * rebuilds the rows. The fragment registers itself as a WebPrerenderCallback once every section is
 * drawn. Each callback then redraws only the section that changed, until onDestroyView removes the
 * registration.
 */
package com.ralsavex.module.webview.debugger.plugin.prerender

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.webview.container.widget.InternalCommonDialog
import com.ralsavex.module.webview.debugger.plugin.IIxviDorFragment
import com.ralsavex.module.webview.debugger.widget.LabelValueView
import com.ralsavex.module.webview.debugger.widget.TemplateView
import com.ralsavex.module.webview.prerender.TemplateModel
import com.ralsavex.module.webview.prerender.WebPrerender
import com.ralsavex.module.webview.prerender.WebPrerenderCallback
import com.ralsavex.module.webview.prerender.WebPrerenderCallbacks

import app.webview.callbacks.PreferenceStore
import app.webcontainer.dialog.params.DialogBuilder
import app.ui.ids.ViewIds as IxviDorIds
import app.webcontainer.debugger.IxviDorLayouts
import app.webview.value.LogTimeFormatter
import ixvidor.plugin.prerender.PrerenderDebuggerPlugin

/**
 * Acts as the callback sink for WebPrerenderCallbacks, so engine-side changes redraw the open
 * debug page without polling.
 */
internal class WebPrerenderDebuggerFragment(plugin: PrerenderDebuggerPlugin) :
    IIxviDorFragment(plugin), WebPrerenderCallback {

    private lateinit var rootView: View
    private lateinit var configContainer: LinearLayout
    private lateinit var configUpdate: View
    private lateinit var availableTemplateContainer: LinearLayout
    private lateinit var renderingTemplateContainer: LinearLayout
    private lateinit var blacklistContainer: LinearLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView =
            inflater.inflate(IxviDorLayouts.web_debugger_fragment_prerender, container, false)
        // The lateinit containers must be assigned before the bind calls below, because every bind
        // method reads them and would throw if they were still unset.
        configContainer = rootView.findViewById(IxviDorIds.prerender_config_container)
        configUpdate = rootView.findViewById(IxviDorIds.prerender_config_update)
        availableTemplateContainer = rootView.findViewById(IxviDorIds.available_template_list)
        renderingTemplateContainer = rootView.findViewById(IxviDorIds.rendering_template_list)
        blacklistContainer = rootView.findViewById(IxviDorIds.blacklist_list)

        bindEnableSwitchData()
        bindConfigData()
        bindLogData()
        bindAvailableTemplateData()
        bindRenderingTemplateData()
        bindBlacklistData()

        // Registration happens last, so a callback cannot arrive before the containers and first
        // rows exist.
        WebPrerenderCallbacks.callbacks.add(this)
        return rootView
    }

    private fun bindEnableSwitchData() {
        // The switch reflects and stores only the local preference, not the server-side open flag
        // shown in the config section.
        val enableSwitch: Switch = rootView.findViewById(IxviDorIds.web_prerender_enable_switch)
        enableSwitch.isChecked = WebPrerender.isLocalEnabled()
        enableSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            AutoTrackClick.autoTrackOnCheckedChanged(buttonView, isChecked)
            // The new state is persisted before starting or stopping, so the stored preference
            // matches whatever the engine is told to do.
            PreferenceStore.putBoolean("WebPrerenderLocalEnable", isChecked)
            // Start or stop prerendering to follow the local switch
            if (isChecked && !WebPrerender.isRunning) {
                // Clears the start delay so turning prerender on from this switch begins rendering
                // at once instead of waiting the configured delay.
                WebPrerender.startDelayMillis = 0L
                WebPrerender.start()
            } else if (!isChecked && WebPrerender.isRunning) {
                WebPrerender.stop(false)
            }
        }
    }

    private fun bindConfigData() {
        //配置内容
        val config = WebPrerender.config
        // The ready-pool capacity is read from the pool itself rather than from config.
        val renderingTemplateSize = WebPrerender.templatePool.maxPoolSize
        // This method runs again on config callbacks and after a manual update, so old rows are
        // removed first to avoid duplicates.
        configContainer.removeAllViews()
        configContainer.addView(
            LabelValueView.create(
                requireContext(), "Server配置开关：",
                if (config.getIsOpenPreRender()) "开" else "关"
            )
        )
        // The timeout is divided by 1000 for display, so with whole-number millis a value of 2500
        // shows as 2秒.
        configContainer.addView(
            LabelValueView.create(
                requireContext(), "预渲染超时时长：",
                "${config.getRenderMaxTimeoutMillis() / 1000}秒"
            )
        )
        configContainer.addView(
            LabelValueView.create(
                requireContext(), "已就绪模版池容量：",
                "${renderingTemplateSize}个"
            )
        )
        configContainer.addView(
            LabelValueView.create(
                requireContext(), "渲染并发量：",
                "${config.getRenderParallelism()}个"
            )
        )
        configContainer.addView(
            LabelValueView.create(
                requireContext(), "单个模版允许的最大失败次数：",
                "${config.singleUrlFailMaxCount}次"
            )
        )
        configContainer.addView(
            LabelValueView.create(
                requireContext(), "黑名单容量：",
                "${config.urlTypeFailMaxCount}个"
            )
        )
        // A missing delay value is shown as 0 rather than the text null.
        configContainer.addView(
            LabelValueView.create(
                requireContext(), "延迟启动预渲染的时长：",
                "${config.delayRenderSeconds ?: 0}秒"
            )
        )
        // The dialog text is built on each click from the config captured when this section was
        // last bound.
        configContainer.addView(
            LabelValueView.create(
                requireContext(), "常驻模版", "",
                clickable = true,
                onClick = {
                    var content = templatesFormatToString(config.preRenderList)
                    if (content.isNullOrEmpty()) {
                        // templatesFormatToString gives null for a null list and an empty string
                        // for an empty one, and both cases fall back to this placeholder.
                        content = "常驻模版为空！"
                    }
                    InternalCommonDialog.create(
                        DialogBuilder.newBuilder()
                            .title("常驻模版")
                            .content(content)
                            .buttons(emptyList())
                    ).show(parentFragmentManager, "WebPrerenderDebuggerFragmentPermanentTemplate")
                })
        )
        // Scenario groups whose list is null or empty are dropped. Each remaining group prints its
        // name followed by its numbered URLs. If tempPreRenderList is null or every group is
        // filtered out, the result is null or empty and the placeholder is used.
        configContainer.addView(
            LabelValueView.create(
                requireContext(), "场景模版", "",
                clickable = true,
                onClick = {
                    var content = config.tempPreRenderList?.filter { !it.list.isNullOrEmpty() }
                        ?.joinToString("\n") { it ->
                            "${it.name}：\n${templatesFormatToString(it.list)}\n"
                        }
                    if (content.isNullOrEmpty()) {
                        content = "场景模版为空！"
                    }
                    InternalCommonDialog.create(
                        DialogBuilder.newBuilder()
                            .title("场景模版")
                            .content(content)
                            .buttons(emptyList())
                    ).show(parentFragmentManager, "WebPrerenderDebuggerFragmentTempTemplate")
                })
        )
        // Forces a fresh config load and redraws this section when the load completes.
        configUpdate.setOnClickListener {
            val loadingDialog = InternalCommonDialog.create(
                DialogBuilder.newBuilder()
                    .content("正在加载...")
                    .buttons(emptyList())
            )
            // Cannot be cancelled, so it stays up until the load callback dismisses it.
            loadingDialog.isCancelable = false
            loadingDialog.show(parentFragmentManager, "WebPrerenderDebuggerFragmentLoading")

            WebPrerender.forceLoadConfigForDebugger {
                loadingDialog.dismissAllowingStateLoss()
                // The callback can arrive after the view is destroyed, and bindConfigData touches
                // rootView and requireContext, so it only rebinds while a view exists.
                if (view != null) bindConfigData()
            }
        }
    }

    private fun bindLogData() {
        //日志内容
        val logContainer: LinearLayout = rootView.findViewById(IxviDorIds.prerender_log_container)
        // The log entry is a single clickable row that opens the log list page.
        logContainer.removeAllViews()
        logContainer.addView(LabelValueView.create(requireContext(), "关键日志", "", clickable = true, onClick = {
            val context = requireContext()
            context.startActivity(Intent(context, WebPrerenderLogListPage::class.java))
        }))
    }

    /**
     * The label text is concatenated directly instead of using a string resource.
     */
    @SuppressLint("SetTextI18n")
    private fun bindAvailableTemplateData() {
        //已完成任务
        val availablePool = WebPrerender.templatePool
        rootView.findViewById<TextView>(IxviDorIds.available_template_label)
            .text = "已就绪（${availablePool.size()}/${availablePool.maxPoolSize}）"
        rootView.findViewById<View>(IxviDorIds.available_template_clear).setOnClickListener {
            // A predicate that always returns true removes every ready template, and the section
            // is redrawn at once without waiting for a callback.
            WebPrerender.removeTemplates {
                true
            }
            bindAvailableTemplateData()
        }

        availableTemplateContainer.removeAllViews()
        // A predicate that always returns true makes find return every entry in the pool.
        availablePool.find { true }.forEach {
            val url = it.template.templateOriginalUrl
            // Render time is endTime minus startTime, so a start of 1200 and an end of 1500 shows
            // 耗时：300ms.
            val duration = "耗时：${it.endTime - it.startTime}ms"
            val time = LogTimeFormatter.format(it.endTime)
            availableTemplateContainer.addView(
                createTemplateView(url, duration, time)
            )
        }
    }

    private fun bindBlacklistData() {
        val blackPool = WebPrerender.templateBlackPool
        val blackConfig = WebPrerender.config
        // The denominator is urlTypeFailMaxCount, the same value the config section lists as the
        // blacklist capacity.
        rootView.findViewById<TextView>(IxviDorIds.blacklist_label).text = StringBuilder("黑名单（")
            .append(blackPool.size()).append("/").append(blackConfig.urlTypeFailMaxCount).append("）").toString()
        rootView.findViewById<View>(IxviDorIds.blacklist_clear).setOnClickListener {
            // Clears the blacklist and redraws right away.
            blackPool.clear()
            bindBlacklistData()
        }

        blacklistContainer.removeAllViews()
        blackPool.find { true }
            .forEach {
                val url = it.template.templateOriginalUrl
                // Blacklisted rows show the last access time and leave the duration slot empty.
                val time = LogTimeFormatter.format(it.lastAccessTime)
                blacklistContainer.addView(
                    createTemplateView(url, "", time)
                )
            }
    }

    private fun bindRenderingTemplateData() {
        val jobQueue = WebPrerender.idleJobQueue
        // Keys and pending templates are copied into arrays, so the loops below iterate snapshots
        // rather than the live queue. Running jobs are listed before waiting ones.
        val runningTemplates = jobQueue.runningMap.keys.toTypedArray()
        val waitingTemplates = jobQueue.pendingJobs.map { it.first }.toTypedArray()
        // The count sums both lists, so 2 running and 3 waiting jobs show 渲染中（5）.
        rootView.findViewById<TextView>(IxviDorIds.rendering_template_label).text =
            StringBuilder("渲染中（").append(runningTemplates.size + waitingTemplates.size).append("）")
                .toString()

        renderingTemplateContainer.removeAllViews()
        runningTemplates.forEach {
            val url = it.templateOriginalUrl
            renderingTemplateContainer.addView(
                createTemplateView(url, "", "正在渲染")
            )
        }
        waitingTemplates.forEach {
            val url = it.templateOriginalUrl
            renderingTemplateContainer.addView(
                createTemplateView(url, "", "等待渲染")
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the registration made in onCreateView, so the registry stops calling a fragment
        // whose views are gone.
        WebPrerenderCallbacks.callbacks.remove(this)
    }

    /**
     * Fills the three text slots of a TemplateView: the URL in the middle, the duration bottom
     * left and the time or status bottom right.
     */
    private fun createTemplateView(url: String, duration: String, time: String): TemplateView {
        return TemplateView(requireContext()).also {
            it.middleTv.text = url
            it.bottomLeftTv.text = duration
            it.bottomRightTv.text = time
        }
    }

    /**
     * Each callback re-runs only the bind method for its own section and leaves the other sections
     * as they are.
     */
    override fun onEnableStateChange() {
        bindEnableSwitchData()
    }

    override fun onConfigDataChange() {
        bindConfigData()
    }

    override fun onAvailablePoolChange() {
        bindAvailableTemplateData()
    }

    override fun onRenderingPoolChange() {
        bindRenderingTemplateData()
    }

    override fun onBlacklistChange() {
        bindBlacklistData()
    }

    /**
     * Numbers the URLs from 1, so two templates give "(1).a" and "(2).b" joined by a newline. The
     * result is null for a null list and empty for an empty one.
     */
    private fun templatesFormatToString(list: List<TemplateModel>?): String? =
        list?.mapIndexed { index, template ->
            "(${index + 1}).${template.templateOriginalUrl}"
        }?.joinToString("\n") { it }
}
