/*
 * Defines what a contact-selection screen must offer: loading, busy, empty and error states,
 * showing the contact list, a tagged share-confirmation dialog with a callback, and finishing with
 * a result keyed by a request client id. getArguments supplies the screen's input bundle.
 */
package com.ralsavex.module.im.business.selectContacts.view;

import android.os.Bundle;

import com.ralsavex.module.im.vo.chat.ChatGoodsShareParams;
import com.ralsavex.module.im.vo.contact.ContactsItem;
import com.ralsavex.uilib.dialog.base.DialogCallback;

import java.util.List;

/**
 * Description: 选择联系人
 */

public interface SelectContactsView {

    void showError();

    void showEmpty(boolean show);

    void showContacts(List<ContactsItem> items);

    void setBusy(boolean busy);

    void showLoading(boolean show);

    void showNetworkError();

    void showShareConfirmDialog(ContactsItem item, ChatGoodsShareParams params, String dialogTag, DialogCallback callBack);

    void finishWithResult(long requestClientId, boolean hasSent, boolean ok);

    Bundle getArguments();

}
