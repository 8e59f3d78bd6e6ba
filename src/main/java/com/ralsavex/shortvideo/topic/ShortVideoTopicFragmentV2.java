/*
 * Shows one topic's short-video feed with pull-to-refresh and a placeholder for loading, error and
 * retry. Once the view exists, it requests the topic detail starting at offset 0. It turns the
 * response into an optional header item followed by one item wrapping the real feed: a banner when
 * a picture URL is present, otherwise a title and subtitle. It then refills the list it shares
 * with the adapter and passes the topic title, share info and post-button state to the host
 * activity. While no banner is shown, scrolling the title header out of view fades in the host's
 * top title.
 */
package com.ralsavex.shortvideo.topic;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoVo;
import com.ralsavex.uilib.homescroll.HomeRecyclerView;
import com.ralsavex.uilib.homescroll.PullToRefreshHomeRecyclerView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.util.text.StringUtils2;
import app.res2.LayoutIds;
import app.ui.text.StatusBarHelper;
import ui.placeholder.PlaceHolderAttacher;
import app.util.impl.UtilRegistry;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.init.annotation.MainThread2;
import app.shortvideo.log.ShortVideoLog;
import app.topic.TopicDetailRequest;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
@RouteParam
public class ShortVideoTopicFragmentV2 extends BaseFragment {

	public static final int NO_MORE_TYPE_1 = 0;
	public static final int NO_MORE_TYPE_2 = 1;

	private View mView;
	public HomeRecyclerView mRecyclerView;
	private ShortVideoTopicAdapterV2 adapter;
	private LinearLayoutManager mLayoutManager;
	private List<ShortVideoItemVo> itemData;
	private PullToRefreshHomeRecyclerView mDataPtrView;

	public ShortVideoTopicActivity mActivity;

	private String topicName;
	private LottiePlaceHolderLayout stateView;

	@RouteParam(name = "topicId")
	private String topicId = "";

	@RouteParam(name = "type")
	private int type = NO_MORE_TYPE_1;

	@RouteParam(name = "from")
	private String from = "";

	public String getFrom() {
		return from;
	}

	/**
	 * Falls back to "1" both when the adapter is not built yet and when it reports an empty flag.
	 */
	public String getTabFlag() {
		if (adapter != null) {
			String tapFlag = adapter.getTapFlag();
			return TextUtils.isEmpty(tapFlag) ? "1" : tapFlag;
		}
		return "1";
	}

	public String getTopicId() {
		return topicId;
	}

	public String getTopicName() {
		return topicName;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// With any other host, mActivity stays null, so the title fade and setShortVideoData do
		// nothing.
		if (activity instanceof ShortVideoTopicActivity) {
			mActivity = (ShortVideoTopicActivity) activity;
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The list is created here, before onCreateView hands it to the adapter. Later loads clear
		// and refill this same instance rather than replacing it, so the adapter keeps seeing the
		// current data.
		itemData = new ArrayList<>();
	}


	@Override
	public void onStart() {
		NBSFragmentSession.fragmentStartBegin(this);
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(this);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
		mView = inflater.inflate(LayoutIds.fragment_short_video_topic, null);
		stateView = new LottiePlaceHolderLayout(container.getContext());
		// The placeholder wraps the inflated list view. Retry shows loading again and reissues the
		// same first-page request.
		PlaceHolderAttacher.attachToView(mView, stateView, new PlaceHolderCallback() {
			@Override
			public void onRetry(IPlaceHolderLayout.State state) {
				stateView.showLoading();
				postRequestData();
			}
		});
		// The inflated layout root is cast directly, so it must be a
		// PullToRefreshHomeRecyclerView.
		mDataPtrView = (PullToRefreshHomeRecyclerView) mView;
		mDataPtrView.setOnRefreshListener(mOnRefreshListener);
		mRecyclerView = (HomeRecyclerView) mDataPtrView.getRefreshableView();
		//设置布局管理器
		mLayoutManager = new LinearLayoutManager(getContext());
		mRecyclerView.setLayoutManager(mLayoutManager);
		// topicId, from and type are read here, so the route parameters must already be set when
		// the view is created.
		adapter = new ShortVideoTopicAdapterV2(itemData, topicId, from);
		adapter.setParentFragment(this);
		adapter.setNoMoreType(type);
		adapter.setHomeRecyclerView(mRecyclerView);
		/*
		 * 计算列表高度：屏幕高度减去标题44，再减去状态栏高度
		 */
		int listHeight = StringUtils2.dpMinusFromInt(44, UtilRegistry.getDeviceUtil().getDisplayHeight())
				- StatusBarHelper.getStatusBarHeight();
		// This is only an initial estimate; the global layout listener below replaces it with the
		// measured height of the root.
		adapter.setListHeight(listHeight);
		mRecyclerView.setAdapter(adapter);
		mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				// The fade only runs for a title header; while a banner is shown, the host title
				// alpha is left as it is.
				if (mActivity != null && itemData.size() > 0 && !haveBanner) {
					ShortVideoItemVo shortVideoItemVo = itemData.get(0);
					if (null != shortVideoItemVo && shortVideoItemVo.viewType == ShortVideoItemVo.VIEW_TYPE_TOPIC_TITLE) {
						if (mLayoutManager.findFirstVisibleItemPosition() == 0) {
							//获取顶部的偏移
							View top = mLayoutManager.getChildAt(0);
							// A zero height would divide by zero, and a negative bottom means the
							// header is fully scrolled away, so both cases use full opacity.
							if (top.getHeight() == 0 || top.getBottom() < 0) {
								mActivity.setTopTitleAlpha(1);
							} else {
								// Example: a header 200 px tall with its bottom at 150 gives 1 -
								// 150/200 = 0.25; with its bottom at 0 it gives 1.
								float alpha = (float) 1 - (float) (top.getBottom()) / (float) top.getHeight();
								mActivity.setTopTitleAlpha(alpha);
							}
						} else {
							mActivity.setTopTitleAlpha(1);
						}
					}
				}
			}

		});

		// 视图树监听
		mView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				int displayHeight = mView.getMeasuredHeight();
				if (displayHeight != 0) {
					adapter.setListHeight(displayHeight);
				}
				// The listener removes itself after the first layout pass, even when the measured
				// height was 0 and the estimate was kept.
				mView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});

		View fragment = stateView;
		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		// The placeholder layout, not mView, becomes the fragment's root view.
		return fragment;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		postRequestData();
	}

	public void postRequestData() {
		// The show event is logged on every call, including retries, always with tab "1".
		ShortVideoLog.logEventWithParams("videoShortHome", "topicShow", "tab", "1", "topicId", topicId, "from", from);

		HttpRequestBuilder builder = HttpRequestBuilder.create();
		builder.method = ReqMethod.GET;

		// Offset is always "0", so every call reloads from the first page.
		builder.createDefiner(TopicDetailRequest.class)
				.withOffset("0")
				.withTopicId(topicId)
				.withSort("1")
				.send(getCancellable(), new IReqWithEntityCaller<ShortVideoVo>() {

			@MainThread2(isMainThread = true)
			@Override
			public void onSuccess(ShortVideoVo shortVideoVo, RequestTask task) {
				// Each of the three callbacks ends a running pull-to-refresh before updating the
				// placeholder state.
				setRefreshComplete();
				stateView.showSuccess();
				if (shortVideoVo != null) {
					// 塞虚拟数据进去(标题或banner)
					ArrayList<ShortVideoItemVo> addList = new ArrayList<>();
					// When all three fields are empty, no header is added and haveBanner keeps its
					// previous value.
					if (!TextUtils.isEmpty(shortVideoVo.topic)
							|| !TextUtils.isEmpty(shortVideoVo.desc)
							|| !TextUtils.isEmpty(shortVideoVo.picUrl)) {
						// A picture URL takes priority, so topic and desc are not shown as a
						// header when a banner exists.
						if (!TextUtils.isEmpty(shortVideoVo.picUrl)) {
							haveBanner = true;
							ShortVideoItemVo itemVo = new ShortVideoItemVo();
							itemVo.setTopicBannerUrl(shortVideoVo.picUrl, shortVideoVo.picWidth, shortVideoVo.picHeight);
							addList.add(itemVo);
						} else if (!TextUtils.isEmpty(shortVideoVo.topic) || !TextUtils.isEmpty(shortVideoVo.desc)) {
							haveBanner = false;
							ShortVideoItemVo itemVo = new ShortVideoItemVo();
							itemVo.setTopicTitleAndSubTitle(shortVideoVo.topic, shortVideoVo.desc);
							addList.add(itemVo);
						}
					}

					// 添加真实信息流
					ArrayList<ShortVideoItemVo> dataList = new ArrayList<>();
					if (shortVideoVo.shortVideoList != null && shortVideoVo.shortVideoList.size() > 0) {
						dataList.addAll(shortVideoVo.shortVideoList);
					}
					// The real-data item is added even when the feed is empty, so a non-null
					// response always yields at least one item.
					ShortVideoItemVo itemVo = new ShortVideoItemVo();
					itemVo.setRealData(dataList, shortVideoVo.getOffset());
					addList.add(itemVo);

					setShortVideoData(shortVideoVo, addList);
				} else {
					stateView.showError();
				}
			}

			@MainThread2(isMainThread = true)
			@Override
			public void onError(ReqError reqError, RequestTask requestTask) {
				setRefreshComplete();
				stateView.showError();
			}

			@MainThread2(isMainThread = true)
			@Override
			public void onFail(HttpResponse2 response, RequestTask task) {
				setRefreshComplete();
				stateView.showError();
			}
		});
	}

	public void setRefreshComplete() {
		if (mDataPtrView != null && mDataPtrView.isRefreshing()) {
			mDataPtrView.onRefreshComplete();
		}
	}

	public void setShortVideoData(ShortVideoVo shortVideoVo, List<ShortVideoItemVo> addList) {
		// Without the topic activity as host, nothing is applied, not even the list update.
		if (shortVideoVo != null && mActivity != null) {
			// 清空原值
			if (itemData != null) {
				// Clearing before adding replaces the whole content, header included, instead of
				// appending.
				itemData.clear();
				itemData.addAll(addList);
				adapter.notifyDataSetChanged();
			}

			this.topicName = shortVideoVo.topic;
			// 分享信息
			if (shortVideoVo.shareInfo != null) {
				mActivity.setShareInfo(shortVideoVo.shareInfo);
			}
			mActivity.setTopTitle(shortVideoVo.topic);
			mActivity.changePostButtonState(shortVideoVo.postButton);
		}
	}

	public PullToRefreshBase.OnRefreshListener<HomeRecyclerView> mOnRefreshListener = new PullToRefreshBase.OnRefreshListener<HomeRecyclerView>() {

		@Override
		public void onRefresh(PullToRefreshBase<HomeRecyclerView> refreshView) {
			// Pull-to-refresh is handed to the adapter; this fragment does not request data again
			// here.
			if (adapter != null) {
				adapter.onRefresh();
			}
		}
	};

	@Override
	public void onResume() {
		NBSFragmentSession.fragmentResumeBegin(this);
		super.onResume();
		NBSFragmentSession.fragmentResumeEnd(this);
	}

	/**
	 * Set from the response in onSuccess and read by the scroll listener to skip the title fade.
	 */
	private boolean haveBanner = false;
}
