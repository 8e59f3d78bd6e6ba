/*
 * Keeps the store's blacklist, friend list and friend-application list in step with friendship
 * events from the IM SDK. Each callback converts the SDK objects with ContactListStoreImpl helpers
 * and assigns a new list to the store's state holders. Add callbacks skip or replace entries by
 * ID, so repeated events do not create duplicates. Delete callbacks drop every entry whose ID is
 * in the given list.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import com.tencent.imsdk.v2.V2TIMFriendApplication
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendshipListener
import io.trtc.tuikit.atomicxcore.api.contact.ContactInfo
import io.trtc.tuikit.atomicxcore.api.contact.FriendApplicationInfo
import kotlinx.coroutines.flow.update

internal class FriendshipListener(private val store: ContactListStoreImpl) : V2TIMFriendshipListener() {
    override fun onBlackListAdd(infoList: MutableList<V2TIMFriendInfo?>?) {
        // A null list is ignored. Each converted entry is checked against the current value, so an
        // ID that is already blocked, or that repeats within one batch, is added only once.
        infoList?.map { ContactListStoreImpl.toContactInfo(it) }?.forEach { contactInfo: ContactInfo ->
            if (store.blackList.value.any { it.contactID == contactInfo.contactID }) return@forEach
            store.blackList.value = store.blackList.value + contactInfo
        }
    }

    override fun onBlackListDeleted(userList: MutableList<String?>?) {
        userList?.let { userIDs: MutableList<String?> ->
            store.blackList.value = store.blackList.value.filter { it.contactID !in userIDs }
        }
    }

    override fun onFriendApplicationListAdded(applicationList: MutableList<V2TIMFriendApplication?>?) {
        applicationList?.let { ContactListStoreImpl.toFriendApplicationInfos(store, it) }?.let { addedApplications: MutableList<FriendApplicationInfo> ->
            val updatedList = store.friendApplicationList.value.toMutableList()
            // An application whose applicationID is already held replaces the old entry at the
            // same position. A new one is appended, so existing order is kept.
            addedApplications.forEach { application: FriendApplicationInfo ->
                val index = updatedList.indexOfFirst { it.applicationID == application.applicationID }
                if (index != -1) {
                    updatedList[index] = application
                } else {
                    updatedList.add(application)
                }
            }

            store.friendApplicationList.value = updatedList
            // The unread count becomes the size of the whole list, not the number just added. For
            // example, 3 held plus 2 new distinct applications gives 5.
            store.friendApplicationUnreadCount.value = store.friendApplicationList.value.size
        }
    }

    override fun onFriendApplicationListDeleted(userIDList: MutableList<String?>?) {
        userIDList?.let { userIDs: MutableList<String?> ->
            store.friendApplicationList.value = store.friendApplicationList.value.filter { it.applicationID !in userIDs }
            // The count again follows the list size after the removal, so deleting 1 of 5 leaves
            // it at 4.
            store.friendApplicationUnreadCount.value = store.friendApplicationList.value.size
        }
    }

    override fun onFriendApplicationListRead() {
        store.friendApplicationUnreadCount.value = 0
    }

    override fun onFriendInfoChanged(infoList: MutableList<V2TIMFriendInfo?>?) {
        // update applies the mapping to the current friend list in one step. A friend with no
        // matching changed info is kept as is; a matching one is rebuilt and marked as a contact.
        store.friendList.update { friendInfoList: List<ContactInfo> ->
            friendInfoList.map { friendInfo: ContactInfo ->
                val updatedFriendInfo = infoList?.firstOrNull {
                    it?.userID == friendInfo.contactID
                }
                updatedFriendInfo?.let { ContactListStoreImpl.toContactInfo(it) }?.apply { isContact = true } ?: friendInfo
            }
        }
    }

    override fun onFriendListAdded(infoList: MutableList<V2TIMFriendInfo?>?) {
        // Uses the same duplicate check as the blacklist, so a friend ID that is already listed is
        // skipped.
        infoList?.map { ContactListStoreImpl.toContactInfo(it) }?.forEach { contactInfo: ContactInfo ->
            if (store.friendList.value.any { it.contactID == contactInfo.contactID }) return@forEach
            store.friendList.value = store.friendList.value + contactInfo
        }
    }

    override fun onFriendListDeleted(userList: MutableList<String?>?) {
        userList?.let { users: MutableList<String?> ->
            store.friendList.value = store.friendList.value.filter { it.contactID !in users }
        }
    }
}
