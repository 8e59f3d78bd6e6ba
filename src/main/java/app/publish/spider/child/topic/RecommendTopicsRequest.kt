/*
 * Builds the request for recommended topics: url joins the server head URL with the
 * getrecommendtopics path, and the three setters add brandId, cateId and keyword to the inherited
 * request entity. Each setter returns the same object, so calls can be chained. Every method first
 * passes its arguments to PatchProxy.proxy and returns the proxied result instead when that result
 * is supported.
 */
package app.publish.spider.child.topic

import app.net.callback2.TypedRequestDefiner
import app.server.config.UrlUtils
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.publish.spider.childfragment.topicsearch.Topics

/**
 * 推荐标签请求参数
 */
class RecommendTopicsRequest : TypedRequestDefiner<Topics>() {

    companion object {
        /**
         * Hotfix自动生成的变量
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun url(): String {
        val result = PatchProxy.proxy(emptyArray<Any?>(), this, changeQuickRedirect, false, 82211, emptyArray<Class<*>>(), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        // Without a redirect the URL is UrlUtils.headUrl followed directly by getrecommendtopics,
        // with no separator added here.
        return StringUtils2.appendTwoStringsBuild(StringBuilder(), UrlUtils.headUrl, "getrecommendtopics")
    }

    fun setBrandId(brandId: String?): RecommendTopicsRequest {
        val result = PatchProxy.proxy(arrayOf<Any?>(brandId), this, changeQuickRedirect, false, 82213, arrayOf<Class<*>>(String::class.java), RecommendTopicsRequest::class.java)
        if (result.isSupported) {
            return result.result as RecommendTopicsRequest
        } else {
            // brandId is added only when an entity exists and UtilExport.STRING does not judge the
            // value empty, so a null or empty id leaves the parameter out rather than sending it
            // blank.
            if (null != entity && !UtilExport.STRING.isEmpty(brandId)) {
                entity.addParam("brandId", brandId)
            }
            return this
        }
    }

    fun setCateId(cateId: String?): RecommendTopicsRequest {
        val result = PatchProxy.proxy(arrayOf<Any?>(cateId), this, changeQuickRedirect, false, 82212, arrayOf<Class<*>>(String::class.java), RecommendTopicsRequest::class.java)
        if (result.isSupported) {
            return result.result as RecommendTopicsRequest
        } else {
            if (null != entity && !UtilExport.STRING.isEmpty(cateId)) {
                entity.addParam("cateId", cateId)
            }
            return this
        }
    }

    fun setKeyword(keyword: String?): RecommendTopicsRequest {
        val result = PatchProxy.proxy(arrayOf<Any?>(keyword), this, changeQuickRedirect, false, 82214, arrayOf<Class<*>>(String::class.java), RecommendTopicsRequest::class.java)
        if (result.isSupported) {
            return result.result as RecommendTopicsRequest
        } else {
            // Unlike brandId and cateId, keyword is passed to addParam whenever the entity exists,
            // even when it is null or empty.
            entity?.addParam("keyword", keyword)
            return this
        }
    }
}
