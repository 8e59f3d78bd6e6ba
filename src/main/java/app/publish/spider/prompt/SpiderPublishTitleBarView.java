/*
 * Drives the title bar of the spider publish form: initView wires the cancel button through
 * onClick, and the draft and publish buttons through Rx click streams throttled to one per second.
 * It then registers with the API router and the parent fragment. Goods data arrives through
 * receive, which lazily creates the SpiderPublishPresenter that every button handler and login
 * callback delegates to; until then, draft and publish taps do nothing. Login results from the
 * router are matched against tokens built from a prefix plus the fragment's publish chain id, so a
 * login can resume a draft save or a publish. release, called after initView, cancels the streams
 * and undoes the registrations.
 */
package app.publish.spider.prompt;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.publish.spider.SpiderPublishFragment;
import com.ralsavex.publish.spider.childview.SpiderPublishTitleBarContract$View;
import com.ralsavex.publish.spider.core.SpiderGoodVoReceiver;
import com.ralsavex.uilib.common.ZZTextView;

import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.log.ZLog;
import app.publish.core.PublishObservable;
import app.publish.nps.ui.NpsNoticeHolder;
import app.publish.spider.location.SpiderPublishCategoryFragment;
import app.publish.spider.holder.SpiderPublishInfo;
import app.res5.ViewIds;
import app.util.text.StringUtils2;
import publish.spider.base.SpiderPublishBasePresenter;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.functions.Action1;

@NBSInstrumented
@ApiController(controller = "notification", module = "main")
public class SpiderPublishTitleBarView extends SpiderPublishBasePresenter implements SpiderGoodVoReceiver, SpiderPublishTitleBarContract$View, View.OnClickListener {

    /**
     * Static hook PatchProxy consults before most method bodies; nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept so release can cancel both click streams; they stay null until initView has run.
     */
    public Subscription publishSubscription, draftSubscription;
    public ZZTextView draftBtn, publishBtn;
    /**
     * Created in receive(SpiderPublishInfo) and null before the first goods data, which is why
     * every handler checks it first.
     */
    public SpiderPublishPresenter presenter;

    @Override
    public SpiderPublishBasePresenter initView(View view) {
        // When the proxy reports the call as supported, its result replaces the whole body; most
        // methods here open with this check.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 82372, new Class[]{View.class}, SpiderPublishBasePresenter.class);
        if (result.isSupported) {
            return (SpiderPublishBasePresenter) result.result;
        }
        // Cancel is the only button routed to onClick; draft and publish are handled by the Rx
        // subscriptions below.
        view.findViewById(ViewIds.cancel_btn).setOnClickListener(this);
        draftBtn = view.findViewById(ViewIds.draft_btn);
        // Clicks are throttled to one per second and handled on the scheduler from r.d.c.a_2
        draftSubscription = com.jakewharton.rxbinding.view.RxView.clicks(draftBtn).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void call(Void aVoid) {
                if (PatchProxy.proxy(new Object[]{aVoid}, this, changeQuickRedirect, false, 82387, new Class[]{Void.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The instrumentation pre and post hooks wrap the handler. A tap that arrives
                // before any goods data is received is dropped, because presenter is still null.
                NBSRunnableInstrumentation.preRunMethod(this);
                if (presenter != null) {
                    presenter.upsertGoodsDraft(true);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
        publishBtn = view.findViewById(ViewIds.publish_btn);
        // throttleFirst passes the first tap of each one-second window: taps at 0 ms, 400 ms and
        // 1100 ms are handled at 0 and 1100 only. Publish taps call submitGoodsInfo(false), while
        // draft taps call upsertGoodsDraft(true).
        publishSubscription = com.jakewharton.rxbinding.view.RxView.clicks(publishBtn).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void call(Void aVoid) {
                if (PatchProxy.proxy(new Object[]{aVoid}, this, changeQuickRedirect, false, 82389, new Class[]{Void.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                if (presenter != null) {
                    presenter.submitGoodsInfo(false);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });


        // Router registration is what delivers notificationLoginResult events to onLoginSuccess;
        // release undoes it.
        ApiRouter.getInstance().register(this);
        // parentFragment comes from the base presenter and must be set before initView runs, or
        // this line throws.
        parentFragment.register(this);

        return this;
    }


    @Override
    public void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82374, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Null checks allow release to run even if initView never created the subscriptions.
        if (publishSubscription != null) {
            publishSubscription.unsubscribe();
        }
        if (draftSubscription != null) {
            draftSubscription.unsubscribe();
        }
        // After this call, login results no longer reach onLoginSuccess.
        ApiRouter.getInstance().unregister(this);
        parentFragment.unRegister(presenter);

    }

    @Override
    public BaseActivity getBaseActivity() {
        return activity;
    }

    @Override
    public SpiderPublishFragment getBaseFragment() {
        return parentFragment;
    }

    @Override
    public void scrollToTop() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82384, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        parentFragment.scrollToTop();
    }

    @Override
    public void scrollToBottom() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82385, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        parentFragment.scrollToBottom();
    }

    @Override
    public void setOnBusy(boolean busy) {

        // The proxy receives booleans as bytes, 1 for true and 0 for false.
        if (PatchProxy.proxy(new Object[]{busy ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 82380, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }

        parentFragment.setOnBusy(busy);
    }


    @Override
    public void setOnBusy(boolean busy, boolean isBusyText) {
        if (PatchProxy.proxy(new Object[]{busy ? (byte) 1 : (byte) 0, isBusyText ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 82381, new Class[]{boolean.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }

        parentFragment.setOnBusy(busy, isBusyText);

    }

    @Override
    public String getLoginToken(String prefix) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{prefix}, this, changeQuickRedirect, false, 82379, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        // Example: prefix "spider_draft" with chain id "c42" gives "spider_draftc42".
        // onLoginSuccess rebuilds the same strings to decide which action a login result belongs
        // to.
        return StringUtils2.newBuilderWithString(prefix).append(parentFragment.getPanguPublishChainId()).toString();
    }


    @Override
    public void setDraftBtnEnable(boolean enable) {
        if (PatchProxy.proxy(new Object[]{enable ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 82382, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only opacity changes, 1 when enabled and 0.5 otherwise; the button's click stream keeps
        // running either way.
        draftBtn.setAlpha(enable ? 1 : 0.5F);
    }

    @Override
    public void setPublishBtnHighlight(boolean isForStorage) {
        if (PatchProxy.proxy(new Object[]{isForStorage ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 82383, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // The publish button reaches full opacity only when isForStorage is true and is otherwise
        // dimmed to 0.5.
        publishBtn.setAlpha(isForStorage ? 1 : 0.5F);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 82376, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        // Every path past the proxy check reaches the matching exit hook at the end.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);

        if (v.getId() == ViewIds.cancel_btn) {
            // The notice holder is marked cancelled even when presenter is still null and the
            // cancel click goes no further.
            NpsNoticeHolder.Companion.markCancelled(true);
            if (presenter != null) {
                presenter.clickCancelBtn(true);
            }
        }
        NBSActionInstrumentation.onClickEventExit();

    }


    /**
     * The router calls this for the notificationLoginResult action once initView has registered
     * this object.
     */
    @ApiAction(
            action = "notificationLoginResult",
            workThread = false
    )
    public void onLoginSuccess(EventMessage message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 82378, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
            return;
        }

        // The call is ignored when the message is incomplete, no presenter exists yet, or the
        // activity is finishing.
        if (message == null || message.params == null || presenter == null || parentFragment == null || getBaseActivity().isFinishing()) {
            return;
        }

        LoginResultParams loginResultParams = message.params.getParcelable("loginResultParams");
        // Missing login params count as a failed login.
        boolean isLoginSuccess = loginResultParams != null && loginResultParams.isLoginSuccess();
        String loginToken = loginResultParams == null ? null : loginResultParams.getLoginToken();

        ZLog.infoFormat("[SpiderPublishLog] onLoginSuccess，isLoginSuccess = %s , loginToken = %s", isLoginSuccess, loginToken);

        // A result proceeds only when it has a token and reports success.
        if (loginToken == null || !isLoginSuccess) {
            return;
        }

        // The draft token is checked first. A token matching neither the draft nor the publish
        // token is ignored. Publishing resumes at addOrUpdateGoodsToService instead of going back
        // through submitGoodsInfo.
        if (getLoginToken("spider_draft").equals(loginToken)) {
            presenter.upsertGoodsDraft(true);
        } else if (getLoginToken("spider_publish").equals(loginToken)) {
            presenter.addOrUpdateGoodsToService();
        }
    }

    @Override
    public void receive(PublishObservable publishObservable) {
        if (PatchProxy.proxy(new Object[]{publishObservable}, this, changeQuickRedirect, false, 82386, new Class[]{PublishObservable.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast throws ClassCastException for any PublishObservable that is not a
        // SpiderPublishInfo.
        receive((SpiderPublishInfo) publishObservable);
    }

    @Override
    public void showNativeExtraBasicParamDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82373, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SpiderPublishCategoryFragment publishCategoryFragment = parentFragment.getPublishCategoryFragment();
        // A missing category fragment throws NullPointerException here, so no dialog is attempted.
        Objects.requireNonNull(publishCategoryFragment);
        // The category fragment's own patch hook is consulted, and showMoreBasicParams runs only
        // when no patch handles the call.
        if (!PatchProxy.proxy(new Object[0], publishCategoryFragment, SpiderPublishCategoryFragment.changeQuickRedirect, false, 81690, new Class[0], Void.TYPE).isSupported) {
            publishCategoryFragment.presenter.showMoreBasicParams();
        }
    }

    @Override
    public void receive(SpiderPublishInfo spiderPublishInfo) {
        if (PatchProxy.proxy(new Object[]{spiderPublishInfo}, this, changeQuickRedirect, false, 82375, new Class[]{SpiderPublishInfo.class}, Void.TYPE).isSupported) {
            return;
        }

        // Only the first call creates the presenter; later calls reuse it and attach the newer
        // info.
        if (presenter == null) {
            presenter = new SpiderPublishPresenter(this);
        }

        presenter.attach(spiderPublishInfo);
    }

}
