/*
 * Hosts the publish form: it builds a fixed list of form modules and binds each one to the
 * inflated layout and to the goods data shared with the presenter. It also acts as the callback
 * those modules and the event center call into. Lifecycle calls are forwarded to every module in
 * list order, as are activity results and destruction. A keyboard listener records whether the
 * soft keyboard is up, and updateDescribePrompt uses that flag to toggle the describe prompt, the
 * words layout, the bottom bar and a one-time hint bubble. The order of calls matters: onAttach
 * must store the activity before onCreateView, because the presenter and modules read goodInfo
 * from it.
 */
package com.ralsavex.publish.module.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;


import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.publish.R;
import com.ralsavex.publish.core.CommonPublishFragment;
import com.ralsavex.publish.module.presenter.PublishPresenter2;
import com.ralsavex.publish.module.view.activity.PublishActivityVersionTwo;
import com.ralsavex.publish.module.view.PublishGalleryModule;
import com.ralsavex.publish.module.view.PublishDescribeModule;
import com.ralsavex.publish.module.view.PublishEditModule;
import com.ralsavex.publish.module.view.PublishSpecModule;
import com.ralsavex.publish.module.view.PublishPanelModule;
import com.ralsavex.publish.module.view.PublishDescribeWordModule;
import com.ralsavex.publish.module.view.PublishCategoryModule;
import com.ralsavex.publish.module.view.PublishColorModule;
import com.ralsavex.publish.module.view.PublishTagModule;
import com.ralsavex.publish.module.view.PublishSizeModule;
import com.ralsavex.publish.module.view.PublishWordsModule;
import com.ralsavex.publish.module.view.PublishDateModule;
import com.ralsavex.publish.module.view.PublishViewCallback;
import com.ralsavex.publish.module.view.PublishHeaderModule;
import com.ralsavex.publish.module.view.PublishPriceModule;
import com.ralsavex.publish.module.view.PublishBrandModule;
import com.ralsavex.publish.module.view.PublishAreaModule;
import com.ralsavex.publish.module.view.PublishLayoutDims;
import com.ralsavex.publish.module.base.PublishModule;
import com.ralsavex.publish.config.PublishFlags;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.pangu.GoodInfoWrapper2;
import com.ralsavex.publish.pangu.PublishChainManager;
import com.ralsavex.publish.pangu.utils.PanguEventCenter;
import com.ralsavex.publish.utils.KeyboardHelper;
import com.ralsavex.publish.utils.PublishActionListener;
import com.ralsavex.publish.utils.PublishTracker;
import com.ralsavex.publish.utils.PublishUtils;
import com.ralsavex.publish.vo.GoodInfoWrapper;
import com.ralsavex.publish.widget.ZZPublishRelativeLayout;
import com.ralsavex.uilib.bubble.BubbleContent;
import com.ralsavex.uilib.bubble.BubblePopup;
import com.ralsavex.uilib.bubble.content.TextBubbleContent;
import com.ralsavex.util.util.AppUtils;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.util.ArrayList;

/**
 * Router-annotated fields are filled from route parameters, and the listener interfaces let the
 * modules, the edit module and PanguEventCenter call back into this fragment.
 */
@RouteParam
@Deprecated
@NBSInstrumented
public class PublishValuableFragment extends CommonPublishFragment implements View.OnClickListener, PublishEditModule.Listener, PublishViewCallback, PanguEventCenter.PublishStateListener, PublishActionListener {
    /**
     * Static slot that PatchProxy reads at the top of every method; when a proxy call reports
     * isSupported, the method returns the proxy's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Passed unchanged to PublishPresenter2.create in initPresenter.
     */
    @RouteParam(name = "isMainActivity")
    private boolean isFromMainActivity;
    /**
     * Handed to every module through setLegoParam during initView.
     */
    @RouteParam(name = "legoParamInfo")
    private PgLegoParamVo legoParamVo;

    /**
     * 视频提示动画
     */
    private ObjectAnimator videoTipAnimator;
    /**
     * 新宝贝提示动画
     */
    private ObjectAnimator newGoodAnimator;

    /**
     * Hidden by default and shown only by showVideoTipIfNeeded; onDestroy nulls it, so the
     * animator listeners check it for null before hiding it.
     */
    private View videoTipView;
    /**
     * Shown only when showNewGoodTip gets all three of its conditions true; otherwise it stays
     * GONE.
     */
    private TextView newGoodTextView;

    private ObjectAnimator tipAnimator;

    /**
     * Target of scrollContent, and carries the touch listener that clears focus while dragging.
     */
    private ScrollView contentScroll;

    /**
     * Insertion order in initView fixes the order in which modules are bound, get onActivityResult
     * and are destroyed.
     */
    private ArrayList<PublishModule> modules = new ArrayList<>();

    /**
     * Set only in onAttach, and only when the host is a PublishActivityVersionTwo; initPresenter,
     * the scroll touch listener and the bubble constructor all read it.
     */
    private PublishActivityVersionTwo publishActivity;

    /**
     * These three modules are kept in fields because updateDescribePrompt needs them after
     * initView; until then they are null and that method returns early.
     */
    private PublishWordsModule wordsModule;
    private PublishDescribeModule describeModule;
    private PublishDescribeWordModule describeWordModule;
    /**
     * Holds at most one popup; it is reset to null by dismissBubble, by the bubble's own click and
     * by the 3-second timer in showPromptBubble.
     */
    private BubblePopup bubblePopup;

    /**
     * 绑定presenter基本信息
     */
    private PublishPresenter2 presenter;
    /**
     * Obtained from the host activity and shared by reference with the presenter and every module.
     */
    private GoodInfoWrapper goodInfo;

    /**
     * Written only by the keyboard listener and read by updateDescribePrompt to choose what to
     * show.
     */
    private boolean keyboardShowing;
    /**
     * Hidden only while the keyboard is up and the describe field has focus.
     */
    private View bottomView;
    /**
     * Kept so the listener can be removed before a new one is added and again in onDestroy.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;

    private PublishPanelModule panelModule;

    /**
     * Key looked up in PublishChainManager by checkPublishOnBack.
     */
    @RouteParam(name = "publishChainId")
    private String publishChainId;

    @Override
    public CommonPublishFragment getPublishFragment() {
        // Any patched implementation takes precedence; otherwise the method returns this fragment
        // via getFragment.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49180, new Class[0], CommonPublishFragment.class);
        if (result.isSupported) {
            return (CommonPublishFragment) result.result;
        }
        return this.getFragment();
    }

    @Override
    public String getPublishChainId() {
        return publishChainId;
    }

    public static PublishValuableFragment newInstance() {
        // Static variant of the patch check, so null is passed as the receiver.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 49155, new Class[0], PublishValuableFragment.class);
        if (result.isSupported) {
            return (PublishValuableFragment) result.result;
        }
        // Creates the fragment with no arguments bundle.
        PublishValuableFragment fragment = new PublishValuableFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 49156, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        // Any other host leaves publishActivity null, so the later reads of it depend on this
        // check passing.
        if (context instanceof PublishActivityVersionTwo) {
            publishActivity = (PublishActivityVersionTwo) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 49157, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The trace is opened before super.onCreate and closed after the event-center
        // registration, so the whole creation step is measured.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy.
        PanguEventCenter.getInstance().register(this);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 49158, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.ralsavex.publish.module.view.fragment.PublishValuableFragment", container);

        // The view is not attached here; the fragment manager adds it to the container.
        View rootView = inflater.inflate(R.layout.fragment_publish_valuable, container, false);
        // 初始化Presenter
        initPresenter();
        initView(rootView);
        initTipViews(rootView);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.ralsavex.publish.module.view.fragment.PublishValuableFragment");

        return rootView;
    }

    /**
     * 初始化Presenter
     */
    private void initPresenter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49159, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Requires onAttach to have stored the activity.
        goodInfo = publishActivity.getGoodInfo();
        presenter = PublishPresenter2.create(this, goodInfo, isFromMainActivity);
        // Called once per created view, right after the presenter is built.
        presenter.onCreate();
    }


    private void setupKeyboardListener(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 49161, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The layout's root must be a ZZPublishRelativeLayout, or this cast throws.
        ZZPublishRelativeLayout zzPublishRelativeLayout = (ZZPublishRelativeLayout) rootView;
        // 设置描述提示所在的区域
        zzPublishRelativeLayout.setPromptRect(rootView.findViewById(R.id.prompt_rect));


        // Removing the previous listener first keeps at most one keyboard listener registered when
        // the view is rebuilt.
        if (mGlobalLayoutListener != null) {
            KeyboardHelper.removeKeyboardListener(getActivity(), mGlobalLayoutListener);
        }
        mGlobalLayoutListener = KeyboardHelper.addKeyboardListener(getActivity(), new KeyboardHelper.OnKeyboardShowingListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onKeyboardShowing(boolean isShowing) {
                if (PatchProxy.proxy(new Object[]{new Byte(isShowing ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 49186, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The flag is stored before the refresh so updateDescribePrompt reads the new
                // keyboard state.
                keyboardShowing = isShowing;
                updateDescribePrompt();
            }
        });
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49162, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49163, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The event center is unregistered and the keyboard listener removed before the modules
        // are destroyed, so no callback reaches a module that is being torn down.
        super.onDestroy();
        PanguEventCenter.getInstance().unregister(this);
        if (mGlobalLayoutListener != null) {
            KeyboardHelper.removeKeyboardListener(getActivity(), mGlobalLayoutListener);
            mGlobalLayoutListener = null;
        }
        // Each module is destroyed in insertion order, then the list is emptied so no destroyed
        // module stays referenced.
        for (PublishModule m : modules) {
            m.onDestroy();
        }
        if (null != modules) {
            modules.clear();
        }
        if (tipAnimator != null) {
            tipAnimator.cancel();
            tipAnimator = null;
        }
        // Cancelling runs the onAnimationCancel listener at once, which hides videoTipView; this
        // works because the view is nulled only afterwards.
        if (videoTipAnimator != null) {
            videoTipAnimator.cancel();
            videoTipAnimator = null;
        }
        if (newGoodAnimator != null) {
            newGoodAnimator.cancel();
            newGoodAnimator = null;
        }
        // Removes any hint bubble that is still showing so it does not outlive the fragment.
        dismissBubble();
        videoTipView = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 49164, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Every module receives each result in list order, whatever the request code.
        for (PublishModule m : modules) {
            m.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void initView(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 49160, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        contentScroll = rootView.findViewById(R.id.layout_scroll_content);
        // The touch listener only clears focus and never consumes the event, so scrolling keeps
        // working.
        contentScroll.setOnTouchListener(scrollTouchListener);
        bottomView = rootView.findViewById(R.id.publish_bottom);

        // Sixteen modules bind to the same root view; their insertion order is the order of every
        // later broadcast.
        PublishHeaderModule headerModule = new PublishHeaderModule();
        modules.add(headerModule);
        PublishCategoryModule categoryModule = new PublishCategoryModule();
        modules.add(categoryModule);
        PublishPriceModule priceModule = new PublishPriceModule();
        modules.add(priceModule);
        PublishLayoutDims layoutDimModule = new PublishLayoutDims();
        modules.add(layoutDimModule);
        PublishTagModule tagModule = new PublishTagModule();
        modules.add(tagModule);
        describeModule = new PublishDescribeModule();
        // The describe module reports back through this fragment's PublishViewCallback methods,
        // such as updateDescribePrompt.
        describeModule.setListener(this);
        modules.add(describeModule);
        PublishSpecModule specModule = new PublishSpecModule();
        modules.add(specModule);
        PublishEditModule editInfoModule = new PublishEditModule();
        // The edit module calls this fragment through PublishEditModule.Listener.
        editInfoModule.setListener(this);
        modules.add(editInfoModule);
        PublishBrandModule brandModule = new PublishBrandModule();
        modules.add(brandModule);
        PublishAreaModule areaModule = new PublishAreaModule();
        modules.add(areaModule);
        panelModule = new PublishPanelModule();
        modules.add(panelModule);
        PublishSizeModule sizeModule = new PublishSizeModule();
        modules.add(sizeModule);
        PublishColorModule colorModule = new PublishColorModule();
        modules.add(colorModule);
        PublishDateModule dateModule = new PublishDateModule();
        modules.add(dateModule);
        PublishGalleryModule galleryModule = new PublishGalleryModule();
        modules.add(galleryModule);
        wordsModule = new PublishWordsModule();
        modules.add(wordsModule);
        describeWordModule = new PublishDescribeWordModule();
        modules.add(describeWordModule);

        // Each module gets, in this chained order, this fragment as callback, the lego params, the
        // root view and the shared goodInfo.
        for (PublishModule m : modules) {
            m.setCallback(this).setLegoParam(legoParamVo).bindView(rootView).setGoodInfo(goodInfo);
        }

        // Registered last, so any keyboard callback finds the describe, words and describe-word
        // modules already set.
        setupKeyboardListener(rootView);

    }

    private View.OnTouchListener scrollTouchListener = new View.OnTouchListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 49185, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // Only ACTION_MOVE clears focus, so a tap on a field keeps its focus; returning false
            // lets ScrollView handle the event as usual.
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // 滑动时清除焦点
                View currentFocus = publishActivity.getCurrentFocus();
                if (null != currentFocus) {
                    currentFocus.clearFocus();
                }
            }
            return false;
        }
    };


    /**
     * 新宝贝提示的浮动动画
     */
    private void showNewGoodAnimation(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 49165, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Bobs the view between a 10 px offset and rest. With REVERSE and three repeats it runs
        // four 1000 ms passes (10→0, 0→10, 10→0, 0→10), about 4 seconds in all, and then the end
        // listener hides it.
        newGoodAnimator =
                ObjectAnimator.ofFloat(view, "translationY", 10f, 0f);
        newGoodAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        newGoodAnimator.setDuration(1000);
        newGoodAnimator.setRepeatCount(3);
        newGoodAnimator.addListener(new AnimatorListenerAdapter() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationEnd(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 49187, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Both end and cancel hide the captured view, so a tap that cancels the animation
                // also removes the tip.
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 49188, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        });
        newGoodAnimator.start();
    }


    /**
     * 初始化视频提示和新宝贝提示
     */
    private void initTipViews(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 49166, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both tips start hidden and route their clicks to onClick, which cancels their
        // animations.
        newGoodTextView = rootView.findViewById(R.id.new_good_tv);
        newGoodTextView.setOnClickListener(this);
        newGoodTextView.setVisibility(View.GONE);
        videoTipView = rootView.findViewById(R.id.publish_video_tip);
        videoTipView.setOnClickListener(this);
        videoTipView.setVisibility(View.GONE);
        // The video tip may appear at view creation; the new-goods tip waits for showNewGoodTip.
        showVideoTipIfNeeded();
    }

    private void showVideoTipIfNeeded() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49167, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The tip is offered only when the flag value is exactly "1"; a null or any other value
        // skips it.
        String supportVideo = PublishFlags.getValue("publish_supportvideo");
        if (null != videoTipView && "1".equals(supportVideo)) {
            // The preference defaults to true, so the first run shows the tip. It is set to false
            // and committed before the animation starts, so the tip appears at most once per
            // install.
            if (AppUtils.preferences().getBoolean("publish_video_tip", true)) {
                AppUtils.preferences().setBoolean("publish_video_tip", false);
                AppUtils.preferences().commit();
                videoTipView.setVisibility(View.VISIBLE);
                // Same bobbing as the new-goods tip: four 1000 ms passes between a 10 px offset
                // and rest, then the view is hidden.
                videoTipAnimator =
                        ObjectAnimator.ofFloat(videoTipView, "translationY", 10f, 0f);
                videoTipAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                videoTipAnimator.setDuration(1000);
                videoTipAnimator.setRepeatCount(3);
                videoTipAnimator.addListener(new AnimatorListenerAdapter() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 49189, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (videoTipView != null) {
                            videoTipView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 49190, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (videoTipView != null) {
                            videoTipView.setVisibility(View.GONE);
                        }
                    }
                });
                videoTipAnimator.start();
            }

        }
    }

    @Override
    public boolean onBackPressedDispatch() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49168, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // With a presenter, the back action is delegated to it; otherwise the activity is finished
        // directly. Either way, the value returned is the superclass's.
        if (presenter != null) {
            presenter.handleBack();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
        return super.onBackPressedDispatch();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 49169, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // A click only cancels the tip's animator; its cancel listener then sets the tip to GONE.
        if (v.getId() == R.id.publish_video_tip) {
            if (null != videoTipAnimator) {
                videoTipAnimator.cancel();
            }
        } else if (v.getId() == R.id.new_good_tv) {
            if (null != newGoodAnimator) {
                newGoodAnimator.cancel();
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void showNewGoodTip(boolean needCompress, String descContentTop, boolean isSetTop) {
        if (PatchProxy.proxy(new Object[]{new Byte(needCompress ? (byte) 1 : (byte) 0), descContentTop, new Byte(isSetTop ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 49170, new Class[]{boolean.class, String.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Returns early if called before initTipViews has found the view.
        if (newGoodTextView == null) {
            return;
        }
        // All three conditions must hold. For example, needCompress=true, isSetTop=true and
        // non-empty text shows and animates the tip; if any one is false, or the text is empty,
        // the tip is hidden.
        if (needCompress && !TextUtils.isEmpty(descContentTop) && isSetTop) {
            newGoodTextView.setText(descContentTop);
            newGoodTextView.setVisibility(View.VISIBLE);
            showNewGoodAnimation(newGoodTextView);
        } else {
            newGoodTextView.setVisibility(View.GONE);
        }

    }

    public PublishValuableFragment getFragment() {
        return this;
    }

    @Override
    public BaseActivity getBaseActivity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49171, new Class[0], BaseActivity.class);
        if (result.isSupported) {
            return (BaseActivity) result.result;
        }
        // Returns null if the fragment is detached; the cast assumes the host extends
        // BaseActivity.
        return (BaseActivity) getActivity();
    }

    @Override
    public void updateDescribePrompt() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49172, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Called from keyboard changes and from modules, possibly before initView has set these
        // fields.
        if (null == describeModule || null == describeWordModule || null == wordsModule) {
            return;
        }
        View descPrompt = describeWordModule.getPromptView();
        View wordsLayout = wordsModule.getWordsLayout();
        if (descPrompt == null || wordsLayout == null) {
            return;
        }
        // The prompt view acts as a switch: only a Boolean tag of true lets this method change any
        // visibility; any other tag leaves everything as it is.
        if (descPrompt.getTag() instanceof Boolean && (Boolean) descPrompt.getTag()) {
            boolean shouldShowWord = describeModule.shouldShowWord();
            // The words layout is hidden while the keyboard is up.
            wordsLayout.setVisibility(keyboardShowing ? View.GONE : View.VISIBLE);
            // The bottom bar is hidden only when the keyboard is up and the describe field is
            // focused; for example, keyboard up but focus elsewhere keeps it visible.
            if (describeModule == null || !describeModule.isDescribeFocused() || !keyboardShowing) {
                bottomView.setVisibility(View.VISIBLE);
            } else {
                bottomView.setVisibility(View.GONE);
            }
            // The prompt and its one-time bubble appear only when the describe module wants words
            // and the keyboard is up; in every other case the bubble is dismissed and the prompt
            // hidden.
            if (shouldShowWord && keyboardShowing) {
                descPrompt.setVisibility(View.VISIBLE);
                showPromptBubble(descPrompt);
            } else {
                dismissBubble();
                descPrompt.setVisibility(View.GONE);
            }
            // The show event, with the full word list, is tracked on every refresh that leaves the
            // prompt visible.
            if (descPrompt.getVisibility() == View.VISIBLE) {
                PublishTracker.trace("newPublishDescribeWordShow", "allDesWord", describeWordModule.getAllWords());
            }
        }
    }

    private void dismissBubble() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49173, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Nulling the field lets a later showPromptBubble create a new popup.
        if (bubblePopup != null) {
            bubblePopup.dismiss();
            bubblePopup = null;
        }
    }

    private void showPromptBubble(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 49174, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // A hidden or missing anchor shows nothing, and the preference check below limits the
        // bubble to a single showing per install.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (!AppUtils.preferences().getBoolean("promptInputTip", true)) {
            return;
        }

        // Posting lets the anchor finish its layout before the popup measures against it.
        view.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49191, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // The preference is cleared when the bubble is built, not when it is seen, so even
                // a bubble dismissed at once is never offered again.
                AppUtils.preferences().setBoolean("promptInputTip", false);
                AppUtils.preferences().commit();
                bubblePopup = new BubblePopup(publishActivity);
                TextBubbleContent content = new TextBubbleContent();
                // Hint text telling the user that tapping a describe prompt word adds it to the
                // description.
                content.setText("点击「描述提示词」\n即可添加至描述中");
                bubblePopup.setContent(content);
                bubblePopup.getContentView().setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 49192, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        // Tapping the bubble closes it and releases the reference.
                        if (bubblePopup != null) {
                            bubblePopup.dismiss();
                            bubblePopup = null;
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                bubblePopup.setShowType(1);
                // Anchored above the prompt view with the arrow at the bottom, shifted 130 dp to
                // the left and 5 dp vertically, all converted to pixels for the current density.
                bubblePopup.show(view, BubbleContent.BubbleArrowOrientation.BOTTOM, BubbleContent.BubbleFlags.packFlags(true, true, AppUtils.dimens().dp2px(4.0F)), -AppUtils.dimens().dp2px(130.0F), AppUtils.dimens().dp2px(5.0F));
            }
        });
        // Queued on the same view, this timer closes the bubble 3000 ms later if it is still
        // showing.
        view.postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49193, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (bubblePopup != null && bubblePopup.isShowing()) {
                    bubblePopup.dismiss();
                    bubblePopup = null;
                }
            }
        }, 3000);
    }

    @Override
    public void scrollContent(int direction) {
        if (PatchProxy.proxy(new Object[]{new Integer(direction)}, this, changeQuickRedirect, false, 49175, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // The direction is passed straight to ScrollView.fullScroll, which expects a focus
        // direction such as View.FOCUS_UP or View.FOCUS_DOWN.
        if (contentScroll != null) {
            contentScroll.fullScroll(direction);
        }
    }

    @Override
    public void applyDescribeWord(String word) {
        if (PatchProxy.proxy(new Object[]{word}, this, changeQuickRedirect, false, 49177, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any visible hint bubble is closed before the chosen word is appended to the description.
        if (bubblePopup != null && bubblePopup.isShowing()) {
            bubblePopup.dismiss();
        }
        if (describeModule != null) {
            describeModule.appendWord(word);
        }
    }

    @Override
    public void setPanelExpanded(boolean expanded) {
        if (PatchProxy.proxy(new Object[]{new Byte(expanded ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 49178, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // A no-op until initView has created the panel module.
        if (panelModule != null) {
            panelModule.setExpanded(expanded);
        }
    }

    @Override
    public void checkPublishOnBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49179, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The stored goods for this chain can block leaving: if it says it cannot exit, nothing
        // happens. If there is no entry, the publish flow is closed.
        GoodInfoWrapper2 goodInfoWrapper = PublishChainManager.getInstance().get(publishChainId);
        if (goodInfoWrapper != null && !goodInfoWrapper.canExit()) {
            return;
        }
        PublishUtils.closePublish(getActivity());
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49184, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Session tracing is paused before the superclass call, passing whether the fragment is
        // currently visible.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49182, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The resume, start and visibility hooks bracket their superclass calls with session
        // tracing keyed by the class name.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.ralsavex.publish.module.view.fragment.PublishValuableFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.ralsavex.publish.module.view.fragment.PublishValuableFragment");
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49181, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.ralsavex.publish.module.view.fragment.PublishValuableFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.ralsavex.publish.module.view.fragment.PublishValuableFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 49183, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
