/*
 * Runs the home page of one lanrotix. onCreateView binds the views, builds the floating-button
 * fades and a 100 ms timer, reads the mandatory LanrotixInfoVo from the arguments, and fills the
 * header, carousel, notice, recommendations and type tabs from it. Each server call (info refresh,
 * marquee, more menu, red packet status and opening, leave, publish check, manager contact,
 * location) is posted through EventProxy with this fragment as callback, and the replies come back
 * in eventCallBackMainThread, which branches on the request class. A successful info reply goes
 * through setLanrotixInfo and initData again, so most of the page is rebuilt on every refresh.
 * Scrolling blends the title bar, cross-fades paired icons and hides the join or publish button,
 * which the timer-driven handler fades back after 500 ms without scrolling.
 */
package com.dortefen.ralsavex.lanrotix.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZAlert;
import com.dortefen.ralsavex.components.carousel.CarouselView;
import com.dortefen.ralsavex.components.pulltorefresh.LanrotixPullToRefresh;
import com.dortefen.ralsavex.lanrotix.event.LanrotixGoodsMoreMenuRequest;
import com.dortefen.ralsavex.lanrotix.event.LanrotixGoodsSelectEvent;
import com.dortefen.ralsavex.lanrotix.event.LanrotixInfoRequest;
import com.dortefen.ralsavex.lanrotix.event.LanrotixJoinEvent;
import com.dortefen.ralsavex.lanrotix.event.LanrotixRefreshEvent2;
import com.dortefen.ralsavex.lanrotix.event.LanrotixScrollState;
import com.dortefen.ralsavex.lanrotix.event.LeaveLanrotixRequest;
import com.dortefen.ralsavex.lanrotix.event.ManagerJoinRequest;
import com.dortefen.ralsavex.lanrotix.event.MarqueeDataRequest;
import com.dortefen.ralsavex.lanrotix.event.OpenRedPacketRequest;
import com.dortefen.ralsavex.lanrotix.event.PublishCheckRequest;
import com.dortefen.ralsavex.lanrotix.event.PublishRedPackageRequest;
import com.dortefen.ralsavex.lanrotix.event.RedPacketStatusRequest;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixHomePageActivityV2;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixJoinQuestionActivity;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixMemberActivity;
import com.dortefen.ralsavex.lanrotix.adapter.LanrotixHomePageTypeAdapter;
import com.dortefen.ralsavex.lanrotix.adapter.RecommendGroupAdapter;
import com.dortefen.ralsavex.lanrotix.helper.LanrotixActionHelper;
import com.dortefen.ralsavex.lanrotix.view.LanrotixMarqueeView;
import com.dortefen.ralsavex.lanrotix.view.MorePopWindow;
import com.dortefen.ralsavex.lanrotix.view.RedPackageView;
import com.dortefen.ralsavex.view.scroll.ScrollHelper;
import com.dortefen.ralsavex.lanrotix.view.scrolllayout.ScrollLayout;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixDialogVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixInfoVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixManagerVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixNoticeRuleVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixNoticeVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixRobRedPackageDialogVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixShowDataVo;
import com.dortefen.ralsavex.lanrotix.vo.OperationVo;
import com.dortefen.ralsavex.lanrotix.vo.PopWindowItemVo;
import com.dortefen.ralsavex.lanrotix.vo.PublishRedPackageParamsVo;
import com.dortefen.ralsavex.lanrotix.vo.RedPacketResultVo;
import internal.app.core.event.LocationEvent;
import com.dortefen.ralsavex.event.lanrotix.LanrotixJumpEvent;
import com.dortefen.ralsavex.event.lanrotix.UnreadCountEvent;
import com.dortefen.ralsavex.event.login.AccountChangeEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.infra.log.core.Logger;
import com.dortefen.ralsavex.utils.AppState;
import com.dortefen.ralsavex.utils.DateUtils2;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.PreferenceUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StatusBarUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.UserInfoHolder;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.utils.publish.PublishCateUtil;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.CarouselVo;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.publish.LanrotixRedPackageVo;
import com.dortefen.ralsavex.webview.CaltaNiaUtils;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.module.im.common.utils.ImStatLogger;
import com.ralsavex.uilib.common.HackyViewPager;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.dialog.config.DialogButtonConfig;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.result.DialogResult;
import com.ralsavex.uilib.dialog.core.DialogBuilder;
import com.ralsavex.uilib.dialog.core.DialogCallback;
import com.ralsavex.uilib.imageutil.ImageLoadUtils;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.label.ZZLabelsLinearLayoutV2;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.util.display.DisplayUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * 圈子首页
 */
public class LanrotixHomePageFragmentV2 extends BaseFragment implements View.OnClickListener, ScrollLayout.OnScrollListener, EventCallback {
    /**
     * Start and end colours of the title bar blend in onScroll. Both are white: the first has a
     * zero alpha byte and is fully transparent, the second is fully opaque.
     */
    private final int whiteColor = 0x00FFFFFF;
    private final int endColor = 0xFFFFFFFF;
    // 0已隐藏 1已显示
    private int animState = 1;
    /**
     * Refreshed by showTopBarOut on every scroll. The handler compares it with the clock and fades
     * the floating button back only once more than 500 ms have passed since the last scroll.
     */
    private long lastScrollTime;
    /**
     * These four 500 ms alpha animators are built in initAnimator. The title pair animates
     * joinButton and the icon pair animates publishButton. Their end listeners are the only place
     * animState changes, so the state flips only when a fade finishes, and while one runs the
     * guards rely on isRunning.
     */
    private ValueAnimator titleFadeIn;
    private ValueAnimator titleFadeOut;
    private ValueAnimator iconFadeIn;
    private ValueAnimator iconFadeOut;
    /**
     * Optional argument, passed on to LanrotixHomePageTypeAdapter each time the type tabs are
     * built.
     */
    private String infoId;

    /**
     * The data behind the whole page. readArguments sets it from the arguments, and
     * setLanrotixInfo replaces it after each successful info reply. Many methods read it without a
     * null check, so it must be set before any of them can run.
     */
    private LanrotixInfoVo lanrotixInfo;
    /**
     * When true, onCreateView calls joinLanrotix once, after the page has been filled in.
     */
    private boolean needOpenTopic;
    /**
     * Forwarded as isInvite to LanrotixJoinQuestionActivity by openJoinQuestion.
     */
    private String inviteFlag = "0";        //是否为邀请
    /**
     * Read from the keyFrom argument and forwarded to the join question page as fromPage.
     */
    private String fromPage;
    private String fromWhichModule;
    /**
     * Sent as publishFromSource when jumpToPublish takes the M page branch.
     */
    private String type;
    /**
     * When true, onCreateView calls publishTopic as its last step, after any requested join.
     */
    private boolean tuneUpPublish;
    /**
     * Gate for showNoticeRuleIfNeeded. It defaults to true, so the notice dialog can appear unless
     * the caller passes false.
     */
    private boolean introductionShow = true;
    /**
     * Set once the open-red-packet dialog has been shown. From then on requestRedPackageInfo sends
     * no status request from this fragment, and that includes later refreshes.
     */
    private boolean redPackageShown;
    /**
     * sectionId, lanrotixLabel, activityId, descHint, sectionNote, flexibleConfig and
     * activityTitle are only read in jumpToPublish's M page branch, where each one is forwarded to
     * the publish page.
     */
    private String sectionId;
    private String lanrotixLabel;
    private String activityId;
    private String descHint;
    private String sectionNote;
    /**
     * Kept as a string. jumpToPublish parses it into an int and falls back to 0 when it is empty
     * or not a number: "3" gives 3, "x" gives 0.
     */
    private String flexibleConfig;
    private String activityTitle;
    /**
     * Latest red packet status from RedPacketStatusRequest, possibly null. Its result URL is the
     * fallback target of onRedPackageClick when no URL from LanrotixJumpEvent is pending.
     */
    private LanrotixRobRedPackageDialogVo robRedPackageInfo;
    /**
     * Chooses the branch in jumpToPublish: the router with all section arguments, or
     * PublishCateUtil with the published URL.
     */
    private boolean fromMPage;
    /**
     * Optional argument. When its pop type is 2, initData passes its publish parameters to
     * handlePublishParams.
     */
    private LanrotixRedPackageVo redPackageInfo;

    /**
     * The host, cast in onCreateView. It supplies the lanrotix id used by nearly every request.
     * When it is null no view was created, and eventCallBackMainThread drops all replies.
     */
    private LanrotixHomePageActivityV2 activity;
    private View rootView;
    /**
     * Title bar views. Each action has a base icon and a Top icon; onScroll cross-fades the pair
     * as the header scrolls away, and onClick handles both ids of a pair in the same case.
     */
    private View titleBar;
    private ZZImageView backButton;
    private ZZImageView backButtonTop;
    private ZZImageView shareButton;
    private ZZImageView shareButtonTop;
    private ZZImageView searchButton;
    private ZZImageView searchButtonTop;
    private ZZImageView moreButton;
    private ZZImageView moreButtonTop;
    private ZZImageView manageButton;
    private ZZImageView manageButtonTop;
    /**
     * Shown while unread messages exist. It is updated from ImStatLogger in fillLanrotixInfo, from
     * UnreadCountEvent, and from the more popup's count listener.
     */
    private ZZTextView unreadBadge;
    /**
     * Sits under the title bar. Its colour blends from transparent to a fixed grey in onScroll.
     */
    private ZZView divider;

    /**
     * Its measured height bounds the scroll range over which onScroll blends the title bar.
     */
    private View headerView;
    /**
     * A pull gesture re-sends the info request. Its refreshable view is the ScrollLayout kept in
     * scrollLayout.
     */
    private LanrotixPullToRefresh pullToRefresh;
    /**
     * Reports offsets to onScroll and is told which tab fragment is the current scrollable
     * container whenever the selected tab changes.
     */
    private ScrollLayout scrollLayout;
    private ZZSimpleDraweeView coverImage;
    private View coverView;
    private ZZSimpleDraweeView logoImage;
    private ZZTextView nameText;
    private ZZImageView memberBadge;
    private ZZSimpleDraweeView levelImage;
    private ZZTextView goodsCountText;
    private ZZTextView memberCountText;
    private View yesterdayDivider;
    private ZZTextView yesterdayGoodsText;
    private View managerAvatarView;
    private ZZSimpleDraweeView managerAvatar;
    private ZZTextView managerName;
    private ZZTextView managerTag;
    private View applyEntryView;
    private ZZLabelsLinearLayoutV2 managerLabels;
    private ZZFrameLayout memberPhotosLayout;
    private View noticeEntry;
    private SimpleDraweeView noticeIcon;
    private ImageView noticeEmptyIcon;
    private ZZTextView noticeText;
    private View recommendLayout;
    private ZZRecyclerView recommendList;
    private ZZLinearLayout carouselLayout;
    private CarouselView carouselView;

    private TabLayout typeTabLayout;
    private HackyViewPager typeViewPager;
    private LanrotixHomePageTypeAdapter typeAdapter;
    /**
     * Index of the selected type tab. The tab listener updates it and setLanrotixInfo moves the
     * pager back to it after a refresh.
     */
    private int mCurrentPosition = 0;
    /**
     * Unread count last seen. It is not cleared between updates, so refreshUnreadBadge shows
     * whatever the latest source reported.
     */
    private int mUnreadMsgCount = 0;
    /**
     * Created on the first tap of a more button that comes after popWindowItemVos has arrived.
     * Later taps reuse it with the item list it was created with.
     */
    private MorePopWindow morePopWindow;
    /**
     * Filled from LanrotixGoodsMoreMenuRequest's reply. While it is null the more buttons do
     * nothing.
     */
    private ArrayList<PopWindowItemVo> popWindowItemVos;

    private LanrotixMarqueeView marqueeView;
    private View redPackageEntry;
    private RedPackageView redPackageView;
    /**
     * A red packet URL delivered by LanrotixJumpEvent and waiting for the next red packet click.
     * Empty or null means none is pending.
     */
    private String pendingRedPackageUrl = "";
    private ZZImageView publishButton;
    private ZZTextView joinButton;

    /**
     * Its messages are handled on the thread that created the fragment. It holds the fragment only
     * through a weak reference.
     */
    private LanrotixHomeHandler handler = new LanrotixHomeHandler(this);
    /**
     * One Timer thread for the fragment's life. initAnimator schedules task on it and onDestroy
     * cancels it; a cancelled Timer cannot be scheduled again.
     */
    private final Timer timer = new Timer();
    /**
     * Ticks every 100 ms. Each tick asks the handler to check whether the floating button should
     * fade back in.
     */
    private TimerTask task = new TimerTask() {

        public void run() {
            if (Wormhole.check(1368854225)) {
                Wormhole.hook("24b55a216ace9c55fabe69c61fdaceb4");
            }
            // Runs on the Timer's own background thread. It only posts an empty message, so the
            // animator checks and starts in LanrotixHomeHandler happen on the handler's thread
            // instead of here.
            android.os.Message message = android.os.Message.obtain();
            handler.sendMessage(message);
        }
    };

    /**
     * Pull-to-refresh re-sends the info request. eventCallBackMainThread stops the spinner when
     * the reply arrives and replaces the page data only when the reply carries info.
     */
    private PullToRefreshBase.OnRefreshListener<ScrollLayout> mOnRefreshListener = new PullToRefreshBase.OnRefreshListener<ScrollLayout>() {

        @Override
        public void onRefresh(PullToRefreshBase<ScrollLayout> refreshView) {
            if (Wormhole.check(-1149519499)) {
                Wormhole.hook("63570b278191722b2964178c6ff0b676");
            }
            requestLanrotixInfo();
        }
    };
    /**
     * Stays 0 until the first fillLanrotixInfo. onDestroy reports the time elapsed since then.
     */
    private long enterTime;

    /**
     * The current info, which a refresh may have replaced. The manager chat branch uses it to fill
     * in the chat partner's name, avatar and prompt.
     */
    public LanrotixInfoVo getLanrotixInfo() {
        if (Wormhole.check(-1344330752)) {
            Wormhole.hook("d72707fd5736f202d29dd12ac6a1b802");
        }
        return lanrotixInfo;
    }

    /**
     * Opens the member list for this lanrotix and passes whether the current user is a member. It
     * is reached by tapping the member photos.
     */
    public void openMemberList() {
        if (Wormhole.check(-1075063179)) {
            Wormhole.hook("5db760af9118dbe5023da878097fda05");
        }
        // lanrotixInfo must be set before this is called.
        LanrotixMemberActivity.start(getActivity(),
                activity.getLanrotixId(), lanrotixInfo.isMember());
    }

    /**
     * Receives the timer's empty messages and restores the floating button once scrolling has
     * stopped. Thanks to the weak reference, queued messages do not keep a destroyed fragment
     * alive, and a collected fragment is skipped.
     */
    private static class LanrotixHomeHandler extends Handler {
        private final WeakReference<LanrotixHomePageFragmentV2> activityRef;

        public LanrotixHomeHandler(LanrotixHomePageFragmentV2 lanrotixHomePageFragmentV2) {
            activityRef = new WeakReference<>(lanrotixHomePageFragmentV2);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            if (Wormhole.check(-391671177)) {
                Wormhole.hook("ad5a78ef690b64c9c19c2a41f7fef1ca");
            }

            super.handleMessage(msg);
            // Needs all of these: the fragment is still alive, more than 500 ms have passed since
            // lastScrollTime, neither fade-in is running, and animState is 0 (hidden). Example:
            // after a scroll at time t, ticks up to t+500 do nothing and the first later tick
            // starts the fade. After that the running fade blocks repeats, and its end sets
            // animState to 1.
            if (activityRef.get() != null && System.currentTimeMillis() - activityRef.get().lastScrollTime > 500
                    && !activityRef.get().titleFadeIn.isRunning()
                    && !activityRef.get().iconFadeIn.isRunning() && activityRef.get().animState == 0) {
                activityRef.get().showTopBarIn();
            }
        }
    }

    /**
     * Fades the join or publish button back in, and only when neither fade-in is running and the
     * button is marked hidden. The timer handler calls it, and so does a LanrotixScrollState with
     * status 0.
     */
    private void showTopBarIn() {
        if (Wormhole.check(-471734411)) {
            Wormhole.hook("3d75813c26f768a13f17b1d0f6728cf2");
        }
        // Which view fades depends on the same login-and-member test as
        // updateJoinPublishVisibility: members get publishButton, everyone else joinButton.
        // lanrotixInfo must already be set.
        if (titleFadeIn != null && !titleFadeIn.isRunning() && iconFadeIn != null && !iconFadeIn.isRunning() && animState == 0) {
            if (UserManager.getInstance().haveLogged() && lanrotixInfo.isMember()) {
                iconFadeIn.start();
            } else {
                titleFadeIn.start();
            }
        }
    }

    /**
     * Called on every scroll event and for a LanrotixScrollState with any status but 0. It always
     * refreshes lastScrollTime, which pushes the fade-in back, but starts a fade-out only while
     * the button is marked shown and no fade-out runs, so a burst of scroll events starts a single
     * fade.
     */
    public void showTopBarOut() {
        if (Wormhole.check(1332488010)) {
            Wormhole.hook("76f429ddae004712adc0b1f52f7f2f8a");
        }
        lastScrollTime = System.currentTimeMillis();
        if (titleFadeOut != null && !titleFadeOut.isRunning() && iconFadeOut != null && !iconFadeOut.isRunning() && animState == 1) {
            // Fades whichever button updateJoinPublishVisibility made visible, chosen by the same
            // login and membership test.
            if (UserManager.getInstance().haveLogged() && lanrotixInfo.isMember()) {
                iconFadeOut.start();
            } else {
                titleFadeOut.start();
            }
        }
    }

    /**
     * Builds the fades and starts the timer. The animators capture joinButton and publishButton at
     * this point, so initView must run first, or they would target null views.
     */
    private void initAnimator() {
        if (Wormhole.check(439612530)) {
            Wormhole.hook("647e4a756f069e2ad379e12905d92a63");
        }
        titleFadeIn = ObjectAnimator.ofFloat(joinButton, "alpha", 0, 1);
        titleFadeIn.setDuration(500);
        titleFadeIn.addListener(new AnimatorListenerAdapter() {


            public void onAnimationEnd(Animator animation) {
                if (Wormhole.check(825020322)) {
                    Wormhole.hook("87c9699c6d7371527cd48f6dd07c0e71");
                }
                super.onAnimationEnd(animation);
                // A finished fade-in marks the button shown, which lets the next scroll start a
                // fade-out.
                animState = 1;
            }
        });
        iconFadeIn = ObjectAnimator.ofFloat(publishButton, "alpha", 0, 1);
        iconFadeIn.setDuration(500);
        iconFadeIn.addListener(new AnimatorListenerAdapter() {


            public void onAnimationEnd(Animator animation) {
                if (Wormhole.check(1404056537)) {
                    Wormhole.hook("d6f78c5c4ecfe5009370640a4f71766b");
                }
                super.onAnimationEnd(animation);
                animState = 1;
            }
        });
        titleFadeOut = ObjectAnimator.ofFloat(joinButton, "alpha", 1, 0);
        titleFadeOut.setDuration(500);
        titleFadeOut.addListener(new AnimatorListenerAdapter() {


            public void onAnimationEnd(Animator animation) {
                if (Wormhole.check(-970383581)) {
                    Wormhole.hook("64f4df94e15f9296894813ac1b7046b4");
                }
                super.onAnimationEnd(animation);
                // 0 marks the button hidden, which lets the handler's next tick fade it back in
                // once 500 ms have passed without scrolling.
                animState = 0;
            }
        });
        iconFadeOut = ObjectAnimator.ofFloat(publishButton, "alpha", 1, 0);
        iconFadeOut.setDuration(500);
        iconFadeOut.addListener(new AnimatorListenerAdapter() {


            public void onAnimationEnd(Animator animation) {
                if (Wormhole.check(-1615252910)) {
                    Wormhole.hook("8e6d645ad1f3001e735f4bda8974528d");
                }
                super.onAnimationEnd(animation);
                animState = 0;
            }
        });
        // Starts at once and repeats every 100 ms until onDestroy cancels the timer. It is
        // scheduled before readArguments sets lanrotixInfo. That order holds up only because
        // animState starts at 1, so showTopBarIn, which reads lanrotixInfo, is not reached until a
        // fade-out has set the state to 0.
        timer.schedule(task, 0, 100);
    }

    /**
     * Fills the page from lanrotixInfo and sends follow-up requests for the marquee, the more menu
     * and the red packet status. Their replies arrive later in eventCallBackMainThread.
     */
    public void initData() {
        if (Wormhole.check(100198477)) {
            Wormhole.hook("3092813506d6ae7f4fa86b722e6a01ac");
        }
        // Called at creation and again after every refresh through setLanrotixInfo. Without data or
        // a host activity it does nothing.
        if (lanrotixInfo == null || activity == null) {
            return;
        }

        // Sent on every call, so each refresh also asks again for the marquee and the menu items.
        // setLanrotixInfo stops the running marquee first, and the reply restarts it.
        requestMarqueeData();
        loadMoreMenuItems();
        fillLanrotixInfo();
        setupTypeTabs();
        updateJoinPublishVisibility();
        // The red packet status is requested only when the host allows joining, and
        // requestRedPackageInfo also skips it once the dialog has been shown.
        if (activity.isJoinAllowed()) {
            requestRedPackageInfo();
        }
        // Only pop type 2 is handled here. Other values, and a missing red packet argument, skip
        // this step.
        if (redPackageInfo != null && redPackageInfo.getPopType() == 2) {
            handlePublishParams(redPackageInfo.getPublishRedPackageParamsVo());
        }
    }

    /**
     * Sizes the carousel to the screen width minus its horizontal margins, at a 5:1 ratio.
     * Example: a 1080 px screen with 30 px margins on each side gives 1020 by 204.
     */
    private void adjustCarouselSize() {
        if (Wormhole.check(901007387)) {
            Wormhole.hook("d18ad73d3214d3bbfe7a098e798270fb");
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) carouselView.getLayoutParams();
        layoutParams.width = DensityUtils.getScreenWidth(getActivity()) - layoutParams.leftMargin - layoutParams.rightMargin;
        // Integer division rounds the height down: a width of 1023 gives 204.
        layoutParams.height = layoutParams.width * 1 / 5;
        carouselView.setWH(layoutParams.width, layoutParams.height);
    }

    /**
     * Runs joinLanrotix once at creation when the caller set needOpenTopic. That path may lead to
     * login or a location request rather than straight to the join questions.
     */
    private void openTopicIfRequested() {
        if (Wormhole.check(1886963993)) {
            Wormhole.hook("d9a6c4a2c85d1d3be1efea36c8cb0711");
        }
        if (needOpenTopic) {
            joinLanrotix();
        }
    }

    /**
     * Runs publishTopic at creation when the caller set isTuneUpPublish. Login and membership are
     * still checked there, and a member still waits for the server's publish check.
     */
    private void startTuneUpPublish() {
        if (Wormhole.check(878034595)) {
            Wormhole.hook("5a3c800b4ceae25cfbfde284b68ed557");
        }
        if (tuneUpPublish) {
            publishTopic();
        }
    }

    /**
     * Hands the title bar and scroll layout to LanrotixActionHelper for setup. onCreateView calls
     * it after readArguments and before initData.
     */
    private void setupTitleBarOffset() {
        if (Wormhole.check(1977527317)) {
            Wormhole.hook("ecd0eb22692392f990e251522dc5b3e1");
        }
        LanrotixActionHelper.setupTitleBar(activity, titleBar, scrollLayout);
    }

    /**
     * Requests the items of the more popup, and the reply fills popWindowItemVos. The three empty
     * strings and "5" are passed to the request as they are.
     */
    private void loadMoreMenuItems() {
        if (Wormhole.check(150229969)) {
            Wormhole.hook("83c53c1513436b7d7ae60c4f8c7c7556");
        }
        LanrotixGoodsMoreMenuRequest request = LanrotixGoodsMoreMenuRequest.create(
                activity.getLanrotixId(), "", "", "", "5");
        request.setRequestQueue(getRequestQueue());
        request.setCallBack(this);
        EventProxy.post(request);
    }

    /**
     * Builds one LanrotixShowDataVo for each priority in the stored allPriority preference, each
     * with its own stored max and min id, and then requests marquee data. Example: allPriority
     * "a,b" reads the keys a_maxId, a_minId, b_maxId and b_minId. An empty preference sends an
     * empty list.
     */
    private void requestMarqueeData() {
        if (Wormhole.check(-406998553)) {
            Wormhole.hook("5799e4eeef7c5cd08902a73e39370a9b");
        }
        String allPriority = PreferenceUtils.getInstance().getString("allPriority", "");
        ArrayList<LanrotixShowDataVo> dataVos = new ArrayList<>();
        if (!TextUtils.isEmpty(allPriority)) {
            // split drops trailing empty entries, so "a,b," still yields two priorities.
            String[] priorities = allPriority.split(",");
            if (priorities != null) {
                for (int i = 0; i < priorities.length; i++) {
                    LanrotixShowDataVo dataVo = new LanrotixShowDataVo();
                    dataVo.setPriority(priorities[i]);
                    // An id that was never stored is sent as an empty string.
                    dataVo.setMaxid(PreferenceUtils.getInstance().getString(priorities[i] + "_maxId", ""));
                    dataVo.setMinid(PreferenceUtils.getInstance().getString(priorities[i] + "_minId", ""));
                    dataVos.add(dataVo);
                }

            }
        }

        // The reply is handled in eventCallBackMainThread, which hands the data to marqueeView and
        // starts it.
        MarqueeDataRequest request = MarqueeDataRequest.create(activity.getLanrotixId(), dataVos);
        request.setRequestQueue(getRequestQueue());
        request.setCallBack(this);
        EventProxy.post(request);
    }

    /**
     * Only a logged-in member sees publishButton. Every other user, logged out or not a member,
     * sees joinButton. The member case also tries the one-time bubble guide.
     */
    private void updateJoinPublishVisibility() {
        if (Wormhole.check(1730894441)) {
            Wormhole.hook("567ae825a959562c8e0bec2fa833c995");
        }
        if (UserManager.getInstance().haveLogged()) {
            if (lanrotixInfo.isMember()) {
                publishButton.setVisibility(View.VISIBLE);
                joinButton.setVisibility(View.GONE);
                // The guide's preference flag stops later calls from showing anything, so running
                // this on every refresh shows the bubble at most once.
                showBubbleGuide();
            } else {
                publishButton.setVisibility(View.GONE);
                joinButton.setVisibility(View.VISIBLE);
            }
        } else {
            publishButton.setVisibility(View.GONE);
            joinButton.setVisibility(View.VISIBLE);
        }
    }

    private void requestRedPackageInfo() {
        if (Wormhole.check(-890165649)) {
            Wormhole.hook("8c1984a57f48282c11fe2ea693785fd3");
        }
        // Once the dialog has been shown by this fragment, further status requests are skipped.
        if (!redPackageShown) {
            RedPacketStatusRequest request = RedPacketStatusRequest.create(activity.getLanrotixId());
            request.setRequestQueue(getRequestQueue());
            request.setCallBack(this);
            EventProxy.post(request);
        }
    }

    /**
     * Copies the display fields of lanrotixInfo into the header, manager, notice, carousel and
     * recommendation views. It runs on the first fill and again after every refresh.
     */
    private void fillLanrotixInfo() {
        if (Wormhole.check(157781751)) {
            Wormhole.hook("5c19c6567ad46203c8d3f7bd4a3b14ec");
        }
        // Set on the first load only, so the show-time trace in onDestroy measures from entry,
        // refreshes included.
        if (enterTime == 0) {
            enterTime = System.currentTimeMillis();
        }
        // Reads the unread count directly from ImStatLogger. Later changes arrive through
        // UnreadCountEvent and the more popup's listener.
        mUnreadMsgCount = ImStatLogger.getUnreadCount();
        if (mUnreadMsgCount > 0) {
            unreadBadge.setVisibility(View.VISIBLE);
        } else {
            unreadBadge.setVisibility(View.GONE);
        }

        LanrotixActionHelper.loadBackground(coverImage, coverView, lanrotixInfo.getBackground(), activity.getLanrotixId());

        // The logo is requested at 70 dp square, converted to device pixels.
        ImageLoadUtils.loadResized(logoImage, lanrotixInfo.getLogo(),
                DisplayUtils.getInstance().dp2px(70),
                DisplayUtils.getInstance().dp2px(70));
        nameText.setText(lanrotixInfo.getName());
        if (lanrotixInfo.isMember()) {
            memberBadge.setVisibility(View.VISIBLE);
        }
        ImageLoadUtils.load(levelImage, lanrotixInfo.getLevelPic());
        // Counts go through LanrotixActionHelper.formatCount before they are put into the string
        // resources j9 and k2.
        goodsCountText.setText(String.format(getString(R.string.j9), LanrotixActionHelper.formatCount(lanrotixInfo.getGoodsCount())));
        memberCountText.setText(String.format(getString(R.string.k2), LanrotixActionHelper.formatCount(lanrotixInfo.getMember())));
        // Yesterday's count and its divider appear only from 10 upward: 9 hides both and 10 shows
        // them.
        if (lanrotixInfo.getYesterdayGoodsCount() < 10) {
            yesterdayGoodsText.setVisibility(View.GONE);
            yesterdayDivider.setVisibility(View.GONE);
        } else {
            yesterdayGoodsText.setText(String.format(getString(R.string.kv), LanrotixActionHelper.formatCount(lanrotixInfo.getYesterdayGoodsCount())));
            yesterdayGoodsText.setVisibility(View.VISIBLE);
            yesterdayDivider.setVisibility(View.VISIBLE);
        }
        // The manage entry appears only when getIsManager is exactly 1.
        if (lanrotixInfo.getIsManager() == 1) {
            manageButton.setVisibility(View.VISIBLE);
            manageButtonTop.setVisibility(View.VISIBLE);
        }
        // The carousel section appears only when there is at least one item.
        if (lanrotixInfo.getCarouselVos() != null && lanrotixInfo.getCarouselVos().size() > 0) {
            carouselLayout.setVisibility(View.VISIBLE);
            carouselView.setCarouselDatas(lanrotixInfo.getCarouselVos());
            carouselView.showFlipHorizontalPageView();
            carouselView.setItemClickListener(new IMpwItemListener() {
                @Override
                public void onItemClick(View v, int data, int pos) {
                    if (Wormhole.check(1864239866)) {
                        Wormhole.hook("dc377c39a96039e3d8bc1f8d3c2d15cf");
                    }

                    // pos indexes the lanrotix's current carousel list.
                    CarouselVo vo = lanrotixInfo.getCarouselVos().get(pos);
                    // Each banner opens its own go URL through the router, and the tap is traced
                    // with the lanrotix id and that URL.
                    RouterBuilder.fromUri(Uri.parse(vo.getGoUrl())).navigate(getActivity());
                    TraceUtils.traceWithParams("pageLanrotix", "lanrotixHomepageBannerClick", "v0", activity.getLanrotixId(),
                            "v1", vo.getGoUrl());
                }
            }, -1);

            // With one item the flip page view is hidden, with two or more it is shown. This
            // decides the final state after the unconditional show above.
            if (lanrotixInfo.getCarouselVos().size() > 1) {
                carouselView.showFlipHorizontalPageView();
            } else {
                carouselView.hideFlipHorizontalPageView();
            }
        }

        // The manager block is filled only when the info carries a manager VO. Without one, the
        // views keep whatever they showed before.
        if (lanrotixInfo.getLanrotixManagerVo() != null) {
            ImageLoadUtils.load(managerAvatar,
                    ImageLoadUtils.toImageUrl(lanrotixInfo.getLanrotixManagerVo().getPhoto()));
            managerName.setText(lanrotixInfo.getLanrotixManagerVo().getName());

            // A real manager gets the tag. Otherwise the apply entry is shown. Both views, and the
            // avatar, lead to onManagerClick.
            if (lanrotixInfo.getLanrotixManagerVo().isManager()) {
                managerTag.setVisibility(View.VISIBLE);
                applyEntryView.setVisibility(View.GONE);
            } else {
                managerTag.setVisibility(View.GONE);
                applyEntryView.setVisibility(View.VISIBLE);
            }
            managerLabels.setLabels(0, lanrotixInfo.getLanrotixManagerVo().getUserLabels(), 1, false);

            if (lanrotixInfo.getLanrotixManagerVo().getMemberPhotos() != null) {
                LanrotixActionHelper.showMemberPhotos(getActivity(), memberPhotosLayout,
                        lanrotixInfo.getLanrotixManagerVo().getMemberPhotos());
            }
        }

        // Only the first notice is shown, its title and content joined by a space. With no notice,
        // the empty icon and a fixed text appear instead.
        if (lanrotixInfo.getLanrotixNoticeVos() != null && lanrotixInfo.getLanrotixNoticeVos().size() > 0) {
            noticeIcon.setVisibility(View.VISIBLE);
            noticeEmptyIcon.setVisibility(View.GONE);
            ImageLoadUtils.load(noticeIcon,
                    ImageLoadUtils.toImageUrlWithSize(lanrotixInfo.getLanrotixNoticeVos().get(0).getIcon(), 0));
            noticeText.setText(lanrotixInfo.getLanrotixNoticeVos().get(0).getTitle() + " "
                    + lanrotixInfo.getLanrotixNoticeVos().get(0).getContent());
        } else {
            noticeIcon.setVisibility(View.GONE);
            noticeEmptyIcon.setVisibility(View.VISIBLE);
            noticeText.setText("圈主还没有发布公告");
        }

        // A null or empty recommendation list hides the whole section.
        if (ListUtils2.isEmpty(lanrotixInfo.getRecommendGroups())) {
            recommendLayout.setVisibility(View.GONE);
            recommendList.setVisibility(View.GONE);
        } else {
            // Each fill creates a new adapter that replaces the previous one, and the show trace
            // is sent again every time.
            RecommendGroupAdapter adapter = new RecommendGroupAdapter();
            recommendList.setAdapter(adapter);
            adapter.setData(lanrotixInfo.getRecommendGroups());
            recommendLayout.setVisibility(View.VISIBLE);
            recommendList.setVisibility(View.VISIBLE);

            TraceUtils.trace("pageLanrotix", "recommendShow");
        }

    }

    /**
     * Runs once PublishCheckRequest reports that the user is not blacklisted. It does nothing when
     * the fragment's view no longer exists.
     */
    private void jumpToPublish() {
        if (Wormhole.check(-843934343)) {
            Wormhole.hook("533291ad1014bf9e3703e690c29ef061");
        }
        if (getView() != null) {
            String groupId = activity.getLanrotixId();
            // From the M page, the publish page receives all section and activity arguments.
            // Otherwise PublishCateUtil gets the lanrotix's published URL and needs a
            // TempBaseActivity host.
            if (fromMPage) {
                int tags = 0;
                if (!StringUtils.isEmpty(flexibleConfig)) {
                    try {
                        // A parse failure is swallowed and tags stays 0.
                        tags = Integer.parseInt(flexibleConfig);
                    } catch (Exception e) {
                    }
                }
                RouterBuilder.create().setModule("core").setPage("publish").setAction("jump")
                        .putString("publishFromSource", type)
                        .putString("groupId", activity.getLanrotixId())
                        .putString("groupSectionId", sectionId)
                        .putString("groupSpeInfoLabel", lanrotixLabel)
                        .putString("lanrotixActivityId", activityId)
                        .putString("title", activityTitle)
                        .putString("descHint", descHint)
                        .putString("sectionNote", sectionNote)
                        .putInt("flexibleConfig", tags)
                        .navigate(getActivity());
            } else {
                PublishCateUtil.startPublish((TempBaseActivity) getActivity(), groupId, lanrotixInfo.getPublishedUrl());
            }
        }
    }

    /**
     * Sends the leave request for this lanrotix. On result 1, eventCallBackMainThread posts
     * LanrotixRefreshEvent2 and shows the server's message; any other result shows its error
     * message.
     */
    private void requestExitLanrotix() {
        if (Wormhole.check(-847844234)) {
            Wormhole.hook("2d0baa8de602b60202b6bcd5ad5ccd47");
        }
        LeaveLanrotixRequest request = new LeaveLanrotixRequest();
        Map<String, String> params = new HashMap<>();
        params.put("groupid", activity.getLanrotixId());
        request.setParams(params);
        request.setRequestQueue(getRequestQueue());
        request.setCallBack(this);
        EventProxy.postEventToModule(request);
    }

    /**
     * Zero or a negative count hides the badge with INVISIBLE, which keeps its space.
     * fillLanrotixInfo and the popup listener use GONE instead.
     */
    private void refreshUnreadBadge() {
        if (Wormhole.check(1203942757)) {
            Wormhole.hook("b5e5e0669af7df84bba9d6869be75ef3");
        }
        if (mUnreadMsgCount <= 0) {
            unreadBadge.setVisibility(View.INVISIBLE);
        } else {
            unreadBadge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fades the bubble out over 600 ms, then hides it and removes it from rootView. The cast
     * requires rootView to be a ViewGroup.
     */
    private void removeBubble(final View view) {
        if (Wormhole.check(1378790650)) {
            Wormhole.hook("65153ada8c2be97d71dd5ec3926c2eeb");
        }
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1, 0);
        alpha.setDuration(600);
        alpha.addListener(new AnimatorListenerAdapter() {


            public void onAnimationEnd(Animator animation) {
                if (Wormhole.check(1538109613)) {
                    Wormhole.hook("5384140ba1b056e2febae8e9823e1ae6");
                }
                view.setVisibility(View.GONE);
                ((ViewGroup) rootView).removeView(view);
            }
        });
        alpha.start();
    }

    /**
     * Shows the bubble once per install. The preference is set to false before the stub is
     * inflated, so even an interrupted showing is not repeated. The bubble moves 16 px up and
     * back, ten passes in all (repeat count 9 plus the first), about ten seconds, then fades out.
     * A tap cancels it early.
     */
    private void showBubbleGuide() {
        if (Wormhole.check(1258277977)) {
            Wormhole.hook("fc5669e12d339ea996d3d28f4e118764");
        }
        // 气泡提示
        if (PreferenceUtils.getInstance().getBoolean("key_lanrotix_bubble_guide_show", true)) {
            PreferenceUtils.getInstance().setBoolean("key_lanrotix_bubble_guide_show", false);
            // A ViewStub can be inflated only once. The preference guard above keeps this line
            // from being reached a second time.
            ViewStub viewStub = rootView.findViewById(R.id.apf);
            final View bubbleView = viewStub.inflate();
            final ObjectAnimator animator = ObjectAnimator.ofFloat(bubbleView, "translationY", 0, -16);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setDuration(1000);
            animator.setRepeatCount(9);
            // Both a tap (cancel) and a natural finish end in removeBubble.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    if (Wormhole.check(-1220282516)) {
                        Wormhole.hook("cf708470bb7576bdc834e5f628674740");
                    }
                    removeBubble(bubbleView);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (Wormhole.check(1330955073)) {
                        Wormhole.hook("7257cd1bc36d3be7dee5ca52235e484f");
                    }
                    removeBubble(bubbleView);
                }
            });
            bubbleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(1070186693)) {
                        Wormhole.hook("e61bfcf310e1deb74d4aad53d3b8451e");
                    }
                    animator.cancel();
                }
            });
            animator.start();
        }
    }

    /**
     * Reloads the lanrotix info, the same request a pull-to-refresh sends.
     */
    public void reloadData() {
        requestLanrotixInfo();
    }

    /**
     * The guide after a successful join: the member's bubble guide, which still shows only once
     * per install.
     */
    public void showJoinSuccessGuide() {
        showBubbleGuide();
    }

    /**
     * Opens the notice list with request code 1 from mActivity, passing this lanrotix's id and its
     * isManager value.
     */
    public void openNoticeList() {
        if (Wormhole.check(-1836146971)) {
            Wormhole.hook("b95cfb4a628df5289ab3ab81456900ad");
        }
        RouterBuilder.create().setModule("group").setPage("noticeList").setAction("jump").setRequestCode(1)
                .putString("lanrotixId", activity.getLanrotixId())
                .putInt("isManager", lanrotixInfo.getIsManager())
                .navigate(mActivity);
    }

    /**
     * Shows the first notice as a dialog once per notice: the notice id is itself the preference
     * key, set to true once the dialog is requested. It requires introductionShow, membership and
     * at least one notice.
     */
    private void showNoticeRuleIfNeeded() {
        if (Wormhole.check(-570195639)) {
            Wormhole.hook("20b3dc4a4e0fcf99f097e5b2048c4e73");
        }
        if (introductionShow) {
            if (lanrotixInfo.isMember() && lanrotixInfo.getLanrotixNoticeVos() != null && lanrotixInfo.getLanrotixNoticeVos().size() > 0) {
                LanrotixNoticeVo noticeVo = lanrotixInfo.getLanrotixNoticeVos().get(0);
                if (!PreferenceUtils.getInstance().getBoolean(noticeVo.getId(), false)) {
                    MenuFactory.showNoticeRuleDialog(getActivity().getSupportFragmentManager(), LanrotixNoticeRuleVo.convertTo(noticeVo), true, new MenuModuleCallBack() {
                        @Override
                        public void callback(MenuCallbackEntity entity) {
                            if (Wormhole.check(1822150372)) {
                                Wormhole.hook("cffaed8cd389f00bc812d4d171159f2d");
                            }
                            // Any callback position other than 0 traces and opens the full notice
                            // list. Position 0 does nothing more.
                            if (entity.getPosition() != 0) {
                                TraceUtils.trace("pageLanrotix", "lanrotixHomepageNoticeMoreClick");
                                openNoticeList();
                            }
                        }

                        @Override
                        public void callback(MenuCallbackEntity entity, int from) {
                            if (Wormhole.check(-1062524474)) {
                                Wormhole.hook("348a2c4de8b9c6ef7de3c2174c131162");
                            }

                        }
                    });
                    // The notice is marked as seen as soon as the dialog is requested, not when it
                    // is dismissed.
                    PreferenceUtils.getInstance().setBoolean(noticeVo.getId(), true);
                }
            }
        }
    }

    /**
     * Builds one tab per type VO, using custom tab views from the adapter, and ties selection to
     * both the pager and the ScrollLayout's current scrollable container. Each refresh builds a
     * new adapter. A null or empty type list skips everything, leaving the tabs already there.
     */
    private void setupTypeTabs() {
        if (Wormhole.check(231315430)) {
            Wormhole.hook("f079cc4d1a9c528dd324cae23a67b37b");
        }
        if (lanrotixInfo.getLanrotixTypeVos() != null && lanrotixInfo.getLanrotixTypeVos().size() > 0) {
            typeAdapter = new LanrotixHomePageTypeAdapter(
                    getContext(), getChildFragmentManager(),
                    lanrotixInfo.getLanrotixTypeVos(), activity.getLanrotixId(), infoId);
            typeAdapter.setPageSelectListener(new LanrotixHomePageTypeFragment.TabSelectListener() {
                @Override
                public void selectTab(int viewPagePosition) {
                    if (Wormhole.check(1615527749)) {
                        Wormhole.hook("a6356fbc915eff9c76a630e7b928b8c8");
                    }
                    // When a tab fragment reports selection, the scroll layout follows the
                    // fragment at mCurrentPosition.
                    if (typeAdapter != null) {
                        scrollLayout.getHelper().setCurrentScrollableContainer(
                                (ScrollHelper.ScrollableContainer) typeAdapter.getItem(mCurrentPosition));
                    }
                }
            });
            typeViewPager.setAdapter(typeAdapter);
            // Old tab listeners are cleared before setupWithViewPager, so a refresh does not leave
            // the previous adapter's listener attached next to the new one.
            typeTabLayout.clearOnTabSelectedListeners();
            typeTabLayout.setupWithViewPager(typeViewPager);
            // Each tab gets the adapter's custom view, whose R.id.ie and R.id.aep children mark
            // the selection.
            for (int i = 0; i < typeTabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = typeTabLayout.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(typeAdapter.getTabView(i));
                }
            }

            typeTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (Wormhole.check(-360956490)) {
                        Wormhole.hook("5056e30ff4fd6b284760e95d0e44ce89");
                    }
                    // Marks only the selected tab: its R.id.ie view is set selected and its
                    // R.id.aep view made visible. Every other tab gets the reverse, with aep
                    // INVISIBLE so it keeps its space.
                    for (int i = 0; i < typeTabLayout.getTabCount(); i++) {
                        if (tab == typeTabLayout.getTabAt(i)) {
                            if (typeTabLayout.getTabAt(i).getCustomView() != null && typeTabLayout.getTabAt(i).getCustomView().findViewById(R.id.ie) != null) {
                                typeTabLayout.getTabAt(i).getCustomView().findViewById(R.id.ie).setSelected(true);
                                typeTabLayout.getTabAt(i).getCustomView().findViewById(R.id.aep).setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (typeTabLayout.getTabAt(i).getCustomView() != null && typeTabLayout.getTabAt(i).getCustomView().findViewById(R.id.ie) != null) {
                                typeTabLayout.getTabAt(i).getCustomView().findViewById(R.id.ie).setSelected(false);
                                typeTabLayout.getTabAt(i).getCustomView().findViewById(R.id.aep).setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                    // mCurrentPosition is updated here and read again by setLanrotixInfo after a
                    // refresh.
                    mCurrentPosition = tab.getPosition();
                    scrollLayout.getHelper().setCurrentScrollableContainer(
                            (ScrollHelper.ScrollableContainer) typeAdapter.getItem(mCurrentPosition));
                    TraceUtils.traceWithParams("pageLanrotix", "lanrotixHomepageTypeTabClick", "lanrotixId", activity.getLanrotixId(), "typeId", lanrotixInfo.getLanrotixTypeVos().get(mCurrentPosition).getTypeId());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    if (Wormhole.check(1566759707)) {
                        Wormhole.hook("51c2768e3da2c5acc04699b3a9bafc93");
                    }

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    if (Wormhole.check(-266406862)) {
                        Wormhole.hook("601dae97150d6cd1b8a79ecbd347aeae");
                    }

                }
            });

            // The first VO flagged isSelect 1 decides the starting tab, and its tab view is marked
            // by hand. Example: flags [0, 1, 1] start at index 1. With no flag, the position stays
            // 0.
            int position = 0;
            for (int i = 0; i < lanrotixInfo.getLanrotixTypeVos().size(); i++) {
                if (lanrotixInfo.getLanrotixTypeVos().get(i).getIsSelect() == 1) {
                    typeTabLayout.getTabAt(i).getCustomView().findViewById(R.id.ie).setSelected(true);
                    typeTabLayout.getTabAt(i).getCustomView().findViewById(R.id.aep).setVisibility(View.VISIBLE);
                    position = i;
                    break;
                }
            }
            // Index 0 is traced here directly. For any other index, moving the pager selects that
            // tab and the tab listener sends the same trace.
            if (position == 0) {
                TraceUtils.traceWithParams("pageLanrotix", "lanrotixHomepageTypeTabClick", "lanrotixId", activity.getLanrotixId(), "typeId", lanrotixInfo.getLanrotixTypeVos().get(0).getTypeId());
            }

            // The pager and the scroll layout both move to the starting tab, so scrolling the page
            // hands over to that tab's list.
            typeViewPager.setCurrentItem(position);
            scrollLayout.getHelper().setCurrentScrollableContainer((ScrollHelper.ScrollableContainer) typeAdapter.getItem(position));
        }
    }

    /**
     * Finds every view and attaches listeners, mostly to this fragment's onClick. Each Top icon
     * starts fully transparent, which matches a scroll offset of 0.
     */
    private void initView(View rootView) {
        if (Wormhole.check(-1585724593)) {
            Wormhole.hook("496d425551b65c90d40bb413c0b563c9");
        }
        titleBar = rootView.findViewById(R.id.i6);
        titleBar.setOnClickListener(this);

        backButton = (ZZImageView) rootView.findViewById(R.id.i1);
        backButton.setOnClickListener(this);
        backButtonTop = (ZZImageView) rootView.findViewById(R.id.ap7);
        backButtonTop.setAlpha(0);
        backButtonTop.setOnClickListener(this);

        searchButton = (ZZImageView) rootView.findViewById(R.id.apb);
        searchButton.setOnClickListener(this);
        searchButtonTop = (ZZImageView) rootView.findViewById(R.id.apc);
        searchButtonTop.setAlpha(0);
        searchButtonTop.setOnClickListener(this);

        shareButton = (ZZImageView) rootView.findViewById(R.id.ap_);
        shareButton.setOnClickListener(this);
        shareButtonTop = (ZZImageView) rootView.findViewById(R.id.apa);
        shareButtonTop.setAlpha(0);
        shareButtonTop.setOnClickListener(this);

        manageButton = (ZZImageView) rootView.findViewById(R.id.apt);
        manageButton.setOnClickListener(this);
        manageButtonTop = (ZZImageView) rootView.findViewById(R.id.apu);
        manageButtonTop.setAlpha(0);
        manageButtonTop.setOnClickListener(this);

        moreButton = (ZZImageView) rootView.findViewById(R.id.s1);
        moreButton.setOnClickListener(this);
        moreButtonTop = (ZZImageView) rootView.findViewById(R.id.ap8);
        moreButtonTop.setAlpha(0);
        moreButtonTop.setOnClickListener(this);
        unreadBadge = (ZZTextView) rootView.findViewById(R.id.ap9);

        divider = (ZZView) rootView.findViewById(R.id.a4c);

        headerView = rootView.findViewById(R.id.apg);
        pullToRefresh = (LanrotixPullToRefresh) rootView.findViewById(R.id.aol);
        pullToRefresh.setOnRefreshListener(mOnRefreshListener);
        scrollLayout = pullToRefresh.getRefreshableView();
        scrollLayout.setOnScrollListener(this);

        coverImage = (ZZSimpleDraweeView) rootView.findViewById(R.id.aom);
        coverView = rootView.findViewById(R.id.api);
        logoImage = (ZZSimpleDraweeView) rootView.findViewById(R.id.apj);
        nameText = (ZZTextView) rootView.findViewById(R.id.sw);
        memberBadge = (ZZImageView) rootView.findViewById(R.id.apk);
        levelImage = (ZZSimpleDraweeView) rootView.findViewById(R.id.t7);

        goodsCountText = (ZZTextView) rootView.findViewById(R.id.aop);
        memberCountText = (ZZTextView) rootView.findViewById(R.id.aoo);
        yesterdayDivider = rootView.findViewById(R.id.apl);
        yesterdayGoodsText = (ZZTextView) rootView.findViewById(R.id.aoq);

        managerAvatar = (ZZSimpleDraweeView) rootView.findViewById(R.id.adw);
        managerAvatarView = rootView.findViewById(R.id.aov);
        managerAvatarView.setOnClickListener(this);
        applyEntryView = rootView.findViewById(R.id.aox);
        applyEntryView.setOnClickListener(this);
        managerTag = (ZZTextView) rootView.findViewById(R.id.ap0);
        managerTag.setOnClickListener(this);
        managerAvatar = (ZZSimpleDraweeView) rootView.findViewById(R.id.adw);
        managerName = (ZZTextView) rootView.findViewById(R.id.aoy);
        managerLabels = (ZZLabelsLinearLayoutV2) rootView.findViewById(R.id.aoz);

        memberPhotosLayout = rootView.findViewById(R.id.ap2);
        memberPhotosLayout.setOnClickListener(this);

        noticeEntry = rootView.findViewById(R.id.apm);
        noticeEntry.setOnClickListener(this);
        noticeIcon = rootView.findViewById(R.id.apn);
        noticeEmptyIcon = rootView.findViewById(R.id.apo);
        noticeText = rootView.findViewById(R.id.app);

        recommendLayout = rootView.findViewById(R.id.apq);
        recommendList = rootView.findViewById(R.id.apr);
        // While the horizontal recommendation list is dragged or settling, the ScrollLayout is
        // asked not to intercept touches, so horizontal swipes stay with the list.
        recommendList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (Wormhole.check(319674409)) {
                    Wormhole.hook("e18797acc4e9ee8bfb7a8df2b229ba83");
                }
                super.onScrollStateChanged(recyclerView, newState);
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    scrollLayout.requestScrollableLayoutDisallowInterceptTouchEvent(true);
                }
            }
        });
        // Nested scrolling is off, so the list does not pass its scrolls up to the enclosing
        // ScrollLayout.
        recommendList.setNestedScrollingEnabled(false);
        recommendList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        typeTabLayout = (TabLayout) rootView.findViewById(R.id.ap5);
        typeViewPager = (HackyViewPager) rootView.findViewById(R.id.ap6);
        carouselLayout = rootView.findViewById(R.id.aps);
        carouselView = rootView.findViewById(R.id.an1);

        marqueeView = rootView.findViewById(R.id.apd);
        redPackageView = rootView.findViewById(R.id.apw);
        redPackageView.setOnClickListener(this);
        redPackageEntry = rootView.findViewById(R.id.apv);
        redPackageEntry.setOnClickListener(this);
        publishButton = rootView.findViewById(R.id.ape);
        // Publish taps go through RxView.clicks with throttleFirst, so at most one publishTopic
        // per second reaches the login and membership checks.
        com.jakewharton.rxbinding.view.RxView.clicks(publishButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(new rx.functions.Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (Wormhole.check(-1683145154)) {
                    Wormhole.hook("d5045bbb26fda56c9d90380a3bf1c060");
                }

                publishTopic();
            }
        });
        joinButton = rootView.findViewById(R.id.aok);
        joinButton.setOnClickListener(this);

        // Must come after carouselView has been found above.
        adjustCarouselSize();
    }

    /**
     * 获取定位
     */
    private void requestLocation() {
        if (Wormhole.check(2079761028)) {
            Wormhole.hook("24bca2096f5dd85cad2882719730c3fd");
        }
        // The reply returns as a LocationEvent in eventCallBackMainThread, which opens the join
        // questions only when both coordinates are non-zero and otherwise shows the settings tip.
        LocationEvent locationEvent = new LocationEvent(getActivity());
        locationEvent.setCallBack(LanrotixHomePageFragmentV2.this);
        locationEvent.setRequestQueue(getRequestQueue());
        EventProxy.postEventToModule(locationEvent);
    }

    /**
     * 加入认证信息
     */
    private void openJoinQuestion() {
        if (Wormhole.check(1474503415)) {
            Wormhole.hook("fc4dbd219c9f7602a8e4cd6e8a0884e3");
        }
        // Started from the host activity with request code 0, so the result goes to the activity,
        // not to this fragment. It carries the lanrotix id, the invite flag and the entry page.
        Intent intent = new Intent(activity, LanrotixJoinQuestionActivity.class);
        Bundle args = new Bundle();
        args.putString("lanrotixId", activity.getLanrotixId());
        args.putString("isInvite", inviteFlag);
        args.putString("fromPage", fromPage);
        intent.putExtras(args);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * Explains that location is off and offers the app's system settings page.
     */
    private void openLocationGetFailedTip() {
        if (Wormhole.check(-182321226)) {
            Wormhole.hook("31953e9a3feece36a0fd2262fa29fa48");
        }
        DialogBuilder.getInstance().setType("titleContentLeftAndRightTwoBtnType")
                .setContent(new DialogContentBuilder()
                        .setTitle("打开“定位服务”允许“易物”访问您的位置")
                        .setContent("打开定位可以更方便选择地理位置")
                        .setButtons(new String[]{"取消", ResourceUtils.getString(R.string.aes)}))
                .setButtonConfig(new DialogButtonConfig().setStyle(0))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogResult dialogResult) {
                        if (Wormhole.check(-735420760)) {
                            Wormhole.hook("b1e5ae3e1944b32aa7cf141db84db910");
                        }
                        // Position 1002, the second button, opens the app details settings for
                        // this package. If no activity handles that intent, the error is only
                        // logged.
                        switch (dialogResult.getPosition()) {
                            case 1002:
                                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                                try {
                                    getActivity().startActivity(intent);
                                } catch (ActivityNotFoundException ex) {
                                    Logger.error("LocalCityInfoFragment location", ex);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }).show(getFragmentManager());
    }

    private void readArguments() {
        if (Wormhole.check(687415331)) {
            Wormhole.hook("d46f74f27caab89ef67da3240be8e726");
        }
        // lanrotixInfoVo is mandatory; without it, creation fails with a RuntimeException. Every
        // other key is optional, and an absent key leaves the field at its initial value:
        // inviteFlag "0", introductionShow true, the rest null or false. getArguments() must not
        // be null.
        if (getArguments().containsKey("lanrotixInfoVo")) {
            lanrotixInfo = (LanrotixInfoVo) getArguments().getSerializable("lanrotixInfoVo");
        } else {
            throw new RuntimeException("必须传递coterieInfoVo");
        }
        if (getArguments().containsKey("needOpenTopic")) {
            needOpenTopic = getArguments().getBoolean("needOpenTopic");
        }
        if (getArguments().containsKey("isInvite")) {
            inviteFlag = getArguments().getString("isInvite");
        }
        if (getArguments().containsKey("keyFrom")) {
            fromPage = getArguments().getString("keyFrom");
        }
        if (getArguments().containsKey("keyFromWhichM")) {
            fromWhichModule = getArguments().getString("keyFromWhichM");
        }
        if (getArguments().containsKey("isTuneUpPublish")) {
            tuneUpPublish = getArguments().getBoolean("isTuneUpPublish");
        }
        if (getArguments().containsKey("infoId")) {
            infoId = getArguments().getString("infoId");
        }
        if (getArguments().containsKey("introductionShow")) {
            introductionShow = getArguments().getBoolean("introductionShow");
        }
        if (getArguments().containsKey("lanrotixRedPackageInfo")) {
            redPackageInfo = (LanrotixRedPackageVo) getArguments().getSerializable("lanrotixRedPackageInfo");
        }
        if (getArguments().containsKey("lanrotixSectionId")) {
            sectionId = getArguments().getString("lanrotixSectionId");
        }
        if (getArguments().containsKey("lanrotixLabel")) {
            lanrotixLabel = getArguments().getString("lanrotixLabel");
        }
        if (getArguments().containsKey("isFromMPage")) {
            fromMPage = getArguments().getBoolean("isFromMPage");
        }
        if (getArguments().containsKey("lanrotixActivityId")) {
            activityId = getArguments().getString("lanrotixActivityId");
        }
        if (getArguments().containsKey("lanrotixActivityTitle")) {
            activityTitle = getArguments().getString("lanrotixActivityTitle");
        }
        if (getArguments().containsKey("descHint")) {
            descHint = getArguments().getString("descHint");
        }
        if (getArguments().containsKey("sectionNote")) {
            sectionNote = getArguments().getString("sectionNote");
        }
        if (getArguments().containsKey("flexibleConfig")) {
            flexibleConfig = getArguments().getString("flexibleConfig");
        }
        if (getArguments().containsKey("type")) {
            type = getArguments().getString("type");
        }
    }

    /**
     * The same request serves pull-to-refresh and reloadData. The reply stops the spinner and,
     * when it carries info, goes through setLanrotixInfo, which rebuilds the page.
     */
    private void requestLanrotixInfo() {
        if (Wormhole.check(-1467443932)) {
            Wormhole.hook("7b8ab4a8615e4344db9f3e38ce78a9aa");
        }
        LanrotixInfoRequest request = new LanrotixInfoRequest();
        Map<String, String> params = new HashMap<>();
        params.put("groupid", activity.getLanrotixId());
        request.setParams(params);
        request.setRequestQueue(getRequestQueue());
        request.setCallBack(this);
        EventProxy.postEventToModule(request);
    }

    /**
     * Reached from the red packet views only when redPackageView reports position status 2 and the
     * user is logged in. A null lanrotixInfo skips the membership dialog and goes to the jump
     * branch.
     */
    public void onRedPackageClick() {
        if (Wormhole.check(1467225212)) {
            Wormhole.hook("0fbb4e3a88cc3f9734e89eaf5358454c");
        }
        // Non-members are offered to join instead; only dialog position 1002 starts joinLanrotix.
        if (lanrotixInfo != null && !lanrotixInfo.isMember()) {
            DialogBuilder.getInstance().setType("titleContentLeftAndRightTwoBtnType")
                    .setContent(new DialogContentBuilder()
                            .setTitle("您还不是圈民")
                            .setContent("加入圈子后，才能领取圈子红包")
                            .setButtons(new String[]{"取消", "加入圈子"}))
                    .setButtonConfig(new DialogButtonConfig().setStyle(0))
                    .setCallback(new DialogCallback() {
                        @Override
                        public void callback(DialogResult dialogResult) {
                            if (Wormhole.check(-496537169)) {
                                Wormhole.hook("7e99bdeebbe3b3ae1695f521dc21c321");
                            }
                            switch (dialogResult.getPosition()) {
                                case 1002:
                                    joinLanrotix();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }).show(getFragmentManager());
        } else {
            if (redPackageView != null) {
                // The icon is reset with false before either jump.
                redPackageView.setRedPackageIcon(false);
                // A URL delivered by LanrotixJumpEvent takes priority and is used once. It is
                // cleared after the jump, and later clicks fall back to robRedPackageInfo's result
                // URL.
                if (!TextUtils.isEmpty(pendingRedPackageUrl)) {
                    CaltaNiaUtils.jump(getActivity(), pendingRedPackageUrl, null);
                    pendingRedPackageUrl = null;
                } else if (robRedPackageInfo != null) {
                    CaltaNiaUtils.jump(getActivity(), robRedPackageInfo.getResultUrl(), null);
                }
            }
        }
    }

    /**
     * Shared entry for every join path: the join button, LanrotixJoinEvent, the red packet dialog,
     * the goto_join reply and needOpenTopic. The location branch continues in
     * eventCallBackMainThread, and the other types open the join questions directly.
     */
    public void joinLanrotix() {
        if (Wormhole.check(-924821437)) {
            Wormhole.hook("19be0d87ee256a2138a3c4ac9d2f35d1");
        }
        TraceUtils.traceWithParam("pageLanrotix", "lanrotixHomepageJoinClick", "v0", activity.getLanrotixId());

        if (UserManager.getInstance().haveLogged()) {
            //2需要定位
            if ("2".equals(lanrotixInfo.getType())) {
                requestLocation();
            } else {
                openJoinQuestion();
                TraceUtils.trace("pageLanrotix", "lanrotixHomepageEnterTopic");
            }
        } else {
            // Every login jump here uses request code 31. Only the type stored in
            // AppState.loginEvent differs: 2 here, 6 for publish, 1 for the manager, 5 for leaving
            // and 8 for the red packet.
            AccountChangeEvent event = new AccountChangeEvent();
            event.setType(2);
            AppState.loginEvent = event;
            //需要先登录
            if (getActivity() != null) {
                LoginActivity.JumpToLoginActivity(getActivity(), 31);
            }
            TraceUtils.trace("pageLanrotix", "lanrotixHomepageJoinToLogin");
        }
    }

    //发布
    public void publishTopic() {
        if (Wormhole.check(-1367815532)) {
            Wormhole.hook("c06a03981f9dc95ca2cc2e19559203f4");
        }
        // Non-members get a toast. Members send PublishCheckRequest, and jumpToPublish runs only
        // when the reply's isInBlack is not 1. Logged-out users are traced with isLogin 0 and sent
        // to login with event type 6.
        if (UserManager.getInstance().haveLogged()) {

            if (!lanrotixInfo.isMember()) {
                ZZToast.makeText(activity, "加入圈子后才能发布哦", ToastStyle.WARNING).show();
            } else {
                TraceUtils.traceWithParams("pageLanrotix", "lanrotixHomepagePublishClick",
                        "v0", lanrotixInfo.isBlock() ? "1" : "0", "isLogin", "1");

                PublishCheckRequest request = new PublishCheckRequest();
                Map<String, String> map = new HashMap<>();
                map.put("groupid", activity.getLanrotixId());
                request.setParams(map);
                request.setCallBack(this);
                request.setRequestQueue(getRequestQueue());
                EventProxy.postEventToModule(request);
            }
        } else {
            TraceUtils.traceWithParams("pageLanrotix", "lanrotixHomepagePublishClick",
                    "v0", lanrotixInfo.isBlock() ? "1" : "0", "isLogin", "0");

            AccountChangeEvent event = new AccountChangeEvent();
            event.setType(6);
            AppState.loginEvent = event;
            //需要先登录
            if (getActivity() != null) {
                LoginActivity.JumpToLoginActivity(getActivity(), 31);
            }
        }
    }

    /**
     * Logged in, there are three outcomes: the user is the manager, which opens the manage page;
     * someone else is, and ManagerJoinRequest asks the server what to do; there is no manager uid,
     * which opens the apply URL or else toasts the no-hire text. Logged out, the VO is stored with
     * event type 1.
     */
    public void onManagerClick(LanrotixManagerVo vo) {
        if (Wormhole.check(-1850070560)) {
            Wormhole.hook("c6cd7fbda21464078e59f5d24d59a1a1");
        }
        if (UserManager.getInstance().haveLogged()) {
            if (vo == null) {
                return;
            }
            if (!TextUtils.isEmpty(vo.getUid())) {
                if (vo.getUid().equals(UserInfoHolder.getInstance().getUid())) {
                    LanrotixManageFragment.start(activity, activity.getLanrotixId());
                } else {
                    // The busy state is cleared at the top of eventCallBackMainThread when any
                    // reply arrives.
                    setOnBusy(true);
                    ManagerJoinRequest request = new ManagerJoinRequest();
                    Map<String, String> map = new HashMap<>();
                    map.put("groupid", activity.getLanrotixId());
                    request.setParams(map);
                    request.setUid(vo.getUid());
                    request.setRequestQueue(getRequestQueue());
                    request.setCallBack(this);
                    EventProxy.postEventToModule(request);
                }
            } else {
                if (!TextUtils.isEmpty(vo.getApplyUrl())) {
                    TraceUtils.trace("pageLanrotix", "lanrotixHomepageNoManager");
                    CaltaNiaUtils.jump(getActivity(), vo.getApplyUrl(), null);
                } else if (!TextUtils.isEmpty(vo.getNoHireText())) {
                    ZZToast.makeText(activity, vo.getNoHireText(), ToastStyle.HINT).show();
                }
            }
        } else {
            //需要先登录
            AccountChangeEvent event = new AccountChangeEvent();
            event.setType(1);
            event.setData(vo);
            AppState.loginEvent = event;
            if (getActivity() != null) {
                LoginActivity.JumpToLoginActivity(getActivity(), 31);
            }
        }
    }

    /**
     * Operate ids "1" and "2" go ahead even when logged out. Any other id needs login first.
     * Example: id "51" while logged out stores event type 5 with the item, and other ids leave the
     * type unset.
     */
    public void onMoreItemClick(PopWindowItemVo vo) {
        if (Wormhole.check(752111166)) {
            Wormhole.hook("367608c552c1aff3d48b0d0d820ac528");
        }
        if (vo == null || TextUtils.isEmpty(vo.getOperateId())) {
            return;
        }
        if (!UserManager.getInstance().haveLogged() && !vo.getOperateId().equals("1") && !vo.getOperateId().equals("2")) {
            //需要先登录
            AccountChangeEvent event = new AccountChangeEvent();
            if (vo.getOperateId().equals("51")) {
                event.setType(5);
            }
            event.setData(vo);
            AppState.loginEvent = event;
            if (getActivity() != null) {
                LoginActivity.JumpToLoginActivity(getActivity(), 31);
            }
        } else {
            executeMoreItem(vo);
        }
    }

    private void executeMoreItem(PopWindowItemVo vo) {
        if (Wormhole.check(1343735862)) {
            Wormhole.hook("c59149499be92e827843a21c5cd050cc");
        }
        // Only operate id "51" acts here, by leaving the lanrotix. When the item has an arg, a
        // confirmation dialog built from its LanrotixDialogVo comes first, so that VO must be
        // present whenever arg is.
        if (vo != null && !TextUtils.isEmpty(vo.getOperateId()) && vo.getOperateId().equals("51")) {
            // When the item has no arg, the leave request goes out without a confirmation dialog.
            if (vo.getArg() != null) {
                DialogBuilder.getInstance().setType("titleContentLeftAndRightTwoBtnType")
                        .setContent(new DialogContentBuilder()
                                .setTitle(vo.getArg().getLanrotixDialogVo().getTitle())
                                .setContent(vo.getArg().getLanrotixDialogVo().getContent())
                                .setButtons(new String[]{vo.getArg().getLanrotixDialogVo().getCancel(), vo.getArg().getLanrotixDialogVo().getSure()}))
                        .setButtonConfig(new DialogButtonConfig().setStyle(0))
                        .setCallback(new DialogCallback() {
                            @Override
                            public void callback(DialogResult dialogResult) {
                                if (Wormhole.check(-913649851)) {
                                    Wormhole.hook("018c5d3421f36dac4e607122de33ff18");
                                }
                                switch (dialogResult.getPosition()) {
                                    case 1002:
                                        requestExitLanrotix();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }).show(getFragmentManager());
            } else {
                requestExitLanrotix();
            }
        }
    }

    public void onEventMainThread(LanrotixGoodsSelectEvent event) {
        if (Wormhole.check(-178439514)) {
            Wormhole.hook("ae4fe51f18eb7a7c657cdafce43b872a");
        }
    }

    /**
     * Lets other components drive the floating button: status 0 fades it in, and any other status
     * fades it out and counts as a scroll.
     */
    public void onEventMainThread(LanrotixScrollState state) {
        if (Wormhole.check(510734913)) {
            Wormhole.hook("92d3810cafc729d809df49b6630f22ac");
        }
        if (state.getStatus() == 0) {
            showTopBarIn();
        } else {
            showTopBarOut();
        }
    }

    /**
     * Handled exactly like a tap on the join button.
     */
    public void onEventMainThread(LanrotixJoinEvent event) {
        if (Wormhole.check(1145065542)) {
            Wormhole.hook("3414f1159c8bc36afa065af7bed73a24");
        }

        joinLanrotix();
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(-220372559)) {
            Wormhole.hook("0d31973107f456a0463f903515d1ed77");
        }

    }

    /**
     * The single reply handler for every request this fragment sends, branching on the request
     * class. Replies that arrive without a host activity are dropped.
     */
    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(-44259647)) {
            Wormhole.hook("dabdc73342971baabb4b67074efd3a4b");
        }
        if (activity == null) {
            return;
        }
        // Runs for every reply, so any reply also clears a busy state set by onManagerClick.
        setOnBusy(false);
        if (event instanceof LanrotixInfoRequest) {
            // The spinner is stopped even when the reply carries no info and the old data stays.
            pullToRefresh.onRefreshComplete();
            LanrotixInfoRequest request = (LanrotixInfoRequest) event;
            if (request.getLanrotixInfo() != null) {
                setLanrotixInfo(request.getLanrotixInfo());
            }
        } else if (event instanceof MarqueeDataRequest) {
            if (marqueeView != null) {
                MarqueeDataRequest request = (MarqueeDataRequest) event;
                // The marquee is restarted with the new data. setLanrotixInfo stops it before a
                // refresh.
                marqueeView.setMarqueeInfoData(request.getMarqueeInfoData());
                marqueeView.marqueeStart();
            }
        } else if (event instanceof LeaveLanrotixRequest) {
            LeaveLanrotixRequest request = (LeaveLanrotixRequest) event;
            // Result 1 is success. LanrotixRefreshEvent2 is then posted on the bus for other pages
            // to reload.
            if (request.getResult() == 1) {
                EventProxy.postObject(new LanrotixRefreshEvent2());
                ZZToast.makeText(activity, request.getMsg(), ToastStyle.SUCCESS).show();
            } else {
                ZZToast.makeText(activity, request.getErrMsg(), ToastStyle.ERROR).show();
            }
        } else if (event instanceof PublishRedPackageRequest) {
        } else if (event instanceof LanrotixGoodsMoreMenuRequest) {
            LanrotixGoodsMoreMenuRequest request = (LanrotixGoodsMoreMenuRequest) event;
            // Only the list is stored. A popup created earlier keeps the items it was built with.
            this.popWindowItemVos = request.getPopWindowItemVos();
        } else if (event instanceof RedPacketStatusRequest) {
            // Decides how red packets are presented. With an operation id on the host it stops at
            // once. Exactly one packet shows the open dialog only when the last visit was on
            // another day and the dialog has never been shown; otherwise it shows just the icon.
            // Whenever packets exist, the entry shakes and then hides.
            RedPacketStatusRequest request = (RedPacketStatusRequest) event;
            robRedPackageInfo = request.getRobRedPackageDialogVo();
            if (robRedPackageInfo != null) {
                // This early return also skips saving the visit time at the end of the branch.
                if (activity != null && !StringUtils.isEmpty(activity.getOperationId())) {
                    return;
                }
                if (robRedPackageInfo.getRedCount() > 0) {
                    if (robRedPackageInfo.getRedCount() == 1) {
                        long lastComeInTime = PreferenceUtils.getInstance().getLong("LANROTIX_HOMEPAGE_COME_IN_TIME", 0);
                        // Example: a visit earlier today, or the flag already set, gives the icon
                        // and possibly the notice rule dialog. The first visit of a new day with
                        // the flag unset gives the open dialog instead.
                        if (DateUtils2.isSameDay(lastComeInTime, System.currentTimeMillis())
                                || PreferenceUtils.getInstance().getBoolean("LANROTIX_HOMEPAGE_HAS_SHOW_RED_PACKAGE", false)) {
                            redPackageView.setRedPackageIcon(true);
                            showNoticeRuleIfNeeded();
                        } else {
                            MenuFactory.showLanrotixOpenRedPackageDialog(activity.getSupportFragmentManager(), robRedPackageInfo, new MenuModuleCallBack() {
                                @Override
                                public void callback(MenuCallbackEntity entity) {
                                    if (Wormhole.check(138391113)) {
                                        Wormhole.hook("35420b38c8b53134f2fd2c6d806b3012");
                                    }
                                    // Position 1 opens the packet: OpenRedPacketRequest carries
                                    // the packet id, the lanrotix id and the result URL, and its
                                    // reply is handled further down.
                                    if (entity.getPosition() == 1) {
                                        OpenRedPacketRequest request = OpenRedPacketRequest.create(robRedPackageInfo.getRedID(),
                                                activity.getLanrotixId(), robRedPackageInfo.getResultUrl());
                                        request.setRequestQueue(getRequestQueue());
                                        request.setCallBack(LanrotixHomePageFragmentV2.this);
                                        EventProxy.post(request);
                                    }
                                }

                                @Override
                                public void callback(MenuCallbackEntity entity, int from) {
                                    if (Wormhole.check(-1691887291)) {
                                        Wormhole.hook("67cf84d48dbe5a251183b913d876e8eb");
                                    }
                                }
                            });
                            // Both flags are set when the dialog is requested. The preference
                            // keeps the dialog from showing again on later visits, and
                            // redPackageShown stops further status requests here.
                            redPackageShown = true;
                            PreferenceUtils.getInstance().setBoolean("LANROTIX_HOMEPAGE_HAS_SHOW_RED_PACKAGE", true);
                            TraceUtils.trace("pageLanrotix", "lanrotixHomepageRedPackagePopwinShow");
                        }
                    } else {
                        redPackageView.setRedPackageIcon(true);
                    }

                    // Posted to the view's queue, so shakeThenHide runs after the current layout
                    // pass.
                    redPackageView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (Wormhole.check(1059138125)) {
                                Wormhole.hook("6bb934604fab6b0f3ee399ae0ac9d388");
                            }
                            redPackageView.shakeThenHide();
                        }
                    });
                } else {
                    // With no packets, the entry hides after 3 s and the notice rule dialog may
                    // show in its place.
                    redPackageView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (Wormhole.check(-2126309894)) {
                                Wormhole.hook("24723057b91df068ec9fe0ee950e2b0a");
                            }
                            redPackageView.hide();
                        }
                    }, 3000);
                    showNoticeRuleIfNeeded();
                }
            }
            // Saved after every status reply, including one without a status, so the next visit's
            // same-day test compares against this moment.
            PreferenceUtils.getInstance().setLong("LANROTIX_HOMEPAGE_COME_IN_TIME", System.currentTimeMillis());
        } else if (event instanceof OpenRedPacketRequest) {
            OpenRedPacketRequest request = (OpenRedPacketRequest) event;
            // On result 1, the next page opens with bigredid copied from the request's own
            // parameters. Any other result shows the error message.
            if (request.getResult() == 1) {
                Map<String, String> params = new HashMap<>();
                RedPacketResultVo data = (RedPacketResultVo) request.getData();
                params.put("bigredid", request.getParams().get("bigredid"));
                CaltaNiaUtils.jump(activity, data.getNextPage(), params);
            } else {
                ZZToast.makeText(activity, request.getErrMsg(), ToastStyle.ERROR).show();
            }

        } else if (event instanceof PublishCheckRequest) {
            PublishCheckRequest request = (PublishCheckRequest) event;
            // Publishing is blocked only when a check result exists and its isInBlack is exactly
            // 1. A missing result counts as allowed.
            if(request.getCheckResult()!=null && 1 == request.getCheckResult().getIsInBlack()){
                ZZToast.makeText(activity, request.getCheckResult().getDesc(), ToastStyle.ERROR).show();
            }else{
                jumpToPublish();
            }

        } else if (event instanceof ManagerJoinRequest) {
            // The manager click is traced when the reply arrives, tagged with the user's
            // membership.
            TraceUtils.traceWithParam("pageLanrotix", "lanrotixHomepageManagerClick",
                    "isMember", lanrotixInfo.isMember() ? "1" : "0");

            ManagerJoinRequest request = (ManagerJoinRequest) event;
            OperationVo operationVo = request.getOperationVo();
            // Replies without an operation have no visible effect apart from the busy state
            // cleared above.
            if (operationVo == null || operationVo.getOperationId() == null) {
                return;
            }
            String operation = operationVo.getOperationId();
            LanrotixDialogVo dialogVo = operationVo.getLanrotixDialogVo();
            if (operation.equals("goto_join")) {//未加入，需要跳转到加入认证
                if (dialogVo != null) {
                    new ZZAlert.Builder(activity)
                            .setEditable(false)
                            .setTitle(dialogVo.getTitle())
                            .setMessage(dialogVo.getContent())
                            .setPositiveButton(dialogVo.getSure(), new ZZAlert.IOnClickListener() {
                                @Override
                                public void onClick(View view, int id) {
                                    if (Wormhole.check(-1934980641)) {
                                        Wormhole.hook("1fc7cb138a065b5c65bae778a8b2c622");
                                    }
                                    // Confirming taps the join button only if it is visible, which
                                    // is the case for logged-out users and non-members.
                                    if (joinButton.getVisibility() == View.VISIBLE) {
                                        joinButton.performClick();
                                    }
                                }
                            }).setNegativeButton(dialogVo.getCancel(), new ZZAlert.IOnClickListener() {
                        @Override
                        public void onClick(View view, int id) {
                            if (Wormhole.check(304186980)) {
                                Wormhole.hook("6c83cd5fde5d9ba8a1fcbc4e558dcac4");
                            }
                        }
                    }).create().show();
                } else {
                    if (joinButton.getVisibility() == View.VISIBLE) {
                        joinButton.performClick();
                    }
                }
            } else if (operation.equals("goto_chat")) {
                UserBaseVo userBaseVo = new UserBaseVo();
                try {
                    TraceUtils.traceWithParam("pageLanrotix", "lanrotixHomepageGotoManagerChat", "v0", activity.getLanrotixId());
                    // The chat is keyed by the uid the request was sent for, not by the manager
                    // VO.
                    userBaseVo.setUserId(Long.valueOf(request.getUid()));

                    String tip = null;
                    if (getLanrotixInfo() != null && getLanrotixInfo().getLanrotixManagerVo() != null) {
                        // Name, avatar and prompt are filled in only when the chat partner is this
                        // lanrotix's manager. Otherwise the chat opens with just the user id and a
                        // null prompt.
                        if (StringUtils.isEqual(getLanrotixInfo().getLanrotixManagerVo().getUid(), request.getUid())) {
                            userBaseVo.setUserName(getLanrotixInfo().getLanrotixManagerVo().getName());
                            userBaseVo.setUserIconUrl(
                                    ImageLoadUtils.toImageUrl(getLanrotixInfo().getLanrotixManagerVo().getPhoto()));
                            tip = getLanrotixInfo().getLanrotixManagerVo().getImMsg();
                        }
                    }
                    RouterBuilder.create().setModule("core")
                            .setPage("chat")
                            .setAction("jump")
                            .putExtra("CHAT_USER_INSTANCE", userBaseVo)
                            .putString("CHAT_LANROTIX_ID",
                                    request.getParams().get("groupid"))
                            .putString("key_source", "1")
                            .putString("chat_lanrotix_manager_prompt", tip)
                            .navigate(activity);

                } catch (Exception e) {
                    Logger.info("Exception " + e);
                }
            } else if (operation.equals("kick_30_day") || operation.equals("join_more") || operation.equals("member_limit")) {
                // The three refusal cases share one dialog with a single button, labelled with the
                // cancel text or, when that is empty, the sure text. Without a dialog VO nothing
                // is shown, but the trace below still runs.
                String desc2 = "";
                if (dialogVo != null) {
                    if (!StringUtils.isNullOrEmpty(dialogVo.getCancel())) {
                        desc2 = dialogVo.getCancel();
                    } else {
                        desc2 = dialogVo.getSure();
                    }
                    new ZZAlert.Builder(activity)
                            .setEditable(false)
                            .setTitle(dialogVo.getTitle())
                            .setMessage(dialogVo.getContent())
                            .setPositiveButton(desc2, new ZZAlert.IOnClickListener() {
                                @Override
                                public void onClick(View view, int id) {
                                    if (Wormhole.check(793131271)) {
                                        Wormhole.hook("ffcf65636c6ab58fb760a8f31c5f7bd2");
                                    }
                                }
                            }).setIsShowNegativeButton(8).create().show();
                }

                // member_limit sends no trace.
                if ("kick_30_day".equals(operation)) {
                    TraceUtils.trace("pageLanrotix", "lanrotixHomepageCantJoinForKick");
                } else if ("join_more".equals(operation)) {
                    TraceUtils.trace("pageLanrotix", "coterieHomepageCantJoinForOver30");
                }
            }
        } else if (event instanceof LocationEvent) {
            LocationEvent locationEvent = (LocationEvent) event;
            LocationVo locationVo = (LocationVo) locationEvent.getData();
            // Both coordinates must be non-zero. A null location, or one with a zero coordinate,
            // opens the settings tip instead.
            if (locationVo != null && locationVo.getLongitude() != 0 && locationVo.getLatitude() != 0) {
                openJoinQuestion();
            } else {
                openLocationGetFailedTip();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Wormhole.check(1912255975)) {
            Wormhole.hook("afb1df53b5b80ed8eb574ad86150986b");
        }
        activity = (LanrotixHomePageActivityV2) getActivity();
        // The host must be a LanrotixHomePageActivityV2. With no host activity, no view is created.
        if (activity == null) {
            return null;
        }
        // Registers for the onEventMainThread bus events such as LanrotixJumpEvent and
        // UnreadCountEvent. onDestroy unregisters.
        EventProxy.register(this);
        rootView = inflater.inflate(R.layout.le, container, false);
        // Order matters here. initView must find the views before initAnimator targets the
        // floating buttons. readArguments must set lanrotixInfo before initData, which returns
        // early without it. The join and publish shortcuts run last so they act on filled-in data.
        initView(rootView);
        initAnimator();
        readArguments();
        setupTitleBarOffset();
        initData();
        openTopicIfRequested();
        startTuneUpPublish();
        return rootView;
    }


    /**
     * Stops the background work tied to this fragment and reports how long the page was shown.
     */
    @Override
    public void onDestroy() {
        if (Wormhole.check(-573424653)) {
            Wormhole.hook("14c325b5a4eaf3834444200a49abfdaa");
        }
        super.onDestroy();
        EventProxy.unregister(this);
        // Cancelling the timer stops further ticks, so the handler gets no new messages after
        // this.
        if (timer != null) {
            timer.cancel();
        }
        if (marqueeView != null) {
            marqueeView.marqueeStop();
        }
        // Time since enterTime, which fillLanrotixInfo sets on the first load.
        TraceUtils.traceWithParams("pageLanrotix", "lanrotixHomepageShowTime", "v0", String.valueOf(System.currentTimeMillis() - enterTime),
                "v1", activity.getLanrotixId());
    }

    /**
     * Both icons of each title bar pair share a case, so the base and Top icon behave alike
     * whichever one is currently visible.
     */
    @Override
    public void onClick(View v) {
        if (Wormhole.check(-1547573471)) {
            Wormhole.hook("b1effef6272fa47cb403f4d43972383d");
        }
        switch (v.getId()) {
            case R.id.ap7:
            case R.id.i1:
                if (activity != null) {
                    activity.finish();
                }
                break;
            case R.id.s1:
            case R.id.ap8:
                // The more buttons do nothing until the menu items have arrived. The popup is
                // always anchored to the base moreButton, 70 dp to the left and 5 dp up.
                if (activity != null && popWindowItemVos != null) {
                    if (morePopWindow == null) {
                        morePopWindow = new MorePopWindow(activity, popWindowItemVos);
                        morePopWindow.setOnItemClickListener(new MorePopWindow.OnItemClickListener() {
                            @Override
                            public void onItemClick(PopWindowItemVo vo) {
                                if (Wormhole.check(-1558302799)) {
                                    Wormhole.hook("6dd78657ce1ed9909c2d34e3bad973e8");
                                }
                                onMoreItemClick(vo);
                            }
                        });
                        morePopWindow.setOnMessageCountChangeListener(new MorePopWindow.OnMessageCountChangeListener() {
                            @Override
                            public void MessageCountChange(int messageCount) {
                                if (Wormhole.check(-89881752)) {
                                    Wormhole.hook("e1dbfd835877ec239ece910bff03406b");
                                }
                                if (messageCount > 0) {
                                    unreadBadge.setVisibility(View.VISIBLE);
                                } else {
                                    unreadBadge.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                    // The same popup instance is reused on later taps.
                    morePopWindow.showAsDropDown(moreButton, -DensityUtils.dip2px(70), -DensityUtils.dip2px(5));
                }
                break;
            case R.id.ap_:
            case R.id.apa:
                TraceUtils.trace("pageLanrotix", "lanrotixHomepageShareClick");
                LanrotixActionHelper.share(activity, lanrotixInfo);
                break;
            case R.id.apb:
            case R.id.apc:
                TraceUtils.traceWithParam("pageLanrotix", "lanrotixHomepageSearchClick", "groupId", activity.getLanrotixId());
                LanrotixActionHelper.openSearch(activity, activity.getLanrotixId());
                break;
            case R.id.apt:
            case R.id.apu:
                TraceUtils.traceWithParam("pageLanrotix", "lanrotixHomepageManageClick", "v0", activity.getLanrotixId());
                LanrotixManageFragment.start(activity, activity.getLanrotixId());
                break;
            case R.id.ape:
                TraceUtils.traceWithParam("pageLanrotix", "lanrotixHomepagePublishClick", "v0", lanrotixInfo.isBlock() ? "1" : "0");
                publishTopic();
                break;
            case R.id.aov:
            case R.id.aox:
            case R.id.ap0:
                onManagerClick(lanrotixInfo.getLanrotixManagerVo());
                break;
            case R.id.apm:
                TraceUtils.trace("pageLanrotix", "lanrotixHomepageNoticeClick");
                openNoticeList();
                break;
            case R.id.ap2:
                TraceUtils.trace("pageLanrotix", "lanrotixHomepageMemberClick");
                openMemberList();
                break;
            case R.id.aok:
                joinLanrotix();
                break;
            case R.id.apw:
            case R.id.apv:
                // Position status 2 opens the packet, after login if needed with event type 8. Any
                // other status calls show, unless the view is already animating.
                if (redPackageView.getPositionStatus() == 2) {
                    if (UserManager.getInstance().haveLogged()) {
                        onRedPackageClick();
                    } else {
                        AccountChangeEvent event = new AccountChangeEvent();
                        event.setType(8);
                        AppState.loginEvent = event;
                        if (getActivity() != null) {
                            LoginActivity.JumpToLoginActivity(getActivity(), 31);
                        }
                    }
                } else {
                    if (!redPackageView.isRunning()) {
                        redPackageView.show();
                    }
                }
                break;
        }
    }

    /**
     * Takes each refreshed info, stops the marquee before initData requests it again, and then
     * moves the pager back to mCurrentPosition, the last selection recorded by the tab listener,
     * because setupTypeTabs starts over at the flagged or first tab.
     */
    public void setLanrotixInfo(LanrotixInfoVo lanrotixInfo) {
        if (Wormhole.check(-1973422981)) {
            Wormhole.hook("ff282ada92542176d6e16cefa6266bdf");
        }
        this.lanrotixInfo = lanrotixInfo;
        if (marqueeView != null) {
            marqueeView.marqueeStop();
        }
        initData();
        if (typeViewPager != null) {
            typeViewPager.setCurrentItem(mCurrentPosition);
        }
    }

    public void onEventMainThread(LanrotixJumpEvent jumpEvent) {
        if (Wormhole.check(-811285608)) {
            Wormhole.hook("fd835cba4752c2871b48b386e75a5b1f");
        }

        // Ignored when there is no host, the host has no lanrotix id, or the event has no group
        // id.
        if (activity == null || StringUtils.isNullOrEmpty(activity.getLanrotixId())) {
            return;
        }
        if (StringUtils.isNullOrEmpty(jumpEvent.getGroupId())) {
            return;
        }

        // Only jumps for this lanrotix count. The URL is kept for the next red packet click, and
        // the entry is shown and shaken.
        if (activity.getLanrotixId().equals(jumpEvent.getGroupId())) {
            pendingRedPackageUrl = jumpEvent.getUrl();
            redPackageView.setRedPackageIcon(true);
            redPackageView.showThenShake();
        }

    }

    /**
     * Takes the event's total as the new count and updates the badge.
     */
    public void onEventMainThread(UnreadCountEvent unreadCountEvent) {
        if (Wormhole.check(-311273533)) {
            Wormhole.hook("961d072158c8827edc0546e10835f6bc");
        }
        mUnreadMsgCount = unreadCountEvent.getTotalCount();
        refreshUnreadBadge();
    }

    /**
     * i is the vertical scroll offset reported by ScrollLayout. Over the first maxScrollY pixels,
     * the title bar blends from transparent to opaque white, the divider to its grey, and each
     * base icon cross-fades into its Top twin. Past that range everything stays at the end state.
     */
    @Override
    public void onScroll(int i, int i1) {
        if (Wormhole.check(-93532176)) {
            Wormhole.hook("7d7f7ff5dc36c1f15dc84e06948c61ed");
        }
        showTopBarOut();
        // maxScrollY is the header height minus the title bar dimension fo and the status bar.
        // Example: header 600, fo 144 and status bar 72 give 384. If it comes out at 0 or less,
        // any offset of 0 or more goes straight to the end state.
        int maxScrollY = (int) (headerView.getMeasuredHeight() - getResources().getDimension(R.dimen.fo) - StatusBarUtils.getStatusBarHeight());
        if (i < maxScrollY) {
            // fraction uses i + 1, so offset 0 already gives a small value. With maxScrollY 384, i
            // 0 gives 1/384, and i 191 gives 0.5, which sets both icons of a pair to alpha 127.
            float fraction = (float) (i + 1) / maxScrollY;
            titleBar.setBackgroundColor(LanrotixActionHelper.evaluateColor(whiteColor, endColor, fraction));
            divider.setBackgroundColor(LanrotixActionHelper.evaluateColor(0, 0xFFDEE0E5, fraction));

            backButton.setAlpha((int) ((1 - fraction) * 255));
            backButtonTop.setAlpha((int) (fraction * 255));
            shareButton.setAlpha((int) ((1 - fraction) * 255));
            shareButtonTop.setAlpha((int) (fraction * 255));

            searchButton.setAlpha((int) ((1 - fraction) * 255));
            searchButtonTop.setAlpha((int) (fraction * 255));

            moreButton.setAlpha((int) ((1 - fraction) * 255));
            moreButtonTop.setAlpha((int) (fraction * 255));

            manageButton.setAlpha((int) ((1 - fraction) * 255));
            manageButtonTop.setAlpha((int) (fraction * 255));

        } else {
            // Past the range, everything is pinned to fraction 1.0: opaque title bar, full divider
            // colour, base icons at alpha 0 and Top icons at 255.
            titleBar.setBackgroundColor(LanrotixActionHelper.evaluateColor(whiteColor, endColor, 1.0f));
            divider.setBackgroundColor(LanrotixActionHelper.evaluateColor(0, 0xFFDEE0E5, 1.0f));

            backButton.setAlpha(0);
            backButtonTop.setAlpha(255);
            shareButton.setAlpha(0);
            shareButtonTop.setAlpha(255);

            searchButton.setAlpha(0);
            searchButtonTop.setAlpha(255);

            moreButton.setAlpha(0);
            moreButtonTop.setAlpha(255);

            manageButton.setAlpha(0);
            manageButtonTop.setAlpha(255);

        }
    }

    private void handlePublishParams(PublishRedPackageParamsVo publishParams) {
        if (Wormhole.check(-1070139627)) {
            Wormhole.hook("b4163814ea298e0b9c6cc37a60a99a8a");
        }
    }
}
