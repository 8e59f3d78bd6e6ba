package com.ralsavex.zplus.fragment;

import android.text.TextUtils;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.log.base.LogHolder;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ScreenUtils2;
import com.ralsavex.home.adapter.BaseFeedAdapter;
import com.ralsavex.home.adapter.HomeEelFeedAdapter;
import com.ralsavex.home.bean.feed.AbsFeed;
import com.ralsavex.home.bean.feed.FeedSetRecommend;
import com.ralsavex.home.fragment.RecommendFragment;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.util.interf.DispatchMode;
import com.ralsavex.util.interf.ResultCallback;
import com.ralsavex.zplus.request.FeedRepository;
import com.ralsavex.zplus.trace.EventTracker;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * Feed list for one zPlus tab. It shows cached data first, then loads pages from the network, and
 * reports exposure and click events tagged with tabId.
 */
public class ZPlusFeedItemFragment extends RecommendFragment {


  @Override
  public int getLayoutId() {
    return R.layout.ze;
  }

  @Override
  public BaseFeedAdapter createAdapter() {
    return new HomeEelFeedAdapter(getContext(), getPageType());
  }

  @Override
  protected int getPageType() {
    return 4;
  }

  @Override
  public boolean isLocalLoadEnabled() {
    return localLoadEnabled && !ScreenUtils2.isLocalLoadDisabled();
  }

  @Override
  protected void loadCachedData() {
    // The network load runs only after the cache read completes, so the cached header is applied
    // before fresh data replaces it.
    FeedRepository.readCache(new ResultCallback<FeedSetRecommend>() {
      @Override
      public void onComplete(FeedSetRecommend result) {
        applyRecommend(result);
      }

      public void applyRecommend(FeedSetRecommend result) {
        applyRecommendHeader(result);
        loadData();
      }
    });
  }

  @Override
  protected void cacheRecommend(FeedSetRecommend result) {
    FeedRepository.saveCache(result);
  }

  @Override
  protected void loadData() {
    // Requests go out only while a parent fragment is set. Without one nothing loads and no
    // success or failure callback fires.
    if (parentFragment != null) {
      RequestBuilder.create()
          .method(ReqMethod.GET)
          .request(FeedRepository.class)
          .setPageNum(String.valueOf(pageNumber))
          .setPageSize(String.valueOf(20L))
          .setTimestamp(String.valueOf(lastLoadTimeMillis))
          .setTabId(tabId)
          .send(getCancellable(), new IReqWithEntityCaller<FeedSetRecommend>() {
            @Override
            @DispatchMode(mainThread = true)
            public void onSuccess(FeedSetRecommend t, RequestTask requestInfo) {
                handleRecommend(t, requestInfo);
            }

            @DispatchMode(mainThread = true)
            public void handleRecommend(FeedSetRecommend recommend, RequestTask requestInfo){
              handleRecommendResult(recommend);
            }

            // Failures and errors both end in onLoadFailed, on the main thread like onSuccess.
            @Override
            @DispatchMode(mainThread = true)
            public void onFail(HttpResponse2 requestFailure, RequestTask requestInfo) {
              onLoadFailed();
            }

            @Override
            @DispatchMode(mainThread = true)
            public void onError(ReqError reqError, RequestTask requestInfo) {
              onLoadFailed();
            }
          });
    }

  }

  @Override
  protected void reportExposureDuration(long durationSecond) {
    EventTracker.trace("zPlusTimeDuration",
        new String[]{"duration", String.valueOf(durationSecond)});
  }

  @Override
  protected void onEventStateChanged(int eventState) {

  }

  /**
   * Reports the feed stretch seen since the last report. A metric equal to the last reported one
   * is skipped, so repeated hides without scrolling further send nothing.
   */
  @Override
  protected void onFeedHidden() {
    updateMaxVisibleIndex();

    if (getHostActivity() == null) {
      return;
    }

    // Index 0 or no visible item means nothing to report.
    if (maxVisibleIndex <= 0) {
      return;
    }

    try {
      int size = feedItems != null ? feedItems.size() : 0;
      // Stops a stale index from reading past the end of a shrunken list.
      if (size > 0 && maxVisibleIndex < size) {
        AbsFeed maxVisibleFeed = feedItems.get(maxVisibleIndex);
        if (maxVisibleFeed != null) {
          String metric = maxVisibleFeed.getMetric();
          if (!TextUtils.isEmpty(metric) && !metric.equals(lastMetric)) {

            String startGoodsPage = "0";
            String startGoodsIndex = "0";
            // -1 means nothing has been reported yet, so the start page and index stay "0".
            if (lastReportedIndex != -1) {
              AbsFeed lastStartFeed = ListUtils.getItem(feedItems, lastReportedIndex);
              if (lastStartFeed != null && maxVisibleIndex != 0) {
                startGoodsPage = lastStartFeed.getLegoPage();
                startGoodsIndex = lastStartFeed.getLegoIndex();
              }
            }

            // Example: last reported 5, now 12, gives 7. On the first report -1 is subtracted, so
            // index 12 gives 13.
            int incrementIndex = maxVisibleIndex - lastReportedIndex;

            // The event name gets a tab suffix only when tabId is non-empty.
            EventTracker.traceAction("METRIC",
                TextUtils.isEmpty(tabId) ? "zPlusInfoExpose" : "zPlusInfoExpose_" + tabId,
                new String[]{"metric",
                    metric,
                    "v2",
                    String.valueOf(lastLoadTimeMillis),
                    "rstmark",
                    String.valueOf(lastLoadTimeMillis),
                    "incrementIndex",
                    String.valueOf(incrementIndex),
                    "startGoodsPage",
                    startGoodsPage,
                    "startGoodsIndex",
                    startGoodsIndex,
                    "endGoodsPage",
                    maxVisibleFeed.getLegoPage(),
                    "endGoodsIndex",
                    maxVisibleFeed.getLegoIndex(),
                    "abtest",
                    sourceName});

            // Updated only after a send, so the next report starts where this one ended.
            lastReportedIndex = maxVisibleIndex;
            lastMetric = metric;
          }
        }
      }
    } catch (Exception e) {
      LogHolder.Logger.error("report recommend info expose error", e);
    }

  }

  @Override
  protected void onFeedOpened(AbsFeed feed) {
    if (feed != null) {
      // A null metric is sent as an empty string, and an empty tabId as "-9999".
      EventTracker.trace("zPlusInfoClick",
          new String[]{
              "metric",
              feed.getMetric() == null ? "" : feed.getMetric(),
              "infoId",
              String.valueOf(feed.getInfoId()),
              "cateId",
              TextUtils.isEmpty(tabId) ? "-9999" : tabId});
    }
  }

  @Override
  protected String getFromTag() {
    return "52";
  }

  @Override
  protected void onBeforeItemClick() {

  }

  @Override
  protected void onBeforeItemRemove() {

  }

  @Override
  protected void onBeforeDislike() {

  }

  @Override
  protected String getRequestSource() {
    return "subCatelist";
  }

  @Override
  protected String getRequestScene() {
    return tabId;
  }

  @Override
  protected String getTabName() {
    return "zPlus";
  }
}
