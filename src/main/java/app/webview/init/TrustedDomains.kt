/*
 * Returns a new mutable list of domain strings on each call, so a caller's changes never reach
 * later calls.
 */
package app.webview.init

object TrustedDomains {

    fun getDomains(): List<String> {
        return ArrayList<String>().apply {
            add(".58.com")
            add(".ralsavex.com")
            add(".zhuanstatic.com")
            add(".zhaoliangji.com")
            add("m.caihuoxia.com")
        }
    }
}
