/*
 * Builds and runs a goods detail page as a fragment. onCreateView inflates the parent layout and
 * creates four page parts: head bar, bottom toolbar, reply input and floating comment bar. It
 * starts each part with the page data, sets up a light status bar with an offset title bar, and
 * then wires scrolling, the back-to-top button and the marquee in bindView. Payment results arrive
 * as PayExtVo, OrderButtonVo and ReportInfoVo events that share mWxPayExtData and mJumpToWxPay.
 * onResume reads that state to open the pay order page later. onDestroyView tears the parts down
 * in the same order they were started.
 */
package com.dortefen.ralsavex.fragment.goods;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.adapter.goods.GoodsCommentAdapter;
import com.dortefen.ralsavex.adapter.goods.GoodsDetailAdapter;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.view.GoodsDetailMarqueeView;
import com.dortefen.ralsavex.vo.PayExtDataVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.preview.LocalMediaView;
import com.ralsavex.uilib.image.ZZImageView;

import app.event.OrderButtonVo;
import app.event.PayExtVo;
import app.event.ReportInfoVo;
import app.goods.detail.section.GoodsDetailToolbar;
import app.goods.detail.section.CommentBarPart;
import app.goods.detail.section.ReplyInputPanel;
import app.goods.detail.section.StatusBarDarkModeHelper;
import app.goods.preview.statusbar.StatusBarStyleHelper;
import common2.DebugLog;
import app.pay.PayParamUtils;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.DisplayUtils;
import app.util.GoodsDetailHelper;
import app.ui.text.StatusBarHelper;
import app.util.TextSpanUtils;

/**
 * Every method first offers its call to PatchProxy; when the returned result reports isSupported,
 * that result, or nothing for void methods, is used and the method body is skipped. Nested helper
 * calls below repeat this pattern for the helper's own redirect, so each helper's inline body only
 * runs when no redirect handles it.
 */
@NBSInstrumented
public class GoodsDetailFragmentV2 extends GoodsDetailParentFragment implements View.OnClickListener {
    /**
     * Redirect handle passed to every PatchProxy.proxy call in this class; the anonymous inner
     * classes also read it by name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public ReplyInputPanel mBottomReply;
    public GoodsDetailToolbar mBottomMenu;
    public GoodsDetailHeadBarController mHeadBar;
    public CommentBarPart mLeftMsgBar;
    public GoodsDetailMarqueeView mMarqueeView;
    public View mViewOtherHasOrder;
    public ZZImageView imgToTop;
    /**
     * Set when an enabled order button event arrives for a goods-detail payment; consumed and
     * cleared on the next onResume, and cleared early by a ReportInfoVo event.
     */
    private boolean mJumpToWxPay;
    /**
     * Mirrors the last value passed to onReplyViewShown; backPressed trusts this flag rather than
     * checking the reply view itself.
     */
    private boolean mReplyShown;
    private String mSectionId;
    /**
     * Payment extra data shared by the three event handlers and onResume; a handler with no new
     * data keeps whatever an earlier event stored.
     */
    private PayExtDataVo mWxPayExtData;
    /**
     * Arguments key read in onCreateView; when absent it counts as true, so the page is hidden
     * until its first layout change.
     */
    public static final String FIRST_INIT = "first_inti";
    /**
     * Stays 0 until onCreate runs; the scroll listener falls back to 375dp when it is still 0.
     */
    public int SCREEN_HEIGHT = 0;

    @Override
    public void onStart() {
        // The NBS session begin and end calls bracket super.onStart so the monitoring covers
        // exactly the inherited start work.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15669,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 15670,
                new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Read here because onCreate precedes onCreateView, so the scroll listener built later in
        // bindView already sees the real screen height.
        SCREEN_HEIGHT = getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * This consumes back and hides the reply input only when the reply panel and toolbar exist,
     * the reply input is shown and no toolbar panel is shown. A visible panel, a hidden reply
     * input, or a part not yet created, lets back through.
     */
    @Override
    public boolean backPressed() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15679,
                new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Which toolbar panels are checked depends on the toolbar's mode, and each visibility
        // check passes only if that panel's root view exists and isShown is true.
        if (mBottomReply != null) {
            GoodsDetailToolbar bottomMenu = this.mBottomMenu;
            if (bottomMenu != null) {
                // 底部菜单上是否有面板正在显示
                PatchProxyResult menuResult = PatchProxy.proxy(new Object[0], bottomMenu,
                        GoodsDetailToolbar.changeQuickRedirect, false, 15600, new Class[0], Boolean.TYPE);
                boolean panelShown;
                if (menuResult.isSupported) {
                    panelShown = (Boolean) menuResult.result;
                } else if (!bottomMenu.isCancelDisabled() && bottomMenu.isInfoDetailEmpty()) {
                    GoodsDetailToolbar.ToolbarSalePanel reducePricePanel = bottomMenu.salePanel;
                    PatchProxyResult reduceResult = PatchProxy.proxy(new Object[0], reducePricePanel,
                            GoodsDetailToolbar.ToolbarSalePanel.changeQuickRedirect, false, 15654,
                            new Class[0], Boolean.TYPE);
                    boolean reduceShown;
                    if (reduceResult.isSupported) {
                        reduceShown = (Boolean) reduceResult.result;
                    } else {
                        View panelView = reducePricePanel.rootView;
                        reduceShown = panelView != null && panelView.isShown();
                    }
                    // The second panel is only checked when the first is not shown, so one visible
                    // panel is enough to leave the reply input alone.
                    if (reduceShown) {
                        panelShown = true;
                    } else {
                        GoodsDetailToolbar.ToolbarOfferPanel offerPanel = bottomMenu.offerPanel;
                        PatchProxyResult offerResult = PatchProxy.proxy(new Object[0], offerPanel,
                                GoodsDetailToolbar.ToolbarOfferPanel.changeQuickRedirect, false, 15646,
                                new Class[0], Boolean.TYPE);
                        boolean offerShown;
                        if (offerResult.isSupported) {
                            offerShown = (Boolean) offerResult.result;
                        } else {
                            View panelView = offerPanel.rootView;
                            offerShown = panelView != null && panelView.isShown();
                        }
                        panelShown = offerShown;
                    }
                } else {
                    GoodsDetailToolbar.ToolbarBuyPanel buyPanel = bottomMenu.buyPanel;
                    PatchProxyResult buyResult = PatchProxy.proxy(new Object[0], buyPanel,
                            GoodsDetailToolbar.ToolbarBuyPanel.changeQuickRedirect, false, 15631,
                            new Class[0], Boolean.TYPE);
                    boolean buyShown;
                    if (buyResult.isSupported) {
                        buyShown = (Boolean) buyResult.result;
                    } else {
                        View panelView = buyPanel.rootView;
                        buyShown = panelView != null && panelView.isShown();
                    }
                    if (buyShown) {
                        panelShown = true;
                    } else {
                        GoodsDetailToolbar.ToolbarShopPanel shopPanel = bottomMenu.shopPanel;
                        PatchProxyResult shopResult = PatchProxy.proxy(new Object[0], shopPanel,
                                GoodsDetailToolbar.ToolbarShopPanel.changeQuickRedirect, false, 15608,
                                new Class[0], Boolean.TYPE);
                        boolean shopShown;
                        if (shopResult.isSupported) {
                            shopShown = (Boolean) shopResult.result;
                        } else {
                            View panelView = shopPanel.rootView;
                            shopShown = panelView != null && panelView.isShown();
                        }
                        panelShown = shopShown;
                    }
                }
                // Example: reply flag true and no panel visible gives a consumed back press; a
                // visible buy panel gives false so the caller handles back.
                if (!panelShown && mReplyShown) {
                    mBottomReply.setReplyVisible(false);
                    return true;
                }
            }
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this,
                changeQuickRedirect, false, 15671,
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        final ViewGroup rootView = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        // A null parent view means no parts or listeners are created, but the NBS end call still
        // has to run to close the session.
        if (rootView == null) {
            NBSFragmentSession.fragmentOnCreateViewEnd(this);
            return null;
        }
        // 1.初始化页面的组件
        mHeadBar = new GoodsDetailHeadBarController(rootView, new GoodsDetailHeadBarController.OnClickCallback() {
            @Override
            public void onClickBack() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15686,
                        new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // When a cancel callback is present, both head bar actions do nothing, including
                // tracking.
                if (!hasCancelCallback()) {
                    GoodsDetailHelper.trackFragmentEvent(GoodsDetailFragmentV2.this, "pageGoodsDetail", "topBackClick");
                    getActivity().finish();
                }
            }

            @Override
            public void onClickShare(int shareSource) {
                if (PatchProxy.proxy(new Object[]{new Integer(shareSource)}, this, changeQuickRedirect, false, 15687,
                        new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Assumes the host activity is a GoodsDetailActivityRestructure; any other host
                // fails on the cast.
                if (!hasCancelCallback()) {
                    ((GoodsDetailActivityRestructure) getActivity()).share(shareSource);
                }
            }
        }, true);
        // The head bar gets the current page id before initController runs, so its onCreate can
        // already use it.
        mHeadBar.infoId = mCurrentPageId;
        mBottomMenu = new GoodsDetailToolbar(rootView);
        mBottomReply = new ReplyInputPanel(rootView);
        mLeftMsgBar = new CommentBarPart();
        // 2.初始化控制器
        initController(mHeadBar);
        initController(mBottomMenu);
        initController(mBottomReply);
        initController(mLeftMsgBar);
        // 3.查找页面控件
        // 返回顶部
        imgToTop = rootView.findViewById(R.id.beo);
        // 他人已下单
        mViewOtherHasOrder = rootView.findViewById(R.id.eza);
        // 滚动消息
        mMarqueeView = rootView.findViewById(R.id.avk);
        // 悬浮评论栏，布局参数取自占位控件
        RelativeLayout.LayoutParams barParams = (RelativeLayout.LayoutParams) rootView.findViewById(R.id.fwo)
                .getLayoutParams();
        CommentBarPart leftMsgBar = mLeftMsgBar;
        // Uses the placeholder's layout params so the floating bar takes the placeholder's
        // position in the RelativeLayout.
        PatchProxyResult barResult = PatchProxy.proxy(new Object[]{rootView, barParams}, leftMsgBar,
                CommentBarPart.changeQuickRedirect, false, 15737,
                new Class[]{ViewGroup.class, RelativeLayout.LayoutParams.class}, View.class);
        View commentBar;
        if (barResult.isSupported) {
            commentBar = (View) barResult.result;
        } else {
            // The bar is inflated against rootView for its layout params but not attached. It is
            // added at the end below and starts INVISIBLE until the scroll listener reveals it. It
            // needs leftMsgBar.detailFragment to be non-null.
            commentBar = LayoutInflater.from(leftMsgBar.detailFragment.getActivity())
                    .inflate(R.layout.a6j, rootView, false);
            commentBar.setVisibility(View.INVISIBLE);
            leftMsgBar.commentView = commentBar;
            leftMsgBar.bindCommentView(commentBar);
            commentBar.setLayoutParams(barParams);
        }
        // Added last so it draws above earlier children. This and the lookups above must finish
        // before bindView, which dereferences mRecyclerView, imgToTop, mMarqueeView and
        // mViewOtherHasOrder.
        rootView.addView(commentBar);
        // 4.绑定界面逻辑
        bindView();
        // 状态栏是否已设置为沉浸式
        boolean isTransStatusBar = false;
        // isTransStatusBar turns true only if every step succeeds: dark icons, content fit,
        // translucent window and head bar padding. A failure at any step leaves the page in its
        // plain layout.
        if (getActivity() != null) {
            // 5.设置状态栏图标深色模式
            Activity activity = getActivity();
            GoodsDetailHeadBarController headBar = mHeadBar;
            PatchProxyResult immersiveResult = PatchProxy.proxy(new Object[]{activity, headBar}, null,
                    StatusBarDarkModeHelper.changeQuickRedirect, true, 15525,
                    new Class[]{Activity.class, GoodsDetailHeadBarController.class}, Boolean.TYPE);
            if (immersiveResult.isSupported) {
                isTransStatusBar = (Boolean) immersiveResult.result;
            } else if (activity != null) {
                Window window = activity.getWindow();
                PatchProxyResult darkModeResult = PatchProxy.proxy(new Object[]{window}, null,
                        StatusBarDarkModeHelper.changeQuickRedirect, true, 15529,
                        new Class[]{Window.class}, Boolean.TYPE);
                boolean darkModeSet;
                if (darkModeResult.isSupported) {
                    darkModeSet = (Boolean) darkModeResult.result;
                } else {
                    // sDarkModeType caches which method worked before. -1 means every method
                    // failed, so give up. 1 means the light status bar flag, which needs API 23. 2
                    // means the fallback and 3 the last resort, both used without re-caching. Any
                    // other value probes the three methods in order and records the first that
                    // works.
                    int darkModeType = StatusBarDarkModeHelper.sDarkModeType;
                    if (-1 != darkModeType) {
                        if (darkModeType != 1) {
                            if (darkModeType == 2) {
                                darkModeSet = StatusBarDarkModeHelper.applyFallbackDarkMode(window, true);
                            } else if (darkModeType == 3) {
                                darkModeSet = StatusBarDarkModeHelper.applyLastResortDarkMode(window, true);
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                                StatusBarDarkModeHelper.sDarkModeType = 1;
                                darkModeSet = true;
                            } else if (StatusBarDarkModeHelper.applyFallbackDarkMode(window, true)) {
                                StatusBarDarkModeHelper.sDarkModeType = 2;
                                darkModeSet = true;
                            } else if (!StatusBarDarkModeHelper.applyLastResortDarkMode(window, true)) {
                                StatusBarDarkModeHelper.sDarkModeType = -1;
                                darkModeSet = false;
                            } else {
                                StatusBarDarkModeHelper.sDarkModeType = 3;
                                darkModeSet = true;
                            }
                        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            darkModeSet = false;
                        } else {
                            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                            StatusBarDarkModeHelper.sDarkModeType = 1;
                            darkModeSet = true;
                        }
                    } else {
                        darkModeSet = false;
                    }
                }
                // Each later step only runs when the one before it succeeded.
                if (darkModeSet) {
                    // 内容布局让出状态栏的位置
                    PatchProxyResult fitResult = PatchProxy.proxy(new Object[]{activity}, null,
                            StatusBarDarkModeHelper.changeQuickRedirect, true, 15528,
                            new Class[]{Activity.class}, Boolean.TYPE);
                    boolean contentFitted;
                    if (fitResult.isSupported) {
                        contentFitted = (Boolean) fitResult.result;
                    } else {
                        View contentView = activity.findViewById(R.id.dfa);
                        if (contentView != null) {
                            // The margin is only changed when fitsSystemWindows is first switched
                            // on, so a second page on the same activity does not shift the content
                            // up again; an already fitted view still reports success.
                            if (!contentView.getFitsSystemWindows()) {
                                contentView.setFitsSystemWindows(true);
                                ViewGroup.LayoutParams contentParams = contentView.getLayoutParams();
                                if (contentParams instanceof ViewGroup.MarginLayoutParams) {
                                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentParams;
                                    // Example: top margin 0 and status bar height 72px give a top
                                    // margin of -72px.
                                    params.setMargins(params.leftMargin,
                                            params.topMargin - StatusBarHelper.getStatusBarHeight(),
                                            params.rightMargin, params.bottomMargin);
                                }
                                contentView.setLayoutParams(contentParams);
                            }
                            contentFitted = true;
                        } else {
                            contentFitted = false;
                        }
                    }
                    if (contentFitted) {
                        PatchProxyResult transparentResult = PatchProxy.proxy(new Object[]{window}, null,
                                StatusBarDarkModeHelper.changeQuickRedirect, true, 15526,
                                new Class[]{Window.class}, Boolean.TYPE);
                        // The title bar is only stretched when the window could be made
                        // translucent, because that is when the status bar overlaps the page.
                        if (transparentResult.isSupported ? ((Boolean) transparentResult.result).booleanValue()
                                : StatusBarUtils.makeWindowTranslucent(window)) {
                            // 标题栏加上状态栏的高度
                            PatchProxyResult headBarResult = PatchProxy.proxy(new Object[]{headBar}, null,
                                    StatusBarDarkModeHelper.changeQuickRedirect, true, 15527,
                                    new Class[]{GoodsDetailHeadBarController.class}, Boolean.TYPE);
                            boolean headBarAdjusted;
                            if (headBarResult.isSupported) {
                                headBarAdjusted = (Boolean) headBarResult.result;
                            } else if (headBar != null && headBar.mainBar != null && headBar.overlayBar != null) {
                                int statusBarHeight = StatusBarHelper.getStatusBarHeight();
                                View[] barViews = {headBar.mainBar.rootView, headBar.overlayBar.rootView};
                                for (int i = 0; i < barViews.length; i++) {
                                    View barView = barViews[i];
                                    ViewGroup.LayoutParams barLayoutParams = barView.getLayoutParams();
                                    // Example: bar height 144px, top padding 0 and status bar 72px
                                    // give height 216px and top padding 72px, so the bar contents
                                    // sit just below the status bar.
                                    barLayoutParams.height += statusBarHeight;
                                    barView.setPadding(barView.getPaddingLeft(),
                                            barView.getPaddingTop() + statusBarHeight,
                                            barView.getPaddingRight(), barView.getPaddingBottom());
                                    barView.setLayoutParams(barLayoutParams);
                                }
                                headBarAdjusted = true;
                            } else {
                                headBarAdjusted = false;
                            }
                            if (headBarAdjusted) {
                                isTransStatusBar = true;
                            }
                        }
                    }
                }
            }
            // 6.首次进入时，等内容布局高度变化后再显示页面
            if (isTransStatusBar && getArguments() != null && getArguments().getBoolean(FIRST_INIT, true)) {
                View decoreView = getActivity().findViewById(R.id.dfa);
                if (decoreView != null) {
                    rootView.setVisibility(View.INVISIBLE);
                    decoreView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @RequiresApi(11)
                        @Override
                        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                                   int oldTop, int oldRight, int oldBottom) {
                            if (PatchProxy.proxy(new Object[]{v, new Integer(left), new Integer(top),
                                    new Integer(right), new Integer(bottom), new Integer(oldLeft),
                                    new Integer(oldTop), new Integer(oldRight), new Integer(oldBottom)
                            }, this, changeQuickRedirect, false, 15688,
                                    new Class[]{View.class, int.class, int.class, int.class, int.class, int.class,
                                            int.class, int.class, int.class},
                                    Void.TYPE).isSupported) {
                                return;
                            }
                            DebugLog.info("layoutDebug", "onLayoutChange top:" + top + " oldTop:" + oldTop + " bottom:" + bottom + " oldBottom:" + oldBottom);
                            // Waits for a layout pass whose bottom edge grows, for example
                            // oldBottom 2200 and bottom 2340, then shows the page and removes the
                            // listener so it fires once. Smaller or equal bottoms leave the page
                            // hidden.
                            if (bottom > oldBottom) {
                                rootView.setVisibility(View.VISIBLE);
                                v.removeOnLayoutChangeListener(this);
                            }
                        }
                    });
                }
            }
        }
        // 7.注册
        getFragmentManager().registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rootView;
    }


    /**
     * Needs the view lookups from onCreateView to be done, since the scroll listener and the three
     * views are used without null checks.
     */
    private void bindView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15672,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // 返回顶部临界值大小
            public final int OFFSET_TO_TOP = SCREEN_HEIGHT == 0 ? DisplayUtils.dpToPx(375.0F) : SCREEN_HEIGHT;
            // Accumulated scroll distance since this listener was added; a new view from
            // onCreateView starts again at 0.
            public int offset = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 15690,
                        new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Scrolling back up gives negative dy, so offset falls again and the button hides
                // once it drops to the threshold or below.
                offset += dy;
                // 1. 滑动距离超过临界值时显示返回顶部
                GoodsDetailHelper.instance.setVisibleAnimated(imgToTop, offset > OFFSET_TO_TOP);
                // 2. 评论区头部滑到悬浮评论栏的位置时显示悬浮评论栏，否则隐藏
                CommentBarPart leftMsgBar = mLeftMsgBar;
                GoodsDetailAdapter adapter = mAdapter;
                // When the redirect does not handle the update and both the adapter and the
                // RecyclerView exist, visible children are scanned for the comment section's
                // header.
                if (!PatchProxy.proxy(new Object[]{adapter, recyclerView}, leftMsgBar,
                        CommentBarPart.changeQuickRedirect, false, 15741,
                        new Class[]{GoodsDetailAdapter.class, RecyclerView.class}, Void.TYPE).isSupported
                        && adapter != null && recyclerView != null) {
                    View commentHeader = null;
                    // The header is the first visible child whose view type maps to a
                    // GoodsCommentAdapter child adapter and whose position inside that child
                    // adapter is 0. If there is no host fragment or adapter, the position stays -1
                    // and never matches.
                    for (int i = 0; i < recyclerView.getChildCount(); i++) {
                        View child = recyclerView.getChildAt(i);
                        int position = recyclerView.getChildAdapterPosition(child);
                        if (adapter.getChildAdapter(GoodsDetailAdapter.ViewTypeHelper.getChildIndex(
                                recyclerView.getAdapter().getItemViewType(position))) instanceof GoodsCommentAdapter) {
                            int innerPosition = -1;
                            GoodsDetailParentFragment hostFragment = leftMsgBar.detailFragment;
                            if (hostFragment != null) {
                                GoodsDetailAdapter hostAdapter = hostFragment.mAdapter;
                                if (hostAdapter != null) {
                                    innerPosition = hostAdapter.getChildPosition(position);
                                }
                            }
                            if (innerPosition == 0) {
                                commentHeader = child;
                                break;
                            }
                        }
                    }
                    if (commentHeader != null) {
                        DebugLog.info("commentBarDebug", "headerView top:" + leftMsgBar.commentView.getTop()
                                + ", commentHeader top" + commentHeader.getTop());
                        int top = commentHeader.getTop();
                        // Example at 3x density, 45dp equals 135px: with the bar top at 1800, a
                        // header top of 1600 gives 1735, which is at most 1800, so the bar shows.
                        // A header top of 1700 gives 1835, so the bar hides.
                        if (DisplayUtils.dpToPx(45.0F) + top <= leftMsgBar.commentView.getTop()) {
                            if (leftMsgBar.commentView.getVisibility() == View.INVISIBLE) {
                                leftMsgBar.commentView.setVisibility(View.VISIBLE);
                            }
                            return;
                        }
                        // When no header is visible, for example before the comment section or
                        // after it scrolls away, the bar keeps its current visibility.
                        if (leftMsgBar.commentView.getVisibility() == View.VISIBLE) {
                            leftMsgBar.commentView.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        });
        // 返回顶部
        imgToTop.setOnClickListener(this);
        // 走马灯
        mMarqueeView.marqueeStart();
        // 他人已下单提示
        mViewOtherHasOrder.setVisibility(otherHasOrder() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15674,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // The flag is only acted on once; clearing it afterwards prevents the pay order page from
        // opening again on every later resume.
        if (mJumpToWxPay) {
            DebugLog.info("asdf", "所有支付准备就绪，但到微信页面用户未登录微信直接返回了");
            GoodsDetailHelper.instance.openPayOrderDetail(GoodsDetailFragmentV2.this, mWxPayExtData);
            mJumpToWxPay = false;
        }
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15673,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        // Parts are destroyed in the same order initController started them; null parts from a
        // failed onCreateView are skipped.
        destroyController(mHeadBar);
        destroyController(mBottomMenu);
        destroyController(mBottomReply);
        destroyController(mLeftMsgBar);
        if (mMarqueeView != null) {
            mMarqueeView.marqueeStop();
        }
        // Pairs with the registration at the end of onCreateView, so the detach callback stops
        // once the view is gone.
        getFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks);
    }


    @Override
    public void closeKeyboard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15678,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.closeKeyboard();
        ReplyInputPanel bottomReply = mBottomReply;
        if (bottomReply != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], bottomReply,
                    ReplyInputPanel.changeQuickRedirect, false, 15794, new Class[0], Boolean.TYPE);
            boolean replyShown;
            if (result.isSupported) {
                replyShown = (Boolean) result.result;
            } else {
                // Unlike backPressed, this checks the reply layout's real visibility with isShown
                // instead of the mReplyShown flag.
                View replyView = bottomReply.replyLayout;
                replyShown = replyView != null && replyView.isShown();
            }
            if (replyShown) {
                mBottomReply.setReplyVisible(false);
            }
        }
    }


    // region -->init

    private void initController(IGoodsDetailController controller) {
        if (PatchProxy.proxy(new Object[]{controller}, this, changeQuickRedirect, false, 15675,
                new Class[]{IGoodsDetailController.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null part is ignored; initData always runs before onCreate and passes the goods data
        // as it is at that moment.
        if (controller != null) {
            controller.initData(GoodsDetailFragmentV2.this, this.mGoodsDetailVo);
            controller.onCreate();
        }
    }

    private void destroyController(IGoodsDetailController controller) {
        if (PatchProxy.proxy(new Object[]{controller}, this, changeQuickRedirect, false, 15676,
                new Class[]{IGoodsDetailController.class}, Void.TYPE).isSupported) {
            return;
        }
        if (controller != null) {
            controller.onDestroy();
        }
    }
    // endregion


    public void onReplyViewShown(boolean show) {
        if (PatchProxy.proxy(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15682,
                new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Stored before the toolbar update so backPressed sees the new state even if the toolbar
        // is missing.
        mReplyShown = show;
        if (mBottomMenu != null) {
            if (show) {
                mBottomMenu.updateToolbar(false);
            } else {
                // 延迟 0.2 秒后，再执行显示菜单的操作
                if (imgToTop != null) {
                    // Posting through imgToTop means that when imgToTop is null, the toolbar is
                    // never called with true again. The runnable reads mBottomMenu when it runs,
                    // not when it is posted.
                    imgToTop.postDelayed(new Runnable() {
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15691,
                                    new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            mBottomMenu.updateToolbar(true);
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    }, 200L);
                }
            }
        }
    }


    /**
     * 是否显示他人已下单的提示
     */
    private boolean otherHasOrder() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15677,
                new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // True only for status 2 with a blank order id, and only when the logged-in uid differs
        // from the goods uid. Example: status 2, no order, user "123" and goods uid 456 give true;
        // the same uid gives false.
        return mGoodsDetailVo != null && mGoodsDetailVo.getStatus() == 2 && TextSpanUtils.isBlank(mGoodsDetailVo.getOrderId())
                && !TextSpanUtils.equalsText(UserUtil.instance.getUid(), String.valueOf(mGoodsDetailVo.getUid()));
    }

    /**
     * Ignored while a cancel callback is present; for payments started from the cart, the whole
     * activity is closed instead of notifying the listener.
     */
    public void onEventMainThread(PayExtVo payExtVo) {
        if (PatchProxy.proxy(new Object[]{payExtVo}, this, changeQuickRedirect, false, 15683,
                new Class[]{PayExtVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (hasCancelCallback()) {
            return;
        }
        if (payExtVo.fromCart) {
            getActivity().finish();
            return;
        }
        // Stored first so onResume and later events can reuse this data even when no listener is
        // set.
        mWxPayExtData = payExtVo.extData;
        if (this.onWeixinPayBackListener != null) {
            this.onWeixinPayBackListener.onWeixinPayBack(mWxPayExtData);
        }
    }

    public void onEventMainThread(OrderButtonVo orderButtonVo) {
        if (PatchProxy.proxy(new Object[]{orderButtonVo}, this, changeQuickRedirect, false, 15684,
                new Class[]{OrderButtonVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (hasCancelCallback()) {
            return;
        }
        // Clears the busy state before any filtering, so even events for other sources end the
        // busy indicator.
        setOnBusy(false);
        // An empty label keeps the previously stored data, so an earlier PayExtVo can still decide
        // the source check below.
        if (!TextSpanUtils.isNullOrEmptyString(orderButtonVo.label)) {
            mWxPayExtData = PayParamUtils.parsePayExt(orderButtonVo.label);
        }
        // 只处理从商品详情发起的支付
        if (mWxPayExtData != null && "FROM_GOODS_DETAIL".equals(mWxPayExtData.getFromWhere())) {
            // An enabled button does not open the pay page at once; onResume does it on the next
            // return to this page.
            if (orderButtonVo.enabled) {
                // onResume 时打开支付页面
                mJumpToWxPay = true;
            } else {
                if (!TextSpanUtils.isNullOrEmptyString(orderButtonVo.errorMsg)) {
                    Toaster.makeWithStyle(orderButtonVo.errorMsg, ToastStyle.NORMAL).show();
                }
            }
        }
    }


    public void onEventMainThread(ReportInfoVo reportInfo) {
        if (PatchProxy.proxy(new Object[]{reportInfo}, this, changeQuickRedirect, false, 15685,
                new Class[]{ReportInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any report cancels a pending pay-page open from onResume, whatever its code.
        mJumpToWxPay = false;
        // Only code 0 updates the data and notifies completion; other codes only clear the pending
        // flag.
        if (reportInfo.code == 0) {
            if (!TextSpanUtils.isNullOrEmptyString(reportInfo.reason)) {
                mWxPayExtData = PayParamUtils.parsePayExt(reportInfo.reason);
                DebugLog.info("asdf", "商品支付所带的扩展信息是：" + reportInfo.reason);
            }
            if (this.onWeixinPayBackListener != null) {
                this.onWeixinPayBackListener.onWeixinPayComplete(mWxPayExtData);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15680,
                new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Only the back-to-top view is handled; the NBS enter and exit calls wrap every click,
        // matched or not.
        if (v.getId() == R.id.beo) {
            scrollToTop();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void scrollToTop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15681,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The smooth scroll reports negative dy to the scroll listener, which lowers its offset
        // and hides the button along the way.
        if (mRecyclerView != null) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * Created with the fragment, so it exists before onCreateView registers it and stays the same
     * instance that onDestroyView unregisters.
     */
    public FragmentManager.FragmentLifecycleCallbacks fragmentLifecycleCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentDetached(FragmentManager fm, Fragment f) {
            if (PatchProxy.proxy(new Object[]{fm, f}, this, changeQuickRedirect, false, 15689,
                    new Class[]{FragmentManager.class, Fragment.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onFragmentDetached(fm, f);
            // 预览页关闭后恢复状态栏样式
            if (f != null && f instanceof LocalMediaView) {
                GoodsDetailHeadBarController headBar = mHeadBar;
                if (headBar != null) {
                    if (!PatchProxy.proxy(new Object[0], headBar, GoodsDetailHeadBarController.changeQuickRedirect,
                            false, 15697, new Class[0], Void.TYPE).isSupported && headBar.getHostFragment() != null
                            && headBar.getHostFragment() instanceof GoodsDetailFragmentV2) {
                        StatusBarStyleHelper.apply(headBar.getHostActivity(), headBar.statusBarStyle);
                    }
                }
            }
        }
    };
}
