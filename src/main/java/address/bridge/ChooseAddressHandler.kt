/*
 * Lets page script open the address list in choose mode and get the picked address back.
 * chooseAddress keeps the responder in mReq, routes to the core myAddress page with the caller's
 * values and a request code, then completes the call. onActivityResult matches that request code
 * and answers the kept responder with the chosen AddressVo or a failure. onDetach drops the
 * responder.
 */
package address.bridge

import android.content.Intent
import app.router.RouteHelper
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.WantCodeField
import app.rn.bridge.BridgeBinding
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.vo.AddressVo
import com.ralsavex.module.webview.container.buz.bridge.IOnActivityResult
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@BridgeAnnotation
@BridgeBinding
class ChooseAddressHandler : AbilityBase(), IOnActivityResult {

    /**
     * Every field is a nullable String that goes to the route unchanged, so a missing value
     * reaches the address page as null.
     */
    data class ChooseAddressParam(val addressId: String?, val isHalfScreen: String?, val lon: String?,
                                  val lat: String?, val scene: String?, val stayListAfterEdit: String?, val autoJumpAddPage: String?) : InvokeParam() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Starts at 0. The same value is set on the route and compared in onActivityResult, so those
     * two uses must stay in step.
     */
    @field:WantCodeField
    private var REQUEST_CODE_CHOOSE_ADDRESS: Int = 0

    /**
     * Holds the responder of the latest chooseAddress call; a second call replaces it before the
     * first result arrives.
     */
    private var mReq: JsInvokeResponder<ChooseAddressParam>? = null

    @AbilityMethod(param = ChooseAddressParam::class)
    fun chooseAddress(mReq: JsInvokeResponder<ChooseAddressParam>) {
        // When PatchProxy reports the call as supported, the method returns without storing the
        // responder or navigating.
        if (PatchProxy.proxy(arrayOf<Any>(mReq), this, changeQuickRedirect, false, 34440, arrayOf(JsInvokeResponder::class.java), Void.TYPE).isSupported) {
            return
        }
        // The parameter shadows the field, so this. is needed to keep the responder for
        // onActivityResult.
        this.mReq = mReq
        // isChoose 1 and enableAddFunc 0 are fixed; the other extras come from the script's
        // parameters.
        val bus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("myAddress").setAction("jump")
                .putString("addressId", mReq.invokeParam.addressId)
                .putString("lon", mReq.invokeParam.lon)
                .putString("lat", mReq.invokeParam.lat)
                .putString("isHalfScreen", mReq.invokeParam.isHalfScreen)
                .putInt("isChoose", 1)
                .putString("scene", mReq.invokeParam.scene)
                .putInt("enableAddFunc", 0)
                .putString("stayListAfterEdit", mReq.invokeParam.stayListAfterEdit)
                .putString("autoJumpAddPage", mReq.invokeParam.autoJumpAddPage)
        bus.requestCode = this@ChooseAddressHandler.REQUEST_CODE_CHOOSE_ADDRESS
        bus.navigate(hostActivity)
        mReq.complete()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (PatchProxy.proxy(arrayOf<Any?>(requestCode, resultCode, intent), this, changeQuickRedirect, false, 34441, arrayOf(Integer.TYPE, Integer.TYPE, Intent::class.java), Void.TYPE).isSupported) {
            return
        }
        // With no pending responder, any result is ignored; this covers no earlier call, or a
        // responder cleared by onDetach or by an earlier non-pick result.
        if (mReq == null) return
        if (requestCode != REQUEST_CODE_CHOOSE_ADDRESS) {
            return
        } else if (resultCode == 1 && intent != null) {
            val addressObj = intent.getSerializableExtra("resultAddress")
            // A missing extra, or one of another type, becomes null and is answered with code -1
            // and a null addressJson.
            val address = (addressObj as? AddressVo)

            if (address != null) {
                mReq?.completeWithStringVarargs("0", "选择地址返回", "addressJson", address)
            } else {
                mReq?.completeWithStringVarargs("-1", "选择地址失败", "addressJson", null)
            }
        } else mReq = null
    }

    /**
     * Clears the responder so that a result arriving after detach is ignored.
     */
    override fun onDetach() {
        mReq = null
    }
}
