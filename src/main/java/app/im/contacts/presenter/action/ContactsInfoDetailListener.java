/*
 * Receives the result of the info-detail lookup started by ContactsPullSuccessAction and decides
 * how the presenter's info model reloads details for the pulled page. It has no request state of
 * its own: the presenter and the first-page flag are read through the owning action's pullRequest.
 * On the first page it may also prefetch first images, throttled by a static timestamp in
 * InfoFirstImageCache that is shared by every listener. Each handled result ends with a refresh of
 * the presenter's whole data list, and failures are ignored.
 */
package app.im.contacts.presenter.action;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.contacts.bravo.ContactsListPresenterBravo;
import com.ralsavex.module.im.business.contacts.model.ContactsInfoModel;
import com.ralsavex.module.im.vo.contact.ContactsItem;
import com.ralsavex.module.im.vo.contact.UserContactsItem;

import app.user.cache.InfoFirstImageCache;
import app.util.impl.UtilRegistry;

import java.util.HashMap;
import java.util.List;

/**
 * Description : 信息详情查询回调
 */
public class ContactsInfoDetailListener implements ContactsInfoModel.IQueryInfoDetailListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ContactsPullSuccessAction pullAction;
    public final List<ContactsItem> contacts;

    public ContactsInfoDetailListener(ContactsPullSuccessAction pullAction, List<ContactsItem> contacts) {
        this.pullAction = pullAction;
        this.contacts = contacts;
    }

    @Override
    public void onSuccess(int updatedCount) {
        // When PatchProxy reports the call as handled, the replacement has already run and the
        // body is skipped. The same pattern recurs in the methods below.
        if (PatchProxy.proxy(new Object[]{new Integer(updatedCount)}, this, changeQuickRedirect, false, 59283, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A callback can arrive after the page is gone. A destroyed presenter means nothing is
        // loaded or refreshed.
        if (pullAction.pullRequest.presenter.isDestroy()) {
            return;
        }
        // -100 表示无需查询
        if (-100 != updatedCount) {
            // ContactsPullSuccessAction itself calls onSuccess(-100) when every contact's info
            // image was already cached, so that path reaches none of the loading below.
            if (pullAction.pullRequest.isFirstPage) {
                // The hourly check of InfoFirstImageCache is done inline here. A handled proxy
                // result supplies the answer; otherwise the timestamp test below decides.
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, InfoFirstImageCache.changeQuickRedirect, true, 59052, new Class[0], Boolean.TYPE);
                boolean shouldLoadFirstImage;
                if (result.isSupported) {
                    shouldLoadFirstImage = (Boolean) result.result;
                } else {
                    // 距上次加载超过一小时才重新加载
                    long currentTimeMillis = System.currentTimeMillis();
                    // 3600000 ms is one hour. lastFailedTime (the last request time) moves only when a load is granted, so
                    // later calls within that hour get false.
                    shouldLoadFirstImage = currentTimeMillis - InfoFirstImageCache.lastFailedTime > 3600000L;
                    if (shouldLoadFirstImage) {
                        InfoFirstImageCache.lastFailedTime = currentTimeMillis;
                    }
                }
                if (shouldLoadFirstImage) {
                    ContactsInfoModel model = pullAction.pullRequest.presenter.mInfoModel;
                    // The patch guard for the model's image prefetch is evaluated first. Only if
                    // it is not handled and the list is non-empty are info ids gathered and sent
                    // to fetchFirstImages.
                    if (!PatchProxy.proxy(new Object[]{contacts, new Byte((byte) 1)}, model, ContactsInfoModel.changeQuickRedirect, false, 59697, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported
                            && !UtilRegistry.getCollectionUtil().isEmpty(contacts)) {
                        // Map keys keep the ids distinct, so the same info id on several contacts
                        // collapses to one entry.
                        HashMap<String, Boolean> infoIds = new HashMap<>();
                        for (ContactsItem item : contacts) {
                            UserContactsItem userItem = UserContactsItem.check(item);
                            if (userItem == null || userItem.getInfoId() == null) {
                                continue;
                            }
                            infoIds.put(userItem.getInfoId(), Boolean.TRUE);
                            // The size check follows the put, so the loop stops once 41 distinct
                            // ids are held. With 50 distinct ids, the contacts carrying ids 42 to
                            // 50 are never read.
                            if (infoIds.size() > 40) {
                                break;
                            }
                        }
                        model.infoDataLoader.fetchFirstImages(model.getCancellable3(), infoIds.keySet());
                    }
                    // The boolean passed to loadInfoDetails depends on the branch. It is false
                    // right after a granted image prefetch, and true when the hour has not passed
                    // or on later pages.
                    pullAction.pullRequest.presenter.mInfoModel.loadInfoDetails(contacts, false);
                } else {
                    pullAction.pullRequest.presenter.mInfoModel.loadInfoDetails(contacts, true);
                }
            } else {
                pullAction.pullRequest.presenter.mInfoModel.loadInfoDetails(contacts, true);
            }
            ContactsListPresenterBravo contactsListPresenterBravo = pullAction.pullRequest.presenter;
            // The refresh uses the presenter's whole mDataList rather than just this page, so
            // earlier rows are redrawn too.
            contactsListPresenterBravo.refreshDataList(contactsListPresenterBravo.mDataList);
        }
    }

    @Override
    public void onFailed() {
    }
}
