/*
 * Holds a titled group of jump items, each with a URL, post id and text, plus a row limit and a
 * section id, as a value type. Its string, hashing and equality methods follow the usual data
 * class pattern. Each of them first asks Robust's PatchProxy, through the class's
 * changeQuickRedirect field, whether a replacement applies, and returns that result instead when
 * isSupported is set. The outer class and Item each keep their own redirect field, so one can be
 * redirected without the other.
 */
package com.ralsavex.search.v2

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

@Keep
data class TitleJumpButton(
        val title: String?,
        val item: List<Item>?,
        val maxRowNumber: Int = 3,
        val sectionId: String?,
) {

    companion object {
        /**
         * Shared by every instance and read by each override below; while it stays null, the
         * generated logic runs.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Keep
    data class Item(
            val jumpUrl: String?,
            val postId: String?,
            val text: String?
    ) {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun toString(): String {
            // The flag value differs for every overridden method in both classes.
            val patchFlag = 76905
            val patchClassArray = emptyArray<Class<*>>()
            val patchResult: PatchProxyResult = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, patchFlag, patchClassArray, String::class.java)
            if (patchResult.isSupported) {
                return patchResult.result as String
            }
            // Null fields print as the word null, e.g. Item(jumpUrl=null, postId=p, text=null).
            return buildString {
                append("Item(")

                append("jumpUrl=")
                append(jumpUrl)
                append(", ")

                append("postId=")
                append(postId)
                append(", ")

                append("text=")
                append(text)

                append(')')
            }
        }

        override fun hashCode(): Int {
            val patchFlag = 76906
            val patchClassArray = emptyArray<Class<*>>()
            val patchResult: PatchProxyResult = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, patchFlag, patchClassArray, java.lang.Integer.TYPE)
            if (patchResult.isSupported) {
                return patchResult.result as Int
            }
            // Null fields contribute 0, so an Item with all fields null hashes to 0.
            var result = jumpUrl?.hashCode() ?: 0
            result = 31 * result + (postId?.hashCode() ?: 0)
            result = 31 * result + (text?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            val patchFlag = 76907
            val patchClassArray = arrayOf<Class<*>>(Any::class.java)
            val patchResult: PatchProxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, patchFlag, patchClassArray, java.lang.Boolean.TYPE)
            if (patchResult.isSupported) {
                return patchResult.result as Boolean
            }
            if (this === other) return true
            if (other !is Item) return false

            // Kotlin's == is null-safe here, so two null values count as equal.
            if (jumpUrl != other.jumpUrl) return false
            if (postId != other.postId) return false
            if (text != other.text) return false

            return true
        }

    }

    override fun toString(): String {
        val patchFlag = 76900
        val patchClassArray = emptyArray<Class<*>>()
        val patchResult: PatchProxyResult = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, patchFlag, patchClassArray, String::class.java)
        if (patchResult.isSupported) {
            return patchResult.result as String
        }
        return buildString {
            append("TitleJumpButton(")

            append("title=")
            append(title)
            append(", ")

            append("item=")
            // The list's own toString renders each element through Item.toString, or prints null
            // when the list is absent.
            append(item)
            append(", ")

            append("maxRowNumber=")
            append(maxRowNumber)
            append(", ")

            append("sectionId=")
            append(sectionId)

            append(')')
        }
    }

    override fun hashCode(): Int {
        val patchFlag = 76901
        val patchClassArray = emptyArray<Class<*>>()
        val patchResult: PatchProxyResult = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, patchFlag, patchClassArray, java.lang.Integer.TYPE)
        if (patchResult.isSupported) {
            return patchResult.result as Int
        }
        // Worked example: with title, item and sectionId null and maxRowNumber 3, the result goes
        // 0, then 0, then 31*0+3=3, then 31*3+0=93.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (item?.hashCode() ?: 0)
        // Boxing an Int never yields null, so the elvis fallback never applies and the term equals
        // maxRowNumber itself.
        result = 31 * result + (Integer.valueOf(maxRowNumber)?.hashCode() ?: 0)
        result = 31 * result + (sectionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        val patchFlag = 76902
        val patchClassArray = arrayOf<Class<*>>(Any::class.java)
        val patchResult: PatchProxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, patchFlag, patchClassArray, java.lang.Boolean.TYPE)
        if (patchResult.isSupported) {
            return patchResult.result as Boolean
        }
        if (this === other) return true
        if (other !is TitleJumpButton) return false

        if (title != other.title) return false
        // List equality compares elements in order using Item.equals, so the same items in a
        // different order are unequal.
        if (item != other.item) return false
        if (maxRowNumber != other.maxRowNumber) return false
        if (sectionId != other.sectionId) return false

        return true
    }
}
