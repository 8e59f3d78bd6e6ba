package app.imagelookup.drarolio.result

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.imagepricelookup.recognition.vo.DraroLioResponse

/**
 * Holds the non-null response, whether any info entry had a known card type, and the request
 * parameters that produced it.
 */
class DraroLioResult(
    val response: DraroLioResponse,
    val hasContentCards: Boolean,
    val filterParam: Map<String, Any?>
) {
    /**
     * The callback marks the manager unavailable when a page has no content cards, so a further
     * page follows only when this one had some.
     */
    val hasMoreData: Boolean
        get() = hasContentCards

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
