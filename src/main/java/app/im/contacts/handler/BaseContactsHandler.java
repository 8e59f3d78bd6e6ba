/*
 * Abstract base for contacts-list handlers: it keeps the presenter and view it is given, offers
 * empty start and stop hooks for subclasses to override, and requires them to implement release.
 */
package app.im.contacts.handler;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.im.business.contacts.bravo.ContactsListPresenterBravo;
import com.ralsavex.module.im.business.contacts.bravo.IContactsListViewBravo;

import app.net.callback2.RequestNode;

public abstract class BaseContactsHandler {
    public ContactsListPresenterBravo presenter;
    public IContactsListViewBravo view2;

    public BaseContactsHandler(ContactsListPresenterBravo presenter, IContactsListViewBravo view) {
        getClass().getSimpleName();
        this.presenter = presenter;
        view2 = view;
    }

    public abstract void release();

    //region request cancellable
    public RequestNode getCancellable3() {
        // Returns the host activity's cancellable, or null when there is no view or the host is
        // not a BaseActivity.
        if (view2 != null && view2.getHostActivity() instanceof BaseActivity)
            return ((BaseActivity) view2.getHostActivity()).getCancellable();
        return null;
    }

    //endregion

    public void start() {

    }

    public void stop() {

    }
}
