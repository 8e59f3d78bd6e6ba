/*
 * Pushes each LiveData value into a MyselfWishListHelper: onChanged casts it to MyselfWishListVo,
 * and setData stores it, marks the helper's data as available exactly when the value is non-null,
 * and asks the helper to refresh. Both methods return early if a Robust patch reports that it
 * handled the call.
 */
package com.dortefen.ralsavex.fragment.myself.v4.childfragment

import androidx.lifecycle.Observer
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.vo.myself.MyselfWishListVo
import app.legacy.main.fragment.myself.section.child.MyselfWishListHelper

class WishListLiveDataObserver<T>(
    private val fragment: MyselfWishListHelper
) : Observer<T> {
    companion  object{
        @JvmField
        var changeQuickRedirect:ChangeQuickRedirect?=null;
    }
    override fun onChanged(t: T) {
        if(PatchProxy.proxy(arrayOf<Any?>(t),this,changeQuickRedirect,false,14279,
                arrayOf(Any::class.java),Void.TYPE).isSupported) return;
        var ret = t as MyselfWishListVo?;
        setData(ret);
    }

    private fun setData(data:MyselfWishListVo?){
        if(PatchProxy.proxy(arrayOf(data),this,changeQuickRedirect,false,14280,
                arrayOf(MyselfWishListVo::class.java),Void.TYPE).isSupported) return;
        fragment.wishListVo = data;
        // No content check is made here, so any non-null object counts as available whatever it
        // contains.
        fragment.setDataAvailable(data != null)
        fragment.notifyDataChanged()
    }
}
