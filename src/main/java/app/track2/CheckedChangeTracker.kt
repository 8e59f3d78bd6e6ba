/*
 * Reports a compound button's checked-state change to ZPMManager as a view click. PatchProxy.proxy
 * runs first and gives the shared changeQuickRedirect the chance to handle the call.
 */
package app.track2

import android.widget.CompoundButton
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.autotrack.sdk.AutoTrackOnCheckedChangeListener
import com.ralsavex.zpm.ZPMManager

class CheckedChangeTracker : AutoTrackOnCheckedChangeListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The Boolean is passed as a byte, true as 1 and false as 0. If the proxy reports
        // isSupported, the body is skipped and nothing is reported.
        if (PatchProxy.proxy(arrayOf<Any?>(buttonView, (if (isChecked) 1 else 0).toByte()), this, changeQuickRedirect,
                false, 94606,
                arrayOf<Class<*>>(
                CompoundButton::class.java, Boolean::class.java),
                Void.TYPE).isSupported) {
            return
        }
        // The report is the same whether the button was checked or unchecked.
        ZPMManager.handleViewClick(buttonView)
    }
}
