/*
 * Shows the pinned (top-fix) contacts after their user-info query ends, whether it succeeds or
 * fails, so the pinned list is drawn either way. Both callbacks funnel into refreshTopFix, which
 * works on the presenter's top-fix model and list rather than the main data list.
 */
package app.im.contacts.presenter.action;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.business.contacts.bravo.ContactsListPresenterBravo;
import com.ralsavex.module.im.business.contacts.model.ContactsUserModel;
import com.ralsavex.module.im.vo.contact.ContactsItem;

import java.util.List;

/**
 * Description : 置顶数据查询监听器
 */
public class TopFixUserInfoListener implements ContactsUserModel.IOnQueryUserInfoListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ContactsListPresenterBravo.TopFixRequest topFixRequest;

    public final List<ContactsItem> contacts;

    public TopFixUserInfoListener(ContactsListPresenterBravo.TopFixRequest topFixRequest, List<ContactsItem> contacts) {
        this.topFixRequest = topFixRequest;
        this.contacts = contacts;
    }

    /**
     * 刷新置顶数据
     */
    public final void refreshTopFix() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59263, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A destroyed presenter stops the redraw, so late callbacks touch no view.
        if (topFixRequest.presenter.isDestroy()) {
            return;
        }
        // Cached info is applied before the prefetch here, the reverse of the order used by the
        // pull listeners.
        topFixRequest.presenter.mUserTopFixModel.applyCachedUserInfo(contacts, false);
        topFixRequest.presenter.mUserTopFixModel.prefetchUsers(contacts, true);
        // 更新列表数据
        topFixRequest.presenter.mDataListTopFix.clear();
        topFixRequest.presenter.mDataListTopFix.addAll(contacts);
        topFixRequest.presenter.mView.initViewTopFix(topFixRequest.presenter.mDataListTopFix);
    }

    @Override
    public void onQuerySucceed(int contactSize) {
        if (PatchProxy.proxy(new Object[]{new Integer(contactSize)}, this, changeQuickRedirect, false, 59261, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // contactSize is not used; any success redraws the full pinned list.
        refreshTopFix();
    }

    @Override
    public void onQueryFail() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59262, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Failure takes the same path as success.
        refreshTopFix();
    }
}
