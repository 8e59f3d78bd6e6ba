/*
 * Drives the luxury red pack pendant on a search result fragment. Binding a pendant view attaches
 * a click action; while the pack is not received, the click goes through a login check and then
 * sends a receive request. The request goes to a lazily built service. Its result is handed to
 * LuxuryRedPackCallback with the fragment's view lifecycle owner and this manager. The manager
 * keeps shared state for the callback and click action: received and exposed flags, popup and
 * pendant data, the bound view, and the call in flight.
 */
package com.ralsavex.searchresult.redpack

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import app.search.redpack.LuxuryRedPackCallback
import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.utils.LoginHelper
import com.ralsavex.module.network.retrofitzz.ZZCall
import com.ralsavex.searchresult.sub.ServiceApis
import network.callback.NetworkHolder

class SearchLuxuryRedPackManager(val fragment: Fragment) {
    val childFragmentManager: FragmentManager
        get() {
            return fragment.childFragmentManager
        }

    /**
     * The click action reads this and skips receiving once it is true.
     */
    var received: Boolean = false
    var exposed: Boolean = false
    var popInfo: RedPackPopInfoVo? = null
    var pendantInfo: RedPackPendantInfoVo? = null
    var pendantView: SearchRedPackPendantView? = null
    /**
     * Kept so that starting a new receive cancels the previous call first, leaving at most one
     * call started here in flight.
     */
    var receiveCall: ZZCall<RedPackReceivedRespVo>? = null
    var receivedPendant: RedPackReceivedRespVo.PendantInfo? = null

    /** Whether the result list is scrolling; the fragment's scroll listener keeps it. */
    var isListScrolling: Boolean = false

    /**
     * Keeps the pendant view; a click on it receives the red pack while it is not received yet.
     */
    fun bindPendantView(view: SearchRedPackPendantView?) {
        pendantView = view
        view?.setOnPendantClickListener(BindPendantViewAction(this))
    }

    /**
     * Internal so the click action can call it. The receive block is passed to wrapEnsureLogin,
     * and the block passed to invoke rebinds the view with the current pendant content.
     */
    internal fun ensureLoginAndReceive(planId: String?) {
        val loginParam = LoginHelper.from(fragment)
        loginParam.wrapEnsureLogin {
            receiveLuxuryRedPack(planId)
        }.invoke {
            // 展示红包
            pendantView?.bindData(pendantInfo?.content)
        }
    }

    private fun receiveLuxuryRedPack(planId: String?) {
        if (planId.isNullOrEmpty()) return
        // Reading viewLifecycleOwner throws when the fragment has no view. runCatching turns that
        // into null, and the receive is then dropped.
        val lifecycleOwner = kotlin.runCatching { fragment.viewLifecycleOwner }.getOrNull() ?: return

        receiveCall?.cancel()

        receiveCall = serviceApis.receiveRedPack(planId)

        receiveCall?.enqueue(LuxuryRedPackCallback(lifecycleOwner, this))
    }

    /**
     * Created on first use, so no service is built until a receive happens.
     */
    private val serviceApis by lazy {
        NetworkHolder.client.createService(ServiceApis::class.java)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
