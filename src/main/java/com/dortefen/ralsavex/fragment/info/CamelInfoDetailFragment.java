/*
 * Shows an item detail page as a RecyclerView of sections built by SectionFactory, and coordinates
 * the widgets around that list: a header that appears with scrolling, the bottom bar, a keyboard
 * panel, popup menus, a hint bubble, a back-to-top button and a send-success animation.
 * setArguments parses the arguments at once, so mInfoDetail, isFromQueryTrade and adTicket are set
 * before onCreateView builds the views and requests the extra detail data. That data is then
 * pushed into the panels and into every section. Presenters are bound through attachPresenter and
 * torn down in onDestroyView, and event-bus handlers react to payment, toolbar, schedule and chat
 * events. Every method first passes its arguments to WormholeHook.dispatch when isHooked reports
 * its id, then carries on with its own work.
 */
package com.dortefen.ralsavex.fragment.info;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.components.GoodsDetailRecyclerView;
import com.dortefen.ralsavex.event.PayResultEvent;
import com.dortefen.ralsavex.event.WxPayResultEvent;
import com.dortefen.ralsavex.event.WxUserInfoEvent;
import com.dortefen.ralsavex.event.goodsdetail.ScheduleStatusEvent;
import com.dortefen.ralsavex.event.toolbar.ToolbarClickEvent;
import com.dortefen.ralsavex.fragment.BaseGoodsDetailFragment;
import com.dortefen.ralsavex.fragment.goods.DetailPresenter;
import com.dortefen.ralsavex.fragment.goods.GoodsNeighborHelper;
import com.dortefen.ralsavex.fragment.goods.SectionSizeListener;
import com.dortefen.ralsavex.fragment.neko.BaseSection;
import com.dortefen.ralsavex.fragment.neko.SectionChildAdapter;
import com.dortefen.ralsavex.fragment.neko.util.ViewTypeUtils;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBusUtils;
import com.dortefen.ralsavex.framework.event.EventSubscriber;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.function.base.FunctionHost;
import com.dortefen.ralsavex.lib.log.core.Logger;
import com.dortefen.ralsavex.request.info.InfoDetailExtraRequest;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ConfigUtils;
import com.dortefen.ralsavex.utils.DisplayUtils;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PageTraceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.view.CamelInfoDetailBottomBar;
import com.dortefen.ralsavex.view.GoodsDetailMarqueeView;
import com.dortefen.ralsavex.view.IInfoDetailBottomButton;
import com.dortefen.ralsavex.view.InfoDetailBottomBarTextButton;
import com.dortefen.ralsavex.vo.PayExtDataVo;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import com.dortefen.ralsavex.vo.info.InfoDetailBottomBarButtonVo;
import com.dortefen.ralsavex.vo.info.IInfoDetail;
import com.dortefen.ralsavex.vo.info.InfoDetailCoupon730InfoVo;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.dortefen.ralsavex.vo.info.SecKillVo;
import app.pay.PayParamUtils;
import com.ralsavex.base.preview.LocalMediaView;
import com.ralsavex.netcontroller.entity.NetEntityManager;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import app.net.callback2.RequestTask;
import app.main.core.event.trade.RefreshDetailEvent;
import info.detail.bottom.QuickChatPanel;
import com.ralsavex.uilib.bubble.BubbleContent;
import com.ralsavex.uilib.bubble.content.TextBubbleContent;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ToastUtil;
import com.ralsavex.wormhole.WormholeHook;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.util.List;

/**
 * 驼铃商品详情 fragment
 * <p>
 * 实现了 KeyboardUtil.OnKeyboardShowingListener 接口<br/>
 * <ul>
 * <li>根据键盘显示与否，处理 返回顶部按键 的显示</li>
 * </ul>
 * <p>
 * 实现了 SectionSizeListener Section监听回调
 * <ul>
 * <li>Section布局尺寸的变化</li>
 * </ul>
 */
@RouteParam(checkSuper = true)
public class CamelInfoDetailFragment extends InfoDetailSectionFragment implements View.OnClickListener,
        KeyboardUtil.OnKeyboardShowingListener, SectionSizeListener, EventSubscriber, FunctionHost {
    /**
     * 顶部布局
     */
    private View headerView;

    /**
     * 底部蒙版
     */
    private View bottomMask;

    /**
     * 驼铃底部功能按键布局
     */
    private CamelInfoDetailBottomBar bottomBar;

    /**
     * 气泡文字
     */
    private TextBubbleContent bubbleText;

    /**
     * 驼铃详情长列表
     */
    private GoodsDetailRecyclerView detailRecyclerView;

    /**
     * 订单状态布局
     */
    private View orderStatusView;

    /**
     * 根据列表滚动切换顶部布局的显示
     */
    private HeaderOffsetHelper offsetHelper;
    /**
     * 键盘弹出层
     */
    private KeyboardPanel keyboardPanel;
    /**
     * 跑马灯
     */
    private GoodsDetailMarqueeView marqueeView;
    /**
     * 顶部状态文字
     */
    private TextView statusText;
    /**
     * 弹出菜单
     */
    private PopupMenuPanel popupMenu;

    /**
     * 气泡容器布局
     */
    private View bubbleView;

    /**
     * 气泡容器
     */
    private BubbleContent bubbleContent;

    /**
     * 返回顶部Button
     */
    private ZZImageView backToTopButton;

    /**
     * 发送成功动画
     */
    private LottieAnimationView sendSuccessAnimation;
    /**
     * 详情数据源
     */
    private InfoDetailVo mInfoDetail;

    /**
     * 相关信息数据源
     */
    private InfoDetailExtraVo mInfoDetailExtra;
    /**
     * 需要定位到的评论id
     */
    private String mCommentId;

    /**
     * 默认“是”/“yes”
     */
    private static final String DEFAULT_YES = "1";

    /**
     * Set from outside through setNeighborHelper and never created here, so it may be null and
     * every use checks for that. Both branches of the header offset listener collapse it, and it
     * is refreshed alongside offsetHelper.
     */
    private GoodsNeighborHelper neighborHelper;

    /**
     * 从queryTrade跳入的标志
     */
    private boolean isFromQueryTrade = false;

    /**
     * 是否已点赞
     */
    private boolean liked = false;

    /**
     * 气泡是否展示过
     */
    private boolean bubbleShowed = false;

    /**
     * 气泡自动展示
     */
    private boolean bubbleAutoShow = true;

    /**
     * 气泡显示定时器
     */
    private CountDownTimer bubbleTimer;
    /**
     * 存储ah值
     */
    public String adTicket = "";
    /**
     * 判断是否是定时上架商品
     */
    private boolean needUpdateTimingProduct = false;

    /**
     * 是否是页面第一次 resume
     */
    private boolean firstResume = true;

    /**
     * 气泡是否正在展示
     */
    private boolean bubbleAnimating = false;

    /**
     * 是否已滚动过阈值（屏幕高度）
     */
    private boolean pastScrollThreshold = false;

    /**
     * 键盘是否正在显示
     */
    private boolean keyboardShowing = false;
    /**
     * Root view returned by the superclass's onCreateView. Popup menus are built on it, so
     * showPopupMenu only works after onCreateView has run.
     */
    private View mRootView;

    /**
     * 脏标记
     */
    private boolean needRefreshBottomBar = false;
    /**
     * Static, so all instances share it, and each onCreate overwrites it with the current display
     * height in pixels. While it is still 0, the scroll threshold in initView falls back to 375dp.
     */
    private static int sScreenHeight = 0;

    /**
     * Decor view background captured in onCreateView just before the window background is cleared
     * to null. restoreWindowBackground puts it back in onDestroyView.
     */
    private Drawable originalWindowBackground;
    /**
     * Set only when the host activity is GoodsDetailActivityRestructure. When it stays null,
     * onResume skips the timed-product refresh and restoreWindowBackground does nothing.
     */
    private GoodsDetailActivityRestructure detailActivity;
    /**
     * Last value delivered by a ScheduleStatusEvent. It is null until one arrives, and onResume
     * treats null like a refreshable schedule status.
     */
    private GoodsDetailVo goodsDetailVo;

    /**
     * 每个Fragment实例获取一个唯一的id
     */
    long instanceId = 0;
    /**
     * Static counter read and then incremented in onCreate, so the first instance gets id 0, the
     * next gets 1, and so on.
     */
    private static long sInstanceCounter = 0;

    /**
     * Pending scroll offset to apply when section layout resizes
     */
    protected int pendingScrollOffset = 0;
    /**
     * Whether a scroll to the comment section is in progress
     */
    private boolean scrollToSectionPending = false;

    /**
     * Receives payment callbacks from the PayResultEvent and WxUserInfoEvent handlers. Nothing is
     * sent while it is null.
     */
    protected BaseGoodsDetailFragment.OnWeixinPayBackListener eventListener;
    protected BaseGoodsDetailFragment.OnLoadListener dataListener;

    /**
     * Adapter-position boundaries between groups of sections. They are only valid after
     * updateSectionOffsets has run, which each getter at the bottom of the class triggers before
     * returning a value.
     */
    private int headSectionOffset;
    private int listEndOffset;
    private int footerOffset;
    private int tailOffset;
    private int primarySectionCount;

    /**
     * 支付成功，请求用户信息中
     */
    private boolean payResultPending;
    /**
     * Last parsed payment extension data, written by three event handlers. A WxPayResultEvent with
     * empty ext data keeps the previous value, so the FROM_GOODS_DETAIL check there can match data
     * left over from an earlier event.
     */
    private PayExtDataVo payExtData;

    /**
     * Parses the arguments right away rather than waiting for onCreate. If the bundle lacks
     * GOODS_DETAIL_VO, mInfoDetail becomes a fresh empty InfoDetailVo, which replaces any earlier
     * value.
     */
    @Override
    public void setArguments(Bundle bundle) {
        if (WormholeHook.isHooked(609214282)) {
            WormholeHook.dispatch("20ab6953e3018e922f291a740d9873fd", bundle);
        }
        super.setArguments(bundle);
        readArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHook.isHooked(311006207)) {
            WormholeHook.dispatch("e326534263ec8e54df379bf34e72e75e", savedInstanceState);
        }
        super.onCreate(savedInstanceState);
        // Matched by EventBusUtils.unregister in onDestroy. Between those two calls, every
        // onEventMainThread overload in this class can be invoked.
        EventBusUtils.register(this);
        instanceId = sInstanceCounter++;
        // Runs before onCreateView, so the scroll listener built in initView sees the real height
        // instead of the 375dp fallback.
        sScreenHeight = getResources().getDisplayMetrics().heightPixels;

        // The second argument makes the callbacks recursive, so fragments in nested child managers
        // are reported too. The callbacks use media preview fragments to pause and resume the
        // bubble timer. onDestroy unregisters them from the same manager.
        getFragmentManager().registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHook.isHooked(-97994441)) {
            WormholeHook.dispatch("d4aab23c1fa3ace6f2dfa5960d4c7eda", inflater, container, savedInstanceState);
        }
        // The cast is guarded, so a different host activity leaves detailActivity null instead of
        // failing here.
        FragmentActivity activity = getActivity();
        if (null != activity && activity instanceof GoodsDetailActivityRestructure) {
            detailActivity = (GoodsDetailActivityRestructure) activity;
        }
        // initView reads mRecyclerView and the views of the inflated root, so this call has to
        // come before initView.
        mRootView = super.onCreateView(inflater, container, savedInstanceState);

        // 详情页显示时 window.background 置为 null，退出时还原
        Window window = getActivity().getWindow();
        if (null != window) {
            originalWindowBackground = window.getDecorView().getBackground();
            window.setBackgroundDrawable(null);
        }

        initView(mRootView);
        setupSections();

        // Sent after the views and sections exist, because onDetailExtraLoaded writes into
        // bottomBar, keyboardPanel and every section.
        requestDetailExtra();
        return mRootView;
    }



    /**
     * 初始化各控件布局
     */
    private void initView(View rootView) {
        if (WormholeHook.isHooked(333477319)) {
            WormholeHook.dispatch("797e6fe15d5de7b5d459a162876cf024", rootView);
        }

        headerView = rootView.findViewById(R.id.atv);
        bottomMask = rootView.findViewById(R.id.z0);
        bottomBar = (CamelInfoDetailBottomBar) rootView.findViewById(R.id.akw);
        marqueeView = (GoodsDetailMarqueeView) rootView.findViewById(R.id.a94);
        orderStatusView = rootView.findViewById(R.id.cv_);
        statusText = (TextView) rootView.findViewById(R.id.n);
        sendSuccessAnimation = (LottieAnimationView) rootView.findViewById(R.id.ca2);
        // The animation file is loaded once here. Each SendSuccessEvent just replays it and hides
        // the view again when it ends.
        sendSuccessAnimation.setAnimation("lottie/send_success.json");
        backToTopButton = (ZZImageView) rootView.findViewById(R.id.akl);
        backToTopButton.setOnClickListener(this);
        bubbleView = rootView.findViewById(R.id.aqj);
        bubbleContent = (BubbleContent) rootView.findViewById(R.id.m0);
        bubbleText = new TextBubbleContent();
        // Tracks how far the list has scrolled, to decide whether the back-to-top button shows.
        // The same listener also finishes a comment-section jump that had to scroll off screen
        // first.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Threshold in pixels: the screen height, or 375dp when the height is unknown. For
            // example, on a 1920-pixel display the button appears once the list has scrolled more
            // than 1920 pixels down.
            final int thresholdOffset = sScreenHeight == 0 ? DisplayUtils.dip2px(375.0F) : sScreenHeight;

            // Running sum of every dy since the listener was added, not a value read from the
            // view. Scrolling down 1000 and then 1200 gives 2200, which is above 1920, so the flag
            // turns true. Scrolling back up 500 gives 1700 and turns it false again.
            int offset = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (WormholeHook.isHooked(761838728)) {
                    WormholeHook.dispatch("ab250f8fd930ad5e5c0ba9534245d82d", recyclerView, dx, dy);
                }
                if (dy != 0) {
                    offset += dy;
                    pastScrollThreshold = offset > thresholdOffset;
                    // While the keyboard is showing, the button is left alone. onKeyboardShowing
                    // later reapplies the threshold through updateBackToTopButton.
                    if (!keyboardShowing) {
                        PageTraceUtils.getInstance().setViewVisible(backToTopButton, pastScrollThreshold);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (WormholeHook.isHooked(1151598666)) {
                    WormholeHook.dispatch("c922dfa90e710e120e8e776c76d8fa91", recyclerView, newState);
                }
                // Second phase of scrollToCommentSection. Once the smooth scroll toward an
                // off-screen comment section stops, the flag is cleared first, so the repeat call
                // cannot loop, and the call now finds the child on screen and aligns it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && scrollToSectionPending) {
                    scrollToSectionPending = false;
                    scrollToCommentSection();
                }
            }
        });

        // In query-trade mode, keyboardPanel and offsetHelper stay null and the bottom bar is only
        // hidden. The null checks throughout the class therefore skip those panels in that mode.
        if (!isFromQueryTrade) {
            keyboardPanel = new KeyboardPanel(rootView);
            keyboardPanel.setListener(this);
            attachPresenter(keyboardPanel);
            // Hands the bar this fragment, the detail data, the list and the ad ticket so it can
            // build itself and run its own request. refreshBottomBar and onResume repeat the same
            // call.
            bottomBar.setDataAndRequest(CamelInfoDetailFragment.this, mInfoDetail, mRecyclerView, adTicket);

            offsetHelper = new HeaderOffsetHelper(headerView, mRecyclerView);
            attachPresenter(offsetHelper);
            offsetHelper.setOnOffsetChangedListener(new HeaderOffsetHelper.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(View view, float slide) {
                    if (WormholeHook.isHooked(-1517224068)) {
                        WormholeHook.dispatch("7662e2312af2f8a065e595a751376054", view, slide);
                    }
                    // A slide of at least 1.0 counts as fully scrolled past the header, and only
                    // then are the header and bottom mask shown. Every smaller value hides both.
                    if (slide >= 1.0f) {
                        view.setVisibility(View.VISIBLE);
                        bottomMask.setVisibility(View.VISIBLE);
                        if (null != neighborHelper) {
                            neighborHelper.setExpanded(false);
                        }
                    } else {
                        view.setVisibility(View.GONE);
                        bottomMask.setVisibility(View.GONE);
                        if (null != neighborHelper) {
                            neighborHelper.setExpanded(false);
                        }
                    }

                    // 切换尺寸的时候，下面的气泡一起隐藏
                    if (slide > 0.2 && null != bubbleContent && bubbleContent.getVisibility() == View.VISIBLE) {
                        bubbleContent.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            rootView.findViewById(R.id.hs).setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
        }
        // Runs in both modes, so the marquee, order status and status text are set even when the
        // bottom bar is hidden.
        marqueeView.marqueeStart();
        orderStatusView.setVisibility(shouldShowOrderStatus() ? View.VISIBLE : View.GONE);
        updateStatusText();
    }

    /**
     * bottomBar is used without a null check, so this may only be called after onCreateView.
     */
    public void refreshBottomBar() {
        if (WormholeHook.isHooked(-2129879470)) {
            WormholeHook.dispatch("a967a2e9215024cc880b67a9cfc8c426");
        }
        bottomBar.setDataAndRequest(CamelInfoDetailFragment.this, mInfoDetail, mRecyclerView, adTicket);
    }

    /**
     * Only the bottom-bar button with operId "1" that is a text button is updated in place. The
     * text is also copied into its InfoDetailBottomBarButtonVo tag so the bar keeps it on rebind. text must not
     * be null. Other ids, or a hidden bar, fall through to the popup menu; a visible bar without
     * that button stops here.
     */
    public void setBottomButtonText(String operId, CharSequence text) {
        if (WormholeHook.isHooked(-288726159)) {
            WormholeHook.dispatch("b0444c6dcae14e8f7785dd002e69f022", operId, text);
        }

        //如果底部按键显示
        if (bottomBar.getVisibility() == View.VISIBLE) {
            IInfoDetailBottomButton button = bottomBar.getButton(operId);

            if (null == button) {
                return;
            }

            if ("1".equals(operId) && button instanceof InfoDetailBottomBarTextButton) {
                InfoDetailBottomBarTextButton textButton = (InfoDetailBottomBarTextButton) button;
                textButton.setText(text);
                Object tag = textButton.getTag();
                if (tag instanceof InfoDetailBottomBarButtonVo) {
                    ((InfoDetailBottomBarButtonVo) tag).setText(text.toString());
                }
                return;
            }
        }

        // When the bar is hidden, or the button is absent while the bar is hidden, the text goes
        // to the popup menu, but only if one is currently shown. Otherwise the text is dropped.
        if (null != popupMenu && popupMenu.isShown()) {
            popupMenu.updateButtonText(text);
        }
    }

    /**
     * Picks a menu variant. A call from the bottom bar always gets BottomBarPopupMenu. Otherwise a
     * toolbar type of "1" gets ToolBarPopupMenu, and failing that the remote config value
     * detail_menu chooses: "0" gives PopupMenuTypeZero, "1" gives PopupMenuTypeOne, and anything
     * else or empty gives DefaultPopupMenu. Each call builds a new menu, attaches it and hides the
     * bottom bar.
     */
    public void showPopupMenu(boolean fromBottomBar, String from) {
        if (WormholeHook.isHooked(-1517208836)) {
            WormholeHook.dispatch("fba4460b01a345fe8dc94632e0ba7253", fromBottomBar, from);
        }
        if (fromBottomBar) {
            popupMenu = new BottomBarPopupMenu(mRootView);
        } else {
            if (null != mInfoDetail.getToolBar() && DEFAULT_YES.equals(mInfoDetail.getToolBar().getToolBarType())) {
                popupMenu = new ToolBarPopupMenu(mRootView);
            } else {
                String detail_menu = ConfigUtils.getInstance().getValue("detail_menu");

                if (!StringUtils.isNullOrEmpty(detail_menu) && detail_menu.equals("0")) {
                    popupMenu = new PopupMenuTypeZero(mRootView);
                } else if (!StringUtils.isNullOrEmpty(detail_menu) && detail_menu.equals("1")) {
                    popupMenu = new PopupMenuTypeOne(mRootView);
                } else {
                    popupMenu = new DefaultPopupMenu(mRootView);
                }
            }
        }
        popupMenu.setFrom(from);
        // The seckill flag is set before attachPresenter binds the menu to this fragment and
        // mInfoDetail.
        popupMenu.setSecKill(isSecKillActive());
        attachPresenter(popupMenu);
        popupMenu.setVisibility(true);
        bottomBar.setVisibility(View.GONE);
    }

    private boolean isSecKillActive() {
        if (WormholeHook.isHooked(1326039063)) {
            WormholeHook.dispatch("1bd7d89396e65205d98d5f9a90136bb8");
        }
        SecKillVo secKillVo = mInfoDetail.getSecKill();
        // True only when a seckill object exists and its status is exactly "1". Null or any other
        // status gives false.
        return null != secKillVo && DEFAULT_YES.equals(secKillVo.getStatus());
    }


    /**
     * 更新顶部状态文字statusText
     */
    private void updateStatusText() {
        if (WormholeHook.isHooked(891731366)) {
            WormholeHook.dispatch("0136dea5aa41a04d7958c8e56d4a1959");
        }
        // Sold is checked first, so an item that is both sold and off shelf shows the sold text.
        if (PageTraceUtils.isSold((IInfoDetail) mInfoDetail)) {
            statusText.setText(AppUtils.getString(R.string.avk));
            statusText.setVisibility(View.VISIBLE);
        } else if (PageTraceUtils.isOffShelf(mInfoDetail)) {
            statusText.setText(AppUtils.getString(R.string.avj));
            statusText.setVisibility(View.VISIBLE);
        } else {
            statusText.setVisibility(View.GONE);
        }
    }

    /**
     * Dirty flag that the next onResume consumes by rebuilding the bottom bar once.
     */
    public void setNeedRefreshBottomBar(boolean needRefreshBottomBar) {
        if (WormholeHook.isHooked(1311369571)) {
            WormholeHook.dispatch("0066f41f73de7f65eace5a3254dd1d60", needRefreshBottomBar);
        }
        this.needRefreshBottomBar = needRefreshBottomBar;
    }

    @Override
    public void onResume() {
        if (WormholeHook.isHooked(293506790)) {
            WormholeHook.dispatch("8a3a7256a177166ab4e6cd86954fc7a0");
        }
        super.onResume();

        // 支付结束，但由于没有获取用户信息状态挂起的支付结果
        if (payResultPending) {
            Logger.v("\u6240\u6709\u652f\u4ed8\u51c6\u5907\u5c31\u7eea\uff0c\u4f46\u5230\u5fae\u4fe1\u9875\u9762\u7528\u6237\u672a\u767b\u5f55\u5fae\u4fe1\u76f4\u63a5\u8fd4\u56de\u4e86");
            PageTraceUtils.getInstance().handlePayResult(this, payExtData);
            payResultPending = false;
        }
        // The flag is cleared before rebuilding, so each setNeedRefreshBottomBar(true) causes at
        // most one rebuild.
        if (needRefreshBottomBar && null != bottomBar) {
            needRefreshBottomBar = false;
            bottomBar.setDataAndRequest(CamelInfoDetailFragment.this, mInfoDetail, mRecyclerView, adTicket);
        }
        // Paired with cancelBubbleTimer in onPause, so the 10-second countdown restarts in full on
        // every resume. It returns early once the bubble has been shown.
        startBubbleTimer();
        // Timed products are refreshed on every resume except the first, and only when the
        // schedule status is 1 or 2 or no ScheduleStatusEvent has arrived yet. For example, a
        // status of 3 skips the refresh.
        if (needUpdateTimingProduct && !firstResume && null != detailActivity) {
            //刷新详情页接口
            //排期状态为1，2时才刷新
            if (goodsDetailVo == null || (goodsDetailVo != null &&
                    (goodsDetailVo.getScheduleStatus() == 1 || goodsDetailVo.getScheduleStatus() == 2))) {
                detailActivity.onEventMainThread(new RefreshDetailEvent());
            }
        }
        // Cleared after the check above, which guarantees that the first resume never triggers a
        // refresh.
        if (firstResume) {
            firstResume = false;
        }
    }

    @Override
    public void onPause() {
        if (WormholeHook.isHooked(844274542)) {
            WormholeHook.dispatch("324f6bf38beb1a5c24c91dca83db61ac");
        }
        super.onPause();
        cancelBubbleTimer();
    }

    @Override
    public void onDestroyView() {
        if (WormholeHook.isHooked(1692648309)) {
            WormholeHook.dispatch("4e3e26d62edd32abef5bc1036427928f");
        }
        super.onDestroyView();

        // Restores the window background before tearing down the presenters.
        restoreWindowBackground();

        // detachPresenter ignores null, so presenters that were never created, such as
        // keyboardPanel in query-trade mode or a popup menu that was never opened, pass through
        // safely.
        detachPresenter(keyboardPanel);
        detachPresenter(popupMenu);
        detachPresenter(offsetHelper);
        detachPresenter(neighborHelper);

        if (bottomBar != null) {
            bottomBar.onDestroy();
        }
        if (null != marqueeView) {
            marqueeView.marqueeStop();
        }

    }

    /**
     * 还原 window.background ，退出详情页面的之前把最开始的 background 植入回去
     */
    private void restoreWindowBackground() {
        if (WormholeHook.isHooked(-391416061)) {
            WormholeHook.dispatch("bc4b173992191840006583ad48094a9f");
        }

        if (null != detailActivity) {
            Window window = detailActivity.getWindow();
            if (null != window) {
                window.setBackgroundDrawable(originalWindowBackground);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (WormholeHook.isHooked(1150106792)) {
            WormholeHook.dispatch("c6cc8f1d7f467243b67c3133f4945f5f");
        }
        super.onDestroy();
        // Mirrors the registration in onCreate. Timer cancellation is repeated here in case
        // onPause did not run after the last start.
        EventBusUtils.unregister(this);

        if (null != bubbleTimer) {
            bubbleTimer.cancel();
        }

        // Must reach the same manager used for registration in onCreate, so getFragmentManager has
        // to still return it at this point.
        getFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks);
    }

    @Override
    protected List<BaseSection> createSections() {
        if (WormholeHook.isHooked(2043023218)) {
            WormholeHook.dispatch("7a71dc7e34b8c82c1707ee2ef55f3f2c");
        }
        // The factory receives isFromQueryTrade, so the section list depends on the mode. It reads
        // mInfoDetail, which readArguments guarantees is never null.
        return new SectionFactory(isFromQueryTrade).build(this, mInfoDetail);
    }

    @Override
    protected void onSectionsReady() {
        if (WormholeHook.isHooked(2048660081)) {
            WormholeHook.dispatch("e8d5366471753959f09290cedc6788e3");
        }
    }

    /**
     * The layout must contain every id that initView and getRecyclerView look up, because most of
     * those views are used without null checks.
     */
    @Override
    public int getLayoutId() {
        if (WormholeHook.isHooked(1651866509)) {
            WormholeHook.dispatch("fe318fdcd97610a342862fa8414ca9a4");
        }
        return R.layout.tv;
    }

    @Override
    public RecyclerView getRecyclerView(View rootView) {
        if (WormholeHook.isHooked(-1840436049)) {
            WormholeHook.dispatch("df9ae5ae412a83fff73e737021d79119", rootView);
        }

        // Kept in detailRecyclerView so initSectionDecorations can attach the size listener to it.
        detailRecyclerView = (GoodsDetailRecyclerView) rootView.findViewById(R.id.buv);
        if (isFromQueryTrade) {
            // The cast requires a RelativeLayout parent. In query-trade mode, where the bottom bar
            // is hidden, the bottom margin is set to 0 and the other three margins are kept.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) (detailRecyclerView.getLayoutParams());
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, 0);
        }
        return detailRecyclerView;
    }

    @Override
    protected void initSectionDecorations(List<SectionChildAdapter> decorations) {
        if (WormholeHook.isHooked(1781095935)) {
            WormholeHook.dispatch("188d0ee093fc65b0f205216cfb4bfd47", decorations);
        }
        super.initSectionDecorations(decorations);

        // Applies the scroll correction that onSectionSizeChanged stored. It does nothing while
        // pendingScrollOffset is 0, so ordinary resizes leave the list where it is.
        detailRecyclerView.setSizeChangedListener((view, left, top, right, bottom) -> {
            if (WormholeHook.isHooked(192006285)) {
                WormholeHook.dispatch("ede90dd4ecca98051f5b009f4ef26f60", view, left, top, right, bottom);
            }


            int newHeight = bottom - top;
            if (newHeight < 0 || null == mRecyclerView || pendingScrollOffset == 0) {
                return;
            }

            // Posted so the scroll happens after the current layout pass. The amount is -pending +
            // newHeight - 1dp; for example, a pending value of 300, a new height of 1800 and 1dp =
            // 3px give a scroll of 1497. The offset is reset to 0 so it is applied only once.
            mRecyclerView.post(() -> {
                if (WormholeHook.isHooked(1098433286)) {
                    WormholeHook.dispatch("22240313a5601b357441a3b063e9e701");
                }
                if (null != mRecyclerView) {
                    mRecyclerView.smoothScrollBy(0, -pendingScrollOffset + newHeight - DisplayUtils.dip2px(1.0F));
                }
                pendingScrollOffset = 0;
            });
        });
        // Maps each global adapter position to its section type and to its position inside that
        // section, then lets that section's child adapter set offsets and draw. Sections without a
        // child adapter get no decoration.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (WormholeHook.isHooked(62499746)) {
                    WormholeHook.dispatch("0b09596410d86c54111286e127c1e70f", outRect, view, parent, state);
                }
                int position = parent.getChildAdapterPosition(view);
                int itemType = parent.getAdapter().getItemViewType(position);
                int sectionType = ViewTypeUtils.getSectionType(itemType);
                position = sectionAdapter.getPositionInSection(position);

                SectionChildAdapter decoration = sectionAdapter.getChildAdapter(sectionType);
                if (null != decoration) {
                    decoration.getItemOffsets(outRect, position);
                }
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                if (WormholeHook.isHooked(426116497)) {
                    WormholeHook.dispatch("eab4741a878383f6a5d7b25c15bf5eb6", c, parent, state);
                }
                if (null == sectionAdapter) {
                    super.onDraw(c, parent, state);
                    return;
                }
                // The loop stops at whichever is smaller, the attached child count or the adapter
                // item count.
                int count = parent.getChildCount();
                int adapterCount = sectionAdapter.getItemCount();
                for (int i = 0; i < count && i < adapterCount; i++) {
                    View child = parent.getChildAt(i);
                    int position = parent.getChildAdapterPosition(child);
                    int itemType = parent.getAdapter().getItemViewType(position);
                    int sectionType = ViewTypeUtils.getSectionType(itemType);
                    position = sectionAdapter.getPositionInSection(position);

                    SectionChildAdapter decoration = sectionAdapter.getChildAdapter(sectionType);
                    if (null != decoration) {
                        decoration.onDraw(c, position, child);
                    }
                }
            }
        });
    }

    private void attachPresenter(DetailPresenter presenter) {
        if (WormholeHook.isHooked(885709263)) {
            WormholeHook.dispatch("9b68ffc4a8131a03d2c37fca7721a9af", presenter);
        }
        if (presenter != null) {
            // The presenter is bound to this fragment and the current mInfoDetail before its
            // onCreate runs. A null presenter is ignored.
            presenter.bind(this, mInfoDetail);
            presenter.onCreate();
        }
    }

    private void detachPresenter(DetailPresenter presenter) {
        if (WormholeHook.isHooked(856809783)) {
            WormholeHook.dispatch("fed5234fce25ab910ea138d9cdff340e", presenter);
        }
        if (presenter != null) {
            // Only calls onDestroy. Null is ignored, so callers need not check which presenters
            // exist.
            presenter.onDestroy();
        }
    }

    /**
     * 界面参数解析
     */
    private void readArguments(Bundle arguments) {
        if (WormholeHook.isHooked(-101375574)) {
            WormholeHook.dispatch("468d84bff8b6ff471aa69af111b9cc15", arguments);
        }
        if (arguments != null) {
            // Missing or null arguments leave mInfoDetail null here, and the check at the end of
            // the method replaces it with an empty object.
            mInfoDetail = (InfoDetailVo) arguments.getSerializable("GOODS_DETAIL_VO");
            if (arguments.containsKey("COMMENT_ID")) {
                mCommentId = arguments.getString("COMMENT_ID");
            }

            // The flag is read as a string, so only the exact text "true" enables query-trade
            // mode. A missing key falls back to "false".
            isFromQueryTrade = "true".equals(arguments.getString("IS_FROM_QUERY_TRADE", "false"));
            // When true, startBubbleTimer never schedules the bubble for this page.
            bubbleShowed = arguments.getBoolean("isBubbleShowed");

            adTicket = arguments.getString("mAdTicket");
            needUpdateTimingProduct = arguments.getBoolean("isNeedUpdateTimingProduct", false);
        }

        // From here on mInfoDetail is non-null, which createSections, showPopupMenu and the
        // presenters rely on.
        if (null == mInfoDetail) {
            mInfoDetail = new InfoDetailVo();
        }
    }

    @Override
    public void onClick(View v) {
        if (WormholeHook.isHooked(845427594)) {
            WormholeHook.dispatch("50f700b754ac7d9a5bde3e75fcd417df", v);
        }
        // Only the back-to-top button's id is handled. Clicks on any other view are ignored.
        switch (v.getId()) {
            case R.id.akl:
                scrollToTop();
                break;
            default:
                break;
        }
    }

    private void startBubbleTimer() {
        if (WormholeHook.isHooked(-1163633387)) {
            WormholeHook.dispatch("f00b931dec28854277136d01b8d1e69a");
        }
        // Four early exits: the bubble was already shown; the config value detail_menu is not "1";
        // the item belongs to the current user; or the heat description is empty. Only when none
        // applies is a new 10-second timer created and stored.
        if (bubbleShowed) {
            return;
        }
        String detail_menu = ConfigUtils.getInstance().getValue("detail_menu");
        if (StringUtils.isNullOrEmpty(detail_menu) || !detail_menu.equals("1")) {
            return;
        }
        //自己的商品
        if (null == mInfoDetail || PageTraceUtils.isMyGoods(mInfoDetail)) {
            return;
        }
        //气泡为空
        if (null == mInfoDetail.getPostBubbleInfo() || StringUtils.isEmpty(mInfoDetail.getPostBubbleInfo().getGoodsHeatDesc())) {
            return;
        }

        // Counts down 10 seconds with 1-second ticks that do nothing. At the end the bubble shows
        // in style 0, unless a toolbar click has turned off auto-show or the bubble was shown in
        // the meantime.
        bubbleTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (WormholeHook.isHooked(-410399367)) {
                    WormholeHook.dispatch("706a73ef398d3c77e11dc95679970077", millisUntilFinished);
                }

            }

            @Override
            public void onFinish() {
                if (WormholeHook.isHooked(-767817263)) {
                    WormholeHook.dispatch("9e5e6ba47d67066faaf1d311e868fe04");
                }
                if (bubbleAutoShow && !bubbleShowed) {
                    showBubble(0);
                }
            }
        };
        bubbleTimer.start();
    }

    private void cancelBubbleTimer() {
        if (WormholeHook.isHooked(-554539264)) {
            WormholeHook.dispatch("b016b12660f0413a4a0f4c2060b5ca4d");
        }
        // Cancels only the timer currently held in bubbleTimer.
        if (null != bubbleTimer) {
            bubbleTimer.cancel();
        }
    }

    private void requestDetailExtra() {
        if (WormholeHook.isHooked(-1486407430)) {
            WormholeHook.dispatch("9e56f4910d2859b35321c5af261276dd");
        }
        // Sends the info id as a string, together with the extra param and the inherited from
        // value. Success, failure and error all end in onDetailExtraLoaded, and the last two pass
        // null.
        NetEntityManager.getInstance()
                .create(InfoDetailExtraRequest.class)
                .setInfoId(String.valueOf(mInfoDetail.getInfoId()))
                .setExtraParam(mInfoDetail.getExtraParam())
                .setFrom(from)
                .send(getCancellable(), new IReqWithEntityCaller<InfoDetailExtraVo>() {
                    @Override
                    public void onSuccess(InfoDetailExtraVo data, RequestTask resultInfo) {
                        handleDetailExtra(data, resultInfo);
                    }

                    public void handleDetailExtra(InfoDetailExtraVo data, RequestTask resultInfo) {
                        if (WormholeHook.isHooked(-1029102445)) {
                            WormholeHook.dispatch("33e1043bb7d39994d758056cd10e0858", data, resultInfo);
                        }
                        onDetailExtraLoaded(data);
                    }

                    @Override
                    public void onFail(HttpResponse2 reqFailure, RequestTask resultInfo) {
                        if (WormholeHook.isHooked(-159291769)) {
                            WormholeHook.dispatch("da97405a4cbdca440ca6bf0029dda46e", reqFailure, resultInfo);
                        }
                        onDetailExtraLoaded((InfoDetailExtraVo) null);
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask resultInfo) {
                        if (WormholeHook.isHooked(-1604428287)) {
                            WormholeHook.dispatch("4d64b6f085a31cfe7e67e0c1c26451bf", reqError, resultInfo);
                        }
                        onDetailExtraLoaded((InfoDetailExtraVo) null);
                    }
                });
    }

    private void onDetailExtraLoaded(InfoDetailExtraVo detailExtra) {
        if (WormholeHook.isHooked(2031426502)) {
            WormholeHook.dispatch("bdcfbf396c488fdbb94b86f493b1a3e3", detailExtra);
        }
        // Skips all updates when the activity is gone or finishing, or when the list is missing,
        // so a late response cannot touch torn-down views.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (null == mRecyclerView) {
            return;
        }

        // Stored even when null, so a failed request clears data from any earlier load. The panels
        // below also receive that null.
        mInfoDetailExtra = detailExtra;

        if (null != keyboardPanel) {
            keyboardPanel.setDetailExtra(mInfoDetailExtra);
        }

        if (null != bottomBar) {
            bottomBar.setInfoDetailExtraVo(mInfoDetailExtra);
        }

        if (null != popupMenu) {
            popupMenu.setDetailExtra(mInfoDetailExtra);
        }


        // Sections are updated only with real data, and notifyDataSetChanged then rebinds every
        // row so they pick it up.
        if (null != mInfoDetailExtra) {
            //移交各自内部进行处理
            for (BaseSection section : getAllSections()) {
                section.setDetailExtra(mInfoDetailExtra);
            }

            sectionAdapter.notifyDataSetChanged();

            // The isBubbleShowing argument shows the bubble in style 1 right away, provided a heat
            // description exists. showBubble applies its own status and owner checks.
            if (getArguments().getBoolean("isBubbleShowing") && null != mInfoDetail.getPostBubbleInfo() && !StringUtils.isEmpty(mInfoDetail.getPostBubbleInfo().getGoodsHeatDesc())) {
                showBubble(1);
            }
            //滚动到相应位置
            if (!StringUtils.isNullOrEmpty(mCommentId)) {
                // The comment id is cleared before scheduling, so only the first successful load
                // jumps to comments. The jump is delayed 50 ms so it runs after the rebind
                // requested above, not inside this call.
                mCommentId = null;
                mRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (WormholeHook.isHooked(-1975650872)) {
                            WormholeHook.dispatch("db8b328587da47e006ccdac34ff6d84e");
                        }
                        scrollToCommentSection();
                    }
                }, 50);
            }
        }

        // Both helpers are refreshed whether or not the request succeeded.
        if (null != offsetHelper) {
            offsetHelper.refresh();
        }
        if (null != neighborHelper) {
            neighborHelper.refresh();
        }

    }

    /**
     * Hides the soft keyboard first and then the panel. Unlike hideKeyboardPanel, it does not call
     * onKeyboardShowing, so keyboardShowing and the back-to-top button are left as they are.
     */
    @Override
    public void closeKeyboard() {
        if (WormholeHook.isHooked(-1775728117)) {
            WormholeHook.dispatch("c84382b4096c1783335290156790f4b8");
        }

        // 先收起软键盘
        if (null != getActivity() && null != getActivity().getCurrentFocus()) {
            KeyboardUtils.hideKeyboard(getActivity().getCurrentFocus());
        }

        // 再收起键盘框
        if (null != keyboardPanel && keyboardPanel.isShown()) {
            keyboardPanel.setPanelShown(false);
        }
    }

    public void hideKeyboardPanel() {
        if (WormholeHook.isHooked(-164640143)) {
            WormholeHook.dispatch("6994b6688d9fcdd9847ec9de3fc2ec4a");
        }
        // Also resets keyboardShowing through onKeyboardShowing(false), which lets the back-to-top
        // button reappear if the list is past the threshold.
        if (null != keyboardPanel && keyboardPanel.isShown()) {
            keyboardPanel.setPanelShown(false);
            onKeyboardShowing(false);
        }
    }

    @Override
    public boolean backPressed() {
        if (WormholeHook.isHooked(-1283660640)) {
            WormholeHook.dispatch("2a067cc9c1dd9bc9ed4a827d7d878e6f");
        }
        // Returns true, meaning the back press was consumed, only when the keyboard panel is open
        // and either the bottom bar is not shown or a popup menu exists but is hidden. For
        // example, with the bar visible and no popup menu, it returns false and the caller handles
        // the press.
        if (null != keyboardPanel && keyboardPanel.isShown()) {
            // 底部栏未显示时，收起键盘框
            if (null != bottomBar && !bottomBar.isShown()) {
                keyboardPanel.setPanelShown(false);
                return true;
            }
            // 弹出菜单未显示时，收起键盘框
            if (popupMenu != null && !popupMenu.isShown()) {
                keyboardPanel.setPanelShown(false);
                return true;
            }
        }
        return false;
    }

    private void showBubble(int showStyle) {
        if (WormholeHook.isHooked(94226616)) {
            WormholeHook.dispatch("8bcd40a2d35a9feecc552247d94e51b5", showStyle);
        }
        // The bubble appears only for items with status 1 that do not belong to the current user.
        // Both the timer and the like handler go through this check.
        if (null == mInfoDetail || mInfoDetail.getStatus() != 1 || PageTraceUtils.isMyGoods(mInfoDetail)) {
            return;
        }
        // Setting these flags prevents the timer, the like event and the extra-data load from
        // showing the bubble a second time.
        bubbleAutoShow = false;
        bubbleShowed = true;
        bubbleAnimating = true;

        bubbleView.setVisibility(View.VISIBLE);
        // Fades in over 500 ms, and when that finishes, hideBubble(3000) fades it out over another
        // 500 ms after a 3-second delay. The bubble is visible for about 4 seconds in all.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(bubbleView, "alpha", 0f, 1f);
        alpha.setDuration(500);
        alpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (WormholeHook.isHooked(803104563)) {
                    WormholeHook.dispatch("a7cad7e61250d873790fc1be7c411f08", animation);
                }
                hideBubble(3000);
            }
        });
        alpha.start();

        // showStyle is reported as the source: 0 comes from the timer, and 1 comes from the
        // extra-data load or a like.
        PageTraceUtils.trace(this, "pageGoodsDetail", "chatShowBubble", "source", showStyle + "");
    }

    private void hideBubble(int delay) {
        if (WormholeHook.isHooked(667136171)) {
            WormholeHook.dispatch("7d7f986d9397aa758c31198873ac62ef", delay);
        }
        // Acts only when the bubble is fully opaque and visible. A call during the fade-in, for
        // example a toolbar click while alpha is 0.5, does nothing.
        if (bubbleView.getAlpha() == 1f && bubbleView.getVisibility() == View.VISIBLE) {
            ObjectAnimator alpha = ObjectAnimator.ofFloat(bubbleView, "alpha", 1f, 0f);
            alpha.setDuration(500);
            alpha.setStartDelay(delay);
            alpha.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (WormholeHook.isHooked(-1649601438)) {
                        WormholeHook.dispatch("182cd81e38f9688f2656725597234186", animation);
                    }

                    // The bubble is hidden and bubbleAnimating is cleared only after the fade-out
                    // ends, so isBubbleAnimating reports true for the whole show-and-hide cycle.
                    bubbleView.setVisibility(View.GONE);
                    bubbleAnimating = false;
                }
            });
            alpha.start();
        }
    }

    private void scrollToTop() {
        if (WormholeHook.isHooked(804020747)) {
            WormholeHook.dispatch("d3f2e33c099056968b7faf780f396021");
        }
        if (null != mRecyclerView) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * 返回是否显示订单状态
     */
    private boolean shouldShowOrderStatus() {
        if (WormholeHook.isHooked(1297597005)) {
            WormholeHook.dispatch("91f598907e13329cec351326f3cefc05");
        }
        // True only when the status is 2, there is no order id, and the viewer is not the seller.
        // The uid comparison is done on strings, so a seller uid of 123 matches a current uid of
        // "123".
        return mInfoDetail != null && mInfoDetail.getStatus() == 2 && !mInfoDetail.hasOrderId() && !StringUtils.isEqual(UserUtil.getInstance().getUid(), String.valueOf(mInfoDetail.getUid()));
    }

    @Override
    public void switchBottomPanel(boolean fromKeyboard2EditMode) {
        if (WormholeHook.isHooked(1961531168)) {
            WormholeHook.dispatch("6ce0333774a082e1839ab176801447be", fromKeyboard2EditMode);
        }
        // Returns only when both are null. After that, bottomBar and keyboardPanel are used
        // without checks, so the keyboard panel must exist, which it does outside query-trade
        // mode.
        if (null == bottomBar && null == popupMenu) {
            return;
        }
        // Edit mode hides the bar and the menu and shows the keyboard panel. The reverse restores
        // them, but only when backToTopButton exists.
        if (fromKeyboard2EditMode) {
            bottomBar.setVisibility(View.GONE);
            if (null != popupMenu) {
                popupMenu.setVisibility(false);
            }
            keyboardPanel.setVisibility(true);
        } else {
            if (null != backToTopButton) {
                bottomBar.setVisibility(View.VISIBLE);
                if (null != popupMenu) {
                    popupMenu.setVisibility(true);
                }
                keyboardPanel.setVisibility(false);
            }
        }
    }

    /**
     * 支付结果
     *
     * @param event 支付结果事件
     */
    public void onEventMainThread(PayResultEvent event) {
        if (WormholeHook.isHooked(1228564738)) {
            WormholeHook.dispatch("0b096974e6a9b5e3c06f02770c14905f", event);
        }

        // hasCancelCallback comes from the superclass. Once it reports true, payment events no
        // longer touch this fragment.
        if (hasCancelCallback()) {
            return;
        }

        // needFinish closes the whole activity. Otherwise the extension data is stored and passed
        // to eventListener.
        if (event.isNeedFinish()) {
            getActivity().finish();
        } else {
            payExtData = event.getPayExtData();
            if (null != eventListener) {
                eventListener.onWeixinPayBack(payExtData);
            }
        }
    }

    /**
     * 微信支付结果
     */
    public void onEventMainThread(WxPayResultEvent wxPayEvent) {
        if (WormholeHook.isHooked(-640932094)) {
            WormholeHook.dispatch("8ae97d6057545bf6aa90a77d2aa86017", wxPayEvent);
        }
        if (hasCancelCallback()) {
            return;
        }
        // Clears the busy state before any filtering, so the busy state ends even for events from
        // other pages.
        setOnBusy(false);
        // 请求支付串里面有扩展信息
        if (!StringUtils.isNullOrEmpty(wxPayEvent.getExtData())) {
            payExtData = PayParamUtils.parsePayExt(wxPayEvent.getExtData());
        }


        // Only payments started from the goods detail page are handled. A success only sets the
        // pending flag, which onResume or a WxUserInfoEvent resolves. A failure with a message
        // shows an error toast, and a failure without one is silent.
        if (null != payExtData && "FROM_GOODS_DETAIL".equals(payExtData.getFromWhere())) {
            // 支付成功
            if (wxPayEvent.isSuccess()) {
                //  支付已经成功，但是未获取用户登录状态结果，挂起
                payResultPending = true;
            } else if (!StringUtils.isNullOrEmpty(wxPayEvent.getErrMsg())) {
                ToastUtil.makeText(wxPayEvent.getErrMsg(), ToastStyle.ERROR).show();
            }
        }
    }

    /**
     * 微信用户信息通知
     */
    public void onEventMainThread(WxUserInfoEvent event) {
        if (WormholeHook.isHooked(-524255031)) {
            WormholeHook.dispatch("9f88a48917847360689b5a69792505d0", event);
        }
        // The pending flag is cleared for any state, so onResume will not also call
        // handlePayResult. Only state 0 reaches onWeixinPayComplete.
        payResultPending = false;
        if (event.getState() == 0) {
            if (!StringUtils.isNullOrEmpty(event.getExtData())) {
                payExtData = PayParamUtils.parsePayExt(event.getExtData());
                Logger.v("\u5546\u54c1\u652f\u4ed8\u6240\u5e26\u7684\u6269\u5c55\u4fe1\u606f\u662f\uff1a" + event.getExtData());
            }

            if (null != eventListener) {
                eventListener.onWeixinPayComplete(payExtData);
            }
        }
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (WormholeHook.isHooked(-1976056284)) {
            WormholeHook.dispatch("fd44779000089109fbf04ec0c25464b8", event);
        }
    }

    /**
     * 底部按钮点击事件，处理气泡的显示与隐藏
     *
     * @param event 点击事件
     */
    public void onEventMainThread(ToolbarClickEvent event) {
        if (WormholeHook.isHooked(1191486823)) {
            WormholeHook.dispatch("2a2ab75efa83471d4869f42c07d6092b", event);
        }
        // The first three ids turn off auto-show and fade the bubble out at once, though only if
        // it is fully visible. The like id records the like state and shows the bubble in style 1
        // on a first like, when a heat description exists.
        switch (event.getViewId()) {
            case R.id.al7:
            case R.id.al8:
            case R.id.ala:
                bubbleAutoShow = false;
                hideBubble(0);
                break;
            case R.id.al9:
                liked = event.isLiked();
                if (!bubbleShowed && liked && null != mInfoDetail.getPostBubbleInfo() && !StringUtils.isEmpty(mInfoDetail.getPostBubbleInfo().getGoodsHeatDesc())) {
                    showBubble(1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 刷新顶部偏移布局
     *
     * @param event
     */
    public void onEventMainThread(OffsetRefreshEvent event) {
        if (WormholeHook.isHooked(863661204)) {
            WormholeHook.dispatch("6f9aefb010937f752b40d4ee7e6ad853", event);
        }
        // Same refresh that onDetailExtraLoaded ends with, triggered here by an event instead.
        if (null != offsetHelper) {
            offsetHelper.refresh();
        }
        if (null != neighborHelper) {
            neighborHelper.refresh();
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHook.isHooked(647582586)) {
            WormholeHook.dispatch("6152467e0e349f9ef9ad047a6ff8df50", event);
        }
        // Only ScheduleStatusEvent is handled on this path. Other events are ignored.
        if (event instanceof ScheduleStatusEvent) {
            handleScheduleEvent((ScheduleStatusEvent) event);
        }
    }

    private void handleScheduleEvent(ScheduleStatusEvent scheduleStatusEvent) {
        if (WormholeHook.isHooked(-962594315)) {
            WormholeHook.dispatch("745bee744c762ee5d28f96e4469249a6", scheduleStatusEvent);
        }
        // Stored even when null, which makes the next onResume treat the schedule status as
        // unknown.
        goodsDetailVo = scheduleStatusEvent.getGoodsDetailVo();
        if (goodsDetailVo != null) {
            // Only the first PriceSection is updated, and only if its countdown view exists. The
            // method returns right after it.
            for (BaseSection section : getSections()) {
                if (section instanceof PriceSection) {
                    PriceSection priceSection = (PriceSection) section;
                    if (priceSection.countdownView != null) {
                        priceSection.countdownView.bindData(goodsDetailVo.getScheduleStatus(),
                                goodsDetailVo.getStartTime(), goodsDetailVo.getEndTime());
                    }
                    return;
                }
            }
        }
    }


    @Override
    public void onSectionSizeChanged(BaseSection section, int sectionPosition) {
        if (WormholeHook.isHooked(-1268400320)) {
            WormholeHook.dispatch("35b2e9d025ff74204c64a17c23a9f664", section, sectionPosition);
        }
        if (null == mRecyclerView) {
            return;
        }

        // The global position is the position inside the section plus the item counts of all
        // earlier sections. For example, with earlier sections of 3 and 5 items and a
        // sectionPosition of 1, the position is 9.
        int sectionIndex = section.getSectionIndex();

        int position = sectionPosition;
        for (int i = 0; i < sectionIndex; i++) {
            SectionChildAdapter decoration = sectionAdapter.getChildAdapter(i);
            position += (null == decoration ? 0 : decoration.getItemCount());
        }

        int childCount = mRecyclerView.getChildCount();

        int viewOffset = 0;
        View childView = null;
        // If no attached child matches, childView ends up as the last child examined. It stays
        // null only when the list has no children, and then the offset is 0.
        for (int i = 0; i < childCount; i++) {
            childView = mRecyclerView.getChildAt(i);
            if (null != childView && mRecyclerView.getChildAdapterPosition(childView) == position) {
                break;
            }
        }

        // Distance from the child's bottom to the list's inner bottom edge, minus 50dp. For
        // example, a list bottom of 2000, no padding, a child bottom of 1500 and 50dp = 150 give
        // 350. The size listener later uses this value.
        viewOffset = null == childView ? viewOffset : mRecyclerView.getBottom() - mRecyclerView.getPaddingBottom() - childView.getBottom() - DisplayUtils.dip2px(50.0F);
        pendingScrollOffset = viewOffset;
    }

    /**
     * 滚动到评论区域
     */
    public void scrollToCommentSection() {
        if (WormholeHook.isHooked(532161908)) {
            WormholeHook.dispatch("acbddad35172f7877be870c13a1c9320");
        }

        if (null == mRecyclerView) {
            return;
        }
        List<BaseSection> refresable = getSections();
        if (refresable == null) {
            return;
        }
        // Uses the first CommentSection found and stops there. An empty comment section, or one
        // with no child adapter, causes an immediate return.
        for (BaseSection section : refresable) {
            if (section instanceof CommentSection) {
                int commentSectionPostion = section.getSectionIndex();
                SectionChildAdapter decoration = sectionAdapter.getChildAdapter(commentSectionPostion);
                if (null == decoration || decoration.getItemCount() == 0) {
                    return;
                }
                int position = 0;
                for (int i = 0; i < commentSectionPostion; i++) {
                    SectionChildAdapter decoration2 = sectionAdapter.getChildAdapter(i);
                    position += (null == decoration2 ? 0 : decoration2.getItemCount());
                }

                // When the first comment row is on screen, the list scrolls so its top lands
                // HeaderOffsetHelper.topOffset below the list top. For example, a top of 800 and
                // an offset of 150 scroll by 650. A top of exactly 0 is left alone.
                int childCount = mRecyclerView.getChildCount();

                for (int i = 0; i < childCount; i++) {
                    View childView = mRecyclerView.getChildAt(i);
                    if (null != childView && mRecyclerView.getChildAdapterPosition(childView) == position) {
                        if (childView.getTop() != 0) {
                            mRecyclerView.smoothScrollBy(0, childView.getTop() - HeaderOffsetHelper.topOffset);
                        }
                        return;
                    }
                }
                // 评论区不在屏幕内，先滚动过去，停止后再校准位置
                scrollToSectionPending = true;
                mRecyclerView.smoothScrollToPosition(position);
                return;
            }
        }
    }

    @Override
    public BaseFragment getHostFragment() {
        if (WormholeHook.isHooked(-681652701)) {
            WormholeHook.dispatch("900382c7f192f1e9e2ffaa257a7c774f");
        }
        // This fragment acts as its own host for the FunctionHost contract.
        return this;
    }

    public boolean isBubbleAnimating() {
        if (WormholeHook.isHooked(-1475943097)) {
            WormholeHook.dispatch("d7acf089ba2380629f37df4032122de7");
        }
        // True from the start of the fade-in until the fade-out ends.
        return bubbleAnimating;
    }

    @Override
    public boolean isBubbleShowed() {
        if (WormholeHook.isHooked(677113359)) {
            WormholeHook.dispatch("729df10d4f943697ea2c06cb9cd04091");
        }
        return bubbleShowed;
    }

    @Override
    public void onKeyboardShowing(boolean showing) {
        if (WormholeHook.isHooked(-1443607975)) {
            WormholeHook.dispatch("03f71ebadbfb7ab423a402d23949357b", showing);
        }

        keyboardShowing = showing;
        // Passes !showing: an open keyboard always hides the button, and a closed one shows it
        // again only if the list is past the threshold.
        updateBackToTopButton(!showing);
    }

    /**
     * 发送成功逻辑
     */
    public void onEventMainThread(QuickChatPanel.SendSuccessEvent event) {
        if (WormholeHook.isHooked(381595558)) {
            WormholeHook.dispatch("167765f3020287715d4d09dd34d7d0a1", event);
        }

        if (hasCancelCallback()) {
            return;
        }

        sendSuccessAnimation.setVisibility(View.VISIBLE);//加载动画
        // Cancels any animation still running and replays it from the start. Old listeners are
        // removed before the new one is added, so only one listener hides the view when the
        // animation ends.
        if (sendSuccessAnimation.isAnimating()) {
            sendSuccessAnimation.cancelAnimation();
        }
        sendSuccessAnimation.playAnimation();

        sendSuccessAnimation.removeAllAnimatorListeners();
        sendSuccessAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (WormholeHook.isHooked(-884574605)) {
                    WormholeHook.dispatch("226f9808da88041e15b676ede1d3a9ec", animation);
                }
                super.onAnimationEnd(animation);
                sendSuccessAnimation.setVisibility(View.GONE);
            }
        });
    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (WormholeHook.isHooked(1475621702)) {
            WormholeHook.dispatch("1c6afbc92b8c950f724df1ca227ea9a1", ev);
        }
        // Only ACTION_DOWN is examined. Returning true tells the caller the touch was consumed
        // after the keyboard panel was closed, and every other case returns false.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isTouchOutsideTopBar(ev)) {
                hideKeyboardPanel();
                return true;
            }
        }

        return false;
    }

    /**
     * 点击事件的位置是否是锚点View的上部
     *
     * @param ev Touch事件
     * @return true - 在锚点View上方，false - 不是
     */
    private boolean isTouchOutsideTopBar(MotionEvent ev) {
        if (WormholeHook.isHooked(242682194)) {
            WormholeHook.dispatch("d1cf6b35c7035570205a6ae7f84a9216", ev);
        }

        // True only while the panel and its input are showing and the touch y is above the top of
        // the anchor's global visible rect. For example, with an anchor top of 1400, a tap at y
        // 900 returns true.
        if (null != keyboardPanel && keyboardPanel.isShown() && keyboardPanel.isInputShowing()) {
            View anchor = keyboardPanel.getAnchorView();
            Rect anchorLocation = new Rect();
            anchor.getGlobalVisibleRect(anchorLocation);
            if (ev.getY() < anchorLocation.top) {
                return true;
            }
        }

        return false;
    }

    /**
     * 更新返回顶部按钮
     */
    public void updateBackToTopButton(boolean checkThreshold) {
        if (WormholeHook.isHooked(1403924908)) {
            WormholeHook.dispatch("86d31d92cb7f48f2fa6c85758c38ccbd", checkThreshold);
        }
        // The button is visible only when the caller asks for the threshold check, the list is
        // past the threshold and the keyboard is hidden. Every other combination hides it.
        if (checkThreshold && pastScrollThreshold && !keyboardShowing) {
            // 已过阈值
            PageTraceUtils.getInstance().setViewVisible(backToTopButton, true);
        } else {
            PageTraceUtils.getInstance().setViewVisible(backToTopButton, false);
        }

    }

    /**
     * Pauses the bubble countdown while a LocalMediaView fragment is attached, and starts a new
     * countdown when it detaches. startBubbleTimer still applies its own early exits.
     */
    FragmentManager.FragmentLifecycleCallbacks fragmentLifecycleCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
            if (WormholeHook.isHooked(-1638130403)) {
                WormholeHook.dispatch("e5f8877eae99109c88e576e012916c67", fm, f, context);
            }
            super.onFragmentAttached(fm, f, context);
            if (f != null) {
                if (f instanceof LocalMediaView) {
                    cancelBubbleTimer();
                }
            }
        }

        @Override
        public void onFragmentDetached(FragmentManager fm, Fragment f) {
            if (WormholeHook.isHooked(348581006)) {
                WormholeHook.dispatch("261b3623a89483deaf38da335098f71f", fm, f);
            }
            super.onFragmentDetached(fm, f);
            if (f != null) {
                if (f instanceof LocalMediaView) {
                    startBubbleTimer();
                }
            }
        }
    };

    /**
     * 设置数据相关监听
     *
     * @param listener {@link BaseGoodsDetailFragment.OnLoadListener}
     */
    public void setDataListener(BaseGoodsDetailFragment.OnLoadListener listener) {
        if (WormholeHook.isHooked(-854335509)) {
            WormholeHook.dispatch("7161e1656b74c90065d5a15eb585f2bb", listener);
        }
        this.dataListener = listener;
    }

    /**
     * 设置支付结果相关监听
     *
     * @param listener {@link BaseGoodsDetailFragment.OnWeixinPayBackListener}
     */
    public void setEventListener(BaseGoodsDetailFragment.OnWeixinPayBackListener listener) {
        if (WormholeHook.isHooked(1676238729)) {
            WormholeHook.dispatch("9646adad32eaa2344f2493f1d87c2055", listener);
        }
        this.eventListener = listener;
    }

    /**
     * Starts true so the first getter call computes the offsets. markSectionCountsDirty must be
     * called whenever section item counts change, or the getters return stale values.
     */
    private boolean sectionCountsDirty = true;
    public void markSectionCountsDirty() {
        if (WormholeHook.isHooked(1991453532)) {
            WormholeHook.dispatch("d5f22f60be34a2893ddccbfd6bb21dfe");
        }
        sectionCountsDirty = true;
    }

    /**
     * Recompute all section offsets from current adapter item counts.
     */
    public void updateSectionOffsets() {
        if (WormholeHook.isHooked(1439623196)) { WormholeHook.dispatch("574aa5da9c916a053f39afb20a241725"); }
        // When the list is missing, the method returns without clearing the flag, so a later call
        // retries.
        if (null == mRecyclerView || !sectionCountsDirty) { return; }
        int primaryCount = 0;
        int propertyCount = 0, messageCount = 0, descCount = 0, arbitrationCount = 0;
        int sellerCount = 0, commentCount = 0, transFeeCount = 0, serviceCount = 0, relatedCount = 0;

        List<BaseSection> sections = getSections();
        if (sections != null) {
            // Each section type writes its own count. If two sections share a type, the later one
            // overwrites the earlier count.
            for (BaseSection section : sections) {
                if (section instanceof PriceSection) {
                    int pos = section.getSectionIndex();
                    SectionChildAdapter dec = sectionAdapter.getChildAdapter(pos);
                    primaryCount = (dec == null) ? 0 : dec.getItemCount();
                } else if (section instanceof PropertySection) {
                    int pos = section.getSectionIndex();
                    SectionChildAdapter dec = sectionAdapter.getChildAdapter(pos);
                    propertyCount = (dec == null) ? 0 : dec.getItemCount();
                } else if (section instanceof MessageSection) {
                    int pos = section.getSectionIndex();
                    SectionChildAdapter dec = sectionAdapter.getChildAdapter(pos);
                    messageCount = (dec == null) ? 0 : dec.getItemCount();
                } else if (section instanceof DescSection) {
                    int pos = section.getSectionIndex();
                    SectionChildAdapter dec = sectionAdapter.getChildAdapter(pos);
                    descCount = (dec == null) ? 0 : dec.getItemCount();
                } else if (section instanceof ArbitrationSection) {
                    int pos = section.getSectionIndex();
                    SectionChildAdapter dec = sectionAdapter.getChildAdapter(pos);
                    arbitrationCount = (dec == null) ? 0 : dec.getItemCount();
                } else if (section instanceof SellerSection) {
                    int pos = section.getSectionIndex();
                    SectionChildAdapter dec = sectionAdapter.getChildAdapter(pos);
                    sellerCount = (dec == null) ? 0 : dec.getItemCount();
                } else if (section instanceof CommentSection) {
                    int pos = section.getSectionIndex();
                    SectionChildAdapter dec = sectionAdapter.getChildAdapter(pos);
                    commentCount = (dec == null) ? 0 : dec.getItemCount();
                } else if (section instanceof TransFeeSection) {
                    int pos = section.getSectionIndex();
                    SectionChildAdapter dec = sectionAdapter.getChildAdapter(pos);
                    transFeeCount = (dec == null) ? 0 : dec.getItemCount();
                } else if (section instanceof ServiceSection) {
                    int pos = section.getSectionIndex();
                    SectionChildAdapter dec = sectionAdapter.getChildAdapter(pos);
                    serviceCount = (dec == null) ? 0 : dec.getItemCount();
                } else if (section instanceof RelatedSection) {
                    int pos = section.getSectionIndex();
                    SectionChildAdapter dec = sectionAdapter.getChildAdapter(pos);
                    relatedCount = (dec == null) ? 0 : dec.getItemCount();
                }
            }
        }
        headSectionOffset = 0;
        // The boundaries add up in a fixed order. For example, counts of 2, 1, 0, 3 and 0 give a
        // listEndOffset of 6; one seller row gives a footerOffset of 7; and comment 4, trans fee
        // 0, service 0 and related 5 give a tailOffset of 16.
        listEndOffset = headSectionOffset + primaryCount + propertyCount + messageCount + descCount + arbitrationCount;
        footerOffset = listEndOffset + sellerCount;
        tailOffset = footerOffset + commentCount + transFeeCount + serviceCount + relatedCount;
        primarySectionCount = primaryCount;
        sectionCountsDirty = false;
    }

    /**
     * Each getter first recomputes the offsets if they are marked dirty, so callers never read
     * values from before a markSectionCountsDirty call.
     */
    public int getHeadSectionOffset() { if (WormholeHook.isHooked(-1416297310)) { WormholeHook.dispatch("9a66c91037b00c989a9e03f94bf7196f"); } updateSectionOffsets(); return headSectionOffset; }
    public int getListEndOffset() { if (WormholeHook.isHooked(-59411743)) { WormholeHook.dispatch("579f1a9c1761a628586e893e05ac0a87"); } updateSectionOffsets(); return listEndOffset; }
    public int getFooterOffset() { if (WormholeHook.isHooked(1394373086)) { WormholeHook.dispatch("53dfa518c1303aef6376795bbd839626"); } updateSectionOffsets(); return footerOffset; }
    public int getTailOffset() { if (WormholeHook.isHooked(250707243)) { WormholeHook.dispatch("7b03f0dbbc646a14b729dbdf8a6722bd"); } updateSectionOffsets(); return tailOffset; }
    public int getPrimarySectionCount() { if (WormholeHook.isHooked(-2124841135)) { WormholeHook.dispatch("c04f67b574c9f69014aba978a300590a"); } updateSectionOffsets(); return primarySectionCount; }

    public void setNeighborHelper(GoodsNeighborHelper helper) {
        if (WormholeHook.isHooked(-1118304411)) {
            WormholeHook.dispatch("90ae14ec58eb60acc463b7be98aa328a", helper);
        }
        // The helper is only stored, not bound through attachPresenter, but onDestroyView still
        // calls detachPresenter on it.
        this.neighborHelper = helper;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (WormholeHook.isHooked(1412945300)) {
            WormholeHook.dispatch("27b5632b9f424a7ec19efda1c0c9b56a", newConfig);
        }
        super.onConfigurationChanged(newConfig);
        if (null != sectionAdapter) {
            // Rebinds every row so sections can redo their layout for the new configuration.
            sectionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (WormholeHook.isHooked(-1652116539)) {
            WormholeHook.dispatch("deaf93336cf50fc0cc9bfd2a8284b0e1", requestCode, resultCode, intent);
        }
        super.onActivityResult(requestCode, resultCode, intent);
        List<BaseSection> sections = getSections();
        // Forwards the result to every section that implements either result interface, skipping
        // null entries. Several sections may receive the same result.
        for (int sectionIndex = 0; sectionIndex < ListUtils.getSize(sections); sectionIndex++) {
            BaseSection section = ListUtils.getItem(sections, sectionIndex);
            if (null == section) {
                continue;
            }
            if (section instanceof ActivityResultSection) {
                ((ActivityResultSection) section).onActivityResult(requestCode, resultCode, intent);
            } else if (section instanceof RequestResultSection) {
                ((RequestResultSection) section).onActivityResult(requestCode, resultCode, intent);
            }
        }
    }

    public HeaderOffsetHelper getOffsetHelper() {
        if (WormholeHook.isHooked(-146614311)) {
            WormholeHook.dispatch("5aa6feb1fdd1f49ab01c78a950b8b56b");
        }
        // Null in query-trade mode and before onCreateView.
        return offsetHelper;
    }

    /**
     * 交给详情页处理730优惠券信息
     */
    public void handleCoupon730(InfoDetailCoupon730InfoVo infoDetailCoupon730InfoVo, String goodsId, String finalPrice) {
        if (WormholeHook.isHooked(2084795408)) {
            WormholeHook.dispatch("a6d9d61a04e556cca5f5afcfdd832858", infoDetailCoupon730InfoVo, goodsId, finalPrice);
        }
        // detailActivity is used without a check, so this requires the host to be
        // GoodsDetailActivityRestructure.
        detailActivity.setCoupon730(infoDetailCoupon730InfoVo, goodsId, finalPrice);
    }

    /**
     * 由底部栏请求730优惠券信息
     *
     * @param goodsId
     * @param fianlPrice
     */
    public void requestCoupon730(String goodsId, String fianlPrice) {
        if (WormholeHook.isHooked(-983773283)) {
            WormholeHook.dispatch("eebc600170677fc8fb0347c15c364820", goodsId, fianlPrice);
        }
        // The bottom bar runs the request itself. The result comes back through handleCoupon730.
        bottomBar.requestCoupon730(goodsId, fianlPrice);
    }

    /**
     * 显示联系卖家的提示气泡
     */
    public void showCallSellerBubble() {
        if (WormholeHook.isHooked(1151974101)) {
            WormholeHook.dispatch("795cc4aa9e08228d81e7a2823a66056a");
        }
        bubbleText.setText("\u5bf9\u5b9d\u8d1d\u611f\u5174\u8da3\uff1f\u8d76\u5feb\u7535\u8bdd\u8054\n\u7cfb\u5356\u5bb6\u780d\u4ef7\u54df~");
        // The text content is attached only while the container is empty. Later calls reuse it and
        // only replace its text.
        if (bubbleContent.getChildCount() == 0) {
            bubbleContent.setRootViewManual(bubbleText);
            if (bubbleText.getTextView() != null) {
                bubbleText.getTextView().setTextColor(Color.parseColor("#111111"));
                bubbleText.getTextView().setLineSpacing(0.0F, 1.1F);
            }
        }
        bubbleContent.setArrow(BubbleContent.BubbleArrowOrientation.BOTTOM, BubbleContent.BubbleFlags.packFlags(false, true, 16));
        // Stays visible until the header offset listener hides it once the slide passes 0.2.
        bubbleContent.setVisibility(View.VISIBLE);
    }

}
