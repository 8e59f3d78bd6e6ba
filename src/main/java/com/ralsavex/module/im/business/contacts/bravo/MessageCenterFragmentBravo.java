/*
 * Builds the message-center screen: a title bar with a follow/push guide button, a contacts list
 * hosted as a child fragment, and a warning banner loaded from the server and placed as that
 * list's header. onCreate reads an A/B flag and the launch argument, and onCreateView then builds
 * the title bar before the contacts list, which inflates the header and starts the warning
 * request. Whether a warning shows depends on the last closed show id and timestamp in shared
 * preferences. Banner clicks set needsRefresh so onResume reloads the warning, and onHiddenChanged
 * drives page-view tracking, status-bar mode and the notification-permission dialog. Each method
 * first asks the patch proxy and returns early when the call is reported as handled.
 */
package com.ralsavex.module.im.business.contacts.bravo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.abtest.AbTestManager;
import com.ralsavex.base.notification.permission.GrantNotificationPermissionDialogParam;
import notification.permission.GrantNotificationPermissionManager;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.page.JumpingEntrancePublicActivity;
import com.ralsavex.base.page.widget.TitleBar;
import com.ralsavex.bridge.api.ApiCallback;
import com.ralsavex.router.api.RouterApi;
import com.ralsavex.module.im.PageTracker;
import com.ralsavex.module.im.R;
import com.ralsavex.module.im.common.request.CheatWarnApi;
import app.im.chat.support.UrlParamBuilder;
import com.ralsavex.module.im.common.utils.UnreadCountUtils;
import com.ralsavex.module.im.common.utils.WechatSubscribeHelper;
import com.ralsavex.module.im.common.utils.chat.WxPopupUtils;
import com.ralsavex.module.im.vo.StaticWxPopupVo;
import com.ralsavex.module.im.vo.message.CheatWarnVo;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.uilib.common.BannedTipView2;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.config.DialogItemsConfig;
import com.ralsavex.uilib.dialog.entity.DialogItem;
import com.ralsavex.uilib.dialog.manager.DialogCallback;
import com.ralsavex.uilib.dialog.manager.DialogManager;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.swipemenu.SwipeMenuRecyclerView;
import com.ralsavex.uilib.common2.StatusBarUtils;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.util.interf.CompleteCallback;
import com.ralsavex.zpm.ExposureTracker;
import app.track2.PageTrack;
import com.ralsavex.zzrouter.RouteIntentProvider;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

/**
 * Registers the page for view tracking and for routing; createIntent below supplies the Intent
 * used when the route opens this page.
 */
@PageTrack(id = "I1005", level = 1)
@Route(action = "jump", pageType = "msgCenter", tradeLine = "core")
@NBSInstrumented
public class MessageCenterFragmentBravo extends BaseFragment implements View.OnClickListener, RouteIntentProvider {

    /**
     * Static patch hook passed to every PatchProxy.proxy call; when a call is reported as
     * supported, the method body after that check is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 用户是否关闭通知的sp的Key
     */
    private final static String closeNotificationKey = "key_is_close_notification"
            + AppUtils.app().getAppVersion();

    /**
     * Created in initTitleBar; initContactsList and its asynchronous follow check later change its
     * flags, so it must exist before initContactsList runs.
     */
    TitleBar titleBar;

    /**
     * Header view inflated in initContactsList and handed to the contacts fragment, so the tip
     * views and the banned banner sit at the top of the list.
     */
    private ViewGroup contactsContainer;

    /**
     * True only when the A/B value is exactly "1"; it picks the title icon, skips the
     * follow-status check in initContactsList and selects which guide URL openWechatPushGuide
     * opens.
     */
    private boolean pushGuideEnabled; // 打开微信推送引导开AB实验

    /**
     * Banner used only for priority 3 warnings; it is hidden when bound and again before each new
     * result is applied.
     */
    private BannedTipView2 bannedTipView;

    /**
     * Tip views bound in initTipViews and filled for warning priorities 0, 1 and 2; the title row
     * is only shown for priority 0.
     */
    private View tipLayout;
    private View tipTitleLayout;
    private ZZTextView tipTitleView;
    private View tipCloseView;
    private ZZTextView tipContentView;
    private CommonStyleButton tipOperationButton;

    /**
     * Child list fragment; null until initContactsList runs, which is why onHiddenChanged and
     * refreshContactList check it first.
     */
    private ContactsListFragmentBravo contactsFragment;

    /**
     * 是否要重新请求
     */
    private boolean needsRefresh;

    /**
     * Kept as a constant field of this instance.
     */
    private final int requestCode = 123;

    /**
     * Starts true so the first onResume treats the page as shown before any onHiddenChanged call
     * arrives.
     */
    private boolean mIsSelected = true;

    /**
     * Read in onCreate from the KEY_FROM_OUTSIDE argument, the same key createIntent puts on its
     * Intent; it chooses the title bar flags and the status bar layout.
     */
    private boolean fromOutside = false;

    /**
     * Set when the instance is created and reset each time the page is hidden; getPageNameCode
     * derives its page id from it.
     */
    private long createTime = System.currentTimeMillis();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A supported patch result replaces the whole method, including the super call.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 40750, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Tracing starts before super.onCreate and is closed by fragmentOnCreateEnd at the end, so
        // both calls stay paired around the body.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // "1".equals also covers a null A/B value, which leaves the push guide off.
        pushGuideEnabled = "1".equals(AbTestManager.getInstance().getValue("androidPushSwitchGuide"));
        // The unread detail is attached only when there is an unread count or an unread point;
        // otherwise the same event is sent without it.
        if (UnreadCountUtils.getUnreadCount() > 0 || UnreadCountUtils.hasUnreadPoint()) {
            PageTracker.trace("PAGEMESSAGE", "MESSAGECENTERSHOWPV", "unreadCount", String.valueOf(UnreadCountUtils.getUnreadCount()), "unreadPoint", UnreadCountUtils.hasUnreadPoint() ? "1" : "0", "detail", UnreadCountUtils.getUnreadDetail());
        } else {
            PageTracker.trace("PAGEMESSAGE", "MESSAGECENTERSHOWPV", "unreadCount", String.valueOf(UnreadCountUtils.getUnreadCount()), "unreadPoint", UnreadCountUtils.hasUnreadPoint() ? "1" : "0");
        }
        Bundle args = getArguments();
        // A missing arguments bundle and a missing key both give false.
        fromOutside = args != null && args.getBoolean("KEY_FROM_OUTSIDE", false);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When patched, the patch result is returned as the view and nothing is inflated.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 40751, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.ralsavex.module.im.business.contacts.bravo.MessageCenterFragmentBravo", container);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View content = inflater.inflate(R.layout.fragment_message_center, container, false);
        View partLine = content.findViewById(R.id.part_line);
        // Guarded so a layout without a part_line view still inflates without error.
        if (partLine != null) {
            partLine.setVisibility(View.GONE);
        }
        // Order matters: initContactsList sets flags on titleBar, so the title bar must be built
        // first; fromOutside and pushGuideEnabled are already set by onCreate.
        initTitleBar(content);
        initContactsList();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.ralsavex.module.im.business.contacts.bravo.MessageCenterFragmentBravo");
        return content;
    }

    /**
     * Sets the title and the right icon, wires the icon to the follow-status check and guide page,
     * and fits the layout around the status bar depending on fromOutside.
     */
    private void initTitleBar(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 40752, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        titleBar = new TitleBar(rootView);
        titleBar.setTitle(getString(R.string.message_center));
        // The icon follows the A/B flag: one drawable under the push guide, another otherwise.
        titleBar.getRightImageView().setImageResource(pushGuideEnabled ? R.drawable.ic_msg_center_not_push : R.drawable.ic_msg_center_not_follow_bravo);
        titleBar.getRightImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 40771, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                PageTracker.trace("PAGEMESSAGE", "followWechatBtnClick", "pushGuide", pushGuideEnabled ? "1" : "0");
                // Busy state is shown while the follow status is checked; the callback clears it
                // before opening the guide.
                setOnBusy(true);
                WechatSubscribeHelper.getInstance().checkFollowStatus(getCancellable(), new CompleteCallback() {
                    @Override
                    public void onComplete(Object result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 40773, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The result is treated as a Boolean follow state and passed to
                        // onFollowStatus.
                        onFollowStatus((Boolean) result);
                    }

                    public void onFollowStatus(Boolean aBoolean) {
                        if (PatchProxy.proxy(new Object[]{aBoolean}, this, changeQuickRedirect, false, 40772, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        setOnBusy(false);
                        // Under the push guide, openWechatPushGuide ignores this value and always
                        // reports follow as "1".
                        openWechatPushGuide(aBoolean);
                    }
                }, "1");
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Binds the right icon to exposure section "1" at position 0 so its display can be
        // tracked.
        ExposureTracker.INSTANCE.bindSectionId(titleBar.getRightImageView(), "1");
        ExposureTracker.INSTANCE.bindPosition(titleBar.getRightImageView(), 0, null);
        ZZView placeHolderView = (ZZView) rootView.findViewById(R.id.status_bar_place_holder_view);
        // From outside, flags 1 are used, the list container is pushed down by the status bar
        // height only when light mode is supported, and the placeholder is hidden; otherwise flags
        // 0 and, when translucency is supported, the placeholder is sized to the status bar.
        if (fromOutside) {
            titleBar.setFlags(1);
            // The cast assumes fragment_container's layout params are margin params.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) rootView.findViewById(R.id.fragment_container).getLayoutParams();
            lp.setMargins(0, StatusBarUtils.isLightModeSupported() ? AppUtils.screen().getStatusBarHeight() : 0, 0, 0);
            placeHolderView.setVisibility(View.GONE);
        } else {
            titleBar.setFlags(0);
            if (StatusBarUtils.isTranslucentSupported()) {
                placeHolderView.setVisibility(View.VISIBLE);
                ((LinearLayout.LayoutParams) placeHolderView.getLayoutParams()).height = StatusBarUtils.getStatusBarHeight();
            }
        }
    }


    /**
     * Creates the list header and child fragment, commits it into fragment_container, then decides
     * whether the title bar shows its guide state.
     */
    private void initContactsList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40753, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Inflated without a parent, so explicit layout params are set on the next line to fill
        // the width and wrap the height.
        contactsContainer = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.layout_message_center, null);
        contactsContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Binds the tip views before the header is handed over; initTipViews also starts the
        // warning request.
        initTipViews(contactsContainer);

        contactsFragment = new ContactsListFragmentBravo();
        contactsFragment.setHeaderView(contactsContainer);
        // The listener is required by the list but pull-to-refresh needs no extra work here.
        contactsFragment.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<SwipeMenuRecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<SwipeMenuRecyclerView> refreshView) {
                // 下拉刷新无需额外处理
            }
        });
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // commitAllowingStateLoss lets the commit go through even after state was saved, at the
        // cost of this transaction not being restored.
        transaction.replace(R.id.fragment_container, contactsFragment).commitAllowingStateLoss();

        // With the push guide on, only the notification setting decides, synchronously; otherwise
        // the follow status is fetched and the guide state shows when either the user has not
        // followed or notifications are off.
        if (pushGuideEnabled) {
            if (!AppUtils.app().areNotificationsEnabled()) {
                PageTracker.trace("PAGEMESSAGE", "followWechatBtnShow", "pushGuide", "1");
                // Flags 3 when opened from outside, otherwise 2; the asynchronous branch below
                // uses the same mapping.
                int flags = fromOutside ? 3 : 2;
                titleBar.setFlags(flags);
            }
        } else {
            WechatSubscribeHelper.getInstance().checkFollowStatus(getCancellable(), new CompleteCallback() {
                @Override
                public void onComplete(Object result) {
                    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 40775, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    onFollowStatus((Boolean) result);
                }

                public void onFollowStatus(Boolean aBoolean) {
                    if (PatchProxy.proxy(new Object[]{aBoolean}, this, changeQuickRedirect, false, 40774, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Example: followed and notifications on means no change, so the title bar
                    // keeps the 0 or 1 set in initTitleBar; followed but notifications off still
                    // switches to 2 or 3.
                    if (!aBoolean || !AppUtils.app().areNotificationsEnabled()) {
                        PageTracker.trace("PAGEMESSAGE", "followWechatBtnShow", "pushGuide", "0", "follow", aBoolean ? "1" : "0", "push", AppUtils.app().areNotificationsEnabled() ? "1" : "0");
                        int flags = !fromOutside ? 2 : 3;
                        titleBar.setFlags(flags);
                    }
                }
            }, "1");
        }
    }

    /**
     * Records click tracking between the enter and exit calls and performs no other action.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 40754, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        NBSActionInstrumentation.onClickEventEnter(v, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);


        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Finds the tip and banner views, hides both, then loads the warning; the views must be bound
     * before the response arrives because showCheatWarn uses them.
     */
    private void initTipViews(View container) {

        if (PatchProxy.proxy(new Object[]{container}, this, changeQuickRedirect, false, 40755, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        bannedTipView = (BannedTipView2) container.findViewById(R.id.banned_tip_view);
        bannedTipView.setVisibility(View.GONE);
        tipLayout = container.findViewById(R.id.layout_tip);
        tipLayout.setVisibility(View.GONE);
        tipTitleLayout = container.findViewById(R.id.layout_tip_title);
        tipTitleView = (ZZTextView) container.findViewById(R.id.tv_tip_title);
        tipCloseView = container.findViewById(R.id.img_tip_close);
        tipContentView = (ZZTextView) container.findViewById(R.id.tv_tip_content);
        tipOperationButton = (CommonStyleButton) container.findViewById(R.id.tv_tip_operation);

        loadCheatWarn();
    }

    /**
     * Sends a GET warning request carrying whether notifications are enabled, and passes the
     * response to showCheatWarn, which shows at most one of the tip layout or the banned banner.
     */
    private void loadCheatWarn() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40756, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        RequestBuilder.newInstance()
                .setMethod(ReqMethod.GET)
                .createRequest(CheatWarnApi.class)
                .setPushEnabled(AppUtils.app().areNotificationsEnabled())
                .send(getCancellable(), new CompleteCallback() {
                    @Override
                    public void onComplete(Object cheatWarnVo) {
                        if (PatchProxy.proxy(new Object[]{cheatWarnVo}, this, changeQuickRedirect, false, 40777, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        showCheatWarn((CheatWarnVo) cheatWarnVo);
                    }

                    public void showCheatWarn(final CheatWarnVo cheatWarn) {
                        if (PatchProxy.proxy(new Object[]{cheatWarn}, this, changeQuickRedirect, false, 40776, new Class[]{CheatWarnVo.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        // Both views are hidden first so a reload never leaves an earlier warning
                        // on screen.
                        if (tipLayout != null) {
                            tipLayout.setVisibility(View.GONE);
                        }

                        if (bannedTipView != null) {
                            bannedTipView.setVisibility(View.GONE);
                        }

                        // A null result or a priority other than 0 to 3 leaves both views hidden.
                        if (bannedTipView != null && cheatWarn != null) {
                            switch (cheatWarn.getPriority()) {
                                // Priority 0 is skipped only when its show id equals the last
                                // closed id and the current time has not passed the stored
                                // timestamp. Example: stored id "a"; a warning with id "a" stays
                                // hidden until that time, while a warning with id "b" shows at
                                // once.
                                case 0:
                                    // 根据showId和时间判断是否要隐藏
                                    if (AppUtils.string().isEqual(cheatWarn.getShowId(), AppUtils.sp().getString("key_msg_center_last_show_id", null))
                                            && System.currentTimeMillis() <= AppUtils.sp().getLong("key_msg_center_last_timestamp", 0L)) {
                                        break;
                                    }
                                    tipLayout.setVisibility(View.VISIBLE);
                                    tipTitleLayout.setVisibility(View.VISIBLE);
                                    tipTitleView.setText(cheatWarn.getTitle());
                                    tipContentView.setText(cheatWarn.getContent());
                                    tipContentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                                    // The button is hidden when the button text is empty.
                                    tipOperationButton.setVisibility(AppUtils.string().isEmpty(cheatWarn.getButton(), false) ? View.GONE : View.VISIBLE);
                                    tipOperationButton.setText(cheatWarn.getButton());
                                    tipOperationButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 40778, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                return;
                                            }

                                            NBSActionInstrumentation.onClickEventEnter(v, this);
                                            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                                            // Click tracking carries the priority and show id;
                                            // navigation only happens when a go URL is present.
                                            PageTracker.trace("PAGEMESSAGE", "msgCenterTopWarnInfoClick", "priority", "0", "showId", cheatWarn.getShowId());
                                            if (!AppUtils.string().isEmpty(cheatWarn.getGoUrl(), false)) {
                                                RouterBuilder.parseUrl(cheatWarn.getGoUrl())
                                                        .navigate(getActivity());
                                            }

                                            NBSActionInstrumentation.onClickEventExit();
                                        }
                                    });
                                    // Closing hides the tip and stores this show id and the
                                    // warning's timestamp; that timestamp also suppresses
                                    // priorities 1 to 3 until it passes.
                                    tipCloseView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 40779, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                return;
                                            }

                                            NBSActionInstrumentation.onClickEventEnter(v, this);
                                            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                                            tipLayout.setVisibility(View.GONE);
                                            AppUtils.sp().setString("key_msg_center_last_show_id", cheatWarn.getShowId());
                                            AppUtils.sp().setLong("key_msg_center_last_timestamp", cheatWarn.getTimestamp());
                                            PageTracker.trace("PAGEMESSAGE", "msgCenterTopWarnCloseClick", "showId", cheatWarn.getShowId());

                                            NBSActionInstrumentation.onClickEventExit();
                                        }
                                    });
                                    PageTracker.trace("PAGEMESSAGE", "msgCenterTopWarnShow", "priority", "0", "showId", cheatWarn.getShowId());
                                    break;
                                // Priorities 1 to 3 check only the stored timestamp, not the show
                                // id; with no close recorded the default 0 never suppresses them.
                                case 1:
                                    if (System.currentTimeMillis() <= AppUtils.sp().getLong("key_msg_center_last_timestamp", 0L)) {
                                        break;
                                    }
                                    tipLayout.setVisibility(View.VISIBLE);
                                    tipTitleLayout.setVisibility(View.GONE);
                                    // Without the title row, the warning title is shown in the
                                    // content view at 15dp instead of 14dp.
                                    tipContentView.setText(cheatWarn.getTitle());
                                    tipContentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                                    tipOperationButton.setText(cheatWarn.getButton());
                                    tipOperationButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 40780, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                return;
                                            }
                                            NBSActionInstrumentation.onClickEventEnter(v, this);
                                            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                                            PageTracker.trace("PAGEMESSAGE", "msgCenterTopWarnInfoClick", "priority", "1", "showId", cheatWarn.getShowId());
                                            Intent intent = null;
                                            // On API 26 and later the app's notification settings
                                            // page opens; older versions open the app details page
                                            // by package URI.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getActivity().getPackageName());
                                            } else {
                                                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                                            }

                                            // startActivity can throw when nothing handles the
                                            // Intent; needsRefresh is set only after a successful
                                            // start so onResume reloads the warning with the new
                                            // notification state.
                                            try {
                                                getActivity().startActivity(intent);
                                                needsRefresh = true;
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            NBSActionInstrumentation.onClickEventExit();
                                        }
                                    });
                                    PageTracker.trace("PAGEMESSAGE", "msgCenterTopWarnShow", "priority", "1", "showId", cheatWarn.getShowId());
                                    break;
                                // Priority 2 either routes to the go URL or, without one, shows
                                // the guide dialog when its guide items are not empty; with
                                // neither, a click does nothing beyond the click tracking.
                                case 2:
                                    if (System.currentTimeMillis() <= AppUtils.sp().getLong("key_msg_center_last_timestamp", 0L)) {
                                        break;
                                    }
                                    tipLayout.setVisibility(View.VISIBLE);
                                    tipTitleLayout.setVisibility(View.GONE);
                                    tipContentView.setText(cheatWarn.getTitle());
                                    tipContentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                                    tipOperationButton.setText(cheatWarn.getButton());
                                    tipOperationButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 40781, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                return;
                                            }
                                            NBSActionInstrumentation.onClickEventEnter(v, this);
                                            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                                            if (!AppUtils.string().isEmpty(cheatWarn.getGoUrl(), false)) {
                                                // guideAbTest "0" marks the URL path and "1" below
                                                // marks the dialog path in click tracking.
                                                PageTracker.trace("PAGEMESSAGE", "msgCenterTopWarnInfoClick", "priority", "2", "showId", cheatWarn.getShowId(), "guideAbTest", "0");
                                                RouterBuilder.parseUrl(cheatWarn.getGoUrl())
                                                        .navigate(getActivity());
                                                needsRefresh = true;
                                            } else if (cheatWarn.getGuides() != null && !AppUtils.list().isEmpty(cheatWarn.getGuides().items)) {
                                                PageTracker.trace("PAGEMESSAGE", "msgCenterTopWarnInfoClick", "priority", "2", "showId", cheatWarn.getShowId(), "guideAbTest", "1");
                                                DialogManager.getInstance().setDialogType("followWechatGuide")
                                                        .setParams(new DialogItemsConfig().setData(cheatWarn.getGuides()))
                                                        .setConfig(new DialogConfig().setCancelable(true).setPosition(0))
                                                        .setCallback(new DialogCallback() {
                                                            @Override
                                                            public void callback(DialogItem dialogItem) {
                                                                if (PatchProxy.proxy(new Object[]{dialogItem}, this, changeQuickRedirect, false, 40782, new Class[]{DialogItem.class}, Void.TYPE).isSupported) {
                                                                    return;
                                                                }

                                                                // Only the item at position 0 triggers the subscribe
                                                                // call, with the guide's scene, template id and
                                                                // reserved values; any result message is just logged
                                                                // as a warning.
                                                                if (dialogItem != null && dialogItem.position == 0) {
                                                                    RouterApi.getInstance()
                                                                            .newRequest().setModule("main").setController("ApiBradge").setAction("subWechatOnceMessage")
                                                                            .putParam("wxScene", cheatWarn.getGuides().scene)
                                                                            .putParam("wxTemplatedId", cheatWarn.getGuides().templateID)
                                                                            .putParam("wxReserved", cheatWarn.getGuides().reserved)
                                                                            .build().call(new ApiCallback(String.class) {
                                                                        @Override
                                                                        public void onResult(int request, Object message) {
                                                                            if (PatchProxy.proxy(new Object[]{new Integer(request), message}, this, changeQuickRedirect, false, 40784, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                                                                                return;
                                                                            }
                                                                            onSubscribeResult(request, (String) message);
                                                                        }

                                                                        public void onSubscribeResult(int request, String errmsg) {
                                                                            if (PatchProxy.proxy(new Object[]{new Integer(request), errmsg}, this, changeQuickRedirect, false, 40783, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                                                                                return;
                                                                            }
                                                                            AppLogger.w(errmsg);
                                                                        }
                                                                    });
                                                                }
                                                            }
                                                        }).show(getActivity().getSupportFragmentManager());

                                                // The refresh flag is set once the dialog is shown,
                                                // whatever the user picks in it.
                                                needsRefresh = true;
                                            }
                                            NBSActionInstrumentation.onClickEventExit();
                                        }
                                    });
                                    PageTracker.trace("PAGEMESSAGE", "msgCenterTopWarnShow", "priority", "2", "showId", cheatWarn.getShowId());
                                    break;
                                // Priority 3 uses the banned banner instead of the tip layout;
                                // operationType is 0 when there is no go URL and 2 when there is
                                // one.
                                case 3:
                                    if (System.currentTimeMillis() <= AppUtils.sp().getLong("key_msg_center_last_timestamp", 0L)) {
                                        break;
                                    }
                                    bannedTipView.showIcon = false;
                                    bannedTipView.text = cheatWarn.getTitle();
                                    bannedTipView.operationType = AppUtils.string().isEmpty(cheatWarn.getGoUrl(), false) ? 0 : 2;
                                    // Called after the fields are assigned so the banner shows the
                                    // new text and operation type.
                                    bannedTipView.updateContent();
                                    bannedTipView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 40785, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                return;
                                            }

                                            NBSActionInstrumentation.onClickEventEnter(v, this);
                                            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                                            PageTracker.trace("PAGEMESSAGE", "msgCenterTopWarnInfoClick", "priority", "3", "showId", cheatWarn.getShowId());
                                            if (!AppUtils.string().isEmpty(cheatWarn.getGoUrl(), false)) {
                                                RouterBuilder.parseUrl(cheatWarn.getGoUrl())
                                                        .navigate(getActivity());
                                            }

                                            NBSActionInstrumentation.onClickEventExit();
                                        }
                                    });
                                    // The banner is made visible only after its content and click
                                    // listener are set.
                                    bannedTipView.setVisibility(View.VISIBLE);
                                    PageTracker.trace("PAGEMESSAGE", "msgCenterTopWarnShow", "priority", "3", "showId", cheatWarn.getShowId());
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * Tracks a page view each time the page becomes shown, forwards the state to the list and
     * updates the status bar and permission check.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (PatchProxy.proxy(new Object[]{new Byte(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40758, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onHiddenChanged(hidden);
        if (hidden) {
            // createTime is reset on hide, so getPageNameCode reports a value based on the latest
            // hide.
            createTime = System.currentTimeMillis();
        }
        // mIsSelected drives onResume and the permission check, so it must be updated before they
        // run.
        mIsSelected = !hidden;
        if (mIsSelected) {
            if (UnreadCountUtils.getUnreadCount() > 0 || UnreadCountUtils.hasUnreadPoint()) {
                PageTracker.trace("PAGEMESSAGE", "MESSAGECENTERSHOWPV", "unreadCount", String.valueOf(UnreadCountUtils.getUnreadCount()), "unreadPoint", UnreadCountUtils.hasUnreadPoint() ? "1" : "0", "detail", UnreadCountUtils.getUnreadDetail());
            } else {
                PageTracker.trace("PAGEMESSAGE", "MESSAGECENTERSHOWPV", "unreadCount", String.valueOf(UnreadCountUtils.getUnreadCount()), "unreadPoint", UnreadCountUtils.hasUnreadPoint() ? "1" : "0");
            }
        }
        if (contactsFragment != null) {
            // Forwarded by hand so the child list sees the same hidden state.
            contactsFragment.onHiddenChanged(hidden);
        }
        // Light status bar mode is on while the page is shown and off when it is hidden.
        applyStatusBarStyle(hidden);
        // mIsSelected is passed as the fromResume argument, so the check runs only when the page
        // is shown.
        checkNotificationPermission(mIsSelected);
    }

    /**
     * Does nothing when light mode is not supported; otherwise sets light mode to the opposite of
     * hidden.
     */
    private void applyStatusBarStyle(boolean hidden) {
        if (PatchProxy.proxy(new Object[]{new Byte(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40759, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!StatusBarUtils.isLightModeSupported()) {
            return;
        }
        if (!hidden) {
            StatusBarUtils.setLightMode(getActivity(), true);
        } else {
            StatusBarUtils.setLightMode(getActivity(), false);
        }
    }

    /**
     * Only a selected page sets light mode, runs the IM login check through the router bridge and
     * reloads a flagged warning; the permission check runs in every case with mIsSelected.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40760, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.ralsavex.module.im.business.contacts.bravo.MessageCenterFragmentBravo");
        super.onResume();
        if (mIsSelected) {
            if (StatusBarUtils.isLightModeSupported()) {
                StatusBarUtils.setLightMode(getActivity(), true);
            }

            RouterApi.getInstance().newRequest()
                    .setModule("main").setController("ApiBradge").setAction("apiBradgeCheckIMLogin")
                    .putParam("apiBradgeLoginIMParamsTag", "MessageCenterFragmentBravo")
                    .build()
                    .call(null);

            // Cleared after the reload so one trip to settings or a guide leads to only one
            // reload.
            if (needsRefresh) {
                loadCheatWarn();
                needsRefresh = false;
            }
        }
        checkNotificationPermission(mIsSelected);
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.ralsavex.module.im.business.contacts.bravo.MessageCenterFragmentBravo");
    }

    /**
     * Only when the flag is true and either of the two unread type counts is above zero, fetches
     * dialog parameters through the router bridge and shows the grant dialog tagged
     * "messageCenterShow".
     */
    private void checkNotificationPermission(boolean fromResume) {
        if (PatchProxy.proxy(new Object[]{new Byte(fromResume ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40761, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (fromResume && (UnreadCountUtils.getUnreadCountByType("zz004_local") > 0 || (UnreadCountUtils.getUnreadCountByType("zz002") > 0))) {
            RouterApi.getInstance().newRequest().setModule("main").setController("ApiBradge").setAction(
                    "getGrantNotificationPermissionDialogParam")
                    .build()
                    .call(new ApiCallback(
                            GrantNotificationPermissionDialogParam.class) {
                        @Override
                        public void onResult(int request, Object response) {
                            if (PatchProxy.proxy(new Object[]{new Integer(request), response}, this, changeQuickRedirect, false, 40787, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // The response is treated as the dialog parameter object and passed
                            // straight to the grant dialog.
                            onParamResult(request, (GrantNotificationPermissionDialogParam) response);
                        }

                        public void onParamResult(int request,
                                                  GrantNotificationPermissionDialogParam response) {
                            if (PatchProxy.proxy(new Object[]{new Integer(request), response}, this, changeQuickRedirect, false, 40786, new Class[]{Integer.TYPE, GrantNotificationPermissionDialogParam.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            GrantNotificationPermissionManager.showGrantDialog(getFragmentManager(), "messageCenterShow", response);
                        }
                    });
        }
    }

    @Override
    public void onDestroyView() {
        // After the patch check this only calls through to super.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40762, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // After the patch check this only calls through to super.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40763, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
    }


    /**
     * Picks the guide URL from the popup config, adds follow and push query params and opens it in
     * a web page with the notice settings title. Example: push guide off, followed false,
     * notifications on gives follow=0 and push=1.
     */
    public void openWechatPushGuide(boolean followed) {
        if (PatchProxy.proxy(new Object[]{new Byte(followed ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40764, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        String pushGuideUrl = null;

        // A null popup config or an exception while reading it leaves the URL null, so no page
        // opens.
        try {
            StaticWxPopupVo wxPopupVo = WxPopupUtils.getWxPopupVo();
            if (wxPopupVo != null) {
                if (pushGuideEnabled) {
                    pushGuideUrl = wxPopupVo.getAndroidPushGuideUrl();
                    // Under the push guide an empty or missing push guide URL falls back to a
                    // fixed address; without the push guide the config's plain URL is used with no
                    // fallback.
                    if (pushGuideUrl == null || pushGuideUrl.isEmpty()) {
                        // 若接口未返回地址，则使用默认兜底地址
                        pushGuideUrl = "https://m.app.example/pages/guidepushwechatv2/index.html";
                    }
                } else {
                    pushGuideUrl = wxPopupVo.getUrl();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A blank or null URL skips navigation.
        if (!AppUtils.string().isBlank(pushGuideUrl, false)) {
            if (pushGuideEnabled) {
                // Under the push guide follow is always "1"; only the push value reflects the
                // current notification setting.
                pushGuideUrl = UrlParamBuilder.appendParams(pushGuideUrl, "follow",
                        "1", "push", AppUtils.app().areNotificationsEnabled() ? "1"
                                : "0");
            } else {
                pushGuideUrl = UrlParamBuilder.appendParams(pushGuideUrl, "follow",
                        followed ? "1" : "0", "push", AppUtils.app().areNotificationsEnabled() ? "1"
                                : "0");
            }
            RouterBuilder.create()
                    .setTradeLine("core")
                    .setPageType("web")
                    .setAction("jump")
                    .putString("url", pushGuideUrl)
                    .putString("title", AppUtils.app().getStringById(R.string.setting_message_notice))
                    .navigate(getActivity());
        }
    }

    /**
     * 当消息中心外部启动消息中心时使用
     */
    @Override
    public Intent createIntent(Context context, RouteBus bus) {
        // Builds an Intent that hosts this fragment in the shared entrance activity without a
        // login check and marks it with KEY_FROM_OUTSIDE, which onCreate reads to switch the title
        // bar layout.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 40765, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (patchProxyResult.isSupported) {
            return (Intent) patchProxyResult.result;
        }
        return new JumpingEntrancePublicActivity.Builder()
                .setTarget(context, MessageCenterFragmentBravo.class)
                .setIgnoreLogin(true)
                .intent.putExtra("KEY_FROM_OUTSIDE", true);
    }

    @NonNull
    @Override
    public Pair getPageNameCode() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40766, new Class[0], Pair.class);
        if (patchProxyResult.isSupported) {
            return (Pair) patchProxyResult.result;
        }
        // Page code "13" paired with the last nine digits of createTime. Example: 5000000123456 %
        // 1000000000 gives "123456".
        return new Pair("13", Long.toString(createTime % 1000000000));
    }

    /**
     * Asks the child list to reload its data; does nothing before initContactsList has created it.
     */
    public void refreshContactList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40767, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (contactsFragment != null) {
            contactsFragment.updateData();
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40770, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reports the pause with the current visibility before super.onPause.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    /**
     * 上报start事件
     */
    @Override
    public void onStart() {
        // Reports the session start before super.onStart and its end after it, so the two calls
        // bracket the super call.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40768, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.ralsavex.module.im.business.contacts.bravo.MessageCenterFragmentBravo");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.ralsavex.module.im.business.contacts.bravo.MessageCenterFragmentBravo");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reports the visibility hint before passing it on to super.
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 40769, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
