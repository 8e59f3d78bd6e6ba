/*
 * Carries a page's query and subpage id, its referrer's query and subpage id, and an optional map
 * of extra key/value pairs. PageTracker copies these into its show and length-of-stay events.
 * Instances come from the constructors or from Builder, whose fields are passed unchanged to the
 * five-argument constructor. Each method first lets a patch in changeQuickRedirect answer through
 * PatchProxy.
 */
package app.track2

import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class PageCommonParams {
    @JvmField
    var pageQuery: String? = null
    @JvmField
    var subpageId: String? = null
    @JvmField
    var refPageQuery
            : String? = null
    @JvmField
    var refSubpageId
            : String? = null
    @JvmField
    var extra: MutableMap<String, String>? = null

    /**
     * Staging object with public fields. Nothing is checked, so any field left unset is null in
     * the built instance.
     */
    class Builder {
        @JvmField
        var pageQuery: String? = null
        @JvmField
        var subpageId: String? = null
        @JvmField
        var refPageQuery: String? = null
        @JvmField
        var refSubpageId: String? = null
        @JvmField
        var extra: MutableMap<String, String>? = null

        fun build(): PageCommonParams {
            val result = PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                94533,
                arrayOf<Class<*>>(),
                PageCommonParams::class.java
            )
            if (result.isSupported) {
                return result.result as PageCommonParams
            }
            // The extra map is handed over by reference, not copied, so later changes to it
            // through the builder show up in every instance built from it.
            return PageCommonParams(
                pageQuery,
                subpageId,
                refPageQuery,
                refSubpageId,
                extra
            )
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    // extra stays null with this constructor
    constructor(
        pageQuery: String?,
        subpageId: String?,
        refPageQuery: String?,
        refSubpageId: String?
    ) : this(pageQuery, subpageId, refPageQuery, refSubpageId, null)

    constructor(
        pageQuery: String?,
        subpageId: String?,
        refPageQuery: String?,
        refSubpageId: String?,
        extra: MutableMap<String, String>?
    ) {
        this.pageQuery = pageQuery
        this.subpageId = subpageId
        this.refPageQuery = refPageQuery
        this.refSubpageId = refSubpageId
        this.extra = extra
    }

    /**
     * Leaves all five fields null. They are public and can be set afterwards.
     */
    constructor()

    override fun toString(): String {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            94532,
            arrayOf<Class<*>>(),
            String::class.java
        )
        return if (result.isSupported) {
            result.result as String
        } else {
            // extra is not part of the text. refSubpageId goes through toString(), so a null value
            // shows as the word null before the closing brace.
            StringUtils2.appendStringAndChar(
                StringUtils2.newBuilderWithString("pageCommonParams{pageQuery:")
                    .append(pageQuery)
                    .append(", subpageID:")
                    .append(subpageId)
                    .append(", refPageQuery:")
                    .append(refPageQuery)
                    .append(", refSubpageID:"), refSubpageId.toString(), '}'
            )
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
