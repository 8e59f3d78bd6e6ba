/*
 * Feeds LiveData updates into a MyselfForSaleListHelper: onChanged casts the value to
 * NewComerForSaleListVo and passes it to setData, which stores it on the helper, updates the
 * helper's availability flag and then triggers a refresh. Each method returns early when a Robust
 * patch reports that it handled the call.
 */
package com.dortefen.ralsavex.fragment.myself.v4.childfragment

import androidx.lifecycle.Observer
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.vo.myself.NewComerForSaleListVo
import com.ralsavex.module.coreutils.impl.UtilExport
import app.legacy.main.fragment.myself.section.child.MyselfForSaleListHelper

class ForSaleListLiveDataObserver<T>(
    private val fragment: MyselfForSaleListHelper,
) : Observer<T> {
    companion  object{
        @JvmField
        var changeQuickRedirect:ChangeQuickRedirect?=null;
    }
    override fun onChanged(t: T) {
        if(PatchProxy.proxy(arrayOf<Any?>(t),this,changeQuickRedirect,false,14272,
                        arrayOf(Any::class.java),Void.TYPE).isSupported) return;
        // A null value passes this nullable cast, but a non-null value of any other type throws
        // ClassCastException.
        var ret = t as NewComerForSaleListVo?;
        setData(ret);
    }

    private fun setData(data:NewComerForSaleListVo?){
        if(PatchProxy.proxy(arrayOf(data),this,changeQuickRedirect,false,14273,
                arrayOf(NewComerForSaleListVo::class.java),Void.TYPE).isSupported) return;
        fragment.forSaleListVo = data;
        // Unless a patch on the helper's redirect handles either check, data counts as available
        // only when it is non-null and its guideCateList is non-empty, so an empty list gives
        // false.
        if (!PatchProxy.proxy(arrayOf(fragment, data), null, MyselfForSaleListHelper.changeQuickRedirect, true, 14265,
                arrayOf(MyselfForSaleListHelper::class.java, NewComerForSaleListVo::class.java), Void.TYPE).isSupported
            && !PatchProxy.proxy(arrayOf(data), fragment, MyselfForSaleListHelper.changeQuickRedirect, false, 14264,
                arrayOf(NewComerForSaleListVo::class.java), Void.TYPE).isSupported) {
            fragment.setDataAvailable(!(data == null || UtilExport.ARRAY.isEmpty(data.guideCateList)))
        }
        // This runs whether or not the availability step was skipped.
        fragment.notifyDataChanged()

    }
}
