package app.im.contacts.handler;

import com.ralsavex.module.im.business.contacts.bravo.ContactsListPresenterBravo;
import com.ralsavex.module.im.business.contacts.bravo.IContactsListViewBravo;
import com.ralsavex.module.im.vo.contact.ContactsItem;
import com.ralsavex.module.im.vo.contact.HttpContactsItem;

/**
 * A contacts-list handler whose entry comes from an HTTP request rather than from IM (for example
 * the follower entry): it refreshes and requests its data, shows its error and empty states,
 * tells whether a list item is its own, and hands out its entry.
 */
public abstract class BaseHttpContactsHandler extends BaseContactsHandler {

    public BaseHttpContactsHandler(ContactsListPresenterBravo presenter, IContactsListViewBravo view) {
        super(presenter, view);
    }

    /** Reloads the entry when the list refreshes. */
    public abstract void refreshData();

    /** Called when the list shows its error state. */
    public abstract void showErrorView();

    /** Called when the list shows its empty state. */
    public abstract void showEmptyView();

    /** True when the list item is this handler's entry. */
    public abstract boolean checkItem(ContactsItem item);

    /** The entry this handler keeps, or null while it has none. */
    public abstract HttpContactsItem getHttpItem();
}
