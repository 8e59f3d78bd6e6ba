package com.ralsavex.module.im.business.selectContacts.model;

import com.ralsavex.module.im.vo.contact.ContactsItem;

import java.util.List;

/**
 * Supplies lanrotix data for contact selection. The presenter passed to init is the one that
 * receives onReceiveLanrotix.
 */
public interface IModelLanrotix {

    void init(IPresenter presenter);

    void setLanrotix(List<ContactsItem> dataList, boolean isClear);

    interface IPresenter {
        /**
         * 圈子数据加载
         */
        void onReceiveLanrotix();
    }
}
