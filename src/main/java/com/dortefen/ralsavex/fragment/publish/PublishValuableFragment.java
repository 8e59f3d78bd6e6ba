/*
 * Hosts the publish form and connects its sections. On view creation it takes the activity's
 * PublishSubmitVo, builds the presenter from it, then creates a fixed, ordered list of
 * PublishAbstractBaseView sections. Each section is bound to this fragment and the root view and
 * is given the submit data; result, stop and destroy callbacks are later passed to every section
 * in that order. Keyboard visibility from KeyboardUtil and description focus changes both end in
 * descFocusChangeNifty, which switches between the prompt input strip and the submit bar. Bouncing
 * tips hide when their animator ends or is cancelled. EventBusHelper events, registered for the
 * fragment's lifetime, scroll to the top, dismiss the prompt bubble or start the phone tip.
 */
package com.dortefen.ralsavex.fragment.publish;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelFrameLayout;

import com.dortefen.ralsavex.AbTestHelper;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.PublishActivityVersionTwo;
import com.dortefen.ralsavex.event.publish.OpenPhoneTipEvent;
import com.dortefen.ralsavex.event.publish.PopupDismissEvent;
import com.dortefen.ralsavex.event.publish.ScrollTopEvent;
import com.ralsavex.check.base.event.EventBusHelper;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.PublishValuablePresenter;
import com.dortefen.ralsavex.presentation.view.PublishValuableView;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.PreferenceUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.publish.PublishAbstractBaseView;
import com.dortefen.ralsavex.view.publish.PublishCaptionLayout;
import com.dortefen.ralsavex.view.publish.PublishClassifyLayout;
import com.dortefen.ralsavex.view.publish.PublishLanrotixCateLayout;
import com.dortefen.ralsavex.view.publish.PublishIsNewLayout;
import com.dortefen.ralsavex.view.publish.PublishLocationLayout;
import com.dortefen.ralsavex.view.publish.PublishPriceLayout;
import com.dortefen.ralsavex.view.publish.PublishPromptInputLayout;
import com.dortefen.ralsavex.view.publish.PublishSelectLanrotixLayout;
import com.dortefen.ralsavex.view.publish.PublishServeLayout;
import com.dortefen.ralsavex.view.publish.PublishShowSelectedMediaLayout;
import com.dortefen.ralsavex.view.publish.PublishSubmitLayout;
import com.dortefen.ralsavex.view.publish.PublishSupFriendShipLayout;
import com.dortefen.ralsavex.view.publish.PublishTitleBarLayout;
import com.dortefen.ralsavex.view.publish.PublishViolationTipLayout;
import com.dortefen.ralsavex.view.publish.ZZPublishRelativeLayout;
import com.ralsavex.uilib.bubble.BubbleContent;
import com.ralsavex.uilib.bubble.BubblePopup;
import com.ralsavex.uilib.bubble.content.BubbleTextView;

import java.util.ArrayList;

/**
 * 发布页面的实现
 *
 */
public class PublishValuableFragment extends BaseFragment
        implements View.OnClickListener, PublishValuableView,
        PublishCaptionLayout.IDescFocusListener, PublishIsNewLayout.IUnusedProductTipNotify {

    /**
     * 持有Activity
     */
    private PublishActivityVersionTwo activity;

    /**
     * 发布需要展示的布局集合
     */
    private ArrayList<PublishAbstractBaseView> layouts = new ArrayList<>();

    /**
     * 标题输入栏
     */
    private PublishCaptionLayout captionLayout;

    /**
     * 详情描述词
     */
    private PublishPromptInputLayout promptInputLayout;

    /**
     * 发布提交
     */
    private PublishSubmitLayout submitLayout;


    /**
     * Shown or hidden by unusedTipNotify and bounced through animateTip; tapping it cancels
     * titleTipAnimator, which hides it.
     */
    private TextView unusedTipView;

    /**
     * Hidden at setup and shown only by showVideoTip; set to null in onDestroy, which is why the
     * animator listeners check it first.
     */
    private View videoTipView;

    /**
     * Kept so that onClick and onDestroy can cancel the video bounce; cancelling runs the
     * listener, which hides the tip.
     */
    private ObjectAnimator videoTipAnimator;

    /**
     * Set by animateTip, whose only caller passes unusedTipView, so this animator always drives
     * the unused tip.
     */
    private ObjectAnimator titleTipAnimator;

    private ObjectAnimator phoneTipAnimator;

    /**
     * Built hidden in initTips and revealed only by showOpenPhoneTip.
     */
    private BubbleContent phoneTipBubble;

    /**
     * Kept so the scroll touch listener can ask this section to re-check the phone tip whenever
     * the user drags.
     */
    private PublishSupFriendShipLayout supFriendShipLayout;

    private ScrollView scrollView;

    /**
     * Null whenever no prompt bubble exists; every path that dismisses it for good also sets it
     * back to null, so later checks test for null first.
     */
    private BubblePopup promptBubble;
    /**
     * Hidden only while the title has focus and the keyboard is up; see descFocusChangeNifty.
     */
    private View bottomPanel;
    /**
     * 保存的参数bean
     */
    private PublishSubmitVo submitVo;
    /**
     * Stays null until onCreateView runs, and onBackPressedDispatch relies on that to fall back to
     * finishing the activity.
     */
    private PublishValuablePresenter presenter;
    /**
     * Last keyboard state reported by the KeyboardUtil listener; descFocusChangeNifty reads it, so
     * a focus change alone reuses the previous keyboard state.
     */
    private boolean keyboardShowing;

    /**
     * Needs activity from onAttach and must run before initView, because the sections receive
     * submitVo as soon as they are created. If there are no arguments, the from-main flag is
     * false.
     */
    private void initPresenter() {
        if (WormholeHelper.isTracked(-511930965)) {
            WormholeHelper.track("c9d4f2ad142a6f929add0af356d048ae");
        }
        submitVo = activity.getPublishData();
        boolean isPublishFromMain = getArguments() != null && getArguments().getBoolean("keyForPublishFromMain");
        presenter = PublishValuablePresenter.create(this, submitVo, isPublishFromMain);
        presenter.onCreate();
    }

    /**
     * Runs only when the view exists, the A/B switch returns "1" and the "publish_video_tip"
     * preference is still true. The flag is cleared before the animation starts, so the tip
     * appears once until that preference is reset.
     */
    private void showVideoTip() {
        if (WormholeHelper.isTracked(-1166004473)) {
            WormholeHelper.track("efdb3bdda4ca6618deb787203075dfb3");
        }
        if (videoTipView == null) {
            return;
        }

        if (!"1".equals(AbTestHelper.getVideoTipSwitch())) {
            return;
        }

        if (PreferenceUtils.getInstance().getBoolean("publish_video_tip", true)) {
            PreferenceUtils.getInstance().setBoolean("publish_video_tip", false);
            videoTipView.setVisibility(View.VISIBLE);
            // Moves 10 px to 0 and back. Repeat count 3 in REVERSE mode gives four 1000 ms passes
            // (10→0, 0→10, 10→0, 0→10), so the tip bounces for 4 seconds and then the end listener
            // hides it.
            videoTipAnimator = ObjectAnimator.ofFloat(videoTipView, "translationY", 10, 0);
            videoTipAnimator.setRepeatMode(ValueAnimator.REVERSE);
            videoTipAnimator.setDuration(1000);
            videoTipAnimator.setRepeatCount(3);
            // Both end and cancel hide the tip, so tapping it in onClick and the natural finish
            // leave the same state.
            videoTipAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (WormholeHelper.isTracked(-1272468487)) {
                        WormholeHelper.track("e1018432af516328fc8df0f9bbff2317");
                    }
                    if (videoTipView != null) {
                        videoTipView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    if (WormholeHelper.isTracked(1585798134)) {
                        WormholeHelper.track("95bcd2210cb4ed041d13b95e24539a99");
                    }
                    if (videoTipView != null) {
                        videoTipView.setVisibility(View.GONE);
                    }
                }
            });
            videoTipAnimator.start();
        }
    }

    /**
     * The root view must be a ZZPublishRelativeLayout, otherwise the cast throws. The
     * KPSwitchPanelFrameLayout is handed to KeyboardUtil, and each keyboard show or hide stores
     * the state and recomputes the bottom views.
     */
    private void initKeyboardPanel(View rootView) {
        if (WormholeHelper.isTracked(603538209)) {
            WormholeHelper.track("3857674d1050811a84845441294385f5");
        }
        ZZPublishRelativeLayout zzPublishRelativeLayout = (ZZPublishRelativeLayout) rootView;
        zzPublishRelativeLayout.setPromptRect(rootView.findViewById(R.id.b9i));
        KeyboardUtil.attach(getActivity(), ((KPSwitchPanelFrameLayout) rootView.findViewById(R.id.b8s)), new KeyboardUtil.OnKeyboardShowingListener() {
            @Override
            public void onKeyboardShowing(boolean isShowing) {
                if (WormholeHelper.isTracked(959582525)) {
                    WormholeHelper.track("22deeadd7acff4e9a8c5dd7e850cfdd0");
                }
                keyboardShowing = isShowing;
                descFocusChangeNifty();
            }
        });
    }

    /**
     * Uses the same 4-second bounce as the video tip, and the given view is set GONE when the
     * animation ends or is cancelled.
     */
    private void animateTip(View view) {
        if (WormholeHelper.isTracked(1037506505)) {
            WormholeHelper.track("efd668db33c5c0b54cf5fe3e5f0c71b9");
        }
        titleTipAnimator = ObjectAnimator.ofFloat(view, "translationY", 10, 0);
        titleTipAnimator.setRepeatMode(ValueAnimator.REVERSE);
        titleTipAnimator.setDuration(1000);
        titleTipAnimator.setRepeatCount(3);
        titleTipAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (WormholeHelper.isTracked(-629346734)) {
                    WormholeHelper.track("163edee65d104aa72e06a210d0663ce8");
                }
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (WormholeHelper.isTracked(1676967241)) {
                    WormholeHelper.track("eb9afb1e29ee4bfa3393191ccf7f3980");
                }
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        });
        titleTipAnimator.start();
    }

    /**
     * Must run after initView, because it wires the three tip views that onClick handles.
     * videoTipView is assigned before showVideoTip, which returns early when the view is null.
     */
    private void initTips(View rootView) {
        if (WormholeHelper.isTracked(-1088264203)) {
            WormholeHelper.track("173022b2e478f4e32742421a35a14f67");
        }
        unusedTipView = (TextView) rootView.findViewById(R.id.b9w);
        unusedTipView.setOnClickListener(this);

        unusedTipView.setVisibility(View.GONE);

        videoTipView = rootView.findViewById(R.id.b9x);
        videoTipView.setOnClickListener(this);
        videoTipView.setVisibility(View.GONE);
        showVideoTip();

        // The phone tip text is placed into a BubbleTextView, and that becomes the bubble's
        // content with a bottom arrow. The bubble then stays hidden until an OpenPhoneTipEvent
        // shows it.
        BubbleTextView menu = new BubbleTextView();
        menu.setText(ResourceUtils.getString(R.string.a2f));


        phoneTipBubble = ((BubbleContent) rootView.findViewById(R.id.b9y));
        phoneTipBubble.setRootViewManual(menu);
        phoneTipBubble.setArrow(BubbleContent.BubbleArrowOrientation.BOTTOM, BubbleContent.BubbleFlags.packFlags(true, false, 75));
        phoneTipBubble.setVisibility(View.GONE);
        phoneTipBubble.setOnClickListener(this);
    }

    /**
     * If the anchor is missing or not VISIBLE, any current bubble is dismissed and cleared;
     * descFocusChangeNifty relies on this to remove the bubble when the prompt strip hides.
     * Otherwise the bubble is shown only while the "promptInputTip" preference is still true.
     */
    private void showPromptInputTip(final View promptInputView) {
        if (WormholeHelper.isTracked(-325765371)) {
            WormholeHelper.track("d03b343e49d231e73b11bae4e68884f0");
        }
        if (promptInputView == null || promptInputView.getVisibility() != View.VISIBLE) {
            if (promptBubble != null) {
                promptBubble.dismiss();
                promptBubble = null;
            }
            return;
        }
        if (!PreferenceUtils.getInstance().getBoolean("promptInputTip", true)) {
            return;
        }
        // Posting waits until the anchor has been laid out in its new visible state, so the bubble
        // is positioned from real bounds. The preference is cleared only when this runnable
        // actually runs.
        promptInputView.post(new Runnable() {
            @Override
            public void run() {
                if (WormholeHelper.isTracked(361730214)) {
                    WormholeHelper.track("ef9f51df69a5d79aa8249f9b5ee47474");
                }
                PreferenceUtils.getInstance().setBoolean("promptInputTip", false);

                promptBubble = new BubblePopup(activity);

                BubbleTextView context = new BubbleTextView();
                context.setText("点击「描述提示词」\n即可添加至描述中");

                promptBubble.setBubbleContent(context);
                promptBubble.getContentView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (WormholeHelper.isTracked(-396860129)) {
                            WormholeHelper.track("8a995223b82f3a6a7533f3ea8a612ea8");
                        }
                        if (promptBubble != null) {
                            promptBubble.dismiss();
                            promptBubble = null;
                        }
                    }
                });
                promptBubble.setShowType(1);
                // Anchored with a bottom arrow, offset 130 dp to the left and 5 dp down from the
                // anchor.
                promptBubble.show(promptInputView, BubbleContent.BubbleArrowOrientation.BOTTOM, BubbleContent.BubbleFlags.packFlags(true, true, DensityUtils.dip2px(4)), -DensityUtils.dip2px(130), DensityUtils.dip2px(5));
            }
        });

        // Auto-dismiss is counted 3000 ms from this call, not from when the bubble appears. If the
        // user already tapped it away, promptBubble is null and nothing happens.
        promptInputView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (WormholeHelper.isTracked(698040762)) {
                    WormholeHelper.track("66c183c485f7ecaec2c48ccfaa8518ca");
                }
                if (promptBubble != null && promptBubble.isShowing()) {
                    promptBubble.dismiss();
                    promptBubble = null;
                }
            }
        }, 3000);
    }

    /**
     * 获取实例
     */
    public static PublishValuableFragment newInstance(boolean isMainPublish) {
        if (WormholeHelper.isTracked(-555624074)) {
            WormholeHelper.track("4ae15a48c56c95ea375346c497198762");
        }
        // Stores the flag under "keyForPublishFromMain", the key initPresenter reads back.
        PublishValuableFragment fragment = new PublishValuableFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("keyForPublishFromMain", isMainPublish);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Triggered by OpenPhoneTipEvent. It does nothing when isShow is false, when initTips has not
     * run yet, or once "publish_open_phone_tip" has been cleared. Like the video tip, it bounces
     * for 4 seconds and then hides.
     */
    private void showOpenPhoneTip(boolean isShow) {
        if (WormholeHelper.isTracked(-205049295)) {
            WormholeHelper.track("0f51f26a995efdb61c3c55562df84e3a");
        }
        if (!isShow || phoneTipBubble == null) {
            return;
        }
        if (PreferenceUtils.getInstance().getBoolean("publish_open_phone_tip", true)) {
            PreferenceUtils.getInstance().setBoolean("publish_open_phone_tip", false);
            phoneTipBubble.setVisibility(View.VISIBLE);
            phoneTipAnimator = ObjectAnimator.ofFloat(phoneTipBubble, "translationY", 10, 0);
            phoneTipAnimator.setRepeatMode(ValueAnimator.REVERSE);
            phoneTipAnimator.setDuration(1000);
            phoneTipAnimator.setRepeatCount(3);
            phoneTipAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (WormholeHelper.isTracked(-1022541098)) {
                        WormholeHelper.track("a32ecf895ae4a97f0cd243e8066c3206");
                    }
                    if (phoneTipBubble != null) {
                        phoneTipBubble.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    if (WormholeHelper.isTracked(-1686466319)) {
                        WormholeHelper.track("0b871c0087d55dc915b98c399aef16ba");
                    }
                    if (phoneTipBubble != null) {
                        phoneTipBubble.setVisibility(View.GONE);
                    }
                }
            });

            phoneTipAnimator.start();
        }
    }

    /**
     * 初始化界面展示数据
     */
    private void initView(View rootView) {
        if (WormholeHelper.isTracked(555402786)) {
            WormholeHelper.track("c26c04a870c0c69a1617573230ed2cd5");
        }
        // The touch listener is a field initializer, so it already exists when this runs during
        // onCreateView.
        scrollView = (ScrollView) rootView.findViewById(R.id.b9j);
        scrollView.setOnTouchListener(touchListener);

        bottomPanel = rootView.findViewById(R.id.b9g);

        // This order is the order in which sections are created, receive submitVo and later get
        // onActivityResult, onStop and onDestroy.
        layouts.add(new PublishViolationTipLayout());

        layouts.add(new PublishTitleBarLayout());

        layouts.add(new PublishShowSelectedMediaLayout());

        // The caption, isNew, support friendship, submit and prompt input sections are also kept
        // in fields, because focus, tip and visibility logic here calls them directly.
        captionLayout = new PublishCaptionLayout();
        captionLayout.setDescFocusListener(this);
        layouts.add(captionLayout);

        layouts.add(new PublishLocationLayout());

        PublishIsNewLayout isNewLayout = new PublishIsNewLayout();
        isNewLayout.setUnusedProductTipNotify(this);
        layouts.add(isNewLayout);

        layouts.add(new PublishClassifyLayout());

        layouts.add(new PublishPriceLayout());

        layouts.add(new PublishSelectLanrotixLayout());

        layouts.add(new PublishLanrotixCateLayout());

        layouts.add(new PublishServeLayout());

        supFriendShipLayout = new PublishSupFriendShipLayout();
        layouts.add(supFriendShipLayout);

        submitLayout = new PublishSubmitLayout();
        layouts.add(submitLayout);

        promptInputLayout = new PublishPromptInputLayout();
        layouts.add(promptInputLayout);

        // Each section gets this fragment first, then builds itself from rootView, then reads
        // submitVo; receive therefore sees views already created by onCreate.
        for (PublishAbstractBaseView view : layouts) {
            view.setPublishValuableFragment(this)
                    .onCreate(rootView)
                    .receive(submitVo);
        }

        // Attached after all sections exist, so the first keyboard callback finds captionLayout,
        // promptInputLayout and submitLayout set.
        initKeyboardPanel(rootView);
    }


    @Override
    public TempBaseActivity getBaseActivity() {
        if (WormholeHelper.isTracked(-2069961614)) {
            WormholeHelper.track("9bf6fdeb93c874a9d734e676760ee83b");
        }
        return (TempBaseActivity) getActivity();
    }

    @Override
    public PublishValuableFragment getFragment() {
        if (WormholeHelper.isTracked(162240308)) {
            WormholeHelper.track("32a95d94c88ef31bec6f0734b0f587ef");
        }
        return this;
    }

    /**
     * Acts only when the prompt rect's tag is Boolean true; a null or other tag leaves every view
     * as it is. With that tag, the strip shows only when the keyboard is up and the description
     * has focus, and the submit bar shows only when the keyboard is down. For example, keyboard up
     * with the title focused gives strip GONE, submit GONE and bottom panel GONE.
     */
    @Override
    public void descFocusChangeNifty() {
        if (WormholeHelper.isTracked(1694834036)) {
            WormholeHelper.track("cbbc7b61448489112120af7c1096c8f8");
        }
        if (captionLayout == null || promptInputLayout == null || submitLayout == null) {
            return;
        }
        View promptInputRect = promptInputLayout.getPromptInputRect();
        // This local shadows the submitLayout field and holds the submit bar view, not the section
        // object.
        View submitLayout = this.submitLayout.getLayoutSubmit();
        if (promptInputRect != null && submitLayout != null) {
            Object tag = promptInputRect.getTag();
            if (tag instanceof Boolean && (Boolean) tag) {
                promptInputRect.setVisibility(keyboardShowing && captionLayout.isDescHasFocus() ? View.VISIBLE : View.GONE);
                submitLayout.setVisibility(keyboardShowing ? View.GONE : View.VISIBLE);

                // 标题获得焦点且键盘显示时隐藏底部栏
                if(captionLayout.isTitleHasFocus() && keyboardShowing){
                    bottomPanel.setVisibility(View.GONE);
                }else{
                    bottomPanel.setVisibility(View.VISIBLE);
                }

                // Called after the visibility update so it sees the new state: a strip that was
                // just hidden dismisses any bubble, and a visible one may show the one-time tip.
                showPromptInputTip(promptInputRect);
                // Logged every time the strip ends up visible, together with all description
                // prompt words from the prompt section.
                if (promptInputRect.getVisibility() ==View.VISIBLE) {
                    // 描述提示框展示埋点
                    ActionLogUtils.log("newPublishDescribeWordShow", new String[]{"allDesWord", promptInputLayout.getAllDescPromptTip()});
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (WormholeHelper.isTracked(-1704024229)) {
            WormholeHelper.track("10c39607fb8aa2b667628a0038690efa");
        }
        super.onActivityResult(requestCode, resultCode, data);

        // Every section sees every result; each one must filter by requestCode itself.
        for (PublishAbstractBaseView layout : layouts) {
            layout.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(Context context) {
        if (WormholeHelper.isTracked(1557993687)) {
            WormholeHelper.track("220daefd4d9e0f9bf4462f41c781e28c");
        }
        super.onAttach(context);
        // The host must be PublishActivityVersionTwo, otherwise the cast throws; initPresenter and
        // the touch listener depend on this reference.
        activity = (PublishActivityVersionTwo) context;
    }

    @Override
    public boolean onBackPressedDispatch() {
        if (WormholeHelper.isTracked(-814144648)) {
            WormholeHelper.track("40d4486747f39c91662a39e1e5697239");
        }
        // The presenter decides how to handle back. Before onCreateView has created it, the
        // activity is finished directly. Either way the superclass result is returned.
        if (presenter != null) {
            presenter.onBackPressed();
        } else {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }

        return super.onBackPressedDispatch();
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.isTracked(500736012)) {
            WormholeHelper.track("88bf76f6a0dbb1d3a3c27fa45f6f8d64");
        }
        // Each tap cancels the matching animator, and its cancel listener hides that tip. A null
        // animator means the tip never started, so the tap is ignored.
        switch (v.getId()) {
            case R.id.b9w:
                if (titleTipAnimator != null) {
                    titleTipAnimator.cancel();
                }
                break;

            case R.id.b9x:
                if (videoTipAnimator != null) {
                    videoTipAnimator.cancel();
                }
                break;

            case R.id.b9y:
                if (phoneTipAnimator != null) {
                    phoneTipAnimator.cancel();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.isTracked(-239291627)) {
            WormholeHelper.track("1ed07b9a05c0dea2ef921eab7d8da5ce");
        }
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so the three onEventMainThread handlers receive
        // events for the fragment's whole lifetime, not only while its view exists.
        EventBusHelper.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.isTracked(-510374142)) {
            WormholeHelper.track("ae60226f451e07419f1932ffe8a23028");
        }
        // The order matters: the presenter supplies submitVo to initView, and initTips needs the
        // inflated tip views and the video tip preference check.
        View rootView = inflater.inflate(R.layout.pv, container, false);
        initPresenter();
        initView(rootView);
        initTips(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.isTracked(-1579408845)) {
            WormholeHelper.track("f9f85c14232a9cc83240c70b37da63f5");
        }
        // Sections are destroyed and the list is cleared, so later forwarded callbacks reach no
        // section. Cancelling each animator also runs its hide listener before the reference is
        // dropped.
        super.onDestroy();
        EventBusHelper.unregister(this);
        for (PublishAbstractBaseView view : layouts) {
            view.onDestroy();
        }
        if (layouts != null) {
            layouts.clear();
        }
        if (phoneTipAnimator != null) {
            phoneTipAnimator.cancel();
            phoneTipAnimator = null;
        }
        if (videoTipAnimator != null) {
            videoTipAnimator.cancel();
            videoTipAnimator = null;
        }
        if (titleTipAnimator != null) {
            titleTipAnimator.cancel();
            titleTipAnimator = null;
        }
        if (promptBubble != null) {
            promptBubble.dismiss();
            promptBubble = null;
        }

        videoTipView = null;
    }

    /**
     * 滑动时清除焦点并收起键盘
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (WormholeHelper.isTracked(593736207)) {
                WormholeHelper.track("022f64614ba3fe4ee17acbeab49e0100");
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus != null) {
                    currentFocus.clearFocus();
                }
                KeyboardUtils.hideKeyboard(scrollView);

                if (supFriendShipLayout != null) {
                    supFriendShipLayout.notifyOpenPhoneTip();
                }
            }
            return false;
        }
    };

    public void onEventMainThread(ScrollTopEvent event) {
        if (WormholeHelper.isTracked(-1217764959)) {
            WormholeHelper.track("099637b3c8e53e2583417d3a3f5ab826");
        }
        // Scrolls only when the event asks for it and the view has been built.
        if (event.isScrollTop() && scrollView != null) {
            scrollView.fullScroll(ScrollView.FOCUS_UP);
        }
    }

    public void onEventMainThread(PopupDismissEvent event) {
        if (WormholeHelper.isTracked(979761773)) {
            WormholeHelper.track("318cff66f5daf7fc18720eb0dc1f476d");
        }
        // Dismisses without clearing promptBubble, so later paths rely on the isShowing check or
        // on dismissing again.
        if (promptBubble != null && promptBubble.isShowing()) {
            promptBubble.dismiss();
        }
    }

    public void onEventMainThread(OpenPhoneTipEvent event) {
        if (WormholeHelper.isTracked(-555701165)) {
            WormholeHelper.track("a11eeb072dec3d274feaa46a0dc3d5ae");
        }
        // Passes the event's flag through, and showOpenPhoneTip applies the preference and null
        // checks.
        showOpenPhoneTip(event.isShow());
    }

    @Override
    public void onStop() {
        if (WormholeHelper.isTracked(-1787590553)) {
            WormholeHelper.track("f583de4bdbda5b762a539545eb87fd25");
        }
        super.onStop();

        // Forwards onStop to every section in list order; after onDestroy the list is empty, so
        // nothing is called.
        for (PublishAbstractBaseView view : layouts) {
            view.onStop();
        }
    }

    @Override
    public void unusedTipNotify(boolean isUnused, String tip, boolean isAutoDismiss) {
        if (WormholeHelper.isTracked(1226346608)) {
            WormholeHelper.track("6e921b3a3ba602d8ff5630ad2dfb4ba3");
        }
        if (unusedTipView != null) {
            // The tip shows only when all three hold: the product is unused, tip has text and
            // isAutoDismiss is true. For example, isUnused true, tip "abc" and isAutoDismiss false
            // hides it. When shown, it bounces for 4 seconds and hides itself.
            if (!isUnused || StringUtils.isEmpty(tip) || !isAutoDismiss) {
                unusedTipView.setVisibility(View.GONE);
            } else {
                unusedTipView.setText(tip);
                unusedTipView.setVisibility(View.VISIBLE);
                animateTip(unusedTipView);
            }
        }
    }
}
