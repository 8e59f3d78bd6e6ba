/*
 * Handles the app history response by filling the bottom sheet's version option lists and binding
 * them to two spinners. ConfirmClickListener later reads these spinners.
 */
package welsatix.info.dialog

import android.widget.ArrayAdapter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.melnefen.tool.zz.base.zpmheat.BottomSheetDialog
import com.ralsavex.melnefen.tool.zz.base.zpmheat.api.AppHistoryInfo
import app.res.drawable.ResourceIds

class HistoryCallback(private val dialog: BottomSheetDialog)
    : ZZCallback<AppHistoryInfo>() {
    override fun onSuccess(info: AppHistoryInfo?) {
        if(PatchProxy.proxy(arrayOf(info),this,changeQuickRedirect,false,96864,arrayOf(AppHistoryInfo::class.java),Void.TYPE).isSupported){
            return
        }
        // The options are appended, not cleared. For versionList [a, b] and empty lists, min
        // becomes [a, b] and max becomes ["---", a, b], so only the max list starts with a
        // placeholder.
        info?.let {
            val list = it.versionList
            list?.let { l ->
                dialog.minVersionOptions.addAll(l)
                dialog.maxVersionOptions.add(0, "---")
                dialog.maxVersionOptions.addAll(l)
            }
        }

        // The adapters are built even when info or its list is null, so the spinners then show
        // whatever the lists already hold. spinner3 gets the max list and spinner4 gets the min
        // list.
        val minVersionAdapter: ArrayAdapter<String> = ArrayAdapter(dialog.activity, ResourceIds.spinner_item, dialog.minVersionOptions);
        minVersionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        val maxVersionAdapter: ArrayAdapter<String> = ArrayAdapter(dialog.activity, ResourceIds.spinner_item, dialog.maxVersionOptions);
        maxVersionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        dialog.spinner3.adapter = maxVersionAdapter;
        dialog.spinner4.adapter = minVersionAdapter;
    }

    /**
     * Errors do nothing beyond the patch check, and onFail does nothing at all.
     */
    override fun onError(throwable: Throwable) {
        if(PatchProxy.proxy(arrayOf(throwable),this,changeQuickRedirect,false,96865,arrayOf(Throwable::class.java),Void.TYPE).isSupported){
            return
        }
    }

    override fun onFail(respCode: Int, errMsg: String?) {
    }
    
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
