/*
 * Shows a toast built from a url string and a style through Toaster. A mask-driven variant
 * supplies the default style.
 */
package app.support

import app.toast.ToastStyle
import app.toast.Toaster
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object ImageLoadStarter {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmStatic
    fun startLoad(url: String?, style: ToastStyle?) {
        // When PatchProxy reports isSupported, no toast is shown at all.
        if (PatchProxy.proxy(arrayOf(url, style), null, changeQuickRedirect, true, 39717, arrayOf(String::class.java, ToastStyle::class.java), Void.TYPE).isSupported) return
        Toaster.makeWithStyle(url, style).show()
    }

    // Bit 0 of mask selects the default style; otherwise no style is passed on.
    @JvmStatic
    fun startLoadDefault(url: String?, style: ToastStyle?, mask: Int, ignored: Any?) {
        if (PatchProxy.proxy(arrayOf<Any?>(url, null, mask, null), null, changeQuickRedirect, true, 39718, arrayOf(String::class.java, ToastStyle::class.java, Integer.TYPE, Any::class.java), Void.TYPE).isSupported) return
        // Mask 1 shows ToastStyle.DEFAULT and mask 0 passes null, whatever style argument was
        // given.
        startLoad(url, if ((mask and 1) != 0) ToastStyle.DEFAULT else null)
    }
}
