/*
 * Routes a notification sent from a web page by its name. A phone update goes to
 * PhoneChangeStrategy. A publish-page close parses the JSON args, then either marks the publish
 * chain as published or sets an OK result on the host activity, and may delete a draft through the
 * API client. A task refresh is re-dispatched on EventBus2, a live follow result goes to a routed
 * service, and any other name is posted as a NotificationEvent. Every path completes the request,
 * except a publish-close that throws, which fails it and returns before completion.
 */
package com.dortefen.ralsavex.webview.ability.system.notification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.dortefen.ralsavex.event.NotificationEvent
import com.dortefen.ralsavex.framework.event.EventBus
import app.util.PhoneChangeStrategy
import com.dortefen.ralsavex.vo.WebRefreshTaskVo
import com.ralsavex.module.live.liveroom.utils.LiveFollowUserCaller
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.publish.pangu.PublishChainManager
import com.ralsavex.publish.pangu.utils.PanguEventCenter
import com.ralsavex.publish.pangu.vo.WebPublishSuccessEventInfo
import com.ralsavex.util.common.AppUtils
import com.ralsavex.api.core.ApiClient
import com.ralsavex.router.ZRouter
import com.ralsavex.flutter.wrapper.event.EventBus2

import java.util.HashMap

@Ability
class NotificationAbility : BridgeAbility() {

    @AbilityMethod(SendNotificationParam::class)
    fun sendNotification(req: BridgeRequest<SendNotificationParam>) {
        when (req.param.name) {
            "ZZ_NOTIFICATION_DID_UPDATE_PHONE" -> {
                // Hands the host activity and the new number from the request to the strategy,
                // with the fixed argument 7.
                PhoneChangeStrategy.execute(7, hostActivity, req.param.newPhoneNumber)
            }
            "ZZ_NOTIFICATION_PUBLISH_PAGE_CLOSE" -> {
                try {
                    val publishSuccessEventInfo = AppUtils.getJsonParser()
                            .fromJson(req.param.args, WebPublishSuccessEventInfo::class.java)
                    // With no parsed info or an empty publishChainId, the only step is setting
                    // RESULT_OK with an empty Intent on the host activity, if there is one.
                    if(publishSuccessEventInfo == null || TextUtils.isEmpty(publishSuccessEventInfo.publishChainId))
                        hostActivity?.setResult(Activity.RESULT_OK, Intent())
                    else{
                        val chainId = publishSuccessEventInfo.publishChainId
                        val goodInfoWrapper = PublishChainManager.getInstance().getChain(chainId)
                        // If no chain is registered under the id, marking is skipped, but the
                        // publish-success notice is still sent.
                        goodInfoWrapper?.setPublished(true)
                        PanguEventCenter.getInstance().notifyPublishSuccess()
                    }


                    // Draft deletion runs separately from the chain check above, and only when
                    // both draftId and infoId are non-empty.
                    if(!TextUtils.isEmpty(publishSuccessEventInfo?.draftId) && !TextUtils.isEmpty(publishSuccessEventInfo?.infoId)){
                        //执行删除草稿箱草稿
                        val bundle = Bundle().apply {
                            putString("goodDraftId", publishSuccessEventInfo?.draftId)
                            putString("infoId", publishSuccessEventInfo?.infoId)
                        }
                        // The delete request is fired and its response is not examined here.
                        ApiClient
                                .getInstance()
                                .request()
                                .module("main")
                                .controller("publishModule")
                                .action("deleteDraftInfo")
                                .params(bundle)
                                .build()
                                .call()
                    }

                }catch (e: Exception){
                    e.printStackTrace()
                    // Any exception from parsing, chain handling or the delete call fails the
                    // request, and the early return keeps complete() from also running.
                    req.fail()
                    return
                }
            }
            "refresh-task" -> {
                var webRefreshTaskVo: WebRefreshTaskVo? = AppUtils.getJsonParser().fromJson(req.param.args, WebRefreshTaskVo::class.java)
                val param: MutableMap<String, Any> = HashMap()
                // If parsing yields null, the event is still dispatched, with an empty map.
                webRefreshTaskVo?.let {
                    param["infoid"] = it.infoid
                    param["taskId"] = it.taskId
                }
                EventBus2.getInstance().dispatch("myPublishPage", "refreshTask", param)
            }
            "ZZ_NOTIFICATION_LIVE_FOLLOW_USER" -> ZRouter.getInstance().getService(LiveFollowUserCaller::class.java).onFollowUserResult(req.param.args)
            else -> EventBus.post(NotificationEvent().apply {
                this.name = req.param.name
                this.setArgs(req.param.args)
            })
        }
        // Reached by every branch except a failed publish-close.
        req.complete()
    }

    /**
     * All fields are optional. newPhoneNumber is read only by the phone-update branch.
     */
    class SendNotificationParam(
            val name: String?,
            val args: String?,
            val newPhoneNumber: String?
    ) : InvokeParam()
}
