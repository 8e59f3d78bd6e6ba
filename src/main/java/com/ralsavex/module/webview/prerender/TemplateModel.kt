package com.ralsavex.module.webview.prerender

import android.net.Uri
import androidx.annotation.Keep
import app.prerender.WebLayoutUtils
import app.webview.callbacks.UrlUtils

@Keep
class TemplateModel(
        val url: String? = null,
        val mode: String? = null,
        val urlQuery: Map<String, String>? = null,
        val describe: String? = null,
        val name: String? = null
) {
    companion object {
        /**
         * The permanent type of pre-render.
         */
        const val TYPE_PERMANENT = 1
        /**
         * The temporary type of pre-render.
         */
        const val TYPE_TEMPORARY = 2

        /**
         * Judging whether the two instances is equivalent according to the url and urlParams.
         *
         * @param model1 Instance to be matched
         * @param model2 Instance to be matched
         *
         * @return The two instances is equivalent or not.
         */
        fun areEquivalent(model1: TemplateModel?, model2: TemplateModel?): Boolean {
            if (model1 === model2) {// if the two instance is the same instance or two nulls.
                return true
            }
            if (model1?.url != model2?.url) {// if the match properties url is not match
                return false
            }
            // Only keys of model1's query are checked, so extra keys in model2's query are
            // ignored. Null and empty queries count as the same.
            val q1 = model1?.urlQuery
            val q2 = model2?.urlQuery
            if ((q1 == null || q1.isEmpty()) && (q2 == null || q2.isEmpty())) { // if the match property urlQuery of the two templates are all empty.
                return true
            }
            if (q1 != null && q1.isNotEmpty() && q2 != null && q2.isNotEmpty()) { // if the match property urlQuery of the two templates are all non-nul and non-empty.
                for ((k, v) in q1) { // foreach urlQuery to match value each other.
                    if (q2[k] != v) {
                        return false // if one of property urlQuery has not matched value
                    }
                }
                return true
            }
            // One query empty and the other not never counts as equivalent.
            return false
        }
    }

    /**
     * Built once on first read and then cached; a null url yields an empty string rather than
     * null.
     */
    val templateOriginalUrl: String
        get() {
            if (originalUrl == null) {
                originalUrl = generateOriginalUrl()
            }
            return originalUrl!!
        }

    val templateRenderUrl: String
        get() {
            if (renderUrl == null) {
                renderUrl = generateRenderUrl()
            }
            return renderUrl!!
        }

    private var originalUrl: String? = null

    private var renderUrl: String? = null

    private fun generateOriginalUrl(): String = if (urlQuery == null) {
        url ?: ""
    } else {
        UrlUtils.appendQueryParams(url ?: "", urlQuery!!)
    }

    /**
     * Adds isPreRender=1 and isGoBack=1 to the original url; the result is cached like
     * templateOriginalUrl.
     */
    private fun generateRenderUrl(): String = UrlUtils.appendQueryParams(templateOriginalUrl, mutableMapOf("isPreRender" to "1", "isGoBack" to "1"))

    /**
     * 匹配目标链接的正确性
     */
    fun match(targetUrl: String?): Boolean {
        //未设置目标链接
        targetUrl ?: return false
        //无效的目标链接
        url ?: return false

        // Host, trimmed path and fragment path must all match exactly before any query value is
        // compared.
        val targetUri = Uri.parse(targetUrl)
        val uri = Uri.parse(url)
        //匹配域
        if (uri.host != targetUri.host) return false

        //匹配路径
        val trimmedTemplatePath = WebLayoutUtils.getTrimmedPath(uri)
        val trimmedTargetPath = WebLayoutUtils.getTrimmedPath(targetUri)
        if (trimmedTemplatePath != trimmedTargetPath) return false

        //匹配FragmentPath
        val fragmentTemplatePath = WebLayoutUtils.getFragmentPath(uri)
        val fragmentTargetPath = WebLayoutUtils.getFragmentPath(targetUri)
        if (fragmentTemplatePath != fragmentTargetPath) return false

        //匹配参数
        if (urlQuery != null && urlQuery.isNotEmpty()) {
            val targetParams = UrlUtils.parseQueryParams(targetUri)
            for ((k, _v) in urlQuery) {
                val v: String = _v ?: ""
                if (!k.isNullOrBlank()) {
                    // A missing target parameter is compared as an empty value, so it matches only
                    // an empty template value.
                    val targetValue = targetParams[k] ?: ""
                    if (v != targetValue) return false
                }
            }
        }
        return true
    }

    /**
     * A blank url fails here, and match always returns false for a null url.
     */
    val isValid: Boolean
        get() = !url.isNullOrBlank()

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("{url=").append(url)
        stringBuilder.append(", mode=").append(mode)
        stringBuilder.append(", urlQuery=").append(urlQuery)
        stringBuilder.append(", describe=").append(describe)
        stringBuilder.append(", name=")
        return stringBuilder.append(name).append('}').toString()
    }
}
