/*
 * Handles a failed contacts query from an RxJava stream. The action logs the throwable, then
 * updates the view only if the presenter is still alive. If the failed request was for the first
 * page, it sets view type 2, marks data loading finished and reports a timing event measured from
 * the presenter's pullStartTime. A failure on a later page only sets view type -1.
 */
package app.chat.contacts;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.business.contacts.candy.ContactsListContractCandy;
import com.ralsavex.module.im.business.contacts.candy.ContactsListPresenterCandy;
import com.ralsavex.module.im.business.contacts.candy.ContactsListPresenterCandy.QueryContactsListener;

import app.activity.tracker.NetworkLogUtil;
import app.log.ZLog;

import rx.functions.Action1;

public final class QueryContactsErrorAction implements Action1 {
    public final ContactsListPresenterCandy presenter;
    /**
     * The listener that made the failed query; its isFirstPage value picks the branch below.
     */
    public final QueryContactsListener state;

    public QueryContactsErrorAction(ContactsListPresenterCandy contactsListPresenterCandy, QueryContactsListener queryContactsListener) {
        this.presenter = contactsListPresenterCandy;
        this.state = queryContactsListener;
    }

    @Override // rx.functions.Action1
    public final void call(Object o) {
        ContactsListPresenterCandy contactsListPresenterCandy = this.presenter;
        QueryContactsListener queryContactsListener = this.state;
        Throwable th = (Throwable) o;
        Object[] objArr = {contactsListPresenterCandy, queryContactsListener, th};
        ChangeQuickRedirect changeQuickRedirect = ContactsListPresenterCandy.changeQuickRedirect;
        // Skipped when a Robust patch handles the call
        if (PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 59404, new Class[]{ContactsListPresenterCandy.class, QueryContactsListener.class, Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceMessage("[CandyContactsLog] --> QueryContactsListener-onRespSuccess, exception = " + th);
        // Once the presenter is destroyed, nothing is changed, so a late error cannot reach a
        // detached view.
        if (!contactsListPresenterCandy.isDestroy()) {
            if (queryContactsListener.isFirstPage()) {
                // The view field is read again and null-checked before each call, because the
                // presenter may hold no view.
                ContactsListContractCandy.View view = contactsListPresenterCandy.view;
                if (view != null) {
                    view.updateViewType(2);
                }
                ContactsListContractCandy.View view2 = contactsListPresenterCandy.view;
                if (view2 != null) {
                    view2.updateDataFinish(true);
                }
                // costTime is the current elapsed-realtime value minus pullStartTime, for example
                // 1500 minus 1200 gives "300". It is logged alongside the throwable's toString.
                NetworkLogUtil.logEventWithState("PAGEPRIVATEMESSAGELIST", "perfPullFirstPageFailed", "costTime", String.valueOf(NetworkLogUtil.getElapsedRealtime() - contactsListPresenterCandy.pullStartTime), "exception", th.toString());
            } else {
                ContactsListContractCandy.View view3 = contactsListPresenterCandy.view;
                if (view3 != null) {
                    view3.updateViewType(-1);
                }
            }
        }
    }
}
