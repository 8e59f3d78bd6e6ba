/*
 * Stateless callback that shows the given message as an error-style toast; being an object, one
 * instance serves every caller.
 */
package com.ralsavex.minigoodsdetail.adapter

import app.toast.ToastStyle
import app.toast.Toaster
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object CollectionErrorToast : (String) -> Unit {

  @JvmField
  var changeQuickRedirect: ChangeQuickRedirect? = null

  override fun invoke(it: String) {
    // Skipped entirely when a patch in changeQuickRedirect handles the call.
    if (PatchProxy.proxy(
        arrayOf<Any>(it),
        this,
        changeQuickRedirect,
        false,
        51492,
        arrayOf(String::class.java),
        Void.TYPE
      ).isSupported
    ) {
      return
    }
    Toaster.makeWithStyle(it, ToastStyle.ERROR).show3()
  }

}
