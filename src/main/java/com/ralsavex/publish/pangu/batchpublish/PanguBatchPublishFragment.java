/*
 * Shows the content step of the batch publish flow, tied to a publish chain looked up by the
 * routed publishChainId. onCreate enters the "postcontentstep" step and registers with ApiRouter
 * and PanguEventCenter; onCreateView builds the title bar and four view plugins, each bound to
 * this fragment, the lego params, the root view and the chain. Activity results go to the plugins
 * in order until one consumes them, keyboard visibility toggles the keyboard plugin's bottom area,
 * and a login result carrying this page's token resumes publishing. onDestroy undoes the
 * registrations; the host activity's finish exits the step.
 */
package com.ralsavex.publish.pangu.batchpublish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.log.core.LogManager;
import com.ralsavex.base.router.bean.LoginResultParams;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiController;
import app.apirouter.annotation.ApiAction;
import app.apirouter.core.EventMessage;
import com.ralsavex.module.publish.R;
import com.ralsavex.publish.core.CommonPublishFragment;
import com.ralsavex.publish.core.PublishViewPlugin;
import com.ralsavex.publish.pangu.GoodInfoWrapper2;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.pangu.PublishChainManager;
import com.ralsavex.publish.pangu.PublishTracker;
import com.ralsavex.publish.pangu.batchpublish.plugin.ErrorTipPresenter;
import com.ralsavex.publish.pangu.bear.publish.BearPublishPluginAf;
import com.ralsavex.publish.pangu.bear.publish.BearPublishPluginAi;
import com.ralsavex.publish.pangu.utils.PanguEventCenter;
import com.ralsavex.publish.pangu.utils.PublishNavigator;
import com.ralsavex.publish.utils.KeyboardHelper;
import com.ralsavex.publish.utils.PublishUtils;
import com.ralsavex.publish.vo.BatchPublishErrorTipVo;
import com.ralsavex.publish.widget.PanguPublishTitleBarLayout;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.zzrouter.JsUtils;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 盘古批量发布页
 */
@ApiController(controller = "notification", module = "main")
@Route(action = "jump", pageType = "panguBatchPublish", tradeLine = "core")
@RouteParam
@NBSInstrumented
public class PanguBatchPublishFragment extends CommonPublishFragment implements BatchPublishContract.BatchView, PanguEventCenter.PublishStateListener, JsUtils {


    /**
     * Filled from the route parameter of this name; publishChainId keys every PublishChainManager
     * lookup and step call here.
     */
    @RouteParam(name = "legoParamInfo")
    private PgLegoParamVo mLegoParamVo;
    @RouteParam(name = "videoData")
    private VideoVo videoVo;

    @RouteParam(name = "publishChainId")
    private String publishChainId;

    /**
     * Insertion order decides which plugin gets the first chance to consume an activity result.
     */
    private List<PublishViewPlugin> publishViews = new ArrayList<>();

    private BatchPresenter batchPresenter;
    /**
     * Stays null when the manager has no chain for the id, in which case no plugins are created.
     */
    private GoodInfoWrapper2 publishChain;

    private ErrorTipPresenter errorTipPresenter;

    /**
     * Fully qualified to tell this plugin apart from the imported utility KeyboardHelper, whose
     * static methods add and remove the layout listener.
     */
    private com.ralsavex.publish.pangu.batchpublish.plugin.KeyboardHelper keyboardHelper;
    /**
     * Kept so the listener can be removed before a new one is added and again in onDestroy.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;
    /**
     * Largest keyboard height reported so far; it only grows.
     */
    private int keyboardHeight;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Registration lets the router deliver the notificationLoginResult action to
        // onLoginSuccess; onDestroy unregisters.
        ApiRouter.getInstance().register(this);
        // Paired with exitStep in clearPublishChain, which the host activity calls from finish.
        PublishChainManager.getInstance().enterStep(publishChainId, "postcontentstep");
        // Listening here is what lets onPublishInvalid close the page; onDestroy removes the
        // listener.
        PanguEventCenter.getInstance().addListener(this);
        batchPresenter = new BatchPresenter();
        batchPresenter.attachView(this);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.ralsavex.publish.pangu.batchpublish.PanguBatchPublishFragment", container);
        View view = inflater.inflate(R.layout.fragment_pangu_batch_publish, container, false);
        // initView runs first because it creates the keyboard plugin that the listener's callback
        // drives.
        initView(view);
        initKeyboardListener();

        // 上报进入该页埋点
        PublishTracker.trace("goodDescPageShow", mLegoParamVo);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.ralsavex.publish.pangu.batchpublish.PanguBatchPublishFragment");
        return view;
    }

    private void initView(View view) {
        publishChain = PublishChainManager.getInstance().getPublishChain(publishChainId);
        // Returning here skips the title bar listeners and every plugin, so publishViews stays
        // empty and errorTipPresenter and keyboardHelper stay null.
        if (publishChain == null) {
            return;
        }

        PanguPublishTitleBarLayout titleBar = (PanguPublishTitleBarLayout) view.findViewById(R.id.title_bar);
        titleBar.setPublishStep("postcontentstep", mLegoParamVo);
        titleBar.setClickPublishBackListener(new PanguPublishTitleBarLayout.TitleBarBackListener() {
            @Override
            public void onClickBack() {
                // Finishing the activity also exits the publish step through the activity's finish
                // override.
                getActivity().finish();
            }
        });
        titleBar.setClickPublishExitListener(new PanguPublishTitleBarLayout.TitleBarExitListener() {
            @Override
            public void onClickExit() {
                showExitConfirm();
            }
        });

        publishViews.add(new BearPublishPluginAi());
        publishViews.add(new BearPublishPluginAf());
        // The assignments keep references for showErrorTips and the keyboard callback.
        publishViews.add(errorTipPresenter = new ErrorTipPresenter());
        publishViews.add(keyboardHelper = new com.ralsavex.publish.pangu.batchpublish.plugin.KeyboardHelper());
        for (PublishViewPlugin view1 : publishViews) {
            // Each call returns the plugin, so every plugin is bound to the fragment, lego params,
            // root view and chain in that order.
            view1.bindFragment(this).setLegoParam(mLegoParamVo).bindView(view).setPublishChain(publishChain);
        }
    }

    private void showExitConfirm() {
        // The dialog is told this step and not to save a draft; its login action starts a login
        // tagged with this page's token.
        PublishNavigator.showExitDialog(getActivity(), publishChainId, new PublishNavigator.DraftOptions()
                .setStep("postcontentstep")
                .setLegoParam(mLegoParamVo)
                .setSaveDraft(false)
                .setOnLoginAction(new Runnable() {
                    @Override
                    public void run() {
                        // The page token travels with the login, and onLoginSuccess only reacts to
                        // results carrying the same token.
                        PublishUtils.login(getPageToken());
                    }
                })
        );

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (PublishViewPlugin view : publishViews) {
            // The first plugin that returns true stops the loop; if BearPublishPluginAi consumes a
            // result, the three later plugins never see it.
            if (view.onActivityResult(requestCode, resultCode, data)) {
                LogManager.AppLogger.d("PanguPublishLog BatchPublishFragment#onActivityResult --> view = %s", view);
                break;
            }
        }
    }

    private void initKeyboardListener() {
        // Dropping the old listener keeps a second onCreateView from stacking two listeners on the
        // window.
        if (mGlobalLayoutListener != null) {
            KeyboardHelper.removeKeyboardListener(getActivity(), mGlobalLayoutListener);
        }
        mGlobalLayoutListener = KeyboardHelper.addKeyboardListener(getActivity(), new KeyboardHelper.OnKeyboardShowingListener() {
            @Override
            public void onKeyboardShowing(boolean isShowing) {
                // The plugin is null when initView found no chain, and then keyboard events are
                // ignored.
                if (keyboardHelper != null) {
                    // The bottom area is hidden while the keyboard shows and shown again when it
                    // hides.
                    keyboardHelper.setBottomVisible(!isShowing);
                }
            }
        }, new KeyboardHelper.OnKeyboardHeightListener() {
            @Override
            public void onKeyboardHeight(int keyboardHeight) {
                //记录键盘的最大高度值。
                if (PanguBatchPublishFragment.this.keyboardHeight < keyboardHeight) {
                    PanguBatchPublishFragment.this.keyboardHeight = keyboardHeight;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ApiRouter.getInstance().unregister(this);
        // Removing the listener and clearing the field keeps the destroyed fragment from getting
        // layout callbacks.
        if (mGlobalLayoutListener != null) {
            KeyboardHelper.removeKeyboardListener(getActivity(), mGlobalLayoutListener);
            mGlobalLayoutListener = null;
        }
        PanguEventCenter.getInstance().removeListener(this);
    }


    @Override
    public Intent getRouteIntent(Context context, RouteBus bus) {
        // The route opens the host activity, which then creates or reuses this fragment.
        return new Intent(context, PanguBatchPublishActivity.class);
    }


    @Override
    public String getPanguPublishChainId() {
        return this.publishChainId;
    }

    @Override
    public void onPublishInvalid() {
        // The chain is fetched again instead of using the field, and the page closes when the
        // chain is gone or marked invalid.
        GoodInfoWrapper2 publishChain = PublishChainManager.getInstance().getPublishChain(publishChainId);
        if (publishChain == null || publishChain.isInvalid()) {
            PublishUtils.closePublishPage(getActivity());
        }
    }

    public void clearPublishChain() {
        PublishChainManager.getInstance().exitStep(publishChainId, "postcontentstep");
    }

    public void showErrorTips(List<BatchPublishErrorTipVo> infoList) {
        // Null when initView returned early, and then the tips are dropped.
        if (errorTipPresenter != null) {
            errorTipPresenter.setErrorTips(infoList);
        }
    }

    @ApiAction(action = "notificationLoginResult", workThread = false)
    public void onLoginSuccess(EventMessage event) {
        // Events without params, or arriving while the activity is gone or finishing, are ignored.
        if (event == null || event.params == null
                || getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        LoginResultParams parcelable = (LoginResultParams) event.params.getParcelable("loginResultParams");
        // Missing result params count as a failed login.
        boolean isLoginSuccess = parcelable != null && parcelable.isLoginSuccess();

        String loginToken = null;
        if (parcelable != null) {
            loginToken = parcelable.getLoginToken();
        }
        // A missing token or one from another page's login ends the handling, so only logins
        // started here continue the flow.
        if (loginToken == null || !loginToken.equals(getPageToken())) {
            return;
        }

        LogManager.AppLogger.w("PanguPublishLog onLoginSuccess，isLoginSuccess = %s , loginToken = %s", isLoginSuccess, loginToken);
        // A failed login with this page's token is only logged.
        if (isLoginSuccess) {
            PublishNavigator.continuePublish(publishChainId, "postcontentstep", mLegoParamVo);
        }
    }

    @Override
    public void onPause() {
        // Each lifecycle override wraps its super call in NBS session begin and end calls.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());

        super.onPause();

    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.ralsavex.publish.pangu.batchpublish.PanguBatchPublishFragment");

        super.onResume();

        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.ralsavex.publish.pangu.batchpublish.PanguBatchPublishFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.ralsavex.publish.pangu.batchpublish.PanguBatchPublishFragment");

        super.onStart();

        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.ralsavex.publish.pangu.batchpublish.PanguBatchPublishFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,getClass().getName());

        super.setUserVisibleHint(isVisibleToUser);
    }
}
