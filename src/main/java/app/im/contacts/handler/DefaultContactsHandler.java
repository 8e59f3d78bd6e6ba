/*
 * Contacts handler with no behaviour of its own: it passes the presenter and view to the base
 * class and leaves release, start and stop empty.
 */
package app.im.contacts.handler;

import com.ralsavex.module.im.business.contacts.bravo.ContactsListPresenterBravo;
import com.ralsavex.module.im.business.contacts.bravo.IContactsListViewBravo;

public class DefaultContactsHandler extends BaseContactsHandler {


    public DefaultContactsHandler(ContactsListPresenterBravo presenter, IContactsListViewBravo view) {
        super(presenter, view);
    }

    @Override
    public void release() {

    }


}
