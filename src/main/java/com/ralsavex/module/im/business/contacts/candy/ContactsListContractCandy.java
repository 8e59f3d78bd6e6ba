package com.ralsavex.module.im.business.contacts.candy;

import android.app.Activity;

import com.ralsavex.module.im.vo.contact.ContactsItem;

import java.util.List;

/**
 * Contract of the candy contacts list (message list): the page (View) shows what the presenter
 * (ContactsListPresenterCandy) loads and merges; the models call back into the presenter when the
 * user, goods-info or trade-status data of the listed contacts has been updated.
 */
public interface ContactsListContractCandy {

    interface View {
        /** The hosting activity, null once the page is gone. */
        Activity getFragmentActivity();

        /** Shows the cached top-fixed (official) contacts, a list of CandyContactOfficialVo. */
        void updateTopFixView(List<?> contacts);

        /** Redraws the list with these items. */
        void updateView(List<ContactsItem> contactsItems);

        /** The items of a page loaded after the first. */
        void onMoreContactsLoaded(List<ContactsItem> contactsItems);

        /** 0 list, 1 empty, 2 load failed, -1 error state. */
        void updateViewType(int type);

        /** status: whether more pages may follow. */
        void updateDataFinish(boolean status);

        /** 0 page merged, -1 page failed, -2 no more data. */
        void loadDataFinish(int type);

        void showRequestNotificationPermissionDialog(String source);

        void showStickyTopContactsFullDialog();

        /** Shows (true) or hides the loading dialog over the list. */
        void showLoadingDialog(boolean show);

        /** True while the list is visible to the user. */
        boolean isViewShown();

        /** The type last set by updateViewType: 0 list, 1 empty, 2 failed or reloading. */
        int getViewType();
    }

    interface Presenter {
        void create();

        void destroy();

        boolean isDestroy();

        void loadData();

        void updateData();

        void onActivityResume();

        void onFragmentResume();

        void onHiddenChanged(boolean hidden);

        void onResumeRefresh();

        ContactsItem getItem(int position);

        void onClickListItem(int position);

        void onItemMenuShow(int position);

        void onItemDelete(int position);

        boolean canStickyTop();

        void stickyTopContacts(int position);

        void unstickyTopContacts(int position);

        /** The user info of listed contacts was updated. */
        void onUserDataUpdate();

        /** The goods info of listed contacts was updated. */
        void onInfoDataUpdate();

        /** The trade status of listed contacts was updated. */
        void onTradeStatusDataUpdate();
    }
}
