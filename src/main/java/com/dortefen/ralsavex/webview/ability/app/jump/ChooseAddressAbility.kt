/*
 * Lets a web page open the address picker and hear which address was chosen. chooseAddress
 * subscribes this ability to the EventBus, keeps the request, and launches ChooseAddressFragment
 * with the given address id. Each AddressSelectEvent then calls that request back with the event
 * data, until onDetach unsubscribes and drops the request.
 */
package com.dortefen.ralsavex.webview.ability.app.jump

import android.app.Activity
import com.dortefen.ralsavex.event.AddressSelectEvent
import com.dortefen.ralsavex.framework.event.EventBus
import com.dortefen.ralsavex.fragment.ChooseAddressFragment
import com.dortefen.ralsavex.vo.AddressVo
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@Ability
class ChooseAddressAbility : BridgeAbility() {
    private var mReq: BridgeRequest<ChooseAddressParam>? = null

    data class ChooseAddressParam(val addressId: String?) : InvokeParam()


    @AbilityMethod(requestClass = ChooseAddressParam::class)
    fun chooseAddress(req: BridgeRequest<ChooseAddressParam>) {
        val addressVo = AddressVo().apply {
            id = req.getParam().addressId
        }

        EventBus.register(this)
        /**
         * Only the latest request is kept, so a second call changes where later selections are
         * sent.
         */
        mReq = req
        ChooseAddressFragment.launch(hostActivity as Activity?, addressVo, "", true)
        req.complete()
    }


    fun onEventMainThread(event: AddressSelectEvent) {
        if (mReq != null) {
            mReq?.callback("0", "选择地址返回", "addressJson", event.data)
        }
    }

    override fun onDetach() {
        EventBus.unregister(this)
        mReq = null
    }

}
