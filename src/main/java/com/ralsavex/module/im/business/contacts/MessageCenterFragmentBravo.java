/*
 * Shows a message center screen: a header bar, a header container holding cheat warning banners,
 * and a contact list child fragment that shows that container above its rows. onCreate reads two
 * inputs that later steps depend on. One is a remote flag choosing whether the right header icon
 * leads to a push-permission guide or a follow-wechat page; the other is an argument saying
 * whether the page is opened from another module. onCreateView builds the header bar first and
 * then the list header, which starts the warning request. Visibility changes from onResume and
 * onHiddenChanged drive mIsSelected, status bar styling, unread-count logging and the notification
 * permission dialog. Each method first asks the patch proxy and returns early when it reports the
 * call as handled.
 */
package com.ralsavex.module.im.business.contacts;

import android.os.Bundle;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.notification.permission.GrantNotificationPermissionDialogParam;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.page.bean.MpwHeadBarVo;
import com.ralsavex.im.sdk.db.bean.UnreadCount;
import com.ralsavex.module.im.business.contacts.bravo.ContactsListFragmentBravo;
import com.ralsavex.module.im.vo.StaticWxPopupVo;
import com.ralsavex.module.im.vo.message.CheatWarnVo;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.uilib.common.BannedTipView2;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.swipemenu.SwipeMenuRecyclerView;
import com.ralsavex.util.interf.IResult;
import com.ralsavex.zpm.ZPMManager;

import app.ui.text.StatusBarHelper;
import app.util.impl.SharePreferenceStore;
import app.util.core.UtilExport;
import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.DrawableIds;
import app.activity.tracker.ViewIds;
import app.activity.tracker.LayoutRes2;
import app.activity.tracker.StringRes2;
import im.contacts.click.WarnGoUrlClickListener;
import im.contacts.click.WarnCloseClickListener;
import im.contacts.click.WarnSettingsClickListener;
import im.contacts.click.WarnGuideClickListener;
import im.contacts.click.WarnPriorityClickListener;
import im.chat.request.CheatWarnRequest;
import app.im.chat.support.UrlParamBuilder;
import app.im.chat.support.FollowWechatManager;
import app.im.chat.support.PushMessageUtils;
import app.im.chat.support.NotificationPermissionHelper;
import app.chat.config.QuickReplyConfig;
import app.abtest2.RemoteConfig;
import notification.permission.GrantNotificationPermissionManager;
import app.http.HttpRequestBuilder;
import app.router.RouteHelper;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.apirouter.ApiCallback;
import im.sdk.facade.ImFacade;

import java.util.ArrayList;
import java.util.Map;

/**
 * 消息中心页面。
 */
@Deprecated
@NBSInstrumented
public class MessageCenterFragmentBravo extends BaseFragment implements View.OnClickListener {

    /**
     * Static redirect handle passed to every PatchProxy.proxy call in this class; when the
     * returned result's isSupported is true, the method body is skipped and the proxy's result is
     * used instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /** 最后一次显示消息ID */
    private static final String KEY_LAST_SHOW_ID = "key_msg_center_last_show_id";

    /** 在此时间戳之前不再展示预警 */
    private static final String KEY_LAST_TIMESTAMP = "key_msg_center_last_timestamp";

    private final int CLICK_FOLLOW_WECHAT = 123;

    /** 头部 */
    public MpwHeadBarVo mHeadBar;

    /**
     * Starts true so the first onResume treats the page as visible before any onHiddenChanged
     * call; afterwards it always equals the negation of the last hidden value.
     */
    private boolean mIsSelected = true;

    /**
     * Banner used only for priority 3 warnings; the other priorities use the mLayoutTip group.
     */
    private BannedTipView2 mBannedTipView;

    /**
     * Tip group shown for warning priorities 0, 1 and 2; it is hidden again before each new result
     * is applied.
     */
    public View mLayoutTip;
    private View mLayoutTipTitle;
    private View mImgTipClose;
    private ZZTextView mTvTipTitle;
    private ZZTextView mTvTipContent;
    private CommonStyleButton mTvTipOperation;

    /**
     * Read from the KEY_FROM_OUTSIDE argument in onCreate; it chooses header flags 1 or 0 (later 3
     * or 2) and decides whether status bar space comes from a container margin or from the
     * placeholder view.
     */
    private boolean mFromOutside = false;
    private ViewGroup mLayoutContainer;
    /**
     * Created in initMessageCenterHeader, so it stays null until the view is built; methods that
     * forward to it check for null first.
     */
    private ContactsListFragmentBravo mContactsListFragment;

    /**
     * True only when the remote config value androidPushSwitchGuide is exactly "1"; it then
     * switches the right icon, the click logging and the jump URL to the push-guide variant.
     */
    private boolean mPushGuideImgRight;

    /** 是否需要去服务器获取预警数据 */
    public boolean mIsNeedUpdateTopWarnData;

    /**
     * The key is suffixed with the app version, so a value stored under one version is read under
     * a different key after an upgrade.
     */
    private static final String KEY_IS_CLOSE_NOTIFICATION = "key_is_close_notification"
            + UtilExport.getAppUtil().getAppVersion();

    /**
     * Reset each time the page is hidden; getPageNameCode derives the page code from it, so each
     * new visit after a hide reports a new code.
     */
    private long createTimestamp = System.currentTimeMillis();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When the proxy handles the call, super.onCreate is not run either.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 58959, new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        String androidPushSwitchGuide = RemoteConfig.getInstance().getString("androidPushSwitchGuide");
        mPushGuideImgRight = "1".equals(androidPushSwitchGuide);
        // The page-view event adds the "detail" debug info only when there is an unread count or a
        // red dot; otherwise it carries just the two counters.
        if (PushMessageUtils.getTotalUnreadCount() > 0 || PushMessageUtils.hasUnreadRedDot()) {
            NetworkLogUtil.logEventWithState("PAGEMESSAGE", "MESSAGECENTERSHOWPV", "unreadCount", String.valueOf(PushMessageUtils.getTotalUnreadCount()), "unreadPoint", PushMessageUtils.hasUnreadRedDot() ? "1" : "0", "detail", PushMessageUtils.getUnreadDebugInfo());
        } else {
            NetworkLogUtil.logEventWithState("PAGEMESSAGE", "MESSAGECENTERSHOWPV", "unreadCount", String.valueOf(PushMessageUtils.getTotalUnreadCount()), "unreadPoint", PushMessageUtils.hasUnreadRedDot() ? "1" : "0");
        }
        // A missing arguments bundle counts as not opened from outside.
        mFromOutside = null != getArguments() && getArguments().getBoolean("KEY_FROM_OUTSIDE", false);
    }

    /**
     * 状态栏颜色与样式变化
     */
    private void handleStatusBarChange(boolean hidden) {
        if (PatchProxy.proxy(new Object[]{new Byte(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 58967, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }

        // On devices without dark status bar support, the status bar is left unchanged; otherwise
        // the translucent dark style is turned on when visible and off when hidden.
        if (!StatusBarHelper.isSupportStatusBarDarkMode()) {
            return;
        }
        if (!hidden) {
            StatusBarHelper.initStatusBarTranslated(getActivity(), true);
        } else {
            StatusBarHelper.initStatusBarTranslated(getActivity(), false);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The proxy may supply the whole view, in which case no inflation or instrumentation
        // happens.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 58960, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // The begin and end instrumentation calls bracket view creation and must stay paired
        // around every normal return path.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);

        View contentView = inflater.inflate(LayoutRes2.fragment_message_center, container, false);
        // The divider is optional in the layout, hence the null check before hiding it.
        View partLine = contentView.findViewById(ViewIds.part_line);
        if (null != partLine) {
            partLine.setVisibility(View.GONE);
        }

        // initHeadBar must run first because initMessageCenterHeader and its follow-request
        // callback call setFlags on mHeadBar.
        initHeadBar(contentView);
        initMessageCenterHeader();

        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return contentView;
    }

    private void initHeadBar(View contentView) {
        if (PatchProxy.proxy(new Object[]{contentView}, this, changeQuickRedirect, false, 58961, new Class[]{View.class}, void.class).isSupported) {
            return;
        }

        mHeadBar = new MpwHeadBarVo(contentView);
        mHeadBar.setTitle(getString(StringRes2.message_center));
        // The icon depends on mPushGuideImgRight, which onCreate sets before the view is created.
        mHeadBar.getImgRight().setImageResource(mPushGuideImgRight ? DrawableIds.ic_msg_center_not_push : DrawableIds.ic_msg_center_not_follow_bravo);
        // A click sends a follow request, keeps the page busy until the callback arrives, then
        // opens the guide page with the returned follow state.
        mHeadBar.getImgRight().setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 58976, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                NetworkLogUtil.logEventWithState("PAGEMESSAGE", "followWechatBtnClick", "pushGuide", mPushGuideImgRight ? "1" : "0");

                setOnBusy(true);
                FollowWechatManager.getInstance().sendFollowRequest(getCancellable(), new IResult<Boolean>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onComplete(Boolean aBoolean) {
                        if (PatchProxy.proxy(new Object[]{aBoolean}, this, changeQuickRedirect, false, 58977, new Class[]{Boolean.class}, void.class).isSupported) {
                            return;
                        }
                        // Busy is cleared before jumping, so the indicator does not stay on when
                        // jumpToFollowWechat returns early for a missing URL.
                        setOnBusy(false);
                        jumpToFollowWechat(aBoolean);
                    }
                }, "1");
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        ZPMManager.instance.bindSectionBox(mHeadBar.getImgRight(), "1");
        ZPMManager.instance.bindSortBox2(mHeadBar.getImgRight(), 0, null);
        final ZZView statusBarPlaceHolder = contentView.findViewById(ViewIds.status_bar_place_holder_view);
        // Opened from another module: the fragment container gets a top margin equal to the status
        // bar height, but only where dark status bar mode is supported, and the placeholder is
        // hidden.
        if (mFromOutside) {
            //来自其他模块
            mHeadBar.setFlags(1);
            View fragmentContainer = contentView.findViewById(ViewIds.fragment_container);
            ((ViewGroup.MarginLayoutParams) fragmentContainer.getLayoutParams()).setMargins(0, StatusBarHelper.isSupportStatusBarDarkMode() ? UtilExport.getDeviceUtil().getStatusBarHeight() : 0, 0, 0);
            statusBarPlaceHolder.setVisibility(View.GONE);
        } else {
            //来自主页
            mHeadBar.setFlags(0);
            // Opened from the main page: the placeholder is shown and sized to the status bar
            // height only when translucency is supported; otherwise it keeps its layout
            // visibility.
            if (StatusBarHelper.isStatusBarSupportTranslucent()) {
                statusBarPlaceHolder.setVisibility(View.VISIBLE);
                final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) statusBarPlaceHolder.getLayoutParams();
                lp.height = StatusBarHelper.getStatusBarHeight();
            }
        }
    }

    /**
     * 初始化消息中心的header，将诈骗预警部分构建成headView
     */
    private void initMessageCenterHeader() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58962, new Class[0], void.class).isSupported) {
            return;
        }

        // Inflated with no parent, so it has no layout params; the next line gives it full width
        // and wrap-content height before it becomes the list header.
        mLayoutContainer = (ViewGroup) LayoutInflater.from(getActivity()).inflate(LayoutRes2.layout_message_center, null);
        mLayoutContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Binding the warning views here also starts the warning request, whose callback needs
        // those fields to be set.
        initCheatWarnView(mLayoutContainer);
        mContactsListFragment = new ContactsListFragmentBravo();
        mContactsListFragment.enableFooterNoDataFunc(true);
        mContactsListFragment.setHeaderView(mLayoutContainer);

        mContactsListFragment.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<SwipeMenuRecyclerView>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefresh(PullToRefreshBase<SwipeMenuRecyclerView> refreshView) {
            }
        });

        // commitAllowingStateLoss lets the child list be attached even after state has been saved,
        // accepting that this transaction may be lost on restore.
        getChildFragmentManager().beginTransaction().replace(ViewIds.fragment_container, mContactsListFragment).commitAllowingStateLoss();
        // In push-guide mode the header flags change only when notifications are off, and no
        // follow request is sent.
        if (mPushGuideImgRight) {
            if (!UtilExport.getAppUtil().areNotificationsEnabled()) {
                NetworkLogUtil.logEventWithState("PAGEMESSAGE", "followWechatBtnShow", "pushGuide", "1");
                int flags = mFromOutside ? 3 : 2;
                mHeadBar.setFlags(flags);
            }
        } else {
            // In follow mode the flags change unless the user already follows and notifications
            // are on. For example, a result of true with notifications off logs follow=1, push=0
            // and sets flags 2 on the main page or 3 from outside.
            FollowWechatManager.getInstance().sendFollowRequest(getCancellable(), new IResult<Boolean>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onComplete(Boolean b) {
                    if (PatchProxy.proxy(new Object[]{b}, this, changeQuickRedirect, false, 58979, new Class[]{Boolean.class}, void.class).isSupported) {
                        return;
                    }
                    if (b && UtilExport.getAppUtil().areNotificationsEnabled()) {
                        return;
                    }
                    NetworkLogUtil.logEventWithState("PAGEMESSAGE", "followWechatBtnShow", "pushGuide", "0"
                            , "follow", b ? "1" : "0"
                            , "push", UtilExport.getAppUtil().areNotificationsEnabled() ? "1" : "0");
                    int flags = mFromOutside ? 3 : 2;
                    mHeadBar.setFlags(flags);
                }
            }, "1");
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58958, new Class[0], void.class).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();

        NBSFragmentSession.fragmentStartEnd(this);
    }

    /**
     * 复用头布局中的内容，初始化banner样式的诈骗告警
     */
    private void initCheatWarnView(View headerView) {
        if (PatchProxy.proxy(new Object[]{headerView}, this, changeQuickRedirect, false, 58964, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        // Both warning containers start hidden and are shown only by the request callback.
        mBannedTipView = (BannedTipView2) headerView.findViewById(ViewIds.banned_tip_view);
        mBannedTipView.setVisibility(View.GONE);

        mLayoutTip = headerView.findViewById(ViewIds.layout_tip);
        mLayoutTip.setVisibility(View.GONE);
        mLayoutTipTitle = headerView.findViewById(ViewIds.layout_tip_title);
        mTvTipTitle = (ZZTextView) headerView.findViewById(ViewIds.tv_tip_title);
        mImgTipClose = headerView.findViewById(ViewIds.img_tip_close);
        mTvTipContent = (ZZTextView) headerView.findViewById(ViewIds.tv_tip_content);
        mTvTipOperation = (CommonStyleButton) headerView.findViewById(ViewIds.tv_tip_operation);

        // Called last so that every tip view field is bound before the response can arrive.
        initTopWarnData();
    }

    /**
     * 获取顶部预警banner数据
     */
    private void initTopWarnData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58965, new Class[0], void.class).isSupported) {
            return;
        }
        // A GET request for the cheat warning; the auth setting is taken from whether
        // notifications are enabled.
        HttpRequestBuilder builder = HttpRequestBuilder.create();
        builder.method = ReqMethod.GET;
        builder
                .createDefiner(CheatWarnRequest.class)
            .setAuth(NotificationPermissionHelper.INSTANCE.isNotificationEnabled())
                .request(getCancellable(),
                        new IResult<CheatWarnVo>() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onComplete(final CheatWarnVo data) {
                                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 58981, new Class[]{CheatWarnVo.class}, void.class).isSupported) {
                                    return;
                                }

                                // Both containers are hidden before the new data is applied, so a
                                // banner from an earlier fetch does not stay visible when the new
                                // result shows nothing.
                                if (mLayoutTip != null) {
                                    mLayoutTip.setVisibility(View.GONE);
                                }
                                if (mBannedTipView != null) {
                                    mBannedTipView.setVisibility(View.GONE);
                                }

                                // A null response leaves both containers hidden.
                                if (mBannedTipView == null || data == null) {
                                    return;
                                }
                                // Priority selects the layout and click handler; any value other
                                // than 0 to 3 shows nothing.
                                switch (data.getPriority()) {
                                    case 0:
                                        // Priority 0 is suppressed only when the stored show id
                                        // matches this one and the current time is not past the
                                        // stored timestamp. A new show id is displayed even before
                                        // that time, and a missing timestamp defaults to 0, so it
                                        // never suppresses.
                                        if (UtilExport.getStringUtil().isEqual(data.getShowId(), ((SharePreferenceStore) UtilExport.PREF_DEFAULT)
                                                .getString(KEY_LAST_SHOW_ID, null))
                                                && System.currentTimeMillis() <= ((SharePreferenceStore) UtilExport.PREF_DEFAULT).getLong(KEY_LAST_TIMESTAMP, 0L)) {
                                            return;
                                        }
                                        mLayoutTip.setVisibility(View.VISIBLE);
                                        mLayoutTipTitle.setVisibility(View.VISIBLE);
                                        mTvTipTitle.setText(data.getTitle());
                                        mTvTipContent.setText(data.getContent());
                                        // Text is 14dp when a title row is shown (priority 0) and
                                        // 15dp when the content line carries the title alone
                                        // (priorities 1 and 2).
                                        mTvTipContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                                        // The operation button is hidden when the response has no
                                        // button text.
                                        final boolean operationEmpty = UtilExport.getStringUtil().isEmpty(data.getButton(), false);
                                        mTvTipOperation.setVisibility(operationEmpty ? View.GONE : View.VISIBLE);
                                        mTvTipOperation.setText(data.getButton());
                                        mTvTipOperation.setOnClickListener(new WarnGoUrlClickListener(MessageCenterFragmentBravo.this, data));
                                        mImgTipClose.setOnClickListener(new WarnCloseClickListener(MessageCenterFragmentBravo.this, data));

                                        NetworkLogUtil.logEventWithState("PAGEMESSAGE", "msgCenterTopWarnShow"
                                                , "priority", "0"
                                                , "showId", data.getShowId());

                                        break;
                                    case 1:
                                        // Priorities 1 to 3 are suppressed by the stored timestamp
                                        // alone, regardless of show id.
                                        if (System.currentTimeMillis() <= ((SharePreferenceStore) UtilExport.PREF_DEFAULT).getLong(KEY_LAST_TIMESTAMP, 0L)) {
                                            return;
                                        }
                                        mLayoutTip.setVisibility(View.VISIBLE);
                                        mLayoutTipTitle.setVisibility(View.GONE);
                                        // Without a title row, the warning title is shown in the
                                        // content text view.
                                        mTvTipContent.setText(data.getTitle());
                                        mTvTipContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                                        mTvTipOperation.setText(data.getButton());
                                        mTvTipOperation.setOnClickListener(new WarnSettingsClickListener(MessageCenterFragmentBravo.this, data));

                                        NetworkLogUtil.logEventWithState("PAGEMESSAGE", "msgCenterTopWarnShow"
                                                , "priority", "1"
                                                , "showId", data.getShowId());
                                        break;
                                    case 2:
                                        if (System.currentTimeMillis() <= ((SharePreferenceStore) UtilExport.PREF_DEFAULT).getLong(KEY_LAST_TIMESTAMP, 0L)) {
                                            return;
                                        }
                                        mLayoutTip.setVisibility(View.VISIBLE);
                                        mLayoutTipTitle.setVisibility(View.GONE);
                                        mTvTipContent.setText(data.getTitle());
                                        mTvTipContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                                        mTvTipOperation.setText(data.getButton());
                                        mTvTipOperation.setOnClickListener(new WarnGuideClickListener(MessageCenterFragmentBravo.this, data));

                                        NetworkLogUtil.logEventWithState("PAGEMESSAGE", "msgCenterTopWarnShow"
                                                , "priority", "2"
                                                , "showId", data.getShowId());

                                        break;
                                    case 3:
                                        if (System.currentTimeMillis() <= ((SharePreferenceStore) UtilExport.PREF_DEFAULT).getLong(KEY_LAST_TIMESTAMP, 0L)) {
                                            return;
                                        }
                                        // The banner fields are set first and updateContent is
                                        // then called to apply them. operationType is 0 when there
                                        // is no goUrl and 2 when there is one.
                                        BannedTipView2 view = mBannedTipView;
                                        view.showIcon = false;
                                        view.text = data.getTitle();
                                        view.operationType = UtilExport.getStringUtil().isEmpty(data.getGoUrl(), false) ? 0 : 2;
                                        view.updateContent();
                                        mBannedTipView.setOnClickListener(new WarnPriorityClickListener(MessageCenterFragmentBravo.this, data));
                                        mBannedTipView.setVisibility(View.VISIBLE);

                                        NetworkLogUtil.logEventWithState("PAGEMESSAGE", "msgCenterTopWarnShow"
                                                , "priority", "3"
                                                , "showId", data.getShowId());
                                        break;
                                }
                            }

                        }
                );
    }


    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58968, new Class[0], void.class).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();

        // Status bar styling, the IM login check and the warning refetch run only while the page
        // is selected.
        if (mIsSelected) {
            if (StatusBarHelper.isSupportStatusBarDarkMode()) {
                StatusBarHelper.initStatusBarTranslated(getActivity(), true);
            }
            // 检测IM是否登录
            ApiRequest request = ApiRouter.getInstance().createRequest();
            request.module = "main";
            request.target = "ApiBradge";
            request.action = "apiBradgeCheckIMLogin";
            request.putParam("apiBradgeLoginIMParamsTag", "MessageCenterFragmentBravo")
                    .enqueue(null);

            // The public flag triggers one refetch and is cleared right after, so later resumes do
            // not fetch again until the flag is set once more.
            if (mIsNeedUpdateTopWarnData) {
                initTopWarnData();
                mIsNeedUpdateTopWarnData = false;
            }
        }
        // Called even when the page is not selected; the method then returns at once.
        onFragmentVisibilityChanged(mIsSelected);
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58970, new Class[0], void.class).isSupported) {
            return;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58971, new Class[0], void.class).isSupported) {
            return;
        }
        super.onDestroy();
    }

    /**
     * Builds the guide URL from the wx popup config, appends follow and push state, and opens it
     * in a web page titled with the message notice string.
     */
    public void jumpToFollowWechat(boolean isFollow) {
        if (PatchProxy.proxy(new Object[]{new Byte(isFollow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 58972, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        String jumpUrl = null;
        // Any exception while reading the config is printed and leaves jumpUrl null, which makes
        // the method return without navigating.
        try {
            StaticWxPopupVo wxPopup = QuickReplyConfig.getWxPopupConfig();
            if (null != wxPopup) {
                if (mPushGuideImgRight) {
                    jumpUrl = wxPopup.getAndroidPushGuideUrl();
                    // In push-guide mode an empty config URL falls back to a fixed page; in follow
                    // mode an empty URL ends the method.
                    if (null == jumpUrl || jumpUrl.isEmpty()) {
                        jumpUrl = "https://m.shop.example/platform/apppages/guidepushwechatv2/index.html";
                    }
                } else {
                    jumpUrl = wxPopup.getUrl();
                }
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        if (UtilExport.getStringUtil().isNullOrEmpty(jumpUrl, false)) {
            return;
        }
        String jumpUrlWithParam;
        // In push-guide mode follow is always reported as "1" and the isFollow argument is
        // ignored; push reflects the current notification setting in both modes.
        if (mPushGuideImgRight) {
            jumpUrlWithParam = UrlParamBuilder.appendParams(jumpUrl, "follow", "1", "push", UtilExport.getAppUtil().areNotificationsEnabled() ? "1" : "0");
        } else {
            jumpUrlWithParam = UrlParamBuilder.appendParams(jumpUrl, "follow", isFollow ? "1" : "0", "push", UtilExport.getAppUtil().areNotificationsEnabled() ? "1" : "0");
        }
        RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("web")
                .setAction("jump")
                .putParam("url", jumpUrlWithParam)
                .putParam("title", UtilExport.getAppUtil().getStringById(StringRes2.setting_message_notice))
                .open(getActivity());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (PatchProxy.proxy(new Object[]{new Byte(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 58966, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        super.onHiddenChanged(hidden);
        // Resetting on hide gives the next visible period a fresh page code in getPageNameCode.
        if (hidden) {
            createTimestamp = System.currentTimeMillis();
        }
        mIsSelected = !hidden;
        if (mIsSelected) {
            if (PushMessageUtils.getTotalUnreadCount() > 0 || PushMessageUtils.hasUnreadRedDot()) {
                NetworkLogUtil.logEventWithState("PAGEMESSAGE", "MESSAGECENTERSHOWPV", "unreadCount", String.valueOf(PushMessageUtils.getTotalUnreadCount()), "unreadPoint", PushMessageUtils.hasUnreadRedDot() ? "1" : "0", "detail", PushMessageUtils.getUnreadDebugInfo());
                // The per-contact unread breakdown is logged only when something is unread.
                traceUnreadDetail();
            } else {
                NetworkLogUtil.logEventWithState("PAGEMESSAGE", "MESSAGECENTERSHOWPV", "unreadCount", String.valueOf(PushMessageUtils.getTotalUnreadCount()), "unreadPoint", PushMessageUtils.hasUnreadRedDot() ? "1" : "0");
            }
        }

        // The child list is told about hide and show changes, since it does not receive this
        // parent's callback by itself.
        if (mContactsListFragment != null) {
            mContactsListFragment.onHiddenChanged(hidden);
        }

        handleStatusBarChange(hidden);

        // Runs after the state update so the permission dialog check sees the new visibility.
        onFragmentVisibilityChanged(mIsSelected);
    }

    /**
     * 弹【请打开通知权限】窗口
     * 触发条件：页面可见，且有指定类型的未读消息时。
     */
    private void onFragmentVisibilityChanged(boolean isShow) {
        if (PatchProxy.proxy(new Object[]{new Byte(isShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 58969, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // Nothing happens while the page is hidden.
        if (!isShow) {
            return;
        }
        // The dialog is requested only when one of the two named message types has unread
        // messages; its parameters are fetched through the API router and then shown.
        if (PushMessageUtils.getUnreadCountByType("zz004_local") > 0 || PushMessageUtils.getUnreadCountByType("zz002") > 0) {
            ApiRequest request = ApiRouter.getInstance().createRequest();
            request.module = "main";
            request.target = "ApiBradge";
            request.action = "getGrantNotificationPermissionDialogParam";
            request.enqueue(new ApiCallback<GrantNotificationPermissionDialogParam>(GrantNotificationPermissionDialogParam.class) {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onResult(int resultType, GrantNotificationPermissionDialogParam result) {
                            if (PatchProxy.proxy(new Object[]{new Integer(resultType), result}, this, changeQuickRedirect, false, 58991, new Class[]{int.class, GrantNotificationPermissionDialogParam.class}, void.class).isSupported) {
                                return;
                            }
                            // The callback result is handed to the dialog manager without a null
                            // check.
                            GrantNotificationPermissionManager.showGrantDialog(MessageCenterFragmentBravo.this.getFragmentManager(), "messageCenterShow", result);
                        }
                    });
        }
    }


    /**
     * Fragment 滚动到下一个未读联系人
     */
    public void scrollToNextUnreadContact() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58974, new Class[0], void.class).isSupported) {
            return;
        }
        if (mContactsListFragment != null) {
            // Delegates to the child list, which tracks the unread rows; before onCreateView this
            // does nothing.
            mContactsListFragment.scrollToNextUnreadContact();
        }
    }

    /**
     * 返回当前页面的统计名称及编码。
     */
    @NonNull
    @Override
    public Pair getPageNameCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58973, new Class[0], Pair.class);
        if (proxyResult.isSupported) {
            return (Pair) proxyResult.result;
        }
        // The page code is the creation time modulo one billion. For example, 5000123456789
        // becomes "123456789", paired with the fixed name "13".
        return new Pair("13", Long.toString(createTimestamp % 1_000_000_000L));
    }

    private void traceUnreadDetail() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58975, new Class[0], void.class).isSupported) {
            return;
        }
        // Unread counts come from the IM core as a map; a null map logs nothing.
        Map<Long, UnreadCount> map = ImFacade.getCoreManager().getUnreadCounts();
        if(map != null) {
            ArrayList<String> params = new ArrayList<>();
            for(UnreadCount value: map.values()){
                if(value == null) continue;
                Long uid = value.getUid();
                Integer unread = value.getCount();
                // Only entries with a uid below 100000, other than 100, and a positive count are
                // kept, added as alternating uid and count strings. For example, uid 42 with 3
                // unread adds "42","3", while uid 100 is skipped.
                if(uid != null && uid < 100_000 && uid != 100 && unread != null && unread > 0) {
                    params.add(uid + "");
                    params.add(unread + "");
                }
            }
            // No event is sent when no entry passes the filter.
            if(!params.isEmpty()) {
                String[] tmpkv = new String[params.size()];
                params.toArray(tmpkv);
                NetworkLogUtil.logEventWithState("PAGEMESSAGE", "unreadDetail", tmpkv);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 58963, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        // This listener only records click tracking and performs no other action.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }
}
