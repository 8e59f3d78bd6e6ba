/*
 * Shared base for contacts-list sub-presenters. It holds the contract presenter and view that
 * subclasses use, and each subclass supplies loadData and may override reset. getCancellable2
 * fetches the request node from the activity that hosts the view.
 */
package im.contacts.candy.rx.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.im.business.contacts.candy.ContactsListContractCandy;

import app.net.callback2.RequestNode;

public abstract class ContactsListBasePresenter {
    /**
     * Robust hot-patch hook; when a patch reports support, getCancellable2 returns the patch's
     * result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Public and mutable, so subclasses or callers can swap either reference after construction.
     */
    public ContactsListContractCandy.Presenter presenter;
    public ContactsListContractCandy.View view;

    public abstract void loadData();

    /** Called when the contacts list is cleared (user changed); the base keeps no list state. */
    public void reset() {
    }

    public ContactsListBasePresenter(ContactsListContractCandy.Presenter presenter, ContactsListContractCandy.View view) {
        getClass().getSimpleName();
        this.presenter = presenter;
        this.view = view;
    }

    public RequestNode getCancellable2() {
        // A Robust patch may supply the result instead
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59596, new Class[0], RequestNode.class);
        if (proxy.isSupported) {
            return (RequestNode) proxy.result;
        }
        ContactsListContractCandy.View view = this.view;
        // Returns null when there is no view or its activity is not a BaseActivity, so callers
        // must cope with a missing request node.
        if (view != null && (view.getFragmentActivity() instanceof BaseActivity)) {
            return ((BaseActivity) this.view.getFragmentActivity()).getCancellable();
        }
        return null;
    }
}
