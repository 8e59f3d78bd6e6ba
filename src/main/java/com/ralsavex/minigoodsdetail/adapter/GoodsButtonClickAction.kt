/*
 * Handles a goods button tap. A button with availableCoupon "1" on goods with a non-empty redList
 * first claims that batch through MGDItemViewModel, and only after success shows any returned
 * message and opens the button's link. The fragment stays busy during the claim and is cleared in
 * the success callback. Every other case goes straight to jumpUrl.
 */
package com.ralsavex.minigoodsdetail.adapter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.minigoodsdetail.AbsJalvoNiaDetailFragment
import com.ralsavex.minigoodsdetail.viewmodel.MGDItemViewModel
import com.ralsavex.minigoodsdetail.vo.MGDItemBaseButtonVo
import com.ralsavex.minigoodsdetail.vo.MGDItemGoodsButtonItemVo

import app.router.RouteHelper
import app.toast.ToastStyle
import app.toast.Toaster
import app.common.util.JumpUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GoodsButtonClickAction(
    private val buttonVo: MGDItemBaseButtonVo,
    private val holder: MGDGoodsViewHolder,
    private val fragment: AbsJalvoNiaDetailFragment
) :
    Function0<Unit> {
    companion object {
        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun invoke() {
        // An installed Robust patch can replace the whole click handling.
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                51467,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) return
        // Both checks here, plus a non-empty redList below, are needed for the claim path;
        // anything else falls through to the plain navigation at the end.
        if (buttonVo is MGDItemGoodsButtonItemVo && buttonVo.availableCoupon == "1") {
            val goodsVo = holder.binding.goodsVo
            val redList = goodsVo?.redList
            if (redList != null && redList.length > 0) {
                fragment.setOnBusy(true, false)

                // ViewModelProvider scoped to the fragment returns the fragment's existing
                // MGDItemViewModel, or creates one.
                val viewModel = ViewModelProvider(fragment)[MGDItemViewModel::class.java]
                viewModel.receiveRedBatch(
                    holder.binding.goodsVo?.redList,
                    onSucceed = { toast ->
                        fragment.setOnBusy(false, false)
                        toast?.let { text ->
                            // show the returned message on the main thread after a short delay
                            GlobalScope.launch(Dispatchers.Main) {
                                // The message appears 1500 ms after the claim succeeds and is
                                // built with a 2000 ms duration.
                                delay(1500)
                                val toastView = Toaster.makeWithStyleAndDuration(text, ToastStyle.DEFAULT, 2000)
                                toastView.forceShow = true
                                toastView.show()
                            }

                        }
                        val jumpUrl = (buttonVo as MGDItemGoodsButtonItemVo).jumpUrl
                        if (jumpUrl != null) {
                            // open the button's link unless it is empty
                            if (!PatchProxy.proxy(
                                    arrayOf(jumpUrl, fragment),
                                    null,
                                    JumpUtil.changeQuickRedirect,
                                    true,
                                    39925,
                                    arrayOf(String::class.java, Fragment::class.java),
                                    Void.TYPE
                                ).isSupported && jumpUrl.isNotEmpty()
                            ) {
                                // Navigation happens only when jumpUrl is non-null and non-empty,
                                // and no JumpUtil patch reports the call as handled.
                                RouteHelper.parseRouteBusFromString(jumpUrl).navigate(fragment)
                            }
                        }
                    }
                )
                // Returning here stops the fallback navigation, so the link is opened only from
                // the success callback.
                return
            }
        }
        // Reached for non-coupon buttons and for coupon buttons whose goods have no non-empty
        // redList; the base jumpUrl goes to the router without a null or empty check.
        RouteHelper.parseRouteBusFromString(buttonVo.jumpUrl).navigate(fragment)
    }
}
