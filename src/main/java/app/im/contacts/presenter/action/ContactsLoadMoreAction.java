/*
 * Handles one page of contacts delivered on a load-more stream. It starts a user-info query for
 * the page, appends the page to the presenter's data list and refreshes the view. It then records
 * a tracking event comparing the page's last contact with the merged list's last contact. The
 * query reports back to UserInfoRefreshListener, which reads the presenter through this action's
 * loadMoreRequest. Every exit after preRunMethod passes through sufRunMethod, so the
 * instrumentation pair stays balanced.
 */
package app.im.contacts.presenter.action;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.im.business.contacts.bravo.ContactsListPresenterBravo;
import com.ralsavex.module.im.vo.contact.ContactsItem;

import app.im.chat.support.ListMerger;
import i.p0.m0.x.r.chatpanel.ChatTrackUtils;
import app.util.impl.UtilRegistry;

import java.util.List;

import rx.functions.Action1;

/**
 * Description : 加载更多
 */
@NBSInstrumented
public class ContactsLoadMoreAction implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ContactsListPresenterBravo.ContactsFetchListener loadMoreRequest;

    public ContactsLoadMoreAction(ContactsListPresenterBravo.ContactsFetchListener loadMoreRequest) {
        this.loadMoreRequest = loadMoreRequest;
    }

    public void call(final List<ContactsItem> contactsItems) {
        if (PatchProxy.proxy(new Object[]{contactsItems}, this, changeQuickRedirect, false, 59290, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        if (loadMoreRequest.presenter.isDestroy()) {
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }
        // The listener keeps this page's list, not the merged one, so user info is later applied
        // to just these items.
        loadMoreRequest.presenter.mUserModel.queryUserInfo(contactsItems, new UserInfoRefreshListener(this, contactsItems));
        // The size is taken before merging so the event can show growth. For example, 20 rows and
        // a page whose merge yields 32 log oldSize 20 and newSize 32.
        int oldSize = UtilRegistry.getCollectionUtil().getSize(loadMoreRequest.presenter.mDataList);
        // An empty page leaves mDataList as it is and skips the refresh.
        if (!UtilRegistry.getCollectionUtil().isEmpty(contactsItems)) {
            // The field is reassigned to the result of mergeLists, so only reads of mDataList made
            // after this line are sure to see the merged rows.
            loadMoreRequest.presenter.mDataList = ListMerger.mergeLists(loadMoreRequest.presenter.mDataList, contactsItems);
            ContactsListPresenterBravo contactsListPresenterBravo = loadMoreRequest.presenter;
            contactsListPresenterBravo.refreshDataList(contactsListPresenterBravo.mDataList);
        }
        int newSize = UtilRegistry.getCollectionUtil().getSize(loadMoreRequest.presenter.mDataList);
        ContactsItem originalLast = UtilRegistry.getCollectionUtil().getLast(contactsItems);
        ContactsItem newLast = UtilRegistry.getCollectionUtil().getLast(loadMoreRequest.presenter.mDataList);
        // A missing last item is logged as the text "null". Tracking goes through ChatTrackUtils
        // here, while ContactsPullSuccessAction logs the same fields through NetworkLogUtil.
        ChatTrackUtils.trackChatEvent("PAGEPRIVATEMESSAGELIST", "lastContactInfo", "originalTime", originalLast == null ? "null" : String.valueOf(originalLast.getTime()), "originalUid", originalLast == null ? "null" : String.valueOf(originalLast.getUid()), "originalUnread", originalLast == null ? "null" : String.valueOf(originalLast.getUnreadCount()), "lastTime", newLast == null ? "null" : String.valueOf(newLast.getTime()), "lastUid", newLast == null ? "null" : String.valueOf(newLast.getUid()), "lastUnread", newLast == null ? "null" : String.valueOf(newLast.getUnreadCount()), "oldSize", String.valueOf(oldSize), "newSize", String.valueOf(newSize));
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    @Override
    public void call(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 59291, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // This untyped entry point is what the stream calls. It casts and delegates, so a value
        // that is not a List fails here with ClassCastException.
        call((List<ContactsItem>) obj);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
