package app.teldatro

import com.ralsavex.teldatro.TeldaTroRule
import java.net.URI

/**
 * URL 工具类，提供 URL 解析、规范化、参数处理等功能。
 */
object UrlUtils {

    /** 预置参数。 */
    val presetParams = mapOf(
        "webShowType" to "1",
        "" to ""
    )

    /**
     * URL 编码，空格编码为 %20。
     */
    fun encode(value: String): String {
        return java.net.URLEncoder.encode(value, "UTF-8")
            .replace("+", "%20")
    }

    /**
     * 规范化：null 视为空串，并转小写。
     */
    private fun normalize(url: String?): String {
        return (url ?: "").trimEnd(*charArrayOf()).lowercase()
    }

    /**
     * 规范化 path 部分：转小写，为空时返回 "/"。
     */
    private fun normalizePath(path: String): String {
        return path.trimEnd(*charArrayOf()).lowercase().ifEmpty { "/" }
    }

    private fun decode(value: String): String {
        return java.net.URLDecoder.decode(value, "UTF-8")
    }

    /**
     * 构建进入灰度判定的决策结果，最终 URL 为原始 URL，无 route 地址。
     */
    fun buildDecision(
        originUrl: String,
        matchUrl: String,
        hit: Boolean,
        target: String,
        reason: String,
        configVersion: String
    ): TeldaTroDecision {
        return TeldaTroDecision(true, hit, originUrl, matchUrl, originUrl, null, target, reason, configVersion)
    }

    /** 从 URL 中解析 URI，解析失败返回 null。 */
    private fun toUri(url: String): URI? = try {
        URI(url)
    } catch (_: Exception) {
        null
    }

    /**
     * 从 URL 中收集 query 参数并写入目标 map。
     * query 保留原始大小写。
     */
    private fun MutableMap<String, String>.collectQuery(url: String?) {
        if (url.isNullOrEmpty() || !url.contains("?")) return
        val query = url.substringAfter("?")
        addQueryParams(this, query)
    }

    /**
     * 解析 query 字符串并写入目标 map（同名 key 会被覆盖）。
     * exclude: 排除的参数名集合。
     */
    private fun addQueryParams(params: MutableMap<String, String>, query: String?, exclude: Set<String> = emptySet()) {
        if (query.isNullOrEmpty()) return
        for (pair in query.split("&")) {
            if (pair.isEmpty()) continue
            val parts = pair.split("=", limit = 2)
            val key = decode(parts[0])
            if (key.isEmpty() || key in exclude) continue
            params[key] = if (parts.size > 1) decode(parts[1]) else ""
        }
    }

    /**
     * 规则匹配结果，包含规则及其实际匹配的 URL。
     *
     * @param rule     匹配的规则
     * @param matchUrl 规则实际匹配的 URL
     * @param score    规则匹配得分
     */
    data class Match(
        val rule: TeldaTroRule,
        val matchUrl: String,
        val score: Int
    )

    /**
     * URL 解析结果。
     *
     * @param scheme       URL 协议（小写）
     * @param host         URL 主机（小写）
     * @param path         URL 路径，无则为空串
     * @param fragmentPath fragment 中 "?" 之前的部分，无则为 null
     */
    data class UrlParts(
        val scheme: String,
        val host: String,
        val path: String,
        val fragmentPath: String?
    ) {
        companion object {
            /**
             * 从 URL 中解析出协议、主机、路径和 fragment 路径。
             * fragment 中携带查询参数时会丢弃参数部分。
             */
            fun parse(url: String): UrlParts? {
                val uri = toUri(url) ?: return null
                val scheme = uri.scheme?.lowercase() ?: return null
                val host = uri.host?.lowercase() ?: return null
                val path = uri.path ?: ""
                val fragmentPath = uri.rawFragment?.substringBefore("?")?.takeIf { it.isNotEmpty() }
                return UrlParts(scheme, host, path, fragmentPath)
            }
        }
    }

}
