/*
 * Handles a successful contacts pull, for either the first page or a later one. It records the
 * last message time and starts a user-info query answered by ContactsUserQueryListener. It fills
 * cached info images into the items and, for ids with no cached image, starts a database load
 * whose listener is ContactsInfoDetailListener. It then replaces the presenter's data list on the
 * first page or merges into it on later pages, refreshes the view and logs a performance or
 * tracking event. Both listeners hold this action and read pullRequest through it, so they see the
 * same presenter and first-page flag.
 */
package app.im.contacts.presenter.action;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.im.business.contacts.bravo.ContactsListPresenterBravo;
import com.ralsavex.module.im.business.contacts.model.ContactsInfoModel;
import com.ralsavex.module.im.vo.contact.ContactsItem;
import com.ralsavex.module.im.vo.contact.UserContactsItem;

import app.activity.tracker.NetworkLogUtil;
import app.im.chat.support.ListMerger;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Description : 拉取联系人列表成功
 */
@NBSInstrumented
public class ContactsPullSuccessAction implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ContactsListPresenterBravo.PullContactsListener pullRequest;

    public ContactsPullSuccessAction(ContactsListPresenterBravo.PullContactsListener pullRequest) {
        this.pullRequest = pullRequest;
    }

    public void call(final List<ContactsItem> contactsItems) {
        if (PatchProxy.proxy(new Object[]{contactsItems}, this, changeQuickRedirect, false, 59280, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        if (pullRequest.presenter.isDestroy()) {
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }
        ContactsItem lastItem;
        if (contactsItems != null && (lastItem = UtilRegistry.getCollectionUtil().getLast(contactsItems)) != null) {
            // mLastMsgTime moves only when the page has a non-null last item, so a null or empty
            // page leaves the previous value.
            pullRequest.presenter.mLastMsgTime = lastItem.getTime();
        }
        // The listener keeps this page's list and later hands it to the user model.
        pullRequest.presenter.mUserModel.queryUserInfo(contactsItems, new ContactsUserQueryListener(this, contactsItems));
        ContactsInfoModel model = pullRequest.presenter.mInfoModel;
        // The detail listener is built for this page before the image lookup. Below it is either
        // called at once or stored on the model.
        ContactsInfoDetailListener detailListener = new ContactsInfoDetailListener(this, contactsItems);
        // Unless PatchProxy handles the model's lookup, the block below runs that lookup inline.
        if (!PatchProxy.proxy(new Object[]{contactsItems, detailListener}, model, ContactsInfoModel.changeQuickRedirect, false,
                59696, new Class[]{List.class, ContactsInfoModel.IQueryInfoDetailListener.class}, Void.TYPE).isSupported) {
            // 缓存中没有图片的信息需要查询
            ArrayList<String> missingInfoIds = new ArrayList<>();
            if (contactsItems != null) {
                for (ContactsItem item : contactsItems) {
                    UserContactsItem userItem = UserContactsItem.check(item);
                    // Items that are not user contacts, or that have no info id, get no image and
                    // are not queried.
                    if (userItem != null && userItem.getInfoId() != null) {
                        String infoId = userItem.getInfoId();
                        String image = model.infoDataLoader.getCachedImage(infoId);
                        // Null and empty cached images both count as missing. A non-empty image is
                        // set on the item right away.
                        if (UtilRegistry.getStringUtil().isNullOrEmpty(image, false)) {
                            missingInfoIds.add(infoId);
                            continue;
                        }
                        userItem.setInfoImage(image);
                    }
                }
            }
            if (missingInfoIds.isEmpty()) {
                // With nothing missing, the listener is told -100 at once, which makes it skip
                // loading and refreshing.
                detailListener.onSuccess(-100);
            } else {
                // The model holds a single infoListener, so a later pull replaces this one.
                model.infoListener = detailListener;
                model.infoDataLoader.loadFromDb(missingInfoIds);
            }
        }
        if (pullRequest.isFirstPage) {
            // The flag is whether the first page held at least 12 items: 12 items give true, 11
            // give false.
            pullRequest.presenter.mView.updateDataFinish(UtilRegistry.getCollectionUtil().getSize(contactsItems) >= 12);
            // The first page refills the existing list object in place, while later pages reassign
            // mDataList to a merged result.
            pullRequest.presenter.mDataList.clear();
            pullRequest.presenter.mDataList.addAll(contactsItems);
            // onPullContactListComplete runs after the new contents are in place and before the
            // performance log reads their count.
            pullRequest.presenter.onPullContactListComplete();
            NetworkLogUtil.logEventWithState("PAGEPRIVATEMESSAGELIST", "perfPullFirstPageSuccess", "costTime", String.valueOf(NetworkLogUtil.getElapsedRealtime() - pullRequest.presenter.mPerfTimePullFirstPageStart), "count", String.valueOf(UtilRegistry.getCollectionUtil().getSize(pullRequest.presenter.mDataList)));
            ContactsListPresenterBravo contactsListPresenterBravo = pullRequest.presenter;
            contactsListPresenterBravo.refreshDataList(contactsListPresenterBravo.mDataList);
        } else {
            // oldSize is read before any merge, for the tracking event below.
            int oldSize = UtilRegistry.getCollectionUtil().getSize(pullRequest.presenter.mDataList);
            if (UtilRegistry.getCollectionUtil().isEmpty(contactsItems)) {
                ContactsListPresenterBravo contactsListPresenterBravo2 = pullRequest.presenter;
                contactsListPresenterBravo2.refreshDataList(contactsListPresenterBravo2.mDataList);
                // An empty later page still refreshes and reports -2, while a non-empty one is
                // merged and reports 0.
                pullRequest.presenter.mView.loadDataFinish(-2);
            } else {
                pullRequest.presenter.mDataList = ListMerger.mergeLists(pullRequest.presenter.mDataList, contactsItems);
                ContactsListPresenterBravo contactsListPresenterBravo3 = pullRequest.presenter;
                contactsListPresenterBravo3.refreshDataList(contactsListPresenterBravo3.mDataList);
                pullRequest.presenter.mView.loadDataFinish(0);
            }
            // The view gets the raw page, even when it is empty.
            pullRequest.presenter.mView.onMoreContactsLoaded(contactsItems);
            // 记录日志收集数据
            int newSize = UtilRegistry.getCollectionUtil().getSize(pullRequest.presenter.mDataList);
            ContactsItem originalLast = UtilRegistry.getCollectionUtil().getLast(contactsItems);
            ContactsItem newLast = UtilRegistry.getCollectionUtil().getLast(pullRequest.presenter.mDataList);
            // The fields match the load-more tracking event, and a missing last item is written as
            // "null".
            NetworkLogUtil.logEventWithState("PAGEPRIVATEMESSAGELIST", "lastContactInfo",
                    "originalTime", originalLast == null ? "null" : String.valueOf(originalLast.getTime()),
                    "originalUid", originalLast == null ? "null" : String.valueOf(originalLast.getUid()),
                    "originalUnread", originalLast == null ? "null" : String.valueOf(originalLast.getUnreadCount()),
                    "lastTime", newLast == null ? "null" : String.valueOf(newLast.getTime()),
                    "lastUid", newLast == null ? "null" : String.valueOf(newLast.getUid()),
                    "lastUnread", newLast == null ? "null" : String.valueOf(newLast.getUnreadCount()),
                    "oldSize", String.valueOf(oldSize), "newSize", String.valueOf(newSize));
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    @Override
    public void call(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 59281, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        call((List<ContactsItem>) obj);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
