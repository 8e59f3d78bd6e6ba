/*
 * Shows one topic's short videos in a two-column staggered grid and loads them page by page with a
 * GET request keyed by topicId, the current offset and the sort read from the adapter's tab state.
 * The first page puts header rows in front of the videos: title/subtitle, banner, a tab row, and
 * an empty placeholder when there are no videos. A scroll listener sets the host activity's title
 * bar alpha and floating tab. Clicking a video records like counts and list size, then opens the
 * detail page. On return, onActivityResult announces appended items, scrolls to the returned video
 * and refreshes rows whose like count changed.
 */
package com.ralsavex.shortvideo.topic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.error.ReqError;
import app.net.callback2.RequestTask;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.detail.cache.VideoListHolder;
import com.ralsavex.shortvideo.home.adapter.ShortVideoBaseAdapter;
import com.ralsavex.shortvideo.home.adapter.ShortVideoItemDelegate;
import com.ralsavex.shortvideo.home.bean.PostButtonVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoVo;
import com.ralsavex.shortvideo.home.fragment.ShortVideoHomePageFragment;
import com.ralsavex.shortvideo.home.trace.ShortVideoTrace;
import app.init.annotation.MainThread2;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 短视频话题详情页fragment
 */
@RouteParam
public class ShortVideoTopicFragment extends ShortVideoHomePageFragment<ShortVideoItemVo> {
    /**
     * Sent as the request's topicId and attached to every trace event.
     */
    @RouteParam(name = "topicId")
    private String topicId = "";
    /**
     * Only forwarded to the adapter through setTopicType in createAdapter.
     */
    @RouteParam(name = "type")
    private int type = 0;
    /**
     * Set only when the host is a ShortVideoTopicActivity, so it can stay null and every use is
     * guarded.
     */
    ShortVideoTopicActivity topicActivity;
    private ShortVideoTopicAdapter topicAdapter;
    /**
     * Reset to "0" for the first page, then replaced by each response's offset, or by the offset
     * in the detail page's result when the list grew there.
     */
    private String offset;
    private String topicTitle;
    private boolean topicTabPinned;
    /**
     * Highest last-visible position seen so far, -1 until the first onScrolled2. onDestroy uses it
     * to count exposed videos.
     */
    int lastVisibleItemPosition = -1;
    /**
     * Like counts by list index, taken when a video is clicked and compared in onActivityResult.
     */
    private Map<Integer, String> likeCountsByPosition;
    private int clickedVideoPosition = 0;
    /**
     * List size when a video was clicked. A different size on return means items were appended
     * meanwhile.
     */
    private int previousItemCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        likeCountsByPosition = new HashMap<>();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof ShortVideoTopicActivity) {
            topicActivity = (ShortVideoTopicActivity) activity;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Drives the host's title bar and floating tab from the scroll position. It does nothing
        // without a ShortVideoTopicActivity host or with an empty list.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (topicActivity == null) {
                    return;
                }

                if (mDataList.size() > 0) {
                    int firstItemPosition = -1;
                    ShortVideoItemVo firstItem = mDataList.get(0);
                    // The fade only applies when row 0 is the topic title header, so pages without
                    // a title keep the bar as it is.
                    if (firstItem != null && firstItem.viewType == ShortVideoItemVo.VIEW_TYPE_TOPIC_TITLE) {
                        // The layout manager returns one first-visible position per span, and [0]
                        // takes the first column. The cast relies on getLayoutManager returning a
                        // StaggeredGridLayoutManager.
                        firstItemPosition = ((StaggeredGridLayoutManager) mLayoutManager).findFirstVisibleItemPositions(null)[0];
                        if (firstItemPosition == 0) {
                            // fade the title bar in as the topic header scrolls out
                            View firstView = mLayoutManager.getChildAt(0);
                            // A zero height would divide by zero below, and a negative bottom
                            // means the header is fully gone, so both give a fully opaque bar.
                            if (firstView.getHeight() == 0 || firstView.getBottom() < 0) {
                                topicActivity.setTitleBarAlpha(1.0f);
                            } else {
                                // Example: a 200 px header whose bottom sits at 50 gives 1 -
                                // 50/200 = 0.75. A fully visible header (bottom 200) gives 0.
                                float alphaValue = 1 - ((float) firstView.getBottom() / (float) firstView.getHeight());
                                topicActivity.setTitleBarAlpha(alphaValue);
                            }
                        } else {
                            topicActivity.setTitleBarAlpha(1.0f);
                        }
                    }

                    // Without a bound tab row there is nothing to pin, so the floating copy is
                    // hidden.
                    if (topicAdapter == null || topicAdapter.getTabView() == null) {
                        topicActivity.hideFloatingTab();
                        topicTabPinned = false;
                    } else {
                        // Negative Y means the tab row has scrolled above the top of the list.
                        int tabItemMarginTop = (int) topicAdapter.getTabView().getY();
                        // Reuses the position found above when the header branch computed it,
                        // otherwise queries it now.
                        if (firstItemPosition == -1) {
                            firstItemPosition = ((StaggeredGridLayoutManager) mLayoutManager).findFirstVisibleItemPositions(null)[0];
                        }
                        // The floating tab appears when the inline tab is partly hidden or the
                        // first visible row is at or past the tab's position. topicTabPinned keeps
                        // that state for the next first-page load.
                        if (tabItemMarginTop < 0 || firstItemPosition >= topicAdapter.getTabPosition()) {
                            topicActivity.showFloatingTab();
                            topicTabPinned = true;
                        } else {
                            topicActivity.hideFloatingTab();
                            topicTabPinned = false;
                        }
                    }

                }
            }
        });
        setUserVisibleHint(true);
    }

    @Override
    public void onScrolled2(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled2(recyclerView, dx, dy);
        // Takes the largest last-visible position across both columns and keeps only increases, so
        // the value never moves back while scrolling up.
        int visLastPos = getMaxPosition(((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null));
        if (visLastPos > lastVisibleItemPosition) {
            lastVisibleItemPosition = visLastPos;
        }
    }

    @Override
    public ShortVideoBaseAdapter createAdapter(List<ShortVideoItemVo> list) {
        // Both tips come from optional fragment arguments and are left unset when there are none.
        ShortVideoTopicAdapter adapter = new ShortVideoTopicAdapter(list, getContext());
        if (getArguments() != null) {
            adapter.setNoMoreDataTip(getArguments().getString("noMoreDataTip"));
            adapter.setNoDataTip(getArguments().getString("noDataTip"));
        }
        adapter.setTopicType(type);
        // Each tab tells the activity first, then reloads from 0. loadData reads the sort from the
        // adapter, so the new tab's sort is used for the reload.
        adapter.setOnTabClickListener(new TopicTabViewHolder.OnTabClickListener() {
            @Override
            public void onFirstTabClick(View view) {
                if (topicActivity != null) {
                    topicActivity.onFirstTabSelected();
                }
                refresh(0);
            }

            @Override
            public void onSecondTabClick(View view) {
                if (topicActivity != null) {
                    topicActivity.onSecondTabSelected();
                }
                refresh(0);
            }
        });
        adapter.setOnJumpHomeListener(new ShortVideoBaseAdapter.OnJumpHomeListener() {
            @Override
            public void onJumpHome() {
                ShortVideoTrace.trace("videoShortHome", "jumpHome", "tab", getTabSource(), "topicId", topicId);
                RouterBuilder.build().setTradeLine("shortVideo").setPageType("videoHome").setAction("jump").navigate(ShortVideoTopicFragment.this);
            }
        });
        adapter.setOnItemClickListener(new ShortVideoItemDelegate.OnItemClickListener() {
            @Override
            public void onVideoClick(ShortVideoInfo videoInfo, int position) {
                if (videoInfo != null) {
                    // remember like counts so changed items can be refreshed on return
                    clickedVideoPosition = position;
                    likeCountsByPosition.clear();
                    previousItemCount = mDataList.size();
                    for (int i = 0; i < mDataList.size(); i++) {
                        ShortVideoItemVo itemVo = mDataList.get(i);
                        if (itemVo != null && itemVo.shortVideoInfo != null) {
                            likeCountsByPosition.put(i, itemVo.shortVideoInfo.getLikeCount());
                        }
                    }
                    ShortVideoTrace.trace("videoShortHome", "topicItemClick", "topicId", topicId, "type", "1", "tab", getTabSource());
                    String topicSort = ((ShortVideoTopicAdapter) mAdapter).getTopicSort();
                    // The list is handed over through VideoListHolder. onActivityResult reads it
                    // back with getList to find the returned video.
                    VideoListHolder.setList(mDataList);
                    // The detail page gets the topic, sort and offset so it can keep paging the
                    // same topic. 1999 is passed both as an extra and as the request code. from is
                    // "6" for sort "1" and "7" for any other sort.
                    RouterBuilder.build().setTradeLine("shortVideo").setPageType("shortVideoDetail").setAction("jump")
                            .putString("topicId", topicId)
                            .putString("topicSort", topicSort)
                            .putString("offset", offset)
                            .putString("initVideoId", videoInfo.vid)
                            .putString("requestUrl", "gettopicdetail")
                            .putInt("requestCode", 1999)
                            .putString("from", "1".equals(topicSort) ? "6" : "7")
                            .setRequestCode(1999)
                            .navigate(ShortVideoTopicFragment.this);
                }
            }

            @Override
            public void onFirstLinkClick(String url) {
                // The two links are told apart in tracing only by type "3" and "2". Each opens its
                // URL only when it is non-empty.
                ShortVideoTrace.trace("videoShortHome", "topicItemClick", "topicId", topicId, "type", "3", "tab", getTabSource());
                if (!TextUtils.isEmpty(url)) {
                    RouterBuilder.parse(url).open(getActivity());
                }
            }

            @Override
            public void onSecondLinkClick(String url) {
                ShortVideoTrace.trace("videoShortHome", "topicItemClick", "topicId", topicId, "type", "2", "tab", getTabSource());
                if (!TextUtils.isEmpty(url)) {
                    RouterBuilder.parse(url).open(getActivity());
                }
            }
        });
        topicAdapter = adapter;
        return topicAdapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Two vertical columns. The scroll code casts to this class, so changing the type breaks
        // it.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    public void loadData(final int start, int count) {
        // Loading needs the adapter because the sort parameter is read from it.
        if (mAdapter == null) {
            return;
        }
        // Start 0 is a fresh load: the offset goes back to "0" and a topicShow event is traced.
        // Later pages send the offset from the previous response.
        if (start == 0) {
            this.offset = "0";
            ShortVideoTrace.trace("videoShortHome", "topicShow", "tab", getTabSource(), "topicId", topicId);
        }
        // Every callback below clears the busy flag before passing results on.
        setOnBusy(true);
        RequestBuilder.create().method(ReqMethod.GET).newRequest(TopicDetailRequest.class).offset(this.offset).topicId(topicId).topicSort(((ShortVideoTopicAdapter) mAdapter).getTopicSort()).send(getCancellable(), new IReqWithEntityCaller<ShortVideoVo>() {
            @MainThread2(isMainThread = true)
            @Override
            public void onSuccess(ShortVideoVo object, RequestTask reqInfo) {
                handleSuccess((ShortVideoVo) object, reqInfo);
            }

            @MainThread2(isMainThread = true)
            @Override
            public void onFail(HttpResponse2 reqError, RequestTask reqInfo) {
                setOnBusy(false);
                // Failures pass a null list with the same start to onDataLoaded.
                onDataLoaded(null, start, false);
            }

            @MainThread2(isMainThread = true)
            @Override
            public void onError(ReqError reqError, RequestTask reqInfo) {
                setOnBusy(false);
                onDataLoaded(null, start, false);
            }

            @MainThread2(isMainThread = true)
            void handleSuccess(ShortVideoVo topicVo, RequestTask reqInfo) {
                setOnBusy(false);
                List<ShortVideoItemVo> videoList = new ArrayList<>();
                if (topicVo != null) {
                    topicTitle = topicVo.topic;
                    // Header rows are built only on the first page and only when topic, desc or
                    // picUrl is present. With only picUrl, the activity title is cleared with null
                    // and just the banner row is added.
                    if (start == 0 && (!TextUtils.isEmpty(topicVo.topic) || !TextUtils.isEmpty(topicVo.desc) || !TextUtils.isEmpty(topicVo.picUrl))) {
                        if (TextUtils.isEmpty(topicVo.topic) && TextUtils.isEmpty(topicVo.desc)) {
                            if (topicActivity != null) {
                                topicActivity.setTopicTitle(null);
                            }
                        } else {
                            ShortVideoItemVo shortVideoItemVo = new ShortVideoItemVo();
                            shortVideoItemVo.setTopicTitleAndSubTitle(topicVo.topic, topicVo.desc);
                            videoList.add(shortVideoItemVo);
                            if (topicActivity != null) {
                                topicActivity.setTopicTitle(topicVo.topic);
                            }
                        }

                        if (!TextUtils.isEmpty(topicVo.picUrl)) {
                            ShortVideoItemVo shortVideoItemVo = new ShortVideoItemVo();
                            shortVideoItemVo.setTopicBannerUrl(topicVo.picUrl);
                            videoList.add(shortVideoItemVo);
                        }
                    }
                    if (start == 0) {
                        // When the tab was pinned before a first-page reload, for example after a
                        // tab click, the list jumps to the tab row so it stays in view.
                        if (topicTabPinned && topicAdapter != null && topicAdapter.getTabPosition() != -1) {
                            mRecyclerView.scrollToPosition(topicAdapter.getTabPosition());
                        }
                        // Every first page with a response gets a tab row after the title and
                        // banner. Example: topic, picture and 5 videos give title, banner, tab and
                        // 5 video rows, 8 in all.
                        ShortVideoItemVo shortVideoItemVo = new ShortVideoItemVo();
                        shortVideoItemVo.viewType = ShortVideoItemVo.VIEW_TYPE_TOPIC_TAB;
                        videoList.add(shortVideoItemVo);
                    }

                    if (topicVo.shortVideoList != null && topicVo.shortVideoList.size() > 0) {
                        videoList.addAll(topicVo.shortVideoList);
                    } else if (start == 0) {
                        ShortVideoItemVo shortVideoItemVo = new ShortVideoItemVo();
                        shortVideoItemVo.viewType = ShortVideoItemVo.VIEW_TYPE_TOPIC_EMPTY;
                        videoList.add(shortVideoItemVo);
                    }

                    // The next page continues from the offset the server returned.
                    offset = topicVo.getOffset();
                    if (topicVo.shareInfo != null && topicActivity != null) {
                        topicActivity.setShareInfo(topicVo.shareInfo);
                    }
                }
                // onDataLoaded runs even for a null response, with an empty list.
                onDataLoaded(videoList, start, false);
                if (topicVo != null) {
                    showPostButton(topicVo.postButton, start);
                }

                // A trailing empty placeholder turns off further paging. This is set after
                // onDataLoaded runs.
                if (videoList.size() > 0 && videoList.get(videoList.size() - 1).viewType == ShortVideoItemVo.VIEW_TYPE_TOPIC_EMPTY) {
                    mCanLoadMore = false;
                }
            }
        });
    }

    private void showPostButton(PostButtonVo postButton, int start) {
        // The post button is updated only when start is 0 or 1 and the host is a
        // ShortVideoTopicActivity.
        if ((start == 0 || start == 1) && getActivity() instanceof ShortVideoTopicActivity) {
            ((ShortVideoTopicActivity) getActivity()).setPostButton(postButton);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with code 1999 and extras containing short_video_list_data are handled.
        if (resultCode == 1999 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null && bundle.containsKey("short_video_list_data")) {
                List<ShortVideoItemVo> shortVideoItemVos = VideoListHolder.getList();
                if (shortVideoItemVos != null) {
                    String initVideoId = bundle.getString("initVideoId");
                    // Uses the returned position if present. Otherwise it searches the holder's
                    // list for the row whose vid equals initVideoId, and the value stays -1 if
                    // nothing matches.
                    int resultPosition = bundle.getInt("initVideoPosition", -1);
                    if (resultPosition == -1) {
                        for (int i = 0; i < shortVideoItemVos.size(); i++) {
                            ShortVideoItemVo videoItemVo = shortVideoItemVos.get(i);
                            if (videoItemVo.shortVideoInfo != null && videoItemVo.shortVideoInfo.vid != null && videoItemVo.shortVideoInfo.vid.equals(initVideoId)) {
                                resultPosition = i;
                                break;
                            }
                        }
                    }

                    //data changed
                    if (previousItemCount != mDataList.size()) {
                        // The size changed since the click, so the offset comes from the result
                        // (default "0") and the adapter is put back into the load-more state.
                        offset = bundle.getString("offset", "0");
                        mAdapter.setLoadState(ShortVideoBaseAdapter.LOAD_STATE_MORE);
                        // With nothing shown before, a full refresh is used instead of a range
                        // insert.
                        if (previousItemCount == 0) {
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // The range starts at the old end. Example: 10 items before and 16 now
                            // gives start 10 and count 6, which announces the 6 new items.
                            mAdapter.notifyItemRangeInserted(previousItemCount, mDataList.size() - previousItemCount);
                        }
                    }

                    // Scrolls only when the user ended on a different video than the one clicked.
                    if (resultPosition != -1 && resultPosition != clickedVideoPosition) {
                        mLayoutManager.scrollToPosition(resultPosition);
                    }

                    // Failures while comparing like counts are printed and traced as
                    // topicNotifyError instead of being thrown.
                    try {
                        // Refreshes changed rows only when the returned position lies within the
                        // old range and the list has not shrunk. Example: 10 items before means
                        // indexes 0..9 are compared.
                        if (resultPosition != -1 && previousItemCount > 0 && resultPosition < previousItemCount) {
                            int previousLastPos = previousItemCount - 1;
                            if (previousLastPos < mDataList.size()) {
                                for (int i = 0; i <= previousLastPos; i++) {
                                    String likeCountStr = likeCountsByPosition.get(i);
                                    ShortVideoItemVo videoItemVo = mDataList.get(i);
                                    boolean changed = false;
                                    if (likeCountStr != null && videoItemVo.shortVideoInfo != null) {
                                        // Counts are compared as strings. Rows with no stored
                                        // count or no shortVideoInfo are never marked changed.
                                        if (!likeCountStr.equals(videoItemVo.shortVideoInfo.getLikeCount())) {
                                            changed = true;
                                        }
                                    }

                                    if (changed) {
                                        mAdapter.notifyItemChanged(i);
                                    }

                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ShortVideoTrace.trace("videoShortHome", "topicNotifyError", "error", "" + e.getMessage());
                    }
                }
            }
        }
    }

    @Override
    protected String getStateKey() {
        // Key this page passes to the base class in place of the default.
        return "stateTimeTopic";
    }

    @Override
    public void onDestroy() {
        // Counts rows up to the furthest position seen whose isVideoType is true. Example: if
        // indexes 0..7 hold 5 such rows, count is 5.
        if (lastVisibleItemPosition != -1) {
            int count = 0;
            if (mDataList != null) {
                for (int i = 0; i < mDataList.size(); i++) {
                    ShortVideoItemVo itemVo = mDataList.get(i);
                    if (i <= lastVisibleItemPosition && itemVo != null && itemVo.isVideoType()) {
                        count++;
                    }
                }
            }
            // The exposure event is sent only when at least one video was counted, and before
            // super.onDestroy runs.
            if (count > 0) {
                ShortVideoTrace.trace("videoShortHome", "topicListExposure", "topicId", topicId, "count", "" + count, "tab", getTabSource());
            }
        }
        super.onDestroy();
    }

    public String getTabSource() {
        // Falls back to "1" when there is no adapter or its sort is empty.
        String tab = "1";
        if (mAdapter != null) {
            tab = ((ShortVideoTopicAdapter) mAdapter).getTopicSort();
            if (TextUtils.isEmpty(tab)) {
                tab = "1";
            }
        }
        return tab;
    }
}
