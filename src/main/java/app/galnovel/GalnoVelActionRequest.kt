/*
 * Defines the endpoint for recording a jump action. It supplies only the URL; the request
 * machinery comes from RequestDefiner.
 */
package app.galnovel

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import app.net.callback2.RequestDefiner
import app.util.text.StringUtils2

class GalnoVelActionRequest : RequestDefiner() {
    /**
     * 网络请求路径,不含字段参数
     *
     * @return 网络请求的url地址
     */
    override fun url(): String {
        val patch = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 22481, arrayOfNulls(0), String::class.java)
        if (patch.isSupported) {
            return patch.result as String
        }
        // The host and the path are joined into a fresh StringBuilder on every call, so no builder
        // state carries over between calls.
        return StringUtils2.appendTwoStringsBuild(StringBuilder(), "https://app.secondhand.example", "/zz/v2/zzlogic/recordjumpaction")
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
