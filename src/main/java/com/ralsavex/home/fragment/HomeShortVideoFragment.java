/*
 * Shows a feed of short-video cards, fetches it with a GET list request driven by a
 * server-supplied offset, and opens a detail page when a video is tapped. Before navigating, it
 * copies the feed into ShortVideoCache and records the tapped position, the item count and each
 * card's like count. When the detail page returns, onActivityResult reads the cache back and
 * appends any items that page added. It then scrolls to the video last viewed there and redraws
 * only the cards whose like count changed. Lifecycle overrides wrap the superclass calls with
 * performance-session hooks.
 */
package com.ralsavex.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.dortefen.ralsavex.utils.ErrorReporter;
import com.ralsavex.home.adapter.AbsFeedAdapter;
import com.ralsavex.home.adapter.HomeShortVideoAdapter;
import com.ralsavex.home.bean.feed.AbsFeed;
import com.ralsavex.home.bean.feed.HomeShortVideoItemVo;
import com.ralsavex.home.bean.feed.HomeShortVideoVo;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import app.shortvideo.detail.data.ShortVideoCache;
import com.ralsavex.shortvideo.home.bean.ShortVideoBanner;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoTopic;
import com.ralsavex.shortvideo.home.request.ShortVideoListRequest;
import com.ralsavex.shortvideo.vo.GroupBannerInfoItemVo;
import com.ralsavex.shortvideo.vo.GroupBannerInfoVo;
import com.ralsavex.util.common.AppUtils;
import com.ralsavex.util.interf.MainThread;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

@NBSInstrumented
public class HomeShortVideoFragment extends AbsFeedFragment {

	/**
	 * Server paging cursor that starts at "0". It is replaced by each list response and by the
	 * offset the detail page returns, and it is passed to the detail page so loading can continue
	 * from the same point.
	 */
	protected String offset = "0";
	/**
	 * Set in openVideoDetail and read in onActivityResult; holds the position that was tapped
	 * before leaving.
	 */
	private int leavePosition = 0;
	/**
	 * Like count per feed position at the moment of leaving, or "" for an item without video info.
	 * onActivityResult compares against it so that only changed cards are redrawn.
	 */
	private Map<Integer, String> likeCountMap = new HashMap();
	/**
	 * Feed size at the moment of leaving. Items beyond this index after returning are treated as
	 * inserted by the detail page.
	 */
	private int leaveCount = 0;
	private List<ShortVideoItemVo> shortVideoItems = new ArrayList<>();
	/**
	 * Test flag from the latest list response; it sets the adapter mode and is attached to every
	 * tracking event.
	 */
	private String isTest;
	@Override
	public AbsFeedAdapter createAdapter() {
		HomeShortVideoAdapter homeShortVideoAdapter = new HomeShortVideoAdapter(getContext(), getPageType());
		// Banner and topic taps navigate only when their jump URL is non-empty. Group taps are
		// ignored once hasCancelCallback() returns true.
		homeShortVideoAdapter.setListener(new HomeShortVideoAdapter.VideoActionListener() {
			@Override
			public void onVideoClick(ShortVideoInfo info, int position) {
				openVideoDetail(info, position);
			}

			@Override
			public void onBannerClick(ShortVideoBanner banner) {
				if (banner == null) {
					return;
				}
				if (!TextUtils.isEmpty(banner.jumpUrl)) {
					RouterBuilder.fromUrl(banner.jumpUrl).navigate(getActivity());
				}
			}

			@Override
			public void onTopicClick(ShortVideoTopic topic, String tradeLine) {
				if (topic == null) {
					return;
				}
				if (!TextUtils.isEmpty(topic.jumpUrl)) {
					RouterBuilder.fromUrl(topic.jumpUrl).navigate(getActivity());
				}
			}

			@Override
			public void onGroupItemClick(GroupBannerInfoItemVo itemVo, GroupBannerInfoVo groupBannerInfoVo) {
				if (groupBannerInfoVo == null || itemVo == null || hasCancelCallback()){
					return;
				}else{
					RouterBuilder.fromUrl(itemVo.getJumpUrl()).navigate(getActivity());
				}
			}
		});
		return homeShortVideoAdapter;
	}

	/**
	 * Last 0-based position tracked by reportExpose, so the same maximum is not reported twice in
	 * a row.
	 */
	private int lastExposedPosition;

	private void openVideoDetail(final ShortVideoInfo shortVideoInfo, int position) {
		if (shortVideoInfo == null) {
			return;
		}
		String listApiName = getListApiName();
		leavePosition = position;
		// Clears the previous snapshot so that the comparison on return covers only the current
		// feed.
		likeCountMap.clear();
		leaveCount = mData.size();
		shortVideoItems.clear();
		// Only HomeShortVideoItemVo entries are converted. Like-count keys use mData positions,
		// while shortVideoItems keeps the converted items in feed order.
		for (int i = 0; i < mData.size(); i++) {
			AbsFeed vo = AppUtils.listUtils().getItem(mData,i);
			if (vo instanceof HomeShortVideoItemVo) {
				HomeShortVideoItemVo videoVo = (HomeShortVideoItemVo) vo;
				if (videoVo != null) {
					likeCountMap.put(i, videoVo.shortVideoInfo != null ? videoVo.shortVideoInfo.getLikeCount() : "");
				}
				ShortVideoItemVo shortVideoItemVo = new ShortVideoItemVo();
				shortVideoItemVo.shortVideoInfo = videoVo.shortVideoInfo;
				shortVideoItemVo.bannerInfo = videoVo.bannerInfo;
				shortVideoItemVo.topicBannerInfo = videoVo.topicBannerInfo;
				shortVideoItemVo.attachInfoTip = videoVo.attachInfoTip;
				shortVideoItemVo.groupBannerInfo = videoVo.getGroupBannerInfo();
				shortVideoItemVo.type = videoVo.type;
				shortVideoItems.add(shortVideoItemVo);
			}
		}
		// The detail page gets the whole list through this static cache instead of route
		// arguments, and onActivityResult reads the same field back.
		ShortVideoCache.items = shortVideoItems;
		//首个数据放在内存
		ShortVideoCache.currentItem = AppUtils.listUtils().getItem(shortVideoItems,position);

		// 6999 is both a route argument and the navigation request code; onActivityResult checks
		// the result code against the same number.
		RouteBus routeBus = RouterBuilder.create().setTradeLine("shortVideo").setPageType("shortVideoDetail").setAction("jump");
		routeBus.putString("initVideoId", shortVideoInfo.vid)
				.putString("offset", offset)
				.putInt("requestCode", 6999)
				.putString("requestUrl", listApiName)
				.setRequestCode(6999);
		// Optional arguments are added only when their getter returns non-empty text. The defaults
		// below give "" for extraParam and commonParams, so those two are omitted unless a getter
		// is overridden.
		if (!TextUtils.isEmpty(getExtraParam())) {
			routeBus.putString("extraParam", getExtraParam());
		}
		if (!TextUtils.isEmpty(getReportFrom())) {
			routeBus.putString("reportFrom", getReportFrom());
		}
		if (!TextUtils.isEmpty(getTabFromTag())) {
			routeBus.putString("from", getTabFromTag());
		}
		if (!TextUtils.isEmpty(getTabType())) {
			routeBus.putString("tabType", getTabType());
		}
		if (!TextUtils.isEmpty(getVideoPageType())) {
			routeBus.putString("videoPageType", getVideoPageType());
		}
		if (!TextUtils.isEmpty(getCommonParams())) {
			routeBus.putString("commonParams", getCommonParams());
		}
		routeBus.navigateFrom(this);

		HomeTrackUtils.track("homeTab", "vlogTabItemClick", "vid", shortVideoInfo.vid, "metric", shortVideoInfo.metric, "isTest", isTest);
	}

	public String getReportFrom() {
		return getTabId();
	}

	/**
	 * For example, a tab id of "7" gives "home_tab_7".
	 */
	public String getTabFromTag() {
		return "home_tab_" + getTabId();
	}

	public String getTabType() {
		return getTabId();
	}

	@Override
	public boolean isPagingLoad() {
		return false;
	}

	public String getListApiName() {
		return "getshortvideorecommendlist";
	}

	public String getVideoPageType() {
		return "0";
	}

	public String getCommonParams() {
		return "";
	}
	public String getExtraParam() {
		return "";
	}

	/**
	 * Always requests type "1" starting from the current offset. Because isPagingLoad returns
	 * false, further pages come only from applyVideoList calling this method again.
	 */
	@Override
	public void loadFirstPage() {
		RequestBuilder.create().setMethod(ReqMethod.GET)
				.createRequest(ShortVideoListRequest.class)
				.setOffset(String.valueOf(offset))
				.setType("1")
				.send(getCancellable(), new IReqWithEntityCaller<HomeShortVideoVo>() {

					@Override
					@MainThread(isMainThread = true)
					public void onSuccess(HomeShortVideoVo homeShortVideoVo, RequestTask requestInfo) {
						handleVideoList(homeShortVideoVo, requestInfo);
					}

					@MainThread(isMainThread = true)
					public void handleVideoList(HomeShortVideoVo homeShortVideoVo, RequestTask requestInfo) {
						// Turns off the superclass paging before the list is applied.
						pagingEnabled = false;
						applyVideoList(homeShortVideoVo);
					}

					@Override
					@MainThread(isMainThread = true)
					public void onFail(HttpResponse2 reqFailure, RequestTask requestInfo) {
						onLoadFailed();
					}

					@Override
					@MainThread(isMainThread = true)
					public void onError(ReqError reqError, RequestTask requestInfo) {
						onLoadFailed();
					}
				});
	}

	@Override
	public void onLoadFailed() {
		setLoadingFlag(false);
		setAdapterText("加载失败，请稍后重试");
		if (getScrollableView() == null) {
			return;
		}
		// The empty placeholder appears only when the first page fails with no data, so a failed
		// follow-up load keeps the existing cards.
		if (mPageNum == 1 && mData.isEmpty()) {
			showEmptyPlaceHolder();
		}
	}

	/**
	 * Merges a list response into mData. The first page replaces mData, and later pages are
	 * appended. For example, the first page returns 4 items: mData is cleared, the whole set is
	 * refreshed and mPageNum becomes 2. Since 4 is below 5, a new request is sent with the new
	 * offset. If it returns 6 items, notifyItemRangeInserted(4, 6) runs and the size becomes 10,
	 * so no further request is made.
	 */
	public void applyVideoList(HomeShortVideoVo vo) {
		setLoadingState(false);
		// Nothing is applied once the adapter is gone or the fragment reports a cancelled
		// callback.
		if (feedAdapter == null || hasCancelCallback()) {
			return;
		}
		List<HomeShortVideoItemVo> videoItemVoList = null;
		if (vo != null) {
			videoItemVoList = vo.shortVideoList;
			offset = vo.getOffset();
			isTest = vo.getIsTest();
		}
		// An empty or null response leaves mData untouched. It shows the "no videos" placeholder
		// only on the first page with no data.
		if (!AppUtils.listUtils().isEmpty(videoItemVoList)) {
			if (mPageNum == 1) {
				mData.clear();
			}
			hidePlaceHolder();
			int positionStart = mData.size();
			mData.addAll(videoItemVoList);
			((HomeShortVideoAdapter) feedAdapter).setMode(isTest);
			// In a staggered grid, appends are reported as a range insert so the existing cards
			// keep their place; a fresh list or any other layout gets a full refresh.
			if (mLayoutManager instanceof StaggeredGridLayoutManager) {
				if (positionStart == 0) {
					feedAdapter.notifyDataSetChanged();
				} else {
					feedAdapter.notifyItemRangeInserted(positionStart, videoItemVoList.size());
				}
			} else {
				feedAdapter.notifyDataSetChanged();
			}
			mPageNum++;
			if (AppUtils.listUtils().getSize(mData) < 5) {
				loadFirstPage();
			}
		} else if (mPageNum == 1 && mData.isEmpty()) {
			showErrorPlaceHolder("没有视频哦，逛逛别的吧～");
		}
	}

	/**
	 * Stay duration is not reported by this feed.
	 */
	@Override
	public void reportStayDuration(long duration) {

	}

	@Override
	public void reportExpose() {
		// Refreshes maxVisiblePosition before it is read below.
		updateLastVisiblePosition();
		if (getScrollableView() == null) {
			return;
		}
		int exposureCount = 0;
		if (mData != null) {
			exposureCount = mData.size();
		}
		// Tracks the 1-based index of the furthest visible card. For example, maxVisiblePosition 7
		// in a feed of 20 sends index "8", and the same value is not sent again until it changes.
		if (exposureCount > 0 && maxVisiblePosition < exposureCount && lastExposedPosition != maxVisiblePosition) {
			HomeTrackUtils.track("homeTab", "vlogTabExpose", "index", String.valueOf(maxVisiblePosition + 1), "isTest", isTest);
			lastExposedPosition = maxVisiblePosition;
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.ralsavex.home.fragment.HomeShortVideoFragment", container);
		View view = super.onCreateView(inflater, container, savedInstanceState);
		NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.ralsavex.home.fragment.HomeShortVideoFragment");
		return view;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		List<ShortVideoItemVo> list;
		// Acts only on results carrying "short_video_list_data" while the cache still holds a
		// list.
		if (resultCode == 6999 && data != null && data.getExtras() != null && data.getExtras().containsKey("short_video_list_data") && (list = ShortVideoCache.items) != null) {
			Bundle extras = data.getExtras();
			if (AppUtils.listUtils().isEmpty(list)) {
				return;
			}
			// The first mData.size() cache entries overwrite the existing cards in place, keeping
			// the same objects. Further entries are appended as new cards. For example, leaving
			// with 10 cards and returning with 15 cached items updates 10 and appends 5.
			for (int i = 0; i < list.size(); i++) {
				ShortVideoItemVo vo = AppUtils.listUtils().getItem(list,i);
				if (vo == null) {
					continue;
				}
				HomeShortVideoItemVo oldVo = (HomeShortVideoItemVo) AppUtils.listUtils().getItem(mData,i);
				if (oldVo != null) {
					oldVo.shortVideoInfo = vo.shortVideoInfo;
					oldVo.bannerInfo = vo.bannerInfo;
					oldVo.topicBannerInfo = vo.topicBannerInfo;
					oldVo.attachInfoTip = vo.attachInfoTip;
					oldVo.groupBannerInfo = vo.groupBannerInfo;
					oldVo.type = vo.type;
				}else{
					oldVo = new HomeShortVideoItemVo();
					oldVo.shortVideoInfo = vo.shortVideoInfo;
					oldVo.bannerInfo = vo.bannerInfo;
					oldVo.topicBannerInfo = vo.topicBannerInfo;
					oldVo.attachInfoTip = vo.attachInfoTip;
					oldVo.groupBannerInfo = vo.groupBannerInfo;
					oldVo.type = vo.type;
					mData.add(oldVo);
				}
			}

			// If the detail page sends no position, the last viewed video is found by infoId when
			// getVideoPageType() is "1", and by vid otherwise. It stays -1 if nothing matches.
			int jPosition = extras.getInt("initVideoPosition", -1);
			if (jPosition == -1) {
				String curVid = extras.getString("initVideoId");
				String infoId = extras.getString("initInfoId");
				for (int i = 0; i < list.size(); i++) {
					ShortVideoItemVo vo = list.get(i);
					if ("1".equals(getVideoPageType())) {
						if (vo.shortVideoInfo != null && vo.shortVideoInfo.infoId != null && vo.shortVideoInfo.infoId.equals(infoId)) {
							jPosition = i;
							break;
						}
					}else {
						if (vo.shortVideoInfo != null && vo.shortVideoInfo.vid != null && vo.shortVideoInfo.vid.equals(curVid)) {
							jPosition = i;
							break;
						}
					}
				}
			}
			try {
				// The returned offset is adopted only when the item count changed. For example,
				// leaveCount 10 and a new size of 15 gives notifyItemRangeInserted(10, 5); a feed
				// that was empty on leaving gets a full refresh instead.
				if (leaveCount != mData.size()) {
					offset = extras.getString("offset", "0");
					if (leaveCount == 0) {
						feedAdapter.notifyDataSetChanged();
					}else{
						feedAdapter.notifyItemRangeInserted(leaveCount, mData.size() - leaveCount);
					}
				}
				// The list is scrolled only when the user ended on a different video than the one
				// tapped.
				if (jPosition != -1 && jPosition != leavePosition) {
					if (getScrollableView() != null && getScrollableView().getAdapter() != null) {
						getScrollableView().scrollToPosition(getScrollableView().getAdapter().getItemCount() - 1);
					}
					mLayoutManager.scrollToPosition(jPosition);
				}
				AppLogger.d(TAG, "leaveCount: " + leaveCount + "     leavePosition: " + leavePosition + "   jPosition: " + jPosition);
				// Like-count refreshes are skipped when no position was found, nothing was
				// recorded on leaving, or the feed became shorter than leaveCount.
				if (jPosition == -1 || leaveCount <= 0 || leaveCount - 1 >= mData.size()) {
					return;
				}
				// Each card present on leaving is redrawn if its like count differs from the
				// snapshot. It is also redrawn if the two cannot be compared: not a video item, no
				// video info, or no recorded count.
				for (int i = 0; i <= leaveCount - 1; i++) {
					String oldLikeCount = likeCountMap.get(i);
					HomeShortVideoItemVo oldVo = null;
					AbsFeed item = mData.get(i);
					if (item instanceof HomeShortVideoItemVo) {
						oldVo = (HomeShortVideoItemVo) item;
					}
					boolean isNeedFresh = false;
					if (oldVo != null && oldVo.isVideoType() && oldVo.shortVideoInfo != null && oldLikeCount != null) {
						if (!oldLikeCount.equals(oldVo.shortVideoInfo.getLikeCount())) {
							isNeedFresh = true;
						}
					}else{
						isNeedFresh = true;
					}
					if (isNeedFresh) {
						feedAdapter.notifyItemChanged(i);
					}
				}
			}catch (Exception e) {
				e.printStackTrace();
				ErrorReporter.report("homeShortVideo-updateData:", e);
			}
		}
	}

	/**
	 * A login change needs no action in this feed.
	 */
	@Override
	public void onLoginStatusChanged(int loginStatus) {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Each lifecycle override calls the matching performance-session hook around the
		// superclass call, with the same class name and the order kept as shown.
		NBSTraceEngine.startTracingInFragment(getClass().getName());
		super.onCreate(savedInstanceState);
		NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
	}

	@Override
	public void onResume() {
		NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.ralsavex.home.fragment.HomeShortVideoFragment");
		super.onResume();
		NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.ralsavex.home.fragment.HomeShortVideoFragment");
	}

	@Override
	public void onStart() {
		NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.ralsavex.home.fragment.HomeShortVideoFragment");
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.ralsavex.home.fragment.HomeShortVideoFragment");
	}

	@Override
	public void onPause() {
		NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
		super.onPause();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
		super.setUserVisibleHint(isVisibleToUser);
	}
}
