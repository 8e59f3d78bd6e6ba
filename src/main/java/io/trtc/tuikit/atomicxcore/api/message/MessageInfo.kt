package io.trtc.tuikit.atomicxcore.api.message

import android.os.Parcel
import android.os.Parcelable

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
    var rawMessage: V2TIMMessage? = null,
    // Loaded on demand from the SDK (MessageExtensionsLoadCallback, MessageReactionsLoadCallback);
    // like rawMessage, they are not written to a Parcel.
    var messageExtensions: List<MessageExtension> = emptyList(),
    var messageReactions: List<MessageReaction> = emptyList()
) : Parcelable {
    // rawMessage stays on the device: it is not written, and a read copy has none.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf<Any?>(
            msgID, sender, isSelf, userID, groupID, timestamp, status.name, messageType.name,
            messageBody, progress, needReadReceipt, supportExtension, groupAtUserList, offlinePushInfo
        ).forEach { parcel.writeValue(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MessageInfo> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): MessageInfo {
            val loader = MessageInfo::class.java.classLoader
            fun <T> next(): T = parcel.readValue(loader) as T
            return MessageInfo(
                next(), next(), next(), next(), next(), next(), MessageStatus.valueOf(next()),
                MessageType.valueOf(next()), next(), next(), next(), next(), next(), next()
            )
        }

        override fun newArray(size: Int): Array<MessageInfo?> = arrayOfNulls(size)
    }
}
