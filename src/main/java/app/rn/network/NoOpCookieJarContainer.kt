/*
 * A ReactCookieJarContainer whose setCookieJar drops the jar it is given.
 */
package app.rn.network

import com.facebook.react.modules.network.ReactCookieJarContainer
import com.meituan.robust.ChangeQuickRedirect
import okhttp3.CookieJar

class NoOpCookieJarContainer : ReactCookieJarContainer() {

    /**
     * The passed jar is never stored, so none gets installed.
     */
    override fun setCookieJar(cookieJar: CookieJar) {
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
