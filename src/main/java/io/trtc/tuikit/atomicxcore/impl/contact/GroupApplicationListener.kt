/*
 * Refreshes the store's group application list whenever a join request arrives, ignoring the
 * event's group, member and message arguments.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo

internal class GroupApplicationListener(
    private val store: ContactListStoreImpl
) : V2TIMGroupListener() {
    override fun onReceiveJoinApplication(groupID: String?, info: V2TIMGroupMemberInfo?, message: String?) {
        store.fetchGroupApplicationList()
    }
}
