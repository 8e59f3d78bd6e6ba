/*
 * Shows a paged friend list under a header holding a banner and a ranking board, and lets the user
 * greet friends, open their home pages and share an invite. Loading runs through loadMoreData,
 * which posts a NameModel event (first page only) and a FriendList event with this fragment as
 * callback. eventCallBackMainThread routes each reply by type to the header or to
 * handleFriendListEventCallback, which fills or extends mDataList and pushes it to mAdapter
 * through setDataToAdapter. The fragment registers with EventProxy in onCreateView and unregisters
 * in onDestroy. mHeaderView is created in initListView and is called directly by the banner and
 * ranking replies. Methods guarded by PatchProxy first ask whether a redirect held in
 * changeQuickRedirect handles the call, and if so return its result instead of running their own
 * body.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.view.FriendsBillBoardView;
import com.dortefen.ralsavex.view.MyFriendHeaderView;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.BillUsersVo;
import com.dortefen.ralsavex.vo.MyFriendShareInfoVo;
import com.dortefen.ralsavex.vo.MyFriendVo;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.bean.MpwHeadBarVo;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.common.utils.chat.ChatHelloMsgProxy;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.event.NameModel;
import app.event.myself.FriendList;
import app.event.myself.FriendShareInfoPage;
import common.FlagVo;
import app.model.misc.MiscVo;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import common2.DebugLog;
import app.ui.adapter.FriendListAdapter;
import app.share.proxy.ShareInfoFactory;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.toast.ToastStyle;
import app.toast.Toaster;
import im.chat.request.GetHelloMessageRequest;
import app.chat.config.ChatHelloCallback;
import app.share.poster.ShareCallback;
import app.net.callback2.RequestDefiner;
import app.http.HttpRequestBuilder;
import app.router.RouteHelper;

import java.util.List;

/**
 * Registered as the route for action "jump", page type "myFriendList" and trade line "core"; the
 * router reaches it through jump(), which opens this fragment inside JumpingEntrancePublicActivity
 * with a head bar.
 */
@NBSInstrumented
@Route(action = "jump", pageType = "myFriendList", tradeLine = "core")
public class MyFriendFragment extends PullToRefreshBaseFragment<MyFriendVo> implements IEventCallBack, IRouteJumper {
    /**
     * Redirect consulted by every PatchProxy.proxy guard in this class and its anonymous
     * callbacks; while it holds nothing that reports support, each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Head bar wrapper built over the root view in initHeadBar; it holds the title, the right-hand
     * text and the click listener.
     */
    private MpwHeadBarVo mHeadBar;

    /**
     * Created once in initListView and kept across later calls; it shares mDataList with the
     * fragment and is refreshed by setDataToAdapter.
     */
    FriendListAdapter mAdapter;

    /**
     * Created lazily by initHeaderView and also given to mAdapter, so banner and ranking updates
     * reach the list header through this reference.
     */
    private MyFriendHeaderView mHeaderView;

    /**
     * Cached by getShareCallBack so every share window opened from this fragment reuses one
     * callback instance.
     */
    private ShareCallback mShareCallBack;

    /**
     * Row click handler passed to mAdapter; it reads the clicked MyFriendVo and picks an action
     * from the click type and the row's button type.
     */
    private com.dortefen.ralsavex.view.IMpwItemListener mItemListener = new com.dortefen.ralsavex.view.IMpwItemListener() {
        @Override
        public void onItemClick(View view, int type, final int position) {
            if (PatchProxy.proxy(new Object[]{view, type, position}, this, changeQuickRedirect, false, 13949, new Class[]{View.class, int.class, int.class}, Void.TYPE).isSupported) {
                return;
            }
            // A null item from the adapter ends the click with no action.
            final MyFriendVo vo = (MyFriendVo) mAdapter.getItem(position);
            if (vo == null) {
                return;
            }
            // Type 4 with button type 1 sends a hello and records a trace carrying the button
            // type; type 4 with button type 4 only logs the position; type 3 opens the friend's
            // home page; every other combination does nothing.
            if (type == 4 && 1 == vo.getBtntype()) {
                sendHellowMessage(vo);
                LegoUtils2.sendTraceWithParam("MYFRIEND", "MYFRIENDHELLOCLICK", "btnType", String.valueOf(vo.getBtntype()));
            } else if (type == 4 && 4 == vo.getBtntype()) {
                DebugLog.info("dev", "jump---position: " + position);
            } else if (type == 3) {
                jumpToUserDetail(vo);
            }
        }
    };

    /**
     * Stores the bundle as the fragment's arguments and returns the new fragment.
     */
    public static MyFriendFragment newInstance(Bundle bundle) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bundle}, null, changeQuickRedirect, true, 13918, new Class[]{Bundle.class}, MyFriendFragment.class);
        if (result.isSupported) {
            return (MyFriendFragment) result.result;
        }
        MyFriendFragment fragment = new MyFriendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Starts the host activity only when the context is an Activity; a null or non-Activity
     * context returns without opening anything.
     */
    public static void jumpToMe(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 13942, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        if (context != null && context instanceof Activity) {
            new JumpingEntrancePublicActivity.Builder()
                    .create(context, MyFriendFragment.class)
                    .withHeadBar(true)
                    .start();
        }
    }

    /**
     * Background-thread replies are ignored; all results are handled in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 13931, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // NameModel replies carry the banner name for the header, FriendList replies carry a page
        // of friends, and FriendShareInfoPage replies carry the invite share data; other event
        // types are dropped.
        if (event instanceof NameModel) {
            mHeaderView.updateBanner(((NameModel)event).name);
        } else if (event instanceof FriendList) {
            handleFriendListEventCallback((FriendList)event);
        } else if (event instanceof FriendShareInfoPage) {
            handleShareInfoEventCallback((FriendShareInfoPage)event);
        }
    }

    @Override
    public String getEmptyPromptText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13919, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Prompt text shown by the base class when the list is empty.
        return getString(R.string.amm);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.a1a;
    }

    @Override
    public void initDataView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13923, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The base setup runs first, then pull-to-refresh is switched off, so new pages arrive
        // only through load-more.
        super.initDataView();
        mDataPtrView.setMode(PullToRefreshBase.Mode.DISABLED);
    }

    @Override
    public void initListView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13924, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The header must be built before the adapter is created, because the adapter receives
        // mHeaderView as its header.
        super.initListView();
        mListView.setSelector(R.color.abu);
        initHeaderView();
        // The null check keeps one adapter across repeated initListView calls, so the list and
        // click listener are wired only once.
        if (mAdapter == null) {
            mAdapter = new FriendListAdapter(getActivity());
            mAdapter.setItems(mDataList);
            mAdapter.setItemListener(mItemListener);
            mAdapter.headerView = mHeaderView;
            mListView.setAdapter(mAdapter);
        }
    }

    /**
     * Left empty so the base class adds no header or footer of its own; the header is supplied
     * through the adapter.
     */
    @Override
    public void initListViewHeaderFooter() {
    }

    @Override
    public boolean isEnableListViewLoadMore() {
        // Enables the load-more path, which drives loadMoreData with increasing page numbers.
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 13920, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // The base class inflates the root layout; the head bar is then bound to that view and the
        // page-show trace is sent.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initHeadBar(view);
        LegoUtils2.sendPageTrace("MYFRIEND", "FRIENDLISTSHOW");
        // Registration must precede any reply, since NameModel and FriendList replies come back
        // through eventCallBackMainThread.
        EventProxy.register2(this);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13917, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13916, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13921, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Matches the registration made in onCreateView so the destroyed fragment stops receiving
        // callbacks.
        EventProxy.unregister2(this);
    }

    @Override
    public void loadMoreData(int page, int pageSize) {
        if (PatchProxy.proxy(new Object[]{page, new Integer(pageSize)}, this, changeQuickRedirect, false, 13926, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The base class records the request first; page 1 also refreshes the banner, so
        // loadMoreData(1, 20) posts both requests and loadMoreData(2, 20) posts only the friend
        // list.
        super.loadMoreData(page, pageSize);
        if (page == 1) {
            loadBannerUrl();
        }
        loadFriendList(page, pageSize);
    }

    /**
     * 拉取banner数据
     */
    private void loadBannerUrl() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13927, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The reply is a NameModel that eventCallBackMainThread hands to mHeaderView.updateBanner.
        NameModel model = new NameModel();
        model.setRequestQueue(getRequestQueue());
        model.setCallBack(this);
        EventProxy.postModuleEvent(model);
    }

    /**
     * 拉取好友数据
     * @param page
     * @param pageSize
     */
    private void loadFriendList(int page, int pageSize) {
        if (PatchProxy.proxy(new Object[]{page, new Integer(pageSize)}, this, changeQuickRedirect, false, 13928, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        FriendList friendList = new FriendList();
        friendList.setRequestQueue(getRequestQueue());
        friendList.setCallBack(this);
        // pageNo travels with the event and comes back in the reply, where
        // handleFriendListEventCallback uses it to tell the first page from later ones.
        friendList.pageNo = page;
        friendList.pageSize = pageSize;
        EventProxy.postModuleEvent(friendList);
    }

    void sendHellowMessage(MyFriendVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 13929, new Class[]{MyFriendVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Builds a ChatHelloMsgProxy for the friend's uid with source type 1, fills in the
        // friend's name and portrait, then requests a hello message from the server.
        FragmentActivity activity = getActivity();
        String uid = vo.getUid();
        // create the hello proxy and keep only the newest one queued
        PatchProxyResult createResult = PatchProxy.proxy(new Object[]{activity, uid, new Integer(1)}, null, ChatHelloMsgProxy.changeQuickRedirect, true, 60707, new Class[]{Context.class, String.class, int.class}, ChatHelloMsgProxy.class);
        ChatHelloMsgProxy proxy;
        if (createResult.isSupported) {
            proxy = (ChatHelloMsgProxy) createResult.result;
        } else {
            proxy = new ChatHelloMsgProxy(activity, uid, 1);
            // The offer-then-poll pair drops the older proxy whenever the queue already held one:
            // with one queued proxy, offering makes two and poll removes the first.
            if (!PatchProxy.proxy(new Object[]{proxy}, null, ChatHelloMsgProxy.changeQuickRedirect, true, 60708, new Class[]{ChatHelloMsgProxy.class}, Void.TYPE).isSupported) {
                ChatHelloMsgProxy.proxyQueue.offer(proxy);
                if (ChatHelloMsgProxy.proxyQueue.size() > 1) {
                    ChatHelloMsgProxy.proxyQueue.poll();
                }
            }
        }
        String nickName = vo.getNickName();
        String portrait = vo.getPortrait();
        // The nickname and portrait are copied into the proxy's user info, which the request
        // callback receives with the proxy.
        PatchProxyResult nameResult = PatchProxy.proxy(new Object[]{nickName, portrait}, proxy, ChatHelloMsgProxy.changeQuickRedirect, false, 60710, new Class[]{String.class, String.class}, ChatHelloMsgProxy.class);
        if (nameResult.isSupported) {
            proxy = (ChatHelloMsgProxy) nameResult.result;
        } else {
            proxy.userInfo.setUserName(nickName);
            proxy.userInfo.setUserIconUrl(portrait);
        }
        // send the hello message request
        if (!PatchProxy.proxy(new Object[0], proxy, ChatHelloMsgProxy.changeQuickRedirect, false, 60712, new Class[0], Void.TYPE).isSupported) {
            // Nothing is sent when the proxy's context is gone or its user id is zero or negative.
            Context context = proxy.contextRef.get();
            if (proxy.userInfo.getUserId() > 0L && context != null) {
                // A BaseActivity host is marked busy before sending and supplies the cancellable
                // for the request; any other context sends with a null cancellable.
                boolean isBaseActivity = context instanceof BaseActivity;
                if (isBaseActivity) {
                    ((BaseActivity) context).setOnBusy(true);
                }
                RequestDefiner request = HttpRequestBuilder.getInstance().create(GetHelloMessageRequest.class);
                String toUid = String.valueOf(proxy.userInfo.getUserId());
                // The receiver id is added as "touid" only when the request has an entity to hold
                // parameters.
                PatchProxyResult uidResult = PatchProxy.proxy(new Object[]{toUid}, request, GetHelloMessageRequest.changeQuickRedirect, false, 60359, new Class[]{String.class}, GetHelloMessageRequest.class);
                if (uidResult.isSupported) {
                    request = (GetHelloMessageRequest) uidResult.result;
                } else {
                    HttpRequestBuilder entity = request.entity;
                    if (entity != null) {
                        entity.addParam("touid", toUid);
                    }
                }
                String sourceType = String.valueOf(proxy.sourceType);
                // The proxy's source type is sent as "sourcetype" under the same entity check.
                PatchProxyResult sourceResult = PatchProxy.proxy(new Object[]{sourceType}, request, GetHelloMessageRequest.changeQuickRedirect, false, 60360, new Class[]{String.class}, GetHelloMessageRequest.class);
                if (sourceResult.isSupported) {
                    request = (GetHelloMessageRequest) sourceResult.result;
                } else {
                    HttpRequestBuilder entity = request.entity;
                    if (entity != null) {
                        entity.addParam("sourcetype", sourceType);
                    }
                }
                // ChatHelloCallback receives the proxy so the reply can be tied back to this
                // friend.
                request.send(isBaseActivity ? ((BaseActivity) context).getCancellable() : null, new ChatHelloCallback(proxy));
            }
        }
    }

    /**
     * 跳转到个人详情页
     * @param vo
     */
    void jumpToUserDetail(MyFriendVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 13930, new Class[]{MyFriendVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any exception, such as the NumberFormatException from a uid that is not a number, skips
        // the rest of the block silently, so labels are cleared and the trace sent only after the
        // jump call returns normally.
        try {
            UserBaseVo baseVo = new UserBaseVo();
            baseVo.setUserId(Long.valueOf(vo.getUid()));
            HomePageFragment.jumpToHomePageActivity(getActivity(), baseVo);
            // Labels are updated after the home page is opened, so the list shows them as read on
            // return.
            clearUserLabel(vo);
            if ("1".equals(vo.getState())) {
                FlagVo flagVo = new FlagVo();
                EventProxy.postEvent(flagVo);
            }
            LegoUtils2.sendPageTrace("MYFRIEND", "LISTITEMCLICK");
        } catch (Exception e) {
            //donothing
        }
    }

    /**
     * 去除已读“新用户”、“新消息”标签内容
     * @param vo 被点击的好友
     */
    private void clearUserLabel(MyFriendVo vo) {
        // Every "1" state is reset to "0", while a "2" state is reset only for the clicked friend;
        // for example states 1, 2 (uid A), 2 (uid B) with A clicked become 0, 0, 2 and the list is
        // refreshed.
        boolean isChanged = false;
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 13936, new Class[]{MyFriendVo.class}, Void.TYPE).isSupported) {
            return;
        }
        for (MyFriendVo infoVo : mDataList) {
            if ("1".equals(infoVo.getState())) {
                infoVo.setState("0");
                isChanged = true;
            } else if ("2".equals(infoVo.getState())) {
                // Uids are compared with TextSpanUtils.equalsText rather than by reference.
                if (TextSpanUtils.equalsText(infoVo.getUid(), vo.getUid())) {
                    infoVo.setState("0");
                    isChanged = true;
                }
            }
        }
        // The adapter is refreshed only when a state changed; showEmptyPrompt(false) then hides
        // the prompt after setDataToAdapter has run its empty check.
        if (isChanged) {
            setDataToAdapter();
            showEmptyPrompt(false);
        }
    }

    /**
     * 将dp数值转为像素返回
     * @param pxSize dp数值
     * @return 像素数值
     */
    private int dp2px(int pxSize) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{pxSize}, this, changeQuickRedirect, false, 13941, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // UtilExport performs the dp conversion; applyDimension with COMPLEX_UNIT_PX returns its
        // input unchanged, so the result is that value truncated to int.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(pxSize),
                getContext().getResources().getDisplayMetrics());
    }

    /**
     * 显示分享给好友信息
     * @param vo
     * @param pageType
     */
    private void shareToInViteFriend(MyFriendShareInfoVo vo, String pageType) {
        if (PatchProxy.proxy(new Object[]{vo, pageType}, this, changeQuickRedirect, false, 13937, new Class[]{MyFriendShareInfoVo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The host activity must be a TempBaseActivity, otherwise this cast throws
        // ClassCastException.
        TempBaseActivity activity = (TempBaseActivity) getActivity();
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, vo, pageType, "friendsListInvite"}, null,
                ShareInfoFactory.changeQuickRedirect, true, 27631,
                new Class[]{BaseActivity.class, MyFriendShareInfoVo.class, String.class, String.class}, ShareInfoProxy.class);
        ShareInfoProxy shareInfoProxy;
        if (result.isSupported) {
            shareInfoProxy = (ShareInfoProxy) result.result;
        } else {
            // The share info is built from the invite pack's title, detail, picture and URL,
            // tagged with the page type and the source "friendsListInvite".
            shareInfoProxy = ShareInfoFactory.createBasicShareInfo(
                    activity,
                    vo.getSharePackTitle(),vo.getSharePackDetail(),vo.getSharePackPic(),vo.getPackUrl(),
                    pageType,"friendsListInvite");
        }
        // Sharing is enabled and the category set to 2 before the material is filled in.
        shareInfoProxy.shareEnabled = true;
        shareInfoProxy.shareCategory = 2;
        ShareInfoProxy.ShareMaterial share = shareInfoProxy.getShareMaterial();
        share.shareTitle = shareInfoProxy.shareData.title;
        share.shareTitle = vo.getPosterBG();
        // The share content carries the pack URL.
        share.shareContent = vo.getPackUrl();
        // Opens the bottom share window through MenuFactory with the cached callback from
        // getShareCallBack.
        MenuFactory.showBottomOnlyWeixinShareWindow(getFragmentManager(), getShareCallBack(), shareInfoProxy);
    }

    /**
     * 设置分享回调的接口
     */
    private ShareCallback getShareCallBack() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13938, new Class[0], ShareCallback.class);
        if (result.isSupported) {
            return (ShareCallback) result.result;
        }
        // Created on first use and reused afterwards.
        if (this.mShareCallBack == null) {
            this.mShareCallBack = new ShareCallback() {
                @Override
                public void beforeShareCancel(ShareInfoProxy shareInfoProxy) {
                }

                @Override
                public void onComplete(ShareInfoProxy shareInfoProxy) {
                    if (PatchProxy.proxy(new Object[]{shareInfoProxy}, this, changeQuickRedirect, false, 13950, new Class[]{ShareInfoProxy.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // A completed share is traced with the platform's enum ordinal as the channel;
                    // the other callbacks do nothing.
                    LegoUtils2.sendTraceWithParam("MYFRIEND", "MYFRIENDSHARESUCCESS", "channel", String.valueOf(shareInfoProxy.platform.ordinal()));
                }

                @Override
                public void onCancel(ShareInfoProxy shareInfoProxy) {
                }

                @Override
                public void onError(ShareInfoProxy shareInfoProxy, String message) {
                }

                @Override
                public void onPostShare(ShareInfoProxy shareInfoProxy) {
                }

                @Override
                public void onPreShare(ShareInfoProxy shareInfoProxy) {
                }
            };
        }
        return this.mShareCallBack;
    }

    /**
     * 初始化head
     * @param view
     */
    private void initHeadBar(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 13922, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The head bar is bound to the root view from onCreateView, with its title and right-hand
        // text read from string resources.
        mHeadBar = new MpwHeadBarVo(view);
        mHeadBar.setFlags(5);
        mHeadBar.setTvRightText(getString(R.string.amn));
        mHeadBar.setTitle(getString(R.string.aml));
        mHeadBar.setHeadBarListener(new IMpwItemListener() {
            @Override
            public void onItemClick(View view, int type, int position) {
                if (PatchProxy.proxy(new Object[]{view, type, new Integer(position)}, this, changeQuickRedirect, false, 13946, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Type 1 finishes the host activity, type 3 routes to the "privacySetting" page in
                // the "core" trade line, and other types are ignored.
                switch (type) {
                    case 1://点击左按钮back图标或者文字
                        getActivity().finish();
                        break;
                    case 3://点击右按钮
                        RouteHelper.newJumpRouteBus().setTradeLine("core")
                                .setPageType("privacySetting")
                                .setAction("jump").jump3(getActivity());
                        break;
                }
            }
        });
    }

    /**
     * 初始化listView的headerView
     */
    private void initHeaderView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13925, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Built only once; later calls keep the existing header and its callbacks.
        if (mHeaderView == null) {
            mHeaderView = new MyFriendHeaderView(getActivity());
            mHeaderView.setBannerClickCallback(new MyFriendHeaderView.BannerClickCallback() {
                @Override
                public void onBannerClick() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13947, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // A banner click requests the invite share data and marks the page busy;
                    // handleShareInfoEventCallback clears the busy state when the reply arrives.
                    FriendShareInfoPage shareInfoPage = new FriendShareInfoPage();
                    shareInfoPage.setRequestQueue(getRequestQueue());
                    shareInfoPage.setCallBack(MyFriendFragment.this);
                    EventProxy.postModuleEvent(shareInfoPage);
                    setOnBusy(true);
                }
            });
            mHeaderView.setUserClickCallback(new FriendsBillBoardView.UserClickCallback() {
                @Override
                public void onUserClick(BillUsersVo vo) {
                    if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 13948, new Class[]{BillUsersVo.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // A ranking-board click opens that user's home page with the uid parsed as a
                    // long.
                    UserBaseVo baseVo = new UserBaseVo();
                    baseVo.setUserId(Long.valueOf(vo.getUid()));
                    HomePageFragment.jumpToHomePageActivity(MyFriendFragment.this.getActivity(), baseVo);
                }
            });
        }
    }

    /**
     * 处理好友数据
     * @param event
     */
    private void handleFriendListEventCallback(FriendList event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 13933, new Class[]{FriendList.class}, Void.TYPE).isSupported) {
            return;
        }
        // The base class updates its paging and loading state from the event before the list is
        // changed here.
        handlePageLoadingResult(event);
        // totalCount works as a status: on page 1, 0 or any code other than 1 empties the list,
        // while 1 shows the returned data.
        if (1 == event.pageNo) {
            // The ranking board is refreshed only with the first page's billboards.
            mHeaderView.updateRankingView(event.billboards);
            switch (event.totalCount) {
                case 0://无数据
                    mDataList.clear();
                    setDataToAdapter();
                    break;
                case 1://有数据
                    // mDataList is replaced by the reply's own list rather than copied, and
                    // setDataToAdapter hands that list to the adapter.
                    mDataList = event.data;
                    setDataToAdapter();
                    // A page with fewer than 20 items sets load-more state 1 as shown; for example
                    // 12 items set it, while exactly 20 leave it unchanged.
                    if (event.data.size() < 20) {
                        mLoadMoreProxy.setStateShown(1, true);
                    }
                    break;
                default:
                    mDataList.clear();
                    setDataToAdapter();
                    break;
            }
        } else {
            // Later pages are appended only when totalCount is 1; any other code leaves the
            // current list as it is.
            if (event.totalCount == 1) {
                mDataList.addAll(event.data);
                setDataToAdapter();
                if (event.data.size() < 20) {
                    mLoadMoreProxy.setStateShown(1, true);
                }
            }
        }
    }

    /**
     * 处理分享好友的数据
     * @param event
     */
    private void handleShareInfoEventCallback(FriendShareInfoPage event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 13934, new Class[]{FriendShareInfoPage.class}, Void.TYPE).isSupported) {
            return;
        }
        // Busy is cleared whatever the result, undoing the setOnBusy(true) from the banner click.
        setOnBusy(false);
        int code = event.totalCount;
        // Codes -1 and -2 show a failure toast, code 1 opens the share window with an empty page
        // type, and other codes do nothing further.
        if (code == -2 || code == -1) {
            Toaster.makeWithStyle("网络加载失败", ToastStyle.FAIL).isShowing();
        } else if (code == 1) {
            shareToInViteFriend(event.data, "");
        }
    }

    @Override
    public void setDataToAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13939, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Before initListView creates the adapter only the empty-prompt check runs; the list is
        // still used by that check.
        if (mAdapter != null) {
            mAdapter.setItems(mDataList);
            mAdapter.notifyDataSetChanged();
        }
        tryToShowEmptyPrompt(mDataList);
    }

    @Override
    public void onPromptClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13935, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The prompt click reaches the base class only after a failed load; clicks on a plain
        // empty prompt are ignored.
        if (isIsLoadFailed()) {
            super.onPromptClick(v);
        }
    }

    public void onEventMainThread(MiscVo event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 13932, new Class[]{MiscVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null event is ignored.
        if (event == null) {
            return;
        }
        String position = null;
        if (TextSpanUtils.isNullOrEmptyString(position)) {
            return;
        }
        DebugLog.info("dev", "onEventMainThread---position: " + position);
        if (mDataList != null && mAdapter != null && Integer.parseInt(position) < mDataList.size()) {
            //更改标签
            mDataList.get(Integer.parseInt(position) - 1).setBtntype(0);
            mAdapter.setItems(mDataList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void tryToShowEmptyPrompt(List<MyFriendVo> data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 13940, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Delegates to the base class, which decides from the list whether to show the empty
        // prompt.
        super.tryToShowEmptyPrompt(data);
    }

    @Override
    public Intent jump(Context context, RouteBus bus){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 13943, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        // The activity is started here directly, and the router receives an empty Intent with no
        // target.
        new JumpingEntrancePublicActivity.Builder()
                .create(context, MyFriendFragment.class)
                .withHeadBar(true)
                .start();
        return new Intent();
    }
}
