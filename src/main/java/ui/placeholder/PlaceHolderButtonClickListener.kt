/*
 * Handles clicks on a placeholder layout's button. Between the click enter and exit calls, it
 * records an auto-tracked click. It then passes the layout's button and current state to the
 * callback, but only when that callback is a NetAndBtnPlaceHolderCallback.
 */
package ui.placeholder

import android.view.View
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.uilib.zzplaceholder.NetAndBtnLottiePlaceHolderLayout
import com.ralsavex.uilib.zzplaceholder.NetAndBtnPlaceHolderCallback

/**
 * The type Place hold button click listener.
 *
 */
internal class PlaceHolderButtonClickListener(private val layout: NetAndBtnLottiePlaceHolderLayout) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (PatchProxy.proxy(arrayOf<Any?>(layout, v), null, NetAndBtnLottiePlaceHolderLayout.changeQuickRedirect, true, 93320, arrayOf<Class<*>>(NetAndBtnLottiePlaceHolderLayout::class.java, View::class.java), Void.TYPE).isSupported) return
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        layout.callback.takeIf {
            it is NetAndBtnPlaceHolderCallback
        }?.also {
            (it as NetAndBtnPlaceHolderCallback).onButtonClick(layout.btnJump!!, layout.state)
        }
        NBSActionInstrumentation.onClickEventExit()
    }
}
