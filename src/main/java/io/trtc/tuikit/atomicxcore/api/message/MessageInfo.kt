package io.trtc.tuikit.atomicxcore.api.message

import com.tencent.imsdk.v2.V2TIMMessage

/**
 * One message as the message stores show it. rawMessage is the IM SDK message it was made from,
 * or is sent as; it is kept on the device only.
 */
data class MessageInfo(
    var msgID: String? = null,
    var sender: MessageSenderInfo? = null,
    var isSelf: Boolean = false,
    var userID: String? = null,
    var groupID: String? = null,
    var timestamp: Long = 0,
    var status: MessageStatus = MessageStatus.INIT,
    var messageType: MessageType = MessageType.UNKNOWN,
    var messageBody: MessageBody? = null,
    var progress: Int = 0,
    var needReadReceipt: Boolean = false,
    var supportExtension: Boolean = false,
    var groupAtUserList: List<String>? = null,
    var offlinePushInfo: OfflinePushInfo? = null,
    var rawMessage: V2TIMMessage? = null
)
