/*
 * Callbacks the select contacts presenter uses to drive its screen. They cover list data, failure
 * and empty states, loading overlays, and the no-more-data footer. They also cover the share
 * confirmation dialog, a no-network toast, reading the screen arguments, and closing the screen
 * with a result.
 */
package com.ralsavex.module.im.business.selectContacts.view;

import android.os.Bundle;

import com.ralsavex.module.im.vo.chat.ChatGoodsShareParams;
import com.ralsavex.module.im.vo.contact.ContactsItem;

import app.dialog.builder.DialogCallback;

import java.util.List;

/**
 * 对{@link SelectContactsFragment} 使用{@link app.im.selectcontacts.presenter.SelectContactsPresenter} 的抽象约束
 */
public interface IView {

    void showViewData(List<ContactsItem> list);
    void showViewFail();
    void showViewLoadingDialog(boolean isShow);
    void showViewNoMoreData(boolean isNoMoreData);
    void showDialogLoadingCircle(boolean hasCircle);
    void showDialogShareConfirm(ContactsItem sendee, ChatGoodsShareParams sharedParams, String shareText, DialogCallback callback);
    void showCroutonNoNetwork();
    Bundle getArguments();
    void exit(long msgClientId, boolean hasData, boolean hasSelect);

}
