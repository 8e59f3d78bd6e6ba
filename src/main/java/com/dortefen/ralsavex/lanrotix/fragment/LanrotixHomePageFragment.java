/*
 * Renders a group home page inside a LanrotixHomePageActivity: header stats, manager card,
 * carousel, notices, marquee, goods tabs and red packet icons. onCreateView reads the arguments
 * and binds the views. initData then posts several requests through EventBus with this fragment as
 * the callback, and every reply comes back to eventCallBackMainThread, which branches on the
 * request type. Pull to refresh posts a LanrotixInfoRequest whose reply reruns initData through
 * refreshLanrotixInfo, so each refresh rebinds the page and sends the side requests again. Actions
 * that need an account park an AccountChangeEvent in AppState.pendingLoginEvent before opening the
 * login page.
 */
package com.dortefen.ralsavex.lanrotix.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ViewFlipper;

import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZAlert;
import com.dortefen.ralsavex.components.carousel.CarouselView;
import com.dortefen.ralsavex.components.pulltorefresh.LanrotixPullToRefresh;
import com.dortefen.ralsavex.lanrotix.event.MarqueeDataRequest;
import com.dortefen.ralsavex.lanrotix.event.LanrotixInfoRequest;
import com.dortefen.ralsavex.lanrotix.event.LanrotixGoodsMoreMenuRequest;
import com.dortefen.ralsavex.lanrotix.event.PublishRedPackageRequest;
import com.dortefen.ralsavex.lanrotix.event.RedPacketStatusRequest;
import com.dortefen.ralsavex.lanrotix.event.LanrotixSettingRequest;
import com.dortefen.ralsavex.lanrotix.event.LeaveLanrotixRequest;
import com.dortefen.ralsavex.lanrotix.event.LanrotixRefreshEvent2;
import com.dortefen.ralsavex.lanrotix.event.OpenRedPacketRequest;
import com.dortefen.ralsavex.lanrotix.event.ChangeRedPackageEvent;
import com.dortefen.ralsavex.lanrotix.event.ManagerJoinRequest;
import com.dortefen.ralsavex.lanrotix.event.PublishCheckRequest;
import com.dortefen.ralsavex.lanrotix.event.LanrotixGoodsSelectEvent;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixHomePageActivity;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixJoinQuestionActivity;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixMemberActivity;
import com.dortefen.ralsavex.lanrotix.adapter.LanrotixGoodsListFragmentAdapter;
import com.dortefen.ralsavex.lanrotix.helper.LanrotixActionHelper;
import com.dortefen.ralsavex.lanrotix.view.LanrotixMarqueeView;
import com.dortefen.ralsavex.lanrotix.view.MorePopWindow;
import com.dortefen.ralsavex.view.scroll.ScrollHelper;
import com.dortefen.ralsavex.lanrotix.view.scrolllayout.ScrollLayout;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixDialogVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixInfoVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixManagerVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixNoticeVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixRobRedPackageDialogVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixShowDataVo;
import com.dortefen.ralsavex.lanrotix.vo.OperationVo;
import com.dortefen.ralsavex.lanrotix.vo.PopWindowItemVo;
import com.dortefen.ralsavex.lanrotix.vo.RedPacketResultVo;
import com.dortefen.ralsavex.event.lanrotix.LanrotixJumpEvent;
import com.dortefen.ralsavex.event.lanrotix.UnreadCountEvent;
import com.dortefen.ralsavex.event.login.AccountChangeEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.infra.log.util.Logger;
import com.dortefen.ralsavex.utils.DateUtils2;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.PreferenceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.UserInfoHolder;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.utils.AppState;
import com.dortefen.ralsavex.utils.publish.PublishCateUtil;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.CarouselVo;
import com.dortefen.ralsavex.webview.CaltaNiaUtils;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.module.im.common.utils.ImStatLogger;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.util.ImageLoadUtils;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.label.ZZLabelsLinearLayoutV2;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 圈子首页fragment
 */
@Deprecated
public class LanrotixHomePageFragment extends BaseFragment implements View.OnClickListener, ScrollLayout.OnScrollListener, EventCallback {

    /** 判断是否进入后直接加入圈子 */
    private boolean needOpenTopic;
    /** 判断是否需要打开发布 */
    private boolean isTuneUpPublish;

    /**
     * Group data read from the arguments and replaced by refreshLanrotixInfo after each info reply
     * that carries data. Most methods dereference it without a check, so it has to be set before
     * initData, the click handlers and the event handlers run.
     */
    private LanrotixInfoVo lanrotixInfo;

    /**
     * Host activity, cast in onCreateView. It supplies the group id for every request, the type id
     * that setupGoodsTabs matches against, and the operation id that suppresses red packet icon
     * changes.
     */
    private LanrotixHomePageActivity lanrotixActivity;
    /**
     * Root of the inflated layout. showBubbleGuide looks up its ViewStub here, and
     * fadeOutAndRemove casts it to ViewGroup to detach the bubble, so the layout root must be a
     * ViewGroup.
     */
    private View mView;

    /**
     * Title bar whose background onScroll blends from transparentColor toward endColor as the page
     * scrolls.
     */
    private View titleBarView;

    /**
     * Two icon sets stacked in the title bar. The plain ones start opaque, and initView sets the
     * Alt ones to alpha 0; onScroll trades alpha between them. The click action follows the view
     * id, not the field name: shareButton and searchButtonAlt open search, while searchButton and
     * shareButtonAlt share.
     */
    private ZZImageView backButton, backButtonAlt, shareButton, searchButton, shareButtonAlt, moreButton, moreButtonAlt, searchButtonAlt;
    /**
     * Badge for unread messages. It is visible only while a count above zero has been reported by
     * ImStatLogger, UnreadCountEvent or the more popup.
     */
    private ZZTextView unreadBadge;
    /**
     * Menu items from the LanrotixGoodsMoreMenuRequest reply. While this is null, taps on either
     * more button do nothing.
     */
    private ArrayList<PopWindowItemVo> popWindowItemVos;
    /**
     * Built on the first more tap after popWindowItemVos arrives and reused afterwards, so a later
     * menu reply does not build a new popup.
     */
    private MorePopWindow morePopWindow;
    /** 透明色 */
    private final int transparentColor = 0x00FFFFFF;
    /** 目标色 */
    private final int endColor = 0xFFFFFFFF; //白色
    /**
     * Unread message count, seeded from ImStatLogger in bindLanrotixInfo and overwritten by each
     * UnreadCountEvent.
     */
    private int mUnreadMsgCount = 0;

    /**
     * Header cover image, logo and group name, filled by bindLanrotixInfo on every bind.
     */
    private ZZSimpleDraweeView coverImage, logoImage;
    private ZZTextView titleText;

    /**
     * Manager card targets. The click area and the arrow start onManagerClick. The tag opens the
     * manage page, and bindLanrotixInfo shows it only when the manager object reports isManager.
     */
    private View managerClickArea, managerArrow;
    private ZZTextView managerTag;

    /**
     * Goods, member and yesterday goods counters, each passed through
     * LanrotixActionHelper.formatCount into a format string resource.
     */
    private ZZTextView goodsCountText, memberCountText, yesterdayGoodsText;
    private ZZFrameLayout memberPhotosLayout;
    /**
     * Wrapper around the carousel. bindLanrotixInfo makes it visible only when carousel data
     * exists.
     */
    private ZZView carouselContainer;
    private CarouselView carouselView;
    /**
     * Notice rotator, filled by LanrotixActionHelper.setupNoticeFlipper with the group's notice
     * list and a click listener.
     */
    private ViewFlipper noticeFlipper;
    /**
     * Tab strip and pager linked by setupWithViewPager in setupGoodsTabs. Tab positions index the
     * goods type list directly.
     */
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Inner scroll container of refreshLayout. Its helper is pointed at the selected tab's list,
     * and it reports scroll offsets to onScroll.
     */
    private ScrollLayout scrollLayout;
    private LanrotixPullToRefresh refreshLayout;
    /**
     * Publish and join buttons. updateJoinState keeps exactly one of them visible: publish for a
     * logged-in member and join in every other case.
     */
    private ZZImageView publishButton;
    private ZZTextView joinButton;
    /**
     * Red packet indicators. redPacketIcon together with the animated redPacketAnimIcon is the
     * available state, and redPacketDoneIcon alone is the done state. Every handler switches all
     * three views together.
     */
    private ZZImageView redPacketIcon, redPacketDoneIcon, redPacketAnimIcon;
    /**
     * Manager avatar, name and labels, bound only when the info carries a manager object.
     */
    private ZZSimpleDraweeView managerPhoto;
    private ZZTextView managerName;
    private ZZLabelsLinearLayoutV2 managerLabels;

    /**
     * Adapter for the goods tabs, rebuilt by each setupGoodsTabs call that finds goods types. Its
     * items are cast to ScrollHelper.ScrollableContainer and, in the goods select handler, to
     * LanrotixGoodsListFragment.
     */
    private LanrotixGoodsListFragmentAdapter goodsListAdapter;
    /**
     * Index of the selected goods tab. The tab listener updates it, and refreshLanrotixInfo
     * restores it.
     */
    private int currentPosition = 0;

    /**跑马灯*/
    private LanrotixMarqueeView marqueeView;

    /**是否通过邀请进入，默认"0"*/
    private String inviteFlag = "0";
    /**来源页,上传来源信息*/
    private String fromSource = "";
    /**进入时间，用于统计停留时长*/
    private long enterTime;

    /**
     * Latest red packet status from RedPacketStatusRequest. Its result URL backs red packet and
     * rule clicks when pendingRedPacketUrl is empty, and its red id and result URL feed
     * OpenRedPacketRequest.
     */
    private LanrotixRobRedPackageDialogVo redPacketInfo;
    /** 是否已经自动弹出过红包弹窗 */
    private boolean redPacketPopupShown;
    /**
     * URL delivered by LanrotixJumpEvent for this group, consumed by the next red packet click.
     */
    private String pendingRedPacketUrl = "";

    /**
     * Runs once per view creation and returns the inflated root, or null when there is no
     * activity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.isEnabled(1142676013)) {
            WormholeHelper.trace("89b9f19eb9ac6582183f7720ff4e5316");
        }
        // The host must be a LanrotixHomePageActivity, since the cast throws otherwise. With no
        // activity, the fragment returns no view and registers nothing.
        lanrotixActivity = (LanrotixHomePageActivity) getActivity();
        if (lanrotixActivity == null) {
            return null;
        }
        // Registration lets the onEvent and onEventMainThread handlers below receive posted events
        // until onDestroy unregisters the fragment.
        EventBus.register(this);

        // The layout is inflated without attaching it to the container; the framework attaches the
        // returned root.
        mView = inflater.inflate(R.layout.lb, container, false);

        // initView has to come first, because initScrollHelper, initData and the join or publish
        // follow-ups all use the views it finds.
        initView(mView);

        // Arguments must be read before initData, which returns early without lanrotixInfo. They
        // must also come before the join and publish steps, which read membership from
        // lanrotixInfo.
        readArguments();

        // Needs titleBarView and scrollLayout, which initView has just taken from the layout and
        // the refresh layout.
        initScrollHelper();

        initData();

        // Both follow-ups run after initData, so lanrotixInfo and the button states are already
        // set. With both flags set, the join flow starts first and publishPost runs right after
        // it.
        openTopicIfNeeded();

        // publishPost repeats its own login and membership checks, so a non-member who arrives
        // with the publish flag gets a warning toast instead of the publish page.
        publishIfNeeded();

        return mView;
    }

    /**
     * 需要时直接进入加入圈子流程
     */
    private void openTopicIfNeeded() {
        if (WormholeHelper.isEnabled(539083034)) {
            WormholeHelper.trace("a12459acee20c130b585b6b5adadbf80");
        }
        // joinLanrotix decides between the join question page and the login page.
        if (needOpenTopic) {
            joinLanrotix();
        }
    }

    /**
     * 如果是发布，设置发布
     */
    private void publishIfNeeded() {
        if (WormholeHelper.isEnabled(-596420728)) {
            WormholeHelper.trace("0d0d3c960ef329489d4b36000240a81f");
        }
        // The flag comes from the isTuneUpPublish argument; false is the default when the key is
        // missing.
        if (isTuneUpPublish) {
            publishPost();
        }
    }

    /**
     * 初始化滑动助手
     */
    private void initScrollHelper() {
        if (WormholeHelper.isEnabled(-715452966)) {
            WormholeHelper.trace("bc7639925dbccd7f3765ec6986c64945");
        }
        // The helper receives the activity and both views; initView must already have assigned
        // titleBarView and scrollLayout.
        LanrotixActionHelper.setupTitleBarScroll(lanrotixActivity, titleBarView, scrollLayout);
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.isEnabled(2095767197)) {
            WormholeHelper.trace("453df1931731af7893b2d25ab1bc3e0f");
        }
        super.onDestroy();
        EventBus.unregister(this);
        // The marquee is started by each MarqueeDataRequest reply and stopped here and in
        // refreshLanrotixInfo before new marquee data is requested.
        if (marqueeView != null) {
            marqueeView.marqueeStop();
        }
        /*统计圈子停留时间*/
        TraceUtils.traceTwoParams("pageLanrotix", "lanrotixHomepageShowTime", "v0",
                String.valueOf(System.currentTimeMillis() - enterTime),
                "v1", lanrotixActivity.getLanrotixId());
    }

    /**
     * 读取参数
     */
    private void readArguments() {
        if (WormholeHelper.isEnabled(238624824)) {
            WormholeHelper.trace("509d319feb4592d169e3234332074bec");
        }
        // The lanrotix info argument is required, and its absence throws. Every other key is
        // optional and keeps its field default when missing.
        if (!getArguments().containsKey("LanrotixInfoVo")) {
            throw new RuntimeException("必须传递coterieInfoVo");
        }
        // The cast requires the stored Serializable to be a LanrotixInfoVo.
        lanrotixInfo = (LanrotixInfoVo) getArguments().getSerializable("LanrotixInfoVo");
        if (getArguments().containsKey("need_open_topic")) {
            needOpenTopic = getArguments().getBoolean("need_open_topic");
        }
        if (getArguments().containsKey("isInvite")) {
            // The invite flag and the source read here are forwarded to
            // LanrotixJoinQuestionActivity by joinLanrotix; without the keys they stay "0" and
            // empty.
            inviteFlag = getArguments().getString("isInvite");
        }
        if (getArguments().containsKey("key_from")) {
            fromSource = getArguments().getString("key_from");
        }
        if (getArguments().containsKey("isTuneUpPublish")) {
            isTuneUpPublish = getArguments().getBoolean("isTuneUpPublish");
        }
        if (getArguments().containsKey("key_from")) {
            fromSource = getArguments().getString("key_from");
        }
        if (getArguments().containsKey("isTuneUpPublish")) {
            isTuneUpPublish = getArguments().getBoolean("isTuneUpPublish");
        }
    }

    @Override
    public void onScroll(int scrollY, int maxScrollY) {
        if (WormholeHelper.isEnabled(-399313447)) {
            WormholeHelper.trace("b3a42c300d28b3e2da5f3896f0492c21");
        }
        // Below 768 px of scroll the bar fades in proportionally; at or past that point everything
        // is pinned to the final state. For scrollY = 383, percent = 384 / 768 = 0.5, so each
        // plain icon gets (int)(255 * 0.5) = 127 and so does each Alt icon. At scrollY = 0,
        // percent is 1/768, which gives the plain icons 254 and the Alt icons 0.
        if (scrollY < 768) {
            float percent = (float) (scrollY + 1) / (float) 768;
            titleBarView.setBackgroundColor(LanrotixActionHelper.blendColor(transparentColor, endColor, percent));
            // ImageView.setAlpha(int) takes 0 to 255. Each plain icon gets the complement of its
            // Alt partner, pairing views that share a click action: back with backButtonAlt,
            // searchButton with shareButtonAlt, shareButton with searchButtonAlt, more with
            // moreButtonAlt.
            backButton.setAlpha((int) (255 * (1 - percent)));
            backButtonAlt.setAlpha((int) (255 * percent));
            searchButton.setAlpha((int) (255 * (1 - percent)));
            shareButtonAlt.setAlpha((int) (255 * percent));
            shareButton.setAlpha((int) (255 * (1 - percent)));
            searchButtonAlt.setAlpha((int) (255 * percent));
            moreButton.setAlpha((int) (255 * (1 - percent)));
            moreButtonAlt.setAlpha((int) (255 * percent));
        } else {
            // These are the values the formula reaches at scrollY = 767, where percent becomes 768
            // / 768 = 1.0, so there is no jump at the threshold.
            titleBarView.setBackgroundColor(LanrotixActionHelper.blendColor(transparentColor, endColor, 1.0f));
            backButton.setAlpha(0);
            backButtonAlt.setAlpha(255);
            searchButton.setAlpha(0);
            shareButtonAlt.setAlpha(255);
            shareButton.setAlpha(0);
            searchButtonAlt.setAlpha(255);
            moreButton.setAlpha(0);
            moreButtonAlt.setAlpha(255);
        }
    }

    private void initView(View view) {
        if (WormholeHelper.isEnabled(883289843)) {
            WormholeHelper.trace("792ab6d02177aa547d19ce4e0aa38b3b");
        }
        titleBarView = view.findViewById(R.id.i6);

        backButton = view.findViewById(R.id.i1);
        backButton.setOnClickListener(this);

        backButtonAlt = view.findViewById(R.id.ap7);
        backButtonAlt.setAlpha(0);
        backButtonAlt.setOnClickListener(this);

        shareButton = view.findViewById(R.id.apb);
        shareButton.setOnClickListener(this);

        searchButtonAlt = view.findViewById(R.id.apc);
        searchButtonAlt.setAlpha(0);
        searchButtonAlt.setOnClickListener(this);

        searchButton = view.findViewById(R.id.ap_);
        searchButton.setOnClickListener(this);

        shareButtonAlt = view.findViewById(R.id.apa);
        shareButtonAlt.setAlpha(0);
        shareButtonAlt.setOnClickListener(this);

        moreButton = view.findViewById(R.id.s1);
        moreButton.setOnClickListener(this);

        moreButtonAlt = view.findViewById(R.id.ap8);
        moreButtonAlt.setAlpha(0);
        moreButtonAlt.setOnClickListener(this);

        unreadBadge = view.findViewById(R.id.ap9);

        refreshLayout = view.findViewById(R.id.aol);
        // A pull gesture calls requestHomeData through mOnRefreshListener, and the info reply
        // stops the indicator.
        refreshLayout.setOnRefreshListener(mOnRefreshListener);
        // The scrollable content is the refresh layout's inner view. onScroll and the tab code
        // both rely on this reference.
        scrollLayout = refreshLayout.getRefreshableView();
        scrollLayout.setOnScrollListener(this);

        coverImage = view.findViewById(R.id.aom);
        logoImage = view.findViewById(R.id.aon);
        titleText = view.findViewById(R.id.sw);

        managerClickArea = view.findViewById(R.id.aov);
        managerClickArea.setOnClickListener(this);

        managerArrow = view.findViewById(R.id.aox);
        managerArrow.setOnClickListener(this);

        managerTag = view.findViewById(R.id.ap0);
        managerTag.setOnClickListener(this);

        goodsCountText = view.findViewById(R.id.aop);
        memberCountText = view.findViewById(R.id.aoo);
        yesterdayGoodsText = view.findViewById(R.id.aoq);

        memberPhotosLayout = view.findViewById(R.id.ap2);
        memberPhotosLayout.setOnClickListener(this);

        noticeFlipper = view.findViewById(R.id.ap3);
        tabLayout = view.findViewById(R.id.ap5);
        viewPager = view.findViewById(R.id.ap6);
        carouselView = view.findViewById(R.id.an1);
        carouselContainer = view.findViewById(R.id.ap4);
        marqueeView = view.findViewById(R.id.apd);

        publishButton = view.findViewById(R.id.ape);
        // 发布按钮点击防抖，1秒内只响应一次
        RxView.clicks(publishButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (WormholeHelper.isEnabled(462671121)) {
                            WormholeHelper.trace("0d36dcbb69a8cefa87e4b07b888e567f");
                        }
                        publishPost();
                    }
                });
        joinButton = view.findViewById(R.id.aok);
        joinButton.setOnClickListener(this);

        // All three red packet views use onClick. redPacketIcon and redPacketAnimIcon lead to
        // onRedPacketClick and redPacketDoneIcon to onRedPacketRuleClick, each behind a login
        // check.
        redPacketIcon = view.findViewById(R.id.aot);
        redPacketIcon.setOnClickListener(this);
        redPacketDoneIcon = view.findViewById(R.id.aou);
        redPacketDoneIcon.setOnClickListener(this);
        redPacketAnimIcon = view.findViewById(R.id.aos);
        redPacketAnimIcon.setOnClickListener(this);

        managerPhoto = view.findViewById(R.id.adw);
        managerName = view.findViewById(R.id.aoy);
        managerLabels = view.findViewById(R.id.aoz);

        // This view has no field. onClick treats it like the member photos layout and opens the
        // member flow.
        view.findViewById(R.id.ap1).setOnClickListener(this);

        // Sizing needs carouselView, which is found above.
        adjustCarouselSize();
    }

    private void adjustCarouselSize() {
        if (WormholeHelper.isEnabled(-2107233726)) {
            WormholeHelper.trace("1d33e950a0744fc41d9859d657a1d8be");
        }
        ViewGroup.LayoutParams params = carouselView.getLayoutParams();
        params.width = DensityUtils.getScreenWidth(getActivity());
        // Height is a fifth of the screen width; for example, a 1080 px wide screen gives a 216 px
        // tall carousel.
        params.height = (params.width * 1) / 5;
        carouselView.setLayoutParams(params);
        // The same width and height are handed to the carousel itself through setWH, alongside its
        // layout params.
        carouselView.setWH(params.width, params.height);
    }

    /**
     * 刷新数据
     */
    private PullToRefreshBase.OnRefreshListener<ScrollLayout> mOnRefreshListener = new PullToRefreshBase.OnRefreshListener<ScrollLayout>() {
        @Override
        public void onRefresh(PullToRefreshBase<ScrollLayout> refreshView) {
            if (WormholeHelper.isEnabled(360575744)) {
                WormholeHelper.trace("71b7922dfd1b9d4e093a9b08f3ff58ad");
            }
            // Only the info request is sent; the marquee, menu and red packet requests follow when
            // the reply reaches refreshLanrotixInfo and initData.
            requestHomeData();
        }
    };

    /**
     * 发起网络请求，获取首页数据
     */
    private void requestHomeData() {
        if (WormholeHelper.isEnabled(1510108020)) {
            WormholeHelper.trace("0985ca78b746b1b1cbba9e097cb581c2");
        }
        Log.d("asdf", "获取数据 fragment");
        // Only the group id is sent. The reply arrives in eventCallBackMainThread as a
        // LanrotixInfoRequest, whose getLanrotixInfo feeds refreshLanrotixInfo when it is not
        // null.
        LanrotixInfoRequest homeRequest = new LanrotixInfoRequest();
        Map<String, String> params = new HashMap<>();
        params.put("groupid", lanrotixActivity.getLanrotixId());
        homeRequest.setParams(params);
        homeRequest.setRequestQueue(getRequestQueue());
        homeRequest.setCallBack(this);
        EventBus.postRequest(homeRequest);
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // Called from onCreateView and from every refreshLanrotixInfo. Each call sends the marquee
        // and module menu requests, rebinds the header, builds a new goods adapter when types
        // exist, resets the join or publish buttons, and asks for red packet status until the
        // popup has been shown.
        if (WormholeHelper.isEnabled(-1144457710)) {
            WormholeHelper.trace("31087e245d2aebd2ec7c4cff91fba93a");
        }
        // Does nothing until both the lanrotix info and the activity are present. Every request
        // below reads the lanrotix id from the activity.
        if (lanrotixInfo == null || lanrotixActivity == null) {
            return;
        }
        //跑马灯
        requestMarqueeData();

        // 请求更多功能列表
        loadModules();
        // 加载圈子相关信息
        bindLanrotixInfo();
        //加载商品列表
        setupGoodsTabs();
        // 检查自己是不是圈子中的成员，如果是，可以发帖
        updateJoinState();

        // 红包状态
        loadRedPacketStatus();
    }

    /**
     * 跑马灯
     */
    private void requestMarqueeData() {
        if (WormholeHelper.isEnabled(1965312208)) {
            WormholeHelper.trace("9e7b45b52c98ec5de57626bd36f30ce5");
        }
        MarqueeDataRequest marqueeDataRequest = new MarqueeDataRequest();

        // allPriority holds a comma separated list of priorities, and each one adds an entry with
        // its stored max and min ids. For a stored "a,b" the list has two entries reading
        // "a_maxId", "a_minId", "b_maxId" and "b_minId". With nothing stored, Gson sends an empty
        // JSON array.
        String str = PreferenceUtils.getInstance().getString("allPriority", "");
        ArrayList<LanrotixShowDataVo> list = new ArrayList<>();
        if (!TextUtils.isEmpty(str)) {
            String[] arrS = str.split(",");
            if (arrS != null) {
                for (int i = 0; i < arrS.length; i++) {
                    LanrotixShowDataVo dataVo = new LanrotixShowDataVo();
                    dataVo.setPriority(arrS[i]);
                    dataVo.setMaxid(PreferenceUtils.getInstance().getString(arrS[i] + "_maxId", ""));
                    dataVo.setMinid(PreferenceUtils.getInstance().getString(arrS[i] + "_minId", ""));
                    list.add(dataVo);
                }
            }
        }

        Map<String, String> params = new HashMap<>();
        params.put("groupid", lanrotixActivity.getLanrotixId());
        // The list is serialised with Gson into the showdata parameter. The reply's marquee data
        // is handed to marqueeView, which is then started.
        params.put("showdata", new Gson().toJson(list));
        marqueeDataRequest.setParams(params);
        marqueeDataRequest.setRequestQueue(getRequestQueue());
        marqueeDataRequest.setCallBack(this);
        EventBus.postRequest(marqueeDataRequest);
    }

    /**
     * 设置商品列表
     */
    private void setupGoodsTabs() {
        if (WormholeHelper.isEnabled(-1377503489)) {
            WormholeHelper.trace("e2700676c1d44ec2c71285d95373e835");
        }

        // 屏蔽tablayout的selectedlistener.以免干扰到第一个tab的选中的状态
        tabLayout.setOnTabSelectedListener(null);

        // With no goods types the method stops with the tab listener cleared. On a refresh the
        // pager keeps the adapter that an earlier bind gave it, and currentPosition is still
        // restored by refreshLanrotixInfo.
        if (lanrotixInfo.getLanrotixGoodsTypeVos() == null ||
                lanrotixInfo.getLanrotixGoodsTypeVos().size() <= 0) {
            return;
        }
        // A new adapter is built on each call from the child fragment manager, the current type
        // list and the group id, replacing the pager's previous one.
        goodsListAdapter = new LanrotixGoodsListFragmentAdapter(
                getChildFragmentManager(), lanrotixInfo.getLanrotixGoodsTypeVos(),
                lanrotixActivity.getLanrotixId());
        viewPager.setAdapter(goodsListAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Installed after setupWithViewPager so that this listener receives selections. Items of
        // goodsListAdapter must implement ScrollHelper.ScrollableContainer. Tab positions must map
        // one to one onto getLanrotixGoodsTypeVos, because both are read by the same position.
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (WormholeHelper.isEnabled(-2092651319)) {
                    WormholeHelper.trace("57bf804f7f1938ddce0c866fbe1da2f9");
                }
                super.onTabSelected(tab);
                currentPosition = tab.getPosition();
                if (goodsListAdapter != null) {
                    // Moves the scroll helper to the selected tab's list, so the outer scroll
                    // layout works with the list that is on screen.
                    scrollLayout.getHelper().setCurrentScrollableContainer(
                            (ScrollHelper.ScrollableContainer) goodsListAdapter.getItem(tab.getPosition()));
                }
                // 统计
                TraceUtils.traceTwoParams("pageLanrotix", "lanrotixHomepageTabClick", "v0", lanrotixActivity.getLanrotixId(), "v1",
                        lanrotixInfo.getLanrotixGoodsTypeVos().get(currentPosition).getTypeId());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (WormholeHelper.isEnabled(1121205974)) {
                    WormholeHelper.trace("41cd4af30aeb22dd33320a8d9fde40f0");
                }
                super.onTabUnselected(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (WormholeHelper.isEnabled(-1914112160)) {
                    WormholeHelper.trace("7d3d0ae32db36d6600a30841af201e48");
                }
                super.onTabReselected(tab);
            }
        });

        // Picks the tab whose type id equals the activity's type id. With no type id or no match
        // it stays at 0. For example, types [x, y, z] with activity type y give position 1.
        int defaultPosition = 0;
        for (int i = 0; i < lanrotixInfo.getLanrotixGoodsTypeVos().size(); i++) {
            if (!TextUtils.isEmpty(lanrotixActivity.getTypeId()) && lanrotixActivity.getTypeId().equals(
                    lanrotixInfo.getLanrotixGoodsTypeVos().get(i).getTypeId())) {
                defaultPosition = i;
                break;
            }
        }
        // A non-zero setCurrentItem changes the page, and the page listener added by
        // setupWithViewPager selects that tab, which fires onTabSelected and its trace. Staying on
        // position 0 changes nothing after the adapter is set, so the first tab's trace is sent
        // here instead.
        if (defaultPosition == 0) {
            // 第一个tab需要手动统计
            TraceUtils.traceTwoParams("pageLanrotix", "lanrotixHomepageTabClick", "v0", lanrotixActivity.getLanrotixId(), "v1",
                    lanrotixInfo.getLanrotixGoodsTypeVos().get(0).getTypeId());
        }
        viewPager.setCurrentItem(defaultPosition);
        // The scroll container is also set directly, because the position 0 case produces no tab
        // callback that would set it.
        scrollLayout.getHelper().setCurrentScrollableContainer((ScrollHelper.ScrollableContainer) goodsListAdapter.getItem(defaultPosition));
    }

    /**
     * 更新加入按钮状态
     */
    private void updateJoinState() {
        if (WormholeHelper.isEnabled(593192683)) {
            WormholeHelper.trace("51e4ad315ed6283aa2fe1355f9e30f00");
        }

        // Logged-out users also see the join button, and joinLanrotix sends them to login. The
        // bubble guide is attempted on every member bind, but its preference flag lets it appear
        // only once.
        if (UserManager.getInstance().haveLogged() && lanrotixInfo.isMember()) {
            publishButton.setVisibility(View.VISIBLE);
            joinButton.setVisibility(View.GONE);
            showBubbleGuide();
        } else {
            publishButton.setVisibility(View.GONE);
            joinButton.setVisibility(View.VISIBLE);

        }
    }

    // region 首页红包逻辑

    /**
     * 加载圈子进入红包信息
     */
    private void loadRedPacketStatus() {
        if (WormholeHelper.isEnabled(535091394)) {
            WormholeHelper.trace("53b6b6e147c529d4da85dff81b0a298e");
        }
        // Once the popup has been shown, later binds skip the status request, so redPacketInfo and
        // the icons stay as the last reply or event left them. The request sends the group id with
        // open set to "1".
        if (!redPacketPopupShown) {
            RedPacketStatusRequest redPacketStatusRequest = new RedPacketStatusRequest();
            Map<String, String> params = new HashMap<>();
            params.put("groupid", lanrotixActivity.getLanrotixId());
            params.put("open", "1");
            redPacketStatusRequest.setParams(params);
            redPacketStatusRequest.setRequestQueue(getRequestQueue());
            redPacketStatusRequest.setCallBack(this);
            EventBus.postRequest(redPacketStatusRequest);
        }
    }

    /**
     * 点击首页红包
     */
    public void onRedPacketClick() {
        if (WormholeHelper.isEnabled(791640597)) {
            WormholeHelper.trace("60bc241d67162765914a1552564d26ff");
        }
        // onClick calls this only for a logged-in user. Non-members get a dialog whose positive
        // button runs joinLanrotix and whose cancel button only closes it.
        if (!lanrotixInfo.isMember()) {
            new ZZAlert.Builder(getActivity()).
                    setEditable(false).
                    setTitle("您还不是圈民").
                    setMessage("加入圈子后，才能领取圈子红包").
                    setPositiveButton("加入圈子", new ZZAlert.IOnClickListener() {
                        @Override
                        public void onClick(View v, int which) {
                            if (WormholeHelper.isEnabled(-1044927768)) {
                                WormholeHelper.trace("69481a3cabe6bf1e256dcd225f365e89");
                            }
                            joinLanrotix();
                        }
                    }).setNegativeButton("取消", new ZZAlert.IOnClickListener() {
                @Override
            public void onClick(View v, int which) {
                    if (WormholeHelper.isEnabled(-1593924383)) {
                        WormholeHelper.trace("0c9a71c13d28fb377bc5281914f1778f");
                    }
                }
            }).create().show();

        } else {
            // A click by a member switches to the done state at once, before any page opens.
            redPacketIcon.setVisibility(View.GONE);
            redPacketAnimIcon.setVisibility(View.INVISIBLE);
            redPacketAnimIcon.clearAnimation();
            redPacketDoneIcon.setVisibility(View.VISIBLE);
            // A URL delivered by LanrotixJumpEvent takes priority over the status URL and is used
            // only once. After it is set to null, TextUtils.isEmpty treats it as empty, so later
            // clicks fall back to redPacketInfo's result URL.
            if (!TextUtils.isEmpty(pendingRedPacketUrl)) {
                CaltaNiaUtils.openUrl(getActivity(), pendingRedPacketUrl, null);
                pendingRedPacketUrl = null;
            } else if (redPacketInfo != null) {
                CaltaNiaUtils.openUrl(getActivity(), redPacketInfo.getResultUrl(), null);
            }
        }
    }

    /**
     * 点击规则
     */
    public void onRedPacketRuleClick() {
        if (WormholeHelper.isEnabled(-613499934)) {
            WormholeHelper.trace("ce355757ccd92f47fab4a1e02b7d219c");
        }
        // A non-member gets the same join prompt as onRedPacketClick. Otherwise the result URL
        // opens, the icons stay as they are, and pendingRedPacketUrl is not consumed.
        if (lanrotixInfo != null && !lanrotixInfo.isMember()) {
            new ZZAlert.Builder(getActivity()).
                    setEditable(false).
                    setTitle("您还不是圈民").
                    setMessage("加入圈子后，才能领取圈子红包").
                    setPositiveButton("加入圈子", new ZZAlert.IOnClickListener() {
                        @Override
                        public void onClick(View v, int which) {
                            if (WormholeHelper.isEnabled(94782825)) {
                                WormholeHelper.trace("ec527b76cd2e331a5b5763a6e6cd92c7");
                            }
                            joinLanrotix();
                        }
                    }).setNegativeButton("取消", new ZZAlert.IOnClickListener() {
                @Override
            public void onClick(View v, int which) {
                    if (WormholeHelper.isEnabled(392822908)) {
                        WormholeHelper.trace("f6334ca36cb628d7b659262ee08d6f50");
                    }
                }
            }).create().show();

        } else if (redPacketInfo != null) {
            CaltaNiaUtils.openUrl(getActivity(), redPacketInfo.getResultUrl(), null);
        }
    }

    /**
     * 点击圈民
     */
    public void onMemberEntryClick() {
        if (WormholeHelper.isEnabled(-211705140)) {
            WormholeHelper.trace("2a50c5d75dcf8a0b1ce0721f3315f12f");
        }
        // Members open the member list, which receives the group id and the isMember flag. onClick
        // requires login before calling this.
        if (lanrotixInfo != null && !lanrotixInfo.isMember()) {
            new ZZAlert.Builder(getActivity()).
                    setEditable(false).
                    setTitle("您还不是圈民").
                    setMessage("加入圈子后，就可以跟圈民互动啦").
                    setPositiveButton("加入圈子", new ZZAlert.IOnClickListener() {
                        @Override
                        public void onClick(View v, int which) {
                            if (WormholeHelper.isEnabled(-1633967255)) {
                                WormholeHelper.trace("2ba350830ee836c6759699fddbb50328");
                            }
                            joinLanrotix();
                        }
                    }).setNegativeButton("取消", new ZZAlert.IOnClickListener() {
                @Override
            public void onClick(View v, int which) {
                    if (WormholeHelper.isEnabled(-843887902)) {
                        WormholeHelper.trace("a76fce5ce286a359fb7102aca8a95546");
                    }
                }
            }).create().show();

        } else {
            // The membership flag is read again here and passed to the member activity.
            LanrotixMemberActivity.start(getActivity(), lanrotixActivity.getLanrotixId(), lanrotixInfo.isMember());
        }
    }
    // endregion

    /**
     * 绑定圈子信息
     */
    private void bindLanrotixInfo() {
        if (WormholeHelper.isEnabled(-597254742)) {
            WormholeHelper.trace("28337d36b3945363b79f413200a45ef2");
        }
        // Set on the first bind only, so the stay time traced in onDestroy counts from entry,
        // refreshes included.
        if (enterTime == 0) {
            enterTime = System.currentTimeMillis();
        }
        // The badge starts from the IM logger's count; UnreadCountEvent and the more popup's count
        // listener update it later.
        mUnreadMsgCount = ImStatLogger.getUnreadMsgCount();
        if (mUnreadMsgCount > 0) {
            unreadBadge.setVisibility(View.VISIBLE);
        } else {
            unreadBadge.setVisibility(View.GONE);
        }
        // Background, logo and counts come straight from lanrotixInfo; the logo URL is resized to
        // 100 before loading.
        LanrotixActionHelper.loadLanrotixBackground(coverImage, null, lanrotixInfo.getBackground(), lanrotixActivity.getLanrotixId());
        ImageLoadUtils.loadImage(logoImage, ImageLoadUtils.getResizedUrl(lanrotixInfo.getLogo(), 100));
        titleText.setText(lanrotixInfo.getName());
        goodsCountText.setText(String.format(getString(R.string.j9), LanrotixActionHelper.formatCount(lanrotixInfo.getGoodsCount())));
        memberCountText.setText(String.format(getString(R.string.k2), LanrotixActionHelper.formatCount(lanrotixInfo.getMember())));
        yesterdayGoodsText.setText(String.format(getString(R.string.kv), LanrotixActionHelper.formatCount(lanrotixInfo.getYesterdayGoodsCount())));

        // The whole manager block, with avatar, name, tag or arrow, labels and member photos, is
        // bound only when the manager object exists. Member photos also need a non-null list.
        if (lanrotixInfo.getLanrotixManagerVo() != null) {
            ImageLoadUtils.loadImage(managerPhoto, ImageLoadUtils.getAvatarUrl(lanrotixInfo.getLanrotixManagerVo().getPhoto()));
            managerName.setText(lanrotixInfo.getLanrotixManagerVo().getName());

            // Managers see the tag, which opens the manage page, and others see the arrow, which
            // starts onManagerClick.
            if (lanrotixInfo.getLanrotixManagerVo().isManager()) {
                managerTag.setVisibility(View.VISIBLE);
                managerArrow.setVisibility(View.GONE);
            } else {
                managerTag.setVisibility(View.GONE);
                managerArrow.setVisibility(View.VISIBLE);
            }
            managerLabels.setLabels(0, lanrotixInfo.getLanrotixManagerVo().getUserLabels(), 1, false);
            if (lanrotixInfo.getLanrotixManagerVo().getMemberPhotos() != null) {
                LanrotixActionHelper.showMemberPhotos(getActivity(), memberPhotosLayout, lanrotixInfo.getLanrotixManagerVo().getMemberPhotos());
            }
        }
        // With no carousel data, the visibility of the carousel and its container is left as it
        // was.
        if (lanrotixInfo.getCarouselVos() != null && lanrotixInfo.getCarouselVos().size() > 0) {
            carouselView.setCarouselDatas(lanrotixInfo.getCarouselVos());
            carouselView.showFlipHorizontalPageView();
            carouselView.setVisibility(View.VISIBLE);
            carouselView.setItemClickListener(new IMpwItemListener() {
                @Override
                public void onItemClick(View view, int index, int pos) {
                    if (WormholeHelper.isEnabled(-1979946262)) {
                        WormholeHelper.trace("b0179b96be9166f8049ad13a7a866fbf");
                    }
                    // pos indexes the carousel list held by lanrotixInfo at click time.
                    CarouselVo vo = lanrotixInfo.getCarouselVos().get(pos);
                    Map<String, Object> tempHeader = new HashMap<>();
                    tempHeader.put("title", vo.getTitle());
                    // The banner title travels as a header to the opened page, and the click is
                    // traced with the group id and target URL.
                    CaltaNiaUtils.openUrl(lanrotixActivity, vo.getGoUrl(), tempHeader);

                    TraceUtils.traceTwoParams("pageLanrotix", "lanrotixHomepageBannerClick", "v0", lanrotixActivity.getLanrotixId(), "v1", vo.getGoUrl());
                }
            }, -1);
            carouselContainer.setVisibility(View.VISIBLE);
        }
        // A notice tap sets the busy state, stores the notice's version under "notice_or_rule"
        // plus its type, and requests that setting for the group. The reply clears the busy state
        // and shows a toast only when it has no setting data.
        LanrotixActionHelper.setupNoticeFlipper(lanrotixActivity, noticeFlipper,
                lanrotixInfo.getLanrotixNoticeVos(), new LanrotixActionHelper.NoticeClickListener() {
                    @Override
                    public void onNoticeClick(LanrotixNoticeVo noticeVo) {
                        if (WormholeHelper.isEnabled(-1587234189)) {
                            WormholeHelper.trace("3a54d456c0c532f4098893e0ca8deef7");
                        }
                        setOnBusy(true);
                        if (noticeVo != null) {
                            TraceUtils.traceOneParam("pageLanrotix", "lanrotixHomepageNoticeClick", "v0", noticeVo.getType());

                            // The stored version is keyed by notice type, so each type keeps its
                            // own last seen version.
                            PreferenceUtils.getInstance().setString("notice_or_rule" + noticeVo.getType(), noticeVo.getVersion());
                            LanrotixSettingRequest lanrotixRequest = new LanrotixSettingRequest();
                            Map<String, String> params = new HashMap<>();
                            params.put("type", noticeVo.getType());
                            params.put("groupid", lanrotixActivity.getLanrotixId());
                            lanrotixRequest.setParams(params);
                            lanrotixRequest.setRequestQueue(getRequestQueue());
                            lanrotixRequest.setCallBack(LanrotixHomePageFragment.this);
                            EventBus.postRequest(lanrotixRequest);
                        }
                    }

                    @Override
                    protected Object clone() throws CloneNotSupportedException {
                        if (WormholeHelper.isEnabled(627222207)) {
                            WormholeHelper.trace("8564e3d853993e323d8c4b613208b1a9");
                        }
                        return super.clone();
                    }
                });
    }

    /**
     * 发帖
     */
    public void publishPost() {
        if (WormholeHelper.isEnabled(2036658172)) {
            WormholeHelper.trace("81339ded38a1200828a898ab7f34f3ae");
        }
        // There are three outcomes. Logged out parks action type 6 and opens login. Logged in
        // without membership shows a warning toast. A member sends PublishCheckRequest, whose
        // reply decides in eventCallBackMainThread whether openPublishPage runs. Both traced paths
        // report isBlock as "1" or "0" together with the login state.
        if (UserManager.getInstance().haveLogged()) {
            if (!lanrotixInfo.isMember()) {
                ZZToast.show(lanrotixActivity, "加入圈子后才能发布哦", ToastStyle.WARN).show();
            } else {
                TraceUtils.traceTwoParams("pageLanrotix", "lanrotixHomepagePublishClick", "v0", lanrotixInfo.isBlock() ? "1" : "0", "isLogin", "1");
                PublishCheckRequest publishCheckRequest = new PublishCheckRequest();
                Map<String, String> params = new HashMap<>();
                params.put("groupid", lanrotixActivity.getLanrotixId());
                publishCheckRequest.setParams(params);
                publishCheckRequest.setCallBack(this);
                publishCheckRequest.setRequestQueue(getRequestQueue());
                EventBus.postRequest(publishCheckRequest);
            }
        } else {
            TraceUtils.traceTwoParams("pageLanrotix", "lanrotixHomepagePublishClick", "v0", lanrotixInfo.isBlock() ? "1" : "0", "isLogin", "0");
            AccountChangeEvent event = new AccountChangeEvent();
            event.setActionType(6);
            // AppState.pendingLoginEvent keeps the action type while the login page runs; other
            // login gated taps store their own types the same way.
            AppState.pendingLoginEvent = event;
            if (getActivity() != null) {
                LoginActivity.JumpToLoginActivity(getActivity(), 31);
            }
        }
    }

    private void openPublishPage() {
        if (WormholeHelper.isEnabled(39046484)) {
            WormholeHelper.trace("dad7265f6732cb052cd2e670a5f73363");
        }
        // This runs from the publish check reply, so it first checks that the fragment still has a
        // view. The activity must be a TempBaseActivity for the cast.
        if (getView() != null) {
            String groupId = lanrotixActivity.getLanrotixId();
            PublishCateUtil.startPublish((TempBaseActivity) getActivity(), groupId, "");
        }
    }

    /**
     * 加入圈子
     */
    public void joinLanrotix() {
        if (WormholeHelper.isEnabled(1351709825)) {
            WormholeHelper.trace("5ad486822505d515b495a6c6ef35d407");
        }
        // The join click is traced before the login check, so logged-out taps are counted too.
        // Logged-in users go to the join question page with the invite flag and source from the
        // arguments; everyone else parks action type 2 and opens login.
        TraceUtils.traceOneParam("pageLanrotix", "lanrotixHomepageJoinClick", "v0", lanrotixActivity.getLanrotixId());
        if (UserManager.getInstance().haveLogged()) {
            LanrotixJoinQuestionActivity.start(lanrotixActivity, lanrotixActivity.getLanrotixId(), inviteFlag, fromSource);
            TraceUtils.trace("pageLanrotix", "lanrotixHomepageEnterTopic");
        } else {
            AccountChangeEvent event = new AccountChangeEvent();
            event.setActionType(2);
            AppState.pendingLoginEvent = event;
            if (getActivity() != null) {
                LoginActivity.JumpToLoginActivity(getActivity(), 31);
            }
            TraceUtils.trace("pageLanrotix", "lanrotixHomepageJoinToLogin");
        }
    }

    /**
     * 刷新圈子信息
     *
     * @param lanrotixInfo 圈子信息vo
     */
    public void refreshLanrotixInfo(LanrotixInfoVo lanrotixInfo) {
        if (WormholeHelper.isEnabled(-58720472)) {
            WormholeHelper.trace("1943b52805c793c2af7b2eef50d0e27e");
        }
        // The new data replaces the old one, and the marquee stops before initData requests fresh
        // marquee data and rebinds every section.
        this.lanrotixInfo = lanrotixInfo;
        if (marqueeView != null) {
            marqueeView.marqueeStop();
        }
        initData();
        // Returns the pager to the tab the user last selected, overriding the default that
        // setupGoodsTabs picked. For example, a user on tab 2 pulls to refresh: setupGoodsTabs
        // moves to 0 or to the activity's type, then this moves back to 2.
        if (viewPager != null) {
            viewPager.setCurrentItem(currentPosition);
        }
    }

    /**
     * Used by the chat branch of the manager reply to compare the manager's uid and fill in the
     * chat details.
     */
    public LanrotixInfoVo getLanrotixInfo() {
        if (WormholeHelper.isEnabled(1800062654)) {
            WormholeHelper.trace("03581f4aaad4099630d78da98d659835");
        }
        return lanrotixInfo;
    }

    @Override
    public void onClick(View view) {
        if (WormholeHelper.isEnabled(613662208)) {
            WormholeHelper.trace("82a3298bf87743301a56d3ee17115a58");
        }
        // Dispatch is by view id. i1 and ap7 close the activity, apb and apc open search, apa and
        // ap_ share, s1 and ap8 show the more menu, aov and aox run the manager flow, ap0 opens
        // the manage page, ap1 and ap2 open members, aot and aos open the red packet, aou opens
        // the rules, and aok joins.
        switch (view.getId()) {
            case R.id.i1:
            case R.id.ap7:
                if (lanrotixActivity != null) {
                    lanrotixActivity.finish();
                }
                break;
            case R.id.apb:
            case R.id.apc:
                TraceUtils.trace("pageLanrotix", "lanrotixHomepageSearchClick");
                LanrotixActionHelper.openSearch(lanrotixActivity, lanrotixActivity.getLanrotixId());
                break;
            case R.id.apa:
            case R.id.ap_:
                TraceUtils.trace("pageLanrotix", "lanrotixHomepageShareClick");
                LanrotixActionHelper.share(lanrotixActivity, lanrotixInfo);
                break;
            case R.id.s1:
            case R.id.ap8:
                // Nothing happens until the module menu reply has set popWindowItemVos.
                if (lanrotixActivity != null && popWindowItemVos != null) {
                    if (morePopWindow == null) {
                        morePopWindow = new MorePopWindow(lanrotixActivity, popWindowItemVos);
                        morePopWindow.setOnItemClickListener(new MorePopWindow.OnItemClickListener() {
                            @Override
                            public void onItemClick(PopWindowItemVo popWindowItemVo) {
                                if (WormholeHelper.isEnabled(379734470)) {
                                    WormholeHelper.trace("df3e1ef8396b7fe8cf83729c23e88427");
                                }
                                onMoreItemClick(popWindowItemVo);
                            }
                        });
                        // The popup reports message count changes, and the badge is shown for
                        // counts above zero and hidden otherwise.
                        morePopWindow.setOnMessageCountChangeListener(new MorePopWindow.OnMessageCountChangeListener() {
                            @Override
                            public void MessageCountChange(int messageCount) {
                                if (WormholeHelper.isEnabled(-1878562610)) {
                                    WormholeHelper.trace("2b76c37aaf37e95d1ebe30370603c418");
                                }
                                if (messageCount > 0) {
                                    unreadBadge.setVisibility(View.VISIBLE);
                                } else {
                                    unreadBadge.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                    // The popup is anchored on moreButton even when the tap came from
                    // moreButtonAlt, shifted 15 dp to the left.
                    morePopWindow.showAsDropDown(moreButton, -DensityUtils.dip2px(15.0F), 0);
                }
                break;
            case R.id.aov:
            case R.id.aox:
                TraceUtils.trace("pageLanrotix", "lanrotixHomepageManagerClick");
                if (lanrotixInfo != null && lanrotixInfo.getLanrotixManagerVo() != null) {
                    onManagerClick(lanrotixInfo.getLanrotixManagerVo());
                }
                break;
            case R.id.ap0:
                TraceUtils.traceOneParam("pageLanrotix", "lanrotixHomepageManageClick", "v0", lanrotixActivity.getLanrotixId());
                LanrotixManageFragment.start(lanrotixActivity, lanrotixActivity.getLanrotixId());
                break;
            case R.id.ap1:
            case R.id.ap2:
                TraceUtils.trace("pageLanrotix", "lanrotixHomepageMemberClick");
                // Member taps are login gated. Logged-out taps park action type 10; the blocks
                // below use 8 for the red packet and 9 for the rules.
                if (UserManager.getInstance().haveLogged()) {
                    onMemberEntryClick();
                } else {
                    AccountChangeEvent event = new AccountChangeEvent();
                    event.setActionType(10);
                    AppState.pendingLoginEvent = event;
                    if (getActivity() != null) {
                        LoginActivity.JumpToLoginActivity(getActivity(), 31);
                    }
                }
                break;
            case R.id.aot:
            case R.id.aos:
                if (UserManager.getInstance().haveLogged()) {
                    onRedPacketClick();
                } else {
                    AccountChangeEvent event = new AccountChangeEvent();
                    event.setActionType(8);
                    AppState.pendingLoginEvent = event;
                    if (getActivity() != null) {
                        LoginActivity.JumpToLoginActivity(getActivity(), 31);
                    }
                }
                // This trace runs whether or not the user was logged in, so it counts taps that
                // led to login as well.
                TraceUtils.trace("pageLanrotix", "lanrotixHomepageRedPackageClick");
                break;
            case R.id.aou:
                if (UserManager.getInstance().haveLogged()) {
                    onRedPacketRuleClick();
                } else {
                    AccountChangeEvent event = new AccountChangeEvent();
                    event.setActionType(9);
                    AppState.pendingLoginEvent = event;
                    if (getActivity() != null) {
                        LoginActivity.JumpToLoginActivity(getActivity(), 31);
                    }
                }
                TraceUtils.trace("pageLanrotix", "lanrotixHomepageRedPackageClick");
                break;
            case R.id.aok:
                joinLanrotix();
                break;
            default:
                break;
        }
    }


    @Override
    public void eventCallBack(BaseEvent baseEvent) {
        // All reply handling lives in eventCallBackMainThread; this callback does nothing beyond
        // the trace check.
        if (WormholeHelper.isEnabled(-2132891493)) {
            WormholeHelper.trace("191f04c74941500969d28b663baf45d4");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent baseEvent) {
        if (WormholeHelper.isEnabled(-913692500)) {
            WormholeHelper.trace("4cd43c1b7a3d1bc896e95370c11ac4e9");
        }
        // A fragment created without an activity ignores every reply.
        if (lanrotixActivity == null) {
            return;
        }
        // Each handled reply clears the busy state first, including the ones started by a notice
        // tap or a manager click.
        setOnBusy(false);
        if (baseEvent instanceof LanrotixInfoRequest) {//圈子详情
            // The pull indicator stops even when the response carries no lanrotix info; in that
            // case the page keeps its old data.
            refreshLayout.onRefreshComplete();
            LanrotixInfoRequest homeRequest = (LanrotixInfoRequest) baseEvent;
            // A response without lanrotix info leaves the current page as it is.
            if (homeRequest.getLanrotixInfo() != null) {
                refreshLanrotixInfo(homeRequest.getLanrotixInfo());
            }
        } else if (baseEvent instanceof MarqueeDataRequest) {//跑马灯
            // Marquee data replaces what the view showed and restarts it; refreshLanrotixInfo
            // stopped it before the request went out.
            if (marqueeView != null) {
                MarqueeDataRequest marqueeDataRequest = (MarqueeDataRequest) baseEvent;
                marqueeView.setMarqueeInfoData(marqueeDataRequest.getMarqueeData());
                marqueeView.marqueeStart();
            }
        } else if (baseEvent instanceof LanrotixSettingRequest) {//圈子公告规则
            LanrotixSettingRequest lanrotixRequest = (LanrotixSettingRequest) baseEvent;
            // Only a failed setting request gives feedback; a successful one shows nothing here.
            if (lanrotixRequest.getSettingData() == null) {
                ZZToast.show(lanrotixActivity, lanrotixRequest.getErrMsg(), ToastStyle.ERROR).show();
            }
        } else if (baseEvent instanceof LeaveLanrotixRequest) {//退出圈子结果
            LeaveLanrotixRequest leaveLanrotixRequest = (LeaveLanrotixRequest) baseEvent;
            // Only a result of 1 counts as success and posts LanrotixRefreshEvent2. Any other
            // result shows the error message.
            if (leaveLanrotixRequest.getResult() == 1) {
                // LanrotixRefreshEvent2 is posted for other listeners, and this class does not
                // handle it itself. The success message comes from getMsg, the failure text from
                // getErrMsg.
                EventBus.post(new LanrotixRefreshEvent2());
                ZZToast.show(lanrotixActivity, leaveLanrotixRequest.getMsg(), ToastStyle.SUCCESS).show();
            } else {
                ZZToast.show(lanrotixActivity, leaveLanrotixRequest.getErrMsg(), ToastStyle.ERROR).show();
            }
        } else if (baseEvent instanceof ManagerJoinRequest) {//点击圈主
            ManagerJoinRequest managerJoinRequest = (ManagerJoinRequest) baseEvent;
            final OperationVo operationVo = managerJoinRequest.getOperationVo();
            // A reply without an operation or an operation id is ignored apart from the busy
            // reset.
            if (operationVo == null || operationVo.getOperationId() == null) {
                return;
            } else {
                String operationId = operationVo.getOperationId();
                final LanrotixDialogVo lanrotixDialogVo = operationVo.getLanrotixDialogVo();
                // For goto_join with dialog text, the user confirms first. Either way the join
                // button is clicked only while it is visible, that is, for non-members or
                // logged-out users.
                if (operationId.equals("goto_join")) {//加入圈子
                    if (lanrotixDialogVo != null) {
                        new ZZAlert.Builder(lanrotixActivity).
                                setEditable(false).
                                setTitle(lanrotixDialogVo.getTitle()).
                                setMessage(lanrotixDialogVo.getContent()).
                                setPositiveButton(lanrotixDialogVo.getSure(), new ZZAlert.IOnClickListener() {
                                    @Override
                                    public void onClick(View v, int which) {
                                        if (WormholeHelper.isEnabled(-479289939)) {
                                            WormholeHelper.trace("5fb31d2eaa71462f9f9943829c4da7ba");
                                        }
                                        // performClick runs onClick's join case, which calls
                                        // joinLanrotix.
                                        if (joinButton.getVisibility() == View.VISIBLE) {
                                            joinButton.performClick();
                                        }
                                    }
                                }).setNegativeButton(lanrotixDialogVo.getCancel(), new ZZAlert.IOnClickListener() {
                            @Override
                            public void onClick(View v, int which) {
                                if (WormholeHelper.isEnabled(-2074979479)) {
                                    WormholeHelper.trace("109b3691611fdafa240f80cf36bb605c");
                                }
                                }
                            }).create().show();
                    } else {
                        if (joinButton.getVisibility() == View.VISIBLE) {
                            joinButton.performClick();
                        }
                    }


                } else if (operationId.equals("goto_chat")) {//进入聊天页
                    UserBaseVo chatVo = new UserBaseVo();
                    try {
                        TraceUtils.traceOneParam("pageLanrotix", "lanrotixHomepageGotoManagerChat", "v0", lanrotixActivity.getLanrotixId());

                        // Long.valueOf throws on a uid that is not a number; the catch below logs
                        // it, and no chat opens.
                        chatVo.setUserId(Long.valueOf(managerJoinRequest.getUid()));

                        String chatHint = null;
                        if (getLanrotixInfo() != null && getLanrotixInfo().getLanrotixManagerVo() != null) {
                            // Name, avatar and greeting hint are filled in only when the clicked
                            // uid is the lanrotix manager's. Otherwise the chat opens with just the
                            // user id and a null hint.
                            if (StringUtils.isEqual(getLanrotixInfo().getLanrotixManagerVo().getUid(), managerJoinRequest.getUid())) {
                                chatVo.setUserName(getLanrotixInfo().getLanrotixManagerVo().getName());
                                chatVo.setUserIconUrl(ImageLoadUtils.getAvatarUrl(getLanrotixInfo().getLanrotixManagerVo().getPhoto()));
                                chatHint = getLanrotixInfo().getLanrotixManagerVo().getImMsg();
                            }
                        }
                        // The group id comes from the request's own params, the value
                        // onManagerClick put there.
                        RouterBuilder.create().module("core").page("chat").action("jump")
                                .putObject("CHAT_USER_INSTANCE", chatVo)
                                .putString("CHAT_LANROTIX_ID", managerJoinRequest.getParams().get("groupid"))
                                .putString("key_source", "1")
                                .putString("chat_lanrotix_manager_prompt", chatHint)
                                .open(lanrotixActivity);
                    } catch (Exception e) {
                        Logger.i("Exception " + e);
                    }
                } else if (operationId.equals("kick_30_day") || operationId.equals("join_more") // 剔除或达到30个圈子
                        || operationId.equals("member_limit")) { // 达到圈子容量上限
                    if (lanrotixDialogVo != null) {
                        // The single button shows the cancel text when it is present and the sure
                        // text otherwise, and it only closes the dialog.
                        final String buttonText = !StringUtils.isNullOrEmpty(lanrotixDialogVo.getCancel()) ? lanrotixDialogVo.getCancel() : lanrotixDialogVo.getSure();
                        new ZZAlert.Builder(lanrotixActivity).
                                setEditable(false).
                                setTitle(lanrotixDialogVo.getTitle()).
                                setMessage(lanrotixDialogVo.getContent()).
                                setPositiveButton(buttonText, new ZZAlert.IOnClickListener() {
                                    @Override
                                    public void onClick(View v, int which) {
                                        if (WormholeHelper.isEnabled(1939364460)) {
                                            WormholeHelper.trace("831137759b5a6d93c973adea4e271fb8");
                                        }
                                        // 什么都不用做
                                    }
                                }).setIsShowNegativeButton(View.GONE).create().show(); // 隐藏掉圈子加入失败的alert的按钮
                    }
                    // All three limit cases show the dialog, but member_limit is the only one
                    // without a trace.
                    if ("kick_30_day".equals(operationId)) {
                        TraceUtils.trace("pageLanrotix", "lanrotixHomepageCantJoinForKick");
                    } else if ("join_more".equals(operationId)) {
                        TraceUtils.trace("pageLanrotix", "coterieHomepageCantJoinForOver30");
                    }
                }
            }
        } else if (baseEvent instanceof PublishRedPackageRequest) {//发单人弹出发送红包
            PublishRedPackageRequest publishRedPackageRequest = (PublishRedPackageRequest) baseEvent;
            // The send red packet dialog shows only when both the params and the dialog data are
            // present. The request is posted from the goods select event with popType 2.
            if (publishRedPackageRequest.getPublishDialogVo() != null && publishRedPackageRequest.getPublishRedPackageParamsVo() != null) {
                MenuFactory.showLanrotixPublishRedPackageDialog(lanrotixActivity.getSupportFragmentManager(),
                        publishRedPackageRequest.getPublishRedPackageParamsVo(),
                        publishRedPackageRequest.getPublishDialogVo(),
                        null);
            }
        } else if (baseEvent instanceof LanrotixGoodsMoreMenuRequest) {
            LanrotixGoodsMoreMenuRequest moreMenuRequest = (LanrotixGoodsMoreMenuRequest) baseEvent;
            // Stored for the more buttons; the popup is built from it on the next more tap if none
            // exists yet.
            popWindowItemVos = moreMenuRequest.getPopWindowItemVos();
        } else if (baseEvent instanceof RedPacketStatusRequest) {
            RedPacketStatusRequest redPacketStatusRequest = (RedPacketStatusRequest) baseEvent;
            // Stored before any check, so clicks can still use its result URL when the early
            // return below skips the icons.
            redPacketInfo = redPacketStatusRequest.getRobRedPackageDialogVo();
            if (redPacketInfo != null) {
                // When the activity carries an operation id, icon changes, the popup and the entry
                // time write are all skipped.
                if (lanrotixActivity != null && !StringUtils.isEmpty(lanrotixActivity.getOperationId())) {
                    return;
                }
                // A count of 1 can also trigger the popup, when the last recorded entry was not
                // today and the shown flag is unset. For example, with the entry stored yesterday,
                // the flag false and a count of 1, the dialog opens and the flag becomes true,
                // which blocks it from then on. Counts of 2 or more show the animated icon only.
                if (redPacketInfo.getRedCount() > 0) {
                    redPacketIcon.setVisibility(View.VISIBLE);
                    redPacketAnimIcon.setVisibility(View.VISIBLE);
                    redPacketDoneIcon.setVisibility(View.GONE);
                    LanrotixActionHelper.startRedPacketAnim(redPacketAnimIcon);
                    if (redPacketInfo.getRedCount() == 1 && !DateUtils2.isSameDay(PreferenceUtils.getInstance().getLong("LANROTIX_HOMEPAGE_COME_IN_TIME", 0), System.currentTimeMillis())
                            && !PreferenceUtils.getInstance().getBoolean("LANROTIX_HOMEPAGE_HAS_SHOW_RED_PACKAGE", false)) {
                        MenuFactory.showLanrotixOpenRedPackageDialog(lanrotixActivity.getSupportFragmentManager(), redPacketInfo, new MenuModuleCallBack() {
                            @Override
                            public void callback(MenuCallbackEntity menuCallbackEntity, int callbackType) {
                                if (WormholeHelper.isEnabled(-1141259254)) {
                                    WormholeHelper.trace("8227686acbc4ca276532a4daff72d7a0");
                                }
                            }

                            @Override
                            public void callback(MenuCallbackEntity menuCallbackEntity) {
                                if (WormholeHelper.isEnabled(1659497530)) {
                                    WormholeHelper.trace("2cf9896c91364c5ec32cada45201cd91");
                                }
                                // Position 1 is the dialog's open action; any other position sends
                                // nothing.
                                if (menuCallbackEntity.getPosition() == 1) {
                                    OpenRedPacketRequest openRedPacketRequest = new OpenRedPacketRequest();
                                    Map<String, String> params = new HashMap<>();
                                    params.put("bigredid", redPacketInfo.getRedID());
                                    params.put("groupid", lanrotixActivity.getLanrotixId());
                                    params.put("resultUrl", redPacketInfo.getResultUrl());
                                    openRedPacketRequest.setParams(params);
                                    openRedPacketRequest.setRequestQueue(getRequestQueue());
                                    openRedPacketRequest.setCallBack(LanrotixHomePageFragment.this);
                                    EventBus.postRequest(openRedPacketRequest);
                                }
                            }
                        });
                        redPacketPopupShown = true;
                        PreferenceUtils.getInstance().setBoolean("LANROTIX_HOMEPAGE_HAS_SHOW_RED_PACKAGE", true);
                        TraceUtils.trace("pageLanrotix", "lanrotixHomepageRedPackagePopwinShow");
                    }
                } else if (redPacketInfo.getRedCount() == 0) {
                    redPacketDoneIcon.setVisibility(View.VISIBLE);
                    redPacketIcon.setVisibility(View.GONE);
                    redPacketAnimIcon.setVisibility(View.INVISIBLE);
                }
            }
            // The entry time is written after each status reply that reaches this point, so the
            // next reply's same day check compares against this moment.
            PreferenceUtils.getInstance().putLong("LANROTIX_HOMEPAGE_COME_IN_TIME", System.currentTimeMillis());
        } else if (baseEvent instanceof OpenRedPacketRequest) {
            OpenRedPacketRequest openRedPacketRequest = (OpenRedPacketRequest) baseEvent;
            // Result 1 opens the next page from the reply data, which must be a RedPacketResultVo,
            // and passes the packet id as a header. Any other result shows the error message.
            if (openRedPacketRequest.getResult() == 1) {
                Map<String, Object> tempHeader = new HashMap<>();
                RedPacketResultVo redPacketResultVo = (RedPacketResultVo) openRedPacketRequest.getData();
                tempHeader.put("bigredid", openRedPacketRequest.getParams().get("bigredid"));
                CaltaNiaUtils.openUrl(lanrotixActivity, redPacketResultVo.getNextPage(), tempHeader);
            } else {
                ZZToast.show(lanrotixActivity, openRedPacketRequest.getErrMsg(), ToastStyle.ERROR).show();
            }
        } else if (baseEvent instanceof PublishCheckRequest) {
            PublishCheckRequest publishCheckRequest = (PublishCheckRequest) baseEvent;
            // Only a blacklist flag of 1 blocks publishing; a missing check result lets the
            // publish page open.
            if (publishCheckRequest.getCheckResult() != null && publishCheckRequest.getCheckResult().getIsInBlack() == 1) {
                ZZToast.show(lanrotixActivity, publishCheckRequest.getCheckResult().getDesc(), ToastStyle.ERROR).show();
            } else {
                openPublishPage();
            }
        }
    }

    public void onManagerClick(LanrotixManagerVo managerVo) {
        if (WormholeHelper.isEnabled(-1365029921)) {
            WormholeHelper.trace("9fef8342e73077c339fa5a521ab5537e");
        }

        // A logged-in user with the own uid opens the manage page, and another uid asks the server
        // what to do, handled as ManagerJoinRequest in eventCallBackMainThread. With no uid, the
        // apply page opens when an apply URL exists, and otherwise a no-hire hint is shown. A
        // logged-out user parks action type 1 with the manager object and opens login.
        if (UserManager.getInstance().haveLogged()) {
            if (managerVo != null) {
                if (!TextUtils.isEmpty(managerVo.getUid())) {
                    if (managerVo.getUid().equals(UserInfoHolder.getInstance().getUid())) {
                        LanrotixManageFragment.start(lanrotixActivity, lanrotixActivity.getLanrotixId());
                    } else {
                        // The busy state set here is cleared when the reply reaches
                        // eventCallBackMainThread.
                        setOnBusy(true);
                        ManagerJoinRequest managerJoinRequest = new ManagerJoinRequest();
                        Map<String, String> params = new HashMap<>();
                        params.put("groupid", lanrotixActivity.getLanrotixId());
                        managerJoinRequest.setParams(params);
                        managerJoinRequest.setUid(managerVo.getUid());
                        managerJoinRequest.setRequestQueue(getRequestQueue());
                        managerJoinRequest.setCallBack(this);
                        EventBus.postRequest(managerJoinRequest);
                    }

                } else if (!TextUtils.isEmpty(managerVo.getApplyUrl())) {
                    // The apply URL only selects this branch; its value is not passed to the apply
                    // page.
                    LanrotixApplyStepOneFragment.startStepOne(lanrotixActivity, lanrotixActivity.getLanrotixId(), "0");
                } else if (!TextUtils.isEmpty(managerVo.getNoHireText())) {
                    ZZToast.show(lanrotixActivity, managerVo.getNoHireText(), ToastStyle.HINT).show();
                }

            }
        } else {
            AccountChangeEvent event = new AccountChangeEvent();
            event.setActionType(1);
            event.setData(managerVo);
            AppState.pendingLoginEvent = event;
            if (getActivity() != null) {
                LoginActivity.JumpToLoginActivity(getActivity(), 31);
            }
        }
    }

    public void onMoreItemClick(PopWindowItemVo popWindowItemVo) {
        if (WormholeHelper.isEnabled(-295977418)) {
            WormholeHelper.trace("a6e675a1352a3e51f092c2b6a15355a0");
        }
        if (popWindowItemVo == null || TextUtils.isEmpty(popWindowItemVo.getOperateId())) {
            return;
        }
        // Items "1" and "2" proceed without login, and every other id needs login. Only "51" sets
        // action type 5; other ids leave the type unset here and carry the item as data.
        if (!UserManager.getInstance().haveLogged() && !popWindowItemVo.getOperateId().equals("1") && !popWindowItemVo.getOperateId().equals("2")) {
            AccountChangeEvent event = new AccountChangeEvent();
            if (popWindowItemVo.getOperateId().equals("51")) {
                event.setActionType(5);
            }
            event.setData(popWindowItemVo);
            AppState.pendingLoginEvent = event;
            if (getActivity() != null) {
                LoginActivity.JumpToLoginActivity(getActivity(), 31);
            }
        } else {
            executeMoreItem(popWindowItemVo);
        }
    }

    private void loadModules() {
        if (WormholeHelper.isEnabled(-1004310626)) {
            WormholeHelper.trace("1fa647f814168772d80352e578da9e3b");
        }
        LanrotixGoodsMoreMenuRequest goodsMoreMenuRequest = new LanrotixGoodsMoreMenuRequest();
        Map<String, String> params = new HashMap<>();
        // The reply fills popWindowItemVos, which the more buttons need before they react.
        params.put("modletype", "5");
        params.put("groupid", lanrotixActivity.getLanrotixId());
        goodsMoreMenuRequest.setParams(params);
        goodsMoreMenuRequest.setRequestQueue(getRequestQueue());
        goodsMoreMenuRequest.setCallBack(this);
        EventBus.postRequest(goodsMoreMenuRequest);
    }

    /**
     * 执行动作
     */
    private void executeMoreItem(PopWindowItemVo popWindowItemVo) {
        if (WormholeHelper.isEnabled(-1988721663)) {
            WormholeHelper.trace("5833342540a46380ece4bf99b28ae056");
        }
        if (popWindowItemVo != null && !TextUtils.isEmpty(popWindowItemVo.getOperateId())) {
            // Only item "51" does anything here: it leaves the lanrotix. When getArg is present, a
            // confirm dialog comes first, and that arg must carry a LanrotixDialogVo, which
            // supplies all the dialog text.
            if (popWindowItemVo.getOperateId().equals("51")) {
                if (popWindowItemVo.getArg() != null) {
                    new ZZAlert.Builder(getActivity()).
                            setEditable(false).
                            setTitle(popWindowItemVo.getArg().getLanrotixDialogVo().getTitle()).
                            setMessage(popWindowItemVo.getArg().getLanrotixDialogVo().getContent()).
                            setPositiveButton(popWindowItemVo.getArg().getLanrotixDialogVo().getSure(), new ZZAlert.IOnClickListener() {
                                @Override
                                public void onClick(View v, int which) {
                                    if (WormholeHelper.isEnabled(813542576)) {
                                        WormholeHelper.trace("2c39086932c807005584c00c9e97a1eb");
                                    }
                                    // Confirming sends the leave request; cancel only closes the
                                    // dialog.
                                    requestLeaveLanrotix();
                                }
                            }).setNegativeButton(popWindowItemVo.getArg().getLanrotixDialogVo().getCancel(), new ZZAlert.IOnClickListener() {
                        @Override
                        public void onClick(View v, int which) {
                            if (WormholeHelper.isEnabled(-1742543635)) {
                                WormholeHelper.trace("7e1cc19837e2142ca5aec3575c9152e3");
                            }
                            }
                        }).create().show();
                } else {
                    requestLeaveLanrotix();
                }
            }
        }
    }

    private void requestLeaveLanrotix() {
        if (WormholeHelper.isEnabled(-335301479)) {
            WormholeHelper.trace("98c3698bb9d4c6fcad5e5936994f4086");
        }
        // The result arrives as a LeaveLanrotixRequest. Result 1 posts LanrotixRefreshEvent2 with
        // a success toast, and anything else shows the error.
        LeaveLanrotixRequest leaveLanrotixRequest = new LeaveLanrotixRequest();
        Map<String, String> params = new HashMap<>();
        params.put("groupid", lanrotixActivity.getLanrotixId());
        leaveLanrotixRequest.setParams(params);
        leaveLanrotixRequest.setRequestQueue(getRequestQueue());
        leaveLanrotixRequest.setCallBack(this);
        EventBus.postRequest(leaveLanrotixRequest);
    }

    /**
     * 刷新红包界面
     */
    public void onEvent(ChangeRedPackageEvent lanrotixRefreshEvent3) {
        if (WormholeHelper.isEnabled(-1052909466)) {
            WormholeHelper.trace("e9d642e1028ed2212062b2c690be8b81");
        }
        // Status true shows the available state and starts the animation; false clears the
        // animation and shows the done state. Unlike LanrotixJumpEvent, this leaves
        // pendingRedPacketUrl as it is.
        if (lanrotixRefreshEvent3.isStatus()) {
            redPacketIcon.setVisibility(View.VISIBLE);
            redPacketAnimIcon.setVisibility(View.VISIBLE);
            redPacketDoneIcon.setVisibility(View.GONE);
            LanrotixActionHelper.startRedPacketAnim(redPacketAnimIcon);
        } else {
            redPacketIcon.setVisibility(View.GONE);
            redPacketAnimIcon.setVisibility(View.INVISIBLE);
            redPacketAnimIcon.clearAnimation();
            redPacketDoneIcon.setVisibility(View.VISIBLE);
        }
    }

    public void onEventMainThread(LanrotixGoodsSelectEvent lanrotixGoodsSelectEvent) {
        if (WormholeHelper.isEnabled(2084080468)) {
            WormholeHelper.trace("e227b23e399c35dd1da85f99763f09a9");
        }
        if (viewPager != null && goodsListAdapter != null) {
            // Every tab whose type id is "0" is selected in turn and gets the pending goods, so
            // with several such tabs the last one ends up selected. getItem results must be
            // LanrotixGoodsListFragment instances.
            for (int i = 0; i < lanrotixInfo.getLanrotixGoodsTypeVos().size(); i++) {
                if ("0".equals(lanrotixInfo.getLanrotixGoodsTypeVos().get(i).getTypeId())) {
                    viewPager.setCurrentItem(i);
                    if (goodsListAdapter.getItem(i) != null && lanrotixGoodsSelectEvent.getLanrotixGoodsItemVo() != null) {
                        LanrotixGoodsListFragment fragment = (LanrotixGoodsListFragment) goodsListAdapter.getItem(i);
                        fragment.setPendingGoods(lanrotixGoodsSelectEvent.getLanrotixGoodsItemVo());
                    }
                }
            }
        }

        // popType 2 with params posts PublishRedPackageRequest, whose reply opens the send dialog
        // in eventCallBackMainThread. This runs even when the tab loop above was skipped.
        if (lanrotixGoodsSelectEvent.getPublishRedPackageParamsVo() != null && lanrotixGoodsSelectEvent.getPopType() == 2) {//发圈子红包
            PublishRedPackageRequest publishRedPackageRequest = new PublishRedPackageRequest();
            publishRedPackageRequest.setPublishRedPackageParamsVo(lanrotixGoodsSelectEvent.getPublishRedPackageParamsVo());
            publishRedPackageRequest.setRequestQueue(getRequestQueue());
            publishRedPackageRequest.setCallBack(this);
            EventBus.postRequest(publishRedPackageRequest);
        }
    }

    public void onEventMainThread(LanrotixJumpEvent event) {
        if (WormholeHelper.isEnabled(218687178)) {
            WormholeHelper.trace("3949af5fbbb7e843051f30dc302c6c0a");
        }
        // The event applies only when both group ids are non-empty and equal. It shows the
        // available state and stores the URL that the next red packet click opens instead of the
        // status URL.
        if ((lanrotixActivity != null && !StringUtils.isNullOrEmpty(lanrotixActivity.getLanrotixId()) && !StringUtils.isNullOrEmpty(event.getGroupId()) && lanrotixActivity.getLanrotixId().equals(event.getGroupId()))) {
            redPacketIcon.setVisibility(View.VISIBLE);
            redPacketAnimIcon.setVisibility(View.VISIBLE);
            redPacketDoneIcon.setVisibility(View.GONE);
            redPacketAnimIcon.clearAnimation();
            pendingRedPacketUrl = event.getUrl();
            LanrotixActionHelper.startRedPacketAnim(redPacketAnimIcon);
        }
    }

    public void onEventMainThread(UnreadCountEvent fUnreadEvent) {
        if (WormholeHelper.isEnabled(-1864048810)) {
            WormholeHelper.trace("1bb2cf1a81293add762a28ce5eb8dd91");
        }
        // The total replaces the count rather than adding to it.
        mUnreadMsgCount = fUnreadEvent.getTotalCount();
        updateUnreadBadge();
    }

    private void updateUnreadBadge() {
        if (WormholeHelper.isEnabled(581358612)) {
            WormholeHelper.trace("db31b04b3bc51ec343fcc68f27bdf9ff");
        }

        // Zero or a negative count hides the badge with INVISIBLE, which keeps its space, while
        // bindLanrotixInfo uses GONE.
        if (mUnreadMsgCount <= 0) {
            unreadBadge.setVisibility(View.INVISIBLE);
        } else {
            unreadBadge.setVisibility(View.VISIBLE);
        }
    }

    private void fadeOutAndRemove(final View bubbleView) {
        if (WormholeHelper.isEnabled(-1581800478)) {
            WormholeHelper.trace("be9206986b55826580bc0acee74fdaa0");
        }
        // Fades the bubble from full to zero alpha over 600 ms, then hides it and detaches it from
        // the root view.
        ObjectAnimator animator = ObjectAnimator.ofFloat(bubbleView, "alpha", 1f, 0f);
        animator.setDuration(600);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (WormholeHelper.isEnabled(-2066354774)) {
                    WormholeHelper.trace("7690ef68f349e2539e36a24af2a49f94");
                }
                bubbleView.setVisibility(View.GONE);
                ((ViewGroup) mView).removeView(bubbleView);
            }
        });
        animator.start();
    }

    private void showBubbleGuide() {
        if (WormholeHelper.isEnabled(-1726096787)) {
            WormholeHelper.trace("64ae76c6c862c8225041bf0892492dcb");
        }
        // The flag defaults to true and is cleared before the stub is inflated, so a later bind
        // skips this block and the ViewStub is never inflated twice.
        if (PreferenceUtils.getInstance().getBoolean("key_lanrotix_bubble_guide_show", true)) {
            PreferenceUtils.getInstance().setBoolean("key_lanrotix_bubble_guide_show", false);
            final View bubbleView = ((ViewStub) mView.findViewById(R.id.apf)).inflate();
            // The bubble bobs 16 px up and back. REVERSE mode with a repeat count of 9 gives 10
            // runs of 1000 ms, about 10 s in all, and it ends at the start position because the
            // last run moves back down.
            final ObjectAnimator bubbleAnimator = ObjectAnimator.ofFloat(bubbleView, "translationY", 0, -16);
            bubbleAnimator.setRepeatMode(ValueAnimator.REVERSE);
            bubbleAnimator.setDuration(1000);
            bubbleAnimator.setRepeatCount(9);
            bubbleAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    if (WormholeHelper.isEnabled(1343038841)) {
                        WormholeHelper.trace("bb7a96266e48aac145674c5806b11d1b");
                    }
                    fadeOutAndRemove(bubbleView);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (WormholeHelper.isEnabled(1957689847)) {
                        WormholeHelper.trace("86d0f83d4c7e70c88ebaafb9335becd0");
                    }
                    fadeOutAndRemove(bubbleView);
                }
            });
            // A tap cancels the bob; both the cancel and the end callbacks lead to
            // fadeOutAndRemove.
            bubbleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WormholeHelper.isEnabled(5408143)) {
                        WormholeHelper.trace("6de01c64bc6fbcfbe9d7e0ae92e03089");
                    }
                    bubbleAnimator.cancel();
                }
            });
            bubbleAnimator.start();
        }
    }

}
