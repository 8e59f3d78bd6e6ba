/*
 * Hosts the "postcontentstep" page of a Pangu publish chain, where a listing's description, price,
 * category, brand, address, service, contact, tags, extra info and agreement are edited. initView
 * fetches the shared GoodInfoWrapper2 for publishChainId from PublishChainManager and hands it,
 * together with this fragment, the lego params and the root view, to a fixed list of PublishStep
 * objects. Lifecycle callbacks, activity results and validation are then fanned out over that
 * list. A keyboard listener keeps the description step and the extra-info bottom tools in sync
 * with the soft keyboard. Exiting can save a draft and start a login whose result event, matched
 * by page token, resumes the chain.
 */
package com.ralsavex.publish.pangu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.lib.util.log.Logger;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.module.publish.R;
import com.ralsavex.publish.core.CommonPublishFragment;
import com.ralsavex.publish.core.PublishStep;
import com.ralsavex.publish.pangu.GoodInfoWrapper2;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.pangu.PublishChainManager;
import com.ralsavex.publish.pangu.PublishTracker;
import com.ralsavex.publish.pangu.bear.publish.AddressStep;
import com.ralsavex.publish.pangu.bear.publish.AgreementStep;
import com.ralsavex.publish.pangu.bear.publish.BrandStep;
import com.ralsavex.publish.pangu.bear.publish.CategoryStep;
import com.ralsavex.publish.pangu.bear.publish.ContactStep;
import com.ralsavex.publish.pangu.bear.publish.ExtraInfoStep;
import com.ralsavex.publish.pangu.bear.publish.GoodDescribeStep;
import com.ralsavex.publish.pangu.bear.publish.PriceStep;
import com.ralsavex.publish.pangu.bear.publish.ServiceStep;
import com.ralsavex.publish.pangu.bear.publish.TagStep;
import com.ralsavex.publish.pangu.utils.PanguEventCenter;
import com.ralsavex.publish.pangu.utils.PublishNavigator;
import com.ralsavex.publish.pangu.view.PanguConstraintLayout;
import com.ralsavex.publish.utils.KeyboardHelper;
import com.ralsavex.publish.utils.PublishUtils;
import com.ralsavex.publish.widget.PanguPublishTitleBarLayout;
import com.ralsavex.router.api.RouterApi;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.util.ArrayList;
import java.util.List;

/**
 * desc      : Pangu 小熊发布页
 */
@ApiController(controller = "notification", module = "main")
@RouteParam
@NBSInstrumented
public class BearPublishFragment extends CommonPublishFragment implements PanguEventCenter.PublishStateListener {

    /**
     * Route parameters arrive by the names given in the annotations; publishChainId is the key
     * used for every PublishChainManager lookup on this page.
     */
    @RouteParam(name = "videoData")
    private VideoVo videoVo;
    @RouteParam(name = "dataListWithData")
    private ArrayList<ImageViewVo> imageViewVos;
    @RouteParam(name = "publishChainId")
    private String publishChainId;
    @RouteParam(name = "legoParamInfo")
    private PgLegoParamVo mLegoParamVo;

    private ScrollView scrollContainer;

    // 键盘高度
    private int maxKeyboardHeight;
    /**
     * Holds the steps in display order; filled by initView and emptied in onDestroyView, so a
     * recreated view starts from an empty list.
     */
    private List<PublishStep> publishSteps = new ArrayList<>();
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;

    /**
     * Direct references to the two steps the keyboard logic talks to; they stay null if initView
     * returns early.
     */
    private GoodDescribeStep goodDescribeStep;
    private ExtraInfoStep extraInfoStep;

    @Override
    public String getPanguPublishChainId() {
        return publishChainId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Marks the chain step as started before the listeners are registered, so events only
        // reach a page whose step is already open.
        PublishChainManager.getInstance().onStepStart(publishChainId, "postcontentstep");
        // 注册发布事件
        PanguEventCenter.getInstance().register(this);
        // 注册 app 事件
        RouterApi.getInstance().register(this);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.ralsavex.publish.pangu.fragment.BearPublishFragment", container);
        View view = inflater.inflate(R.layout.fragment_bear_publish, container, false);
        // initView must run before the keyboard listener, because the listener's callbacks read
        // goodDescribeStep and extraInfoStep.
        initView(view);
        registerKeyboardListener();
        PublishTracker.trace("goodDescPageShow", mLegoParamVo);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.ralsavex.publish.pangu.fragment.BearPublishFragment");
        return view;
    }

    private void initView(View view) {
        GoodInfoWrapper2 goodInfo = PublishChainManager.getInstance().getGoodInfo(publishChainId);
        // Without chain data, no title bar listeners and no steps are set up; later methods then
        // see an empty step list and null step fields, which their null checks handle.
        if (goodInfo == null) {
            return;
        }
        String usePgPost = goodInfo.getUsePgPost();

        PanguPublishTitleBarLayout titleBarLayout = view.findViewById(R.id.title_bar);
        titleBarLayout.setPublishStep("postcontentstep", mLegoParamVo);

        // Quit is shown only for a fresh publish: if usePgPost is "6", or the goods are in edit or
        // draft state, the flag is false and Back saves a draft instead of simply finishing the
        // activity.
        final boolean quitVisibleFlag = "6".equals(usePgPost) || goodInfo.isEditState() || goodInfo.isDraftState() ? false : true;
        titleBarLayout.setQuitVisibility(quitVisibleFlag);
        titleBarLayout.setClickPublishBackListener(new PanguPublishTitleBarLayout.TitleBarBackListener() {
            @Override
            public void onClickBack() {
                if (quitVisibleFlag) {
                    getActivity().finish();
                } else {
                    exitPublishAndSaveDraft();
                }
            }
        });
        titleBarLayout.setClickPublishExitListener(new PanguPublishTitleBarLayout.TitleBarExitListener() {
            @Override
            public void onClickExit() {
                exitPublishAndSaveDraft();
            }
        });

        scrollContainer = view.findViewById(R.id.scroll_container);

        PanguConstraintLayout panguConstraintLayout = view.findViewById(R.id.publish_container);
        // 提示信息
        View promptRect = view.findViewById(R.id.prompt_rect);
        panguConstraintLayout.setPromptRect(promptRect);

        goodDescribeStep = new GoodDescribeStep();
        publishSteps.add(goodDescribeStep);
        publishSteps.add(new PriceStep());
        publishSteps.add(new CategoryStep());
        publishSteps.add(new BrandStep());
        publishSteps.add(new AddressStep());
        publishSteps.add(new ServiceStep());
        publishSteps.add(new ContactStep());
        publishSteps.add(new TagStep());
        extraInfoStep = new ExtraInfoStep();
        publishSteps.add(extraInfoStep);
        publishSteps.add(new AgreementStep());

        // Every step gets the same fragment, lego params, root view and shared good info, so
        // changes made by one step are visible to the others through goodInfo.
        for (PublishStep publishStep : publishSteps) {
            publishStep.withFragment(this)
                    .withLegoParam(mLegoParamVo)
                    .withRootView(view)
                    .withGoodInfo(goodInfo);
        }
    }

    // 退出发布流程，保存草稿箱
    private void exitPublishAndSaveDraft() {
        // The exit runnable logs in with this page's token; onLoginSuccess later accepts only a
        // result carrying that same token.
        PublishNavigator.exitPublish(getActivity(), publishChainId,
                new PublishNavigator.DraftOptions()
                        .setStep("postcontentstep")
                        .setLegoParam(mLegoParamVo)
                        .setSaveDraft(true)
                        .setOnExitRunnable(new Runnable() {
                            @Override
                            public void run() {
                                String loginToken = getPageToken();
                                PublishUtils.login(loginToken);
                                Logger.w("PanguPublishLog 退出发布流程并保存草稿，loginToken = %s", loginToken);
                            }
                        })
        );
    }

    // 键盘事件监听
    private void registerKeyboardListener() {
        // Removes any listener from an earlier onCreateView, so a recreated view does not leave
        // two listeners attached to the activity.
        if (mGlobalLayoutListener != null) {
            KeyboardHelper.removeKeyboardListener(getActivity(), mGlobalLayoutListener);
        }
        mGlobalLayoutListener = KeyboardHelper.addKeyboardListener(getActivity(), new KeyboardHelper.OnKeyboardShowingListener() {
            @Override
            public void onKeyboardShowing(boolean isShowing) {
                if (goodDescribeStep != null) {
                    goodDescribeStep.setKeyboardShowing(isShowing);
                }
                updateBottomBarVisibility(isShowing);
            }
        }, new KeyboardHelper.OnKeyboardHeightListener() {
            @Override
            public void onKeyboardHeight(int heightDiff) {
                // Keeps the largest height reported so far and never shrinks it: reports of 0, 640
                // and 620 leave 640, which updateBottomBarVisibility uses as the bottom margin.
                if (maxKeyboardHeight < heightDiff) {
                    maxKeyboardHeight = heightDiff;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first step that returns true handles the result; the loop stops there and later
        // steps never see it.
        for (PublishStep publishStep : publishSteps) {
            if (publishStep.onActivityResult(requestCode, resultCode, data)) {
                Logger.w("PanguPublishLog GoodDescribeFragment#onActivityResult --> view = %s", publishStep);
                break;
            }
        }
    }

    /**
     * The bottom tools are shown only when the keyboard is up and the description input has focus;
     * any other case hides them with GONE.
     */
    public void updateBottomBarVisibility(boolean isVisible) {

        View bottomComTools = extraInfoStep == null ? null : extraInfoStep.getBottomToolsView();
        if (bottomComTools == null || bottomComTools.getLayoutParams() == null) {
            return;
        }

        boolean shouldVisible = isVisible && goodDescribeStep != null && goodDescribeStep.isInputFocused();
        if (!shouldVisible) {
            bottomComTools.setVisibility(View.GONE);
            return;
        }

        // The cast requires the bottom tools view to sit directly in a ConstraintLayout; the
        // margin lifts it above the tallest keyboard seen.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) bottomComTools.getLayoutParams();
        layoutParams.bottomMargin = maxKeyboardHeight;
        bottomComTools.requestLayout();
        bottomComTools.setVisibility(View.VISIBLE);

    }

    /**
     * Passes received text to the description step; it does nothing if the steps were never
     * created.
     */
    public void onDescriptionReceived(String from) {
        if (goodDescribeStep != null) {
            goodDescribeStep.setDescription(from);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The keyboard listener lives until onDestroy, not onDestroyView, and is cleared here so a
        // later call does not try to remove it again.
        if (mGlobalLayoutListener != null) {
            KeyboardHelper.removeKeyboardListener(getActivity(), mGlobalLayoutListener);
            mGlobalLayoutListener = null;
        }
        PanguEventCenter.getInstance().unregister(this);
        RouterApi.getInstance().unregister(this);
    }

    @ApiAction(action = "notificationLoginResult", workThread = false)
    public void onLoginSuccess(EventMessage routeEvent) {
        // Ignores empty events and events that arrive after the activity is gone or finishing.
        if (routeEvent == null || routeEvent.params == null || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        LoginResultParams loginResultParams = routeEvent.params.getParcelable("loginResultParams");
        boolean isLoginSuccess = loginResultParams != null && loginResultParams.isLoginSuccess();
        String loginToken = loginResultParams == null ? null : loginResultParams.getLoginToken();
        // Events whose token differs from this page's token belong to another page and are
        // dropped; on a failed login the result is only logged and the chain is not resumed.
        if (loginToken != null && loginToken.equals(getPageToken())) {
            Logger.w("PanguPublishLog onLoginSuccess，isLoginSuccess = %s , loginToken = %s", isLoginSuccess, loginToken);
            if (isLoginSuccess) {
                PublishNavigator.resumePublish(publishChainId, "postcontentstep", mLegoParamVo);
            }
        }
    }

    @Override
    public void onQuitPublish() {
        GoodInfoWrapper2 goodInfo = PublishChainManager.getInstance().getGoodInfo(publishChainId);
        // Quits when there is no chain data or when the good info allows quitting directly;
        // otherwise the request is ignored.
        if (goodInfo == null || goodInfo.canQuitDirectly()) {
            PublishUtils.quitPublish(getActivity());
        }
    }

    /**
     * The step is marked finished even when no good info exists and no draft is written.
     */
    public void saveDraft() {
        GoodInfoWrapper2 goodInfo = PublishChainManager.getInstance().getGoodInfo(publishChainId);
        if (goodInfo != null) {
            goodInfo.prepareForDraft();
            PublishUtils.saveDraft(goodInfo, true, false);
        }
        PublishChainManager.getInstance().onStepFinish(publishChainId, "postcontentstep");
    }

    /**
     * The flag goes straight to ScrollView.fullScroll, such as View.FOCUS_UP for the top or
     * View.FOCUS_DOWN for the bottom.
     */
    public void scrollToEdge(int flag) {
        if (scrollContainer != null) {
            scrollContainer.fullScroll(flag);
        }
    }

    @Override
    public boolean checkGoodInfo() {
        // Stops at the first step that fails validation, in display order, and logs it; with an
        // empty step list the check returns true.
        for (PublishStep publishStep : publishSteps) {
            if (!publishStep.isDataValid()) {
                Logger.d("PanguPublishLog [%s] 数据校验失败！", publishStep);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (publishSteps != null) {
            // Each step releases its own view state before the list is cleared, so the step
            // objects are not reused by the next view.
            for (PublishStep publishStep : publishSteps) {
                publishStep.onDestroy();
            }
            publishSteps.clear();
        }
    }

    @Override
    public void onPause() {
        // The lifecycle overrides from here on only wrap the super calls with performance session
        // tracing and add no page logic.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.ralsavex.publish.pangu.fragment.BearPublishFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.ralsavex.publish.pangu.fragment.BearPublishFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.ralsavex.publish.pangu.fragment.BearPublishFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.ralsavex.publish.pangu.fragment.BearPublishFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
