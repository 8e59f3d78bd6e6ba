/*
 * Builds a "searchpubparamwithgroup" request whose response is SearchParamWithGroupRespVo. Chained
 * setters write the search filters, keyword and paging into the request entity. Each setter
 * returns the request itself, and if there is no entity the setter adds nothing.
 */
package app.spider.searchparam

import app.base.config.ServerConfig
import app.net.callback2.TypedRequestDefiner
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.publish.spider.vo.SearchParamReqVo
import com.ralsavex.publish.spider.vo.SearchParamWithGroupRespVo

class SearchParamWithGroupRequest : TypedRequestDefiner<SearchParamWithGroupRespVo>() {
    override fun url(): String? {
        val proxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 82746, arrayOf<Class<*>>(), String::class.java)
        return if (proxy.isSupported) {
            proxy.result as String
        } else ServerConfig.serverUrl + "searchpubparamwithgroup"
    }

    /**
     * A null paramVo adds nothing. Otherwise all six filter keys are sent, with null fields sent
     * as empty strings.
     */
    fun setParamVo(paramVo: SearchParamReqVo?): SearchParamWithGroupRequest {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(paramVo), this, changeQuickRedirect, false, 82747, arrayOf<Class<*>>(SearchParamReqVo::class.java), SearchParamWithGroupRequest::class.java)
        if (proxy.isSupported) {
            return proxy.result as SearchParamWithGroupRequest
        }
        val entity = entity
        if (entity != null && paramVo != null) {
            // Destructuring follows the component order of SearchParamReqVo, so reordering that
            // class's properties would send values under the wrong keys.
            val (cateId, brandId, seriesId, modelId, paramId, type) = paramVo
            entity.addParam("pgCateId", cateId ?: "")
            entity.addParam("pgBrandId", brandId ?: "")
            entity.addParam("pgSeriesId", seriesId ?: "")
            entity.addParam("pgModelId", modelId ?: "")
            entity.addParam("pgParamId", paramId ?: "")
            entity.addParam("type", type ?: "")
        }
        return this
    }

    /**
     * Unlike setParamVo, a null keyword is passed to addParam as null rather than as an empty
     * string. setFrom and setSupportDiy work the same way.
     */
    fun setKeyword(keyword: String?): SearchParamWithGroupRequest {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(keyword), this, changeQuickRedirect, false, 82748, arrayOf<Class<*>>(String::class.java), SearchParamWithGroupRequest::class.java)
        if (proxy.isSupported) {
            return proxy.result as SearchParamWithGroupRequest
        }
        val entity = entity
        if (entity != null) {
            entity.addParam("keyword", keyword)
        }
        return this
    }

    fun setFrom(from: String?): SearchParamWithGroupRequest {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(from), this, changeQuickRedirect, false, 82749, arrayOf<Class<*>>(String::class.java), SearchParamWithGroupRequest::class.java)
        if (proxy.isSupported) {
            return proxy.result as SearchParamWithGroupRequest
        }
        val entity = entity
        if (entity != null) {
            entity.addParam("from", from)
        }
        return this
    }

    fun setSupportDiy(supportDiy: String?): SearchParamWithGroupRequest {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(supportDiy), this, changeQuickRedirect, false, 82750, arrayOf<Class<*>>(String::class.java), SearchParamWithGroupRequest::class.java)
        if (proxy.isSupported) {
            return proxy.result as SearchParamWithGroupRequest
        }
        val entity = entity
        if (entity != null) {
            entity.addParam("supportDiy", supportDiy)
        }
        return this
    }

    /** "1" asks the server to group the results, "0" not. */
    fun setNeedGroup(needGroup: String?): SearchParamWithGroupRequest {
        // This setter and the two after it skip the PatchProxy check and write straight to the
        // entity.
        entity?.addParam("needGroup", needGroup)
        return this
    }

    /** Page of the results asked for, from "1". */
    fun setPageNum(pageNum: String?): SearchParamWithGroupRequest {
        entity?.addParam("pageNum", pageNum)
        return this
    }

    /** How the keyword was entered, sent as "searchType" ("0" typed). */
    fun setSearchType(searchType: String?): SearchParamWithGroupRequest {
        entity?.addParam("searchType", searchType)
        return this
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
