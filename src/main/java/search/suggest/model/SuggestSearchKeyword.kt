/*
 * Models a keyword suggestion with optional highlight ranges, leading and trailing images, service
 * labels and a list of nested Attribute values, each carrying its own text, search keyword, jump
 * URL, sf and params. Both the outer class and Attribute define value-based equals, hashCode and
 * toString. Each of these methods first gives PatchProxy the chance to take over through its
 * class's own redirect field. The outer equality depends on Attribute's equality, because the
 * attributes list compares its elements with it.
 */
package search.suggest.model

import app.adapter.state.IdentifiedModel
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.meltevio.data.element.LabelModelVo

/**
 * The keyword is passed to IdentifiedModel, but equality still covers all fourteen properties, so
 * two rows with the same keyword and different images are unequal.
 */
class SuggestSearchKeyword(
    val keyword: String,
    val highlight: List<IntRange>?,
    val attributes: List<Attribute>?,
    val showBottomLine: Boolean,
    val sf: String?,
    val zpmParams: Map<String, String>?,
    val beginningImg: String?,
    val endImg: String?,
    val jumpUrl: String?,
    val descLabels: List<LabelModelVo.ServiceLabelInfo>?,
    val t: Int?,
    val postId: String?,
    val postType: String?,
    val businessType: String?
) : IdentifiedModel(keyword) {

    override fun equals(other: Any?): Boolean {
        // When a patch supports this call, its result is returned as the Boolean answer and none
        // of the field checks run.
        val patchResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 84807, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
        if (patchResult.isSupported) {
            return patchResult.result as Boolean
        }
        if (this === other) return true

        // Both null and other model types fail here and return false.
        if (other !is SuggestSearchKeyword) return false

        if (keyword != other.keyword) return false
        if (highlight != other.highlight) return false
        // List equality delegates to Attribute.equals below, so attribute lists match element by
        // element and in order.
        if (attributes != other.attributes) return false
        if (showBottomLine != other.showBottomLine) return false
        if (sf != other.sf) return false
        if (zpmParams != other.zpmParams) return false
        if (beginningImg != other.beginningImg) return false
        if (endImg != other.endImg) return false
        if (jumpUrl != other.jumpUrl) return false
        // The elements are compared with whatever equals LabelModelVo.ServiceLabelInfo defines.
        if (descLabels != other.descLabels) return false
        if (t != other.t) return false
        if (postId != other.postId) return false
        if (postType != other.postType) return false
        if (businessType != other.businessType) return false

        return true
    }

    /**
     * Mirrors equals: every compared property is folded in the same order, with a factor of 31 per
     * step and 0 for nulls, so equal objects always hash equal.
     */
    override fun hashCode(): Int {
        val patchResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 84806, arrayOf<Class<*>>(), Int::class.java)
        if (patchResult.isSupported) {
            return patchResult.result as Int
        }
        var result = keyword.hashCode()
        result = 31 * result + (highlight?.hashCode() ?: 0)
        // The list hash is built from Attribute.hashCode, which keeps it consistent with the
        // element-wise equals above.
        result = 31 * result + (attributes?.hashCode() ?: 0)
        result = 31 * result + (if (showBottomLine) 1 else 0)
        result = 31 * result + (sf?.hashCode() ?: 0)
        result = 31 * result + (zpmParams?.hashCode() ?: 0)
        result = 31 * result + (beginningImg?.hashCode() ?: 0)
        result = 31 * result + (endImg?.hashCode() ?: 0)
        result = 31 * result + (jumpUrl?.hashCode() ?: 0)
        result = 31 * result + (descLabels?.hashCode() ?: 0)
        result = 31 * result + (t?.hashCode() ?: 0)
        result = 31 * result + (postId?.hashCode() ?: 0)
        result = 31 * result + (postType?.hashCode() ?: 0)
        result = 31 * result + (businessType?.hashCode() ?: 0)
        return result
    }

    /**
     * The attributes and descLabels values are printed through their elements' own toString.
     */
    override fun toString(): String {
        val patchResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 84805, arrayOf<Class<*>>(), String::class.java)
        if (patchResult.isSupported) {
            return patchResult.result as String
        }
        return "SuggestSearchKeyword(keyword=$keyword" +
                ", highlight=$highlight" +
                ", attributes=$attributes" +
                ", showBottomLine=$showBottomLine" +
                ", sf=$sf" +
                ", zpmParams=$zpmParams" +
                ", beginningImg=$beginningImg" +
                ", endImg=$endImg" +
                ", jumpUrl=$jumpUrl" +
                ", descLabels=$descLabels" +
                ", t=$t" +
                ", postId=$postId" +
                ", postType=$postType" +
                ", businessType=$businessType)"
    }

    /**
     * 关键词包含的属性
     */
    class Attribute(
        val showText: String,
        val searchKeyword: String,
        val jumpUrl: String?,
        val sf: String?,
        val zpmParams: Map<String, String>?
    ) {

        /**
         * Value equality over all five properties, short-circuiting on the first mismatch.
         */
        override fun equals(other: Any?): Boolean {
            val patchResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 84812, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
            if (patchResult.isSupported) {
                return patchResult.result as Boolean
            }
            if (this === other) return true
            // Rejects null and any non-Attribute value.
            if (other !is Attribute) return false

            if (showText != other.showText) return false
            if (searchKeyword != other.searchKeyword) return false
            if (jumpUrl != other.jumpUrl) return false
            if (sf != other.sf) return false
            if (zpmParams != other.zpmParams) return false

            return true
        }

        /**
         * showText and searchKeyword are non-null, so they are hashed directly, and only the last
         * three use the null-to-0 fallback. For example, with showText "a" (97), searchKeyword "b"
         * (98) and the rest null, the result is 97*31+98 = 3105, then 3105*31*31*31 = 92501055.
         */
        override fun hashCode(): Int {
            val patchResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 84811, arrayOf<Class<*>>(), Int::class.java)
            if (patchResult.isSupported) {
                return patchResult.result as Int
            }
            var result = showText.hashCode()
            result = 31 * result + searchKeyword.hashCode()
            result = 31 * result + (jumpUrl?.hashCode() ?: 0)
            result = 31 * result + (sf?.hashCode() ?: 0)
            result = 31 * result + (zpmParams?.hashCode() ?: 0)
            return result
        }

        /**
         * Lists the properties in declaration order.
         */
        override fun toString(): String {
            val patchResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 84810, arrayOf<Class<*>>(), String::class.java)
            if (patchResult.isSupported) {
                return patchResult.result as String
            }
            return "Attribute(showText=$showText" +
                    ", searchKeyword=$searchKeyword" +
                    ", jumpUrl=$jumpUrl" +
                    ", sf=$sf" +
                    ", zpmParams=$zpmParams)"
        }

        /**
         * This redirect belongs to the nested class alone and is separate from the outer class's
         * field.
         */
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Consulted by the outer class's three PatchProxy calls only.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
