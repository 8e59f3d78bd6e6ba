/*
 * Runs the goods-description step of a multi-step publish flow, tied to one chain by the routed
 * publishChainId and to that chain's GoodInfoWrapper2. It hosts child pages (a PromptProvider, a
 * tip child and a submit child) and forwards activity results to them. A horizontal strip of
 * prompt words sits above the soft keyboard while it is open, and tapping a word appends it to the
 * prompt provider. The throttled submit button and a login-success event both lead to the
 * GoodDescPresenter's submit. Step entry is recorded in onCreate and step exit in markPublishing.
 * Event-center and router registrations made in onCreate are undone in onDestroy.
 */
package com.ralsavex.publish.pangu.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.lego.utils.StringUtils;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.baselib.staticconfig.ModuleStaticConfigCache;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import com.ralsavex.module.publish.R;
import child.page.ChildPage;
import com.ralsavex.neko.parent.ParentFragment;
import com.ralsavex.publish.adapter.PromptInputAdapter;
import com.ralsavex.publish.core.PublishDataBinder;
import com.ralsavex.publish.core.PublishEvent2;
import app.publish.core.PublishObserver;
import com.ralsavex.publish.pangu.GoodInfoWrapper2;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.pangu.PublishChainManager;
import com.ralsavex.publish.pangu.PublishTracker;
import com.ralsavex.publish.pangu.callback.ActivityResultHandler;
import com.ralsavex.publish.pangu.gooddescrible.DescSubmitChild;
import com.ralsavex.publish.pangu.gooddescrible.DescTipChild;
import com.ralsavex.publish.pangu.gooddescrible.GoodDescContract;
import com.ralsavex.publish.pangu.gooddescrible.GoodDescPresenter;
import com.ralsavex.publish.pangu.gooddescrible.PromptProvider;
import com.ralsavex.publish.pangu.utils.PanguEventCenter;
import com.ralsavex.publish.pangu.utils.PublishNavigator;
import com.ralsavex.publish.pangu.view.PanguConstraintLayout;
import com.ralsavex.publish.utils.KeyboardHelper;
import com.ralsavex.publish.utils.PublishUtils;
import com.ralsavex.publish.widget.PanguPublishTitleBarLayout;
import com.ralsavex.publish.widget.PublishSubmitButtonWrapperLayout;
import com.ralsavex.uilib.bubble.BubbleContent;
import com.ralsavex.uilib.bubble.BubblePopup;
import com.ralsavex.uilib.bubble.content.TextBubbleContent;
import com.ralsavex.uilib.common.BannedTipView;
import com.ralsavex.util.api.AppUtils;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * <p>描述：主流程的描述需求</p>
 */
@ApiController(controller = "notification", module = "main")
@RouteParam
@NBSInstrumented
public class PanguPublishGoodDescribeFragment extends ParentFragment implements GoodDescContract.GoodDescView, PanguEventCenter.PublishStateListener, PanguPublishTitleBarLayout.TitleBarExitListener {
    /**
     * Robust patch hook shared by every guarded method here: each PatchProxy.proxy call checks it,
     * and when a patch handles that method isSupported is true, so the method returns the patched
     * result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private RecyclerView promptRecycler;
    private View promptDivider;
    private BannedTipView bannedTipView;
    private Subscription clickSubscription;
    private PromptInputAdapter promptInputAdapter;
    /**
     * Filled from the route parameter named publishChainId; it is the key used for every
     * PublishChainManager lookup, step enter and exit, and navigation.
     */
    @RouteParam(name = "publishChainId")
    private String publishChainId;
    @RouteParam(name = "legoParamInfo")
    private PgLegoParamVo mLegoParamVo;
    /**
     * Cached wrapper; read it through getGoodInfoWrapper, which fills it lazily from the chain
     * manager.
     */
    private GoodInfoWrapper2 goodInfoWrapper;
    private PublishSubmitButtonWrapperLayout submitButtonLayout;
    /**
     * Cached child found by findPromptProvider; it stays null until a matching child exists.
     */
    private PromptProvider promptProvider = null;
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;
    private GoodDescPresenter descPresenter;
    /**
     * Largest keyboard height reported so far, in pixels, used as the prompt strip's bottom
     * margin.
     */
    private int keyboardHeight;//记录键盘的高度
    private BubblePopup promptBubble;

    @Override
    public PgLegoParamVo getLegoParamVo() {
        return mLegoParamVo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration with PanguEventCenter and ApiRouter here is paired with unregistering in
        // onDestroy; the ApiRouter registration is what delivers onLoginSuccess.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 50180, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Marks entry into the postcontentstep step of this chain; markPublishing records the
        // matching exit.
        PublishChainManager.getInstance().onStepEnter(publishChainId, "postcontentstep");
        PanguEventCenter.getInstance().register(this);
        ApiRouter.getInstance().register(this);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 50181, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.ralsavex.publish.pangu.fragment.PanguPublishGoodDescribeFragment", container);
        // The order matters: initView creates the prompt strip before the keyboard listener can
        // toggle it, and prompt-provider lookups can only succeed once initializeChildren has run.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        initView(inflate);
        registerKeyboardListener();
        initPresenter();
        initializeChildren();
        PublishTracker.trace("goodDescPageShow", mLegoParamVo);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.ralsavex.publish.pangu.fragment.PanguPublishGoodDescribeFragment");
        return inflate;
    }

    private GoodInfoWrapper2 getGoodInfoWrapper() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50182, new Class[0], GoodInfoWrapper2.class);
        if (result.isSupported) {
            return (GoodInfoWrapper2) result.result;
        }
        // A null result is not cached, so each later call asks the chain manager again until a
        // wrapper exists.
        if (goodInfoWrapper == null) {
            goodInfoWrapper = PublishChainManager.getInstance().getGoodInfoWrapper(publishChainId);
        }
        return goodInfoWrapper;
    }

    private void initPresenter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50183, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        goodInfoWrapper = getGoodInfoWrapper();
        // With no wrapper the presenter is never built and stays null; the submit click and
        // markPublishing both check for that.
        if (goodInfoWrapper == null) {
            AppLogger.w("PanguPublishGoodDescribeFragment mGoodInfoWrapper数据异常! publishChainId = %s", publishChainId);
            return;
        }
        descPresenter = new GoodDescPresenter(this);//构建了Presenter
        descPresenter.setGoodInfoWrapper(goodInfoWrapper);
    }


    private void finishActivity() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50184, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // getActivity returns null once the fragment is detached, so the back click does nothing
        // then.
        if (getActivity() != null) getActivity().finish();
    }

    private void initView(View inflate) {
        if (PatchProxy.proxy(new Object[]{inflate}, this, changeQuickRedirect, false, 50185, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        PanguPublishTitleBarLayout titleLayout = inflate.findViewById(R.id.title_bar);
        titleLayout.setTitle("添加宝贝信息");
        titleLayout.setPublishStep("postcontentstep", mLegoParamVo);
        titleLayout.setClickPublishBackListener(new PanguPublishTitleBarLayout.TitleBarBackListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onBackClick() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50213, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                finishActivity();
            }
        });
        titleLayout.setClickPublishExitListener(this);
        bannedTipView = inflate.findViewById(R.id.banned_word_tip_layout);
        submitButtonLayout = inflate.findViewById(R.id.to_next);
        submitButtonLayout.getInterButton().setText("出价");
        // throttleFirst keeps the first tap and drops any others within the next second; for taps
        // at 0 ms and 400 ms, only the first reaches submit. The subscription is kept so onDestroy
        // can unsubscribe it.
        clickSubscription = RxView.clicks(submitButtonLayout.getInterButton()).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(Void aVoid) {
                        if (PatchProxy.proxy(new Object[]{aVoid}, this, changeQuickRedirect, false, 50214, new Class[]{Void.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // submit(false) runs only when initPresenter found a wrapper; the tracking
                        // event below is sent either way.
                        if (descPresenter != null) {
                            descPresenter.submit(false);
                        }
                        PublishTracker.trace("goodDescSubmitBtnClick", mLegoParamVo);
                    }
                });

        // Prompt words come from the descTips static config; an empty or missing value falls back
        // to the bundled default string resource.
        String nodeCache = ModuleStaticConfigCache.IStaticConfigHolder.instance.getConfig("descTips", String.class);
        if (StringUtils.isEmpty(nodeCache))
            nodeCache = AppUtils.app().getString(R.string.default_desc_prompt_tips);
        // The separator passed is the escaped pipe, so a config value such as "size|color" gives
        // two tips.
        List<String> tips = AppUtils.list().split(nodeCache, "\\|");
        promptDivider = inflate.findViewById(R.id.prompt_rect_divider);
        promptRecycler = inflate.findViewById(R.id.prompt_rect);
        // Hides the strip at creation; since visible is false, the condition in setPromptVisible
        // short-circuits and no child lookup happens before the children exist.
        setPromptVisible(false);
        promptRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        promptRecycler.addItemDecoration(createItemDecoration());
        promptInputAdapter = new PromptInputAdapter();
        promptRecycler.setAdapter(promptInputAdapter);
        List<android.util.Pair<String, Boolean>> promptTips = new ArrayList<>();
        // Each tip is paired with false before it is handed to the adapter.
        for (String tip : tips) promptTips.add(new android.util.Pair<>(tip, false));
        promptInputAdapter.setInputTips(promptTips);
        //设置描述提示词的监听
        promptInputAdapter.setClickInputTipListener(new PromptInputAdapter.IClickInputTipListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void clickInputNotify(String prompt, int position) {
                if (PatchProxy.proxy(new Object[]{prompt, position}, this, changeQuickRedirect, false, 50216, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The provider is looked up on every tap, because it can be null until the child
                // pages are initialized.
                if (findPromptProvider() != null) {
                    findPromptProvider().appendPrompt(prompt);
                }
            }
        });
        ((PanguConstraintLayout) inflate.findViewById(R.id.publish_container)).setPromptRect(promptRecycler);
    }

    /**
     * 添加键盘的监听
     */
    private void registerKeyboardListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50186, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The returned listener is kept so onDestroy, or the next call here, can unregister it
        // from the same activity.
        if (mGlobalLayoutListener != null) {
            KeyboardHelper.removeKeyboardListener(getActivity(), mGlobalLayoutListener);
        }
        mGlobalLayoutListener = KeyboardHelper.addKeyboardListener(getActivity(),
                new KeyboardHelper.OnKeyboardShowingListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onKeyboardShowing(boolean show) {
                        if (PatchProxy.proxy(new Object[]{Byte.valueOf(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 50217, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        //当键盘弹出的时候显示或者隐藏提示框
                        setPromptVisible(show);
                    }
                },
                new KeyboardHelper.OnKeyboardHeightListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onKeyboardHeight(int height) {
                        if (PatchProxy.proxy(new Object[]{height}, this, changeQuickRedirect, false, 50218, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Only increases are kept, so the value is the maximum height seen;
                        // reports of 0 or of a smaller height while the keyboard closes leave the
                        // stored margin unchanged.
                        if (keyboardHeight < height) {
                            keyboardHeight = height;
                        }
                    }
                });
    }

    private PromptProvider findPromptProvider() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50187, new Class[0], PromptProvider.class);
        if (result.isSupported) {
            return (PromptProvider) result.result;
        }
        // Returns the cached provider at once; otherwise scans getChildren, where a null list
        // gives size 0 through the list helper.
        if (promptProvider != null) return promptProvider;
        List<ChildPage> children = getChildren();
        for (int i = 0, size = AppUtils.list().getSize(children); i < size; i++) {
            // The loop does not stop at a match, so if several children implement PromptProvider
            // the last one wins.
            if (children.get(i) instanceof PromptProvider) {
                promptProvider = (PromptProvider) children.get(i);
            }
        }
        return promptProvider;
    }

    /**
     * 显示或隐藏提示框，根据promptProvider状态来显示或隐藏
     *
     * @param visible 键盘是否弹出，弹出时提示框的底部margin为键盘的高度
     */
    public void setPromptVisible(boolean visible) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 50188, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Guards calls made before initView has assigned the strip, or while it has no layout
        // params.
        if (null == promptRecycler || null == promptRecycler.getLayoutParams()) {
            return;
        }
        // The strip is shown only when the keyboard is up and a provider exists and reports
        // prompts enabled; every other case falls to the hide branch.
        if (visible && findPromptProvider() != null && findPromptProvider().isPromptEnabled()) {
            // The cast requires the strip's parent to give it ConstraintLayout params.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) promptRecycler.getLayoutParams();
            // Bottom margin equals the largest keyboard height seen, so the strip sits above the
            // keyboard; for a keyboard of 800 px the margin is 800 px.
            layoutParams.bottomMargin = keyboardHeight;
            promptRecycler.requestLayout();
            promptRecycler.setVisibility(View.VISIBLE);
            promptDivider.setVisibility(View.VISIBLE);
            showPromptTip(promptRecycler);
        } else {
            promptRecycler.setVisibility(View.GONE);
            promptDivider.setVisibility(View.GONE);
            // Hiding the strip also removes any guide bubble anchored to it.
            dismissPromptBubble();
        }
    }

    /**
     * 显示描述提示词的提示框
     *
     * @param anchor 锚点view
     */
    private void showPromptTip(View anchor) {
        if (PatchProxy.proxy(new Object[]{anchor}, this, changeQuickRedirect, false, 50189, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The guide bubble appears only while the shared-preference flag promptInputTip is true,
        // which is its default, and only for a visible anchor.
        if (anchor == null || anchor.getVisibility() != View.VISIBLE
                || !com.ralsavex.util.common.AppUtils.getSpUtil().getBoolean("promptInputTip", true))
            return;

        // Posting defers the bubble until after the queued layout pass from requestLayout, so it
        // is positioned against the anchor's new place.
        anchor.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50219, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                //1.清除之前显示过的
                dismissPromptBubble();
                //2.显示新的弯框
                com.ralsavex.util.common.AppUtils.getSpUtil().setBoolean("promptInputTip", false);
                com.ralsavex.util.common.AppUtils.getSpUtil().commit();
                promptBubble = new BubblePopup(mActivity);
                TextBubbleContent content = new TextBubbleContent();
                content.setText("点击「描述提示词」\n即可添加至描述中");
                promptBubble.setBubbleContent(content);
                promptBubble.getContentView().setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 50220, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        // Nulling the field after dismiss means the later timed
                        // dismissPromptBubble call finds nothing to dismiss.
                        if (promptBubble != null) {
                            promptBubble.dismiss();
                            promptBubble = null;
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                promptBubble.setShowType(1);
                // Arrow orientation BOTTOM, with horizontal and vertical offsets of -130 dp and 5
                // dp converted to pixels.
                promptBubble.showAtAnchor(anchor, BubbleContent.BubbleArrowOrientation.BOTTOM, BubbleContent.BubbleFlags.packFlags(true, true, AppUtils.math().dp2px(4.0F)),
                        -AppUtils.math().dp2px(130.0F), AppUtils.math().dp2px(5.0F));
            }
        });
        // Dismisses the bubble 3000 ms after this call, whether or not the user tapped it; the
        // runnable is posted even when the guide flag was already false.
        anchor.postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50221, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                dismissPromptBubble();
            }
        }, 3000L);
    }

    private void dismissPromptBubble() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50190, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Safe to call repeatedly: the null check plus reset makes a second call a no-op.
        if (promptBubble != null) {
            promptBubble.dismiss();
            promptBubble = null;
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50191, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Unregisters from the same activity the listener was added to, then clears the field so
        // registerKeyboardListener starts fresh.
        if (null != mGlobalLayoutListener) {
            KeyboardHelper.removeKeyboardListener(getActivity(), mGlobalLayoutListener);
            mGlobalLayoutListener = null;
        }
        // Ends the RxView click stream started in initView.
        if (clickSubscription != null && !clickSubscription.isUnsubscribed()) {
            clickSubscription.unsubscribe();
        }
        // Undoes both registrations made in onCreate.
        PanguEventCenter.getInstance().unregister(this);
        ApiRouter.getInstance().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, changeQuickRedirect, false, 50192, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // After super runs, the result is forwarded to every child that implements
        // ActivityResultHandler, in getChildren order; children without that interface do not
        // receive it.
        List<ChildPage> children = getChildren();
        for (int i = 0, size = AppUtils.list().getSize(children); i < size; i++) {
            ChildPage childFragment = children.get(i);
            if (childFragment instanceof ActivityResultHandler) {
                ((ActivityResultHandler) childFragment).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onNecessaryChildInitFail(@NonNull ChildPage child) {

    }

    @Override
    public @NonNull
    List<Class> generateChildrenClass() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50193, new Class[0], List.class);
        if (result.isSupported)
            return (List) result.result;
        // Child page types for this page; PromptProvider is listed so that findPromptProvider can
        // find an instance among getChildren.
        List<Class> classes = new ArrayList<>();
        classes.add(PromptProvider.class);
        classes.add(DescTipChild.class);
        classes.add(DescSubmitChild.class);
        return classes;
    }

    @Override
    public BaseFragment getBaseFragment() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pangu_publish_good_describe_fragment;
    }

    @Override
    public RecyclerView findRecyclerView(View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 50194, new Class[]{View.class}, RecyclerView.class);
        if (result.isSupported) {
            return (RecyclerView) result.result;
        }
        // Looks up the view with id recycler, which is a different view from the prompt_rect strip
        // built in initView.
        return rootView.findViewById(R.id.recycler);
    }

    /**
     * 为提示词语列表设置间距
     */
    private RecyclerView.ItemDecoration createItemDecoration() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50195, new Class[0], RecyclerView.ItemDecoration.class);
        if (result.isSupported) {
            return (RecyclerView.ItemDecoration) result.result;
        }
        return new RecyclerView.ItemDecoration() {
            public static ChangeQuickRedirect changeQuickRedirect;
            // Computed once, when the decoration is created, as 12 dp converted to pixels.
            final int edgeSpacing = AppUtils.math().dp2px(12.0F);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 50222, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Before the adapter is set, every item gets zero offsets.
                if (promptInputAdapter == null || parent == null) {
                    outRect.set(0, 0, 0, 0);
                    return;
                }
                int spacing = edgeSpacing;
                int pos = parent.getChildAdapterPosition(view);
                // Views without an adapter position, such as ones being removed, keep whatever
                // outRect already holds.
                if (RecyclerView.NO_POSITION == pos) {
                    return;
                }
                // Only the first item gets a left inset, and every item gets a right inset; with
                // three chips and 12 dp = 36 px, offsets are (36,0,36,0), (0,0,36,0) and
                // (0,0,36,0), giving 36 px at both ends and between neighbours.
                outRect.set(pos == 0 ? edgeSpacing : 0, 0, spacing, 0);
            }
        };
    }

    public void bindGoodInfo(PublishDataBinder binder) {
        if (PatchProxy.proxy(new Object[]{binder}, this, changeQuickRedirect, false, 50196, new Class[]{PublishDataBinder.class}, Void.TYPE).isSupported) {
            return;
        }
        GoodInfoWrapper2 model = getGoodInfoWrapper();
        // The binder receives the shared chain wrapper; nothing happens if either it or the
        // wrapper is null.
        if (model == null || binder == null) return;
        binder.bind(model);
    }

    public void removeGoodInfoObserver(PublishObserver<GoodInfoWrapper2, PublishEvent2> observer) {
        if (PatchProxy.proxy(new Object[]{observer}, this, changeQuickRedirect, false, 50197, new Class[]{PublishObserver.class}, Void.TYPE).isSupported) {
            return;
        }
        GoodInfoWrapper2 model = getGoodInfoWrapper();
        // Removal is skipped when no wrapper exists, but the log line is written either way.
        if (model != null) model.deleteObserver(observer);
        AppLogger.i("PanguPublishGoodDescribeFragment#unRegister observer = %s", observer);

    }

    @Override
    public void setBannedWordTip(String contentLetterNotAllowed) {
        if (PatchProxy.proxy(new Object[]{contentLetterNotAllowed}, this, changeQuickRedirect, false, 50198, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // bannedTipView is set in initView, so this must come after onCreateView.
        bannedTipView.setTipWithIcon(false, contentLetterNotAllowed);
    }

    @Override
    public void setBannedTipVisible(boolean show) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 50199, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only toggles visibility; the text comes from setBannedWordTip.
        if (show) {
            bannedTipView.show();
        } else {
            bannedTipView.hide();
        }
    }

    @Override
    public BaseActivity getBaseActivity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50200, new Class[0], BaseActivity.class);
        if (result.isSupported)
            return (BaseActivity) result.result;
        // The cast requires the host activity to be a BaseActivity; a detached fragment yields
        // null.
        return (BaseActivity) getActivity();
    }

    @Override
    public void setSubmitText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 50201, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Replaces the label set in initView on the same inner button the click stream observes.
        submitButtonLayout.getInterButton().setText(text);
    }

    @Override
    public String getPublishChainId() {
        return publishChainId;
    }

    public void markPublishing() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50202, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (descPresenter != null) {
            // Calls onExit(true) on the presenter when one exists; the step exit below is recorded
            // even without one.
            descPresenter.onExit(true);
        }
        // Pairs with onStepEnter in onCreate for the same chain id and step name.
        PublishChainManager.getInstance().onStepExit(publishChainId, "postcontentstep");
    }

    @Override
    public void openNextStep() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50203, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Draft options carry this step name, the routed lego params, and showConfirm set to true.
        PublishNavigator.navigate(
                getActivity(),
                publishChainId,
                new PublishNavigator.DraftOptions()
                        .setStep("postcontentstep")
                        .setLegoParamVo(mLegoParamVo)
                        .setShowConfirm(Boolean.TRUE)
        );
    }

    @Override
    public void finishIfInvalid() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50204, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reads the wrapper straight from the chain manager rather than the cached field, so the
        // current state is checked; a missing or invalid wrapper sends the user back to the first
        // step.
        GoodInfoWrapper2 wrapper = PublishChainManager.getInstance().getGoodInfoWrapper(publishChainId);
        if (wrapper == null || wrapper.isInvalid()) {
            PublishUtils.backToFirstStep(getActivity());
        }
    }

    @ApiAction(action = "notificationLoginResult", workThread = false)
    public void onLoginSuccess(EventMessage event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 50205, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        // Returns early on a missing event or params bundle, an unsuccessful login, or an absent
        // or finishing activity.
        if (event == null || event.params == null) return;
        LoginResultParams params = event.params.getParcelable("loginResultParams");
        if (params == null || !params.isLoginSuccess()) return;
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (submitButtonLayout != null) {
            // Replays a tap on the submit button, so it goes through the same throttled RxView
            // stream as a user tap.
            submitButtonLayout.getInterButton().performClick();
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50212, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Tracing hooks run around the super call; the session pause receives whether the fragment
        // is visible at this point.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this.isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50210, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Tracing begin and end hooks bracket super.onResume.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.ralsavex.publish.pangu.fragment.PanguPublishGoodDescribeFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.ralsavex.publish.pangu.fragment.PanguPublishGoodDescribeFragment");
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50209, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Tracing start and end hooks bracket super.onStart.
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                        "com.ralsavex.publish.pangu.fragment.PanguPublishGoodDescribeFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.ralsavex.publish.pangu.fragment.PanguPublishGoodDescribeFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 50211, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The visibility hint is reported to tracing before the super call stores it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public boolean onBackPressedDispatch() {
        return false;
    }
}
