/*
 * Applies user info to a load-more page after the query started in ContactsLoadMoreAction
 * succeeds, then refreshes the presenter's whole list. It reaches the presenter through the
 * action's loadMoreRequest. It does nothing once the presenter is destroyed, on the -100 result or
 * on failure.
 */
package app.im.contacts.presenter.action;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.business.contacts.bravo.ContactsListPresenterBravo;
import com.ralsavex.module.im.business.contacts.model.ContactsUserModel;
import com.ralsavex.module.im.vo.contact.ContactsItem;

import app.user.cache.UserInfoCache;

import java.util.List;

/**
 * Description : 用户查询回调
 */
public class UserInfoRefreshListener implements ContactsUserModel.IOnQueryUserInfoListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ContactsLoadMoreAction loadMoreAction;
    public final List<ContactsItem> contacts;

    public UserInfoRefreshListener(ContactsLoadMoreAction loadMoreAction, List<ContactsItem> contacts) {
        this.loadMoreAction = loadMoreAction;
        this.contacts = contacts;
    }


    @Override
    public void onQuerySucceed(int validCount) {
        if (PatchProxy.proxy(new Object[]{new Integer(validCount)}, this, changeQuickRedirect, false, 59292, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The callback can outlive the page, so a late one is dropped here.
        if (loadMoreAction.loadMoreRequest.presenter.isDestroy()) {
            return;
        }
        // -100 skips both the apply and the refresh.
        if (-100 != validCount) {
            // An expired cache triggers the prefetch and the apply; with a fresh cache the cached
            // data is applied directly.
            if (UserInfoCache.isLoadExpired()) {
                // There is no first-page check here, unlike ContactsUserQueryListener, so any
                // load-more page with an expired cache prefetches.
                loadMoreAction.loadMoreRequest.presenter.mUserModel.prefetchUsers(contacts, true);
                loadMoreAction.loadMoreRequest.presenter.mUserModel.applyCachedUserInfo(contacts, false);
            } else {
                loadMoreAction.loadMoreRequest.presenter.mUserModel.applyCachedUserInfo(contacts, true);
            }
            ContactsListPresenterBravo contactsListPresenterBravo = loadMoreAction.loadMoreRequest.presenter;
            // The refresh covers the whole mDataList, including rows from earlier pages.
            contactsListPresenterBravo.refreshDataList(contactsListPresenterBravo.mDataList);
        }
    }

    @Override
    public void onQueryFail() {
    }
}
