package welsatix.info.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import app.res.drawable.ResourceIds

/**
 * Holds one shared loading dialog for the whole process.
 */
object LoadingDialogHelper {
    private var dialog: Dialog? = null
    private var dialogContext: Context? = null

    fun showLoading(context: Context?) {
        if(PatchProxy.proxy(arrayOf(context),this,changeQuickRedirect,false,96871,arrayOf(Context::class.java),Void.TYPE).isSupported){
            return
        }
        // The dialog is built with the first context given, which must not be null. Later
        // calls reuse it unless given another context, which builds a new one.
        if (dialog == null || (context != null && context !== dialogContext)) {
            dialog = Dialog(context!!)
            dialogContext = context
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // It cannot be cancelled, so only dismissDialog closes it.
            dialog!!.setCancelable(false)
            dialog!!.setContentView(ResourceIds.dialog_loading)
        }
        dialog!!.show()
    }

    fun dismissDialog() {
        if(PatchProxy.proxy(arrayOf<Any>(),this,changeQuickRedirect,false,96872,arrayOf<Class<*>>(),Void.TYPE).isSupported){
            return
        }
        // Dismissing keeps the instance, so the next showLoading reuses it.
        if (dialog != null) {
            dialog!!.dismiss()
        }
    }
    
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
