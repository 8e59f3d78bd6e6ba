/*
 * Describes the outcome for one checked picture: a code, a failure reason, the returned address, a
 * recognition result, a failure image and a popup text. Each is an optional string that Gson maps
 * from its own JSON key. equals, hashCode and toString first offer the call to PatchProxy and use
 * its result when isSupported is true. Otherwise they work over all six fields in declaration
 * order, so items with the same six strings are equal and hash alike.
 */
package com.ralsavex.publish.spider.childfragment.media

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * Every field defaults to null, so the class can be constructed with no arguments and a key
 * missing from the JSON stays null.
 */
@Keep
data class CheckPicQualityRespVoItem(
    @SerializedName("code")
    val code: String? = null,
    /**
     * 失败图片原因
     */
    @SerializedName("failureMsg")
    val failureMsg: String? = null,
    /**
     * 正常返回地址
     */
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("picRecognizeResult")
    val picRecognizeResult: String? = null,
    @SerializedName("failureImage")
    val failureImage: String? = null,
    /**
     * 失败文言
     */
    @SerializedName("popText")
    val popText: String? = null
) {


    override fun equals(other: Any?): Boolean = PatchProxy.proxy(
                                                    arrayOf<Any?>(other),
                                                    this,
                                                    changeQuickRedirect,
                                                    false,
                                                    82078,
                                                    arrayOf<Class<*>>(Any::class.java),
                                                    Boolean::class.javaPrimitiveType!!
                                                ).run {
                                                    // A patch's result replaces the whole comparison.
                                                    // Otherwise the checks below run in order and stop
                                                    // at the first field that differs.
                                                    if (isSupported) result as Boolean
                                         else     when {
                                                     // The same instance returns true before any field is
                                                     // read.
                                                     this@CheckPicQualityRespVoItem === other -> true
                                                     // This also rejects null, because null is not an
                                                     // instance of the class. After this branch Kotlin
                                                     // smart-casts other, so its fields can be read
                                                     // below.
                                                     other !is CheckPicQualityRespVoItem -> false
                                                     // String == is null-safe: two null codes are equal,
                                                     // but a null code and a non-null code are not. The
                                                     // same holds for each field below.
                                                     this@CheckPicQualityRespVoItem.code != other.code -> false
                                                     this@CheckPicQualityRespVoItem.failureMsg != other.failureMsg -> false
                                                     this@CheckPicQualityRespVoItem.url != other.url -> false
                                                     this@CheckPicQualityRespVoItem.picRecognizeResult != other.picRecognizeResult -> false
                                                     this@CheckPicQualityRespVoItem.failureImage != other.failureImage -> false
                                                     this@CheckPicQualityRespVoItem.popText != other.popText -> false
                                                     else -> true
                                                 }
                                                }

    override fun hashCode(): Int = PatchProxy.proxy(
                                        emptyArray<Any>(),
                                        this,
                                        changeQuickRedirect,
                                        false,
                                        82077,
                                        emptyArray<Class<*>>(),
                                        Integer.TYPE!!
                                    ).run {
                                        // The patched value is used as is. Otherwise the hash is
                                        // folded from the fields, which keeps it consistent with
                                        // equals.
                                        if (isSupported) result as Int
                                        else run {
                                            // The fold multiplies by 31 and adds each field in
                                            // declaration order, and a null field adds 0, so an
                                            // item with every field null hashes to 0. Int
                                            // arithmetic wraps on overflow instead of failing. For
                                            // example, code "a" (hash 97) with every other field
                                            // null gives 97 × 31^5 = 2777027647, which wraps to
                                            // -1517939649. The local result shadows the proxy's
                                            // result property inside this block.
                                            var result = code?.hashCode() ?: 0
                                            result = result * 31 + (failureMsg?.hashCode() ?: 0)
                                            result = result * 31 + (url?.hashCode() ?: 0)
                                            result = result * 31 + (picRecognizeResult?.hashCode() ?: 0)
                                            result = result * 31 + (failureImage?.hashCode() ?: 0)
                                            result = result * 31 + (popText?.hashCode() ?: 0)
                                            result
                                        }
                                    }

    override fun toString(): String = PatchProxy.proxy(
                                           emptyArray<Any>(),
                                           this,
                                           changeQuickRedirect,
                                           false,
                                           82076,
                                           emptyArray<Class<*>>(),
                                           String::class.java
                                       ).run {
                                           // The output lists all six fields as name=value pairs
                                           // separated by ", ". A null field prints as "null".
                                           if (isSupported) result as String
                                           else StringBuilder("CheckPicQualityRespVoItem(code=").append(code)
                                                   .append(", ")
                                                   .append("failureMsg=")
                                                   .append(failureMsg)
                                                   .append(", ")
                                                   .append("url=")
                                                   .append(url)
                                                   .append(", ")
                                                   .append("picRecognizeResult=")
                                                   .append(picRecognizeResult)
                                                   .append(", ")
                                                   .append("failureImage=")
                                                   .append(failureImage)
                                                   .append(", ")
                                                   .append("popText=")
                                                   .append(popText)
                                                   .append(')')
                                                   .toString()
                                       }

    /**
     * changeQuickRedirect is passed to every PatchProxy.proxy call in this class. The built-in
     * logic runs whenever the proxy does not report isSupported.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
