package app.im.contacts.handler;

import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.module.im.business.contacts.bravo.ContactsListPresenterBravo;
import com.ralsavex.module.im.business.contacts.bravo.IContactsListViewBravo;
import com.ralsavex.module.im.vo.GetFollowerAddInfoLastResp;
import com.ralsavex.module.im.vo.contact.ContactsItem;
import com.ralsavex.module.im.vo.contact.HttpContactsItem;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import im.chat.request.FollowerAddInfoLastRequest;
import im.contact.item.FollowerGoodsContactItem;
import im.sdk.facade.ImFacade;
import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.init.annotation.MainThread2;
import app.util.impl.UtilRegistry;

import rx.functions.Action1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * Manages one follower entry in the contacts list and keeps the id of the deleted entry in shared
 * preferences.
 */
public class FollowerContactsHandler extends BaseHttpContactsHandler {
    private static final String KEY_FOLLOWER_DELETE = "ContactsFollowerMsgModel-UniqueId-DELETE";
    private static final String KEY_FOLLOWER_UNREAD = "ContactsFollowerMsgModel-UniqueId-UNREAD";

    public FollowerGoodsContactItem model;

    public FollowerContactsHandler(ContactsListPresenterBravo presenter, IContactsListViewBravo view) {
        super(presenter, view);
    }

    //region request

    @Override
    public void refreshData() {
        // nothing todo here
    }

    @Override
    public void showErrorView() {
        // This asks the server for the latest follower entry, even though the method is named for
        // the error view.
        FollowerAddInfoLastRequest request = HttpRequestBuilder.create().createEntity(FollowerAddInfoLastRequest.class);
        long currentTimeMillis = System.currentTimeMillis();
        HttpRequestBuilder entity = request.entity;
        if (entity != null) {
            // The current time in milliseconds goes out as rstmark; the parameter is skipped when
            // the request has no entity.
            entity.addParam("rstmark", String.valueOf(currentTimeMillis));
        }
        request.send(getCancellable3(), new IReqWithEntityCaller() {
            @Override
            @MainThread2(isMainThread = true)
            public void onSuccess(Object data, RequestTask task) {
                GetFollowerAddInfoLastResp resp = (GetFollowerAddInfoLastResp) data;
                // A null or empty answer clears the stored deleted id and drops the entry; a new
                // empty item is passed when no model exists.
                if (resp == null || resp.goodsEntry == null || resp.goodsEntry.isEmpty()) {
                    UtilRegistry.sharePreferenceUtil.remove(KEY_FOLLOWER_DELETE);
                    removeFromMemory(model == null ? new FollowerGoodsContactItem() : model);
                    return;
                }
                updateContactsVo(resp);
            }

            @Override
            @MainThread2(isMainThread = true)
            public void onError(ReqError reqError, RequestTask task) {

            }

            @Override
            @MainThread2(isMainThread = true)
            public void onFail(HttpResponse2 response, RequestTask task) {

            }
        });
    }

    //endregion

    @Override
    public void showEmptyView() {
        // The empty view runs the same follower request as the error view.
        showErrorView();
    }

    //region checkItem

    @Override
    public boolean checkItem(ContactsItem item) {
        // Only follower items are taken. Their id is stored as deleted before removal, so a later
        // response with that id is removed again. Other items return false.
        FollowerGoodsContactItem followerItem = FollowerGoodsContactItem.fromItem(item);
        if (followerItem != null) {
            UtilRegistry.sharePreferenceUtil.setString(KEY_FOLLOWER_DELETE, followerItem.getUniqueId());
            removeFromMemory(item);
            return true;
        }
        return false;
    }

    //endregion

    @Override
    public HttpContactsItem getHttpItem() {
        return model;
    }

    //region remove from memory

    public final void removeFromMemory(ContactsItem item) {
        // The entry leaves the in-memory list at once; the stored contact is deleted inside the
        // observable callback.
        if (presenter != null) {
            presenter.deleteContactsInMemory(item, true);
        }
        ScalarSynchronousObservable.create(1L).observeOn(rx.schedulers.Schedulers.io()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                ImFacade.getCoreManager().deleteContacts(1001L, 1004, null);
            }
        });
    }

    //endregion

    private void updateContactsVo(GetFollowerAddInfoLastResp resp) {
        FollowerGoodsContactItem item = new FollowerGoodsContactItem(resp);
        String uniqueId = item.getUniqueId();
        // the entry counts as unread unless its id is the one stored under the unread key
        boolean unread = !UtilRegistry.getStringUtil().isEqual(
                UtilRegistry.sharePreferenceUtil.getString(KEY_FOLLOWER_UNREAD, ""), uniqueId);
        // The unread count is only ever 0 or 1.
        item.setUnreadCount(unread ? 1 : 0);
        // an entry the user has deleted before is removed again instead of being shown
        boolean deleted = UtilRegistry.getStringUtil().isEqual(
                UtilRegistry.sharePreferenceUtil.getString(KEY_FOLLOWER_DELETE, ""), item.getUniqueId());
        if (deleted) {
            // Cleared before checkItem so getHttpItem stops returning the deleted entry.
            model = null;
            checkItem(item);
            return;
        }
        // The entry is shown, then saved, and only then kept as model.
        presenter.onContactsContentChanged(item);
        ContactsVo contactsVo = item.generate();
        ScalarSynchronousObservable.create(contactsVo).observeOn(rx.schedulers.Schedulers.io()).subscribe(new ContactsVoSaver(this));
        model = item;
    }

    @Override
    public void release() {
        // Drops the entry, so getHttpItem returns null afterwards.
        model = null;
    }
}
