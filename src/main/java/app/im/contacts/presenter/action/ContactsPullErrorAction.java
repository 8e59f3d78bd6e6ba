/*
 * Handles an error from the contacts pull stream. It always logs the throwable, then, unless the
 * presenter is destroyed, tells the view how the pull ended. A first-page failure switches the
 * view type, marks loading finished and logs how long the failed first-page pull took. A
 * later-page failure only ends the load-more with -1.
 */
package app.im.contacts.presenter.action;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.im.business.contacts.bravo.ContactsListPresenterBravo;

import app.log.ZLog;
import app.activity.tracker.NetworkLogUtil;

import rx.functions.Action1;

/**
 * Description : 当获取联系人列表失败
 */
@NBSInstrumented
public class ContactsPullErrorAction implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ContactsListPresenterBravo.PullContactsListener pullRequest;

    public ContactsPullErrorAction(ContactsListPresenterBravo.PullContactsListener pullRequest) {
        this.pullRequest = pullRequest;
    }

    public void call(Throwable exception) {
        if (PatchProxy.proxy(new Object[]{exception}, this, changeQuickRedirect, false, 59284, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // Logging comes before the destroyed check, so the failure is recorded even when the page
        // is gone.
        ZLog.infoError("queryContactsFail", exception);
        if (pullRequest.presenter.isDestroy()) {
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }
        if (pullRequest.isFirstPage) {
            // The first-page failure always sets view type 2 and a finish flag of true, whereas
            // ContactsPullSuccessAction passes a flag based on page size.
            pullRequest.presenter.mView.updateViewType(2);
            pullRequest.presenter.mView.updateDataFinish(true);
            // costTime is the elapsed realtime since mPerfTimePullFirstPageStart. For example, a
            // start of 1000 and a failure at 1850 log 850.
            NetworkLogUtil.logEventWithState("PAGEPRIVATEMESSAGELIST", "perfPullFirstPageFailed", "costTime", String.valueOf(NetworkLogUtil.getElapsedRealtime() - pullRequest.presenter.mPerfTimePullFirstPageStart), "exception", String.valueOf(exception));
        } else {
            // -1 is passed for a failed later page. The success path passes 0 for an appended page
            // and -2 for an empty one.
            pullRequest.presenter.mView.loadDataFinish(-1);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    @Override
    public void call(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 59285, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        call((Throwable) obj);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
