/*
 * Applies user info to the pulled page once the user-info query started by
 * ContactsPullSuccessAction succeeds, then refreshes the presenter's whole list. It reads the
 * presenter and first-page flag through the owning action. Failures and the -100 result change
 * nothing.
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
 * Description : 用户查询监听器
 */
public class ContactsUserQueryListener implements ContactsUserModel.IOnQueryUserInfoListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ContactsPullSuccessAction pullAction;
    public final List<ContactsItem> contacts;

    public ContactsUserQueryListener(ContactsPullSuccessAction pullAction, List<ContactsItem> contacts) {
        this.pullAction = pullAction;
        this.contacts = contacts;
    }

    @Override
    public void onQuerySucceed(int validCount) {
        if (PatchProxy.proxy(new Object[]{new Integer(validCount)}, this, changeQuickRedirect, false, 59282, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (pullAction.pullRequest.presenter.isDestroy()) {
            return;
        }
        // -100 leaves the list untouched: no apply and no refresh.
        if (-100 != validCount) {
            // Only the first page with an expired cache prefetches users. Later pages or a fresh
            // cache just apply cached info with true, unlike UserInfoRefreshListener, which
            // prefetches on any page whose cache has expired.
            if (pullAction.pullRequest.isFirstPage && UserInfoCache.isLoadExpired()) {
                // The prefetch comes before the apply, and the apply then passes false.
                pullAction.pullRequest.presenter.mUserModel.prefetchUsers(contacts, true);
                pullAction.pullRequest.presenter.mUserModel.applyCachedUserInfo(contacts, false);
            } else {
                pullAction.pullRequest.presenter.mUserModel.applyCachedUserInfo(contacts, true);
            }
            ContactsListPresenterBravo contactsListPresenterBravo = pullAction.pullRequest.presenter;
            contactsListPresenterBravo.refreshDataList(contactsListPresenterBravo.mDataList);
        }
    }

    @Override
    public void onQueryFail() {
    }
}
