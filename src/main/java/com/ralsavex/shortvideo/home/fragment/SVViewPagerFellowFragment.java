/*
 * Runs the follow tab of the short-video home feed: it loads a paged list of videos from followed
 * users, and when the server asks for it, switches to a list of recommended users or inserts a
 * recommended-user group row. Paging starts in postRequestData. Pages come from requestFollowList
 * or requestFollowUser, are converted into rows by setShortVideoList or requestFollowUserSuccess,
 * and end in the base class's handleData. The fields offset, userOffset and isRequestRecommend
 * carry paging state between these calls, and they are reset on page 0. Click callbacks from the
 * adapter lead to like, follow/unfollow, comment and detail-page requests. The detail page gets
 * the list through ShortVideoCache and hands it back through onActivityResult. Lifecycle,
 * visibility and network callbacks pause playback or decide whether videos may autoplay on mobile
 * data.
 */
package com.ralsavex.shortvideo.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.ralsavex.base.network.NetworkChangedReceiver;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.detail.contacts.ICommentDialogClose;
import com.ralsavex.shortvideo.detail.fragment.CommentBottomSheetDialogFragment;
import com.ralsavex.shortvideo.detail.vo.FollowStatusVo;
import com.ralsavex.shortvideo.home.adapter.ShortVideoFollowAdapter;
import com.ralsavex.shortvideo.home.adapter.ShortVideoHomeItemAdapter;
import com.ralsavex.shortvideo.home.bean.ShortVideoComment;
import com.ralsavex.shortvideo.home.bean.ShortVideoFollowUser;
import com.ralsavex.shortvideo.home.bean.ShortVideoFollowVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoMsg;
import com.ralsavex.shortvideo.home.bean.ShortVideoTabItem;
import com.ralsavex.shortvideo.home.bean.ShortVideoUser;
import com.ralsavex.shortvideo.home.bean.ShortVideoVo;
import com.ralsavex.shortvideo.utils.ApiRouterUtil;
import com.ralsavex.zzrouter.vo.RouteBus;

import shortvideo.action.Follow;
import shortvideo.action.Unfollow;
import app.shortvideo.request.FocusListRequest;
import app.shortvideo.request.InterestListRequest;
import app.shortvideo.request.VideoCommentLikeRequest;
import app.shortvideo.detail.data.ShortVideoCache;
import app.shortvideo.config.ShortVideoConfig2;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.util.AppHelper;
import app.util.impl.SharePreferenceStore;
import app.session2.SingletonHolder;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.init.annotation.MainThread2;

import java.util.ArrayList;
import java.util.List;

/**
 * 短视频关注tab
 */
public class SVViewPagerFellowFragment extends ShortVideoHomePageFragment<ShortVideoItemVo> implements NetworkChangedReceiver.Listener {

    /**
     * Returned by getTabId and copied into the item built by getFollowTabItem; being static and
     * non-final, a write to it changes the id for every instance.
     */
    public static String tabId = "2";

    /**
     * Cursor for the follow list. It is reset to "0" on page 0 and replaced by the response's
     * getOffset after each non-null response. dealDetail also overwrites it with the offset the
     * detail page returns, and it is passed to the detail page when a video is opened.
     */
    private String offset = "0"; // 关注列表偏移量
    /**
     * Cursor for the recommended-user list (type "2"). It is reset to "0" on page 0 and again when
     * a follow response switches on recommendation mode, and it is advanced by
     * requestFollowUserSuccess.
     */
    private String userOffset = "0"; // 推荐用户偏移量

    /**
     * Set when a follow-list response carries interestSettings type "2". From then on, every page
     * other than 0 is loaded from the recommended-user list, the detail page gets an empty
     * requestUrl, and onActivityResult ignores returned list data. Only a page-0 load clears it.
     */
    private boolean isRequestRecommend = false; // 是否请求推荐列表

    /**
     * Adapter position of the playing video, or -1 for none; the scroll listener stops the player
     * and resets this once that row is fully out of view.
     */
    public int curPosition = -1; // 当前播放器播放的视频的position
    private int mScrollState;
    /**
     * Highest last-visible adapter position seen so far; onListScrolled only ever raises it, and
     * uploadLegoExposure counts video rows up to it.
     */
    public int lastVisibleItemPosition = -1;
    /**
     * Filled by the login check callbacks. While it is false, a newly built adapter starts in the
     * no-data state and setUserVisibleHint holds back the visibility hint.
     */
    private boolean isLogin = false;
    /**
     * Cleared after the first "playing on mobile data" toast, so that toast shows at most once per
     * fragment instance.
     */
    private boolean autoTipFlag = true;

    /**
     * Same as the two-argument factory with needPadding false.
     */
    public static SVViewPagerFellowFragment newInstance(ShortVideoTabItem shortVideoTabItem) {
        return newInstance(shortVideoTabItem, false);
    }

    /**
     * The tip texts are put into the arguments only when non-null, so a missing tip leaves its key
     * absent; the whole tab item is also stored as a Parcelable under "tabItem".
     */
    public static SVViewPagerFellowFragment newInstance(ShortVideoTabItem shortVideoTabItem, boolean needPadding) {
        SVViewPagerFellowFragment fragment = new SVViewPagerFellowFragment();
        Bundle bundle = new Bundle();
        if (shortVideoTabItem.noDataTip != null) {
            bundle.putString("noDataTip", shortVideoTabItem.noDataTip);
        }
        if (shortVideoTabItem.noMoreDataTip != null) {
            bundle.putString("noMoreDataTip", shortVideoTabItem.noMoreDataTip);
        }
        bundle.putParcelable("tabItem", shortVideoTabItem);
        bundle.putBoolean("needPadding", needPadding);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the fixed tab item for this tab: Chinese no-data and no-more-data tips, the shared
     * tabId and the tab name.
     */
    public static ShortVideoTabItem getFollowTabItem() {
        ShortVideoTabItem shortVideoTabItem = new ShortVideoTabItem();
        shortVideoTabItem.noDataTip = "暂无关注数据，请稍后重试~";
        shortVideoTabItem.noMoreDataTip = "没有更多了哦，去关注更多的人吧~";
        shortVideoTabItem.tabId = tabId;
        shortVideoTabItem.tabName = "关注";
        return shortVideoTabItem;
    }

    /**
     * Page-type key used for stay-time reporting of this tab.
     */
    @Override
    public String getStayTimeLegoPageType() {
        return "stateTimeFollow";
    }

    /**
     * The instrumentation begin and end hooks must bracket super.onStart so the measured span
     * covers the whole base start.
     */
    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    /**
     * The login result comes back through a callback. Until it fires, isLogin keeps its false
     * default, so an adapter created before that point starts in the no-data state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApiRouterUtil.requestLoginResult(new ApiRouterUtil.ILoginResultByApiRouterListener() {
            @Override
            public void onLoginResultCompleteNotify(boolean result) {
                isLogin = result;
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // Set before super.onCreateView so the base view setup already sees image lazy-loading
        // switched off.
        isLazyLoadImage = false;
        View view =  super.onCreateView(inflater, container, savedInstanceState);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public ShortVideoHomeItemAdapter getRecyclerViewAdapter(List<ShortVideoItemVo> data) { // 获取主页Adapter
        // The returned adapter routes every item callback back into this fragment's request
        // methods. The no-data state is applied only if isLogin is still false at creation time.
        ShortVideoFollowAdapter adapter = new ShortVideoFollowAdapter(data, getContext());
        adapter.setParentFragment(this);
        adapter.setReportFrom(getReportFrom());
        adapter.setItemClickListener(new ShortVideoFollowAdapter.ItemClickListener() {

            @Override
            public void enterVideoDetail(ShortVideoItemVo itemVo, int position) {
                if (itemVo == null || itemVo.shortVideoInfo == null) {
                    return;
                }

                // In recommendation mode the detail page receives an empty requestUrl; otherwise
                // it receives the follow-list endpoint name together with the current offset, so
                // it can keep paging.
                String requestUrl = isRequestRecommend ? "" : "getshortvideofocuslist";
                trace("videoShortHome", "homeFollowItemClick");
                // The detail page gets the list and the clicked row through static fields of
                // ShortVideoCache instead of the route bundle; dealDetail later reads
                // ShortVideoCache.items back. The current item is taken from mData by position,
                // not from itemVo.
                ShortVideoCache.items = mData;
                ShortVideoCache.currentItem = mData.get(position);
                RouteBus routeBus = RouteHelper.newJumpRouteBus()
                        .setTradeLine("shortVideo")
                        .setPageType("shortVideoDetail")
                        .setAction("jump")
                        .putString("offset", offset)
                        .putString("initVideoId", itemVo.shortVideoInfo.vid)
                        .putString("requestUrl", requestUrl)
                        .putInt("requestCode", 1999)
                        .putString("from", "1")
                        .putString("reportFrom", getReportFrom())
                        .putString("extraParam", getExtraParam());
                // The request code is set on the route bus itself as well as in its extras before
                // jumping from this fragment.
                routeBus.requestCode = 1999;
                routeBus.jump2(SVViewPagerFellowFragment.this);
            }

            @Override
            public void likeVideo(ShortVideoItemVo itemVo, int position) { // 点赞视频
                if (itemVo == null || itemVo.shortVideoInfo == null) {
                    return;
                }
                // Type "3" marks a video like. The status sent is the opposite of the current one:
                // a liked video sends "0" and an unliked one sends "1". The local like state is
                // not touched here; requestLike changes it only when the request fails.
                requestLike("3", itemVo.shortVideoInfo.vid,
                        itemVo.shortVideoInfo.isLike() ? "0" : "1", position, itemVo);
            }

            @Override
            public void likeComment(ShortVideoItemVo itemVo, int position) { // 点赞评论
                if (itemVo == null || itemVo.shortVideoInfo == null || itemVo.shortVideoInfo.commentInfo == null) {
                    return;
                }

                ShortVideoComment shortVideoComment = itemVo.shortVideoInfo.commentInfo;
                // Type "4" marks a comment like, keyed by the comment's id, with the same
                // opposite-of-current status rule as videos.
                requestLike("4", shortVideoComment.commentId,
                        shortVideoComment.isLike() ? "0" : "1", position, itemVo);
            }

            @Override
            public void follow(ShortVideoItemVo shortVideoItemVo, ShortVideoFollowUser user, int position, int type) {
                if (user != null) {
                    // The trace records the user's current focus state as text and maps type 1 to
                    // "1" and any other type to "2". A null user is not traced, and requestFollow
                    // then returns without doing anything.
                    trace("videoShortHome", "homeFollowFollowBtnClick", "isFollow",
                            new StringBuilder("").append(user.isFocus()).toString(), "type", type == 1 ? "1" : "2");
                }
                requestFollow(shortVideoItemVo, user, position, type);
            }

            @Override
            public void comment(ShortVideoFollowAdapter.FollowVideoHolder holder, ShortVideoItemVo shortVideoItemVo, int position) {
                if (shortVideoItemVo == null || shortVideoItemVo.shortVideoInfo == null) {
                    return;
                }
                // When the comment sheet closes, only the comment count is written back to the
                // model and the holder's text is refreshed. The like count and like state passed
                // to the callback are not used.
                CommentBottomSheetDialogFragment.getInstance(new ICommentDialogClose() {
                    @Override
                    public void onCommentDialogClose(String likeCount, String isLike, String commentCount) {
                        if (shortVideoItemVo.shortVideoInfo != null) {
                            shortVideoItemVo.shortVideoInfo.commentCount = commentCount;
                            holder.commentCount.setText(shortVideoItemVo.shortVideoInfo.getCommentCountDesc());
                        }
                    }
                }).setVideoId(shortVideoItemVo.shortVideoInfo.vid)
                        .setVideoAuthorId(shortVideoItemVo.shortVideoInfo.userInfo.uid)
                        .show(mActivity.getSupportFragmentManager(), TAG);
            }

            @Override
            public void enterVideoDetailFromRecommendUser(ShortVideoFollowUser user, ShortVideoInfo info, int position) {
                // Opens the detail page for a video inside a recommended-user row. The cache gets
                // that user's own video list, not mData. No offset or requestUrl is passed, the
                // route uses from "8" and request code 100, and ShortVideoCache.currentItem is
                // left as it was.
                trace("videoShortHome", "homeFollowItemClick");
                ShortVideoCache.items = user.shortVideoList;
                RouteBus routeBus = RouteHelper.newJumpRouteBus()
                        .setTradeLine("shortVideo")
                        .setPageType("shortVideoDetail")
                        .setAction("jump")
                        .putString("initVideoId", info.vid)
                        .putInt("requestCode", 100)
                        .putString("from", "8")
                        .putString("reportFrom", getReportFrom())
                        .putString("extraParam", getExtraParam());
                routeBus.requestCode = 100;
                routeBus.jump2(SVViewPagerFellowFragment.this);
            }
        });
        // noMoreDataText and noDataText are applied only when the fragment has arguments.
        if (getArguments() != null) {
            adapter.setNoMoreDataShowText(noMoreDataText);
            adapter.setNoDataShowText(noDataText);
        }
        // Same value the autoplay dialog sets when it stores "ShortVideoAutoPlay" as false.
        adapter.setAutoPlay(1);
        if (!isLogin) {
            adapter.setDataState(ShortVideoHomeItemAdapter.DATA_STATE_NO_DATA);
        }
        return adapter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stops the current player once its row leaves the viewport in the scroll direction.
        // Example: curPosition 3 while scrolling down, the first visible position becomes 4, so
        // the player stops and curPosition becomes -1. Nothing happens when curPosition is already
        // -1.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    // 下滑
                    if ( curPosition >= 0 && ((LinearLayoutManager)(mLayoutManager)).findFirstVisibleItemPosition() > curPosition) {
                        ((ShortVideoFollowAdapter) adapter).stopCurPlayer();
                        curPosition = -1;
                    }
                } else if (dy < 0) {
                    // 上滑
                    if (curPosition >= 0 && ((LinearLayoutManager)(mLayoutManager)).findLastVisibleItemPosition() < curPosition) {
                        ((ShortVideoFollowAdapter) adapter).stopCurPlayer();
                        curPosition = -1;
                    }

                }
            }
        });
    }

    @Override
    public void onListScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onListScrolled(recyclerView, dx, dy);
        // Keeps the running maximum of the last visible position for the exposure count.
        int lastPosition = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        if (lastPosition > lastVisibleItemPosition) {
            lastVisibleItemPosition = lastPosition;
        }
    }

    @Override
    public void onListScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onListScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void postRequestData(int pageIndex, int pageNum) {
        // Once recommendation mode is on, every page after the first comes from the
        // recommended-user list. Example: page 0 returns type "2", so page 1 calls
        // requestFollowUser with userOffset "0".
        if (pageIndex != 0 && isRequestRecommend) {
            requestFollowUser(pageIndex); // 加载第二页时，如果请求推荐，加载第二页要加载推荐列表
            return;
        }
        // A page-0 load resets both cursors and the mode, and it reports exposure for the list
        // that is about to be replaced. lastVisibleItemPosition itself is not reset.
        if (pageIndex == 0) {
            isRequestRecommend = false;
            offset = "0";
            userOffset = "0";
            uploadLegoExposure();
            trace("videoShortHome", "homeFollowShow");
        }
        requestFollowList(pageIndex);
    }

    /**
     * GET request for 20 items from offset. Success goes through setShortVideoList. Error and
     * failure both hand null to handleData for the same page, and all three callbacks are marked
     * to run on the main thread.
     */
    private void requestFollowList(final int pageIndex) { // 请求关注的数据
        HttpRequestBuilder builder = HttpRequestBuilder.create();
        builder.method = ReqMethod.GET;
        FocusListRequest request = builder.createDefiner(FocusListRequest.class);
        // 设置分页参数
        HttpRequestBuilder entity = request.entity;
        // If the request has no entity, it is sent without the paging parameters.
        if (entity != null) {
            entity.addParam("offset", offset);
            request.entity.addParam("pagesize", "20");
        }
        request.send(getCancellable(), new IReqWithEntityCaller<ShortVideoVo>() {

            @Override
            @MainThread2(isMainThread = true)
            public void onSuccess(ShortVideoVo shortVideoVo, RequestTask requestTask) {
                setShortVideoList(shortVideoVo, pageIndex);
            }

            @Override
            @MainThread2(isMainThread = true)
            public void onError(ReqError reqError, RequestTask requestTask) {
                handleData(null, pageIndex, false);
            }

            @Override
            @MainThread2(isMainThread = true)
            public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                handleData(null, pageIndex, false);
            }
        });
    }

    /**
     * Converts one follow-list response into rows and passes them to handleData. A null response
     * passes null, the same as a failed request.
     */
    private void setShortVideoList(ShortVideoVo shortVideoVo, int pageIndex) { // 设置短视频关注列表数据
        List<ShortVideoItemVo> shortVideoItemVoList = null;
        if (shortVideoVo != null) {
            shortVideoItemVoList = new ArrayList<>();
            // Type "2" switches later pages to the recommended-user list and restarts its cursor.
            if (shortVideoVo.interestSettings != null && "2".equals(shortVideoVo.interestSettings.type)) { // 请求推荐
                isRequestRecommend = true;
                userOffset = "0";
            }

            // An empty page adds a single empty-view row only on page 0. In recommendation mode it
            // also increments mPageNum.
            if (shortVideoVo.shortVideoList == null || shortVideoVo.shortVideoList.size() == 0) {
                if (pageIndex == 0) {
                    ShortVideoItemVo itemVo = new ShortVideoItemVo();
                    itemVo.viewType = ShortVideoItemVo.VIEW_TYPE_EMPTY;
                    shortVideoItemVoList.add(itemVo);
                }

                if (isRequestRecommend) {
                    mPageNum++;
                }
            } else {
                // Null entries are dropped, and each remaining entry is forced to the video view
                // type.
                for (ShortVideoItemVo shortVideoItemVo : shortVideoVo.shortVideoList) { // 设置关注的视频列表
                    if (shortVideoItemVo != null) {
                        shortVideoItemVo.viewType = ShortVideoItemVo.VIEW_TYPE_VIDEO;
                        shortVideoItemVoList.add(shortVideoItemVo);
                    }
                }
            }

            // Type "1" asks for a recommended-user group row at the absolute index
            // getTopShowIndex. For pages other than 0 and 1, existing mData is counted in front of
            // the new rows. For pages 0 and 1 the index is measured within the new rows alone.
            // Example: page 2, mData has 20 rows, the page has 20 new rows and the index is 25, so
            // startIndex is 20 and the group goes in at offset 5 of the new list. An index before
            // this page, or not less than the combined size, adds no group.
            if (shortVideoVo.interestSettings != null && "1".equals(shortVideoVo.interestSettings.type)) { // 请求推荐用户
                int position = shortVideoVo.interestSettings.getTopShowIndex();
                List<ShortVideoItemVo> allItems = new ArrayList<>();
                if (pageIndex != 0 && pageIndex != 1) {
                    allItems.addAll(mData);
                }
                allItems.addAll(shortVideoItemVoList);
                int startIndex = allItems.size() - shortVideoItemVoList.size();
                if (position >= startIndex && allItems.size() > position) {
                    ShortVideoItemVo oldItem = allItems.get(position);
                    // No second group is inserted if the row already at that index is a group.
                    if (oldItem == null || oldItem.viewType != ShortVideoItemVo.VIEW_TYPE_RECOMMEND_USER_GROUP) {
                        ShortVideoItemVo groupItemVo = new ShortVideoItemVo(); // 推荐列表显示位置处添加推荐用户组
                        ShortVideoFollowVo followVo = new ShortVideoFollowVo();
                        followVo.viewSetting = shortVideoVo.interestSettings;
                        groupItemVo.setVideoFollowGroup(followVo);
                        shortVideoItemVoList.add(position - startIndex, groupItemVo);

                        // The group starts as a placeholder. Its success and failure handlers act
                        // only once they find this same object in mData, so they depend on
                        // handleData having added it.
                        requestFollowUserGroup(groupItemVo); // 获取推荐用户组数据
                    }
                }
            }

            // The next cursor is taken only from a non-null response; after a failure, the old
            // offset stays.
            offset = shortVideoVo.getOffset();
        }

        if (mData.size() == 0 && pageIndex == 0 && shortVideoItemVoList != null && shortVideoItemVoList.size() > 0) {
            for (int i = 0; i < shortVideoItemVoList.size(); ++i){
                if (shortVideoItemVoList.get(i) != null && shortVideoItemVoList.get(i).shortVideoInfo != null &&
                        shortVideoItemVoList.get(i).isVideoType()) {
                    break;
                }
            }
        }
        handleData(shortVideoItemVoList, pageIndex, false);
    }

    /**
     * Fetches three recommended users for a group row with offset "0" and type "1". Success calls
     * handleData on the response before filling the row. Failure shows the server message, if
     * there is one, and then removes the row.
     */
    private void requestFollowUserGroup(final ShortVideoItemVo shortVideoItemVo) { // 获取推荐关注用户列表
        HttpRequestBuilder builder = HttpRequestBuilder.create();
        builder.method = ReqMethod.GET;
        builder.createDefiner(InterestListRequest.class)
                .setOffsetAndPageSize("0", "3")
                .setType("1")
                .send(getCancellable(), new IReqWithEntityCaller<ShortVideoFollowVo>() {
                    @Override
                    @MainThread2(isMainThread = true)
                    public void onSuccess(ShortVideoFollowVo shortVideoFollowVo, RequestTask requestTask) {
                        if (shortVideoFollowVo != null) {
                            shortVideoFollowVo.handleData();
                        }
                        requestFollowUserGroupSuccess(shortVideoItemVo, shortVideoFollowVo);
                    }

                    @Override
                    @MainThread2(isMainThread = true)
                    public void onError(ReqError reqError, RequestTask requestTask) {
                        requestFollowUserGroupFail(shortVideoItemVo);
                    }

                    @Override
                    @MainThread2(isMainThread = true)
                    public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                        if (httpResponse2 != null && !TextUtils.isEmpty(httpResponse2.respMsg)) {
                            Toaster.makeWithStyle(httpResponse2.respMsg, ToastStyle.DEFAULT).isShowing();
                        }
                        requestFollowUserGroupFail(shortVideoItemVo);
                    }
                });
    }

    private void requestFollowUserGroupSuccess(final ShortVideoItemVo shortVideoItemVo, ShortVideoFollowVo shortVideoFollowVo) { // 设置列表数据
        // Ignores a group row that is no longer in the list, for example after a refresh replaced
        // mData.
        if (shortVideoItemVo == null || !mData.contains(shortVideoItemVo)) {
            return;
        }

        int index = mData.indexOf(shortVideoItemVo);
        // An empty or missing user list removes the placeholder row instead of showing an empty
        // group; the index is checked against the adapter count first.
        if (shortVideoFollowVo == null || shortVideoFollowVo.userList == null || shortVideoFollowVo.userList.size() <= 0) { // 推荐关注用户为空
            if (index >= 0 && index < adapter.getItemCount()) {
                mData.remove(index);
                adapter.notifyItemRemoved(index);
            }
            return;
        }

        if (shortVideoItemVo.getVideoFollowGroup() == null) {
            return;
        }
        // Otherwise the fetched users go into the row's follow group and only that row is
        // refreshed.
        shortVideoItemVo.getVideoFollowGroup().userList = shortVideoFollowVo.userList;
        if (index >= 0 && index < adapter.getItemCount()) {
            adapter.notifyItemChanged(index);
        }
    }

    /**
     * On failure the placeholder row is removed, so a failed group never stays in the list as an
     * empty row.
     */
    private void requestFollowUserGroupFail(final ShortVideoItemVo shortVideoItemVo) { // 设置列表数据
        if (shortVideoItemVo == null || !mData.contains(shortVideoItemVo)) {
            return;
        }

        int index = mData.indexOf(shortVideoItemVo);
        if (index >= 0 && index < adapter.getItemCount()) {
            mData.remove(index);
            adapter.notifyItemRemoved(index);
        }
    }

    /**
     * Loads one page of recommended users (type "2") from userOffset; every outcome ends in
     * handleData for the requested page.
     */
    private void requestFollowUser(final int pageIndex) { // 请求推荐数据
        HttpRequestBuilder builder = HttpRequestBuilder.create();
        builder.method = ReqMethod.GET;
        builder.createDefiner(InterestListRequest.class)
                .setOffset(userOffset)
                .setType("2")
                .send(getCancellable(), new IReqWithEntityCaller<ShortVideoFollowVo>() {
                    @Override
                    @MainThread2(isMainThread = true)
                    public void onSuccess(ShortVideoFollowVo shortVideoFollowVo, RequestTask requestTask) {
                        if (shortVideoFollowVo != null) {
                            shortVideoFollowVo.handleData();
                        }
                        requestFollowUserSuccess(shortVideoFollowVo, pageIndex);
                    }

                    @Override
                    @MainThread2(isMainThread = true)
                    public void onError(ReqError reqError, RequestTask requestTask) {
                        requestFollowUserFail(pageIndex);
                    }

                    @Override
                    @MainThread2(isMainThread = true)
                    public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                        requestFollowUserFail(pageIndex);
                    }
                });
    }

    private void requestFollowUserSuccess(ShortVideoFollowVo shortVideoFollowVo, int pageIndex) { // 组装推荐用户列表数据
        // A null response or null user list is treated as a failure.
        if (shortVideoFollowVo == null || shortVideoFollowVo.userList == null) {
            requestFollowUserFail(pageIndex);
            return;
        }

        List<ShortVideoItemVo> shortVideoItemVos = new ArrayList<>();

        // A title row (type "1000") goes in front when users arrived and the list is empty or its
        // last row is not a recommended-user row. This puts one title before the first block of
        // users, and later pages that continue that block get none.
        if ((mData.size() == 0 && shortVideoFollowVo.userList.size() > 0) ||
                (mData.get(mData.size() - 1).viewType != ShortVideoItemVo.VIEW_TYPE_RECOMMEND_USER &&
                        shortVideoFollowVo.userList.size() > 0)) {
            ShortVideoItemVo mustFollowItem = new ShortVideoItemVo();
            mustFollowItem.viewType = ShortVideoItemVo.VIEW_TYPE_TITLE;
            mustFollowItem.type = "1000";
            shortVideoItemVos.add(mustFollowItem);
        }

        // Null users are skipped, and each remaining user becomes its own row.
        for (ShortVideoFollowUser shortVideoFollowUser:shortVideoFollowVo.userList) {
            if (shortVideoFollowUser != null) {
                ShortVideoItemVo shortVideoItemVo = new ShortVideoItemVo();
                shortVideoItemVo.setVideoFollowUser(shortVideoFollowUser);
                shortVideoItemVos.add(shortVideoItemVo);
            }
        }
        // The cursor advances only on a usable response.
        userOffset = shortVideoFollowVo.getOffset();
        handleData(shortVideoItemVos, pageIndex, false);
    }

    private void requestFollowUserFail(int pageIndex) {
        handleData(null, pageIndex, false);
    }

    /**
     * Following happens at once, while unfollowing first needs confirmation in a dialog. type 0
     * means a single user row, and any other value means a user inside a group row.
     */
    public void requestFollow(final ShortVideoItemVo shortVideoItemVo, final ShortVideoFollowUser shortVideoFollowUser, final int position, final int type) {
        if (shortVideoFollowUser == null) {
            return;
        }

        if (shortVideoFollowUser.isFocus()) { // 取消关注
            showUnFollowDialog(shortVideoItemVo, shortVideoFollowUser, position, type);
        } else { //  直接关注
            followUser(shortVideoItemVo, shortVideoFollowUser, position, type);
        }
    }

    /**
     * The busy state brackets the request and is cleared in every outcome. On success the local
     * follow state is flipped; it is not read back from the response.
     */
    private void followUser(final ShortVideoItemVo shortVideoItemVo, final ShortVideoFollowUser shortVideoFollowUser, final int position, final int type) {
        setOnBusy(true);
        HttpRequestBuilder.create()
                .createDefiner(Follow.class)
                .setFollowUid(shortVideoFollowUser.uid)
                .send(getCancellable(), new IReqWithEntityCaller<FollowStatusVo>() {
                    @Override
                    public void onSuccess(FollowStatusVo followStatusVo, RequestTask requestTask) {
                        setOnBusy(false);
                        if (type == 0) {
                            notifyItemAfterFollow(shortVideoItemVo, position);
                        } else {
                            notifyItemAfterGroupFollow(shortVideoItemVo, shortVideoFollowUser, position);
                        }
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask requestTask) {
                        setOnBusy(false);
                        Toaster.makeWithStyle("关注失败", ToastStyle.DEFAULT).isShowing();
                    }

                    @Override
                    public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                        setOnBusy(false);
                        // A failure shows the server's message when a response exists; otherwise
                        // it shows the generic follow-failed text.
                        Toaster.makeWithStyle((httpResponse2 != null) ? httpResponse2.respMsg : "关注失败", ToastStyle.DEFAULT).isShowing();
                    }
                });
    }

    /**
     * Bottom single-choice dialog with one confirm item. Only a result code of 0 goes on to
     * unfollow; a null result or any other code leaves the follow in place.
     */
    public void showUnFollowDialog(final ShortVideoItemVo shortVideoItemVo, final ShortVideoFollowUser shortVideoFollowUser, final int position, final int type) {
        DialogLauncher dl = DialogLauncher.create();
        dl.token = "SingleSelectBottomDialogWithShortVideo";
        DialogConfig cl = new DialogConfig();
        cl.type = 1;
        cl.canceledOnTouch = true;
        dl.config = cl;
        ArgsBuilder<Object> ab = new ArgsBuilder<>();
        ab.title = "确定不关注TA了么";
        String list[] = {"确定"};
        ab.items = list;
        dl.params = ab;
        dl.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult dialogResult) {
                if (dialogResult == null) {
                    return;
                }

                if (dialogResult.code == 0) {
                    unFollowUser(shortVideoItemVo, shortVideoFollowUser, position, type);
                }
            }
        };
        dl.show(getFragmentManager());
    }

    /**
     * Mirror of followUser that calls the unfollow action, with its own failure texts.
     */
    private void unFollowUser(final ShortVideoItemVo shortVideoItemVo, final ShortVideoFollowUser shortVideoFollowUser, final int position, final int type) {
        setOnBusy(true);
        HttpRequestBuilder.create()
                .createDefiner(Unfollow.class)
                .setFollowUid(shortVideoFollowUser.uid)
                .send(getCancellable(), new IReqWithEntityCaller<FollowStatusVo>() {
                    @Override
                    public void onSuccess(FollowStatusVo followStatusVo, RequestTask requestTask) {
                        setOnBusy(false);
                        if (type == 0) {
                            notifyItemAfterFollow(shortVideoItemVo, position);
                        } else {
                            notifyItemAfterGroupFollow(shortVideoItemVo, shortVideoFollowUser, position);
                        }
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask requestTask) {
                        setOnBusy(false);
                        Toaster.makeWithStyle("取消关注失败", ToastStyle.DEFAULT).isShowing();
                    }

                    @Override
                    public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                        setOnBusy(false);
                        Toaster.makeWithStyle((httpResponse2 != null) ? httpResponse2.respMsg : "取消关注失败", ToastStyle.DEFAULT).isShowing();
                    }
                });
    }


    /**
     * Flips the follow flag of the row's own user and refreshes the clicked position, provided
     * that position is still inside the adapter range. Nothing changes if the row has left mData
     * or has no user.
     */
    private void notifyItemAfterFollow(ShortVideoItemVo shortVideoItemVo, int position) { // 刷新关注之后的列表项
        if (shortVideoItemVo == null || !mData.contains(shortVideoItemVo) || shortVideoItemVo.getVideoFollowUser() == null) {
            return;
        }

        ShortVideoUser followedUser = shortVideoItemVo.getVideoFollowUser();
        followedUser.setFollow(!followedUser.isFocus());

        if (position >= 0 && adapter.getItemCount() > position) {
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Flips the flag of the specific user inside the group, then refreshes the whole group row at
     * the clicked position.
     */
    private void notifyItemAfterGroupFollow(ShortVideoItemVo shortVideoItemVo, ShortVideoFollowUser shortVideoFollowUser, int position) { // 刷新推荐关注组中关注之后的列表项
        if (shortVideoItemVo == null || !mData.contains(shortVideoItemVo) || shortVideoFollowUser == null) {
            return;
        }

        shortVideoFollowUser.setFollow(!shortVideoFollowUser.isFocus());
        if (position >= 0 && adapter.getItemCount() > position) {
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * GET like or unlike request. Success changes nothing. Error and failure show a toast and then
     * flip the local like state through changeLikeViewState.
     */
    public void requestLike(final String commentType, String id, final String likeStatus, final int position, final ShortVideoItemVo shortVideoItemVo) {
        HttpRequestBuilder builder = HttpRequestBuilder.create();
        builder.method = ReqMethod.GET;
        builder.createDefiner(VideoCommentLikeRequest.class)
                .setItem(commentType, id, likeStatus).send(getCancellable(), new IReqWithEntityCaller<ShortVideoMsg>() {
                    @Override
                    @MainThread2(isMainThread = true)
                    public void onError(ReqError reqError, RequestTask requestTask) {
                        Toaster.makeWithStyle("点赞失败!", ToastStyle.DEFAULT).isShowing();
                        changeLikeViewState(commentType, position, shortVideoItemVo);
                    }

                    @Override
                    @MainThread2(isMainThread = true)
                    public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                        Toaster.makeWithStyle(httpResponse2 != null ? httpResponse2.respMsg : "点赞失败!", ToastStyle.DEFAULT).isShowing();
                        changeLikeViewState(commentType, position, shortVideoItemVo);
                    }

                    @Override
                    @MainThread2(isMainThread = true)
                    public void onSuccess(ShortVideoMsg shortVideoMsg, RequestTask requestTask) {

                    }
                });
    }

    private void changeLikeViewState(String type, int position, ShortVideoItemVo shortVideoItemVo) {
        // Nothing changes if the row is no longer in the list. Types other than "3" and "4" are
        // ignored.
        if (shortVideoItemVo == null || !mData.contains(shortVideoItemVo)) {
            return;
        }

        if ("3".equals(type)) { // 点赞视频
            changeVideoLikeViewState(shortVideoItemVo, position);
        }

        if ("4".equals(type)) { // 点赞评论
            changeCommentLikeViewState(shortVideoItemVo, position);
        }
    }

    /**
     * Works only through a bound, visible holder. If the row is not on screen or the like view is
     * hidden, neither model nor view changes. The flag and the icon are flipped together, and the
     * text is reset from getLikeCountDesc without adjusting the count here.
     */
    private void changeVideoLikeViewState(ShortVideoItemVo shortVideoItemVo, int position) {
        RecyclerView.ViewHolder vh = mRecyclerView.findViewHolderForAdapterPosition(position);
        if (vh instanceof ShortVideoFollowAdapter.FollowVideoHolder) {
            ShortVideoFollowAdapter.FollowVideoHolder followVideoHolder = (ShortVideoFollowAdapter.FollowVideoHolder) vh;
            ShortVideoInfo videoInfo = shortVideoItemVo.shortVideoInfo;
            if (videoInfo == null) {
                return;
            }
            if (followVideoHolder.likeCount.getVisibility() != View.VISIBLE) {
                return;
            }

            if (videoInfo.isLike()) {
                videoInfo.setLike(false);
                followVideoHolder.likeCount.setCompoundDrawables(((ShortVideoFollowAdapter) adapter).getVideoLikeUnSel(), null, null, null);
            } else {
                videoInfo.setLike(true);
                followVideoHolder.likeCount.setCompoundDrawables(((ShortVideoFollowAdapter) adapter).getVideoLikeSel(), null, null, null);
            }

            followVideoHolder.likeCount.setText(videoInfo.getLikeCountDesc());
        }
    }

    /**
     * Comment counterpart. It needs a bound holder, a comment and a visible praise count. It then
     * flips the comment's like flag and rebinds the comment view.
     */
    private void changeCommentLikeViewState(ShortVideoItemVo shortVideoItemVo, int position) {
        RecyclerView.ViewHolder vh = mRecyclerView.findViewHolderForAdapterPosition(position);
        if (vh instanceof ShortVideoFollowAdapter.FollowVideoHolder) {
            ShortVideoFollowAdapter.FollowVideoHolder followVideoHolder = (ShortVideoFollowAdapter.FollowVideoHolder) vh;
            ShortVideoInfo videoInfo = shortVideoItemVo.shortVideoInfo;
            if (videoInfo == null) {
                return;
            }

            ShortVideoComment shortVideoComment = videoInfo.commentInfo;
            if (shortVideoComment == null) {
                return;
            }

            if (followVideoHolder.commentPraiseCount.getVisibility() != View.VISIBLE) {
                return;
            }

            if (shortVideoComment.isLike()) {
                shortVideoComment.setLike(false);
            } else {
                shortVideoComment.setLike(true);
            }
            followVideoHolder.bindComment(shortVideoComment);
        }
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);

        super.onResume();
        // Registered here and removed in onPause, so network changes reach only a resumed
        // fragment.
        NetworkChangedReceiver.addListener(this);
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming hidden pauses playback; becoming shown does not resume it here.
        if (hidden) {
            pauseVideo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        NetworkChangedReceiver.removeListener(this);
        pauseVideo();
    }

    /**
     * When not logged in, the hint is passed on only after a login check reports true. If the
     * check reports false, super never receives this hint. When already logged in, the hint is
     * passed on at once.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (!isLogin) {
            ApiRouterUtil.requestLoginResult(new ApiRouterUtil.ILoginResultByApiRouterListener() {
                @Override
                public void onLoginResultCompleteNotify(boolean result) {
                    isLogin = result;
                    if (isLogin) {
                        setUserVisibleHintAfterLogin(isVisibleToUser);
                    }
                }
            });
        } else {
            setUserVisibleHintAfterLogin(isVisibleToUser);
        }
    }

    /**
     * Forwards the hint to the base class and pauses playback when the page becomes invisible.
     */
    private void setUserVisibleHintAfterLogin(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            pauseVideo();
        }
    }

    public void setLoginState(boolean isLogin) {
        this.isLogin = isLogin;
    }

    /**
     * Pauses only when an adapter with at least one item exists.
     */
    private void pauseVideo() {
        if (adapter != null && adapter.getItemCount() > 0) {
            ((ShortVideoFollowAdapter) adapter).pauseVideo();
        }
    }

    /**
     * Any network change re-runs the autoplay check. The boolean result is discarded, so the
     * effect is the toast or dialog it may show.
     */
    @Override
    public void onReceive(Context context, @Nullable NetworkInfo noNet) {
        askAutoPlay();
    }

    public void askAutoPlay() {
        isAutoPlay();
    }

    public boolean isFragmentShow() {
        return isFragmentVisible;
    }

    /**
     * Decides autoplay: no network gives false and Wi-Fi gives true. On mobile data, a stored
     * "ShortVideoAutoPlay" true gives true, with a one-time toast if the tab is visible. Otherwise
     * it gives false and shows the choice dialog if the tab is visible and the dialog has not yet
     * been shown.
     */
    private boolean isAutoPlay() {
        if (!AppHelper.getDeviceUtil().isNetworkAvailable()) {
            return false;
        }

        if (AppHelper.getDeviceUtil().isWifi()) {
            return true;
        }

        SingletonHolder.getInstance();
        if (((SharePreferenceStore) AppHelper.preferenceStore).getBoolean("ShortVideoAutoPlay", false)) {
            if (autoTipFlag && isFragmentShow()) {
                Toast.makeText(AppHelper.getContext().getApplicationContext(), "使用流量播放中", Toast.LENGTH_SHORT).show();
                autoTipFlag = false;
            }
            return true;
        } else {
            // askAutoPlayTipShown is static, so the dialog is offered at most once for all
            // instances until that flag is reset.
            if (!ShortVideoConfig2.askAutoPlayTipShown) {
                if (isFragmentShow()) {
                    showAskAutoPlayTip();
                }
            }
            return false;
        }
    }

    /**
     * Autoplay choice dialog with two buttons. Codes 1000 and 1001 set adapter mode 1 and store
     * false. Code 1002 sets mode 0 and stores true. Any other code changes nothing.
     */
    private void showAskAutoPlayTip() {
        DialogLauncher dl = DialogLauncher.create();
        dl.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder<Object> ab = new ArgsBuilder<>();
        ab.title = "当前为非 WiFi 环境，请您根据自身流量情况选择播放模式。";
        ab.message = "*可在[设置->转吧播放控制]进行修改";
        String list[] = {"手动播放", "自动播放"};
        ab.items = list;
        dl.params = ab;
        DialogConfig dc = new DialogConfig();
        dc.type = 0;
        dl.config = dc;
        dl.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult dialogResult) {
                if (dialogResult == null) {
                    return;
                }
                switch (dialogResult.code){
                    case 1000:
                    case 1001:
                        if (adapter != null) {
                            ((ShortVideoFollowAdapter) adapter).setAutoPlay(1);
                        }

                        ((SharePreferenceStore) AppHelper.preferenceStore).setBoolean("ShortVideoAutoPlay", false);
                        trace("videoShortHome", "netAlertClick","type","0");
                        break;
                    case 1002:
                        if (adapter != null) {
                            ((ShortVideoFollowAdapter) adapter).setAutoPlay(0);
                        }

                        ((SharePreferenceStore) AppHelper.preferenceStore).setBoolean("ShortVideoAutoPlay", true);
                        trace("videoShortHome", "netAlertClick","type","1");
                        break;
                    default:
                        break;
                }
            }
        };
        dl.show(getFragmentManager());
        // Marked as shown when it is displayed, not when a choice is made, so dismissing the
        // dialog still counts as shown; "showShortVideoSetting" is stored at the same moment.
        ShortVideoConfig2.askAutoPlayTipShown = true;
        ((SharePreferenceStore) AppHelper.preferenceStore).setBoolean("showShortVideoSetting", true);
        trace("videoShortHome", "netAlertShow");
    }

    /**
     * Returns the shared static tab id.
     */
    @Override
    public String getTabId() {
        return tabId;
    }

    /**
     * Returned list data is applied only for result code 1999, non-null data, when not in
     * recommendation mode and when the extras contain "short_video_list_data".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 1999 && data != null && !isRequestRecommend) {
            Bundle bundle = data.getExtras();
            if (bundle != null && bundle.containsKey("short_video_list_data")) {
                dealDetail(bundle);
            }
        }
    }

    /**
     * Rebuilds the list from ShortVideoCache.items after the detail page and adopts the detail
     * page's offset. If no position is returned, it finds the video by id. Example: no
     * initVideoPosition, and the id matches index 7, so the list scrolls to 7. Nothing happens if
     * the cache holds no list.
     */
    private void dealDetail(Bundle bundle) {
        List<ShortVideoItemVo> items = ShortVideoCache.items;
        if (items != null) {
            String videoId = bundle.getString("initVideoId");
            int videoPosition = bundle.getInt("initVideoPosition", -1);
            offset = bundle.getString("offset", "0");

            // Rows from the detail page with view type 0 are treated as video rows.
            for (ShortVideoItemVo shortVideoItemVo : items) { // 未设置viewType的按视频项处理
                if (shortVideoItemVo.viewType == 0) {
                    shortVideoItemVo.viewType = ShortVideoItemVo.VIEW_TYPE_VIDEO;
                }
            }

            if (videoPosition == -1) {
                for (int i = 0; i < items.size(); ++i) {
                    ShortVideoItemVo shortVideoItemVo = items.get(i);
                    if (shortVideoItemVo.shortVideoInfo != null &&
                            shortVideoItemVo.shortVideoInfo.vid != null &&
                            shortVideoItemVo.shortVideoInfo.vid.equals(videoId)) {
                        videoPosition = i;
                        break;
                    }
                }
            }
            ((ShortVideoFollowAdapter) adapter).stopVideo();
            List<ShortVideoItemVo> tempItems = new ArrayList<>(items);
            handleData(tempItems, 0, false);
            if (videoPosition != -1) {
                mLayoutManager.scrollToPosition(videoPosition);
            }
        }
    }

    /**
     * View sizes are updated only while the tab is showing and has an adapter.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isFragmentShow() && adapter != null) {
            ((ShortVideoFollowAdapter) adapter).updateViewSize();
        }
    }

    /**
     * Exposure for the current list is reported before the base class tears down.
     */
    @Override
    public void onDestroy() {
        uploadLegoExposure();
        super.onDestroy();
    }

    /**
     * Counts video rows at indexes up to lastVisibleItemPosition and traces the count only when it
     * is positive. Example: rows [video, group, video, video] with lastVisibleItemPosition 2 give
     * a count of 2. Nothing is sent before any scroll has set the position.
     */
    private void uploadLegoExposure() {
        if (lastVisibleItemPosition != -1) {
            int count = 0;
            if (mData != null) {
                for (int i = 0; i < mData.size(); i++) {
                    ShortVideoItemVo shortVideoItemVo = mData.get(i);
                    if (i <= lastVisibleItemPosition && shortVideoItemVo.viewType == ShortVideoItemVo.VIEW_TYPE_VIDEO) {
                        count++;
                    }
                }
            }
            if (count > 0) {
                trace("videoShortHome", "homeFollowListExposure", "count", count + "");
            }
        }
    }

}
