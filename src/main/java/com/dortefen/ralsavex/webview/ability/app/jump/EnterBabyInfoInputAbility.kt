/*
 * Lets a web page open the baby info edit page through the bridge and report back when the user
 * has filled it in. enterBabyInfoInput stores the request and routes to the edit page with request
 * code 100. It answers success at once, or failure when there is no host activity. The ability
 * registers with the event bus in onCreate and unregisters in onDestroy. While it is registered,
 * onEventMainThread looks for an OK result with code 100 and calls success again on the stored
 * request.
 */
package com.dortefen.ralsavex.webview.ability.app.jump

import android.app.Activity
import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.event.ActivityResultEvent
import com.dortefen.ralsavex.framework.event.EventBus
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.container.buz.bridge.LifecycleAbility
import com.ralsavex.zzrouter.core.RouterBuilder

@Ability
class EnterBabyInfoInputAbility : BridgeAbility(), LifecycleAbility {
    /**
     * Holds the latest request so the later activity result can be reported on it; a new call
     * replaces the earlier request.
     */
    private var mReq: BridgeRequest<EnterBabyInfoInputParam>? = null
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @AbilityMethod(param = EnterBabyInfoInputParam::class)
    fun enterBabyInfoInput(req: BridgeRequest<EnterBabyInfoInputParam>) {
        mReq = req
        // Without a host activity there is nothing to navigate from, so the fail callback with
        // code "-2" runs and no page opens.
        hostActivity?.let {
            RouterBuilder.create().setTradeLine("baby").setPageType("babyEdit")
                .setAction("jump")
                .putString("babyTitle", req.getParam().title)
                .putString("babyContent", req.getParam().content)
                .putString("babySource", "6")
                .putInt("babyRequestCode", 100)
                .navigate(it)
            // Success here only means the edit page was opened; the filled-in result comes later
            // through onEventMainThread.
            req.callbackSuccess("0", "调用成功")
        } ?: run {
            req.callbackFail("-2", "activity is null")
        }
    }

    // Result of the baby edit page opened with request code 100
    fun onEventMainThread(event: ActivityResultEvent) {
        if (mReq != null && event.getRequestCode() == 100 && event.getResultCode() == Activity.RESULT_OK) {
            mReq?.callbackSuccess("0", "填写宝宝成功")
        }
    }
    override fun onPause() {
        super<LifecycleAbility>.onPause()
    }

    override fun onResume() {
        super<LifecycleAbility>.onResume()
    }

    override fun onStart() {
        super<LifecycleAbility>.onStart()
    }

    override fun onStop() {
        super<LifecycleAbility>.onStop()
    }

    override fun onCreate() {
        // Registration must be in place before the edit page returns, or the ActivityResultEvent
        // is never delivered here; onDestroy removes it.
        EventBus.register(this)
    }

    override fun onDestroy() {
        EventBus.unregister(this)
    }
    data class EnterBabyInfoInputParam(
        val title: String?,
        val content: String?
    ): InvokeParam(){
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

        }

    }
}
