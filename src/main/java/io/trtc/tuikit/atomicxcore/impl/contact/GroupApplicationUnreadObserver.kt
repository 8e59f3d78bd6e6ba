/*
 * Sets the store's group application unread count to zero when the key
 * groupApplicationUnreadCountCleared is reported; it ignores every other key.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import io.trtc.tuikit.atomicxcore.impl.common.ValueListener

internal class GroupApplicationUnreadObserver(private val store: ContactListStoreImpl) : ValueListener {
    override fun onValue(key: String, value: Any?) {
        if (key == "groupApplicationUnreadCountCleared") store.groupApplicationUnreadCount.value = 0
    }
}
