/*
 * Forwards a live room's custom barrage messages to the web page. registerLiveIM removes any
 * earlier registration, then creates a barrage service for the room and a main-thread coroutine
 * scope. It collects custom messages and completes the same responder once for each pass-through
 * message. unregisterLiveIM and onDetach cancel the scope and destroy the service.
 */
package com.ralsavex.module.livekit.infrastructure.web

import androidx.annotation.Keep
import app.rn.bridge.BridgeBinding
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.EmptyInvokeParam
import app.webcontainer.dialog.api.FieldMarker
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import com.ralsavex.module.gsonutil.impl.UtilExport
import com.ralsavex.module.livekit.infrastructure.sdk.impl.BarrageServiceImpl
import com.ralsavex.module.livekit.live.room.model.barrage.FEPassThroughData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 直播间IM弹幕Ability
 */
@BridgeBinding
@BridgeAnnotation
class LiveIMAbility : AbilityBase() {

    // 用于中转消息
    @Volatile
    private var collectScope: CoroutineScope? = null

    /**
     * Replaced on each registration and destroyed by unregisterInternal; guarded by the instance
     * lock.
     */
    @Volatile
    private var barrageStreamService: BarrageServiceImpl? = null

    override fun onDetach() {
        super.onDetach()
        unregisterInternal()
    }

    private fun unregisterInternal() {
        // Reentrant, so registerLiveIM can call this while already holding the same lock.
        synchronized(this) {
            collectScope?.cancel()
            collectScope = null
            barrageStreamService?.destroy()
            barrageStreamService = null
        }
    }

    @AbilityMethod(param = Item::class)
    fun registerLiveIM(e: JsInvokeResponder<Item>) {
        synchronized(this) {
            unregisterInternal()
            val roomId = e.invokeParam.roomId
            // 初始化 IM 相关
            barrageStreamService = BarrageServiceImpl().apply {
                // A null roomId is passed as an empty string.
                init(roomId.orEmpty())
            }
            // SupervisorJob keeps a failed child from cancelling the scope, and Main makes each
            // completion run on the main thread.
            collectScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        }
        // Launched outside the lock; if an unregister runs first, collectScope is null and nothing
        // is collected.
        collectScope?.launch {
            // Ends the coroutine quietly if the service has already been destroyed.
            val incomeChannel = this@LiveIMAbility.barrageStreamService?.observeCustomMessages() ?: return@launch
            incomeChannel.collect {
                // Other message types are dropped, and each pass-through message is sent to the
                // page with its business id and Gson JSON.
                if (it.data is FEPassThroughData) {
                    e.completeWithVarargs(0, "成功",
                        "businessId", it.rawBusinessId,
                        "data", UtilExport.GSON.toJson((it.data as FEPassThroughData))
                    )
                }
            }
        }
    }
    @AbilityMethod(param = Item::class)
    fun unregisterLiveIM(e: JsInvokeResponder<Item>) {
        unregisterInternal()
        // Answers with code 0 after tearing down any registration, even if nothing was registered.
        e.completeWithCode(0)
    }

    @Keep
    class Item(
        @FieldMarker
        val roomId: String?
    ): EmptyInvokeParam()

}
