package prefetch.request

import com.meituan.robust.ChangeQuickRedirect

/**
 * Message, headers and body may be null; the code is always set.
 */
class HttpResponse2(
        val code: Int, val message: String?, val headers: Map<String, String>?, val body: String?) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
