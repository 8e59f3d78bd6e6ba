/*
 * Restores the immersive status bar after a LocalMediaViewV3 fragment detaches from the holder
 * fragment's child fragment manager, then unregisters itself so later detaches are not handled.
 */
package com.ralsavex.minigoodsdetail.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.base.preview.LocalMediaViewV3
import com.ralsavex.minigoodsdetail.JalvoNiaDetailActivity

class B2CReportFragmentCallback(
  private val holder: MGDGoodsViewHolder,
) : FragmentManager.FragmentLifecycleCallbacks() {

  override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
    // If a patch set in changeQuickRedirect claims this call, isSupported is true and the body
    // below is skipped.
    if (PatchProxy.proxy(
        arrayOf<Any>(fm, f),
        this,
        changeQuickRedirect,
        false,
        51498,
        arrayOf(
          FragmentManager::class.java,
          Fragment::class.java
        ), Void.TYPE
      ).isSupported
    ) {
      return
    }
    // Detaching any other fragment type leaves the callback registered.
    if (f is LocalMediaViewV3) {
      holder.fragment.childFragmentManager.unregisterFragmentLifecycleCallbacks(this)
      JalvoNiaDetailActivity.applyImmersiveStatusBar(holder.fragment.activity?.window)
    }
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

}
