/*
 * Answers every "contactChange" notification by asking CandyHttpContactsManager to sync with the
 * remote side. No payload field is read.
 */
package com.ralsavex.module.im.business.contacts.candy.notify

import androidx.annotation.Keep
import app.store.KeyedSetter
import com.ralsavex.module.im.business.contacts.candy.manager.CandyHttpContactsManager

class HttpContactChangeNotify : KeyedSetter<Any?>() {

    override val key: String get() {
        return "contactChange"
    }

    override fun store(key: String?, value: Any?) {
        // The cast still throws for null or non-Data values, even though the sync never looks at
        // them.
        val ds = value as Data

        // A fixed reason tag is passed, so every notification requests the same sync.
        CandyHttpContactsManager.getInstance().syncWithRemote("CONTACT_CHANGE_NOTIFY")
    }

    @Keep
    class Data {
        
        constructor(
            fromUid: String?,
            portrait: String?,
            nickname: String?,
            label: String?,
            msgContent: String?,
            msgTimestamp: Long?,
            unreadCount: Int?,
            unreadType: String?,
            businessCode: String?
        )
    }
}
