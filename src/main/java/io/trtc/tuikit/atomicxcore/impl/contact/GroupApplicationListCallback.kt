/*
 * Receives the group application list from the IM SDK, stores it together with its unread count,
 * and then notifies the handler. Error 6015 starts the same request again with a new callback that
 * holds the same store and handler. Any other error goes to onFailure.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import com.tencent.imsdk.v2.V2TIMGroupApplication
import com.tencent.imsdk.v2.V2TIMGroupApplicationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.contact.GroupApplicationHandledResult
import io.trtc.tuikit.atomicxcore.api.contact.GroupApplicationHandledStatus
import io.trtc.tuikit.atomicxcore.api.contact.GroupApplicationInfo
import io.trtc.tuikit.atomicxcore.api.contact.GroupApplicationType

internal class GroupApplicationListCallback(
    private val store: ContactListStoreImpl,
    private val handler: CompletionHandler?
) : V2TIMValueCallback<V2TIMGroupApplicationResult> {
    override fun onError(code: Int, desc: String?) {
        // Error 6015: fetch the group application list again
        if (code == 6015) {
            V2TIMManager.getGroupManager().getGroupApplicationList(GroupApplicationListCallback(store, handler))
        } else {
            handler?.onFailure(code, desc ?: "Get friend application list failed")
        }
    }

    override fun onSuccess(result: V2TIMGroupApplicationResult?) {
        // A null result sets the unread count to 0 and leaves the existing application list
        // untouched.
        store.groupApplicationUnreadCount.value = result?.unreadCount ?: 0
        // Each SDK application becomes a GroupApplicationInfo, and the raw object is kept in the
        // application field. In the composed ID, a missing user becomes an empty segment: group
        // g1, type 0, time 100, users a and b give g1_0_100_a_b, while a missing toUser gives
        // g1_0_100_a_.
        result?.groupApplicationList?.let { applications: MutableList<V2TIMGroupApplication> ->
            store.groupApplicationList.value = applications.map { application: V2TIMGroupApplication ->
                GroupApplicationInfo(
                    // Local ID built from group, type, time and both users
                    applicationID = "${application.groupID}_${application.type}_${application.addTime}_${application.fromUser ?: ""}_${application.toUser ?: ""}",
                    fromUserAvatarURL = application.fromUserFaceUrl,
                    fromUser = application.fromUser,
                    fromUserNickname = application.fromUserNickName,
                    groupID = application.groupID!!,
                    toUser = application.toUser,
                    addTime = application.addTime,
                    requestMsg = application.requestMsg,
                    handledMsg = application.handledMsg,
                    handledStatus = GroupApplicationHandledStatus.parse(application.handleStatus),
                    handledResult = GroupApplicationHandledResult.parse(application.handleResult),
                    type = GroupApplicationType.parse(application.type),
                    application = application
                )
            }
        }
        // Runs even when the result or its list is null, so the caller is told of success in every
        // non-error case.
        handler?.onSuccess()
    }
}
