package com.ralsavex.im.sdk.core.callback.listener;

import com.ralsavex.im.sdk.db.entity.ContactsEntity;

/**
 * Told when a contact of the IM contact list appears or changes (a new message, read, draft).
 */
public interface ImContactsListener {

    void onContactsAdded(ContactsEntity contacts);

    void onContactsUpdated(ContactsEntity contacts);
}
