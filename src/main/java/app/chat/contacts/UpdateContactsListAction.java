/*
 * Replaces a presenter's whole contacts list with a freshly loaded one, as an RxJava Action1. The
 * user, info and trade-status models first fill the new list in place. The list is then copied
 * into the presenter's existing list object, which is passed to notifyContactsChanged. Unlike
 * AppendContactsListAction, an empty list is not skipped, so it clears the shown contacts.
 */
package app.chat.contacts;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.business.contacts.candy.ContactsListPresenterCandy;

import java.util.List;

import rx.functions.Action1;

public final class UpdateContactsListAction implements Action1 {
    public final ContactsListPresenterCandy presenter;

    public UpdateContactsListAction(ContactsListPresenterCandy contactsListPresenterCandy) {
        this.presenter = contactsListPresenterCandy;
    }

    @Override // rx.functions.Action1
    public final void call(Object o) {
        ContactsListPresenterCandy contactsListPresenterCandy = this.presenter;
        List list = (List) o;
        // Skipped when a Robust patch handles the call or the presenter is gone
        if (PatchProxy.proxy(new Object[]{contactsListPresenterCandy, list}, null, ContactsListPresenterCandy.changeQuickRedirect, true, 59445, new Class[]{ContactsListPresenterCandy.class, List.class}, Void.TYPE).isSupported || contactsListPresenterCandy.isDestroy()) {
            return;
        }
        contactsListPresenterCandy.userModel.applyCachedUserInfo(list, true);
        contactsListPresenterCandy.infoModel.fillInfoImages(list, true);
        contactsListPresenterCandy.traceStatusModel.fillTradeStatus(list, true);
        // Clearing and then adding keeps the same list object instead of assigning a new one, so
        // other references to contacts see the new contents.
        contactsListPresenterCandy.contacts.clear();
        contactsListPresenterCandy.contacts.addAll(list);
        contactsListPresenterCandy.notifyContactsChanged(contactsListPresenterCandy.contacts);
    }
}
