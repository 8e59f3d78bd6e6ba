package com.ralsavex.im.sdk.core.callback.listener;

import com.ralsavex.im.sdk.db.entity.ContactsEntity;

/**
 * An ImContactsListener that does nothing: extend it and override only the events you need.
 */
public class SimpleImContactsListener implements ImContactsListener {

    @Override
    public void onContactsAdded(ContactsEntity contacts) {
    }

    @Override
    public void onContactsUpdated(ContactsEntity contacts) {
    }
}
