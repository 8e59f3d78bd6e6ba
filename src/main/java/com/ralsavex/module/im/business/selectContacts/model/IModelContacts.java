/*
 * Contacts model that is set up once with a presenter and loads contact pages on request. It
 * reports each result back with the same seqId, so the presenter can match replies to requests.
 */
package com.ralsavex.module.im.business.selectContacts.model;

import androidx.annotation.NonNull;

import com.ralsavex.module.im.vo.contact.ContactsItem;

import java.util.List;

public interface IModelContacts {

    void init(IPresenter presenter);

    void queryContacts(long seqId);

    interface IPresenter {
        /**
         * 收到联系人ui信息
         * @param list list
         * @param hasMore hasMore
         */
        void onReceiveContactsSuccess(long seqId, boolean hasMore, @NonNull List<ContactsItem> list);
        void onReceiveContactsFailed();

    }
}
