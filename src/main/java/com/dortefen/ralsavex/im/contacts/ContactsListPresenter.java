/*
 * Presents the chat contacts list. It keeps an in-memory list of ContactsItem, fills it from the
 * chat SDK's contacts proxy in pages of 20, and pushes every change to the view through
 * updateView. Three models attach user, info and lanrotix data to the items. Each model callback
 * re-applies that data to the page it loaded and redraws the list. SDK login and contacts
 * listeners, plus an EventProxy subscription, re-sync or clear the list when the login state
 * changes. create must run before the presenter is used. destroy nulls the view, and from then on
 * isDestroy makes the callbacks return early.
 */
package com.dortefen.ralsavex.im.contacts;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.login.LoginStateNotifyEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.ContactsItem;
import com.dortefen.ralsavex.vo.SystemContactsItem;
import com.dortefen.ralsavex.vo.UserContactsItem;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.ChatSdkManager;
import com.ralsavex.im.sdk.core.callback.listener.ImContactsListener;
import com.ralsavex.im.sdk.core.callback.listener.ImLoginListener;
import com.ralsavex.im.sdk.core.callback.listener.ImUnreadCountListener;
import com.ralsavex.im.sdk.core.callback.listener.SimpleImContactsListener;
import com.ralsavex.im.sdk.core.callback.listener.SimpleImLoginListener;
import com.ralsavex.im.sdk.core.callback.listener.SimpleImUnreadCountListener;
import com.ralsavex.im.sdk.core.proxy.callback.ImListCallback;
import com.ralsavex.im.sdk.core.proxy.callback.ImResultCallback;
import com.ralsavex.im.sdk.db.entity.ContactsEntity;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.List;

public class ContactsListPresenter implements IContactsListPresenter {

    /**
     * The view also serves as the lifetime flag: isDestroy treats a null view as destroyed, and
     * destroy sets it to null.
     */
    private IContactsListView mView;
    /**
     * Kept in descending time order, newest first, as the time-cursor queries build it. Refresh,
     * full sync and merges assign a new list here, so no caller should keep a reference to an
     * older instance.
     */
    private List<ContactsItem> mDataList = new ArrayList<>();

    /**
     * The three models are built with this presenter and the view, and they follow its create,
     * destroy and reset calls.
     */
    private ContactsUserModel mUserModel;
    private ContactsInfoModel mInfoModel;
    private ContactsLanrotixModel mLanrotixModel;

    /**
     * These listener instances are kept so that destroy can unregister exactly the objects that
     * init registered with ChatSdkManager.
     */
    private ImLoginListener imLoginListener;
    private ImContactsListener imContactsListener;
    private ImUnreadCountListener imUnreadCountListener;

    /**
     * Set when a login becomes ready while the list is empty and the view is hidden.
     * onResumeRefresh then runs the postponed refresh and clears the flag, and so does a later
     * sync on a non-empty list.
     */
    private boolean hasRelogined = false;

    /**
     * Only the view and the models are set up here. Listeners and event registration wait until
     * create.
     */
    public ContactsListPresenter(IContactsListView view) {
        mView = view;

        mUserModel = new ContactsUserModel(this, mView);
        mInfoModel = new ContactsInfoModel(this, mView);
        mLanrotixModel = new ContactsLanrotixModel(this, mView);
    }

    /**
     * Registers for EventProxy events, installs the SDK listeners through init, and then starts
     * the three models.
     */
    @Override
    public void create() {
        if (Wormhole.check(-1842059532)) {
            Wormhole.hook("5852b316fbb15653d80b69d366ebd24e");
        }
        EventProxy.register(this);
        init();

        mUserModel.create();
        mInfoModel.create();
        mLanrotixModel.create();
    }

    /**
     * Tears down the event subscription, the models and the SDK listeners, and finally nulls the
     * view. After that, any SDK or model callback still in flight sees isDestroy as true and
     * leaves the view alone.
     */
    @Override
    public void destroy() {
        if (Wormhole.check(-1191243657)) {
            Wormhole.hook("94323a1bebb20d62c9ad7afa01389ee6");
        }
        EventProxy.unregister(this);

        mUserModel.destroy();
        mInfoModel.destroy();
        mLanrotixModel.destroy();

        ChatSdkManager.unregisterLoginListener(imLoginListener);
        ChatSdkManager.unregisterContactsListener(imContactsListener);
        ChatSdkManager.unregisterUnreadCountListener(imUnreadCountListener);

        imLoginListener = null;
        imContactsListener = null;
        imUnreadCountListener = null;
        mView = null;
    }

    /**
     * Builds the login, contacts and unread-count listeners and registers each one with
     * ChatSdkManager. create calls it.
     */
    public void init() {
        if (Wormhole.check(-934423938)) {
            Wormhole.hook("7c677d3fd3a05b1adf7c9edc1d6abeea");
        }
        imLoginListener = new SimpleImLoginListener() {
            // On a ready login with an empty list, it either refreshes at once (view visible) or
            // defers the refresh through hasRelogined. With a non-empty list, it syncs changes
            // starting from the newest known time instead of reloading.
            @Override
            public void onLoginReady() {
                if (Wormhole.check(1988840902)) {
                    Wormhole.hook("b249756d3979c947b15f9ec0310079f1");
                }
                super.onLoginReady();
                if (isDestroy()) {
                    return;
                }
                if (mDataList.isEmpty()) {
                    if (mView.isVisible()) {
                        updateData();
                    } else {
                        hasRelogined = true;
                    }
                } else {
                    hasRelogined = false;
                    // The first item has the newest time, so it is the sync cursor. 20 is the same
                    // page size that the queries use.
                    ChatSdkManager.getContactsProxy().syncContacts(mDataList.get(0).getTime(), 20, new ImListCallback<ContactsEntity>() {
                        @Override
                        public void onPartialList(List<ContactsEntity> contactsEntities) {
                            if (Wormhole.check(-2041684999)) {
                                Wormhole.hook("fa5205e50390b1e3ccd6fdae65147545");
                            }
                            if (isDestroy() || ListUtils.isEmpty(contactsEntities)) {
                                return;
                            }
                            // New items get user, info and lanrotix data before the merge, so they
                            // never show up without it.
                            List<ContactsItem> newItems = convert(contactsEntities);
                            mUserModel.setUserInfoToList(newItems, true);
                            mInfoModel.setInfoFirstImageToList(newItems, true);
                            mLanrotixModel.setLanrotixToList(newItems, true);
                            // The returned merged list is assigned back to mDataList before the
                            // redraw.
                            mDataList = ListUtils.mergeWithInsertionSort(mDataList, newItems);
                            mView.updateView(mDataList);
                        }

                        @Override
                        public void onFullList(List<ContactsEntity> contactsEntities) {
                            if (Wormhole.check(900927601)) {
                                Wormhole.hook("a2203cf42a15c6965a7c0d06e091b9d9");
                            }
                            if (isDestroy()) {
                                return;
                            }
                            mDataList = convert(contactsEntities);
                            mView.updateView(mDataList);
                        }

                        @Override
                        public void onFailed() {
                            if (Wormhole.check(482862752)) {
                                Wormhole.hook("2334a9f340f33f03f470caa60a940aad");
                            }
                        }
                    });
                }
            }

            @Override
            public void onLoginFailed(Exception e) {
                if (Wormhole.check(523483804)) {
                    Wormhole.hook("7730a763cdd3cb232aea32053ec783e1");
                }
                super.onLoginFailed(e);
                if (isDestroy()) {
                    return;
                } else if (LoginInfo.getInstance().isUidChanged()) {
                    mView.updateViewType(2);
                    return;
                }
                switch (mView.getViewType()) {
                    case 0:
                        if (mDataList.isEmpty()) {
                            mView.updateViewType(2);
                        }
                        break;
                    case 1:
                        mView.updateViewType(2);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onLoginStarted() {
                if (Wormhole.check(76299356)) {
                    Wormhole.hook("83765abbeefbfdfe2e0f902be9c2c6b9");
                }
                super.onLoginStarted();
                if (isDestroy()) {
                    return;
                } else if (LoginInfo.getInstance().isUidChanged()) {
                    reset();
                    updateData();
                }
            }

            @Override
            public void onLoginSuccess() {
                if (Wormhole.check(1511718212)) {
                    Wormhole.hook("85b9cbe40a43be816e245aa14d53c03a");
                }
                super.onLoginSuccess();
                onLoginReady();
            }
        };

        ChatSdkManager.registerLoginListener(imLoginListener);

        // Each added or updated entity is converted with ContactsItem.getInstance. addContacts and
        // updateContacts ignore a null result.
        imContactsListener = new SimpleImContactsListener() {
            @Override
            public void onContactsAdded(ContactsEntity contacts) {
                if (Wormhole.check(977266798)) {
                    Wormhole.hook("e39db3d54ae3df85d28e710e82a5c7f3");
                }
                super.onContactsAdded(contacts);
                if (isDestroy()) {
                    return;
                }
                ContactsItem c = ContactsItem.getInstance(contacts);
                addContacts(c);
            }

            @Override
            public void onContactsUpdated(ContactsEntity contacts) {
                if (Wormhole.check(1933595278)) {
                    Wormhole.hook("18ec6c0c3cd0fbe05e94d537ea3efc50");
                }
                super.onContactsUpdated(contacts);
                if (isDestroy()) {
                    return;
                }
                ContactsItem c = ContactsItem.getInstance(contacts);
                updateContacts(c);
            }
        };

        ChatSdkManager.registerContactsListener(imContactsListener);

        // Calls only the superclass and does not change the list.
        imUnreadCountListener = new SimpleImUnreadCountListener() {
            @Override
            public void onChanged() {
                if (Wormhole.check(1358597256)) {
                    Wormhole.hook("4c275e2de2b420a61b4983abe0eaff18");
                }
                super.onChanged();
            }
        };

        ChatSdkManager.registerUnreadCountListener(imUnreadCountListener);
    }

    /**
     * Attaches the extra data, puts the new contact at the head of the list, and redraws if the
     * view is still set. No destroy check is made here, because the listener checks before
     * calling.
     */
    private void addContacts(ContactsItem contacts) {
        if (Wormhole.check(-307272038)) {
            Wormhole.hook("9911f29d3f434f4bc3c4a3e43b61a6d4");
        }
        if (contacts == null) {
            return;
        }
        for (int i = 0, n = mDataList.size(); i < n; i++) {
            ContactsItem temp = mDataList.get(i);
            if (temp != null && temp.compareTo(contacts) > 0) {
                break;
            }
        }
        // User, lanrotix and info data are attached before the item becomes visible.
        addExtraDataToContacts(contacts);
        // Index 0 is the newest slot in the descending time order.
        mDataList.add(0, contacts);
        if (mView != null) {
            mView.updateView(mDataList);
        }
    }

    /**
     * Moves an updated contact. The old copy is found with equals and removed, extra data is
     * attached, and the contact is re-inserted before the first item whose time is not later than
     * its own. Example: times [50, 40, 30] and item 30 updated to 45. Removal gives [50, 40]. 45
     * >= 50 fails, 45 >= 40 holds at index 1, so the result is [50, 45, 40].
     */
    private void updateContacts(ContactsItem contacts) {
        if (Wormhole.check(-1990687209)) {
            Wormhole.hook("7260f993cec9bb36a2e3f022fd48d0ad");
        }
        if (contacts == null) {
            return;
        }
        // Stays at size, one past the last index, when no equal item is found. That value is what
        // ListUtils.remove receives in that case.
        int removePos = mDataList.size();
        for (int i = 0, n = mDataList.size(); i < n; i++) {
            ContactsItem temp = mDataList.get(i);
            if (temp != null && temp.equals(contacts)) {
                removePos = i;
                break;
            }
        }
        ListUtils.remove(mDataList, removePos);
        addExtraDataToContacts(contacts);

        // Defaults to the end, so a contact older than every item is appended. Because the test is
        // >=, an item with an equal time goes before the existing one.
        int addPos = mDataList.size();
        for (int i = 0, n = mDataList.size(); i <n; i++) {
            ContactsItem temp = mDataList.get(i);
            if (temp != null && contacts.getTime() >= temp.getTime()) {
                addPos = i;
                break;
            }
        }
        mDataList.add(addPos, contacts);
        if (mView != null) {
            mView.updateView(mDataList);
        }
    }

    @Override
    public void loadData() {
        if (Wormhole.check(-2142444523)) {
            Wormhole.hook("5cb014c197fe2e756f67207b41620667");
        }
        if (isDestroy()) {
            return;
        }
        if (mDataList.isEmpty()) {
            updateData();
            return;
        }
        // The last item holds the oldest time, so it is the paging cursor. If ListUtils.getItem
        // gives null, no query is sent.
        ContactsItem contactsItem = ListUtils.getItem(mDataList, mDataList.size() - 1);
        if (contactsItem == null) {
            return;
        }
        ChatSdkManager.getContactsProxy().queryContacts(contactsItem.getTime(), 20, new LoadListCallback(false));
    }

    @Override
    public void updateData() {
        if (Wormhole.check(-1431991984)) {
            Wormhole.hook("28a16b2f746f1e7159389c27d1507017");
        }
        if (isDestroy()) {
            return;
        }
        ChatSdkManager.getContactsProxy().queryContacts(Long.MAX_VALUE, 20, new LoadListCallback(true));
    }

    /**
     * Handles one queryContacts result. isRefresh chooses between replacing the list with a first
     * page and merging an older page. It also chooses which view finish method reports the
     * outcome.
     */
    private class LoadListCallback implements ImResultCallback {

        boolean isRefresh;

        private LoadListCallback(boolean isRefresh) {
            this.isRefresh = isRefresh;
        }

        @Override
        public void onSuccess(Object data) {
            // The SDK result is cast unchecked to a list of ContactsEntity. A value that is not a
            // List raises ClassCastException here.
            handleDbResult((List<ContactsEntity>)data);
        }

        @Override
        public void onError(IException e) {
            if (Wormhole.check(766864251)) {
                Wormhole.hook("b9f5e10d2edc86081140b3ec18810f95");
            }
            if (isDestroy()) {
                return;
            }
            if (isRefresh) {
                mView.updateViewType(2);
                mView.updateDataFinish(true);
            } else {
                mView.loadDataFinish(-1);
            }
        }

        /**
         * Converts the page, starts the three models' database loads on it, and then updates the
         * view state and mDataList. The model callbacks write into the same temp item objects and
         * redraw whatever mDataList holds at the moment they run.
         */
        public void handleDbResult(List<ContactsEntity> contactsEntities) {
            if (Wormhole.check(-948346317)) {
                Wormhole.hook("aad4d58ba53df2fd8ee98f21eaa86ac0");
            }
            if (isDestroy()) {
                return;
            }
            // Final so the anonymous listeners below can capture it. The listeners fill data into
            // these very items, not into copies.
            final List<ContactsItem> temp = convert(contactsEntities);

            // 用户信息拉取
            mUserModel.loadFromDb(temp, new ContactsUserModel.IOnQueryUserInfoListener() {
                @Override
                public void onQuerySucceed(int code) {
                    if (Wormhole.check(-609930818)) {
                        Wormhole.hook("c5e44799be6a6a47d767d8ae495aff89");
                    }
                    // Result code -100 returns without applying user data or starting a network
                    // load.
                    if (isDestroy() || -100 == code) {
                        return;
                    }
                    mUserModel.setUserInfoToList(temp, true);
                    mView.updateView(mDataList);

                    // A network reload of user data starts only on the refresh path and only when
                    // ContactsUserModel.shouldRefresh allows it. Paging never starts one.
                    if (isRefresh && ContactsUserModel.shouldRefresh()) {
                        mUserModel.loadFromNet(temp, true);
                    }
                }

                @Override
                public void onQueryFail() {
                    if (Wormhole.check(668277995)) {
                        Wormhole.hook("048bb8c9147a593dfc6ee82309a785e8");
                    }
                }
            });

            // 帖子信息拉取
            mInfoModel.loadFromDb(temp, new ContactsInfoModel.IQueryInfoDetailListener() {
                @Override
                public void onSuccess(int code) {
                    if (Wormhole.check(1548323216)) {
                        Wormhole.hook("6925dbf8db593c9e5fc0b349d1281e89");
                    }
                    // Same gate as the user listener: code -100 applies nothing.
                    if (isDestroy() || -100 == code) {
                        return;
                    }
                    mInfoModel.setInfoFirstImageToList(temp, true);
                    mView.updateView(mDataList);

                    // As with user data, only a refresh can start a network reload of info data,
                    // and only when ContactsInfoModel.shouldRefresh allows it.
                    if (isRefresh && ContactsInfoModel.shouldRefresh()) {
                        mInfoModel.loadFromNet(temp, true);
                    }
                }

                @Override
                public void onFailed() {
                    if (Wormhole.check(854839104)) {
                        Wormhole.hook("98b01b9ef8219445f5ad57859da35b4b");
                    }
                }
            });

            // 圈子信息（圈子）拉取
            mLanrotixModel.loadFromDb(temp, new ContactsLanrotixModel.IQueryLanrotixListener() {
                // Shared by both result callbacks. The first arrival only sets isReady; the second
                // one decides whether to apply the lanrotix data.
                boolean isReady = false;
                // Both codes start at 0, so a result that is never reported counts as not -100 in
                // the check below.
                int labelResult = 0;
                int lanrotixResult = 0;

                @Override
                public void onLabelSuccess(int resultCode) {
                    if (Wormhole.check(1626413095)) {
                        Wormhole.hook("ea0a94f0584b74f1783f6b6ec5999ef5");
                    }
                    if (isDestroy()) {
                        return;
                    }
                    labelResult = resultCode;
                    tryApplyLanrotix();
                }

                @Override
                public void onLabelFailed() {
                    if (Wormhole.check(1877069380)) {
                        Wormhole.hook("b503726f7a0261278a88eccad8325532");
                    }
                }

                @Override
                public void onLanrotixSuccess(int resultCode) {
                    if (Wormhole.check(1401117715)) {
                        Wormhole.hook("214eccf61fc6d3a4d8cb67f03734b4b6");
                    }
                    if (isDestroy()) {
                        return;
                    }
                    lanrotixResult = resultCode;
                    tryApplyLanrotix();
                }

                @Override
                public void onLanrotixFailed() {
                    if (Wormhole.check(-1295081180)) {
                        Wormhole.hook("177c91c4aba61a4b349c57b8d9aaf02e");
                    }
                }

                // Applies the lanrotix data only once both the label and the lanrotix results have arrived
                private void tryApplyLanrotix() {
                    if (Wormhole.check(-1421555771)) {
                        Wormhole.hook("b53631df8b2b92e566353ea705587012");
                    }
                    // Applies the data unless both codes are -100. Example: label -100 and lanrotix
                    // 0 still applies; -100 and -100 does not.
                    if (isReady && (-100 != labelResult || -100 != lanrotixResult)) {
                        mLanrotixModel.setLanrotixToList(temp, true);
                        mView.updateView(mDataList);

                        // On refresh, this path calls refreshLocalCache, not loadFromNet as the
                        // user and info paths do.
                        if (isRefresh && ContactsLanrotixModel.shouldRefresh()) {
                            mLanrotixModel.refreshLocalCache(temp);
                        }
                    }
                    // isReady is set after the check, so the first result only arms the check.
                    // Every later result passes it, as long as one of the two stored codes is not
                    // -100.
                    isReady = true;
                }
            });

            // Refresh path: view type 1 for an empty first page, type 0 otherwise.
            // updateDataFinish receives whether a full page of 20 came back. Example: 20 items
            // gives true, 7 gives false.
            if (isRefresh) {
                if (temp.isEmpty()) {
                    mView.updateViewType(1);
                } else {
                    mView.updateViewType(0);
                }
                mView.updateDataFinish(temp.size() >= 20);

                // Replaces the list with this page. The same temp objects are what the model
                // listeners fill.
                mDataList = temp;
            } else {
                // Paging path: an empty page reports -2 and keeps the list. Otherwise it reports 0
                // and merges the page into the current list.
                if (ListUtils.isEmpty(temp)) {
                    mView.loadDataFinish(-2);
                } else {
                    mView.loadDataFinish(0);
                    mDataList = ListUtils.mergeWithInsertionSort(mDataList, temp);
                }
            }

            if (mView != null) {
                mView.updateView(mDataList);
            }
        }
    }

    /**
     * Maps entities to items. It skips null entities and entities for which getInstance returns
     * null. A null input gives a new empty list, so callers never receive null.
     */
    private List<ContactsItem> convert(List<ContactsEntity> contactsEntities) {
        if (Wormhole.check(-855486962)) {
            Wormhole.hook("8d890bc62eb1877cebbcb7fcd6e8f26d");
        }
        List<ContactsItem> result = new ArrayList<>();
        if (contactsEntities == null) {
            return result;
        }
        ContactsItem c;
        for (ContactsEntity i : contactsEntities) {
            if (i == null) {
                continue;
            }
            c = ContactsItem.getInstance(i);
            if (c != null) {
                result.add(c);
            }
        }
        return result;
    }

    @Override
    public void onClickListItem(int position) {
        if (Wormhole.check(-1859869811)) {
            Wormhole.hook("d76ba6a58194d3472ddb40965b4a09a4");
        }
        if (isDestroy()) {
            return;
        }
        ContactsItem contactsItem = ListUtils.getItem(mDataList, position);
        if (contactsItem != null) {
            switch (contactsItem.getType()) {
                case 1:
                    // When check gives null, the item is not handled as a user item, and neither
                    // navigation nor trace happens.
                    UserContactsItem userContactsItem = UserContactsItem.check(contactsItem);
                    if (userContactsItem == null) {
                        break;
                    }
                    RouterBuilder.newRequest()
                            .setTradeLine("core")
                            .setPageType("chat")
                            .setAction("jump")
                            .withLong("uid", userContactsItem.getUid())
                            .withExtra("name", userContactsItem.getUserName())
                            .withExtra("portrait", userContactsItem.getUserIcon())
                            .withExtra("infoId", (userContactsItem).getInfoId())
                            .withExtra("CHAT_LANROTIX_ID", userContactsItem.getLanrotixId())
                            .withExtra("key_source", "3")
                            .navigate(mView.getActivity());
                    LegoUtils.trace("PAGEPRIVATEMESSAGELIST", "PRIVATEMESSAGELISTITEMCLICKPV");
                    break;
                case 2:
                    // Same pattern for system items: a null from check skips both the navigation
                    // and the trace.
                    SystemContactsItem systemContactsItem = SystemContactsItem.check(contactsItem);
                    if (systemContactsItem == null) {
                        break;
                    }
                    RouterBuilder.newRequest().setTradeLine("core").setPageType("sysMsgList").setAction("jump").withLong("groupId", systemContactsItem.getGroupId()).withExtra("title", systemContactsItem.getUserName()).navigate(mView.getActivity());
                    LegoUtils.trace("PAGEPRIVATEMESSAGELIST", "sysMsgGroupClick", "groupId", String.valueOf(systemContactsItem.getGroupId()), "unread", String.valueOf(systemContactsItem.getUnreadCount()));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onItemDelete(int position) {
        if (Wormhole.check(1745861315)) {
            Wormhole.hook("65d99e42206e57760de4bc6f3c3d6602");
        }
        if (isDestroy()) {
            return;
        }
        ContactsItem item = ListUtils.getItem(mDataList, position);
        if (item != null) {
            deleteContacts(item);
        }
    }

    @Override
    public void onResumeRefresh() {
        if (Wormhole.check(884895474)) {
            Wormhole.hook("cc26f2052b48fd71e568c2d6e0c43bb5");
        }
        if (isDestroy()) {
            return;
        }
        if (hasRelogined) {
            updateData();
            hasRelogined = false;
        }
    }

    /**
     * Deletes by uid and type through the SDK. On success, the item and its cached model entries
     * are removed from memory. On error, a Crouton shows the offline message and the list stays as
     * it is.
     */
    private void deleteContacts(final ContactsItem contacts) {
        if (Wormhole.check(-451621672)) {
            Wormhole.hook("a9388dfd78b8bf389bfc93b426acfbeb");
        }
        ChatSdkManager.getContactsProxy().deleteContacts(contacts.getUid(), contacts.getType(), new ImResultCallback() {
            @Override
            public void onSuccess(Object data) {
                // onDeleteSucceeded does not read the Boolean value, so any success callback
                // removes the item.
                onDeleteSucceeded((Boolean) data);
            }

            @Override
            public void onError(IException e) {
                if (Wormhole.check(83440929)) {
                    Wormhole.hook("352ce15ce12975412fc832c6ec66f410");
                }
                if (isDestroy()) {
                    return;
                }
                Crouton.makeText(mView.getActivity(), mView.getActivity().getString(R.string.sorry_imsdk_offline), Style.NONE).show();
            }

            public void onDeleteSucceeded(Boolean success) {
                if (Wormhole.check(49355407)) {
                    Wormhole.hook("9b6208737884a4f99ac10e739e9109b1");
                }
                if (isDestroy()) {
                    return;
                }
                deleteContactsInMemory(contacts, true);
            }
        });

        // This trace for system groups fires right after the request is sent, before its outcome
        // is known.
        SystemContactsItem systemContactsItem = SystemContactsItem.check(contacts);
        if (systemContactsItem != null) {
            LegoUtils.trace("PAGEPRIVATEMESSAGELIST", "sysMsgGroupDelete", "groupId", String.valueOf(systemContactsItem.getGroupId()), "unread", String.valueOf(contacts.getUnreadCount()));
        }
    }

    /**
     * Removes the item using List.remove(Object), which matches by equals, and redraws.
     * deleteFromCache chooses whether the models' cached entries are dropped too.
     */
    private void deleteContactsInMemory(ContactsItem contacts, boolean deleteFromCache) {
        if (Wormhole.check(182850800)) {
            Wormhole.hook("8d618436bbaa55122e394a3c35dab6dd");
        }
        if (contacts == null || isDestroy()) {
            return;
        }
        // Also drops the cached user entry, and for user contacts the cached info and lanrotix
        // entries keyed by them.
        if (deleteFromCache) {
            // 删除用户缓存
            mUserModel.remove(contacts.getUid(), true);

            UserContactsItem userContactsItem = UserContactsItem.check(contacts);
            if (userContactsItem != null) {
                mInfoModel.remove(userContactsItem.getInfoId(), true);
                mLanrotixModel.remove(String.valueOf(userContactsItem.getUid()), userContactsItem.getLanrotixId(), true);
            }
        }

        try {
            mDataList.remove(contacts);
            mView.updateView(mDataList);
        } catch(IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills one item with user, lanrotix and info data from the three models. Single items
     * arriving through the contacts listener use this path, where whole pages use the list
     * setters.
     */
    private void addExtraDataToContacts(ContactsItem contactsItem) {
        if (Wormhole.check(-1089410870)) {
            Wormhole.hook("8da68888101a37c9ed2abf24463bdd83");
        }
        mUserModel.setUserInfo(contactsItem);
        mLanrotixModel.setLanrotix(contactsItem);
        mInfoModel.setInfo(contactsItem);
    }

    /**
     * Empties the list in place, so the same instance stays in mDataList. It then redraws if the
     * view is set and resets the three models. onLoginStarted calls it when the uid changes.
     */
    public void reset() {
        if (Wormhole.check(-1393405091)) {
            Wormhole.hook("3275ce43f98cd18f2cfa8f82a96e2e91");
        }
        mDataList.clear();
        if (mView != null) {
            mView.updateView(mDataList);
        }
        mUserModel.reset();
        mInfoModel.reset();
        mLanrotixModel.reset();
    }

    /**
     * A null view counts as destroyed. Only destroy sets it to null.
     */
    private boolean isDestroy() {
        if (Wormhole.check(-517588421)) {
            Wormhole.hook("c887efafbd28a06e20986dc0a62efbfe");
        }
        return mView == null;
    }

    /**
     * Re-applies the info model's data to the whole current list and redraws. It passes false,
     * whereas freshly loaded items pass true.
     */
    public void onInfoDataUpdate() {
        if (Wormhole.check(301084467)) {
            Wormhole.hook("d0205b253775818ac2b6bcbf0ce5df08");
        }
        if (isDestroy()) {
            return;
        }
        mInfoModel.setInfoFirstImageToList(mDataList, false);
        if (mView != null) {
            mView.updateView(mDataList);
        }
    }

    /**
     * Same re-apply for user data: the whole current list, with flag false.
     */
    public void onUserDataUpdate() {
        if (Wormhole.check(1140948725)) {
            Wormhole.hook("64f5955c71cba94e2bee49fa9888e783");
        }
        if (isDestroy()) {
            return;
        }
        mUserModel.setUserInfoToList(mDataList, false);
        if (mView != null) {
            mView.updateView(mDataList);
        }
    }

    /**
     * Same re-apply for lanrotix data: the whole current list, with flag false.
     */
    public void onLanrotixDataUpdate() {
        if (Wormhole.check(-782219210)) {
            Wormhole.hook("8e78894c278d6985ad03e60043d23f1a");
        }
        if (isDestroy()) {
            return;
        }
        mLanrotixModel.setLanrotixToList(mDataList, false);
        if (mView != null) {
            mView.updateView(mDataList);
        }
    }

    /**
     * EventProxy subscriber for login state events, reached only between create and destroy. Only
     * successful logins of types 1, 2, 3, 6, 7 or 8 with a changed uid have an effect: the list is
     * cleared and redrawn, the view's own updateData is called, and the models are reset.
     */
    public void onEventMainThread(final LoginStateNotifyEvent event) {
        if (Wormhole.check(-1333978169)) {
            Wormhole.hook("bdde08514377cbd77e71107456fa641b");
        }
        ZLog.d("onEventMainThread " + event.isLoginSuccess() + " " + event.getLoginType());
        if (this.isDestroy() || !event.isLoginSuccess()) {
            return;
        }

        switch (event.getLoginType()) {
            case 1:
            case 2:
            case 3:
            case 6:
            case 7:
            case 8:
                if (LoginInfo.getInstance().isUidChanged()) {
                    mDataList.clear();
                    mView.updateView(mDataList);
                    mView.updateData();

                    mUserModel.reset();
                    mInfoModel.reset();
                    mLanrotixModel.reset();
                }
                break;
            default:
                //do nothing
        }
    }

}
