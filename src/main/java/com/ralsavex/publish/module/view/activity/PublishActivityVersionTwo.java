/*
 * Hosts the publish flow as a frame that shows either a valuable-goods fragment or a post fragment
 * in one container, driven by a presenter through the PublishContract.PublishView callbacks. On a
 * fresh launch the presenter is built from the intent extras. After recreation it is read back
 * from the saved Bundle as a Parcelable, and onSaveInstanceState writes it there. A fresh start
 * traces the page view and calls presenter.onStart(); a recreation instead drops any restored
 * DialogFragmentV2. Loading, failure and retry states appear through a LoadingLayout wrapped
 * lazily around the content container, and every finish clears the static picture-selection lists.
 */
package com.ralsavex.publish.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.page.CheckLoginBaseActivity;
import com.ralsavex.module.publish.R;
import com.ralsavex.publish.module.contract.PublishContract;
import com.ralsavex.publish.module.presenter.PublishActivityVersionTwoPresenter;
import com.ralsavex.publish.module.view.fragment.PublishPostFragment;
import com.ralsavex.publish.module.view.fragment.PublishValuableFragment;
import com.ralsavex.publish.utils.PublishTracker;
import com.ralsavex.publish.vo.GoodInfoWrapper;
import com.ralsavex.publish.vo.SelectPicturePreviewVo;
import com.ralsavex.publish.widget.LoadingLayout;
import com.ralsavex.uilib.dialog.page.DialogFragmentV2;
import com.ralsavex.util.util.AppUtils;

import java.util.List;

/**
 * 这个Activity只作为一个容器，它内部会加载其他的Fragment
 */
@Deprecated
@NBSInstrumented
public class PublishActivityVersionTwo extends CheckLoginBaseActivity implements PublishContract.PublishView {
    /**
     * Passed to every PatchProxy guard in this class; when the proxy reports isSupported, the
     * method returns at once, with the proxy's result where a value is due, and its own body is
     * skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    //正在加载中的View
    private LoadingLayout loadingLayout;
    /**
     * Null before onCreate and after onDestroy, and also when a restored Bundle holds nothing
     * under the presenter key; callers such as init and onLoginCancel check for that.
     */
    private PublishActivityVersionTwoPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 49090, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSTraceEngine.startTracing(this.getClass().getName());
        // The presenter is set up before super.onCreate so it already exists while the base class
        // sets up. init() and onLoginCancel() still check it for null.
        boolean isNewCreate = initPresenter(savedInstanceState);

        super.onCreate(savedInstanceState);

        // Tracing and presenter.onStart() run only on a fresh launch, so a configuration change
        // neither counts a second page view nor restarts the flow; dialogs that the fragment
        // manager restores are removed instead of shown again.
        if (isNewCreate) {
            reportPageView();
            presenter.onStart();
        } else {
            dismissDialogFragments();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Returns true only when savedInstanceState is null. A missing intent binds a null bundle. A
     * restored Bundle without the key leaves presenter null, and setView is then skipped.
     */
    private boolean initPresenter(Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 49091, new Class[]{Bundle.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        if (savedInstanceState == null) {
            presenter = PublishActivityVersionTwoPresenter.create();
            presenter.bindBundle(getIntent() == null ? null : getIntent().getExtras());
        } else {
            presenter = savedInstanceState.getParcelable(KEY_FOR_PUBLISH_ACTIVITY_PRESENTER);
        }

        if (presenter != null) {
            // The view is set in both branches, so a presenter read back from the Bundle is also
            // attached to this instance.
            presenter.setView(this);
        }
        return savedInstanceState == null;
    }

    /**
     * 移除全部的DialogFragmentV2
     */
    private void dismissDialogFragments() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 49092, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Each DialogFragmentV2 is removed in its own transaction with commitAllowingStateLoss,
        // which does not throw if state was already saved.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            if (fragment instanceof DialogFragmentV2) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        }
    }

    /**
     * 打点统计上报
     */
    private void reportPageView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 49093, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The start time is stamped on every fresh launch. The page-view event fires only when the
        // presenter reports a start from the main activity, with isLogin sent as "1" or "0".
        PublishTracker.setStartTime(System.currentTimeMillis());
        if (presenter.isFromMainActivity()) {
            PublishTracker.trace("pageNewPublish", "newPublishFromMainTabShowPV", "isLogin", presenter.isLogin() ? "1" : "0");
        }
    }

    private static final String KEY_FOR_PUBLISH_ACTIVITY_PRESENTER = "key_for_publish_activity_presenter";

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 49094, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(savedInstanceState);
        // Written after super so it sits beside the saved fragment state; a null presenter is
        // stored as null and comes back as null in initPresenter.
        savedInstanceState.putParcelable(KEY_FOR_PUBLISH_ACTIVITY_PRESENTER, presenter);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 49095, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // The field is nulled after presenter.onDestroy() so later lifecycle callbacks that check
        // it do nothing.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 49096, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onNewIntent(intent);
        // The chain relies on bindBundle and prepareNewPublish returning the presenter: new extras
        // are bound, the flow is reset for a new publish, and then it starts again.
        presenter.bindBundle(intent.getExtras()).prepareNewPublish().onStart();
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 49097, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Back-stack entries are popped first; only when the stack is empty is a back press
        // treated as cancelling the publish.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            handleCancelPublish();
        }
    }

    private void handleCancelPublish() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 49098, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The cancel event is traced before the fragment decides, so it is recorded even if the
        // fragment keeps the page open.
        PublishTracker.trace("pageNewPublish", "newPublishCancel");
        // A BaseFragment in layout_content handles the cancel itself through
        // onBackPressedDispatch; any other fragment, or none, finishes the page directly.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.layout_content);
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).onBackPressedDispatch();
        } else {
            finish();
        }
    }

    /**
     * 隐藏加载中的View
     */
    @Override
    public void hideLoading() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 49099, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Does nothing until showErrorView has created loadingLayout.
        if (loadingLayout != null) {
            loadingLayout.hideLoading();
        }
    }

    /**
     * 显示加载失败的View
     */
    @Override
    public void showLoadFailed(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 49100, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty message falls back to the load-failed string resource; no failure view
        // appears before showErrorView has created the layout.
        LoadingLayout layout = loadingLayout;
        if (layout != null) {
            layout.showFailed(TextUtils.isEmpty(msg)
                    ? AppUtils.resource().getString(R.string.load_failed_try_to_refresh)
                    : msg);
        }
    }

    @Override
    public void showErrorView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 49101, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The content container is wrapped only once; later calls reuse the same LoadingLayout.
        if (loadingLayout == null) {
            loadingLayout = LoadingLayout.wrap(findViewById(R.id.layout_content));
        }
        // The retry listener is replaced on each call; a tap asks the presenter to reload from its
        // source.
        loadingLayout.setOnRetryListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 49112, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                presenter.reloadFromSource();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        loadingLayout.showLoading();
    }


    /**
     * 展示对应的Distributor
     *
     * @param distributorId 仅为distributor的id
     * @param goodInfoVo    商品信息
     */
    @Override
    public void showDistributor(int distributorId, GoodInfoWrapper goodInfoVo) {
        if (PatchProxy.proxy(new Object[]{distributorId, goodInfoVo}, this, changeQuickRedirect, false, 49102, new Class[]{Integer.TYPE, GoodInfoWrapper.class}, Void.TYPE).isSupported) {
            return;
        }
        // Fragments are found by tag, and any present are removed in the same transaction as the
        // add, so the container holds at most one of the two.
        PublishValuableFragment valuableFragment = (PublishValuableFragment) getSupportFragmentManager().findFragmentByTag("valuableFragment");
        PublishPostFragment postFragment = (PublishPostFragment) getSupportFragmentManager().findFragmentByTag("postFragment");

        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        boolean anyAdded = false;
        if (valuableFragment != null) {
            anyAdded = true;
            trans.remove(valuableFragment);
        }
        if (postFragment != null) {
            anyAdded = true;
            trans.remove(postFragment);
        }

        // Id 0 adds the valuable fragment and 1 the post fragment; any other id removes both and
        // adds nothing.
        if (distributorId == 0) {
            valuableFragment = PublishValuableFragment.newInstance();
            trans.add(R.id.layout_content, valuableFragment, "valuableFragment");
        } else if (distributorId == 1) {
            postFragment = PublishPostFragment.newInstance();
            trans.add(R.id.layout_content, postFragment, "postFragment");
        }

        // The commit is skipped once the fragment manager is destroyed, and state loss is allowed
        // so a call after saving state does not throw.
        if (!getSupportFragmentManager().isDestroyed()) {
            trans.commitAllowingStateLoss();
        }

        // anyAdded is true when an old fragment was removed, so the show event fires only on the
        // first display. For example, a first call with 1 finds nothing, adds the post fragment
        // and traces; a later call with 0 removes it, adds the valuable fragment and does not
        // trace.
        if (!anyAdded) {
            PublishTracker.trace("pageNewPublish", "newPublishShowPV");
        }
    }

    public GoodInfoWrapper getGoodInfo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 49103, new Class[]{}, GoodInfoWrapper.class);
        if (result.isSupported) {
            return (GoodInfoWrapper) result.result;
        }
        // Delegates to the presenter's wrapper; there is no null check on presenter here.
        return presenter.getWrapper();
    }

    @Override
    public int getLayoutResId() {
        // This layout supplies the layout_content container that the fragments and the
        // LoadingLayout use.
        return R.layout.activity_frame_content;
    }

    public boolean isTitleBarHidden() {
        return false;
    }

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 49104, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The login check is enabled only when a presenter exists and reports isPublishLoginPost;
        // isLoginRequired returns true either way.
        enableCheckLogin(presenter != null && presenter.isPublishLoginPost());
    }

    public boolean isLoginRequired() {
        return true;
    }

    @Override
    public void onLoginCancel() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 49105, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The page closes on a cancelled login only under the same condition that enabled the
        // check in init; otherwise it stays open.
        if (presenter != null && presenter.isPublishLoginPost()) {
            finish();
        }
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49106, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The static selected and total picture lists are cleared on every finish, whether it
        // comes from back, a cancelled login or elsewhere, before super.finish.
        SelectPicturePreviewVo.clearSelectedImageViewVos();
        SelectPicturePreviewVo.clearTotalImageViewVos();
        super.finish();
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // keyCode is boxed to pass through the proxy; when unpatched, the call goes straight to
        // the superclass.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 49108, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49107, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The restart, start and resume overrides wrap the superclass call with begin and end
        // instrumentation markers, matching the tracing begun in onCreate.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();

    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49109, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49110, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only the stop notification goes to the state monitor here; no end marker follows
        // super.onStop.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49111, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
}
