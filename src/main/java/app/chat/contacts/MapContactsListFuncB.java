/*
 * Maps a raw list from an RxJava stream to converted contacts through the presenter's
 * convertContacts. Apart from the number passed to PatchProxy, its behaviour matches
 * MapContactsListFunc, including the Robust patch on ContactsListPresenterCandy that can supply
 * the list instead.
 */
package app.chat.contacts;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.contacts.candy.ContactsListPresenterCandy;

import java.util.List;

import rx.functions.Func1;

public final class MapContactsListFuncB implements Func1 {
    public final ContactsListPresenterCandy presenter;

    public MapContactsListFuncB(ContactsListPresenterCandy contactsListPresenterCandy) {
        this.presenter = contactsListPresenterCandy;
    }

    @Override // rx.functions.Func1
    public final Object call(Object o) {
        ContactsListPresenterCandy contactsListPresenterCandy = this.presenter;
        // The cast happens before the patch check, so a non-List emission throws
        // ClassCastException either way.
        List list = (List) o;
        // A Robust patch may supply the result instead
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{contactsListPresenterCandy, list}, null, ContactsListPresenterCandy.changeQuickRedirect, true, 59442, new Class[]{ContactsListPresenterCandy.class, List.class}, List.class);
        return proxy.isSupported ? (List) proxy.result : contactsListPresenterCandy.convertContacts(list);
    }
}
