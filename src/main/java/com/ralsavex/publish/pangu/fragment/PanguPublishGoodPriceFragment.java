/*
 * Runs the price step of a publish chain that publishChainId names. onCreate starts the
 * "postpricestep" step and registers the fragment with PanguEventCenter and ApiRouter; onDestroy
 * undoes both registrations. onCreateView wires the title bar and a throttled submit button, then
 * builds a GoodPricePresenter on the chain's GoodInfoWrapper2, which is fetched once from
 * PublishChainManager and cached. The parent page then creates the five child presenters listed in
 * generateChildrenClass. Each submit click calls pricePresenter.submit(false), and a successful
 * login message replays that click.
 */
package com.ralsavex.publish.pangu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.lib.util.log.Logger;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.module.publish.R;
import com.ralsavex.neko.child.ChildEvent;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import com.ralsavex.neko.parent.ParentFragment;
import com.ralsavex.publish.core.PublishDataBinder;
import com.ralsavex.publish.core.PublishEvent2;
import app.publish.core.PublishObserver;
import com.ralsavex.publish.pangu.GoodInfoWrapper2;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.pangu.PublishChainManager;
import com.ralsavex.publish.pangu.PublishTracker;
import com.ralsavex.publish.pangu.presenter.PublishBasePresenter;
import com.ralsavex.publish.pangu.presenter.PublishExtraPresenter;
import com.ralsavex.publish.pangu.presenter.PriceInfoPresenter;
import com.ralsavex.publish.pangu.presenter.PriceSuggestPresenter;
import com.ralsavex.publish.pangu.presenter.PgStepView;
import com.ralsavex.publish.pangu.presenter.GoodPricePresenter;
import com.ralsavex.publish.pangu.presenter.PublishStepPresenter;
import com.ralsavex.publish.pangu.utils.PanguEventCenter;
import com.ralsavex.publish.pangu.utils.PublishNavigator;
import com.ralsavex.publish.utils.PublishUtils;
import com.ralsavex.publish.widget.PanguPublishTitleBarLayout;
import com.ralsavex.publish.widget.PublishSubmitButtonWrapperLayout;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 价格步骤的fragment
 */
@RouteParam
@ApiController(controller = "notification", module = "main")
@NBSInstrumented
public class PanguPublishGoodPriceFragment extends ParentFragment implements PgStepView.PgStepCallback, PanguEventCenter.PublishStateListener, PanguPublishTitleBarLayout.TitleBarExitListener {

    /**
     * When this static holds a patch that supports a given method, that method's PatchProxy check
     * returns the patched result (or nothing, for void methods) and its own body is skipped; with
     * no patch every body runs as written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 发布链条ID
     */
    @RouteParam(name = "publishChainId")
    private String publishChainId;

    /**
     * 发布参数
     */
    @RouteParam(name = "legoParamInfo")
    private PgLegoParamVo mLegoParamVo;

    /**
     * Kept as the raw route string and only handed out through getUsePgPost; this fragment never
     * reads it itself.
     */
    @RouteParam(name = "usePgPost")
    private String usePgPost;

    /**
     * 包装类
     */
    private GoodInfoWrapper2 goodInfoWrapper;

    /**
     * 发布按钮
     */
    private PublishSubmitButtonWrapperLayout submitButtonWrapper;

    /**
     * Throttled click stream of the submit button; it is unsubscribed in onDestroy so the
     * anonymous Action1, which holds a reference to this fragment, stops receiving clicks.
     */
    private Subscription clickSubscription;

    /**
     * Stays null when setupPresenter finds no wrapper for publishChainId, so every use below
     * checks it first.
     */
    private GoodPricePresenter pricePresenter;

    @Override
    public PgLegoParamVo getLegoParamVo() {
        return mLegoParamVo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Patch hook: if a patch supports this call, the lifecycle work below, including
        // super.onCreate, is skipped.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 50223, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Opens the chain step under the key "postpricestep"; endPublishStep closes it with the
        // same key, so both strings must stay equal.
        PublishChainManager.getInstance().startStep(publishChainId, "postpricestep");
        // This registration and the ApiRouter one on the next line are removed in onDestroy;
        // without that, the singletons would keep delivering events to a destroyed fragment.
        PanguEventCenter.getInstance().register(this);
        ApiRouter.getInstance().register(this);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 50224, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.ralsavex.publish.pangu.fragment.PanguPublishGoodPriceFragment", container);
        // Every later lookup (title_bar, submit_info, recycler) searches the view returned here.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // initView runs before setupPresenter, so a click can arrive while pricePresenter is still
        // null; the click handler allows for that.
        initView(view);
        setupPresenter();
        // The presenter already exists when the child classes from generateChildrenClass are
        // initialized.
        initializeChildren();
        trackEvent("goodPricePageShow");
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.ralsavex.publish.pangu.fragment.PanguPublishGoodPriceFragment");
        return view;
    }

    private void initView(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 50225, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        PanguPublishTitleBarLayout titleBarLayout = rootView.findViewById(R.id.title_bar);
        // Gives the title bar the same step key and lego params that this fragment uses for the
        // chain.
        titleBarLayout.setPublishStep("postpricestep", mLegoParamVo);
        titleBarLayout.setClickPublishBackListener(new PanguPublishTitleBarLayout.TitleBarBackListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClickPublishBack() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50246, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // The back arrow finishes the whole host activity, not only this fragment.
                finishPage();
            }
        });
        // Exit clicks go to this fragment, registered as its TitleBarExitListener.
        titleBarLayout.setClickPublishExitListener(PanguPublishGoodPriceFragment.this);

        submitButtonWrapper = rootView.findViewById(R.id.submit_info);
        // Initial label only; presenters can replace it later through setSubmitText.
        submitButtonWrapper.getInterButton().setText("发布");
        // throttleFirst lets the first click through and drops any others until one second has
        // passed; taps at 0 ms, 400 ms and 1100 ms give two submits, at 0 ms and 1100 ms.
        clickSubscription = com.jakewharton.rxbinding.view.RxView.clicks(submitButtonWrapper.getInterButton())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(Void aVoid) {
                        if (PatchProxy.proxy(new Object[]{aVoid}, this, changeQuickRedirect, false, 50247, new Class[]{Void.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // submit is skipped when setupPresenter found no wrapper, but the click is
                        // still tracked below.
                        if (pricePresenter != null) {
                            pricePresenter.submit(false);
                        }
                        // Fires for every click that passes the throttle, including clicks
                        // replayed by onLoginSuccess.
                        trackEvent("newPublishPublish");
                    }
                });
    }

    private void finishPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50226, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // getActivity is null once the fragment is detached; the check prevents a null
        // dereference.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private GoodInfoWrapper2 getGoodInfoWrapper() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50227, new Class[0], GoodInfoWrapper2.class);
        if (proxyResult.isSupported) {
            return (GoodInfoWrapper2) proxyResult.result;
        }
        // Lazy cache: a non-null wrapper is kept for the fragment's life, while a null result is
        // asked for again on the next call.
        if (goodInfoWrapper == null) {
            goodInfoWrapper = PublishChainManager.getInstance().getWrapper(publishChainId);
        }
        return goodInfoWrapper;
    }

    /**
     * 新建编辑presenter，进行信息添加
     */
    private void setupPresenter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50228, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        goodInfoWrapper = getGoodInfoWrapper();
        if (goodInfoWrapper == null) {
            // Logs the chain id and returns; pricePresenter stays null, and the page still shows
            // without a submit handler.
            Logger.w("PanguPublishGoodPriceFragment mGoodInfoWrapper数据异常! publishChainId = %s", publishChainId);
            return;
        }
        // The presenter gets this fragment as its PgStepCallback, so it reaches back through
        // methods such as setSubmitText, trackEvent and navigateToNextStep.
        pricePresenter = new GoodPricePresenter(this);
        pricePresenter.setData(goodInfoWrapper);
    }

    /**
     * 订阅数据变化
     */
    public void registerObserver(PublishDataBinder publishDataBinder) {
        if (PatchProxy.proxy(new Object[]{publishDataBinder}, this, changeQuickRedirect, false, 50229, new Class[]{PublishDataBinder.class}, Void.TYPE).isSupported) {
            return;
        }
        GoodInfoWrapper2 goodInfoWrapper2 = getGoodInfoWrapper();
        // Binding happens only when both the wrapper and the binder exist; otherwise only the log
        // line runs.
        if (goodInfoWrapper2 != null && publishDataBinder != null) {
            publishDataBinder.bind(goodInfoWrapper2);
        }
        Logger.i("PanguPublishGoodPriceFragment#register observer = %s", publishDataBinder);
    }

    /**
     * 取消订阅数据变化
     */
    public void unregisterObserver(PublishObserver<GoodInfoWrapper2, PublishEvent2> publishObserver) {
        if (PatchProxy.proxy(new Object[]{publishObserver}, this, changeQuickRedirect, false, 50230, new Class[]{PublishObserver.class}, Void.TYPE).isSupported) {
            return;
        }
        GoodInfoWrapper2 goodInfoWrapper2 = getGoodInfoWrapper();
        // Removes the observer directly from the wrapper; with no wrapper nothing is removed, but
        // the call is still logged.
        if (goodInfoWrapper2 != null) {
            goodInfoWrapper2.deleteObserver(publishObserver);
        }
        Logger.i("PanguPublishGoodPriceFragment#unRegister observer = %s", publishObserver);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pangu_publish_good_price_fragment;
    }

    @Override
    public RecyclerView findRecyclerView(View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 50231, new Class[]{View.class}, RecyclerView.class);
        if (proxyResult.isSupported) {
            return (RecyclerView) proxyResult.result;
        }
        return rootView.findViewById(R.id.recycler);
    }

    @NonNull
    @Override
    public List<Class> generateChildrenClass() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50232, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        // The parent page receives five child classes in this order, and a fresh list is built on
        // every call.
        List<Class> list = new ArrayList<>();
        list.add(PriceInfoPresenter.class);
        list.add(PriceSuggestPresenter.class);
        list.add(PublishBasePresenter.class);
        list.add(PublishExtraPresenter.class);
        list.add(PublishStepPresenter.class);
        return list;
    }

    @Override
    public void onChildEvent(@NonNull ChildEvent pEvent) {

    }

    @Override
    public void onNecessaryChildInitFail(@NonNull child.page.ChildPage child) {
        // If any child the page marks as necessary fails to initialize, the whole activity is
        // closed instead of showing a partial price page.
        finishPage();
    }

    @Override
    public boolean onBackPressedDispatch() {
        // Always returns false, so this fragment never claims the back press.
        return false;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50233, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // The check skips the call when the subscription was never created or has already ended.
        if (clickSubscription != null && !clickSubscription.isUnsubscribed()) {
            clickSubscription.unsubscribe();
        }
        PanguEventCenter.getInstance().unregister(this);
        ApiRouter.getInstance().unregister(this);
    }

    @Override
    public BaseActivity getBaseActivity() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50234, new Class[0], BaseActivity.class);
        if (proxyResult.isSupported) {
            return (BaseActivity) proxyResult.result;
        }
        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        return (BaseActivity) getActivity();
    }

    @Override
    public void setSubmitText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 50235, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Assumes initView has already set submitButtonWrapper.
        this.submitButtonWrapper.getInterButton().setText(text);
    }

    @Override
    public String getUsePgPost() {
        return usePgPost;
    }

    /**
     * 事件记录
     */
    @Override
    public void trackEvent(String actionType, String... labelValues) {
        if (PatchProxy.proxy(new Object[]{actionType, labelValues}, this, changeQuickRedirect, false, 50236, new Class[]{String.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Every event carries mLegoParamVo, so records from this step share the same publish
        // parameters.
        PublishTracker.track(actionType, mLegoParamVo, labelValues);
    }

    public void endPublishStep() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50237, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (pricePresenter != null) {
            // The presenter finishes its own step work before the chain manager closes
            // "postpricestep".
            pricePresenter.onStepEnd();
        }
        PublishChainManager.getInstance().endStep(publishChainId, "postpricestep");
    }

    @Override
    public void navigateToNextStep() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50238, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Navigation gets the chain id, the step key and the lego params; the extra is explicitly
        // null.
        PublishNavigator.navigate(getActivity(), publishChainId, new PublishNavigator.DraftOptions()
                .setStep("postpricestep")
                .setLegoParamVo(mLegoParamVo)
                .setExtra(null));
    }

    @Override
    public void checkGoodInfoValid() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50239, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reads the wrapper fresh from the manager, not through the cache; this local shadows the
        // field.
        GoodInfoWrapper2 goodInfoWrapper = PublishChainManager.getInstance().getWrapper(publishChainId);
        // A missing wrapper or an empty one both leave the publish flow entirely.
        if (goodInfoWrapper == null || goodInfoWrapper.isEmpty()) {
            PublishUtils.exitPublish(getActivity());
        }
    }

    /**
     * 登录成功后重新触发发布按钮点击
     */
    @ApiAction(action = "notificationLoginResult", workThread = false)
    public void onLoginSuccess(EventMessage loginMsgEvent) {
        if (PatchProxy.proxy(new Object[]{loginMsgEvent}, this, changeQuickRedirect, false, 50240, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        // Ignores a missing message or a message with no params bundle.
        if (loginMsgEvent == null || loginMsgEvent.params == null) {
            return;
        }
        // A missing "loginResultParams" entry also ends the handler without doing anything.
        LoginResultParams loginResultParams = loginMsgEvent.params.getParcelable("loginResultParams");
        if (loginResultParams == null) {
            return;
        }
        if (loginResultParams.isLoginSuccess()) {
            // The replayed click is skipped when the activity is gone or finishing, so no submit
            // starts on a page that is closing.
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (submitButtonWrapper != null) {
                    // performClick goes through the same RxView stream, so the one-second
                    // throttle, the presenter null check and tracking all apply to the replayed
                    // submit.
                    submitButtonWrapper.getInterButton().performClick();
                }
            }
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50245, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Here the tracing session pause is recorded before super.onPause; in onResume and onStart
        // the tracing calls bracket the super call.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this.isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50243, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.ralsavex.publish.pangu.fragment.PanguPublishGoodPriceFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.ralsavex.publish.pangu.fragment.PanguPublishGoodPriceFragment");
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50242, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.ralsavex.publish.pangu.fragment.PanguPublishGoodPriceFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.ralsavex.publish.pangu.fragment.PanguPublishGoodPriceFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The boolean is passed to the patch hook boxed as a Byte, 1 for true and 0 for false,
        // while the declared parameter type stays boolean.class.
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 50244, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
