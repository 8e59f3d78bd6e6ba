/*
 * Appends a newly loaded page of contacts to a presenter's list as an RxJava Action1 callback.
 * Three models fill the incoming list in place with cached user info, info images and trade
 * status. ListMerger then combines the list with the presenter's current contacts, and the merged
 * result is stored back and announced.
 */
package app.chat.contacts;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.business.contacts.candy.ContactsListPresenterCandy;

import app.im.chat.support.ListMerger;
import app.util.impl.UtilRegistry;

import java.util.List;

import rx.functions.Action1;

public final class AppendContactsListAction implements Action1 {
    /**
     * The presenter whose contacts field is read, replaced and announced on every call.
     */
    public final ContactsListPresenterCandy presenter;

    public AppendContactsListAction(ContactsListPresenterCandy contactsListPresenterCandy) {
        this.presenter = contactsListPresenterCandy;
    }

    @Override // rx.functions.Action1
    public final void call(Object o) {
        ContactsListPresenterCandy contactsListPresenterCandy = this.presenter;
        List list = (List) o;
        // Skipped when a Robust patch handles the call, the presenter is gone or nothing came in
        if (PatchProxy.proxy(new Object[]{contactsListPresenterCandy, list}, null, ContactsListPresenterCandy.changeQuickRedirect, true, 59443, new Class[]{ContactsListPresenterCandy.class, List.class}, Void.TYPE).isSupported || contactsListPresenterCandy.isDestroy() || UtilRegistry.getCollectionUtil().isEmpty(list)) {
            return;
        }
        // All three models run before the merge, so listeners are told only after the page has
        // been filled.
        contactsListPresenterCandy.userModel.applyCachedUserInfo(list, true);
        contactsListPresenterCandy.infoModel.fillInfoImages(list, true);
        contactsListPresenterCandy.traceStatusModel.fillTradeStatus(list, true);
        // The field is reassigned to whatever mergeLists returns rather than edited in place.
        contactsListPresenterCandy.contacts = ListMerger.mergeLists(contactsListPresenterCandy.contacts, list);
        contactsListPresenterCandy.notifyContactsChanged(contactsListPresenterCandy.contacts);
    }
}
