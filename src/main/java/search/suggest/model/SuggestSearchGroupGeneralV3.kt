/*
 * An immutable model for one suggestion row, whose keyword is also passed to IdentifiedModel.
 * Value equality is hand-written over all thirteen constructor properties. Each of equals,
 * hashCode and toString first asks PatchProxy whether an installed patch takes over the call.
 * Otherwise each behaves like the members a data class would generate.
 */
package search.suggest.model

import app.adapter.state.IdentifiedModel
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * Description: 搜索推荐列表项
 */
class SuggestSearchGroupGeneralV3(
    val keyword :String,
    val subtext : String?,
    val showBottomLine : Boolean,
    val highlight : List<IntRange>?,
    val sf : String?,
    val jumpUrl : String?,
    val zpmParams: Map<String, String>?,
    val postId :String?,
    val postType : String?,
    val iconUrl : String?,
    val postPicUrl : String?,
    val businessType : String?,
    val t : Int?
) : IdentifiedModel(keyword) {

    /**
     * Compares field by field. highlight and zpmParams use the List and Map content equality, so
     * separately built collections with the same ranges or entries match.
     */
    override fun equals(other: Any?): Boolean {
        // A supported patch result replaces the whole comparison, and its result is cast to
        // Boolean.
        val patchResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 84802, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
        if (patchResult.isSupported) {
            return patchResult.result as Boolean
        }
        if (this === other) return true

        // A null or foreign-typed argument fails this check and yields false.
        if (other !is SuggestSearchGroupGeneralV3) return false

        if (keyword != other.keyword) return false
        if (subtext != other.subtext) return false
        if (showBottomLine != other.showBottomLine) return false
        if (highlight != other.highlight) return false
        if (sf != other.sf) return false
        if (jumpUrl != other.jumpUrl) return false
        if (zpmParams != other.zpmParams) return false
        if (postId != other.postId) return false
        if (postType != other.postType) return false
        if (iconUrl != other.iconUrl) return false
        if (postPicUrl != other.postPicUrl) return false
        if (businessType != other.businessType) return false
        if (t != other.t) return false

        return true
    }

    /**
     * Kept consistent with equals: every compared property is folded in, in the same order,
     * multiplying by 31 at each step. A null adds 0, and Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        val patchResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 84801, arrayOf<Class<*>>(), Int::class.java)
        if (patchResult.isSupported) {
            return patchResult.result as Int
        }
        var result = keyword.hashCode()
        result = 31 * result + (subtext?.hashCode() ?: 0)
        // Adds 1 for true and 0 for false, so two rows differing only in this flag hash
        // differently.
        result = 31 * result + (if (showBottomLine) 1 else 0)
        result = 31 * result + (highlight?.hashCode() ?: 0)
        result = 31 * result + (sf?.hashCode() ?: 0)
        result = 31 * result + (jumpUrl?.hashCode() ?: 0)
        result = 31 * result + (zpmParams?.hashCode() ?: 0)
        result = 31 * result + (postId?.hashCode() ?: 0)
        result = 31 * result + (postType?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + (postPicUrl?.hashCode() ?: 0)
        result = 31 * result + (businessType?.hashCode() ?: 0)
        result = 31 * result + (t?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property in declaration order, and null values appear as "null".
     */
    override fun toString(): String {
        val patchResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 84800, arrayOf<Class<*>>(), String::class.java)
        if (patchResult.isSupported) {
            return patchResult.result as String
        }
        return "SuggestSearchGroupGeneralV3(keyword=$keyword" +
                ", subtext=$subtext" +
                ", showBottomLine=$showBottomLine" +
                ", highlight=$highlight" +
                ", sf=$sf" +
                ", jumpUrl=$jumpUrl" +
                ", zpmParams=$zpmParams" +
                ", postId=$postId" +
                ", postType=$postType" +
                ", iconUrl=$iconUrl" +
                ", postPicUrl=$postPicUrl" +
                ", businessType=$businessType" +
                ", t=$t)"
    }

    /**
     * Shared by all instances, and every PatchProxy call in this class passes it as the redirect
     * to consult.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
