/*
 * Defines the typed network request whose response is parsed as CheckPicQualityRespVo. Its URL is
 * the business server base from ServerConfig with "picRecognizeDim" appended, unless the patch
 * proxy supplies a URL itself.
 */
package app.publish.spider.child.media

import app.config.ServerConfig
import app.net.callback2.TypedRequestDefiner
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.publish.spider.childfragment.media.CheckPicQualityRespVo

class PicRecognizeRequest: TypedRequestDefiner<CheckPicQualityRespVo>() {

    override fun url(): String {
        // url takes no arguments, so the proxy gets empty argument and type arrays.
        val PATCH_PROXY_RESULT = PatchProxy.proxy(
            arrayOfNulls<Any>(
                0
            ), this, changeQuickRedirect, false, 82064,
            arrayOfNulls<Class<*>>(
                0
            ), String::class.java
        )
        return if (PATCH_PROXY_RESULT.isSupported) {
            PATCH_PROXY_RESULT.result as String
        } else StringUtils2.appendTwoStringsBuild(
            StringBuilder(),
            ServerConfig.business,
            "picRecognizeDim"
        )
    }
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
