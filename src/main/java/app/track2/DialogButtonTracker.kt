/*
 * Turns a dialog button press into a click report on the actual button view. It finds that view
 * through the framework or AppCompat AlertDialog. Any other dialog type ends up reporting null.
 */
package app.track2

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.autotrack.sdk.AutoTrackDialogOnClickListener
import com.ralsavex.zpm.ZPMManager

/**
 * dialog button 的一波处理
 */
class DialogButtonTracker : AutoTrackDialogOnClickListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onClick(dialogInterface: DialogInterface?, whichButton: Int) {
        // An intercepted call returns before any lookup or report happens.
        if (PatchProxy.proxy(arrayOf<Any?>(dialogInterface, whichButton), this, changeQuickRedirect, false, 94604,
                arrayOf<Class<*>>(DialogInterface::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        // A safe cast, so a DialogInterface that is not a Dialog becomes null and falls to the
        // else branch.
        val dialog = dialogInterface as? Dialog
        // whichButton is a button constant such as DialogInterface.BUTTON_POSITIVE, and getButton
        // turns it into that button's view. Both AlertDialog classes are matched because they
        // share no common type that has getButton.
        val clickItem = when (dialog) {
            is AlertDialog -> dialog?.getButton(whichButton)
            is androidx.appcompat.app.AlertDialog -> dialog?.getButton(whichButton)
            else -> null
        }
        ZPMManager.handleViewClick(clickItem)
    }
}
