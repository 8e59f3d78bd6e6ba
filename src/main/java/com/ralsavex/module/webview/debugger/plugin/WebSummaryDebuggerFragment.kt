/*
 * Builds the WebView debugger summary page from one inflated layout and the plugin's container. A
 * developer-info lookup starts on every view creation, and its callback fills that field later,
 * asynchronously. The URL, cookie, user-agent and query fields, the hit or miss row for each other
 * host plugin, the Eruda and uidiff switches and the reload action are set up only when the
 * container reports attachedHost.
 */
package com.ralsavex.module.webview.debugger.plugin

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.Switch
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.LinearLayoutCompat
import app.webcontainer.debugger.model.SummaryTab
import app.webview.value.ErudaInjector
import app.webview.value.UidiffInjector
import app.ui.ids.ViewIds as IxviDorIds
import app.webcontainer.debugger.IxviDorLayouts
import app.prefs.CachePrefs
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.webview.debugger.network.ApiService
import com.ralsavex.module.webview.debugger.widget.LabelValueView
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.Retrofit

/**
 * WebView Debugger 概览页
 *
 */
class WebSummaryDebuggerFragment(plugin: SummaryTab) : IIxviDorFragment(plugin) {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(IxviDorLayouts.web_debugger_fragment_overview, container, false)
        val webContainerLayout = plugin.container
        // The URL is read before the attachedHost check, so the developer lookup runs even when
        // the data area stays empty.
        val currentUrl = webContainerLayout.url
        // 输出开发者信息
        requestDevelopers(view.findViewById(IxviDorIds.web_url_developers_value), currentUrl)
        if (webContainerLayout.attachedHost) {// 数据区域

            view.findViewById<TextView>(IxviDorIds.web_origin_url_value).text = webContainerLayout.getInitialUrlForDebug()
            view.findViewById<TextView>(IxviDorIds.web_current_url_value).text = webContainerLayout.url
            // Cookie pairs are split onto separate lines, so "a=1; b=2" shows as "a=1;" and "b=2"
            // on two lines; a null cookie string leaves the text null.
            view.findViewById<TextView>(IxviDorIds.web_cookie_value).text =
                CookieManager.getInstance().getCookie(webContainerLayout.url)?.replace("; ", ";\n")
            val webView: WebView? = webContainerLayout.webView
            view.findViewById<TextView>(IxviDorIds.web_user_agent_value).text = webView?.settings?.userAgentString
            val parsedUrl = Uri.parse(webContainerLayout.url)
            val parameterNames = parsedUrl.queryParameterNames
            val sb = StringBuilder()
            // queryParameterNames lists each name once, and getQueryParameter returns only the
            // first value, so "?x=1&x=2&y=3" shows "x=1" and "y=3"; a newline goes before every
            // entry except the first.
            for (name in parameterNames) {
                if (sb.isNotEmpty()) {
                    sb.append("\n")
                }
                sb.append(name).append("=").append(parsedUrl.getQueryParameter(name))
            }
            view.findViewById<TextView>(IxviDorIds.web_url_query_value).text = sb.toString()
            // 继续判断插入的插件都有哪些，以及哪些命中
            val extendsContainer = view.findViewById<LinearLayoutCompat>(IxviDorIds.web_extends_container)
            // The summary plugin itself is left out of the list, and a null plugin list yields no
            // rows.
            val targetPlugins = plugin.host.getPlugins().orEmpty().filter {
                it != plugin
            }
            targetPlugins.forEach {
                // hasData alone decides the row: true gives green hit text and false gives gray
                // miss text.
                val isHit = it.hasData()
                val currentValueText: String
                val currentValueTextColor: Int
                if (isHit) {
                    currentValueTextColor = Color.GREEN
                    currentValueText = "命中"
                } else {
                    currentValueTextColor = Color.GRAY
                    currentValueText = "未命中"
                }
                // Tapping a row switches the host to that plugin's tab.
                extendsContainer.addView(createLabelValue(label = it.getTitle(), value = currentValueText, valueColor = currentValueTextColor) {
                    plugin.host.switchToPlugin(it)
                })
            }

            // erudaSwitch
            val erudaSwitch = view.findViewById<Switch>(IxviDorIds.eruda_enable_switch)
            // The initial state comes from the injector's global flag and is set before the
            // listener is attached, so this assignment does not fire it.
            erudaSwitch.isChecked = ErudaInjector.erudaEnabled
                erudaSwitch.setOnCheckedChangeListener{ buttonView, isChecked ->
                    AutoTrackClick.autoTrackOnCheckedChanged(buttonView, isChecked)
                    val localWebContainerLayout = plugin.container
                    // The global flag is set before injecting into the current container, and the
                    // choice is also written to CachePrefs under the key erudaSwitchEnable.
                    ErudaInjector.erudaEnabled = isChecked
                    if (localWebContainerLayout != null) {
                        ErudaInjector.injectEruda(localWebContainerLayout)
                    }
                    CachePrefs.putBoolean("erudaSwitchEnable", isChecked)
                }
            
            // uidiff tool Switch
            val uidiffSwitch = view.findViewById<Switch>(IxviDorIds.ui_check_tool_enable_switch)
            uidiffSwitch.isChecked = UidiffInjector.uidiffEnabled
            uidiffSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                AutoTrackClick.autoTrackOnCheckedChanged(buttonView, isChecked)
                val localWebContainerLayout = plugin.container
                // 全局开关
                UidiffInjector.uidiffEnabled = isChecked
                if (localWebContainerLayout != null) {
                    UidiffInjector.injectUidiffTool(localWebContainerLayout)
                }
            }
            
            // 刷新页面
            val refreshOptionLabel = view.findViewById<TextView>(IxviDorIds.refresh_option_label)
            refreshOptionLabel.setOnClickListener {
                AutoTrackClick.autoTrackOnClick(it)
                // The container's WebView is reloaded first, and then the hosting activity is
                // finished, which closes the debugger.
                val webView: WebView? = plugin.container.webView
                webView?.reload()
                // 关闭Activity
                activity?.finish()
            }
            
        }
        return view
    }

    /**
     * Builds a row with a bold label and a colored value text that is not selectable;
     * requireContext throws IllegalStateException if the fragment is not attached.
     */
    private fun createLabelValue(label: String, value: String, @ColorInt valueColor: Int, onClick: (() -> Unit)? = null): LabelValueView {
        val view = LabelValueView.create(requireContext(), label, value, valueColor = valueColor, labelBold = true, onClick = onClick)
        view.setValueTextIsSelectable(false)
        return view
    }

    /**
     * 获取值或者默认文本
     */
    internal fun getValueOrDefault(originValue : String?) : String
    {
        // Null and empty strings both map to the no-information placeholder, so each developer
        // field always shows some text.
        return if (originValue.isNullOrEmpty()) "暂无信息" else originValue
    }

    /**
     * 请求开发者信息
     */
    private fun requestDevelopers(textView: TextView, url: String) {
        // A new Retrofit client with a Gson converter is built for every request, and enqueue runs
        // the query asynchronously. The result is delivered to DevelopersInfoCallback, which holds
        // both the TextView and this fragment.
        val builder = Retrofit.Builder()
        builder.baseUrl("http://appqa.example/")
        builder.addConverterFactory(GsonConverterFactory.create())
        val apiService = builder.build().create(ApiService::class.java)
        val call = apiService.queryDevelopersInfo(url)
        val callback = DevelopersInfoCallback(textView, this)
        call.enqueue(callback)
    }
}
