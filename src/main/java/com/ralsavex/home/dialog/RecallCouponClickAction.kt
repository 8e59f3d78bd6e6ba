/*
 * No-argument callback that opens the button's jumpUrl with the view's context and then sends a
 * receiveCoupon request for the button's channel.
 */
package com.ralsavex.home.dialog

import android.view.View

import com.dortefen.ralsavex.dialog.DialogControllerParamButtonVo
import com.ralsavex.home.lemon.service.IHomeService

import app.router.RouteHelper
import network.callback.NetworkHolder

class RecallCouponClickAction(private val btnVo: DialogControllerParamButtonVo?, private val view: View) :
    Function0<Unit> {
    override fun invoke() {
        RouteHelper.parseRouteBusFromString(btnVo?.jumpUrl).navigate(view.context)
        val service = NetworkHolder.client.createService(IHomeService::class.java)
        // The call is enqueued with a null callback, so its response is not handled here.
        service.receiveCoupon(btnVo?.channel).enqueue(null)
    }

}
