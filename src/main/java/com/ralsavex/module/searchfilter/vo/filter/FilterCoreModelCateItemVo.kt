/*
 * Holds one category entry built from a JSON object: FilterViewVo reads the shared fields, and
 * this class adds a SearchFilterPgCate and an optional image URL. Copies come from Object.clone
 * through cloneTyped. Clearing and unselecting go to the SearchFilterDefaultableHelper. Every
 * method first asks the Robust PatchProxy whether a patch is installed through
 * changeQuickRedirect. When the answer is isSupported, the patch's result is returned and the
 * normal body never runs.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.CallSuper
import androidx.annotation.Keep
import app.search.filter.image.JsonFieldParser
import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.searchfilter.vo.SearchFilterPgCate

@Keep
class FilterCoreModelCateItemVo(jsonObject: JsonObject) : FilterViewVo(jsonObject), FilterViewVo.SearchFilterDefaultable, Cloneable {
    val pgCate: SearchFilterPgCate? = JsonFieldParser.parsePgCate(jsonObject)
    val imgUrl: String? = JsonFieldParser.parseStringOrNull(jsonObject, "imgUrl")

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 72447, arrayOfNulls(0), Any::class.java)
        if (result.isSupported) {
            return result.result
        }
        return cloneTyped()
    }

    @Throws(CloneNotSupportedException::class)
    open fun cloneTyped(): FilterCoreModelCateItemVo {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 72444, arrayOfNulls(0), FilterCoreModelCateItemVo::class.java)
        if (result.isSupported) {
            return result.result as FilterCoreModelCateItemVo
        }
        // super.clone copies fields shallowly, so the clone shares pgCate and imgUrl with the
        // original.
        return super.clone() as FilterCoreModelCateItemVo
    }

    @CallSuper
    override fun doUnselected() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 72446, arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }
        FilterViewVo.SearchFilterDefaultable.SearchFilterDefaultableHelper.clearSelection(this)
    }

    override fun setToUnselected(ignoredGroupNames: Set<String>) {
        if (PatchProxy.proxy(arrayOf<Any>(ignoredGroupNames), this, changeQuickRedirect, false, 72445, arrayOf<Class<*>>(Set::class.java), Void.TYPE).isSupported) {
            return
        }
        FilterViewVo.SearchFilterDefaultable.SearchFilterDefaultableHelper.unselectUnlessIgnored(this, ignoredGroupNames)
    }

    companion object {
        /**
         * Stays null unless Robust installs a patch, and while it is null PatchProxy reports each
         * call as unsupported and the normal bodies run.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
