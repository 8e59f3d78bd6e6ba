/*
 * Shows a notice message, then clears the image caches of Fresco's pipeline; commandKey and
 * commandRawData are not read. When an installed Robust patch claims the call through PatchProxy,
 * the patch runs instead and the body is skipped.
 */
package app.util

import app.live.warning.WarningFactory
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.im.business.contacts.candy.notify.CommandNotify

class CacheClearCommandListener : CommandNotify.CommandListener {
    override fun onReceivedCommand(commandKey: String, commandRawData: String?) {
        if (PatchProxy.proxy(arrayOf(commandKey, commandRawData), this, changeQuickRedirect, false, 27976, arrayOf<Class<*>>(String::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        WarningFactory.create().msg("清除图片缓存").notice()
        ImagePipelineFactory.getInstance().getImagePipeline().clearCaches()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
