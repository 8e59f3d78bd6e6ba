/*
 * Reports a tap on a multi-choice item in an AlertDialog's list as a click on that row's view. It
 * finds the dialog's ListView and turns the adapter position into the on-screen child index.
 */
package app.track2

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.ListView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.autotrack.sdk.AutoTrackDialogOnMultiChoiceClickListener
import com.ralsavex.zpm.ZPMManager

/**
 * dialog 上面的 list 的一波处理
 */
class DialogListTracker : AutoTrackDialogOnMultiChoiceClickListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onClick(dialogInterface: DialogInterface?, whichButton: Int, isChecked: Boolean) {
        // isChecked goes to the proxy as a byte, 1 or 0. A handled call skips the lookup.
        if (PatchProxy.proxy(arrayOf<Any?>(dialogInterface, whichButton, (if (isChecked) 1 else 0).toByte()), this,
                changeQuickRedirect, false, 94605, arrayOf<Class<*>>(
                DialogInterface::class.java, Int::class.java, Boolean::class.java),
                Void.TYPE).isSupported) {
            return
        }
        val dialog = dialogInterface as? Dialog
        // Only the framework and AppCompat AlertDialog expose listView. Other dialogs give null.
        val listItem: ListView? = when (dialog) {
            is AlertDialog -> dialog?.listView
            is androidx.appcompat.app.AlertDialog -> dialog?.listView
            else -> null
        }
        // whichButton is an adapter position, but getChildAt indexes only visible rows. For
        // example, position 7 with firstVisiblePosition 5 gives child 2. A row scrolled off screen
        // gives null.
        val clickItemView: View? = listItem?.getChildAt(whichButton - listItem.firstVisiblePosition)
        ZPMManager.handleViewClick(clickItemView)
    }
}
