/*
 * Sends a message into one conversation and announces that the send has begun. sendMessage first
 * reports feature usage, then takes the ready-made raw message or builds one from the body by
 * message type. It stamps read-receipt and extension flags, routes the message by the conversation
 * ID prefix, and maps offline push options. It then hands a copy of the MessageInfo to the send
 * call and its callback, fills in the send-time fields on that copy, and broadcasts it to
 * observers.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.login.LoginStore
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo
import io.trtc.tuikit.atomicxcore.api.message.MessageInputStore
import io.trtc.tuikit.atomicxcore.api.message.MessageSenderInfo
import io.trtc.tuikit.atomicxcore.api.message.MessageStatus
import io.trtc.tuikit.atomicxcore.api.message.MessageType

import io.trtc.tuikit.atomicxcore.impl.common.FeatureUsageCallback
import io.trtc.tuikit.atomicxcore.impl.common.WeakListenerRegistry

import org.json.JSONObject

/**
 * The conversation ID must start with "c2c_" or "group_" for the message to get a receiver, as
 * worked out inside sendMessage.
 */
internal class MessageInputStoreImpl(private val conversationId: String) : MessageInputStore(conversationId) {

    override fun getConversationID(): String = conversationId

    override fun sendMessage(messageInfo: MessageInfo, completion: CompletionHandler?) {
        // The usage report runs on every call, before any check, so it is sent even when message
        // creation fails below.
        V2TIMManager.getInstance().callExperimentalAPI(
            "reportTUIFeatureUsage",
            JSONObject().apply {
                put("UIComponentType", 0x3EAL)
            }.toString(),
            FeatureUsageCallback()
        )

        // A raw message, when present, wins over messageBody and messageType, which are then
        // ignored.
        val v2Message = messageInfo.rawMessage ?: run {
            // With neither a raw message nor a body, v2Message becomes null and the method fails
            // below.
            val body = messageInfo.messageBody ?: return@run null
            when (messageInfo.messageType) {
                // A non-empty atUserList wraps the text message as an at-signed group message;
                // otherwise the plain text message is used.
                MessageType.TEXT ->
                    body.text?.let { text ->
                        V2TIMManager.getMessageManager().createTextMessage(text).let { msg ->
                            if (messageInfo.atUserList.isNotEmpty() && msg != null) {
                                V2TIMManager.getMessageManager()
                                    .createAtSignedGroupMessage(msg, ArrayList(messageInfo.atUserList))
                            } else msg
                        }
                    }
                // Only originalImagePath is read; without it no image message is built.
                MessageType.IMAGE ->
                    body.originalImagePath?.let {
                        V2TIMManager.getMessageManager().createImageMessage(it)
                    }
                MessageType.SOUND ->
                    body.soundPath?.let {
                        V2TIMManager.getMessageManager().createSoundMessage(it, body.soundDuration)
                    }
                // Both filePath and fileName are required; if either is missing the result is
                // null.
                MessageType.FILE ->
                    if (body.filePath != null && body.fileName != null) {
                        V2TIMManager.getMessageManager().createFileMessage(body.filePath, body.fileName)
                    } else null
                // Path, snapshot path and type are all required; videoDuration is passed as is.
                MessageType.VIDEO ->
                    if (body.videoPath != null && body.videoSnapshotPath != null && body.videoType != null) {
                        V2TIMManager.getMessageManager().createVideoMessage(
                            body.videoPath,
                            body.videoType,
                            body.videoDuration,
                            body.videoSnapshotPath
                        )
                    } else null
                // faceName is sent as its UTF-8 bytes together with faceIndex.
                MessageType.FACE ->
                    body.faceName?.let {
                        V2TIMManager.getMessageManager().createFaceMessage(
                            body.faceIndex,
                            it.toByteArray()
                        )
                    }
                // Only data is required; description and extensionInfo may be null.
                MessageType.CUSTOM -> {
                    val data = body.customMessage?.data
                    if (body.customMessage != null && data != null) {
                        V2TIMManager.getMessageManager().createCustomMessage(
                            data,
                            body.customMessage?.description,
                            body.customMessage?.extensionInfo
                        )
                    } else null
                }
                else -> null
            }
        }

        // Missing fields and unsupported types both end here, so no notification is sent; with a
        // null completion the failure goes unreported.
        if (v2Message == null) {
            completion?.onFailure(6017, "Failed to create im message")
            return
        }

        // Both flags are set on raw and built messages alike, which overrides whatever a raw
        // message carried.
        v2Message.setNeedReadReceipt(messageInfo.needReadReceipt)
        v2Message.setSupportMessageExtension(messageInfo.supportExtension)

        // For example, "c2c_alice" gives target "alice" and groupTarget null, while "group_g1"
        // gives target null and groupTarget "g1". An ID with neither prefix leaves both null.
        val target = if (conversationId.startsWith("c2c_"))
            conversationId.replaceFirst("c2c_", "") else null
        val groupTarget = if (conversationId.startsWith("group_"))
            conversationId.replaceFirst("group_", "") else null

        val v2OfflinePushInfo: V2TIMOfflinePushInfo? = messageInfo.offlinePushInfo?.let { v1 ->
            V2TIMOfflinePushInfo().apply {
                setTitle(v1.title)
                setDesc(v1.description)
                // Each key is applied only when its value has exactly the cast type; a value of
                // another type, such as a Long for an Int key, is skipped without error.
                val ext = v1.extensionInfo
                (ext["ext"] as? String)?.let { setExt(it.toByteArray()) }
                (ext["iOSSound"] as? String)?.let { setIOSSound(it) }
                (ext["iOSInterruptionLevel"] as? String)?.let { setIOSInterruptionLevel(it) }
                (ext["iOSImage"] as? String)?.let { setIOSImage(it) }
                (ext["iOSPushType"] as? Int)?.let { setIOSPushType(it) }
                (ext["ignoreIOSBadge"] as? Boolean)?.let { setIgnoreIOSBadge(it) }
                (ext["enableIOSBackgroundNotification"] as? Boolean)?.let {
                    enableIOSBackgroundNotification(it)
                }
                (ext["AndroidSound"] as? String)?.let { setAndroidSound(it) }
                (ext["AndroidOPPOChannelID"] as? String)?.let { setAndroidOPPOChannelID(it) }
                (ext["AndroidFCMChannelID"] as? String)?.let { setAndroidFCMChannelID(it) }
                (ext["AndroidXiaoMiChannelID"] as? String)?.let { setAndroidXiaoMiChannelID(it) }
                (ext["AndroidVIVOCategory"] as? String)?.let { setAndroidVIVOCategory(it) }
                (ext["AndroidHuaWeiCategory"] as? String)?.let { setAndroidHuaWeiCategory(it) }
                (ext["AndroidOPPOCategory"] as? String)?.let { setAndroidOPPOCategory(it) }
                (ext["AndroidHonorImportance"] as? String)?.let { setAndroidHonorImportance(it) }
                (ext["AndroidHuaWeiImage"] as? String)?.let { setAndroidHuaWeiImage(it) }
                (ext["AndroidHonorImage"] as? String)?.let { setAndroidHonorImage(it) }
                (ext["AndroidFCMImage"] as? String)?.let { setAndroidFCMImage(it) }
                (ext["AndroidVIVOClassification"] as? Int)?.let { setAndroidVIVOClassification(it) }
                (ext["AndroidOPPONotifyLevel"] as? Int)?.let { setAndroidOPPONotifyLevel(it) }
                (ext["AndroidMeizuNotifyType"] as? Int)?.let { setAndroidMeizuNotifyType(it) }
                (ext["HarmonyImage"] as? String)?.let { setHarmonyImage(it) }
                (ext["HarmonyCategory"] as? String)?.let { setHarmonyCategory(it) }
                (ext["ignoreHarmonyBadge"] as? Boolean)?.let { setIgnoreHarmonyBadge(it) }
                (ext["disablePush"] as? Boolean)?.let { disablePush(it) }
            }
        }

        // The fields set below go onto this copy rather than the caller's object, and the callback
        // gets the same copy.
        val v1Info = messageInfo.copy()
        val sendCallback = MessageSendCallback(this, v1Info, completion)
        // The message ID comes back from this call and is only written into v1Info after it
        // returns.
        val v2MsgID = V2TIMManager.getMessageManager().sendMessage(
            v2Message, target, groupTarget,
            2,
            false,
            v2OfflinePushInfo,
            sendCallback
        )

        v1Info.msgID = v2MsgID
        v1Info.isSelf = true
        v1Info.rawMessage = v2Message
        // The timestamp is read from v2Message after the send call.
        v1Info.timestamp = v2Message.timestamp
        // The sender is filled in only when a login user is present; otherwise it keeps whatever
        // the copy held.
        v1Info.status = MessageStatus.SENDING
        (LoginStore.shared.loginState.loginUserInfo.value)?.let { loginUser ->
            v1Info.sender = MessageSenderInfo(loginUser.userID, loginUser.avatarURL, loginUser.nickname)
        }
        // Observers get the same v1Info instance that the send callback holds.
        WeakListenerRegistry.notifyObservers("onMessageSendBegin", mapOf(
            "conversationID" to conversationId,
            "message" to v1Info
        ))
    }
}
