/*
 * Model that is given a contact list and a more-data flag, then notifies its presenter.
 */
package com.ralsavex.module.im.business.selectContacts.model;

import com.ralsavex.module.im.vo.contact.ContactsItem;

import java.util.List;

public interface IModelInfo {

    void init(IPresenter presenter);

    void setInfo(List<ContactsItem> list, boolean hasMore);

    interface IPresenter {
        void onReceiveInfo();
    }

}
