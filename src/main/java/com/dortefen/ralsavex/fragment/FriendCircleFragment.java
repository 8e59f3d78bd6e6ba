/*
 * Shows a friend feed: a pull-to-refresh list whose header holds the user's portrait, a cover flow
 * of featured friends and an invite area, plus empty states, a first-run overlay and a bottom bar
 * that slides away. Each server call (featured friends, feed pages, invite share info, relay,
 * block, praise) is sent through EventManager with this fragment as callback, and
 * eventCallBackMainThread routes each reply by event type to a handler that updates the adapters
 * and views. Feed paging runs on currentPage, nextPage and lastRequestedPage: requestFriendList
 * resets them and asks for page 1, onLastItemVisible asks for later pages, and
 * handleFriendListResult moves them forward or back. onCreateView must run before any reply
 * arrives, because it creates the adapters, list header and scroll helper that the handlers use.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivity;
import com.dortefen.ralsavex.activity.HomePageActivityRestructure;
import com.dortefen.ralsavex.activity.NativeSearchResultActivity;
import com.dortefen.ralsavex.adapter.FriendShipAdapter;
import com.dortefen.ralsavex.adapter.TopFriendsCoverFlowAdapter;
import com.dortefen.ralsavex.components.ZZAlert;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshBase;
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshListView;
import com.dortefen.ralsavex.event.home.FriendShipEvent;
import com.dortefen.ralsavex.event.home.InfoEvent;
import com.dortefen.ralsavex.event.home.MessageDetailEvent;
import com.dortefen.ralsavex.event.home.MsgEvent;
import com.dortefen.ralsavex.event.home.TopFriendEvent;
import com.dortefen.ralsavex.event.user.MyFriendShareInfoEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.share.content.ShareContentFactory;
import com.dortefen.ralsavex.share.content.ShareInfo;
import com.dortefen.ralsavex.share.content.ShareInfo2;
import com.dortefen.ralsavex.share.content.TextShareContent;
import com.dortefen.ralsavex.share.model.ShareListener;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PreferenceHelper;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.utils.loadmore.ListViewLoadMoreProxy;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.dortefen.ralsavex.view.coverflowview.CoverFlowView;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.MyFriendShareInfoVo;
import com.ralsavex.base.bean.UserBaseVo;
import com.dortefen.ralsavex.vo.home.FriendShipResultListVo;
import com.dortefen.ralsavex.vo.home.FriendShipResultVo;
import com.dortefen.ralsavex.vo.home.InfoVo;
import com.dortefen.ralsavex.vo.home.MsgVo;
import com.dortefen.ralsavex.vo.home.TopFriendListVo;
import com.dortefen.ralsavex.vo.home.TopFriendsVo;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 朋友圈页面
 */
public class FriendCircleFragment extends BaseFragment implements
        View.OnClickListener, PullToRefreshBase.OnLastItemVisibleListener,
        PullToRefreshBase.OnRefreshListener<ListView>, EventCallback,
        IMpwItemListener {
    protected PullToRefreshListView friendListView; //朋友圈列表
    View emptyLayout;
    TextView allFriendsButton;                      //全部好友
    ImageView backButton;                           //返回
    private TextView emptyText;                     //为空提示
    TextView titleText;                             //标题
    private ImageView emptyIcon;                    //为空图标
    /**
     * Backing list of the cover flow; the same instance is handed to topFriendsAdapter, so
     * handleTopFriendsResult refills it in place instead of replacing it.
     */
    List<TopFriendsVo> topFriends;                  //精选关注人列表
    CoverFlowView coverFlowView;                    //精选关注人控件
    FriendShipAdapter friendAdapter;                //朋友圈适配器
    TopFriendsCoverFlowAdapter topFriendsAdapter;   //精选关注人适配器
    /**
     * Shows or hides the list's loading header and end-of-list footer during paging; created in
     * initHeaderView, hence the null checks before use.
     */
    private ListViewLoadMoreProxy scrollHelper;     //分页代理类
    //精选关注人头部控件
    ZZRelativeLayout headerView;                    //精选关注人头部容器
    private View emptyStateView;                    //空状态View
    ListView listView;                              //朋友圈列表视图控件
    private TextView tipText;
    private View bottomBar;
    /**
     * Last state asked of setBottomBarVisible, so repeated calls with the same value start no new
     * animation.
     */
    private boolean bottomBarShown;
    private SimpleDraweeView topImageView;
    private ZZTextView noFriendsText;
    private ZZRelativeLayout noFriendsLayout;
    private ShareListener shareModel;       //分享类
    /**
     * Non-null only while the loading fragment is attached; removeGuideFragment clears it after
     * the first feed reply.
     */
    private LoadingAnimationFragment friendGuideFragment;
    /**
     * Page value from the last reply's fdpagenum; loadMoreFriends sends it as the page size.
     */
    private int currentPage = 1;                                   //当前已加载
    /**
     * Next page index to ask for; becomes 2 after page 1 loads and pageIndex + 1 after each later
     * page.
     */
    private int nextPage = 1;                                    //下次要加载的页数
    /**
     * Page index of the request in flight or last sent; replies for any other page above 1 are
     * dropped, and it is lowered to nextPage - 1 when a page fails so the same page is asked for
     * again.
     */
    private int lastRequestedPage = 1;                           //最后请求的数据
    View rootView;
    private AnimationDrawable loadingAnimation = null;                       //加载动画
    View loadingView;
    /**
     * Starts at 85dp and may be raised by initHeaderView to match the cover flow height taken from
     * the screen width.
     */
    int itemWh = DensityUtils.dp2px(85.0F);                             //精选关注人的宽高

    public FriendCircleFragment() {
        // 引用 Hack 类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.df, container, false);
        bottomBar = rootView.findViewById(R.id.h1);
        friendListView = (PullToRefreshListView) rootView.findViewById(R.id.ue);
        friendListView.setPullToRefreshOverScrollEnabled(false);

        emptyLayout = rootView.findViewById(R.id.uf);
        emptyStateView = rootView.findViewById(R.id.uk);
        allFriendsButton = (TextView) rootView.findViewById(R.id.ui);
        loadingView = rootView.findViewById(R.id.uj);
        allFriendsButton.setOnClickListener(this);
        titleText = (TextView) rootView.findViewById(R.id.uh);
        backButton = (ImageView) rootView.findViewById(R.id.ug);
        emptyIcon = (ImageView) rootView.findViewById(R.id.ul);
        emptyText = (TextView) rootView.findViewById(R.id.um);

        backButton.setOnClickListener(this);
        // The inner ListView receives the header and adapter; the outer PullToRefreshListView only
        // handles pull and scroll callbacks.
        listView = friendListView.getRefreshableView();
        // Order matters: the header builds friendAdapter and scrollHelper, and the loading
        // fragment is attached, before initData sends the requests whose replies use them.
        initHeaderView(inflater);
        initGuideFragment();
        initData();
        // Listeners are set after initData, which is fine because the replies arrive later through
        // the event callback.
        friendListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        friendListView.setOnRefreshListener(this);
        friendListView.setOnLastItemVisibleListener(this);
        return rootView;
    }

    private void initHeaderView(LayoutInflater inflater) {
        headerView = (ZZRelativeLayout) inflater.inflate(R.layout.gc, listView, false);
        tipText = (TextView) headerView.findViewById(R.id.a7d);
        SimpleDraweeView portrait = (SimpleDraweeView) headerView.findViewById(R.id.a7c);
        noFriendsLayout = (ZZRelativeLayout) headerView
                .findViewById(R.id.a7f);
        noFriendsText = (ZZTextView) headerView
                .findViewById(R.id.a7h);
        topImageView = (SimpleDraweeView) headerView
                .findViewById(R.id.a7a);
        headerView.findViewById(R.id.a7g).setOnClickListener(this);
        // Cover flow width is the screen width less 60dp, and item height keeps an 85:300 ratio to
        // that width with a floor of itemWh; for a 900px width the height is 85*900/300 = 255px.
        float width = SystemUtil.getDisplayMetrics().widthPixels - DensityUtils.dp2px(60.0F);
        float height = 85.0f * (width) / 300.0f;
        if (height < itemWh) {
            height = itemWh;
        }
        // Stores the computed size back in itemWh so the cover flow and its adapter use the same
        // item size.
        itemWh = (int) height;
        coverFlowView = (CoverFlowView) headerView.findViewById(R.id.a7e);
        ViewGroup.LayoutParams layoutParams = coverFlowView.getLayoutParams();
        // The cover flow gets 40dp of height on top of the item height.
        layoutParams.height = (int) height + DensityUtils.dp2px(40.0F);
        layoutParams.width = (int) width;
        coverFlowView.setItemWh(itemWh);

        topFriends = new ArrayList<>();
        topFriendsAdapter = new TopFriendsCoverFlowAdapter(
                topFriends, getActivity(), itemWh);
        coverFlowView.setAdapter(topFriendsAdapter);
        // With a portrait URL it loads at once; otherwise a callback is left with UserManager and
        // fills the portrait view later.
        String url = UserManager.getInstance().getUser().getPortrait();
        if (url != null && url.length() != 0) {
            ImageUtils.loadImageString(portrait, url);
        } else {
            //头像待更新
            UserManager.getInstance().setCallback(new AvatarLoadCallback(this, portrait));
        }
        portrait.setOnClickListener(new HomeHeaderClickListener(this));
        // The second argument is passed as true; the helper then drives the header and footer used
        // while paging.
        scrollHelper = new ListViewLoadMoreProxy(listView, true);
        // The header is added before setAdapter, which older ListView versions require.
        listView.addHeaderView(headerView);
        friendAdapter = new FriendShipAdapter(AppUtils.appContext);
        friendAdapter.setOnClickAdapterListener(new FriendActionClickListener(this));
        friendAdapter.setInfoPicItemClickListener(this);
        listView.setAdapter(friendAdapter);
        friendListView.setOnScrollListener(new ListScrollListener(this));
        bottomBar.setOnClickListener(new ScrollToTopClickListener(this));
    }

    /**
     * 初始化数据
     */
    private void initData() {
        requestTopFriends();
        requestFriendList();
        // The flag defaults to true and is set to false before the overlay is shown, so the
        // overlay appears only on the first visit.
        if (PreferenceHelper.getInstance().getBoolean("FRIEND_GUIDE_STATE", true)) {
            PreferenceHelper.getInstance().putBoolean2("FRIEND_GUIDE_STATE", false);
            showGuideOverlay();
        }
        LegoUtils.trackEvent("pageFriendsCircle", "friendShow");
    }

    /**
     * 显示新手引导
     */
    private void showGuideOverlay() {
        if (getActivity() != null) {
            // Turns 200dp into pixels with rounding; at density 3.0 the top margin is (int)(600.5)
            // = 600px.
            final float scale = getResources().getDisplayMetrics().density;
            final FrameLayout flOverlay = new FrameLayout(AppUtils.appContext);
            flOverlay.setBackgroundColor(0xcc000000);
            // A clickable, focusable full-window layer keeps touches from reaching the views
            // beneath it.
            flOverlay.setClickable(true);
            flOverlay.setFocusable(true);
            ImageView indicator = new ImageView(getActivity());
            indicator.setBackgroundResource(R.drawable.tb);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, (int) (200 * scale + 0.5), 0, 0);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            flOverlay.addView(indicator, params);
            // Added to the window's decor view so the dimmed layer covers the whole activity, not
            // just this fragment.
            ViewGroup decorView = (ViewGroup) getActivity().getWindow()
                    .getDecorView();
            decorView.addView(flOverlay, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // A tap on the layer goes to RemoveViewClickListener, which is given this layer.
            flOverlay.setOnClickListener(new RemoveViewClickListener(this, flOverlay));
        }
    }

    /**
     * 填充精选关注人数据
     */
    final void requestTopFriends() {
        TopFriendEvent event = new TopFriendEvent();
        event.setCallBack(this);
        // Each request is bound to this fragment's request queue.
        event.setRequestQueue(getRequestQueue());
        EventManager.dispatchEvent(event);
    }

    /**
     * 填充我的好友数据
     */
    final void requestFriendList() {
        // A fresh first-page load resets all paging state, so a pull to refresh starts paging over
        // from page 1.
        currentPage = 1;
        nextPage = 1;
        lastRequestedPage = 1;
        FriendShipEvent event = new FriendShipEvent();
        // The first page is asked for with page size 1 and index 1.
        event.setPageSize(1);
        event.setPageIndex(1);
        event.setCallBack(this);
        event.setRequestQueue(getRequestQueue());
        EventManager.dispatchEvent(event);
    }

    /**
     * 加载更多好友
     */
    private void loadMoreFriends() {
        FriendShipEvent event = new FriendShipEvent();
        // currentPage holds the last reply's fdpagenum and is sent as the page size, while
        // nextPage selects the page.
        event.setPageSize(currentPage);
        event.setPageIndex(nextPage);
        event.setCallBack(this);
        event.setRequestQueue(getRequestQueue());
        EventManager.dispatchEvent(event);
        // Later pages show the loading header and hide the end-of-list footer while the request
        // runs.
        if (lastRequestedPage != 1) {
            if (scrollHelper != null) {
                scrollHelper.showFooter(false);
                scrollHelper.showHeader(true);
            }
        }
    }

    @Override
    public void eventCallBack(RequestEvent requestEvent) {
    }

    @Override
    public void eventCallBackMainThread(RequestEvent requestEvent) {
        if (requestEvent instanceof FriendShipEvent) {
            // The first feed reply, good or bad, removes the loading fragment.
            removeGuideFragment();
            handleFriendListResult((FriendShipEvent) requestEvent);
        } else if (requestEvent instanceof TopFriendEvent) {
            handleTopFriendsResult((TopFriendEvent) requestEvent);

        } else if (requestEvent instanceof MyFriendShareInfoEvent) {
            // 分享结果反馈
            handleShareResult((MyFriendShareInfoEvent) requestEvent);

        } else if (requestEvent instanceof InfoEvent) {
            // 求加油结果反馈
            handleRelayResult((InfoEvent) requestEvent);
        } else if (requestEvent instanceof MessageDetailEvent) {
            // 屏蔽的结果反馈
            handleDeleteResult((MessageDetailEvent) requestEvent);
        } else if (requestEvent instanceof MsgEvent) {
            handlePraiseResult((MsgEvent) requestEvent);
        }
    }

    private void handleShareResult(MyFriendShareInfoEvent event) {
        // Clears the busy state set when the invite click sent this request; a share window opens
        // only for state 1.
        setOnBusy(false);
        switch (event.getState()) {
            case 1:
                showShareWindow(event.getShareInfoVo(), "");
                break;
            default:
                break;
        }
    }

    private void handleDeleteResult(MessageDetailEvent event) {
        // The event's message id is read as the uid of the entries to remove; a value of 0 or
        // below is treated as a failed block.
        long sellerUid = event.getMessageId();
        if (sellerUid > 0) {
            int errCode = event.getErrCode();
            String errMsg = event.getErrMsg();
            if (errCode == 0) {
                Crouton.makeText(errMsg, Style.SUCCESS).show();
                // 更新列表数据
                friendAdapter.removeByUid(sellerUid);
            } else {
                Crouton.makeText(errMsg, Style.FAIL).show();
            }
        } else {
            Crouton.makeText("屏蔽失败", Style.FAIL).show();
        }
    }

    // 处理朋友圈列表信息回调
    private void handleFriendListResult(FriendShipEvent event) {
        // Any feed reply ends the paging loader in the list header.
        if (scrollHelper != null) {
            scrollHelper.showHeader(false);
        }
        FriendShipResultListVo result = event.getFriendShipList();
        int pageIndex = event.getPageIndex();
        if (result != null) {
            // The reply's fdpagenum becomes the page size for the next loadMoreFriends call.
            currentPage = result.fdpagenum;
            // Page 1 replies replace the whole list and end the pull-to-refresh state; later pages
            // append only when they match lastRequestedPage.
            if (pageIndex == 1) { // 当请求第一页(首页/刷新)
                // 没加载朋友圈
                if (result.friendsInfos == null) {
                    // A null list disables pulling and shows the empty view; tapping it goes to
                    // RefreshClickListener.
                    friendListView.setMode(PullToRefreshBase.Mode.DISABLED);
                    friendAdapter.setList(null);
                    emptyStateView.setVisibility(View.VISIBLE);
                    emptyIcon.setImageResource(R.drawable.o1);
                    emptyText.setText(R.string.a19);
                    emptyStateView.setOnClickListener(new RefreshClickListener(this));
                // 没有朋友圈
                } else if (result.friendsInfos.size() == 0) {
                    // An empty list shows the other empty state with no tap action and no footer,
                    // so pulling and paging both stop.
                    friendListView.setMode(PullToRefreshBase.Mode.DISABLED);
                    friendAdapter.setList(null);
                    emptyStateView.setVisibility(View.VISIBLE);
                    emptyIcon.setImageResource(R.drawable.o0);
                    emptyText.setText(R.string.a1_);
                    emptyStateView.setOnClickListener(null);
                    if (scrollHelper != null) {
                        scrollHelper.showFooter(false);
                    }
                // 显示朋友圈列表
                } else {
                    friendListView
                            .setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    // A loaded first page makes page 2 the next one to fetch, which lets
                    // onLastItemVisible start paging.
                    nextPage = 2;
                    emptyStateView.setVisibility(View.GONE);
                    friendAdapter.setList(result.friendsInfos);
                }
                // Runs for all three page-1 outcomes, so the busy state and refresh spinner always
                // end.
                setOnBusy(false);
                friendListView.onRefreshComplete();
            } else if (pageIndex == lastRequestedPage) {
                //请求其他页，且是最后一页
                if (result.friendsInfos == null) {
                    // A null list on a later page lowers lastRequestedPage; with nextPage 3 it
                    // becomes 2, so the next bottom hit asks for page 3 again.
                    lastRequestedPage = nextPage - 1;
                } else if (result.friendsInfos.size() == 0) {
                    // An empty later page shows the end footer and leaves nextPage equal to
                    // lastRequestedPage, so onLastItemVisible sends nothing more.
                    if (scrollHelper != null) {
                        scrollHelper.showFooter(true);
                    }
                } else {
                    // A filled page moves paging one step on; after page 2 loads, nextPage becomes
                    // 3.
                    nextPage = pageIndex + 1;
                    friendAdapter.addList(result.friendsInfos);
                }
            } else {
                // A reply for a page that is neither 1 nor the latest request is logged and
                // ignored.
                Logger.debug(TAG, "异常列表页");
            }
        } else {
            Logger.error(TAG, "返回长度 ：null");
            // A null reply for page 1 shows the same empty view as a null list, but a tap goes to
            // RetryClickListener.
            if (pageIndex == 1) {
                friendListView.setMode(PullToRefreshBase.Mode.DISABLED);
                friendAdapter.setList(null);
                emptyStateView.setVisibility(View.VISIBLE);
                emptyIcon.setImageResource(R.drawable.o1);
                emptyText.setText(R.string.a19);
                emptyStateView.setOnClickListener(new RetryClickListener(this));
                friendListView.onRefreshComplete();
                setOnBusy(false);
            } else if (pageIndex == lastRequestedPage) {
                // A null reply for the latest later page lowers lastRequestedPage so that page can
                // be asked for again.
                lastRequestedPage = nextPage - 1;
            }
        }
    }

    // 求加油结果反馈
    private void handleRelayResult(InfoEvent event) {
        InfoVo vo = event.info;
        if (vo != null) {
            String errMsg = event.getErrMsg();
            int errCode = event.getErrCode();
            if (errCode == 0) {
                // The success message is shown only the first time; the preference flag then stays
                // true.
                boolean isFirst = PreferenceHelper.getInstance().getBoolean(
                        "friend_relay_state", false);
                if (!isFirst) {
                    PreferenceHelper.getInstance().putBoolean2(
                            "friend_relay_state", true);
                    Crouton.makeText(errMsg, Style.SUCCESS).show();
                }
                // The item is changed in place: further relays are turned off and, unless
                // relayByMe is set, the user's portrait is appended to the '|'-separated photo
                // list, so "a.jpg" becomes "a.jpg|me.jpg".
                vo.canRelay = 0;
                int relayByMe = vo.relayByMe;
                String img = UserManager.getInstance().getUser().getPortrait();
                if (relayByMe == 0) {
                    if (TextUtils.isEmpty(vo.getRelayUserPhotos())) {
                        vo.setRelayUserPhotos(img);
                    } else {
                        vo.setRelayUserPhotos(vo.getRelayUserPhotos() + "|" + img);
                    }
                }
                friendAdapter.notifyDataSetChanged();
            } else {
                Crouton.makeText(errMsg, Style.FAIL).show();
            }
        } else {
            Crouton.makeText("加油失败", Style.FAIL).show();
        }
    }

    // 填充精选关注人数据
    private void handleTopFriendsResult(TopFriendEvent event) {
        TopFriendListVo topFriendListVo = event.getTopFriendList();
        if (topFriendListVo != null) {
            List<TopFriendsVo> list = topFriendListVo.topFriends;
            // A null or empty list hides the cover flow and tip, and shows the no-friends layout
            // with the server message when one is given.
            if (list == null || list.size() == 0) {
                if (coverFlowView.getVisibility() != View.GONE) {
                    coverFlowView.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(topFriendListVo.noFriendsMsg)) {
                    noFriendsText.setText(topFriendListVo.noFriendsMsg);
                }
                noFriendsLayout.setVisibility(View.VISIBLE);
                tipText.setVisibility(View.GONE);
            } else {
                // Only lists of three or more change the cover flow; a list of one or two entries
                // leaves the header as it was.
                if (list.size() >= 3) {
                    // Moves the last two entries to the front: [A,B,C,D,E] becomes [D,E,A,B,C].
                    topFriends.clear();
                    topFriends.add(list.get(list.size() - 2));
                    topFriends.add(list.get(list.size() - 1));
                    for (int i = 0; i < list.size() - 2; i++) {
                        topFriends.add(list.get(i));
                    }
                    if (coverFlowView.getVisibility() != View.VISIBLE) {
                        coverFlowView.setVisibility(View.VISIBLE);
                    }
                    // A new click listener is set on each reply.
                    coverFlowView.setCoverFlowListener(new CoverFlowClickListener(this));
                    ImageUtils.loadImageString(topImageView, topFriendListVo.topImage);
                    noFriendsLayout.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(topFriendListVo.tipMsg)) {
                        tipText.setVisibility(View.VISIBLE);
                        tipText.setText(topFriendListVo.tipMsg);
                    } else {
                        tipText.setVisibility(View.GONE);
                    }
                    //加载Bitmap
                    for (int i = 0; i < topFriends.size(); i++) {
                        // Only entries without a bitmap are fetched; the callback gets the entry's
                        // index in topFriends, so the list must not be reordered while fetches
                        // run.
                        if (topFriends.get(i).getIconBitmap() == null) {
                            ImageUtils.fetchBitmap(getActivity(), topFriends.get(i).photo, new BitmapLoadCallback(this, i));
                        }
                    }
                    // Each entry is mapped on the IO scheduler, and results and errors are
                    // delivered on the main thread to the subscribers.
                    Observable.from(topFriends)
                            .map(new TopFriendsToastMapper(this))
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new TopFriendsUpdateSubscriber(this), new TopFriendsErrorSubscriber(this));
                }
            }
        }
    }

    private void handlePraiseResult(MsgEvent event) {
        MsgVo msgVo = event.msg;
        // Success changes the event's message in place: it is marked as praised and the user's
        // portrait is appended to the '|'-separated praise photos unless the string already
        // contains it.
        if (msgVo != null && event.getErrCode() == 0) {
            msgVo.praisedByMe = 1;
            String photo = UserManager.getInstance().getUser().getPortrait();
            if (TextUtils.isEmpty(msgVo.praisePhotos)) {
                msgVo.praisePhotos = photo;
            } else if (!msgVo.praisePhotos.contains(photo)) {
                msgVo.praisePhotos += "|" + photo;
            }
            friendAdapter.notifyDataSetChanged();
        } else {
            Crouton.makeText(event.getErrMsg(), Style.FAIL).show();
        }
    }

    void setBottomBarVisible(boolean visible) {
        // Acts only on a change of state; a repeat call with the same value does nothing.
        if (bottomBarShown != visible) {
            // 显示前先设为可见
            if (visible) {
                bottomBar.setVisibility(View.VISIBLE);
            }
            bottomBarShown = visible;
            bottomBar.clearAnimation();
            // Hiding moves the bar down by its height plus its bottom margin, so with a 48px
            // height and a 16px margin it moves 64px and leaves the screen fully.
            int btmOffset = 0;
            ViewGroup.LayoutParams lp = bottomBar.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                btmOffset = mlp.bottomMargin;
            }
            int value = bottomBarShown ? 0 : btmOffset + bottomBar.getHeight();
            ObjectAnimator transY = ObjectAnimator.ofFloat(bottomBar,
                    "translationY", value);
            transY.setInterpolator(new AccelerateDecelerateInterpolator());
            transY.setDuration(200L);
            AnimatorSet set = new AnimatorSet();

            // Showing resets rotation at once and only slides; hiding slides and turns to 180
            // degrees, both over 200ms.
            if (bottomBarShown) {
                ViewHelper.setRotation(bottomBar, 0.0F);
                set.play(transY);
            } else {
                ObjectAnimator rotateAni = ObjectAnimator.ofFloat(bottomBar,
                        "rotation", 360 / 2);
                rotateAni.setInterpolator(new LinearInterpolator());
                rotateAni.setDuration(200L);
                set.play(transY).with(rotateAni);
            }
            set.start();
        }
    }


    /* PullToRefreshListview  回调 */
    @Override
    public void onLastItemVisible() {
        // Blocks repeat requests: while a page is in flight lastRequestedPage equals nextPage, and
        // nextPage rises only when a page loads.
        if (lastRequestedPage != nextPage) {
            lastRequestedPage = nextPage;
            loadMoreFriends();
        }
    }

    @Override
    public void onRefresh(com.ralsavex.uilib.pulltorefresh.PullToRefreshBase<ListView> refreshView) {
        // A pull reloads the featured friends and resets the feed to page 1.
        requestTopFriends();
        requestFriendList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ug:   //返回
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;

            case R.id.ui: //全部好友
                MyFriendFragment.jumpToMe(getActivity());
                LegoUtils.trackEvent("pageFriendsCircle", "allFriendClick");
                break;

            case R.id.a7g://邀请好友
                // The invite click asks for share info and sets the busy state, which
                // handleShareResult clears.
                MyFriendShareInfoEvent event = new MyFriendShareInfoEvent();
                event.setRequestQueue(getRequestQueue());
                event.setCallBack(this);
                EventManager.dispatchEvent(event);
                setOnBusy(true);
                LegoUtils.trackEvent("pageFriendsCircle", "inviteFriendClick");
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position, int itemId) {
        // The position is passed straight to the adapter's getItem; a null item or a detached
        // fragment does nothing.
        FriendShipResultVo vo = (FriendShipResultVo) friendAdapter.getItem(position);
        if (vo != null && getActivity() != null) {
            switch (view.getId()) {
                case R.id.ju://跳转到转转详情页
                    InfoVo info = vo.info;
                    if (info != null) {
                        openGoodsDetail(info);
                    }
                    break;
            }
        }

    }


    // 打开搜索结果界面
    final void openSearchResult(InfoVo vo) {
        FragmentActivity context = getActivity();
        if (context != null) {
            Intent intent = new Intent(AppUtils.appContext, NativeSearchResultActivity.class);
            Bundle extras = new Bundle();
            extras.putInt("SEARCH_TYPE", 1);
            // City and area ids are added only when present.
            if (vo.infoCityId != null) {
                extras.putString("SEARCH_CITY_ID", vo.infoCityId);
            }
            if (vo.areaId != null) {
                extras.putString("SEARCH_AREA_ID", vo.areaId);
            }
            extras.putInt("SEARCH_TYPE", 1);
            intent.putExtras(extras);
            context.startActivity(intent);
        }
    }

    // 打开用户主页
    final void openUserHomePage(long id, String name , String url) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            UserBaseVo user = new UserBaseVo();
            user.setUserId(id);
            user.setUserName(name);
            user.setUserIconUrl(url);
            HomePageActivityRestructure.startHomePage(activity, user);
        }
    }

    // 打开商品详情页
    final void openGoodsDetail(InfoVo item) {
        FragmentActivity context = getActivity();
        if (context != null) {
            Intent intent = new Intent(AppUtils.appContext, GoodsDetailActivity.class);
            Bundle extras = new Bundle();
            // The numeric info id is sent as a string extra.
            extras.putString("INFO_ID", String.valueOf(item.infoId));
            intent.putExtras(extras);
            context.startActivity(intent);
        }
    }


    // 显示确认对话框
    final void showDeleteDialog(InfoVo info) {
        ZZAlert.Builder builder = new ZZAlert.Builder(getActivity());
        builder.setEditable(false);
        builder.setTitle(AppUtils.getString(R.string.hu));
        // The negative button carries the action through InfoClickListener; the positive button
        // has no listener.
        builder.setNegativeButton(AppUtils.getString(R.string.xg), new InfoClickListener(this, info));
        builder.setPositiveButton(AppUtils.getString(R.string.k_), null);
        builder.create().show();
    }

    // 显示确认对话框
    final void showRelayDialog(InfoVo info) {
        ZZAlert.Builder builder = new ZZAlert.Builder(getActivity());
        builder.setEditable(false);
        builder.setTitle(AppUtils.getString(R.string.ht));
        builder.setNegativeButton(AppUtils.getString(R.string.di), null);
        // Here the positive button carries the action through SellerRequestClickListener.
        builder.setPositiveButton(AppUtils.getString(R.string.y8), new SellerRequestClickListener(this, info));
        builder.create().show();
    }

    // 显示分享窗口
    private void showShareWindow(MyFriendShareInfoVo shareInfo, String unionUrl) {
        ShareInfo info = ShareContentFactory.createFriendInfoShare(
                (BaseActivity) getActivity(), shareInfo, unionUrl);
        // Marks the share as carrying extra info, then copies the image URL from the built content
        // and the poster and pack URLs from the reply into it.
        info.hasExtraInfo = true;
        info.shareType = 2;
        // 明确指定分享信息
        ShareInfo2 s = info.getExtraInfo();
        s.imageUrl = info.content.getImageUrl();
        s.posterBG = shareInfo.getPosterBG();
        s.packUrl = shareInfo.getPackUrl();

        MenuFactory.showBottomOnlyWeixinShareWindow(getFragmentManager(),
                getShareModel(), info);
    }

    // 获取分享对象
    private ShareListener getShareModel() {
        // Created once on first use and reused for later share windows.
        if (shareModel == null) {
            shareModel = new FriendShareListener(this);
        }
        return shareModel;
    }

    public void shareInfo(InfoVo info) {
        FragmentActivity act = getActivity();

        if (info == null || act == null || !(act instanceof BaseActivity)) {
            // 分享信息或者activity为空
            return;
        }
        // 获取缩略图地址
        String url = null;
        // The first URL in the image list becomes the thumbnail; with no image the share is not
        // shown.
        String[] urls = ImageUtils.splitUrlStringToList(info.infoImageList);
        if (!ListUtils.isEmptyArray(urls)) {
            url = urls[0];
        }

        if (StringUtils.isEmpty(url)) {
            return;
        }

        // The thumbnail URL is rewritten for the size limit in NetworkConfig.photoMaxHeight.
        url = ImageUtils.convertImageUrlSpecifiedSize(url, NetworkConfig.photoMaxHeight);
        TextShareContent share = new TextShareContent(url, info.infoTitle,
                info.infoDesc, info.infoUrl);

        MenuFactory.showShareRedpackageWayeMenu((BaseActivity) act, getFragmentManager(), "", false, share
                , new FriendShareNoopListener(this));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the cover flow bitmaps when the fragment detaches.
        if (topFriendsAdapter != null) {
            topFriendsAdapter.recycleBitmaps();
        }
    }

    private void initGuideFragment() {
        // Put in the child container only once; the field shows whether it is attached.
        if (friendGuideFragment == null) {
            friendGuideFragment = new LoadingAnimationFragment();
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.ed, friendGuideFragment).commit();
        }
    }

    private void removeGuideFragment() {
        if (friendGuideFragment != null) {
            // Clearing the field makes later feed replies skip this removal.
            getChildFragmentManager().beginTransaction().remove(friendGuideFragment).commit();
            friendGuideFragment = null;
        }
    }
}
