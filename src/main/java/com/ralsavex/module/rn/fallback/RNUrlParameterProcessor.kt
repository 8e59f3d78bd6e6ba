/*
 * Copies the query parameters of an original URL, minus appName, onto a target landing-page URL.
 * processLandPageUrl screens out a null or empty original, processUrlParameters parses and filters
 * the original's parameters, and rebuildUrl merges them over the target's own and picks one of
 * five builders by fragment, query and ".html" in the path. Each builder reassembles scheme,
 * authority and path and appends a query string freshly encoded by buildQueryString. Every method
 * first hands its arguments to PatchProxy.proxy with changeQuickRedirect and returns that result
 * instead when isSupported is true; failures while processing fall back to the landing-page URL
 * unchanged.
 */
package com.ralsavex.module.rn.fallback

import android.net.Uri
import app.rn.network.RNLogger
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * Keeps no per-call state; the only fields are the patch hook and the logger.
 */
object RNUrlParameterProcessor {
    /** This object, for callers that reach it as RNUrlParameterProcessor.instance. */
    val instance: RNUrlParameterProcessor
        get() = this


    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    
    @JvmField
    val logger =
        RNLogger("RNUrlParameterProcessor")
    
    /**
     * 解析原始URL中的查询参数
     *
     * @param uri 原始URI
     * @return 查询参数 Map
     */
    fun parseQueryParameters(uri: Uri): MutableMap<String, String> {
        val patch = PatchProxy.proxy(arrayOf(uri), this, changeQuickRedirect, false, 70326, arrayOf<Class<*>>(Uri::class.java), MutableMap::class.java)
        return if (patch.isSupported) {
            // The patched result is cast unchecked, so it has to be a mutable map of strings.
            patch.result as MutableMap<String, String>
        } else {
            // For an opaque URI such as a mailto one, queryParameterNames throws
            // UnsupportedOperationException, which processUrlParameters catches and answers by
            // returning landPageUrl.
            val params = mutableMapOf<String, String>()
            
            // 解析查询参数
            uri.queryParameterNames.forEach { paramName ->
                val paramValue = uri.getQueryParameter(paramName)
                // Names and values arrive decoded, which is why buildQueryString encodes them
                // again; empty values are dropped, so "a=&b=2" gives only b=2, and for a repeated
                // name only the first value is kept.
                if (!paramValue.isNullOrEmpty()) {
                    params[paramName] = paramValue
                }
            }
            
            return params
        }
    }
    
    /**
     * 构建查询字符串
     *
     * @param params 参数 Map
     * @return 查询字符串
     */
    fun buildQueryString(params: Map<String, String>): String {
        val patch = PatchProxy.proxy(arrayOf(params), this, changeQuickRedirect, false, 70333, arrayOf<Class<*>>(MutableMap::class.java), String::class.java)
        return if (patch.isSupported) {
            patch.result as String
        } else {
            // Returning "" lets every builder test isNotEmpty and leave out the "?" entirely.
            if (params.isEmpty()) {
                return ""
            }
            
            // Entries are joined in map iteration order, which for the LinkedHashMap from
            // mutableMapOf is insertion order; Uri.encode escapes all but unreserved characters,
            // so key "a b" with value "x&y" becomes "a%20b=x%26y".
            return params.entries.joinToString("&") { (key, value) ->
                "${Uri.encode(key)}=${Uri.encode(value)}"
            }
        }
    }
    
    /**
     * 处理 URL 参数
     *
     * @param landPageUrl 原始 landPageUrl
     * @param originalUrl 原始URL（包含查询参数）
     * @return 处理后的 URL
     */
    fun processUrlParameters(landPageUrl: String, originalUrl: String): String {
        val patch = PatchProxy.proxy(arrayOf(landPageUrl, originalUrl), this, changeQuickRedirect, false, 70325, arrayOf<Class<*>>(String::class.java, String::class.java), String::class.java)
        return if (patch.isSupported) {
            patch.result as String
        } else {
            try {
                logger.debug("Processing URL parameters, LandPageUrl: $landPageUrl, OriginalUrl: $originalUrl")
                
                // 解析原始URL
                val originalUri = Uri.parse(originalUrl)
                // The map is fresh and mutable, so removing appName next touches nothing else; for
                // "...?appName=x&id=7" only {id=7} remains, and the match on "appName" is
                // case-sensitive.
                val originalParams = parseQueryParameters(originalUri)
                
                // 排除原始appName
                originalParams.remove("appName")
                
                // 如果没有其他参数，直接返回原始URL
                if (originalParams.isEmpty()) {
                    // Reached when the original carried only appName or only empty values; the
                    // target is returned untouched, not rebuilt.
                    logger.debug("No parameters to process, returning original landPageUrl")
                    return landPageUrl
                }
                
                // 解析processedUrl
                val processedUri = Uri.parse(landPageUrl)
                
                // 构建新的URL
                val result = rebuildUrl(processedUri, originalParams)
                
                logger.debug("Processed URL: $result")
                return result
                
            } catch (e: Exception) {
                // Any parsing or rebuilding failure yields the target URL rather than propagating.
                logger.error("URL processing failed: ${e.message}")
                return landPageUrl
            }
        }
    }
    
    /**
     * 智能处理 landPageUrl 参数 - 将原始登陆页面URL的参数提取出来拼接到新的landPageUrl后面
     *
     * @param landPageUrl 目标 landPageUrl
     * @param originalUrl 原始登陆页面URL（包含查询参数）
     * @return 处理后的 URL
     */
    fun processLandPageUrl(landPageUrl: String,originalUrl: String?): String {
        val patch = PatchProxy.proxy(arrayOf(landPageUrl, originalUrl), this, changeQuickRedirect, false, 70324, arrayOf<Class<*>>(String::class.java,
            String::class.java), String::class.java)
        return if (patch.isSupported) {
            patch.result as String
        } else {
            // A null or empty original has no parameters to add, so the target comes back as
            // given.
            if (originalUrl.isNullOrEmpty()) {
                return landPageUrl
            }

            try {
                // 获取原始URL参数并处理
                return processUrlParameters(landPageUrl, originalUrl)

            } catch (e: Exception) {
                // Covers anything thrown that processUrlParameters did not already catch.
                logger.error("URL parameter processing failed: ${e.message}")
                return landPageUrl
            }
        }
    }
    
    /**
     * 重新构建URL
     *
     * @param processedUri 处理后的URI
     * @param originalParams 原始参数
     * @return 最终URL
     */
    fun rebuildUrl(processedUri: Uri, originalParams: Map<String, String>): String {
        val patch = PatchProxy.proxy(arrayOf(processedUri, originalParams), this, changeQuickRedirect, false, 70327, arrayOf<Class<*>>(Uri::class.java, MutableMap::class.java), String::class.java)
        return if (patch.isSupported) {
            patch.result as String
        } else {
            val path = processedUri.path ?: ""
            val fragment = processedUri.fragment
            val processedQuery = processedUri.query

            // 解析processedUrl已有的查询参数
            val processedParams = mutableMapOf<String, String>()
            if (!processedQuery.isNullOrEmpty()) {
                // The target's parameters go in first so the original's values override same-named
                // ones; because putAll on an existing key keeps its position, target "?id=1&x=2"
                // with original {id=7} gives "id=7&x=2".
                processedParams.putAll(parseQueryParameters(processedUri))
            }

            // 合并processedUrl参数和原始URL参数
            processedParams.putAll(originalParams)
            
            return if (fragment != null && path.contains(".html")) {
                // 情况1：processedUrl的path包含 .html，需要处理路径和fragment的配合
                buildProcessedUrlWithIndexHtmlAndFragment(processedUri, processedParams, fragment)
            } else if (fragment != null && !processedQuery.isNullOrEmpty()) {
                // 情况2：processedUrl包含fragment和查询参数，需要将两者结合
                // 例如：http://example.com/test?param=value#/ttt
                buildProcessedUrlWithFragmentAndQuery(processedUri, processedParams, fragment)
            } else if (path.isNotEmpty() && fragment == null && processedQuery.isNullOrEmpty()) {
                // 情况3：processedUrl有path，没有fragment和查询参数
                buildProcessedUrlWithPathQueryAndNoFragment(processedUri, processedParams)
            } else if (!processedQuery.isNullOrEmpty() && fragment == null) {
                // 情况4：processedUrl有查询参数，没有fragment
                buildProcessedUrlWithQueryAndNoFragment(processedUri, processedParams)
            } else {
                // 情况5：其他情况
                buildDefaultProcessedUrl(processedUri, processedParams)
            }
        }
    }
    
    /**
     * 情况1：处理 processedUrl 的path包含 .html 且带fragment的情况
     *
     * @param processedUri 处理后的URI
     * @param mergedParams 合并后的参数
     * @param originalFragment processedUrl的fragment
     * @return 构建的URL
     */
    private fun buildProcessedUrlWithIndexHtmlAndFragment(
        processedUri: Uri, 
        mergedParams: Map<String, String>,
        originalFragment: String
    ): String {
        val patch = PatchProxy.proxy(arrayOf(processedUri, mergedParams, originalFragment), this, changeQuickRedirect, false, 70328, arrayOf<Class<*>>(Uri::class.java, MutableMap::class.java, String::class.java), String::class.java)
        return if (patch.isSupported) {
            patch.result as String
        } else {
            // 构建基础URL
            val baseUrl = "${processedUri.scheme}://${processedUri.authority}${processedUri.path}"
            
            // 构建查询字符串
            val queryString = buildQueryString(mergedParams)
            
            return if (queryString.isNotEmpty()) {
                // 如果有查询参数，fragment 放在查询参数之后
                "$baseUrl?$queryString#$originalFragment"
            } else {
                "$baseUrl#$originalFragment"
            }
        }
    }
    
    /**
     * 情况2：处理 processedUrl 包含fragment和查询参数的情况
     *
     * @param processedUri 处理后的URI
     * @param mergedParams 合并后的参数
     * @param originalFragment processedUrl的fragment
     * @return 构建的URL
     */
    private fun buildProcessedUrlWithFragmentAndQuery(
        processedUri: Uri,
        mergedParams: Map<String, String>,
        originalFragment: String
    ): String {
        val patch = PatchProxy.proxy(arrayOf(processedUri, mergedParams, originalFragment), this, changeQuickRedirect, false, 70329, arrayOf<Class<*>>(Uri::class.java, MutableMap::class.java, String::class.java), String::class.java)
        return if (patch.isSupported) {
            patch.result as String
        } else {
            // 构建基础URL
            val baseUrl = "${processedUri.scheme}://${processedUri.authority}${processedUri.path}"
            
            // 将fragment拼接到路径后，确保以/分隔
            val processedFragment = if (originalFragment.startsWith("/")) {
                baseUrl + originalFragment
            } else {
                "$baseUrl/$originalFragment"
            }
            
            // 构建查询字符串
            val queryString = buildQueryString(mergedParams)
            
            return if (queryString.isNotEmpty()) {
                // 如果有查询参数，fragment 放在查询参数之后
                "$processedFragment?$queryString#$originalFragment"
            } else {
                "$processedFragment#$originalFragment"
            }
        }
    }
    
    /**
     * 情况3：处理 processedUrl 有path，没有fragment和查询参数的情况
     *
     * @param processedUri 处理后的URI
     * @param mergedParams 合并后的参数
     * @return 构建的URL
     */
    private fun buildProcessedUrlWithPathQueryAndNoFragment(
        processedUri: Uri,
        mergedParams: Map<String, String>
    ): String {
        val patch = PatchProxy.proxy(arrayOf(processedUri, mergedParams), this, changeQuickRedirect, false, 70330, arrayOf<Class<*>>(
            Uri::class.java, MutableMap::class.java), String::class.java)
        return if (patch.isSupported) {
            patch.result as String
        } else {
            // 构建基础URL（使用processedUrl的path）
            var baseUrl = "${processedUri.scheme}://${processedUri.authority}${processedUri.path}"
            
            // 构建查询字符串
            val queryString = buildQueryString(mergedParams)
            
            if (queryString.isNotEmpty()) {
                // 如果有查询参数，添加到URL中
                baseUrl = "$baseUrl?$queryString"
            }
            
            baseUrl
        }
    }
    
    /**
     * 情况4：处理 processedUrl 有查询参数，没有fragment
     *
     * @param processedUri 处理后的URI
     * @param mergedParams 合并后的参数
     * @return 构建的URL
     */
    private fun buildProcessedUrlWithQueryAndNoFragment(
        processedUri: Uri,
        mergedParams: Map<String, String>
    ): String {
        val patch = PatchProxy.proxy(arrayOf(processedUri, mergedParams), this, changeQuickRedirect, false, 70331, arrayOf<Class<*>>(
            Uri::class.java, MutableMap::class.java), String::class.java)
        return if (patch.isSupported) {
            patch.result as String
        } else {
            // 构建基础URL（使用processedUrl的path）
            var baseUrl = "${processedUri.scheme}://${processedUri.authority}${processedUri.path}"

            // 构建查询字符串
            val queryString = buildQueryString(mergedParams)

            if (queryString.isNotEmpty()) {
                // 如果有查询参数，添加到URL中
                baseUrl = "$baseUrl?$queryString"
            }

            baseUrl
        }
    }
    
    /**
     * 情况5：构建默认的URL
     *
     * @param processedUri 处理后的URI
     * @param mergedParams 合并后的参数
     * @return 构建的URL
     */
    private fun buildDefaultProcessedUrl(
        processedUri: Uri,
        mergedParams: Map<String, String>
    ): String {
        val patch = PatchProxy.proxy(arrayOf(processedUri, mergedParams), this, changeQuickRedirect, false, 70332, arrayOf<Class<*>>(Uri::class.java, MutableMap::class.java), String::class.java)
        return if (patch.isSupported) {
            patch.result as String
        } else {
            // 构建基础URL（使用processedUrl的path）
            val baseUrl = "${processedUri.scheme}://${processedUri.authority}${processedUri.path}"
            
            // 构建查询字符串
            val queryString = buildQueryString(mergedParams)
            
            // 如果有fragment，需要添加到URL中
            val fragment = processedUri.fragment
            
            var result = baseUrl
            if (queryString.isNotEmpty()) {
                result = "$result?$queryString"
            }
            if (!fragment.isNullOrEmpty()) {
                result = "$result#$fragment"
            }
            
            result
        }
    }
}
