/*
 * Maps a raw list emitted by an RxJava stream to the presenter's converted contacts through
 * convertContacts, for use as a map step. Unless a Robust patch returns its own list, the
 * conversion runs on whichever thread the stream calls it from.
 */
package app.chat.contacts;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.contacts.candy.ContactsListPresenterCandy;

import java.util.List;

import rx.functions.Func1;

public final class MapContactsListFunc implements Func1 {
    public final ContactsListPresenterCandy presenter;

    public MapContactsListFunc(ContactsListPresenterCandy contactsListPresenterCandy) {
        this.presenter = contactsListPresenterCandy;
    }

    @Override // rx.functions.Func1
    public final Object call(Object o) {
        ContactsListPresenterCandy contactsListPresenterCandy = this.presenter;
        // The emitted object is cast before the patch check, so a non-List value fails here even
        // when a patch is installed.
        List list = (List) o;
        // A Robust patch may supply the result instead
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{contactsListPresenterCandy, list}, null, ContactsListPresenterCandy.changeQuickRedirect, true, 59444, new Class[]{ContactsListPresenterCandy.class, List.class}, List.class);
        return proxy.isSupported ? (List) proxy.result : contactsListPresenterCandy.convertContacts(list);
    }
}
