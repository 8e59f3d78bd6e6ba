/*
 * Provides a debug screen that stores a Docker environment name and a list of route paths in
 * shared preferences, plus static helpers that use those two values to send matching web URIs to
 * that environment's host. The screen reads both keys into two text fields, and the save button
 * writes them back and previews the host mapping. On each call, replaceUriForDocker reads the
 * stored values, turns the route text into prefix and path pairs with parseRouterConfig, and swaps
 * the host of the first matching URI for one built by buildEnvHost.
 */
package com.dortefen.ralsavex.debug.docker

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.ZZButton
import com.ralsavex.zzrouter.vo.RouteBus
import app.route.codec.RouteUriUtils
import app.toast.Toaster
import app.toast.ToastStyle

/**
 * Docker 路由配置页 Fragment
 * <p>
 * 路由路径以逗号或换行分隔，可带 http(s):// 与 m 域名前缀。
 * </p>
 */
@NBSInstrumented
class DockerConfigFragment : BaseFragment() {

    /**
     * Both keys are shared by the helpers and the screen, so values saved here take effect on the
     * next call to replaceUriForDocker with no restart.
     */
    companion object {
        const val KEY_DOCKER_NAME = "docker_config_name"
        const val KEY_DOCKER_ROUTER = "docker_config_router"

        /**
         * 若 uri 命中已配置的路由，则将其域名替换为 Docker 环境域名
         */
        @JvmStatic
        fun replaceUriForDocker(uri: Uri): Uri {
            val dockerName: String? =
                UtilExport.SHARE_PREFERENCE.getString(KEY_DOCKER_NAME, "")
            // A blank stored name turns redirection off, which is how saving an empty name undoes
            // the setup.
            if (dockerName.isNullOrBlank()) {
                return uri
            }

            val routerConfig: String? =
                UtilExport.SHARE_PREFERENCE.getString(KEY_DOCKER_ROUTER, "")
            val mapList: List<Pair<String, String>> = parseRouterConfig(routerConfig.orEmpty())
            if (mapList.isEmpty()) {
                return uri
            }

            val uriStr: String = uri.toString()
            // Entries are checked in saved order and the first one whose host and path appear
            // anywhere in the URI string wins; later entries are ignored.
            mapList.forEach { pair ->
                val suffix: String = pair.first
                val path: String = pair.second
                val srcHost = "$suffix.market.example"
                val srcPath = "$srcHost/${path.removePrefix("/")}"

                if (uriStr.contains(srcPath)) {
                    val targetHost = buildEnvHost(dockerName, suffix)
                    // The string replace swaps every place the source host appears in the URI, not
                    // only the authority, and the path and query are kept.
                    val redirectUri = uriStr.replace(srcHost, targetHost)
                    return Uri.parse(redirectUri)
                }
            }
            return uri
        }

        /**
         * 将构造的 Uri 转换为对应的 RouteBus，使用 jump/core/web/jump 方式加载
         */
        @JvmStatic
        fun generateRouteBusForWeb(uri: Uri): RouteBus {
            // The whole URI is URL-encoded into the url parameter so its own query survives. The
            // non-null assertion throws if buildRouteBus returns null.
            return RouteUriUtils.buildRouteBus(Uri.parse("market://jump/core/web/jump?url=${RouteUriUtils.urlEncode(uri.toString())}"))!!
        }

        /**
         * The first argument is the Docker name and the second is the host prefix from a route
         * entry. For example, name sandbox3 with prefix m gives m-sandbox3 on the sand subdomain,
         * while teststable gives plain m on the test subdomain.
         */
        fun buildEnvHost(suffix: String?, prefix: String): String {
            return when {
                suffix.isNullOrBlank() -> "$prefix.market.example"
                suffix == "teststable" -> "$prefix.test.market.example"
                suffix == "sandboxstable" -> "$prefix.sand.market.example"
                suffix.startsWith("sandbox") -> "$prefix-$suffix.sand.market.example"
                else -> "$prefix-$suffix.test.market.example"
            }
        }

        fun parseRouterConfig(config: String): List<Pair<String, String>> {
            if (config.isBlank()) {
                return emptyList()
            }
            // Full-width commas and newlines become ASCII commas, so users may mix separators.
            // Blank pieces and entries that leave an empty path are dropped.
            return config.replace("，", ",")
                .replace("\n", ",")
                .split(",")
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .map { parseSinglePath(it) }
                .filter { it.second.isNotEmpty() }
        }

        private fun parseSinglePath(path: String): Pair<String, String> {
            var cleanPath: String = path.trim()
            when {
                cleanPath.startsWith("https://") -> cleanPath = cleanPath.removePrefix("https://")
                cleanPath.startsWith("http://") -> cleanPath = cleanPath.removePrefix("http://")
            }

            var prefix = "m"
            // The prefix must be m followed only by digits at the very start. Other hosts are not
            // stripped and stay in the path text.
            val matchResult = Regex("^(m\\d*)\\.market\\.example/?").find(cleanPath)
            if (matchResult != null) {
                prefix = matchResult.groupValues[1]
                cleanPath = cleanPath.removePrefix(matchResult.value)
            }

            cleanPath = cleanPath.removePrefix("/")
            var queryIndex = cleanPath.indexOf('?')
            // The cut happens only when '?' is after the first character, so the path before a
            // query is kept.
            if (queryIndex > 0) {
                cleanPath = cleanPath.take(queryIndex)
            }
            val hashIndex = cleanPath.indexOf('#')
            if (hashIndex > 0) {
                cleanPath = cleanPath.take(hashIndex)
            }
            return Pair(prefix, cleanPath.trim())
        }
    }

    private var rootView: View? = null
    private var tvDocker: EditText? = null
    private var tvRouter: EditText? = null
    private var btnClear: View? = null
    private var btn: ZZButton? = null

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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        rootView = layoutInflater.inflate(R.layout.yh, container, false)
        tvDocker = rootView?.findViewById(R.id.evk)
        tvRouter = rootView?.findViewById(R.id.fex)
        btn = rootView?.findViewById(R.id.sa)
        btnClear = rootView?.findViewById(R.id.q6)
        initData()
        initListener()
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return rootView
    }

    private fun initData() {
        val dockerName: String? =
            UtilExport.SHARE_PREFERENCE.getString(KEY_DOCKER_NAME, "")
        val routerConfig: String? =
            UtilExport.SHARE_PREFERENCE.getString(KEY_DOCKER_ROUTER, "")
        tvDocker?.setText(dockerName)
        tvRouter?.setText(routerConfig)
    }

    private fun initListener() {
        btn?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            saveConfig()
            NBSActionInstrumentation.onClickEventExit()
        }
        btnClear?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            clearConfig()
            NBSActionInstrumentation.onClickEventExit()
        }
    }

    private fun saveConfig() {
        // Both fields are trimmed before saving, so a name of only spaces is stored as empty and
        // turns redirection off.
        val dockerName: String = tvDocker?.text?.toString()?.trim().orEmpty()
        val routerConfig: String = tvRouter?.text?.toString()?.trim().orEmpty()
        UtilExport.SHARE_PREFERENCE.putString(KEY_DOCKER_NAME, dockerName)
            .putString(KEY_DOCKER_ROUTER, routerConfig)
            .commit()

        val mapList: List<Pair<String, String>> = parseRouterConfig(routerConfig)
        val previewMsg: String = when {
            dockerName.isNotEmpty() && mapList.isNotEmpty() -> {
                // At most three mappings are shown, and a count line is added when more are
                // configured.
                val routerPreview: String = mapList.take(3).joinToString("\n") { pair ->
                    val prefix = pair.first
                    val path = pair.second
                    val host = buildEnvHost(dockerName, prefix)
                    "$prefix.market.example/$path → $host/$path"
                }
                "配置已保存，立即生效:\n$routerPreview${if (mapList.size > 3) "\n... 等${mapList.size}个路由" else ""}"
            }
            dockerName.isEmpty() -> "已清空 Docker 配置"
            else -> "配置已保存，但未设置路由"
        }
        Toaster.makeWithStyle(previewMsg, ToastStyle.SUCCESS).show()
        // The activity closes 1.5 seconds later so the toast can be read. The post goes through
        // rootView and does nothing if it is null.
        rootView?.postDelayed({ activity?.finish() }, 1500)
    }

    /**
     * Only the fields are emptied. The stored values stay in effect until the user saves.
     */
    private fun clearConfig() {
        tvDocker?.setText("")
        tvRouter?.setText("")
        Toaster.makeWithStyle("已清空", ToastStyle.NORMAL).show()
    }

}
