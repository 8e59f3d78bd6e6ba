/*
 * Shows the signed-in user's recent chat conversations, together with system message groups, in a
 * pull-to-refresh list where each row can be swiped to reveal a delete action. On first load it
 * checks the IMSDK login state. It then loads three caches (user, info and lanrotix) and combines
 * their completions in a weighted counter. Only when all three have reported does it query
 * conversations, first from the local store and then, when online, from the cloud. Both query
 * listeners convert results off the main thread in convertionWrapper, merge chat drafts, attach
 * the cached data and replace mDataList on the main thread. Events and login callbacks either
 * query again at once or set the resume flags that onResumeRefresh acts on later.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.support.v4.util.LongSparseArray;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.dortefen.bangbang.im.sdk.core.IMDevice;
import com.dortefen.bangbang.im.sdk.core.chat.ChatProxy;
import com.dortefen.bangbang.im.sdk.core.chat.OnQueryConversationListener;
import com.dortefen.bangbang.im.sdk.core.chat.SendMessageProxy;
import com.dortefen.bangbang.im.sdk.core.chat.SystemMessageProxy;
import com.dortefen.bangbang.im.sdk.core.common.manager.ConnectNotifyManager;
import com.dortefen.bangbang.im.sdk.core.common.receiver.ConnectReceiver;
import com.dortefen.bangbang.im.sdk.core.common.service.SocketKeepAliveService;
import com.dortefen.bangbang.im.sdk.dao.Conversation;
import com.dortefen.bangbang.im.sdk.dao.SystemMsg;
import com.dortefen.bangbang.im.sdk.dao.manager.ConversationDaoMgr;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.PrivateMessageAdapterV2;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshBase;
import com.dortefen.ralsavex.components.swipemenulistview.ISwipeMenuPresenter;
import com.dortefen.ralsavex.components.swipemenulistview.RecyclerViewSwipeAdapterWrapper;
import com.ralsavex.uilib.swipemenu.SwipeMenu;
import com.ralsavex.uilib.swipemenu.SwipeMenuItem;
import com.dortefen.ralsavex.components.swipemenulistview.SwipeMenuListView;
import com.dortefen.ralsavex.dao.IOnQueryUserInfoListener;
import com.dortefen.ralsavex.dao.InfoDetail;
import com.dortefen.ralsavex.dao.UserInfo;
import com.dortefen.ralsavex.domain.launch.LaunchInteractor;
import com.dortefen.ralsavex.event.GetGroupRelateInfoEvent;
import com.dortefen.ralsavex.event.dispatch.DispatchLeftMessageChangedEvent;
import com.dortefen.ralsavex.event.dispatch.DispatchOrderMessageChangedEvent;
import com.dortefen.ralsavex.event.dispatch.DispatchPrivateMessageChangedEvent;
import com.dortefen.ralsavex.event.dispatch.DispatchSystemMessageChangedEvent;
import com.dortefen.ralsavex.event.dispatch.IMessageChanged;
import com.dortefen.ralsavex.event.login.LoginStateNotifyEvent;
import com.dortefen.ralsavex.event.message.ChatDraftChangedEvent;
import com.dortefen.ralsavex.event.message.DeleteChatConversationEvent;
import com.dortefen.ralsavex.event.message.DeleteSystemMsgGroupEvent;
import com.dortefen.ralsavex.event.message.GetInfoFirstImageEvent;
import com.dortefen.ralsavex.event.message.GetUserNameAndIconEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImUpdateController;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.ParseUtils;
import com.dortefen.ralsavex.utils.PushMessageUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemMsgUtils;
import com.dortefen.ralsavex.utils.chat.ChatDraftUtils;
import com.dortefen.ralsavex.utils.chat.ChatMiddleRiskTipUtils;
import com.dortefen.ralsavex.utils.chat.PrivateMsgLanrotixModule;
import com.dortefen.ralsavex.utils.chat.PrivateMsgInfoModule;
import com.dortefen.ralsavex.utils.chat.PrivateMsgUserModule;
import com.dortefen.ralsavex.utils.chat.RecentContactsQueryController;
import com.dortefen.ralsavex.vo.GoodsBaseVo;
import com.dortefen.ralsavex.vo.PrivateMessageListItemVo;
import com.dortefen.ralsavex.vo.SystemMsgExtendVo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.chat.ChatSpamBellVo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatOrderMsgVo;
import com.dortefen.ralsavex.vo.message.ChatDraftVo;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import app.adapter.ItemList;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 私聊页面的列表页
 */
public class PrivateMessageFragmentV2 extends AutoRefreshBaseFragmentV2<PrivateMessageListItemVo> implements IMessageChanged, IEventCallBack {
    /***
     * 查询云端最新联系人
     */
    private CloudQueryListener mOnlineQueryListener;
    /***
     * 查询本地最近联系人
     */
    private LocalQueryListener mLocalQueryListener;
    /***
     * for cloud
     */
    private ChatProxy mCloudChatProxy;
    /***
     * for local
     */
    private ChatProxy mLocalChatProxy;

    /**
     * Read on an io thread inside convertionWrapper to fetch the system message groups that are
     * appended to the conversation rows.
     */
    private SystemMessageProxy mSystemMsgProxy;
    /**
     * Wraps mAdapter to add the swipe-to-delete menu, and is the adapter actually set on the
     * recycler view.
     */
    private RecyclerViewSwipeAdapterWrapper mSwipeAdapter;
    private PrivateMessageAdapterV2 mAdapter;
    /**
     * Read only in initPullToRefreshView, so it must be set before that runs; null means pull from
     * the start.
     */
    private PullToRefreshBase.Mode mPullToRefreshMode;
    /**
     * Read only in initRecyclerView; when null, a fresh view from getHeaderView is used as the
     * header.
     */
    private View mHeaderView;

    // 检查IMSDK是否登录的计时器，用于第一次加载的时候检查IMSDK是否正在登录或重连中
    private Timer mTimer;

    // 检查IMSDK是否登录的计时任务
    private CheckLoginTimeoutTask mTimerTask;

    /**
     * Created and registered together with mConnectReceiver in initLoginListener; both are
     * unregistered and nulled in onDestroy.
     */
    private ConnectNotifyManager mConnectNotifyManager;
    private ConnectReceiver mConnectReceiver;

    // 标识IMSDK是否在登录或重连的中间状态
    private boolean mIsWaitingLogin = false;
    /**
     * A deferred local conversation query, done at the next onResumeRefresh. Events set it while
     * the fragment is hidden, and successful queries clear it.
     */
    private boolean mRefreshConversationWhenResume = false;
    /**
     * A deferred unread-count fetch, consumed by whichever of onResume or onResumeRefresh sees it
     * first.
     */
    private boolean mRefreshUnreadCountWhenResume = false;

    /**
     * Identifies the latest firstLoadAllUserInfo batch by its start time; callbacks carrying any
     * other id are ignored by initCacheFinished.
     */
    private AtomicLong mInitCacheId;
    /**
     * Weighted sum of finished cache loaders for the current batch; it reaches 111 once all three
     * have reported.
     */
    private AtomicInteger mInitCount;
    /**
     * When true, showLoadingDialog and tryToShowEmptyPrompt do nothing, so the host can hide the
     * busy indicator and empty prompt.
     */
    private boolean mHideLoadingAndPromptDialog = false;
    private PrivateMsgUserModule mUserModule;
    private PrivateMsgInfoModule mInfoModule;
    private PrivateMsgLanrotixModule mLanrotixModule;

    /**
     * Decides whether a resume should also query the cloud. Cloud results set it, and a successful
     * login resets it.
     */
    RecentContactsQueryController mQueryCloudController;

    /**
     * Turns off the base class's busy indicator and automatic refresh on resume; this fragment
     * drives its own refresh through onResumeRefresh.
     */
    public PrivateMessageFragmentV2() {
        // The base class shows no busy indicator on resume; loading is shown through
        // showLoadingDialog instead.
        this.mShowBusyWhenResume = false;
        this.refreshWhenResume = false;
        mInitCacheId = new AtomicLong(0L);
        mInitCount = new AtomicInteger(0);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_ptr_with_swipe_rv;
    }

    @Override
    public String getEmptyPromptText() {
        return getString(R.string.empty_prompt_private_message);
    }

    @Override
    public int getEmptyPromptImage() {
        return R.drawable.ic_zz_error;
    }

    /**
     * Registers for event callbacks, which onDestroy unregisters, and then builds the modules,
     * proxies and login receiver that later queries and event handlers rely on.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventProxy.register(this);
        init();
        // Records one page view each time the fragment is created.
        LegoUtils.trace("PAGEPRIVATEMESSAGELIST", "PRIVATEMESSAGELISTSHOWPV");
    }

    /**
     * Creates the three cache modules and the cloud query controller before the IMSDK proxies and
     * listeners, then the login receiver, then starts the check for messages that failed to send.
     */
    private void init() {
        this.mUserModule = new PrivateMsgUserModule(this, this);
        this.mInfoModule = new PrivateMsgInfoModule(this, this);
        this.mLanrotixModule = new PrivateMsgLanrotixModule(this, this);
        this.mQueryCloudController = new RecentContactsQueryController();
        // IMSDK初始化
        initIMSDK();
        // 检测登陆状态
        initLoginListener();
        // 检查发送失败的消息
        checkSendingFail();
    }

    /**
     * Sets refreshWhenResume before calling super, so the base class sees it while it handles the
     * visibility change.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        this.refreshWhenResume = true;
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        // Set before super.onResume so the base class treats this resume as one that needs a
        // refresh.
        this.refreshWhenResume = true;
        super.onResume();
        // The flag is cleared after the fetch, so a pending unread-count request runs only once.
        if (mRefreshUnreadCountWhenResume) {
            // 获取未读条数
            PushMessageUtils.getUnreadMessage("zz004_local");
            mRefreshUnreadCountWhenResume = false;
        }
    }

    /**
     * Runs work deferred while the fragment was hidden: a local query if requested, a cloud query
     * if the controller asks for one, a pending unread-count fetch, and cache refreshes. The cache
     * refreshes happen only when the list has rows and the module's shouldRefresh allows it.
     */
    @Override
    public void onResumeRefresh() {
        if (mRefreshConversationWhenResume) {
            // Clearing the flag after the query stops the next resume from repeating it.
            queryConversation(false);
            mRefreshConversationWhenResume = false;
        }

        // Checked independently of the local flag, so one resume can start both a local and a
        // cloud query.
        if (mQueryCloudController.refreshThisTime()) {
            queryConversation(true);
        }

        // Same check as in onResume; whichever runs first clears the flag, so the fetch is not
        // doubled.
        if (mRefreshUnreadCountWhenResume) {
            PushMessageUtils.getUnreadMessage("zz004_local");
            mRefreshUnreadCountWhenResume = false;
        }

        // With an empty list there are no rows to fetch user data for, so the network load is
        // skipped.
        if (!ListUtils.isEmpty(mDataList) && mUserModule != null && PrivateMsgUserModule.shouldRefresh()) {
            mUserModule.loadFromNet(mDataList, true);
        }

        if (!ListUtils.isEmpty(mDataList) && mInfoModule != null && PrivateMsgInfoModule.shouldRefresh()) {
            mInfoModule.loadFromNet(mDataList, true);
        }

        if (!ListUtils.isEmpty(mDataList) && mLanrotixModule != null && PrivateMsgLanrotixModule.shouldRefresh()) {
            // The lanrotix module is refreshed through refreshLocalCache rather than loadFromNet,
            // unlike the other two modules.
            mLanrotixModule.refreshLocalCache(mDataList);
        }
    }

    /**
     * Cancels the login timeout task so it cannot fire after destruction. It then unregisters the
     * connection receiver and nulls both references, so initLoginListener would build new ones if
     * it ran again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        enableCheckLoginTask(false);
        if (mConnectNotifyManager != null && mConnectReceiver != null) {
            mConnectNotifyManager.unregister(mConnectReceiver);
            mConnectReceiver = null;
            mConnectNotifyManager = null;
        }
        EventProxy.unregister(this);
    }

    @Override
    public void initPullToRefreshView() {
        super.initPullToRefreshView();
        // 未指定模式时默认从顶部下拉刷新
        mDataPtrView.setMode(mPullToRefreshMode == null ? PullToRefreshBase.Mode.PULL_FROM_START : mPullToRefreshMode);
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();

        // 添加headerView
        mRecyclerView.addHeaderView(mHeaderView == null ? getHeaderView() : mHeaderView);
        // The footer is a separate view from another getHeaderView call.
        mRecyclerView.addFooterView(getHeaderView());

        // 适配器
        mAdapter = new PrivateMessageAdapterV2();
        // The adapter starts with the current list; later list replacements reach it through
        // setDataToAdapter.
        mAdapter.setData(mDataList);

        // 左滑删除
        ISwipeMenuPresenter swipeMenuPresenter = new ISwipeMenuPresenter() {
            @Override
            public void onCreateSwipeMenu(SwipeMenu menu, int position, int viewType) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity());
                // 背景色
                deleteItem.setBackground(getResources().getDrawable(R.color.text_brick_red_color));
                // 宽 60dp
                deleteItem.setWidth(DimensUtil.dip2px(60.0F));
                // 文字
                deleteItem.setTitle(R.string.delete);
                // 文字大小
                deleteItem.setTitleSize(14);
                // 文字颜色
                deleteItem.setTitleColor(AppUtils.getColor(R.color.white));
                // 加入菜单
                menu.addMenuItem(deleteItem);
            }
        };
        // The swipe wrapper, not mAdapter, is what the recycler view displays.
        mSwipeAdapter = new RecyclerViewSwipeAdapterWrapper(mAdapter, swipeMenuPresenter);
        mSwipeAdapter.setMenuItemListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, ItemList menu, int index) {
                // Rows that resolve to no item are ignored.
                PrivateMessageListItemVo itemVo = mAdapter.getItem(position);
                if (itemVo != null) {
                    switch (index) {
                        // 删除
                        case 0:
                            // Chat rows and system-group rows are deleted along different paths,
                            // which tryToDeleteContacts chooses between.
                            tryToDeleteContacts(itemVo);
                            break;
                    }
                }
                // Returning false leaves the menu's own close handling to the wrapper.
                return false;
            }
        });

        // 点击事件
        mRecyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position counts the header rows, so they are subtracted to get the
                // adapter index; with one header, a click at position 1 opens item 0.
                final int itemPosition = position - mRecyclerView.getHeaderCount();
                PrivateMessageListItemVo itemVo = mAdapter.getItem(itemPosition);
                if (itemVo != null) {
                    // A row without a SystemMsgExtendVo is a chat conversation; a row with one is
                    // a system message group.
                    SystemMsgExtendVo tempSystemMsgExtendVo = itemVo.getSystemMsgExtendVo();
                    if (tempSystemMsgExtendVo == null) {
                        GoodsBaseVo goodsBaseVo = null;
                        if (StringUtils.isEmpty(itemVo.getLanrotixId())) {
                            goodsBaseVo = new GoodsBaseVo();
                            // Only chats without a lanrotix id carry a goods object. The goods id
                            // falls back to 0 when infoId is not a number.
                            goodsBaseVo.setGoodsId(ParseUtils.parseLong(itemVo.getInfoId(), 0L));
                        }
                        // Opens the chat page with the user, the goods object (null when a
                        // lanrotix id exists), the lanrotix id and source "3".
                        RouterBuilder.create().setTradeLine("core").setPageType("chat").setAction("jump")
                                .withObject("CHAT_USER_INSTANCE", new UserBaseVo(itemVo))
                                .withObject("CHAT_GOODS_INSTANCE", goodsBaseVo)
                                .withString("CHAT_LANROTIX_ID", itemVo.getLanrotixId())
                                .withString("key_source", "3")
                                .navigate(getActivity());
                        LegoUtils.trace("PAGEPRIVATEMESSAGELIST", "PRIVATEMESSAGELISTITEMCLICKPV");
                    } else {
                        // 系统消息组的单个Item
                        RouterBuilder.create().setTradeLine("core").setPageType("sysMsgList").setAction("jump")
                                .withString("groupId", tempSystemMsgExtendVo.getGroupId())
                                .withString("title", itemVo.getUserName())
                                .navigate(getActivity());

                        // log pv
                        LegoUtils.trace("PAGEPRIVATEMESSAGELIST", "sysMsgGroupClick",
                                "groupId", tempSystemMsgExtendVo.getGroupId(),
                                "unread", String.valueOf(itemVo.getUnreadCount()));
                    }
                }
            }
        });

        // layout
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // adapter
        mRecyclerView.setAdapter(mSwipeAdapter);
    }

    /**
     * Chooses the first load path from the IMSDK state. Online: loads caches at once and returns.
     * Enabled but offline: shows the prompt path. Logging in or connecting: waits for the login
     * callback, shows busy and starts the 20 s timeout. Otherwise: shows the prompt path. Every
     * path except the online one then falls through to try the local database for the current uid.
     */
    @Override
    public void firstLoadingData() {
        if (SocketKeepAliveService.getInstance().isEnable()) {
            if (LoginInfo.isIMSDKOnLine()) {
                // 已经连上，直接读取数据库信息
                Log.d(TAG, "firstLoadingData: IMSDK has initial");
                // The early return skips the local database attempt below, since
                // firstLoadAllUserInfo has already started.
                firstLoadAllUserInfo();
                return;
            } else {
                // 账号已初始化，但是网络断开，仍需要展示错误页
                onPromptClick(null);
            }
        } else {
            // 账号未登录，或是正在登录
            if (LaunchInteractor.isOnLogin || LoginInfo.isIMSDKConnecting()) {
                // From here, the onLoginSuccess or onLoginFailed callback calls
                // firstLoadAllUserInfo because mIsWaitingLogin is set; if neither arrives within
                // 20 s, CheckLoginTimeoutTask calls onPromptClick.
                Log.d(TAG, "firstLoadingData: is logging in");
                // 如果正在登录，等待登录成功后再加载数据
                mIsWaitingLogin = true;
                showLoadingDialog(true);
                enableCheckLoginTask(true);
            } else {
                Log.d(TAG, "firstLoadingData: IMSDK disconnect or never login");
                // 未登录
                onPromptClick(null);
            }
        }

        // 尝试打开本地数据库，直接读取本地数据，不等网络
        String uid = LoginInfo.getInstance().getUid();
        // With no uid there is no local database to open, so nothing is shown until login
        // completes.
        if (!StringUtils.isEmpty(uid)) {
            // If the database opens, cached rows load now; a later firstLoadAllUserInfo from the
            // login callback replaces this batch through a new cacheId.
            if (IMDevice.openLocalDb(uid)) {
                // 本地数据库已打开
                firstLoadAllUserInfo();
            }
        }
    }


    /**
     * Loads the user, info and lanrotix caches from the database side by side, then shows the
     * conversations once all three are done. Failures also count as done, so the list still loads.
     */
    private void firstLoadAllUserInfo() {
        // Each call starts a new batch: the counter is reset and the batch id replaced, so late
        // callbacks from an earlier batch are dropped.
        Logger.d(TAG, "firstLoadAllUserInfo");
        // The batch id is the start time in milliseconds, and every listener below captures it.
        final long cacheId = System.currentTimeMillis();
        mInitCacheId.set(cacheId);
        // Reset after the id is set, so the new batch starts counting from zero.
        mInitCount.set(0);

        // The user loader adds weight 1 whether it succeeded or failed.
        IOnQueryUserInfoListener userListener = new IOnQueryUserInfoListener() {
            @Override
            public void onQuerySucceed(List<UserInfo> userList) {
                Logger.d(TAG, "firstLoadAllUserInfo#UserInfo: onSucceed");
                onFinished();
            }

            @Override
            public void onQueryFail() {
                Logger.d(TAG, "firstLoadAllUserInfo#UserInfo: onFail");
                onFinished();
            }

            private void onFinished() {
                initCacheFinished(cacheId, 1);
            }
        };

        // The info loader adds weight 10 whether it succeeded or failed.
        PrivateMsgInfoModule.IQueryInfoDetailListener infoListener = new PrivateMsgInfoModule.IQueryInfoDetailListener() {
            @Override
            public void onSuccess(List<InfoDetail> detailList) {
                Logger.d(TAG, "firstLoadAllUserInfo#InfoModule: onSucceed");
                onFinished();
            }

            @Override
            public void onFailed() {
                Logger.d(TAG, "firstLoadAllUserInfo#InfoModule: onFailed");
                onFinished();
            }

            private void onFinished() {
                initCacheFinished(cacheId, 10);
            }
        };

        // finishedCount belongs to this listener instance, so every batch starts counting its two
        // lanrotix reports from zero.
        PrivateMsgLanrotixModule.IQueryLanrotixListener lanrotixListener = new PrivateMsgLanrotixModule.IQueryLanrotixListener() {

            int finishedCount = 0;

            @Override
            public void onLabelSuccess() {
                Logger.d(TAG, "firstLoadAllUserInfo#LanrotixModule: onLabelSuccess");
                onFinished();
            }

            @Override
            public void onLabelFailed() {
                Logger.d(TAG, "firstLoadAllUserInfo#LanrotixModule: onLabelFailed");
                onFinished();
            }

            @Override
            public void onLanrotixSuccess() {
                Logger.d(TAG, "firstLoadAllUserInfo#LanrotixModule: onLanrotixSuccess");
                onFinished();
            }

            @Override
            public void onLanrotixFailed() {
                Logger.d(TAG, "firstLoadAllUserInfo#LanrotixModule: onLanrotixFailed");
                onFinished();
            }

            // The lanrotix loader reports twice, once for labels and once for coteries, success or
            // failure alike. Only the second report adds its weight of 100.
            private void onFinished() {
                finishedCount++;
                if (finishedCount == 2) {
                    initCacheFinished(cacheId, 100);
                }
            }
        };

        // The three loads run side by side and may finish in any order, because the distinct
        // weights make the total order-free; for example, info, then lanrotix, then user gives 10,
        // 110 and 111.
        mUserModule.loadFromDb(userListener);
        mInfoModule.loadFromDb(infoListener);
        mLanrotixModule.loadFromDb(lanrotixListener);
    }

    /**
     * userCount is the weight of the loader that finished, not a number of users.
     */
    private void initCacheFinished(long cacheId, int userCount) {
        // 先比较cacheId，忽略过期加载批次的回调
        if (mInitCacheId.get() == cacheId) {
            // Each loader adds its own weight: user 1, info 10, lanrotix 100. The total reaches 111
            // only when all three have reported. For example, user done gives 1, info done gives
            // 11, and lanrotix done gives 111, which starts the conversation query.
            if (mInitCount.addAndGet(userCount) == (1 + 10 + 100)) {
                // 先读取一次本地数据
                queryConversation(false);

                // 如果连上IMSDK，从网络重新读一次
                if (LoginInfo.isIMSDKOnLine() && ImUpdateController.canUpdateConversation(true)) {
                    // The cloud query runs only when the IMSDK is online and ImUpdateController
                    // allows a conversation update; otherwise only the local result is shown.
                    queryConversation(true);
                }
            }
        }
    }

    /**
     * Takes effect only if called before initRecyclerView, which is the only place that reads it.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
    }

    /**
     * Takes effect only if called before initPullToRefreshView.
     */
    public void setPullToRefreshMode(PullToRefreshBase.Mode pullToRefreshMode) {
        this.mPullToRefreshMode = pullToRefreshMode;
    }

    /**
     * 检测IMSDK登录情况
     */
    private void initLoginListener() {
        // Prevents registering a second receiver if this runs again while one is active.
        if (mConnectNotifyManager == null || mConnectReceiver == null) {
            mConnectNotifyManager = new ConnectNotifyManager();
            mConnectReceiver = new ConnectReceiver() {
                @Override
                public void onLoginSuccess() {
                    // On success the timeout is cancelled first, so it cannot also call
                    // onPromptClick.
                    Logger.d(TAG, "socket connect success");
                    enableCheckLoginTask(false);
                    // Once hasCancelCallback reports true, the callback does nothing.
                    if (!hasCancelCallback()) {
                        // True only while firstLoadingData is waiting for a login in progress; the
                        // timeout task and LoginStateNotifyEvent also clear it.
                        if (mIsWaitingLogin) {
                            // 第一次登录，加载所有数据
                            firstLoadAllUserInfo();
                            mIsWaitingLogin = false;
                        } else {
                            // 非第一次登录，只拉去聊天室列表
                            if (isFragmentVisible()) {
                                // Visible with an empty list: query the cloud now. Visible with
                                // rows: leave them. Hidden: defer a local query to the next
                                // resume.
                                if (ListUtils.isEmpty(mDataList)) {
                                    queryConversation(true);
                                }
                            } else {
                                mRefreshConversationWhenResume = true;
                            }
                        }
                        // Resets the cloud query controller only after a successful login.
                        mQueryCloudController.reset();
                    }
                }

                @Override
                public void onLoginFailed() {
                    Logger.d(TAG, "socket connect fail");
                    enableCheckLoginTask(false);
                    if (!hasCancelCallback()) {
                        if (mIsWaitingLogin) {
                            // 第一次登录，加载所有数据
                            firstLoadAllUserInfo();
                            mIsWaitingLogin = false;
                        } else {
                            // 非第一次登录，只拉去聊天室列表
                            if (isFragmentVisible()) {
                                if (ListUtils.isEmpty(mDataList)) {
                                    queryConversation(false);
                                }
                            } else {
                                mRefreshConversationWhenResume = true;
                            }
                        }
                    }
                }

                @Override
                public void onDropped() {
                    Logger.d(TAG, "socket connect drop");
                }
            };
            mConnectNotifyManager.register(mConnectReceiver);
        }
    }


    /**
     * Shows busy, then chooses a recovery path. With rows present but no cached users, it reloads
     * user data, and info data if that cache is empty too, from the network. Otherwise it asks
     * LoginInfo to check and repair the IMSDK login and reloads according to the result.
     */
    @Override
    public void onPromptClick(View view) {
        showLoadingDialog(true);
        if (mUserModule.size() <= 0 && !ListUtils.isEmpty(mDataList)) {
            Logger.d(TAG, "onPromptClick: load UserInfo From Net");
            // The info reload is nested here, so it happens only when the user cache is also
            // empty.
            mUserModule.loadFromNet(mDataList, true);

            if (mInfoModule.size() <= 0 && !ListUtils.isEmpty(mDataList)) {
                mInfoModule.loadFromNet(mDataList, true);
            }
        } else {
            // 检测并修复IMSDK登录
            Logger.d(TAG, "onPromptClick: checkAndFixIMSDKLogin");
            LoginInfo.checkAndFixIMSDKLogin(getActivity(), getRequestQueue(), new LoginInfo.CheckAndFixIMSDKListener() {
                @Override
                public void onSuccess() {
                    Logger.d(TAG, "checkAndFixLogin onSuccess");
                    // With no cached users or no rows, it reloads everything through the weighted
                    // batch; otherwise it refreshes local rows first and then asks the cloud.
                    if (mUserModule.size() <= 0 || ListUtils.isEmpty(mDataList)) {
                        firstLoadAllUserInfo();
                    } else {
                        // 刷新页面缓存数据
                        queryConversation(false);
                        // 刷新页面数据
                        queryConversation(true);
                    }
                }

                @Override
                public void onFailed(ErrorCode errorCode) {
                    Logger.d(TAG, "checkAndFixLogin onFailed");
                    // A null error code only hides the busy indicator.
                    if (errorCode == null) {
                        showLoadingDialog(false);
                    } else {
                        switch (errorCode) {
                            // When the IMSDK login itself failed, local conversations are still
                            // shown; network or parameter errors only hide the busy indicator.
                            case IMSDK_LOGIN_FAILED:
                            case IMSDK_RELOGIN_FAILED:
                                queryConversation(false);
                                break;
                            case NETWORK_DISCONNECTED:
                            case PARAMETERS_INVALID:
                                showLoadingDialog(false);
                                break;
                            default:
                                showLoadingDialog(false);
                                break;
                        }
                    }
                }
            });
        }
    }

    /**
     * Records allowCloud on the local listener even for cloud queries. As a result, when a local
     * query is followed at once by a cloud one, a local result that arrives later sees true and
     * does not show an empty list while the cloud result is pending.
     */
    private void queryConversation(boolean allowCloud) {
        Logger.d(TAG, "queryConversation: allowCloud:" + allowCloud);
        // Once hasCancelCallback reports true, no query is started.
        if (!hasCancelCallback()) {
            mLocalQueryListener.setAllowCloud(allowCloud);
            if (allowCloud) {
                // Start time for the GETRECENTCONTACTTIME trace in CloudQueryListener.
                mOnlineQueryListener.startTime = System.currentTimeMillis();
                mCloudChatProxy.getConversationData(mOnlineQueryListener, true);
                LegoUtils.trace("IMCONNECTION", "getRecentContact");
            } else {
                // Local queries use their own proxy and listener, separate from the cloud pair.
                mLocalChatProxy.getConversationData(mLocalQueryListener, false);
            }
        }
    }

    /**
     * 下拉刷新的更新数据
     */
    @Override
    public void updateData() {
        queryConversation(true);
        ImUpdateController.setUpdateConversationNextTime(false);

        if (PrivateMsgUserModule.shouldRefresh()) {
            mUserModule.loadFromNet(mDataList, true);
        }

        if (PrivateMsgInfoModule.shouldRefresh()) {
            mInfoModule.loadFromNet(mDataList, true);
        }

        if (PrivateMsgLanrotixModule.shouldRefresh()) {
            mLanrotixModule.refreshLocalCache(mDataList);
        }
    }

    /**
     * 上拉加载更多的更新数据，这里没用
     */
    @Override
    public void loadMoreData(int nowPage, int pageSize) {

    }

    /**
     * Background-thread events are not handled; all event handling is in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(BaseEvent event) {

    }

    /**
     * Handles the results of the three modules' network loads. Each event goes to its module
     * first; on result code 1 the module's data is applied to mDataList and the adapter refreshed.
     */
    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (event instanceof GetUserNameAndIconEvent) {
            GetUserNameAndIconEvent getUserInfoEvent = (GetUserNameAndIconEvent) event;

            // 更新聊天室用户名与头像列表
            mUserModule.onEventCallback(getUserInfoEvent);

            // Code 1 with a non-empty user cache updates the rows. Any other code marks a load
            // failure and shows the empty prompt, but only when no users are cached at all.
            switch (getUserInfoEvent.getResultCode()) {
                case 1:
                    if (mUserModule.size() > 0) {
                        mUserModule.setUserInfoToList(mDataList, false);
                        setDataToAdapter();
                    }
                    break;
                default:
                    if (mUserModule.size() <= 0) {
                        setIsLoadFailed(true);
                        onRefreshComplete();
                        // Passing null, rather than the list, makes the base class show its empty
                        // or failed prompt.
                        tryToShowEmptyPrompt(null);
                    }
                    break;
            }
        }

        if (event instanceof GetInfoFirstImageEvent) {
            GetInfoFirstImageEvent getFirstImageEvent = (GetInfoFirstImageEvent) event;

            // 更新聊天室infoId与头像列表
            mInfoModule.onEventCallback(getFirstImageEvent);

            // Info image failures are ignored, and the rows keep whatever images they already
            // have.
            switch (getFirstImageEvent.getResultCode()) {
                case 1:
                    if (mInfoModule.size() > 0) {
                        mInfoModule.setInfoFirstImageToList(mDataList, false);
                        setDataToAdapter();
                    }
                    break;
                default:
                    break;
            }
        }

        if (event instanceof GetGroupRelateInfoEvent) {
            GetGroupRelateInfoEvent groupRelateInfoEvent = (GetGroupRelateInfoEvent) event;
            mLanrotixModule.onEventCallback(groupRelateInfoEvent);

            switch (groupRelateInfoEvent.getResultCode()) {
                case 1:
                    // Unlike the user and info cases, lanrotix data is applied without checking
                    // the module's size.
                    mLanrotixModule.setLanrotixFirstImageToList(mDataList, false);
                    setDataToAdapter();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Status 1 and status 5 both refresh from the local store now if visible, or at the next
     * resume. Status 2 lowers the unread count of the first row from the sender by the changed
     * count, never below 0 (unread 3, changed 5 gives 0). If no row matches, the refresh waits for
     * the next resume. Every handled status also flags an unread-count fetch; other statuses are
     * ignored.
     */
    @Override
    public void onEventMainThread(DispatchPrivateMessageChangedEvent event) {
        switch (event.getStatus()) {
            case 1:
                if (isFragmentVisible()) {
                    queryConversation(false);
                } else {
                    mRefreshConversationWhenResume = true;
                }
                mRefreshUnreadCountWhenResume = true;
                break;
            case 2:
                boolean hasConv = false;
                for (PrivateMessageListItemVo itemVo : mDataList) {
                    if (itemVo.getUserId() == event.getMessage().getFromuid()) {
                        itemVo.setUnreadCount(Math.max(0, itemVo.getUnreadCount() - event.getChangedCount()));
                        setDataToAdapter();
                        hasConv = true;
                        break;
                    }
                }
                // The sender has no row yet, so a full local query is deferred to build it.
                if (!hasConv) {
                    mRefreshConversationWhenResume = true;
                }
                mRefreshUnreadCountWhenResume = true;
                break;
            case 5:
                if (isFragmentVisible()) {
                    queryConversation(false);
                } else {
                    mRefreshConversationWhenResume = true;
                }
                mRefreshUnreadCountWhenResume = true;
                break;
        }
    }

    /**
     * Hands the current list to the adapter, stops the refresh animation and updates the empty
     * prompt; it is called after every change to mDataList.
     */
    @Override
    public void setDataToAdapter() {
        if (mAdapter != null) {
            mAdapter.setData(mDataList);
        }
        onRefreshComplete();
        tryToShowEmptyPrompt(mDataList);
    }

    /**
     * 初始化
     */
    private void initIMSDK() {
        mLocalQueryListener = new LocalQueryListener();
        mOnlineQueryListener = new CloudQueryListener();
        mLocalChatProxy = new ChatProxy();
        mCloudChatProxy = new ChatProxy();
        mSystemMsgProxy = new SystemMessageProxy();
    }

    /**
     * 检查发送失败的信息
     */
    private void checkSendingFail() {
        long uid = 0L;
        try {
            uid = Long.parseLong(LoginInfo.getInstance().getUid());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return;
        }
        SendMessageProxy.getInstance().checkMessageSendingFail(uid, 30000L);
    }


    /**
     * 尝试删除联系人(这个联系人可能是真正的聊天室，也可能是系统消息)
     */
    private void tryToDeleteContacts(final PrivateMessageListItemVo itemVo) {
        SystemMsgExtendVo tempSystemMsgExtendVo = itemVo.getSystemMsgExtendVo();
        if (tempSystemMsgExtendVo == null) {
            // IMSDK是否在线
            if (LoginInfo.isIMSDKOnLine()) {
                deleteNormalContacts(itemVo);
            } else {
                // IMSDK是否正在登录或重连中间状态
                if (LoginInfo.isIMSDKConnecting()) {
                    Crouton.makeText(getActivity(), R.string.imsdk_connecting_please_wait, Style.NONE).show();
                } else {
                    // 账号未登录，检查一下是否登录
                    showLoadingDialog(true);
                    LoginInfo.checkAndFixIMSDKLogin(getActivity(), getRequestQueue(), new LoginInfo.CheckAndFixIMSDKListener() {
                        @Override
                        public void onSuccess() {
                            showLoadingDialog(false);
                            deleteNormalContacts(itemVo);
                        }

                        @Override
                        public void onFailed(ErrorCode errorCode) {
                            showLoadingDialog(false);
                            // The toast needs an attached activity, so it is shown only when
                            // getActivity is not null.
                            if (getActivity() != null) {
                                Crouton.makeText(getActivity(), R.string.sorry_imsdk_offline, Style.NONE).show();
                            }
                        }
                    });
                }
            }
        } else {
            deleteSystemContacts(itemVo);
            LegoUtils.trace("PAGEPRIVATEMESSAGELIST", "sysMsgGroupDelete",
                    "groupId", tempSystemMsgExtendVo.getGroupId(),
                    "unread", String.valueOf(itemVo.getUnreadCount()));
        }
    }

    /**
     * 删除联系人
     */
    private void deleteNormalContacts(PrivateMessageListItemVo itemVo) {
        if (itemVo != null) {
            // 先删除内存里的会话
            deleteCOntactInMemory(itemVo);
            // 再通过会话ID删除
            DeleteChatConversationEvent event = new DeleteChatConversationEvent();
            event.setRequestQueue(getRequestQueue());
            event.setConId(itemVo.getMessageId());
            event.setUserId(itemVo.getUserId());
            EventProxy.postEventToModule(event);
        }
    }

    /**
     * 删除系统消息组
     */
    private void deleteSystemContacts(PrivateMessageListItemVo itemVo) {
        if (itemVo != null) {
            if (itemVo.getSystemMsgExtendVo() != null) {
                deleteCOntactInMemory(itemVo);
                DeleteSystemMsgGroupEvent event = new DeleteSystemMsgGroupEvent();
                event.setGroupId(itemVo.getSystemMsgExtendVo().getGroupId());
                EventProxy.postEventToModule(event);
            }
        }
    }

    /***
     * 在内存中删除相应Item
     */
    private void deleteCOntactInMemory(PrivateMessageListItemVo itemVo) {
        if (itemVo != null && !hasCancelCallback()) {
            // 在内存中删除
            itemVo.getMessageId();
            long userId = itemVo.getUserId();

            // Cached user, info and lanrotix data for the row are dropped as well.
            mUserModule.remove(userId, true);
            mInfoModule.remove(itemVo.getInfoId(), true);
            mLanrotixModule.remove(String.valueOf(userId), itemVo.getLanrotixId(), true);

            try {
                mDataList.remove(itemVo);
                setDataToAdapter();
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Two map steps run on an io thread. The first drops invalid conversations and converts the
     * rest. The second appends one row per system message group and sorts the list. The result is
     * delivered on the main thread. Errors only unsubscribe, so the callback is never called and
     * mDataList keeps its previous rows.
     */
    private void convertionWrapper(List<Conversation> conversations, final ConversationCallback convCallback) {
        // Conversion and the system group lookup run off the main thread on Schedulers.io(). The
        // result is delivered on the main thread, where mDataList is replaced.
        Observable.just(conversations).subscribeOn(Schedulers.io()).map(new Func1<List<Conversation>, List<PrivateMessageListItemVo>>() {
            @Override
            public List<PrivateMessageListItemVo> call(List<Conversation> conversations) {
                List<PrivateMessageListItemVo> voList = new ArrayList<>();
                // A null or empty input yields an empty list, which the second step can still fill
                // with system groups.
                if (!ListUtils.isEmpty(conversations)) {
                    for (Conversation conversation : conversations) {
                        if (!isConversationInvalid(conversation)) {
                            voList.add(convert(conversation));
                        }
                    }
                }
                return voList;
            }
        }).map(new Func1<List<PrivateMessageListItemVo>, List<PrivateMessageListItemVo>>() {
            @Override
            public List<PrivateMessageListItemVo> call(List<PrivateMessageListItemVo> voList) {
                if (voList == null) {
                    voList = new ArrayList<>();
                }

                List<SystemMsg> systemMsgList = mSystemMsgProxy.getAllGroup("zz001");
                if (systemMsgList != null) {
                    for (SystemMsg systemMsg : systemMsgList) {
                        // Groups with an empty reserve4 get "100" before the row is built, so both
                        // the row and its unread lookup see that group id.
                        if (StringUtils.isEmpty(systemMsg.getReserve4())) {
                            systemMsg.setReserve4("100");
                        }
                        PrivateMessageListItemVo voDesc = new PrivateMessageListItemVo(systemMsg);
                        voDesc.setUnreadCount(SystemMsgUtils.getGroupUnread(systemMsg.getReserve4()));
                        voList.add(voDesc);
                    }

                    // Sorting uses the natural order of PrivateMessageListItemVo, and happens only
                    // when the group list is not null.
                    Collections.sort(voList);
                }
                return voList;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<PrivateMessageListItemVo>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                // Nothing is delivered on error, so the listener's list replacement and adapter
                // refresh never happen.
                unsubscribe();
            }

            @Override
            public void onNext(List<PrivateMessageListItemVo> voList) {
                deliver(voList);
            }

            public void deliver(List<PrivateMessageListItemVo> voList) {
                // A null callback means the converted list is dropped.
                if (convCallback != null) {
                    convCallback.onConversationsReady(voList);
                }
            }
        });
    }

    /**
     * Receives the converted list on the main thread; both query listeners pass one that replaces
     * mDataList.
     */
    private interface ConversationCallback {
        void onConversationsReady(List<PrivateMessageListItemVo> voList);
    }

    /**
     * A conversation is kept only when it has a uid, content and type, and the type is 1 or 4; for
     * example, a type 2 conversation is dropped.
     */
    protected boolean isConversationInvalid(Conversation conv) {
        return conv == null || conv.getUid() == null
                || conv.getContent() == null || conv.getType() == null
                || (conv.getType() != 1 && conv.getType() != 4);
    }

    /**
     * Copies the id, uid, unread count, filtered content, time and title. It then splits reserve1
     * into the info id and the lanrotix id. The first character of a non-empty info string picks
     * the parser: '{' with "operationText" gives an order message, kept only if it has a fromId;
     * any other '{' is read as a spam bell; '<' has its bell pulled out first; anything else is
     * read as a send response.
     */
    protected PrivateMessageListItemVo convert(Conversation conv) {
        PrivateMessageListItemVo itemVo = new PrivateMessageListItemVo();
        itemVo.setUserId(conv.getUid());
        itemVo.setMessageId(conv.getId());
        itemVo.setUnreadCount(conv.getUnread());
        itemVo.setMessageContent(filterContent(conv.getContent()));
        itemVo.setMessageTime(conv.getTime());
        itemVo.setImUserName(conv.getTitle());
        // The result is read at index 0 and 1, info id then lanrotix id, so getSeparateIds must
        // return at least two elements.
        String[] ids = ConversationDaoMgr.getInstance().getSeparateIds(conv.getReserve1());
        itemVo.setInfoId(ids[0]);
        itemVo.setLanrotixId(ids[1]);
        // The empty check comes first, so charAt(0) always has a character to read.
        if (StringUtils.isNotEmpty(conv.getInfo())) {
            String spamInfo = conv.getInfo();
            switch (spamInfo.charAt(0)) {
                case '{':
                    if (spamInfo.contains("operationText")) {
                        ChatOrderMsgVo tempMsgVo = ChatOrderMsgVo.parseJson(conv.getInfo());
                        if (tempMsgVo != null && !StringUtils.isEmpty(tempMsgVo.getFromId())) {
                            itemVo.setOrderMsgVo(tempMsgVo);
                        }
                    } else {
                        itemVo.setSpamMsgVo(ChatMiddleRiskTipUtils.getSpamMsgFromBell(spamInfo));
                    }
                    break;
                case '<': // XML Object
                    String bell = ChatMiddleRiskTipUtils.getBell(spamInfo);
                    itemVo.setSpamMsgVo(ChatMiddleRiskTipUtils.getSpamMsgFromBell(bell));
                    break;
                default:
                    // 发送响应中的安全提示
                    ChatSpamBellVo bellVo = ChatMiddleRiskTipUtils.getSpamBellVoFromSendResp(spamInfo);
                    if (bellVo != null) {
                        itemVo.setSpamMsgVo(bellVo.getSpamMsg());
                    }
                    break;
            }
        }
        return itemVo;
    }

    /**
     * Only an exact match of this one placeholder text is shortened; any other content is returned
     * unchanged.
     */
    private String filterContent(String content) {
        if ("[视频消息，请使用最新的APP版本查看]".equals(content)) {
            return "[视频消息]";
        }
        return content;
    }

    /**
     * Merges chat drafts into mDataList. Every row whose user has a non-empty draft gets the draft
     * and the later of the two times (row 100 and draft 200 give 200). Drafts for users with no
     * row become new rows. Then the whole list is sorted, so drafted chats move by their new
     * times. It runs on the main thread from the query callbacks.
     */
    private void addDraftConversation() {
        // 将草稿合并到会话列表
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        // 不在列表中的用户的草稿
        LongSparseArray<ChatDraftVo> conversationArray = new LongSparseArray<>();

        LongSparseArray<ChatDraftVo> chatDraftVos = ChatDraftUtils.getInstance().getAllDraftMap();
        for (int index = 0; index < chatDraftVos.size(); index++) {
            ChatDraftVo chatDraftVo = chatDraftVos.valueAt(index);
            if (chatDraftVo != null && !StringUtils.isEmpty(chatDraftVo.getDraft())) {
                long draftUserId = chatDraftVo.getUid();
                //判断列表中是否具有该用户的消息
                boolean isListDraftUser = false;
                // The loop does not stop at the first match, so every row with that user id
                // receives the draft.
                for (PrivateMessageListItemVo conversation : mDataList) {
                    if (conversation != null && draftUserId == conversation.getUserId()) {
                        //如果列表中原来就有该用户就更新当前消息的草稿和时间戳
                        conversation.setDraft(chatDraftVo.getDraft());
                        conversation.setMessageTime(Math.max(conversation.getMessageTime(), chatDraftVo.getTime()));
                        isListDraftUser = true;
                    }
                }
                if (!isListDraftUser) {
                    //添加到新的列表，不在主列表中
                    conversationArray.put(chatDraftVo.getUid(), chatDraftVo);
                }
            }
        }
        for (int index = 0; index < conversationArray.size(); index++) {
            ChatDraftVo chatDraftVo = conversationArray.valueAt(index);
            PrivateMessageListItemVo vo = new PrivateMessageListItemVo();
            vo.setUserId(chatDraftVo.getUid());
            vo.setDraft(chatDraftVo.getDraft());
            vo.setMessageTime(chatDraftVo.getTime());
            // New draft rows carry the draft's info id as text.
            vo.setInfoId(String.valueOf(chatDraftVo.getInfoId()));
            mDataList.add(vo);
        }

        Collections.sort(mDataList);
    }

    /**
     * 开启/关闭检查IMSDK是否自动登录的定时器
     */
    private void enableCheckLoginTask(boolean enable) {
        Logger.d(TAG, "enableCheckLoginTask: " + enable);

        if (enable) {
            mTimer = new Timer();
            mTimerTask = new CheckLoginTimeoutTask();
            // 启动任务
            mTimer.schedule(mTimerTask, 20 * 1000);
        } else {
            if (mTimer != null) {
                mTimer.cancel();
            }
            if (mTimerTask != null) {
                mTimerTask.abort();
            }
        }
    }

    /**
     * Handles local query results. allowCloud tells it whether a cloud query is expected to follow
     * this one.
     */
    private class LocalQueryListener implements OnQueryConversationListener {

        boolean allowCloud = false;

        public final boolean isAllowCloud() {
            return allowCloud;
        }

        public void setAllowCloud(boolean allowCloudQuery) {
            this.allowCloud = allowCloudQuery;
        }

        /**
         * The deferred flag is cleared now, although the rows appear only after the asynchronous
         * conversion completes.
         */
        @Override
        public void onQueryConversationSucceed(List conversations) {
            mRefreshConversationWhenResume = false;
            convertionWrapper(conversations, new ConversationCallback() {
                @Override
                public void onConversationsReady(List<PrivateMessageListItemVo> voList) {
                    // The list reference is replaced, so mAdapter and mSwipeAdapter only see the
                    // new rows after setDataToAdapter.
                    mDataList = voList;
                    addDraftConversation();
                    // Cached user data is applied first, and a network refresh is requested only
                    // if the module says it is due; the same pattern follows for info and
                    // lanrotix.
                    mUserModule.setUserInfoToList(mDataList, true);
                    if (PrivateMsgUserModule.shouldRefresh()) {
                        mUserModule.loadFromNet(mDataList, true);
                    }

                    mInfoModule.setInfoFirstImageToList(mDataList, true);
                    if (PrivateMsgInfoModule.shouldRefresh()) {
                        mInfoModule.loadFromNet(mDataList, true);
                    }

                    mLanrotixModule.setLanrotixFirstImageToList(mDataList, true);
                    if (PrivateMsgLanrotixModule.shouldRefresh()) {
                        mLanrotixModule.refreshLocalCache(mDataList);
                    }

                    // 本地列表为空且随后会查询云端时，不刷新界面，等待云端结果
                    boolean isListEmpty = ListUtils.isEmpty(mDataList);
                    // For example, an empty local list with a cloud query pending leaves the
                    // screen as it is; an empty list with no cloud query shows the empty prompt.
                    if (!isListEmpty || !isAllowCloud()) {
                        setIsLoadFailed(false);
                        setDataToAdapter();
                    }

                    Logger.d(TAG, "onQueryConversationSucceed#callback local " + mDataList.size() + " isAllowCloud:" + isAllowCloud() + " isListEmpty:" + isListEmpty);
                }
            });

            Logger.d(TAG, "onQueryConversationSucceed local isAllowCloud:" + isAllowCloud());
        }

        /**
         * A local failure is shown only when no cloud query is expected; either way, a retry is
         * deferred to the next resume.
         */
        @Override
        public void onQueryConversationError(int errorCode) {
            if (!isAllowCloud()) {
                setIsLoadFailed(true);
                setDataToAdapter();
            }
            mRefreshConversationWhenResume = true;
            Logger.d(TAG, "onQueryConversationError local:" + isAllowCloud() + " errorCode:" + errorCode);
        }
    }

    /**
     * Handles cloud query results; startTime is set by queryConversation just before the request.
     */
    private class CloudQueryListener implements OnQueryConversationListener {
        long startTime;

        @Override
        public void onQueryConversationSucceed(List conversations) {
            mRefreshConversationWhenResume = false;
            // A successful cloud result means the next resume does not need to query the cloud
            // again.
            mQueryCloudController.setRefreshNextTime(false);
            convertionWrapper(conversations, new ConversationCallback() {
                @Override
                public void onConversationsReady(List<PrivateMessageListItemVo> voList) {
                    mDataList = voList;
                    addDraftConversation();

                    mUserModule.setUserInfoToList(mDataList, true);
                    if (PrivateMsgUserModule.shouldRefresh()) {
                        mUserModule.loadFromNet(mDataList, true);
                    }

                    mInfoModule.setInfoFirstImageToList(mDataList, true);
                    if (PrivateMsgInfoModule.shouldRefresh()) {
                        mInfoModule.loadFromNet(mDataList, true);
                    }

                    mLanrotixModule.setLanrotixFirstImageToList(mDataList, true);
                    if (PrivateMsgLanrotixModule.shouldRefresh()) {
                        mLanrotixModule.refreshLocalCache(mDataList);
                    }

                    // Cloud results are always shown, even when empty, since no later query will
                    // replace them.
                    setIsLoadFailed(false);
                    setDataToAdapter();

                    Logger.d(TAG, "onQueryConversationSucceed cloud " + mDataList.size());
                }
            });

            // Runs reformatVideoMsg on an io thread after each cloud success. Its time in
            // nanoseconds is traced only when it returns true, and any exception is logged and
            // dropped.
            Observable.just(0).subscribeOn(Schedulers.io()).subscribe(new Action1<Integer>() {
                @Override
                public void call(Integer integer) {
                    reformat(integer);
                }

                public void reformat(Integer ignored) {
                    try {
                        long t1 = System.nanoTime();
                        if (mLocalChatProxy.reformatVideoMsg()) {
                            LegoUtils.trace("PAGEPRIVATEMESSAGELIST", "reformatVideoMsg",
                                    "nanoTime", String.valueOf(System.nanoTime() - t1));
                        }
                    } catch (Exception e) {
                        ZLog.w("formatVideoMsg", e);
                    }
                }
            });

            // Measures the time from the request to this callback, before the asynchronous
            // conversion has finished.
            LegoUtils.trace("IMCONNECTION", "GETRECENTCONTACTTIME",
                    "v0", String.valueOf(System.currentTimeMillis() - startTime));
        }

        /**
         * On failure it allows a conversation update next time, marks the load as failed and
         * refreshes the screen. It also asks the controller to query the cloud at the next resume.
         */
        @Override
        public void onQueryConversationError(int errorCode) {
            Logger.d(TAG, "onQueryConversationError cloud " + mDataList.size());

            // 下次允许更新会话
            ImUpdateController.setUpdateConversationNextTime(true);
            setIsLoadFailed(true);
            setDataToAdapter();
            mQueryCloudController.setRefreshNextTime(true);
        }
    }

    /**
     * 超时未连接IMSDK，显示错误界面
     */
    private class CheckLoginTimeoutTask extends TimerTask {
        /**
         * Read when the task runs; abort sets it so a task already handed to the Timer does
         * nothing.
         */
        boolean aborted = false;

        @Override
        public void run() {
            // Runs on the Timer's own thread, so the UI work is posted to the recycler view.
            Logger.d(TAG, "CheckLoginTimeOutTask run");
            if (!aborted) {
                // Clearing the flag makes a later login callback take the non-first-login path
                // instead of reloading every cache.
                if (mIsWaitingLogin) {
                    mIsWaitingLogin = false;
                }

                // 切换调用线程在UI线程
                if (mRecyclerView != null) {
                    mRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            onPromptClick(null);
                        }
                    });
                }
            }
        }

        /**
         * Called by enableCheckLoginTask(false) together with Timer.cancel.
         */
        public void abort() {
            this.aborted = true;
        }
    }


    /**
     * A draft change only defers a local query to the next resume, where addDraftConversation
     * merges the new draft.
     */
    public void onEventMainThread(ChatDraftChangedEvent event) {
        mRefreshConversationWhenResume = true;
    }

    @Override
    public void onEventMainThread(DispatchLeftMessageChangedEvent event) {
        //do nothing
    }

    @Override
    public void onEventMainThread(DispatchOrderMessageChangedEvent event) {
        //do nothing
    }

    /**
     * Status 1 works as for private messages. Status 2 sets the unread count of the first row with
     * unread messages whose group id matches the message's reserve4 to 0. Status 4 removes the
     * first row of that group through the iterator, so the list is not changed under the for-each
     * loop. Other statuses are ignored.
     */
    @Override
    public void onEventMainThread(DispatchSystemMessageChangedEvent event) {
        switch (event.getStatus()) {
            case 1:
                if (isFragmentVisible()) {
                    queryConversation(false);
                } else {
                    mRefreshConversationWhenResume = true;
                }
                mRefreshUnreadCountWhenResume = true;
                break;
            case 2:
                SystemMsg sysMsg = event.getSysMsg();
                if (sysMsg != null) {
                    String msgGroup = sysMsg.getReserve4();

                    // Only rows that still show unread messages are checked, and the loop stops
                    // after the first match.
                    for (PrivateMessageListItemVo vo : mDataList) {
                        if (vo.getUnreadCount() > 0) {
                            SystemMsgExtendVo msgExt = vo.getSystemMsgExtendVo();
                            if (msgExt != null && StringUtils.isEqual(msgExt.getGroupId(), msgGroup)) {
                                vo.setUnreadCount(0);
                                setDataToAdapter();
                                break;
                            }
                        }
                    }
                }
                break;
            case 4:
                sysMsg = event.getSysMsg();
                if (sysMsg != null) {
                    String msgGroup = sysMsg.getReserve4();

                    Iterator<PrivateMessageListItemVo> iterator = mDataList.iterator();
                    while (iterator.hasNext()) {
                        SystemMsgExtendVo msgExt = iterator.next().getSystemMsgExtendVo();
                        if (msgExt != null && StringUtils.isEqual(msgExt.getGroupId(), msgGroup)) {
                            iterator.remove();
                            setDataToAdapter();
                            break;
                        }
                    }
                }
                break;
        }
    }

    /**
     * After a successful login of type 1, 2, 3, 6, 7 or 8, it clears the list on screen, drops
     * every pending flag and starts a new weighted cache load; other types are ignored.
     */
    public void onEventMainThread(LoginStateNotifyEvent event) {
        if (event.isLoginSuccess() && !hasCancelCallback()) {
            switch (event.getLoginType()) {
                case 1:
                case 2:
                case 3:
                case 6:
                case 7:
                case 8:
                    // Clearing the list first keeps the previous rows from showing while the new
                    // batch loads.
                    mDataList.clear();
                    setDataToAdapter();

                    mIsWaitingLogin = false;
                    mRefreshConversationWhenResume = false;
                    mRefreshUnreadCountWhenResume = false;
                    firstLoadAllUserInfo();
                    break;
            }
        }
    }

    /**
     * Affects both the busy indicator, through showLoadingDialog, and the empty prompt, through
     * tryToShowEmptyPrompt.
     */
    public void hideLoadingAndPromptDialog(boolean hidden) {
        this.mHideLoadingAndPromptDialog = hidden;
    }

    /**
     * Every busy-indicator change in this fragment goes through here, so the hide flag covers all
     * of them.
     */
    private void showLoadingDialog(boolean show) {
        if (!mHideLoadingAndPromptDialog) {
            setOnBusy(show);
        }
    }

    /**
     * Suppresses the base class's empty prompt while the hide flag is set; the list data is still
     * updated by setDataToAdapter.
     */
    @Override
    public void tryToShowEmptyPrompt(List<PrivateMessageListItemVo> dataList) {
        if (!mHideLoadingAndPromptDialog) {
            super.tryToShowEmptyPrompt(dataList);
        }
    }
}
