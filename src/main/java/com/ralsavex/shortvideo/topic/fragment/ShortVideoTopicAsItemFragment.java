/*
 * Shows one tab of a topic's short-video list in a RecyclerView that is nested in a parent
 * scrolling list, and loads it page by page. Items come from a page preloaded through setFirstData
 * or from requestData, which calls postRequestData; that request then hands the result to
 * handleData, which changes mData in place and notifies the adapter. mode 0 refreshes from offset
 * "0" and mode 2 appends the next page, with isLoading and isFragmentVisible gating both. Adapter
 * callbacks open the detail page, follow, like and comment. Exposure and visible time are tracked
 * through mMaxShowItemPosition and the stopwatch, and are logged when the tab is hidden, refreshed
 * or destroyed.
 */
package com.ralsavex.shortvideo.topic.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.detail.contacts.ICommentDialogClose;
import com.ralsavex.shortvideo.detail.fragment.CommentBottomSheetDialogFragment;
import com.ralsavex.shortvideo.detail.vo.FollowStatusVo;
import com.ralsavex.shortvideo.home.adapter.ShortVideoHomeItemAdapter;
import com.ralsavex.shortvideo.home.bean.ShortVideoComment;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoMsg;
import com.ralsavex.shortvideo.home.bean.ShortVideoUser;
import com.ralsavex.shortvideo.home.bean.ShortVideoVo;
import com.ralsavex.shortvideo.topic.adapter.ShortVideoTopicAsListAdapter;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.homescroll.ScrollableChild;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.text.StringUtils2;
import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.router.RouteHelper;
import app.shortvideo.log.ShortVideoLog;
import app.shortvideo.request.VideoCommentLikeRequest;
import app.shortvideo.detail.data.ShortVideoCache;
import shortvideo.action.Follow;
import shortvideo.action.GetTopicVideoList;
import shortvideo.action.Unfollow;
import app.shortvideo.util.Stopwatch;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.init.annotation.MainThread2;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 短视频话题标签页的item页
 */
@NBSInstrumented
public class ShortVideoTopicAsItemFragment extends ScrollableChild {
    /**
     * Passed to the detail page as its request code, and compared with the resultCode in
     * onActivityResult to accept returned data.
     */
    public static final int REQUESTCODE = 1999;

    /**
     * Kept so that onDestroyView can remove this listener from the parent RecyclerView, which
     * outlives this view.
     */
    private RecyclerView.OnScrollListener parentScrollListener;

    private ShortVideoTopicAsListAdapter adapter;
    private ZZRecyclerView zzRecyclerView;
    private LinearLayoutManager layoutManager;

    /**
     * A page delivered by setFirstData before onCreate created mData; onCreate moves it, together
     * with firstOffset, into mData.
     */
    public List<ShortVideoItemVo> firstData;
    public String firstOffset;
    /**
     * Ensures the preloaded first page is appended to mData at most once, whether that happens in
     * onCreate or in setFirstData.
     */
    private boolean isFirstDataAdd;
    /**
     * The adapter's backing list. getAdapter passes this same object, so handleData mutates it and
     * then notifies the adapter instead of building a new list.
     */
    private ArrayList<ShortVideoItemVo> mData;
    /**
     * Gates load-more in onScrolled. Only an empty page sets it to false; a failure leaves it true
     * so that a later scroll retries.
     */
    public boolean hasMoreData = true;
    /**
     * Set by requestData just before the request is sent and cleared at the end of handleData, so
     * a second load is dropped while one is in flight.
     */
    private boolean isLoading;
    /**
     * Measures how long the tab stays visible; startRecordTime and traceTime pair around the
     * resume/visible and pause/hidden transitions.
     */
    private Stopwatch timeTraceManger;
    /**
     * Written only by setUserVisibleHint; requests, exposure recomputation from the parent list,
     * and timing all check it.
     */
    public boolean isFragmentVisible = false;
    /**
     * The highest adapter position found straddling the bottom of the screen, or -1 when none has
     * been found; legoExposure reports items up to it.
     */
    public int mMaxShowItemPosition = -1;
    private String topicId;
    private String tabId;
    private String mFrom;
    // 进入短视频详情页时点击的位置
    private int leavePosition;
    /**
     * Paging cursor sent with each list request: reset to "0" on refresh, replaced by the response
     * offset, and passed to and read back from the detail page.
     */
    private String offset;
    private int[] mEmptyLocation = new int[2];
    /**
     * The display height, used as the bottom baseline of the screen by
     * calculateLastVisibleItemPosition.
     */
    private int mBaseLineY;
    /**
     * Reused for every child in calculateLastVisibleItemPosition to avoid allocating a Rect per
     * child per scroll.
     */
    private Rect RECT = new Rect();
    private int noMoreViewType;
    private int listHeight;
    /**
     * Adapter position of the item that is playing, or -1. This file only resets it, after
     * stopping the player once the item scrolls out of view.
     */
    public int curPosition = -1;
    /**
     * Notified through setRefreshComplete when each list request ends; while it is null, a
     * successful response is handled as a failure.
     */
    private ShotVideoAttentionStyleFragment parentFragment;
    /**
     * Like counts keyed by adapter position, captured on entering the detail page and compared in
     * onActivityResult to find rows to redraw.
     */
    private Map<Integer, String> leaveData;
    // 离开短视频详情页后，进入列表页，验证Item是否有数据变化，若有数据变化，则进行itemChange
    private int leaveCount;

    /**
     * Horizontal padding of 6dp, applied to both sides of the list in onCreateView.
     */
    public int lrPadding = UtilRegistry.getMathUtil().dp2px(6.0F);

    /**
     * 构造方法，参数解释
     *
     * @param tab Tab参数
     * @param height ListView高度
     * @param topicId 话题Id
     * @param noMoreViewType 无数据占位类型
     * @param from 入口参数
     * @return 本fragment
     */
    public static ShortVideoTopicAsItemFragment newInstance(String tab, int height, String topicId, int noMoreViewType, String from) {
        // Every value is stored in the arguments bundle and read back in onCreate under the same
        // keys, so it survives fragment re-creation.
        ShortVideoTopicAsItemFragment fragment = new ShortVideoTopicAsItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tab", tab);
        bundle.putString("topicId", topicId);
        bundle.putString("from", from);
        bundle.putInt("height",height);
        bundle.putInt("noMoreViewType",noMoreViewType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the adapter over mData and wires its callbacks back into this fragment: opening the
     * detail page, follow, like, comment, retry and jumping to the video home.
     */
    private ShortVideoTopicAsListAdapter getAdapter() {
        ShortVideoTopicAsListAdapter adapter = new ShortVideoTopicAsListAdapter(getContext(), mData);
        adapter.setRecyclerViewHeight(listHeight);
        adapter.setNoMoreDataType(noMoreViewType);
        adapter.setParentFragment(this);
        adapter.setJumpHomeListener(new ShortVideoHomeItemAdapter.JumpHomeListener() {
            @Override
            public void jumpHome() {
                RouteHelper.newJumpRouteBus()
                        .setTradeLine("shortVideo")
                        .setPageType("videoHome")
                        .setAction("jump")
                        .jump2(ShortVideoTopicAsItemFragment.this);
            }
        });
        adapter.setItemClickListener(new ShortVideoTopicAsListAdapter.ItemClickListener() {
            @Override
            public void enterVideoDetail(ShortVideoInfo shortVideoInfo,int position) {
                // 点击进入短视频详情页
                leavePosition = position;
                // Snapshots the list before leaving: its size goes into leaveCount, and each
                // item's like count is stored by position. onActivityResult uses both to find
                // appended rows and changed likes.
                leaveData.clear();
                leaveCount = mData.size();
                for (int i = 0; i < mData.size(); i++) {
                    ShortVideoItemVo itemVo = mData.get(i);
                    if (itemVo != null && itemVo.shortVideoInfo != null) {
                        leaveData.put(i, itemVo.shortVideoInfo.getLikeCount());
                    }
                }
                ShortVideoLog.logEvent("videoShortHome","ntShortVideoClick");
                // Hands the detail page this same list object, not a copy, so items it loads or
                // edits appear in mData.
                ShortVideoCache.items = mData;
                RouteBus bus = RouteHelper.newJumpRouteBus()
                        .setTradeLine("shortVideo")
                        .setPageType("shortVideoDetail")
                        .setAction("jump")
                        .putString("topicId",topicId)
                        .putString("topicSort",tabId)
                        .putString("offset",offset)
                        .putString("initVideoId",shortVideoInfo.vid)
                        .putString("requestUrl","gettopicdetail")
                        .putString("topicFrom", mFrom)
                        .putInt("requestCode",REQUESTCODE)
                        .putString("from", "1".equals(tabId)? "6" : "7");
                // The request code is set on the bus field as well as in its extras.
                bus.requestCode = REQUESTCODE;
                bus.jump2(ShortVideoTopicAsItemFragment.this);
            }
            @Override
            public void follow(ShortVideoItemVo vo, ShortVideoUser userInfo,int position) {
                // 关注
                ShortVideoLog.logEvent("videoShortHome","ntAttentionClick");
                // requestFollow decides between an immediate follow and an unfollow confirmation
                // dialog, based on the user's current follow flag.
                requestFollow(vo, userInfo,position);
            }

            @Override
            public void likeVideo(ShortVideoItemVo vo, int position) {
                // 点赞当前的视频
                if (vo != null && vo.shortVideoInfo != null) {
                    ShortVideoLog.logEvent("videoShortHome","ntVideoLikeClick");
                    // Type "3" targets the video. It sends "0" when the video is already liked and
                    // "1" otherwise, so each tap asks for the opposite of the current state.
                    requestLike("3", vo.shortVideoInfo.vid, vo.shortVideoInfo.isLike() ? "0" : "1", position, vo);
                }
            }

            @Override
            public void comment(ShortVideoTopicAsListAdapter.TopicAsVideoHolder holder,ShortVideoItemVo vo, int position) {
                // 评论当前的视频
                if (vo != null && vo.shortVideoInfo != null) {
                    ShortVideoLog.logEvent("videoShortHome","ntShortVideoCommentClick");
                    // When the dialog closes, the returned count is written into the item and
                    // shown on the holder captured at click time. That holder may have been
                    // rebound to another row by then.
                    CommentBottomSheetDialogFragment.getInstance(new ICommentDialogClose() {
                        @Override
                        public void onCommentDialogClose(String commentInfo, String shareInfo, String commentNum) {
                            ShortVideoInfo shortVideoInfo = vo.shortVideoInfo;
                            if (shortVideoInfo != null) {
                                shortVideoInfo.commentCount = commentNum;
                                holder.commentCount.setText(shortVideoInfo.getCommentCountDesc());
                            }
                        }
                    }).setVideoId(vo.shortVideoInfo.vid).setVideoAuthorId(vo.shortVideoInfo.userInfo.uid).show(
                            mActivity.getSupportFragmentManager(), TAG);
                }
            }

            @Override
            public void likeComment(ShortVideoItemVo vo,int position) {
                // 点赞当前视频的评论
                if (vo != null && vo.shortVideoInfo != null) {
                    ShortVideoComment commentInfo = vo.shortVideoInfo.commentInfo;
                    if (commentInfo != null) {
                        // Type "4" targets the item's featured comment, using the same toggle rule
                        // as video likes.
                        requestLike("4", commentInfo.commentId, commentInfo.isLike() ? "0" : "1", position, vo);
                    }
                }
                // Logged even when the item or its comment is null and no request is sent.
                ShortVideoLog.logEvent("videoShortHome","ntCommentLikeClick");
            }
        });
        adapter.setRefreshDataListener(new ShortVideoHomeItemAdapter.RefreshDataListener() {
            @Override
            public void onRefreshData(View v) {
                // A retry from the adapter's refresh row is handled as a full refresh (mode 0).
                requestData(0);
            }
        });
        adapter.setAutoPlay(1);
        return adapter;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The baseline is read once; calculateLastVisibleItemPosition treats anything below this y
        // coordinate as off screen.
        mBaseLineY = UtilRegistry.getDeviceUtil().getDisplayHeight();

        tabId = getArguments().getString("tab");
        topicId = getArguments().getString("topicId");
        mFrom = getArguments().getString("from");
        listHeight = getArguments().getInt("height");
        noMoreViewType = getArguments().getInt("noMoreViewType");
        mData = new ArrayList<>();
        leaveData = new HashMap<>();
        timeTraceManger = Stopwatch.create(1);
        // 给第一条数据赋值
        if (!isFirstDataAdd && firstData != null) {
            // Covers a setFirstData call that arrived before mData existed: the stashed page and
            // its offset become the starting data.
            mData.addAll(firstData);
            offset = firstOffset;
            isFirstDataAdd = true;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // The list is built in code, with its height taken from the "height" argument and no
        // layout file.
        zzRecyclerView = new ZZRecyclerView(getContext());
        zzRecyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,listHeight));
        // 使RecyclerView条目更新无闪烁
        zzRecyclerView.setItemAnimator(null);
        // The base class listener is added first, ahead of this file's own scroll listener.
        zzRecyclerView.addOnScrollListener(mScrollableChildListener);
        // 设置RecyclerView
        layoutManager = new LinearLayoutManager(getContext());
        zzRecyclerView.setLayoutManager(layoutManager);
        zzRecyclerView.setFocusable(false);
        zzRecyclerView.setPadding(lrPadding,0,lrPadding,0);
        // 设置Adapter
        adapter = getAdapter();
        zzRecyclerView.setAdapter(adapter);
        // Scrolling the parent list moves this list on screen without scrolling it, so exposure is
        // recomputed when the parent settles while this tab is visible.
        if (getParentRecyclerView() != null) {
            getParentRecyclerView().addOnScrollListener(parentScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (isFragmentVisible && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        calculateLastVisibleItemPosition();
                    }
                }
            });
        }
        zzRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // Fresco's global image pipeline is paused while the list is dragged or
                        // flinging and resumed when it goes idle, so image loads wait until
                        // scrolling stops.
                        stopFrescoLoad();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        stopFrescoLoad();
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        resumeFrescoLoad();
                        calculateLastVisibleItemPosition();
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Load-more check. It fires when the last attached child is within 3 positions of
                // lastPosition and lastPosition is not 0. For example, with lastPosition 24 a last
                // child at position 21 triggers it, while one at 20 does not.
                if (hasMoreData && !isLoading) {
                    boolean isReachEnd = false;
                    //判断滑动到底部item位置
                    View viewChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                    if (viewChild != null) {
                        int lastPosition = StringUtils2.itemCountMinus(recyclerView, 1);
                        int nCurPos = recyclerView.getChildAdapterPosition(viewChild);
                        if (lastPosition != 0 && Math.abs(nCurPos - lastPosition) <= 3) {
                            isReachEnd = true;
                        }
                    }
                    if (isReachEnd) {
                        // The footer switches to the loading state only when the tab is visible
                        // and attached.
                        if (isFragmentVisible && getActivity() != null && adapter != null) {
                            int dataState = adapter.getDataState();
                            if (dataState != ShortVideoHomeItemAdapter.DATA_STATE_LOAD_MORE) {
                                adapter.setDataState(ShortVideoHomeItemAdapter.DATA_STATE_LOAD_MORE);
                            }
                        }
                        // Called even when the tab is not visible; requestData repeats the
                        // visibility and loading checks.
                        requestData(2);
                    }
                }
                if (dy > 0) {
                    // 向下滚动，当前播放项滚出顶部时停止播放
                    if (curPosition >= 0) {
                        // For example, with curPosition 4 and first visible item 5, the playing
                        // item is above the viewport, so the player stops and curPosition is
                        // reset.
                        int firstV = layoutManager.findFirstVisibleItemPosition();
                        if (firstV > curPosition) {
                            adapter.stopCurPlayer();
                            curPosition = -1;
                        }
                    }
                } else if (dy < 0) {
                    // 向上滚
                    if (curPosition >= 0) {
                        int lastV = layoutManager.findLastVisibleItemPosition();
                        if (lastV < curPosition) {
                            // 当前播放项滚出底部时停止播放
                            adapter.stopCurPlayer();
                            curPosition = -1;
                        }
                    }
                }
            }
        });
        ZZRecyclerView recyclerView = zzRecyclerView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return recyclerView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads the first page only when no preloaded data exists. requestData does nothing while
        // the tab is not visible; setUserVisibleHint repeats this check when the tab is shown.
        if (mData != null && mData.isEmpty()) {
            requestData(0);
        }
    }

    private void postRequestData(final int mode) {
        // A refresh always restarts from offset "0"; load-more keeps the offset saved from the
        // previous response.
        if (mode == 0) {
            offset = "0";
        }
        HttpRequestBuilder.create()
                .createDefiner(GetTopicVideoList.class)
                .setTopicParams(topicId, offset, "20", tabId)
                .send(getCancellable(), new IReqWithEntityCaller<ShortVideoVo>() {
                    @Override
                    @MainThread2(isMainThread = true)
                    public void onError(ReqError error, RequestTask requestTask) {
                        // Each outcome first ends the parent's refresh indicator and then calls
                        // handleData. A null list there means failure, which also clears
                        // isLoading.
                        if (parentFragment != null) {
                            parentFragment.setRefreshComplete();
                        }
                        handleData(null, mode);
                    }

                    @Override
                    @MainThread2(isMainThread = true)
                    public void onFail(HttpResponse2 response, RequestTask requestTask) {
                        if (parentFragment != null) {
                            parentFragment.setRefreshComplete();
                        }
                        handleData(null, mode);
                    }

                    @Override
                    @MainThread2(isMainThread = true)
                    public void onSuccess(@Nullable ShortVideoVo shortVideoVo, RequestTask requestTask) {
                        if (parentFragment != null) {
                            parentFragment.setRefreshComplete();
                        }
                        // The offset advances only on a successful response while parentFragment
                        // is set. A response without data is handled as a failure.
                        if (shortVideoVo != null && parentFragment != null) {
                            offset = shortVideoVo.getOffset();
                            handleData(shortVideoVo.shortVideoList, mode);
                        } else {
                            handleData(null, mode);
                        }
                    }
                });
    }

    public void requestData(int mode) {
        //当无网络且非下拉刷新时直接刷新adapter，不发起请求
        if (!UtilRegistry.getDeviceUtil().isNetworkAvailable() && mode != 0) {
            if (adapter != null) {
                if (mData.size() == 0) {
                    adapter.setDataState(ShortVideoHomeItemAdapter.DATA_STATE_FAIL);
                    adapter.notifyDataSetChanged();
                }else {
                    adapter.setDataState(ShortVideoHomeItemAdapter.DATA_STATE_NORMAL);
                    adapter.notifyDataSetChanged();
                }
            }
            return;
        }
        // Calls are dropped silently while a load is running, while the tab is hidden, or after
        // the fragment has detached.
        if (!isLoading && isFragmentVisible && getActivity() != null) {
            if (mode == 0) {
                // A refresh re-enables load-more, which an earlier empty page may have turned off.
                hasMoreData = true;
                if (adapter != null) {
                    // The waiting state replaces the list only when it is empty; otherwise
                    // existing items stay on screen during the refresh.
                    if (mData.isEmpty() ) {
                        adapter.setDataState(ShortVideoHomeItemAdapter.DATA_STATE_WAIT_REFRESHING);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
            isLoading = true;
            postRequestData(mode);
        }
    }

    /**
     * Handles three outcomes. A non-empty page is appended (after clearing on refresh), an empty
     * page ends paging, and null is a failure. Every path clears isLoading.
     */
    public void handleData(List<ShortVideoItemVo> vos,int mode) {
        if (vos != null) {
            if (vos.size() > 0) {
                //刷新重置列表
                if (mode == 0) {
                    mData.clear();
                }
                // Where the new rows start. For example, with 20 items already shown and 20
                // received, rows 20 to 39 are notified as inserted. Starting from 0 redraws
                // everything.
                int count = mData.size();
                mData.addAll(vos);
                adapter.setDataState(ShortVideoHomeItemAdapter.DATA_STATE_NORMAL);
                if (count == 0) {
                    adapter.notifyDataSetChanged();
                }else {
                    adapter.notifyItemRangeInserted(count, vos.size());
                }

                hasMoreData = true;
            } else {
                // An empty page stops further load-more until a refresh. The footer shows
                // no-more-data when items remain, or the empty placeholder when none do.
                hasMoreData = false;
                if (mode == 0) {
                    mData.clear();
                }
                if (!mData.isEmpty()) {
                    adapter.setDataState(ShortVideoHomeItemAdapter.DATA_STATE_NO_MORE_DATA);
                }else {
                    adapter.setDataState(ShortVideoHomeItemAdapter.DATA_STATE_NO_DATA);
                }
                // Position mData.size() is the first position after the data items. Only that row
                // is refreshed to show the new state, except after a refresh, which redraws all.
                if (mode == 0) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyItemChanged(mData.size());
                }
            }
        } else {

            // A failed load keeps load-more enabled. A failed refresh shows the error state, while
            // a failed load-more just restores the normal footer row.
            hasMoreData = true;
            if (mode == 0) {
                adapter.setDataState(ShortVideoHomeItemAdapter.DATA_STATE_FAIL);
                adapter.notifyDataSetChanged();
            } else {
                adapter.setDataState(ShortVideoHomeItemAdapter.DATA_STATE_NORMAL);
                adapter.notifyItemChanged(mData.size());
            }
        }
        // Must run on every path; otherwise requestData would ignore every later call.
        isLoading = false;
    }

    public void requestFollow(final ShortVideoItemVo vo,final ShortVideoUser userInfo,final int position) {
        // A null user is ignored. An already-followed user gets a confirmation dialog before the
        // unfollow request.
        if (userInfo == null) {
            return;
        }

        if (userInfo.isFocus()) {
            showUnFollowDialog(vo, userInfo, position);
        } else {
            followUser(vo, userInfo, position);
        }
    }

    public void requestLike(final String type,String targetId,String like,final int position,final ShortVideoItemVo vo) {
        // No change is made on success. On error or failure a toast is shown and
        // changeLikeViewState toggles the item's stored like state and its visible row.
        HttpRequestBuilder requestBuilder = HttpRequestBuilder.create();
        requestBuilder.method = ReqMethod.GET;
        requestBuilder.createDefiner(VideoCommentLikeRequest.class)
                .setItem(type,targetId,like)
                .send(getCancellable(), new IReqWithEntityCaller<ShortVideoMsg>() {
                    @Override
                    @MainThread2(isMainThread = true)
                    public void onError(ReqError reqError, RequestTask requestTask) {
                        Toaster.makeWithStyle("点赞失败!", ToastStyle.DEFAULT).show();
                        changeLikeViewState(type, position, vo);
                    }

                    @Override
                    @MainThread2(isMainThread = true)
                    public void onFail(HttpResponse2 httpResponse, RequestTask requestTask) {
                        Toaster.makeWithStyle(httpResponse != null ? httpResponse.respMsg : "点赞失败!", ToastStyle.DEFAULT).show();
                        changeLikeViewState(type, position, vo);
                    }

                    @Override
                    @MainThread2(isMainThread = true)
                    public void onSuccess(@Nullable ShortVideoMsg shortVideoMsg, RequestTask requestTask) {
                    }
                });
    }

    private void followUser(final ShortVideoItemVo vo,final ShortVideoUser userInfo, final int position) {
        // The busy state covers the request and is cleared in every callback. On success the
        // follow flag is flipped and the row redrawn; on failure only a toast is shown.
        setOnBusy(true);
        HttpRequestBuilder
                .create()
                .createDefiner(Follow.class)
                .setFollowUid(userInfo.uid)
                .send(getCancellable(), new IReqWithEntityCaller<FollowStatusVo>() {
                    @Override
                    public void onSuccess(@Nullable FollowStatusVo vo, RequestTask requestTask) {
                        setOnBusy(false);
                        notifyItemAfterFollow(userInfo, position);
                    }

                    @Override
                    public void onError(ReqError error, RequestTask requestTask) {
                        setOnBusy(false);
                        Toaster.makeWithStyle("关注失败", ToastStyle.DEFAULT).show();
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask requestTask) {
                        setOnBusy(false);
                        Toaster.makeWithStyle(response != null ? response.respMsg : "关注失败", ToastStyle.DEFAULT).show();
                    }
                });
    }

    private void unFollowUser(final ShortVideoItemVo vo,final ShortVideoUser userInfo, final int position) {
        // Mirrors followUser with the Unfollow request. Both call notifyItemAfterFollow, which
        // flips the flag instead of setting a fixed value.
        setOnBusy(true);
        HttpRequestBuilder
                .create()
                .createDefiner(Unfollow.class)
                .setFollowUid(userInfo.uid)
                .send(getCancellable(), new IReqWithEntityCaller<FollowStatusVo>() {
                    @Override
                    public void onSuccess(@Nullable FollowStatusVo vo, RequestTask requestTask) {
                        setOnBusy(false);
                        notifyItemAfterFollow(userInfo, position);
                    }

                    @Override
                    public void onError(ReqError error, RequestTask requestTask) {
                        setOnBusy(false);
                        Toaster.makeWithStyle("取消关注失败", ToastStyle.DEFAULT).show();
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask requestTask) {
                        setOnBusy(false);
                        Toaster.makeWithStyle(response != null ? response.respMsg : "取消关注失败", ToastStyle.DEFAULT).show();
                    }
                });
    }

    private void notifyItemAfterFollow(ShortVideoUser userInfo, int position) {
        // Inverts the current flag, so one method serves both follow and unfollow. The row is
        // redrawn only if position is still inside the adapter.
        userInfo.setFollow(!userInfo.isFocus());
        if (position >= 0 && adapter.getItemCount() > position) {
            adapter.notifyItemChanged(position);
        }
    }

    private void pauseVideo() {
        // Skipped when the adapter is missing or has no rows, so no player call is made on an
        // empty list.
        if (adapter != null && adapter.getItemCount() > 0) {
            adapter.pauseVideo();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            pauseVideo();
        }
    }

    /**
     * Logs elapsed time only while the stopwatch is running, then resets its start time to 0.
     */
    private void traceTime() {
        if (timeTraceManger != null && timeTraceManger.isStarted()) {
            ShortVideoLog.logEventWithParams("videoShortHome","ntStateTimeTopic", "stateTime", StringUtils2.newBuilderWithString("").append(timeTraceManger.getElapsed()).toString());

            timeTraceManger.startTime = 0L;
        }
    }

    private void startRecordTime() {
        // A running stopwatch is left alone, so a repeated resume or visible signal does not
        // restart the measurement.
        if (timeTraceManger != null && !timeTraceManger.isStarted()) {
            timeTraceManger.start();
        }
    }

    /**
     * 停止加载图片
     */
    private void stopFrescoLoad() {
        // Fresco's pipeline is shared by the whole app, so pausing here delays every image load
        // until resumeFrescoLoad runs.
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        if (!imagePipeline.isPaused()) {
            imagePipeline.pause();
        }
    }

    /**
     * 恢复图片加载
     */
    private void resumeFrescoLoad() {
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        if (imagePipeline.isPaused()) {
            imagePipeline.resume();
        }
    }

    /**
     * Walks the attached children from the bottom up, looking for the first one whose visible rect
     * starts above the baseline and reaches it. With baseline 2000, a child at position 7 with top
     * 1800 and bottom 2000 gives last = 7. When no child straddles the baseline, the stored
     * maximum is left unchanged.
     */
    public void calculateLastVisibleItemPosition() {
        if (zzRecyclerView == null) {
            return;
        }
        // RecyclerView顶部在屏幕底部以下时不做计算和上报
        zzRecyclerView.getLocationOnScreen(mEmptyLocation);
        // The list's top is at or below the bottom of the screen, so no item can be on screen.
        if (mEmptyLocation[1] >= mBaseLineY) {
            return;
        }

        int childCount = zzRecyclerView.getChildCount();
        // With one child or none, nothing is computed and the stored maximum is kept.
        if (childCount <= 1) {
            return;
        }

        int first = -1;
        int last = -1;

        for (int i = childCount - 1; i >= 0; i--) {
            final View childView = zzRecyclerView.getChildAt(i);
            if (childView == null) {
                continue;
            }
            childView.getGlobalVisibleRect(RECT);
            if (RECT.top < mBaseLineY) {
                if (first == -1) {
                    first = layoutManager.getPosition(childView);
                }
                if (RECT.bottom >= mBaseLineY) {
                    last = layoutManager.getPosition(childView);
                    break;
                }
            }
        }
        // Keeps the largest value seen, so scrolling back up never lowers the exposure count.
        mMaxShowItemPosition = Math.max(mMaxShowItemPosition, last);
    }

    public void legoExposure() {
        // Refreshes the maximum first so the report includes the current scroll position.
        calculateLastVisibleItemPosition();

        if (mMaxShowItemPosition != -1) {
            // Joins video ids for positions 0 through mMaxShowItemPosition, with "|" after every
            // id before the last position. Non-video or id-less items are skipped. With a maximum
            // of 2 and videos a, b, c the result is "a|b|c"; if position 2 is not a video it is
            // "a|b|".
            StringBuilder videoIds = new StringBuilder();
            if (mData != null) {
                for (int i = 0; i < mData.size(); i++) {
                    ShortVideoItemVo itemVo = mData.get(i);
                    if (i < mMaxShowItemPosition) {
                        if (itemVo != null && itemVo.isVideoType() && itemVo.shortVideoInfo != null && !TextUtils.isEmpty(itemVo.shortVideoInfo.vid)) {
                            videoIds.append(itemVo.shortVideoInfo.vid + "|");
                        }
                    }else if (i == mMaxShowItemPosition) {
                        if (itemVo != null && itemVo.isVideoType() && itemVo.shortVideoInfo != null && !TextUtils.isEmpty(itemVo.shortVideoInfo.vid)) {
                            videoIds.append(itemVo.shortVideoInfo.vid);
                        }
                        break;
                    }else {
                        break;
                    }
                }
            }

            // Sent together with the topic id, and only when at least one position has been
            // recorded.
            ShortVideoLog.logEventWithParams("videoShortHome","ntTopicListView", "videoId", videoIds.toString(), "topicId", topicId);
        }
    }

    @Nullable
    @Override
    public RecyclerView getScrollableView() {
        return zzRecyclerView;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Exposure for the old list is reported before the maximum is reset, so the reloaded items
        // are counted afresh.
        if (mData != null) {
            if (isFragmentVisible) {
                legoExposure();
                mMaxShowItemPosition = -1;
            }
            requestData(0);
        }
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // Timing restarts on resume only while this tab is the visible one; otherwise
        // setUserVisibleHint starts it later.
        if (isFragmentVisible) {
            startRecordTime();
        }
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isFragmentVisible) {
            traceTime();
        }
        // The video is paused on every pause, whether or not this tab is visible.
        pauseVideo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The parent RecyclerView outlives this view, so its listener is detached here to stop
        // callbacks into a destroyed view.
        if (parentScrollListener != null && getParentRecyclerView() != null) {
            getParentRecyclerView().removeOnScrollListener(parentScrollListener);
        }
        parentScrollListener = null;
    }

    @Override
    public void onDestroy() {
        // Reports final exposure before teardown; calculateLastVisibleItemPosition returns early
        // when there is no list view.
        legoExposure();
        super.onDestroy();
    }

    public boolean isFragmentShow() {
        return isFragmentVisible;
    }

    public void setParentFragment(ShotVideoAttentionStyleFragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    public void setFirstData(List<ShortVideoItemVo> data,String offset) {
        // Once onCreate has created mData, the page is appended directly and shown. Otherwise it
        // is stashed for onCreate, which uses it only if nothing has been added yet.
        if (!isFirstDataAdd && mData != null && data != null) {
            this.offset = offset;
            mData.addAll(data);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            isFirstDataAdd = true;
        }else {
            firstData = data;
            firstOffset = offset;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The flag is set first because requestData refuses to load while it is false.
        isFragmentVisible = isVisibleToUser;
        if (isVisibleToUser) {
            startRecordTime();
            if (mData != null && mData.isEmpty()) {
                requestData(0);
            }
        } else {
            // Hiding pauses playback, reports exposure and logs visible time, in that order.
            pauseVideo();
            legoExposure();
            traceTime();
        }
    }

    private void changeLikeViewState(String type,int position,ShortVideoItemVo vo) {
        // Only items still in mData are touched, because a refresh may have replaced the list
        // while the request was in flight.
        if (vo != null && mData.contains(vo)) {
            if ("3".equals(type)) {
                changeVideoLikeViewState(vo,position);
            }
            if ("4".equals(type)) {
                changeCommentLikeViewState(vo,position);
            }
        }
    }

    private void changeVideoLikeViewState(ShortVideoItemVo vo, int position) {
        // The holder is looked up by position, so when the row is off screen neither the stored
        // flag nor the icon changes. Both change only while the count view is shown.
        RecyclerView.ViewHolder holder = zzRecyclerView.findViewHolderForAdapterPosition(position);
        if (holder instanceof ShortVideoTopicAsListAdapter.TopicAsVideoHolder) {
            ShortVideoTopicAsListAdapter.TopicAsVideoHolder videoHolder = (ShortVideoTopicAsListAdapter.TopicAsVideoHolder)holder;
            ShortVideoInfo shortVideoInfo = vo.shortVideoInfo;
            if (shortVideoInfo != null) {
                if (videoHolder.praiseCount.getVisibility() == View.VISIBLE) {
                    if (shortVideoInfo.isLike()) {
                        shortVideoInfo.setLike(false);
                        videoHolder.praiseCount.setCompoundDrawables(adapter.getVideoLikeUnSel(), null, null, null);
                    }else {
                        shortVideoInfo.setLike(true);
                        videoHolder.praiseCount.setCompoundDrawables(adapter.getVideoLikeSel(), null, null, null);
                    }
                    videoHolder.praiseCount.setText(shortVideoInfo.getLikeCountDesc());
                }
            }
        }
    }

    private void changeCommentLikeViewState(ShortVideoItemVo vo, int position) {
        // Flips the comment's like flag and rebinds the comment section. This only happens when
        // the row is attached and its comment like count is visible.
        RecyclerView.ViewHolder holder = zzRecyclerView.findViewHolderForAdapterPosition(position);
        if (holder instanceof ShortVideoTopicAsListAdapter.TopicAsVideoHolder) {
            ShortVideoTopicAsListAdapter.TopicAsVideoHolder videoHolder = (ShortVideoTopicAsListAdapter.TopicAsVideoHolder)holder;
            ShortVideoInfo shortVideoInfo = vo.shortVideoInfo;
            if (shortVideoInfo != null) {
                ShortVideoComment commentInfo = shortVideoInfo.commentInfo;
                if (commentInfo != null && videoHolder.commentLikeCount.getVisibility() == View.VISIBLE) {
                    if (commentInfo.isLike()) {
                        commentInfo.setLike(false);
                    }else {
                        commentInfo.setLike(true);
                    }
                    videoHolder.bindComment(commentInfo);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Processing needs the "short_video_list_data" extra, the shared list, and a live adapter
        // and view. Otherwise the result is ignored.
        if (resultCode ==  REQUESTCODE) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null && bundle.containsKey("short_video_list_data")
                        && ShortVideoCache.items != null && adapter != null && zzRecyclerView != null && mData != null) {
                    List<ShortVideoItemVo> items = ShortVideoCache.items;
                    String videoId = bundle.getString("initVideoId");
                    int position = bundle.getInt("initVideoPosition",-1);
                    // The position is reset to -1 after each non-match and kept on the first
                    // match, so an unknown id leaves it at -1.
                    if (position == -1) {// 返回数据中没有position数据,便通过id来查询
                        for (int i = 0; i < items.size(); i++) {
                            ShortVideoItemVo vo = items.get(i);
                            if (vo != null && vo.shortVideoInfo != null && vo.shortVideoInfo.vid != null && vo.shortVideoInfo.vid.equals(videoId)) {
                                position = i;
                                break;
                            }
                            position = -1;
                        }
                    }
                    // A changed size means the detail page loaded more items into the shared list,
                    // so its offset is adopted and the new rows are shown.
                    if (leaveCount != mData.size()) {
                        offset = bundle.getString("offset","0");
                        // 页面未执行setDataState方法，这里重新设置一次正常数据状态
                        adapter.setDataState(ShortVideoHomeItemAdapter.DATA_STATE_NORMAL);
                        if (leaveCount == 0) {
                            adapter.notifyDataSetChanged();
                        }else {
                            // The list grew while the detail page was open because both pages
                            // share one list. For example, with leaveCount 20 and 35 items now,
                            // this notifies 15 rows inserted from position 20.
                            adapter.notifyItemRangeInserted(leaveCount,mData.size() - leaveCount);
                        }
                    }
                    // When the user returns at a different video, the parent is scrolled to its
                    // last adapter position and this list to the returned position.
                    if (position != -1 && position != leavePosition) {
                        if (getParentRecyclerView() != null) {
                            getParentRecyclerView().scrollToPosition(getParentRecyclerView().getAdapter().getItemCount() - 1);
                            if (zzRecyclerView != null) {
                                zzRecyclerView.scrollToPosition(position);
                            }
                        }
                    }
                    if (position != -1) {
                        try {
                            // Only rows that existed before leaving are checked, and only when the
                            // returned position is among them. Each row whose like count differs
                            // from the snapshot is redrawn.
                            if (leaveCount > 0 && position < leaveCount && leaveCount - 1 < mData.size()) {
                                for (int i = 0; i <= leaveCount - 1; i++) {
                                    String d1 = leaveData.get(i);
                                    ShortVideoItemVo vo = mData.get(i);
                                    boolean shouldRefresh = false;
                                    if (d1 != null && vo.shortVideoInfo != null && !d1.equals(vo.shortVideoInfo.getLikeCount())) {
                                        shouldRefresh = true;
                                    }
                                    if (shouldRefresh) {
                                        adapter.notifyItemChanged(i);
                                    }
                                }
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a bottom dialog with one "确定" item and a title asking to confirm. Result code 0 starts
     * the unfollow; a null or other result does nothing.
     */
    public void showUnFollowDialog(final ShortVideoItemVo vo, final ShortVideoUser userInfo, final int position) {
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "SingleSelectBottomDialogWithShortVideo";
        DialogConfig config = new DialogConfig();
        config.type = 1;
        config.canceledOnTouch = true;
        launcher.config = config;
        ArgsBuilder args = new ArgsBuilder<>();
        args.title = "确定不关注TA了么";
        args.items = new String[]{"确定"};
        launcher.params = args;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                if (result == null) {
                    return;
                }
                // 选中第一项时取消关注
                if (result.code == 0) {
                    unFollowUser(vo, userInfo, position);
                }
            }
        };
        // Shown with getFragmentManager, while the comment dialog uses the activity's support
        // fragment manager.
        launcher.show(getFragmentManager());
    }

    @Override
    public void onStart() {
        // The base onStart is wrapped by the instrumentation session's begin and end calls.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
}
