/*
 * Base for contact-list handlers that leaves item checking, the HTTP item, data refresh and the
 * empty and error views to subclasses. It supplies the request cancellable taken from the hosting
 * screen, and subclasses pass the list presenter and view up to BaseContactsHandler unchanged.
 */
package app.im.contacts.handler;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.im.business.contacts.bravo.ContactsListPresenterBravo;
import com.ralsavex.module.im.business.contacts.bravo.IContactsListViewBravo;
import com.ralsavex.module.im.vo.contact.ContactsItem;
import com.ralsavex.module.im.vo.contact.HttpContactsItem;

import app.net.callback2.RequestNode;

public abstract class ContactsPresenterBase extends BaseContactsHandler {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ContactsPresenterBase(ContactsListPresenterBravo innerPresenter, IContactsListViewBravo view) {
        super(innerPresenter, view);
    }

    public abstract boolean checkItem(ContactsItem item);

    @Override
    public RequestNode getCancellable3() {
        // An installed PatchProxy patch can replace this method; the view lookup below runs only
        // when none applies.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59751, new Class[0], RequestNode.class);
        if (result.isSupported) {
            return (RequestNode) result.result;
        } else if (this.view2 == null || !(this.view2.getActivity_2() instanceof BaseActivity)) {
            return null;
        } else {
            return ((BaseActivity) this.view2.getActivity_2()).getCancellable();
        }
    }

    public abstract HttpContactsItem getHttpItem();

    public abstract void refreshData();

    public abstract void showEmptyView();

    public abstract void showErrorView();
}
