/*
 * Builds the summary debug tab's view from the plugin's container. onCreateView inflates the
 * binding and reads the container info. It looks up the performance metrics stored under the
 * container's request id. It fills the URL, bundle config and init-props texts, then adds one row
 * per metric and one row per other plugin, and a plugin row switches to that plugin when clicked.
 * requestDevelopers makes a Retrofit call whose DevelopersCallback writes into a given TextView
 * and calls back into getValueOrDefault for its fields.
 */
package com.ralsavex.module.rn.debugger.plugin

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import app.rn.debug.panel.SummaryTab
import com.ralsavex.module.rn.debugger.databinding.RnDebuggerFragmentOverviewBinding
import com.ralsavex.module.rn.debugger.network.ApiService
import com.ralsavex.module.rn.debugger.widget.LabelValueView
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import rn.bundle.metrics.PerformanceMetricsStore

class WebSummaryDebuggerFragment(tab: SummaryTab) : IIxviDorFragment(tab) {
    var viewBinding: RnDebuggerFragmentOverviewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must be set before the row builders below add views to its containers.
        viewBinding = RnDebuggerFragmentOverviewBinding.inflate(inflater, container, false)
        val info = plugin.container
        val containerInfo = info.containerInfo()
        val reqId = info.requestUniqueId()
        // If the cache has no entry for this request id, this is null and no metric rows are
        // added.
        val cacheInfo = PerformanceMetricsStore.cache[reqId]
        buildPerformanceText(cacheInfo).forEach {
            viewBinding?.rnPerformanceContainer?.addView(it)
        }

        viewBinding?.apply {
            containerInfo?.apply {
                rnUrlValue.text = name
                val config = configInfo
                // StringBuilder appends a null as "null", so a missing configInfo shows every
                // field as null.
                val s = StringBuilder("name: ")
                    .append(config?.name)
                    .append("\nversion: ")
                    .append(config?.version)
                    .append("\nbuzBundleUrl: ")
                    .append(config?.buzBundleUrl)
                    .append("\nmd5: ")
                    .append(config?.md5)
                    .append("\nlandPageUrl: ")
                    .append(config?.landPageUrl)
                    .append("\nisOpen: ")
                    .append(config?.isOpen)
                    .toString()
                rnBundleConfigValue.text = s
                val nativeProps = args?.getBundle("nativeProps")
                // Each key gets its value followed by a blank line. Bundle.getString returns null
                // for values that are not strings, and those appear as "null".
                rnInitPropsValue.text = StringBuilder().also {
                    nativeProps?.keySet()?.forEach { key ->
                        it.append("$key: ")
                        it.append(nativeProps.getString(key))
                        it.append("\n\n")
                    }
                }.toString()
            }
        }

        // List every other plugin; clicking one switches to it
        plugin.host.getPlugins().filter { it != plugin }.forEach {
            // Rows start gray. An enabled plugin turns green and shows the hit text, and any other
            // plugin shows the miss text.
            var color = Color.GRAY
            val isEnable = if (it.isEnabled()) {
                color = Color.GREEN
                "命中"
            } else {
                "未命中"
            }
            viewBinding?.rnExtendsContainer?.addView(
                createLabelValue(it.getTitle(), isEnable, color) {
                    plugin.host.switchToPlugin(it)
                }
            )
        }

        // The binding was assigned above, so the non-null assertion holds here.
        return viewBinding?.root!!
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    private fun buildPerformanceText(metrics: PerformanceMetricsStore.PerformanceMetrics?): List<View> {
        // With no metrics the list is empty and the performance container stays empty.
        metrics ?: return emptyList()
        val terms = mutableListOf<View>()
        // Each bundle row reads as "(size)time", using the metrics object's own size and time
        // formatters.
        terms.add(
            createCommonKVItem(
                "Common Bundle:", StringBuilder().append('(')
                    .append(metrics.formatSize(metrics.commonBundleSize))
                    .append(')')
                    .append(metrics.formatTime(metrics.commonBundleLoadTime))
                    .toString()
            )
        )

        terms.add(
            createCommonKVItem(
                "Buz Bundle:", StringBuilder().append('(')
                    .append(metrics.formatSize(metrics.buzBundleSize))
                    .append(')')
                    .append(metrics.formatTime(metrics.buzBundleLoadTime))
                    .toString()
            )
        )

        // These raw values get "ms" added with no further formatting.
        terms.add(
            createCommonKVItem(
                "componentDidMount_feTime", "${metrics.componentDisAmountFeTime}ms"
            )
        )
        terms.add(
            createCommonKVItem(
                "firstScreenRenderFinished_feTime", "${metrics.firstScreenRenderFinishedFeTime}ms"
            )
        )
        return terms
    }

    /**
     * Used for metric rows: gray, no arrow, not clickable. requireContext throws if the
     * fragment is not attached.
     */
    private fun createCommonKVItem(key: String, value: String) =
        LabelValueView.create(requireContext(), key, value, Color.GRAY, arrowVisible = false, onClick = null).also {
            it.setValueTextIsSelectable(false)
        }

    /**
     * Used for plugin rows: with an arrow and an optional click action.
     */
    private fun createLabelValue(
        key: String,
        value: String,
        @ColorInt valueColor: Int,
        onClick: (() -> Unit)? = null
    ) =
        LabelValueView.create(requireContext(), key, value, valueColor, arrowVisible = true, onClick = onClick).also {
            it.setValueTextIsSelectable(false)
        }

    /**
     * Both null and the empty string give the placeholder text, so the developer rows never show a
     * blank value.
     */
    internal fun getValueOrDefault(value: String?): String {
        return if (value.isNullOrEmpty()) {
            "暂无信息"
        } else {
            value
        }
    }

    private fun requestDevelopers(textView: TextView, url: String) {
        // The Gson converter turns the response body into DevelopersInfoBean for
        // DevelopersCallback.
        val retrofit = Retrofit.Builder()
            .baseUrl("http://devinfo.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val apiService = retrofit.create(ApiService::class.java)
        val call = apiService.queryDevelopersInfo(url)
        // enqueue runs the call in the background. The callback then updates textView only if that
        // view is still attached.
        call.enqueue(DevelopersCallback(textView, this))
    }
}
