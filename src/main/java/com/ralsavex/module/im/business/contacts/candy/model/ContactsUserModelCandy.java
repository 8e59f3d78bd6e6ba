/*
 * Fills contact list items with nickname, portrait and label data from a UserInfoCache that is
 * created with this object as its callback target. Callers apply cache hits to items through
 * queryUserInfo, applyCachedUserInfo or loadUserInfo. Misses go either to the cache's database
 * load in queryUserInfo or to fetchUsers through loadUsers, which ties the request to the host
 * activity's cancellable when there is one. The cache answers through the IUserFeedback methods:
 * load results go to the one listener last stored by queryUserInfo, and updates tell the presenter
 * to refresh. loadData empties the cache, so later lookups miss until users are loaded again.
 */
package com.ralsavex.module.im.business.contacts.candy.model;

import androidx.annotation.NonNull;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.im.business.contacts.base.IUserFeedback;
import com.ralsavex.module.im.business.contacts.candy.ContactsListContractCandy;
import com.ralsavex.module.im.vo.contact.ContactsItem;
import com.ralsavex.storagelibrary.dao.UserInfo;

import app.user.cache.UserInfoCache;
import im.contacts.candy.rx.presenter.ContactsListBasePresenter;
import app.net.callback2.RequestNode;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人用户信息相关数据处理器
 *
 */
public class ContactsUserModelCandy extends ContactsListBasePresenter implements
        IUserFeedback {

    /**
     * Built in the constructor with this object as its callback target, so its load and update
     * results arrive in the IUserFeedback methods below.
     */
    public UserInfoCache userDataLoader;

    /**
     * Holds only the listener of the latest queryUserInfo call that had misses; a later such call
     * replaces it, and nothing here clears it after a result arrives.
     */
    public IOnQueryUserInfoListener queryListener;

    public ContactsUserModelCandy(ContactsListContractCandy.Presenter presenter, ContactsListContractCandy.View view) {
        super(presenter, view);
        userDataLoader = new UserInfoCache(this);
    }

    @Override
    public void loadData() {
        userDataLoader.clear();
    }


    /**
     * 请求用户信息，缓存中已有的直接填充
     *
     * @param list             列表数据
     * @param queryUserListener 请求用户信息数据回调
     */
    public void queryUserInfo(List<ContactsItem> list, IOnQueryUserInfoListener queryUserListener) {
        // Collects the uids that missed the cache; a null list leaves it empty, so the listener is
        // told of success at once.
        List<Long> uidList = new ArrayList<>();
        if (list != null) {
            for (ContactsItem item : list) {
                UserInfo userInfo = userDataLoader.getUserInfo(item.getUid());
                if (userInfo == null) {
                    uidList.add(item.getUid());
                } else {
                    // 有则直接填充数据
                    fillUserInfo(item, userInfo);
                }
            }
        }

        // 全部命中缓存时直接回调
        if (uidList.isEmpty()) {
            // The count is the negative sentinel, not a loaded total; queryUserListener is called
            // directly here, so it must be non-null even when list is null.
            queryUserListener.onQuerySucceed(IOnQueryUserInfoListener.COUNT_USE_MEM_CACHE );
        } else {
            // Stored before the database load starts so that onUserLoadSuccess or onUserLoadFailed
            // can reach it.
            this.queryListener = queryUserListener;

            userDataLoader.loadUsersFromDb(uidList);
        }
    }

    public final void loadUsers(List<Long> uidList) {
        RequestNode cancellable = null;
        // The cancellable is taken only when the view exists and its activity is a BaseActivity;
        // in every other case fetchUsers gets null.
        if (this.view != null && this.view.getFragmentActivity() instanceof BaseActivity) {
            cancellable = ((BaseActivity) this.view.getFragmentActivity()).getCancellable();
        }
        userDataLoader.fetchUsers(cancellable, uidList);
    }

    /**
     * 预加载用户信息潜入
     */
    public void prefetchUsers(List<ContactsItem> list, boolean forcePrefetch) {
        if (UtilRegistry.getCollectionUtil().isEmpty(list)) {
            return;
        }
        List<Long> uidList = new ArrayList<>();
        for (ContactsItem item : list) {
            // With forcePrefetch, cached users are fetched again too; otherwise only misses are
            // collected.
            if (forcePrefetch || userDataLoader.getUserInfo(item.getUid()) == null) {
                uidList.add(item.getUid());
                // The check runs after adding, so collecting stops at 41 uids: with 100 uncached
                // items the loop breaks after the 41st.
                if (uidList.size() > 40) {
                    break;
                }
            }
        }
        // Runs even when nothing was collected, passing an empty list.
        loadUsers(uidList);
    }

    public void fillUserInfo(ContactsItem item, UserInfo userInfo) {
        // A null userInfo leaves the item unchanged; otherwise reserve2 becomes the label string
        // and reserve3 the head labels.
        if (userInfo != null) {
            item.setUserName(userInfo.getNickName());
            item.setUserIcon(userInfo.getPortrait());
            item.setUserLabelString(userInfo.getReserve2());
            item.setHeadIdLabels(userInfo.getReserve3());
        }
    }

    /**
     * 应用内存缓存的用户信息数据，并返回是否应用数据的结果
     *
     * @param list 列表数据
     * @return 是否应用数据的结果
     */
    public boolean applyCachedUserInfo(List<ContactsItem> list, boolean requestExpired) {
        boolean hasData = false;
        // Collects the uids that missed the cache; they are fetched only when requestExpired is
        // true.
        List<Long> appliedUsers = new ArrayList<>();

        // list is iterated without a null check, so it must not be null.
        for (ContactsItem contactsItem : list) {
            long userUid = contactsItem.getUid();
            UserInfo userInfo = userDataLoader.getUserInfo(userUid);
            if (userInfo == null) {
                appliedUsers.add(userUid);
                continue;
            }
            hasData = true;
            fillUserInfo(contactsItem, userInfo);
        }

        // With three items of which one is cached, that one is filled, true is returned and, when
        // requestExpired, the other two are fetched; with none cached the result is false.
        if (requestExpired) {
            loadUsers(appliedUsers);
        }

        return hasData;
    }

    @Override
    public void onUserLoadFailed() {
        if (queryListener != null) {
            queryListener.onQueryFail();
        }
    }

    @Override
    public void onUserLoadSuccess(@NonNull List<Long> currentRequestUserUids, int loadingCount, int totalCount) {
        if (queryListener != null) {
            queryListener.onQuerySucceed(totalCount);
        }
    }

    @Override
    public void onUserUpdated(@NonNull List<Long> userUids, int loadingCount, int totalCount) {
        // The presenter is told to refresh on every update, whichever uids changed.
        if (this.presenter != null) {
            this.presenter.onUserDataUpdate();
        }
    }

    /**
     * Update failures reach neither the presenter nor the listener.
     */
    @Override
    public void onUserUpdateFailed(@NonNull List<Long> userUids) {
        //doNothing
    }


    /**
     * Drops the cached user info of this uid (and its database row when fromDb), so the contact is
     * loaded fresh when it comes back.
     */
    public void removeUserCache(long uid, boolean fromDb) {
        userDataLoader.removeUser(uid, fromDb);
    }

    /**
     * Fills one item from the cached user info, or fetches the user when nothing is cached.
     */
    public void loadUserInfo(ContactsItem item) {
        UserInfo userInfo = userDataLoader.getUserInfo(item.getUid());
        if (userInfo != null) {
            fillUserInfo(item, userInfo);
        } else {
            // The item is not filled on this path; only the fetch of its single uid is started.
            List<Long> uidList = new ArrayList<>();
            uidList.add(item.getUid());
            loadUsers(uidList);
        }
    }

    /**
     * 用户信息查询回调
     */
    public interface IOnQueryUserInfoListener {

        /**
         * Passed by queryUserInfo when every item came from memory, so receivers can tell it apart
         * from the totalCount that onUserLoadSuccess passes.
         */
        int COUNT_USE_MEM_CACHE = -100;

        /**
         * 查询成功，全部命中缓存时 count 为 COUNT_USE_MEM_CACHE
         */
        void onQuerySucceed(int count);

        /**
         * 查询失败
         */
        void onQueryFail();
    }
}
