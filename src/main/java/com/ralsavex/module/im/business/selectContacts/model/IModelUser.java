/*
 * User model that is given contacts and a more-data flag, then notifies its presenter through
 * onReceiveUserInfo.
 */
package com.ralsavex.module.im.business.selectContacts.model;

import com.ralsavex.module.im.vo.contact.ContactsItem;

import java.util.List;

public interface IModelUser {

    void init(IPresenter presenter);

    void setUserInfo(List<ContactsItem> list, boolean hasMore);

    interface IPresenter {
        void onReceiveUserInfo();
    }

}
