/*
 * Shows one tab of a topic's short videos as a two-column staggered grid, loading its data page by
 * page from a topic-detail request. requestData checks the network, visibility, the host activity
 * and the isLoading flag before each load; postRequestData sends the request with the current
 * offset, and handleData merges the returned items into mData and sets the adapter's footer state.
 * Opening a video records each item's like count and shares mData through ShortVideoCache.items,
 * and onActivityResult later compares against that record to refresh changed rows and to insert
 * rows that mData gained meanwhile. Visibility changes drive a stopwatch and exposure events, all
 * logged through trace, which appends from, topicId and tab to every event.
 */
package com.ralsavex.shortvideo.topic;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.home.adapter.ShortVideoHomeItemAdapter;
import com.ralsavex.shortvideo.home.adapter.ShortVideoRecommendAdapter;
import com.ralsavex.shortvideo.home.bean.ShortVideoBanner;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoTopic;
import com.ralsavex.shortvideo.home.bean.ShortVideoVo;
import com.ralsavex.shortvideo.vo.GroupBannerInfoItemVo;
import com.ralsavex.shortvideo.vo.GroupBannerInfoVo;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.homescroll.ScrollableChild;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.shortvideo.detail.data.ShortVideoCache;
import app.shortvideo.util.Stopwatch;
import app.util.impl.UtilRegistry;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.init.annotation.MainThread2;
import app.topic.TopicDetailRequest;
import app.shortvideo.log.ShortVideoLog;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@NBSInstrumented
public class ShortVideoTopicItemFragment extends ScrollableChild {
    /**
     * Passed to every PatchProxy.proxy call in this class; nothing shown here assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set true in requestData just before postRequestData and cleared only at the end of
     * handleData, so a second request or a scroll-triggered load cannot start while one is in
     * flight.
     */
    public boolean isLoading = false;
    /**
     * Screen y of the bottom edge, set to the display height in onCreate;
     * calculateLastVisibleItemPosition treats a child as reached only when its top lies above this
     * line.
     */
    public int mBaseLineY;
    private String mFrom;
    /**
     * Written only by setUserVisibleHint; while false, requestData sends nothing and the pause and
     * scroll hooks skip their logging.
     */
    public boolean isFragmentVisible = false;
    /**
     * Paging cursor sent with each request: reset to "0" for a type 0 load, replaced by the
     * response's offset on success, and taken from the detail page's result when mData grew there.
     */
    private String offset;
    /**
     * Preloaded items handed to setFirstData before mData exists; onCreate merges them together
     * with firstOffset.
     */
    public List<ShortVideoItemVo> firstData;
    public String firstOffset;
    /**
     * Turns false only after a successful empty page; onScrolled stops triggering load-more until
     * a later load sets it true again.
     */
    public boolean hasMoreData = true;
    private String tabId;
    private ShortVideoTopicFragmentV2 parentFragment;
    private String topicId;
    /**
     * Guards the preloaded first data so it is merged into mData at most once, whichever of
     * onCreate and setFirstData gets to it first.
     */
    private boolean isFirstDataAdd;
    private ZZRecyclerView zzRecyclerView;
    /**
     * The list the adapter renders; the same list object is published as ShortVideoCache.items
     * when a video is opened.
     */
    private List<ShortVideoItemVo> mData;
    private ShortVideoRecommendAdapter adapter;
    private int listHeight;
    private int noMoreViewType;
    private StaggeredGridLayoutManager layoutManager;
    //视频列表页 单视频页面  数据变化 通知Item 刷新
    private Map<Integer, String> leaveData;
    /**
     * Adapter position of the video that was opened; onActivityResult scrolls only when the
     * returned position differs from it.
     */
    private int leavePosition = 0;
    /**
     * Size of mData when the detail page was opened; on return, any growth beyond it is announced
     * as an insert.
     */
    private int leaveCount = 0;
    /**
     * Reused output buffers for screen location and visible rect, so the frequent visibility
     * checks allocate nothing.
     */
    private int[] mEmptyLocation = new int[2];
    private Rect RECT = new Rect();
    /**
     * Highest adapter position seen reaching the baseline; -1 means none yet, and onRefresh resets
     * it to -1 after logging the previous exposure.
     */
    public int mMaxShowItemPosition = -1;

    /**
     * Measures how long the tab stays visible; started on becoming visible or resumed and logged
     * by traceTime on hiding or pausing.
     */
    public Stopwatch timeTraceManger;

    /**
     * Kept together with mParentScrollListener so onDestroyView can detach the listener from the
     * same parent list it was added to.
     */
    private RecyclerView mParentRecyclerView;
    private RecyclerView.OnScrollListener mParentScrollListener;


    private ShortVideoRecommendAdapter getAdapter() {
        // Each method first offers its call to PatchProxy with its own id; when the result reports
        // isSupported the method returns that result and skips its own body.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 88951, new Class[]{}, ShortVideoRecommendAdapter.class);
        if (proxyResult.isSupported) {
            return (ShortVideoRecommendAdapter) proxyResult.result;
        }
        // The adapter is built over mData itself, so rows change only when mData is changed and
        // the adapter is then notified.
        ShortVideoRecommendAdapter shortVideoRecommendAdapter = new ShortVideoRecommendAdapter(mData, getContext());
        shortVideoRecommendAdapter.setRecyclerViewHeight(listHeight);
        shortVideoRecommendAdapter.setNoMoreDataType(noMoreViewType);
        shortVideoRecommendAdapter.setJumpHomeListener(new ShortVideoHomeItemAdapter.JumpHomeListener() {
            @Override
            public void jumpHome() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 88973, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                trace("videoShortHome", "jumpHome");
                RouteHelper.newJumpRouteBus().setTradeLine("shortVideo").setPageType("videoHome").setAction("jump").jump2(ShortVideoTopicItemFragment.this);
            }
        });
        shortVideoRecommendAdapter.setItemClickListener(new ShortVideoRecommendAdapter.ItemClickListener() {
            @Override
            public void enterVideoDetail(ShortVideoInfo info, int position) {
                if (PatchProxy.proxy(new Object[]{info, position}, this, changeQuickRedirect, false, 88974, new Class[]{ShortVideoInfo.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Before leaving, the position, the list size and each item's like count are
                // recorded so onActivityResult can detect what changed on the detail page.
                if (info != null) {
                    leavePosition = position;
                    leaveData.clear();
                    leaveCount = mData.size();
                    for (int i = 0; i < mData.size(); i++) {
                        ShortVideoItemVo temp = mData.get(i);
                        if (temp != null && temp.shortVideoInfo != null) {
                            // Items without shortVideoInfo get no entry, so leaveData.get returns
                            // null for them and the later comparison skips those rows.
                            leaveData.put(i, temp.shortVideoInfo.getLikeCount());
                        }
                    }
                    trace("videoShortHome", "topicItemClick", "type", "1");
                    // The detail page receives the very list this grid renders, together with the
                    // offset, so it can keep paging the same topic.
                    ShortVideoCache.items = mData;
                    // The extras describe this topic and tab for the detail page; "from" is "6"
                    // when tabId is "1" and "7" for every other tab.
                    RouteBus routeBus = RouteHelper.newJumpRouteBus().setTradeLine("shortVideo").setPageType("shortVideoDetail").setAction("jump")
                            .putString("topicId", topicId)
                            .putString("topicSort", tabId)
                            .putString("offset", offset)
                            .putString("initVideoId", info.vid)
                            .putString("requestUrl", "gettopicdetail")
                            .putString("topicFrom", mFrom)
                            .putInt("requestCode", 1999)
                            .putString("from", "1".equals(tabId) ? "6" : "7");
                    // The request code is set on the bus field as well as in the extras; 1999 is
                    // also the resultCode that onActivityResult waits for.
                    routeBus.requestCode = 1999;
                    routeBus
                            .jump2(ShortVideoTopicItemFragment.this);
                }
            }


            @Override
            public void jumpBanner(ShortVideoBanner shortVideoBanner) {
                if (PatchProxy.proxy(new Object[]{shortVideoBanner}, this, changeQuickRedirect, false, 88975, new Class[]{ShortVideoBanner.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (shortVideoBanner == null) {
                    return;
                }
                trace("videoShortHome", "topicItemClick", "type", "3");
                // The click is logged even when jumpUrl is empty, but navigation happens only for
                // a non-empty URL.
                if (!TextUtils.isEmpty(shortVideoBanner.jumpUrl)) {
                    RouteHelper.parseRouteBusFromString(shortVideoBanner.jumpUrl).jump3(getActivity());
                }
            }

            @Override
            public void jumpTopicDetail(ShortVideoTopic shortVideoTopic, String from) {
                if (PatchProxy.proxy(new Object[]{shortVideoTopic, from}, this, changeQuickRedirect, false, 88976, new Class[]{ShortVideoTopic.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (shortVideoTopic == null) {
                    return;
                }
                trace("videoShortHome", "topicItemClick", "type", "2");
                // As with banners, an empty jumpUrl logs the click without navigating.
                if (!TextUtils.isEmpty(shortVideoTopic.jumpUrl)) {
                    RouteHelper.parseRouteBusFromString(shortVideoTopic.jumpUrl).jump3(getActivity());
                }
            }

            @Override
            public void onGroupBannerItemClick(GroupBannerInfoItemVo itemVo, GroupBannerInfoVo groupBannerInfoVo) {

            }
        });
        shortVideoRecommendAdapter.setRefreshDataListener(new ShortVideoHomeItemAdapter.RefreshDataListener() {
            @Override
            public void onRefreshData(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 88977, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The adapter's refresh control reloads from the first page through the same
                // checks as any other load.
                requestData(0);
            }
        });
        return shortVideoRecommendAdapter;
    }

    /**
     * Updates the highest reached position, then counts video items at indexes 0 through
     * mMaxShowItemPosition; for example, a maximum of 5 with four video items among indexes 0 to 5
     * logs count "4". Nothing is logged when the count is zero or no position has been reached.
     */
    private void legoExposure() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 88963, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        calculateLastVisibleItemPosition();
        if (mMaxShowItemPosition != -1) {
            int totalCount = 0;
            if (mData != null) {
                for (int i = 0; i < mData.size(); i++) {
                    ShortVideoItemVo temp = mData.get(i);
                    if (i <= mMaxShowItemPosition && temp != null && temp.isVideoType()) {
                        totalCount++;
                    }
                }
            }
            if (totalCount > 0) {
                trace("videoShortHome", "topicListExposure", "count",
                        StringUtils2.concatStringInt("", totalCount));
            }
        }
    }

    /**
     * The argument keys written here are the ones onCreate reads back, so the two must stay in
     * step.
     */
    public static ShortVideoTopicItemFragment newInstance(String tabId, int listHeight, String topicId, int noMoreViewType, String from) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tabId, listHeight, topicId, noMoreViewType, from}, null, changeQuickRedirect, true, 88946, new Class[]{String.class, Integer.TYPE, String.class, Integer.TYPE, String.class}, ShortVideoTopicItemFragment.class);
        if (proxyResult.isSupported) {
            return (ShortVideoTopicItemFragment) proxyResult.result;
        }
        ShortVideoTopicItemFragment shortVideoTopicItemFragment = new ShortVideoTopicItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tab", tabId);
        bundle.putString("topicId", topicId);
        bundle.putString("from", from);
        bundle.putInt("height", listHeight);
        bundle.putInt("noMoreViewType", noMoreViewType);
        shortVideoTopicItemFragment.setArguments(bundle);
        return shortVideoTopicItemFragment;
    }

    /**
     * 业务层请求
     */
    private void postRequestData(final int requestSource) {
        if (PatchProxy.proxy(new Object[]{requestSource}, this, changeQuickRedirect, false, 88952, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A type 0 load always starts from offset "0" and logs a topicShow event; other types
        // continue from the stored offset.
        if (requestSource == 0) {
            offset = "0";
            trace("videoShortHome", "topicShow");
        }
        HttpRequestBuilder httpRequestBuilder = HttpRequestBuilder.create();
        httpRequestBuilder.method = ReqMethod.GET;
        // Sends a GET for this topic with the current offset and with tabId as the sort.
        httpRequestBuilder
                .createDefiner(TopicDetailRequest.class).withOffset(offset).withTopicId(topicId).withSort(tabId)
                .send(getCancellable(), new IReqWithEntityCaller<ShortVideoVo>() {
                    @MainThread2(isMainThread = true)
                    @Override
                    public void onError(ReqError error, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 88980, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Every callback first tells the parent fragment that refreshing is
                        // complete, so its refresh indicator ends on failure as well as success.
                        if (parentFragment != null) {
                            parentFragment.setRefreshComplete();
                        }
                        // Passing null makes handleData treat the request as failed.
                        handleData(null, requestSource);
                    }

                    @MainThread2(isMainThread = true)
                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 88979, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (parentFragment != null) {
                            parentFragment.setRefreshComplete();
                        }
                        handleData(null, requestSource);
                    }

                    @MainThread2(isMainThread = true)
                    @Override
                    public void onSuccess(ShortVideoVo object, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{object, task}, this, changeQuickRedirect, false, 88978, new Class[]{ShortVideoVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (parentFragment != null) {
                            parentFragment.setRefreshComplete();
                        }
                        ShortVideoVo data = object;
                        // A missing body, or no parent fragment set through setParentFragment, is
                        // handled as a failure even though the request succeeded.
                        if (data == null || parentFragment == null) {
                            handleData(null, requestSource);
                            return;
                        }
                        List<ShortVideoItemVo> realDataList = new ArrayList<>();
                        if (requestSource == 0) {
                            if (TextUtils.isEmpty(data.topic)
                                    && TextUtils.isEmpty(data.desc)
                                    && TextUtils.isEmpty(data.picUrl)
                            ) {

                            } else {
                                if (!(TextUtils.isEmpty(data.topic) && TextUtils.isEmpty(data.desc))) {
                                    ShortVideoItemVo temp = new ShortVideoItemVo();
                                    temp.setTopicTitleAndSubTitle(data.topic, data.desc);
                                    realDataList.add(temp);
                                }
                                if (!TextUtils.isEmpty(data.picUrl)) {
                                    ShortVideoItemVo temp = new ShortVideoItemVo();
                                    temp.setTopicBannerUrl(data.picUrl, data.picWidth, data.picHeight);
                                    realDataList.add(temp);
                                }
                            }
                            ShortVideoItemVo temp = new ShortVideoItemVo();
                            temp.setRealData(mData, data.getOffset());
                            realDataList.add(temp);
                        }
                        // The response's offset becomes the cursor for the next page before the
                        // items are merged.
                        offset = data.getOffset();
                        // Only shortVideoList reaches the grid; handleData decides between new
                        // rows, no more data and no data from its size.
                        handleData(data.shortVideoList, requestSource);
                    }
                });
    }

    /**
     * Paired with stopFrescoLoad: image loading is paused while the grid is dragged or settling
     * and resumed when it goes idle; the isPaused checks keep repeated calls from toggling the
     * pipeline.
     */
    private void resumeFrescoLoad() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 88961, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if (Fresco.getImagePipeline().isPaused()) {
            Fresco.getImagePipeline().resume();
        }
    }

    /**
     * Starts the stopwatch only when it is not already running, so repeated visible and resume
     * calls keep the original start.
     */
    private void startRecordTime() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 88958, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if (timeTraceManger != null && !timeTraceManger.isStarted()) {
            timeTraceManger.start();
        }
    }

    private void stopFrescoLoad() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 88960, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if (!Fresco.getImagePipeline().isPaused()) {
            Fresco.getImagePipeline().pause();
        }
    }

    private void traceTime() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 88959, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Logs the elapsed time only when the stopwatch is running, then zeroes its startTime.
        if (timeTraceManger != null && timeTraceManger.isStarted()) {
            trace("videoShortHome", "stateTimeTopic", "time",
                    StringUtils2.newBuilderWithString("").append(timeTraceManger.getElapsed()).toString());
            timeTraceManger.startTime = 0;
        }
    }

    /***
     * 计算可视范围 最大位置
     * 辅助 LEGO 曝光来进行计算
     */
    public void calculateLastVisibleItemPosition() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 88964, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The method can run before the view exists, and then returns without changing
        // mMaxShowItemPosition.
        if (zzRecyclerView == null) {
            return;
        }
        zzRecyclerView.getLocationOnScreen(mEmptyLocation);
        // When the grid's top edge is at or below the baseline, none of it is on screen, so
        // nothing can count as reached.
        if (mEmptyLocation[1] >= mBaseLineY) {
            return;
        }

        int topPosition = -1;
        int lastVisibleItem = -1;

        int max = zzRecyclerView.getChildCount();
        // With fewer than two attached children the position is left as it was.
        if (max <= 1) {
            return;
        }
        // Walks the attached children from the end back toward the start, so the first child found
        // straddling the baseline is the lowest one reached.
        for (int index = max; index > 0; index--) {
            final View temp = zzRecyclerView.getChildAt(index);
            if (temp != null) {
                temp.getGlobalVisibleRect(RECT);
                if (RECT.top < mBaseLineY) {
                    if (topPosition == -1) {
                        topPosition = layoutManager.getPosition(temp);
                    }
                    // A child whose visible area spans the baseline is the last reached row, and
                    // its adapter position ends the search.
                    if (RECT.bottom >= mBaseLineY) {
                        lastVisibleItem = layoutManager.getPosition(temp);
                        break;
                    }
                }
            }
        }
        // Keeps the highest position ever reached; for example, a stored 7 and a new 5 leave 7,
        // and a search that finds nothing (-1) never lowers it.
        mMaxShowItemPosition = Math.max(mMaxShowItemPosition, lastVisibleItem);
    }

    @Override
    public RecyclerView getScrollableView() {
        return zzRecyclerView;
    }

    /**
     * Applies one response: null means failure, a non-empty list appends or replaces rows, and an
     * empty list means the end of the data. Every path ends by clearing isLoading.
     */
    public void handleData(List<ShortVideoItemVo> data, int requestType) {
        if (PatchProxy.proxy(new Object[]{data, requestType}, this, changeQuickRedirect, false, 88956, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (data == null) {
            // hasMoreData stays true after a failure so that scrolling can try the page again.
            hasMoreData = true;
            if (requestType == 0) {
                // A failed type 0 load switches the whole grid to the failure state; a failed
                // later page only resets the footer row at index mData.size(), just past the data.
                adapter.setDataState(ShortVideoHomeItemAdapter.DATA_STATE_FAIL);
                adapter.notifyDataSetChanged();
            } else {
                adapter.setDataState(ShortVideoHomeItemAdapter.DATA_STATE_NORMAL);
                adapter.notifyItemChanged(mData.size());
            }
        } else if (data.size() > 0) {
            if (requestType == 0) {
                // A type 0 load replaces the list; later pages append.
                mData.clear();
            }
            int itemCount = mData.size();
            mData.addAll(data);
            adapter.setDataState(ShortVideoHomeItemAdapter.DATA_STATE_NORMAL);
            // Starting from an empty list needs a full refresh; otherwise only the new range is
            // announced, for example 20 existing items plus 10 new gives an insert at 20 with
            // count 10.
            if (itemCount == 0) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemRangeInserted(itemCount, data.size());
            }
            hasMoreData = true;
        } else {
            // An empty page shows "no more data" under existing rows, or "no data" when the grid
            // is empty.
            hasMoreData = false;
            if (!mData.isEmpty()) {
                adapter.setDataState(ShortVideoHomeItemAdapter.DATA_STATE_NO_MORE_DATA);
            } else {
                adapter.setDataState(ShortVideoHomeItemAdapter.DATA_STATE_NO_DATA);
            }
            adapter.notifyItemChanged(mData.size());
        }
        isLoading = false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 88954, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        // Loads the first page only when no preloaded data was merged; requestData still returns
        // early while the tab is not visible, and setUserVisibleHint then makes the load.
        if (mData != null && mData.isEmpty()) {
            requestData(0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 88962, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with code 1999 that carries the short_video_list_data key is handled; any
        // other result is ignored.
        if (resultCode == 1999 && data != null) {
            Bundle bundle = data.getExtras();

            if (bundle != null && bundle.containsKey("short_video_list_data")) {
                // 短视频列表页
                List<ShortVideoItemVo> resultData = ShortVideoCache.items;
                if (resultData == null || adapter == null || zzRecyclerView == null || mData == null) {
                    return;
                }

                String vid = bundle.getString("initVideoId");
                // Prefers the position returned by the detail page; without one, it searches the
                // shared list for the returned video id, and it stays -1 when neither gives a
                // match.
                int vidPosition = bundle.getInt("initVideoPosition", -1);
                if (vidPosition == -1) {
                    for (int i = 0; i < resultData.size(); i++) {
                        if (resultData.get(i) != null && resultData.get(i).shortVideoInfo != null && resultData.get(i).shortVideoInfo.vid != null && resultData.get(i).shortVideoInfo.vid.equals(vid)) {
                            vidPosition = i;
                            break;
                        }
                    }
                }
                // mData is the shared list, so a size different from leaveCount means the detail
                // page loaded more items; their offset is adopted so paging here continues after
                // them.
                if (leaveCount != mData.size()) {
                    offset = bundle.getString("offset", "0");
                    adapter.setDataState(ShortVideoHomeItemAdapter.DATA_STATE_NORMAL);
                    if (leaveCount == 0) {
                        adapter.notifyDataSetChanged();
                    } else {
                        // Worked example: leaving with 10 items and returning with 16 gives an
                        // insert at position 10 with a count of 6.
                        adapter.notifyItemRangeInserted(leaveCount, mData.size() - leaveCount);
                    }
                }
                // When the user ended on a different video, the parent list is scrolled to its
                // last item to bring this grid into view, and then the grid is scrolled to that
                // video.
                if (vidPosition != -1 && vidPosition != leavePosition && getParentRecyclerView() != null) {
                    getParentRecyclerView().scrollToPosition(getParentRecyclerView().getAdapter().getItemCount() - 1);
                    if (zzRecyclerView != null) {
                        zzRecyclerView.scrollToPosition(vidPosition);
                    }
                }

                try {
                    // Compares like counts only for rows that existed when leaving, and only when
                    // those indexes still exist in mData.
                    if (vidPosition != -1 && leaveCount > 0 && vidPosition < leaveCount
                            && (leaveCount - 1) >= 0 && (leaveCount - 1) < mData.size()) {
                        for (int i = 0; i <= leaveCount - 1; i++) {
                            String beforeNum = leaveData.get(i);
                            ShortVideoItemVo temp = mData.get(i);
                            // A row is redrawn only when it had a recorded count and its current
                            // count differs; for example, a recorded "12" at index 3 that is now
                            // "13" triggers notifyItemChanged(3).
                            boolean refreshTag = beforeNum != null && temp.shortVideoInfo != null && !beforeNum.equals(temp.shortVideoInfo.getLikeCount());
                            if (refreshTag) {
                                adapter.notifyItemChanged(i);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure while redrawing rows is logged as a topicNotifyError event
                    // instead of being thrown.
                    e.printStackTrace();
                    trace("videoShortHome",
                            "topicNotifyError", "error", StringUtils2.appendExceptionMessageToString(e, StringUtils2.newBuilderWithString("")));
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 88947, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The baseline is the bottom of the display, so a row counts as reached once its top
        // scrolls above the screen bottom.
        mBaseLineY = UtilRegistry.getDeviceUtil().getDisplayHeight();
        // getArguments() must be non-null here, as it is for instances built by newInstance.
        tabId = getArguments().getString("tab");
        topicId = getArguments().getString("topicId");
        mFrom = getArguments().getString("from");
        listHeight = getArguments().getInt("height");
        noMoreViewType = getArguments().getInt("noMoreViewType");
        mData = new ArrayList<>();
        leaveData = new HashMap<>();
        timeTraceManger = Stopwatch.create(1);
        // Picks up data handed to setFirstData before mData existed, together with its offset.
        if (!isFirstDataAdd && firstData != null) {
            mData.addAll(firstData);
            offset = firstOffset;
            isFirstDataAdd = true;
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 88948, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // The grid is built in code with the fixed height from the arguments and with item
        // animations turned off.
        zzRecyclerView = new ZZRecyclerView(getContext());
        ViewGroup.LayoutParams rvLP = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, listHeight);
        zzRecyclerView.setLayoutParams(rvLP);
        zzRecyclerView.setItemAnimator(null);
        zzRecyclerView.addOnScrollListener(mScrollableChildListener);
        // Two columns, scrolling vertically.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        zzRecyclerView.setLayoutManager(layoutManager);
        zzRecyclerView.setFocusable(false);
        // The adapter is created here because it needs listHeight and noMoreViewType, which
        // onCreate reads.
        adapter = getAdapter();
        zzRecyclerView.setAdapter(adapter);
        // When the grid sits inside a parent list, scrolling the parent moves the grid relative to
        // the baseline, so the reached position is recalculated each time the parent comes to rest
        // while this tab is visible.
        if (getParentRecyclerView() != null) {
            mParentRecyclerView = getParentRecyclerView();
            mParentScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    if (PatchProxy.proxy(new Object[]{recyclerView, newState}, this, changeQuickRedirect, false, 88970, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onScrollStateChanged(recyclerView, newState);
                    if (isFragmentVisible) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            calculateLastVisibleItemPosition();
                        }
                    }
                }
            };
            mParentRecyclerView.addOnScrollListener(mParentScrollListener);
        }
        zzRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, newState}, this, changeQuickRedirect, false, 88971, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Images are paused while the grid is dragged or settling and resumed when it
                // stops, and the reached position is recalculated at that point.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:  //滚动停止
                        resumeFrescoLoad();
                        calculateLastVisibleItemPosition();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING: //手指拖动
                        stopFrescoLoad();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING: //手指松开，页面惯性滚动
                        stopFrescoLoad();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, dx, dy}, this, changeQuickRedirect, false, 88972, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Load-more is triggered when the last attached child is within 3 positions of
                // lastPosition; for example, 38 against 40 gives a distance of 2 and requests the
                // next page. Nothing happens after the end of the data or while a load is running.
                if (hasMoreData && !isLoading) {
                    View lastChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                    if (lastChild == null) {
                        return;
                    }
                    int lastPosition = StringUtils2.itemCountMinus(recyclerView, 1);

                    int lastChildPosition = recyclerView.getChildAdapterPosition(lastChild);
                    if ((lastPosition != 0) && (Math.abs(lastChildPosition - lastPosition) <= 3)) {
                        if (isFragmentVisible && getActivity() != null) {
                            // The footer shows the loading state only while the tab is visible and
                            // attached to an activity.
                            if (adapter != null && adapter.getDataState() != ShortVideoHomeItemAdapter.DATA_STATE_LOAD_MORE) {
                                adapter.setDataState(ShortVideoHomeItemAdapter.DATA_STATE_LOAD_MORE);
                            }
                        }
                        // Type 2 continues from the stored offset; requestData applies its own
                        // checks, and isLoading stops repeated scroll events from stacking
                        // requests.
                        requestData(2);
                    }
                }
            }
        });
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return zzRecyclerView;
    }

    @Override
    public void onDestroyView() {
        // Removes the listener from the parent list so the parent no longer calls back into this
        // fragment once its views are gone.
        if (mParentRecyclerView != null && mParentScrollListener != null) {
            mParentRecyclerView.removeOnScrollListener(mParentScrollListener);
        }
        mParentRecyclerView = null;
        mParentScrollListener = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 88966, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        // Pausing a visible tab logs its exposure and visible time, the same as hiding it.
        if (isFragmentVisible) {
            legoExposure();
            traceTime();
        }
    }

    @Override
    public void onRefresh() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 88957, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onRefresh();
        if (mData != null) {
            // The exposure of the old data is logged before the reached position is reset, so the
            // count covers what was shown before the reload.
            if (isFragmentVisible) {
                legoExposure();
                mMaxShowItemPosition = -1;
            }
            requestData(0);
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 88965, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // Only a visible tab restarts its stopwatch on resume.
        if (isFragmentVisible) {
            startRecordTime();
        }
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 88949, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
    }

    public void requestData(int requestType) {
        if (PatchProxy.proxy(new Object[]{requestType}, this, changeQuickRedirect, false, 88950, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Offline, a load-more is abandoned and the footer is restored, or the failure state is
        // shown when the grid is empty; a type 0 load still goes out and reaches handleData
        // through the error callback.
        if (!UtilRegistry.getDeviceUtil().isNetworkAvailable() && requestType != 0) {
            if (adapter != null) {
                if (mData.size() == 0) {
                    adapter.setDataState(ShortVideoHomeItemAdapter.DATA_STATE_FAIL);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.setDataState(ShortVideoHomeItemAdapter.DATA_STATE_NORMAL);
                    adapter.notifyDataSetChanged();
                }
            }
            return;
        }
        // The checks run in order: one request at a time, visible tabs only, and only while
        // attached to an activity.
        if (isLoading) {
            return;
        }
        if (!isFragmentVisible) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        // A type 0 load re-enables paging and shows the waiting state only when there is nothing
        // on screen to keep.
        if (requestType == 0) {
            hasMoreData = true;
            if (adapter != null && mData.isEmpty()) {
                adapter.setDataState(ShortVideoHomeItemAdapter.DATA_STATE_WAIT_REFRESHING);
                adapter.notifyDataSetChanged();
            }
        }
        isLoading = true;
        postRequestData(requestType);
    }

    public void setFirstData(List<ShortVideoItemVo> firstData, String offset) {
        if (PatchProxy.proxy(new Object[]{firstData, offset}, this, changeQuickRedirect, false, 88955, new Class[]{List.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Once onCreate has created mData, the data is merged and shown at once; before that it is
        // stored for onCreate to merge.
        if (!isFirstDataAdd && mData != null && firstData != null) {
            this.offset = offset;
            mData.addAll(firstData);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            isFirstDataAdd = true;
        } else {
            this.firstData = firstData;
            this.firstOffset = offset;
        }
    }

    public void setParentFragment(ShortVideoTopicFragmentV2 parentFragment) {
        // The parent receives setRefreshComplete after every request; without a parent, a
        // successful response is handled as a failure.
        this.parentFragment = parentFragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{isVisibleToUser}, this, changeQuickRedirect, false, 88953, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.isFragmentVisible = isVisibleToUser;
        // Becoming visible starts the stopwatch and loads the first page if the grid is empty;
        // becoming hidden logs exposure and visible time.
        if (isFragmentVisible) {
            startRecordTime();
            if (mData != null && mData.isEmpty()) {
                requestData(0);
            }
        } else {
            legoExposure();
            traceTime();
        }
    }

    /**
     * Copies the caller's values to the front of the array and appends six fixed entries; for
     * example, ("type", "1") gives ["type", "1", "from", mFrom, "topicId", topicId, "tab", tabId].
     */
    public void trace(String pageType, String actionType, String... valueList) {
        if (PatchProxy.proxy(new Object[]{pageType, actionType, valueList}, this, changeQuickRedirect, false, 88967, new Class[]{String.class, String.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }
        // The six slots hold the fixed from, topicId and tab pairs, filled from the end of the
        // array.
        int baseCount = 6;
        if (valueList != null && valueList.length > 0) {
            baseCount += valueList.length;
        }
        String[] array = new String[baseCount];
        if (baseCount > 6) {
            for (int i = 0; i < valueList.length; i++) {
                array[i] = valueList[i];
            }
        }
        array[array.length - 2] = "tab";
        array[array.length - 1] = tabId;
        array[array.length - 4] = "topicId";
        array[array.length - 3] = topicId;
        array[array.length - 6] = "from";
        array[array.length - 5] = mFrom;
        ShortVideoLog.logEventWithParams(pageType, actionType, array);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 88945, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
}
