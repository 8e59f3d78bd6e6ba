/*
 * Models a suggestion row with a subtext and a drawable resource id for a tail image. Its
 * IdentifiedModel key is the keyword concatenated with that id. Equality, hashing and toString are
 * value-based over all nine properties, and each first defers to PatchProxy.
 * SubtextEllipsisListener works on the matching view binding.
 */
package search.suggest.model

import androidx.annotation.DrawableRes
import app.adapter.state.IdentifiedModel
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * Callers may omit showBottomLine, highlight, zpmParams and businessType, but subtext, sf and
 * jumpUrl must be passed even when null. The key uses String plus Int concatenation, so the
 * keyword "shoes" with resource 2131230001 gives "shoes2131230001", and the same keyword with
 * another tail image gets a different key.
 */
class SuggestSearchKeywordB2CStyle(
        val keyword: String,
        val subtext: String?,
        @DrawableRes val tailImgRes: Int,
        val showBottomLine : Boolean = false,
        val highlight : List<IntRange>? = null,
        val sf : String?,
        val jumpUrl : String?,
        val zpmParams : Map<String, String>? = null,
        val businessType : String? = null
) : IdentifiedModel(keyword + tailImgRes) {

    override fun equals(other: Any?): Boolean {
        // A supported patch result short-circuits the comparison.
        val patchResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 84817, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
        if (patchResult.isSupported) {
            return patchResult.result as Boolean
        }
        if (this === other) return true

        if (other !is SuggestSearchKeywordB2CStyle) return false

        if (keyword != other.keyword) return false
        if (subtext != other.subtext) return false
        // The resource ids are compared as plain Ints, so rows differing only in tail image are
        // unequal.
        if (tailImgRes != other.tailImgRes) return false
        if (showBottomLine != other.showBottomLine) return false
        if (highlight != other.highlight) return false
        if (sf != other.sf) return false
        if (jumpUrl != other.jumpUrl) return false
        if (zpmParams != other.zpmParams) return false
        if (businessType != other.businessType) return false

        return true
    }

    /**
     * Follows the same order as equals, with 31 as the multiplier and 0 for each null property.
     */
    override fun hashCode(): Int {
        val patchResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 84816, arrayOf<Class<*>>(), Int::class.java)
        if (patchResult.isSupported) {
            return patchResult.result as Int
        }
        var result = keyword.hashCode()
        result = 31 * result + (subtext?.hashCode() ?: 0)
        // tailImgRes is already an Int, so it is added directly without a null fallback.
        result = 31 * result + tailImgRes
        result = 31 * result + (if (showBottomLine) 1 else 0)
        result = 31 * result + (highlight?.hashCode() ?: 0)
        result = 31 * result + (sf?.hashCode() ?: 0)
        result = 31 * result + (jumpUrl?.hashCode() ?: 0)
        result = 31 * result + (zpmParams?.hashCode() ?: 0)
        result = 31 * result + (businessType?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints tailImgRes as its raw integer id, not as a resource name.
     */
    override fun toString(): String {
        val patchResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 84815, arrayOf<Class<*>>(), String::class.java)
        if (patchResult.isSupported) {
            return patchResult.result as String
        }
        return "SuggestSearchKeywordB2CStyle(keyword=$keyword" +
                ", subtext=$subtext" +
                ", tailImgRes=$tailImgRes" +
                ", showBottomLine=$showBottomLine" +
                ", highlight=$highlight" +
                ", sf=$sf" +
                ", jumpUrl=$jumpUrl" +
                ", zpmParams=$zpmParams" +
                ", businessType=$businessType)"
    }

    /**
     * Shared by all instances and passed to every PatchProxy call in this class.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
