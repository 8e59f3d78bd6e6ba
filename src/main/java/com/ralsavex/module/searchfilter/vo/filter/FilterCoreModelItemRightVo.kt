/*
 * Models one list entry, either parsed from its own JSON or derived from a
 * FilterCoreModelLeftGroupVo or a FilterCoreModelItemVo. The derived forms copy the parent's type,
 * key, value, cmd and pt into FilterViewVo, along with an empty string and "0". They fill in a
 * default pgCate when the parent has none, label the entry "全部" when the parent has no name, and
 * leave the series and corner-mark fields null. Equality and hashing look only at pgCate.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import app.search.filter.image.JsonFieldParser
import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.searchfilter.vo.SearchFilterPgCate

@Keep
class FilterCoreModelItemRightVo: FilterViewVo {
    val pgCate: SearchFilterPgCate?
    val seriesName: String?
    val seriesDesc: String?
    var cateName: String?
        private set
    val rtImgCornerMark: String?

    constructor(jsonObject: JsonObject) : super(jsonObject) {
        pgCate = JsonFieldParser.parsePgCate(jsonObject)
        seriesName = JsonFieldParser.parseStringOrNull(jsonObject, "seriesName")
        seriesDesc = JsonFieldParser.parseStringOrNull(jsonObject, "seriesDesc")
        cateName = JsonFieldParser.parseStringOrNull(jsonObject, "cateName")
        // The JSON key is spelled "rtImgCornermark" with a lower-case m, unlike the property name.
        rtImgCornerMark = JsonFieldParser.parseStringOrNull(jsonObject, "rtImgCornermark")
    }

    constructor(parentVo: FilterCoreModelLeftGroupVo, style: String) : super(
        style,
        parentVo.type,
        "",
        parentVo.key,
        parentVo.value,
        parentVo.cmd,
        "0",
        parentVo.pt
    ) {
        pgCate = parentVo.pgCate ?: SearchFilterPgCate.createDefault()
        seriesName = null
        seriesDesc = null
        // Falls back to "全部" only when the left group's cateName is null; an empty string is kept
        // as it is.
        cateName = parentVo.cateName ?: "全部"
        rtImgCornerMark = null
    }

    constructor(parentVo: FilterCoreModelItemVo, style: String) : super(
        style,
        parentVo.type,
        "",
        parentVo.key,
        parentVo.value,
        parentVo.cmd,
        "0",
        parentVo.pt
    ) {
        pgCate = parentVo.pgCate ?: SearchFilterPgCate.createDefault()
        seriesName = null
        seriesDesc = null
        // The item's cateName is never null, so here an empty string is what triggers the "全部"
        // fallback.
        cateName = if (parentVo.cateName.isEmpty()) "全部" else parentVo.cateName
        rtImgCornerMark = null
    }

    override fun equals(other: Any?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 72451, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as FilterCoreModelItemRightVo
        // Names, series text and corner marks are ignored, so entries that differ only in text
        // compare equal. Two entries whose pgCate is null are also equal.
        return pgCate == that.pgCate
    }

    override fun hashCode(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 72452, arrayOfNulls(0), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }
        // A null pgCate hashes to 0, consistent with equals treating two null categories as equal.
        return pgCate?.hashCode() ?: 0
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
