/*
 * Holds the parsed result of a picture quality check as an optional list of per-picture items,
 * read from the JSON key "result" through Gson's @SerializedName. equals, hashCode and toString
 * each first ask PatchProxy to handle the call and return its result when isSupported is true.
 * Otherwise they compare, hash or print the single result field. @Keep stops code shrinking from
 * removing or renaming the class.
 */
package com.ralsavex.publish.spider.childfragment.media

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@Keep
data class CheckPicQualityRespVo(
    /**
     * 图片质量检测返回的每条数据
     */
    @SerializedName("result")
    val result: List<CheckPicQualityRespVoItem>? = null
) {

    override fun equals(other: Any?): Boolean = PatchProxy.proxy(
                                                    arrayOf<Any?>(other),
                                                    this,
                                                    changeQuickRedirect,
                                                    false,
                                                    82073,
                                                    arrayOf<Class<*>>(Any::class.java),
                                                    Boolean::class.javaPrimitiveType!!
                                                ).run {
                                                    // A patch's boxed result is cast back to Boolean.
                                                    // Otherwise identity, then type, then list equality
                                                    // decide, so two separate instances with equal item
                                                    // lists are equal.
                                                    if (isSupported) result as Boolean
                                         else     when {
                                                     this@CheckPicQualityRespVo === other -> true
                                                     other !is CheckPicQualityRespVo -> false
                                                     this@CheckPicQualityRespVo.result != other.result -> false
                                                     else -> true
                                                 }
                                                }

    override fun hashCode(): Int = PatchProxy.proxy(
                                        emptyArray<Any>(),
                                        this,
                                        changeQuickRedirect,
                                        false,
                                        82072,
                                        emptyArray<Class<*>>(),
                                        Integer.TYPE!!
                                    ).run {
                                        // A null list hashes to 0, which agrees with equals
                                        // treating two null-result responses as equal.
                                        if (isSupported) result as Int
                             else    this@CheckPicQualityRespVo.result?.hashCode() ?: 0
                                    }

    override fun toString(): String = PatchProxy.proxy(
                                           emptyArray<Any>(),
                                           this,
                                           changeQuickRedirect,
                                           false,
                                           82071,
                                           emptyArray<Class<*>>(),
                                           String::class.java
                                       ).run {
                                           // With a null list this gives
                                           // "CheckPicQualityRespVo(result=null)"; otherwise the
                                           // list's own toString is appended between the brackets.
                                           if (isSupported) result as String
                                           else StringBuilder("CheckPicQualityRespVo(result=")
                                                   .append(this@CheckPicQualityRespVo.result)
                                                   .append(')')
                                                   .toString()
                                       }

    /**
     * changeQuickRedirect is passed to every PatchProxy.proxy call in this class. The proxy's
     * result is used only when it reports isSupported; in every other case the code after it runs.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
