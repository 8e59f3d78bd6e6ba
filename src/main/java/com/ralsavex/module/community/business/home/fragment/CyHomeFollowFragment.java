/*
 * Drives a paged "following" feed tab: it fetches pages of followed-user posts from
 * FollowFeedRequest, feeds them into CyHomeFollowAdapter, and moves the placeholder and load-more
 * footer between loading, success, empty and error states. Loading starts only once the tab is
 * visible and a login check succeeds. Login results pushed through ApiRouter either load data now
 * or set flags that onResume acts on. Paging state (mPageNo, mLastTime, mFollowListData,
 * mHomeFellowFeedVo) is shared by the request, success and refresh paths. Scroll, visibility and
 * layout events drive live playback in the adapter and deduplicated exposure logging.
 */
package com.ralsavex.module.community.business.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.module.community.business.home.adapter.CyHomeFollowAdapter;
import com.ralsavex.module.community.business.home.vo.CyHomeFollowFeedVo;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;
import com.ralsavex.module.community.common.utils.CyApiRouterUtil;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.log.ZLog;
import com.ralsavex.module.community.business.home.request.FollowFeedRequest;
import tracking.ErrorMessageUtils;
import tracking.PageLogUtils;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import com.ralsavex.util.common.UtilGetter;
import app.init.annotation.MainThread2;
import app.toast.ToastStyle;
import app.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 关注流
 */
@NBSInstrumented
@Deprecated
@RouteParam
@ApiController(module = "main", controller = "notification")
public class CyHomeFollowFragment extends CyHomeBaseFragment {
	/**
	 * Static hook read by every PatchProxy.proxy guard in this class; each method first asks
	 * PatchProxy whether the call is handled elsewhere and, when isSupported is true, returns
	 * without running its own body. The anonymous classes below declare their own copy for the
	 * same guard.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;


	/**
	 * Created in initView, so methods that can run before it (startLive, stopLive, the layout
	 * listener) null-check it.
	 */
	private CyHomeFollowAdapter mAdapter;
	// 关注流列表数据
	private List<CyHomeRecommendItemVo> mFollowListData;
	/**
	 * One-based page counter; isFirstPageReq compares it with 1, so it must be reset to 1 before a
	 * fresh first-page request and only advances after a non-empty page arrives.
	 */
	private int mPageNo = 1;
	// 首页关注流数据
	private CyHomeFollowFeedVo mHomeFellowFeedVo;
	// 关注页 -- 用户引导弹窗key
	public static final String KEY_HOME_FOLLOW_RECOMMEND_USER_DIALOG = "key_home_follow_recommend_user_dialog";
	// 首次请求数据以后，需要依赖的上次更新时间，下次拉接口时必传
	private String mLastTime = "0";
	// 上次曝光上报的最大可见位置，位置未变化时不重复上报
	private int mLastMaxShowItemPosition = -1;
	// 是否需要加载数据
	private boolean mNeedLoadData;
	// 是否需要跳到首页推荐tab
	private boolean mNeedScrollToRecommendTab;

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// Each method in this class opens with this guard: PatchProxy gets the arguments (booleans
		// boxed as byte 1 or 0) and the expected types, and if it reports the call as handled, the
		// method returns at once.
		if (
			PatchProxy.proxy(
				new Object[]{isVisibleToUser?(byte) 1:(byte) 0},
				this,
				changeQuickRedirect,
				false,
				53638,
				new Class[]{boolean.class},
				void.class
						).isSupported) {
			return;

		}
		super.setUserVisibleHint(isVisibleToUser);
		// Runs only when the tab becomes visible; becoming hidden does nothing here, since
		// playback is stopped by fragmentInVisible.
		if (isVisibleToUser) {
			CyApiRouterUtil.requestLoginResult(new CyApiRouterUtil.ILoginResultByApiRouterListener() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onLoginResultCompleteNotify(boolean isSuc) {
					if (
						PatchProxy.proxy(
							new Object[]{isSuc?(byte) 1:(byte) 0},
							this,
							changeQuickRedirect,
							false,
							53661,
							new Class[]{boolean.class},
							void.class
									).isSupported) {
						return;

					}
					// After a successful login check, firstLoadData still skips the request if a
					// feed response was already stored.
					if (isSuc) {
						firstLoadData();
					} else {
						// On a failed check, an ApiRouter request to the main module's
						// publishModule/publishJumpToLogin action is enqueued with no callback, so
						// this fragment does not learn its outcome here; the later
						// notificationLoginResult event is what reports the login result.
						ApiRequest request = ApiRouter.getInstance().createRequest();
						request.module = "main";
						request.target = "publishModule";
						request.action = "publishJumpToLogin";
						request.enqueue(null);
					}
				}
			});
		}
	}

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0],
			this,
			changeQuickRedirect,
			false,
			53634,
			new Class[0],
			void.class).isSupported) {
			return;

		}
		// The NBSFragmentSession begin and end calls bracket the super call so the timing measured
		// covers only the base lifecycle work.
		NBSFragmentSession.fragmentStartBegin(this);
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState},
			this,
			changeQuickRedirect,
			false,
			53635,
			new Class[]{Bundle.class},
			void.class).isSupported) {
			return;

		}
		super.onCreate(savedInstanceState);
		// The list must exist before any response arrives, because later pages call addAll on it
		// and requestHomeFollowData checks it for emptiness.
		mFollowListData = new ArrayList<>();
		// Registers this instance so the @ApiAction method below can receive the
		// notificationLoginResult event; onDestroy removes it.
		ApiRouter.getInstance().register(this);
	}

	@Nullable
	@Override
	public View onCreateView(
					LayoutInflater inflater,
					@Nullable
					ViewGroup container, @Nullable Bundle savedInstanceState) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState},
			this,
			changeQuickRedirect,
			false,
			53637,
			new Class[]{LayoutInflater.class,
			ViewGroup.class,
			Bundle.class},
			View.class);
		if (result.isSupported) {
			return (View) result.result;

		}
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
		View  view = super.onCreateView(inflater, container, savedInstanceState);
		// Called on every view creation, but requestHomeFollowData returns early unless the
		// fragment is visible to the user, so a hidden tab does not fetch here.
		requestHomeFollowData();
		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return view;
	}


	/**
	 * 注销路由事件监听
	 */
	@Override
	public void onDestroy() {
		if (PatchProxy.proxy(new Object[0],
			this,
			changeQuickRedirect,
			false,
			53636,
			new Class[0],
			void.class).isSupported) {
			return;

		}
		super.onDestroy();
		// Pairs with the register call in onCreate so the router no longer delivers events to a
		// destroyed fragment.
		ApiRouter.getInstance().unregister(this);
	}


	/**
	 * Receives the login result event on the main notification controller; workThread = false asks
	 * the router to deliver it off the worker thread, as the UI calls below require.
	 */
	@ApiAction(
					action = "notificationLoginResult",
					workThread = false
	)
	@Keep
	public void onLoginResult(EventMessage loginResultParams) {
		if (
			PatchProxy.proxy(
				new Object[]{loginResultParams},
				this,
				changeQuickRedirect,
				false,
				53655,
				new Class[]{EventMessage.class},
				void.class
						).isSupported) {
			return;

		}
		// The event must carry a bundle with a "loginResultParams" parcelable; a missing event,
		// bundle or parcelable ends the handler with no state change.
		if (loginResultParams != null && loginResultParams.bundle != null) {
			LoginResultParams loginResult = loginResultParams.bundle.getParcelable("loginResultParams");
			if (loginResult == null) {
				return;
			}
			if (loginResult.isLoginSuccess()) {
				// When the tab is hidden, the load is deferred by setting mNeedLoadData, which
				// onResume consumes once.
				if (isFragmentVisible()) {
					// 登录成功  数据加载
					firstLoadData();
				} else {
					mNeedLoadData = true;
				}
			} else if (mHomeFellowFeedVo == null && getHomeFragment() != null) {
				if (isFragmentVisible()) {
					// 登录失败  跳转到首页推荐tab
					getHomeFragment().scrollToRecommendTab();
				} else {
					// Deferred counterpart of scrollToRecommendTab, consumed and cleared in
					// onResume.
					mNeedScrollToRecommendTab = true;
				}
			}
		}
	}

	@Override
	public void initView(View rootView) {
		if (
			PatchProxy.proxy(
				new Object[]{rootView},
				this,
				changeQuickRedirect,
				false,
				53641,
				new Class[]{View.class},
				void.class
						).isSupported) {
			return;

		}
		super.initView(rootView);
		mAdapter = new CyHomeFollowAdapter();
		// The tab id and the "pageCommunityHome" page type are handed to the adapter, matching the
		// page name used in reportExpose logging.
		mAdapter.setTabId(getTabId()).setPageType("pageCommunityHome");
		mRecyclerView.setAdapter(mAdapter);
		mRecyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
				if (PatchProxy.proxy(new Object[]{v, new Integer(left), new Integer(top), new Integer(right), new Integer(bottom), new Integer(oldLeft), new Integer(oldTop), new Integer(oldRight), new Integer(oldBottom)}, this, changeQuickRedirect, false, 53662, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
					return;

				}
				// Passes the RecyclerView's new height to the adapter after each layout, e.g. top
				// 0 and bottom 1600 give 1600.
				if (mAdapter != null) {
					mAdapter.setRecyclerViewHeight(bottom - top);
				}
			}
		});
		// RecyclerView 滚动监听器
		mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 53663, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
					return;

				}
				super.onScrollStateChanged(recyclerView, newState);
				// Only the idle state triggers a visibility re-check; the dragging and settling
				// states fall through without calling startLive.
				if (RecyclerView.SCROLL_STATE_IDLE == newState) {
					// 停止滚动，重新检测
					startLive();
				}
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 53664, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
					return;

				}
				super.onScrolled(recyclerView, dx, dy);
			}
		});
	}

	@Override
	public void onPullDownRefresh() {
		if (
			PatchProxy.proxy(
				new Object[0],
				this,
				changeQuickRedirect,
				false,
				53642,
				new Class[0],
				void.class
						).isSupported) {
			return;

		}
		super.onPullDownRefresh();
		// Resetting to page 1 makes the next success replace the list rather than append, and
		// resetting the exposure position lets the first visible item be logged again; mLastTime
		// is left as is, so the refresh still sends the last stored value.
		mPageNo = 1;
		mLastMaxShowItemPosition = -1;
		requestHomeFollowData();
	}

	/**
	 * @description 重试按钮
	 */
	@Override
	public void onRetryData() {
		if (PatchProxy.proxy(new Object[0],
			this,
			changeQuickRedirect,
			false,
			53643,
			new Class[0],
			void.class).isSupported) {
			return;

		}
		super.onRetryData();
		requestHomeFollowData();
	}

	/**
	 * @description recycleview 加载更多回调
	 */
	@Override
	public void loadMoreData() {
		if (PatchProxy.proxy(new Object[0],
			this,
			changeQuickRedirect,
			false,
			53644,
			new Class[0],
			void.class).isSupported) {
			return;

		}
		super.loadMoreData();
		// Requests the page in mPageNo, which the previous non-empty success has already advanced.
		requestHomeFollowData();
	}

	/**
	 * @description 第一次刷新进入
	 */
	private void firstLoadData() {
		if (
			PatchProxy.proxy(
				new Object[0],
				this,
				changeQuickRedirect,
				false,
				53640,
				new Class[0],
				void.class
						).isSupported) {
			return;

		}
		// Loads only while no feed response is stored and the fragment reports visible, so
		// repeated login callbacks do not refetch a loaded feed.
		if (mHomeFellowFeedVo == null && isVisibility()) {
			requestHomeFollowData();
		}
	}

	/**
	 * @description 请求接口获取首页关注流数据
	 */
	private void requestHomeFollowData() {
		if (PatchProxy.proxy(new Object[0],
			this,
			changeQuickRedirect,
			false,
			53645,
			new Class[0],
			void.class).isSupported) {
			return;

		}
		// Every trigger (view creation, refresh, retry, load more, login) passes through here, and
		// none of them fetches while the fragment is not visible to the user.
		if (!isVisibleToUser()) {
			return;

		}
		// The full-screen loading state appears only on a first-page request with no items yet; a
		// pull-down refresh over an existing list keeps the list on screen.
		if (isFirstPageReq() && UtilGetter.getCollectionUtil().isEmpty(mFollowListData)) {
			mLottiePlaceHolderLayout.showLoading();
		}
		if (mLoadMoreProxy != null) {
			// Footer state 0 is shown and state 1 hidden before each request; handleNoMoreData
			// swaps them when a later page comes back empty.
			mLoadMoreProxy.setStateShown(0, true);
			mLoadMoreProxy.setStateShown(1, false);
		}
		FollowFeedRequest request = HttpRequestBuilder.getInstance().create(FollowFeedRequest.class);
		// Page size is fixed at 20; pageNo and lastTime come from the paging fields, with lastTime
		// "0" until a response supplies one.
		request.putParam("pageSize", "20");
		request.putParam("pageNo", String.valueOf(mPageNo));
		request.putParam("lastTime", mLastTime);
		// Sent with getCancellable(); all three callbacks are annotated to run on the main thread,
		// since they touch views.
		request.send(getCancellable(), new IReqWithEntityCaller<CyHomeFollowFeedVo>() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@MainThread2(
				isMainThread = true
			)
			@Override
			public void onSuccess(CyHomeFollowFeedVo cyHomeFollowFeedVo, RequestTask requestInfo) {
				if (PatchProxy.proxy(new Object[]{cyHomeFollowFeedVo, requestInfo}, this, changeQuickRedirect, false, 53665, new Class[]{CyHomeFollowFeedVo.class, RequestTask.class}, Void.TYPE).isSupported) {
					return;

				}
				handleHomeFollowSuccessData(cyHomeFollowFeedVo);
				ZLog.traceFormat(TAG, "CyGetFollowFeedReq Success");
			}


			@MainThread2(isMainThread = true)
			@Override
			public void onFail(HttpResponse2 resp, RequestTask requestInfo) {
				if (PatchProxy.proxy(new Object[]{resp, requestInfo}, this, changeQuickRedirect, false, 53666, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
					return;

				}
				// A server-side failure resets the UI like a network error, then shows the message
				// ErrorMessageUtils derives from the response, and logs its message and code, or
				// "null" when resp is null.
				handleHomeFollowFailData();
				Toaster.makeText(ErrorMessageUtils.getErrorMessage(resp), ToastStyle.ERROR_RESPONSE).show();
				ZLog.infoFormat(TAG, "CyGetFollowFeedReq onFail: " + (resp == null ? null : resp.respMsg + "," + resp.respCode));
			}

			@MainThread2(isMainThread = true)
			@Override
			public void onError(ReqError error, RequestTask requestInfo) {
				if (PatchProxy.proxy(new Object[]{error, requestInfo}, this, changeQuickRedirect, false, 53667, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
					return;

				}
				// Network errors show a fixed toast instead of a server message, and the log line
				// records the request's cache key when requestInfo is present.
				handleHomeFollowFailData();
				Toaster.makeText("网络错误，请稍后重试", ToastStyle.ERROR_NETWORK).show();
				ZLog.infoFormat(TAG, "CyGetFollowFeedReq onError: " + (requestInfo == null ? null : requestInfo.getCacheKey()));
			}
		});
	}

	/**
	 * @description 处理首页关注流 请求错误 或失败的回调
	 */
	private void handleHomeFollowFailData() {
		if (PatchProxy.proxy(new Object[0],
			this,
			changeQuickRedirect,
			false,
			53646,
			new Class[0],
			void.class).isSupported) {
			return;

		}
		// Ends the refresh indicator first; the error placeholder replaces content only on the
		// first page, while later pages keep their items and re-enable auto load-more so scrolling
		// can retry.
		onRefreshComplete();
		if (isFirstPageReq()) {
			mLottiePlaceHolderLayout.showError();
		}
		enableAutoLoadMoreData(true);
	}

	/**
	 * @description 处理首页关注流请求数据
	 */
	private void handleHomeFollowSuccessData(CyHomeFollowFeedVo cyHomeFollowFeedVo) {
		if (
			PatchProxy.proxy(
				new Object[]{cyHomeFollowFeedVo},
				this,
				changeQuickRedirect,
				false,
				53647,
				new Class[]{CyHomeFollowFeedVo.class},
				void.class
						).isSupported) {
			return;

		}
		// Stored even when null, so a null response leaves firstLoadData free to fetch again,
		// while any non-null response, even an empty one, blocks it.
		mHomeFellowFeedVo = cyHomeFollowFeedVo;
		onRefreshComplete();
		if (cyHomeFollowFeedVo != null) {
			// 如果请求返回为空 则显示无更多了
			List<CyHomeRecommendItemVo> cyHomeRecommendItemVoList = cyHomeFollowFeedVo.getFollowList();
			if (!UtilGetter.getCollectionUtil().isEmpty(cyHomeRecommendItemVoList)) {
				mLottiePlaceHolderLayout.showSuccess();
				// 在第一次刷新获取数据时弹出弹窗提示关注用户
				if (isFirstPageReq()) {
					// The first page replaces the held list with the response list, dropping items
					// from before a pull-down refresh.
					mFollowListData = cyHomeRecommendItemVoList;
					// 延时600毫秒弹出弹窗
					mRecyclerView.postDelayed(new Runnable() {
						public static ChangeQuickRedirect changeQuickRedirect;
						public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

						@Override
						public void run() {
							if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53669, new Class[0], Void.TYPE).isSupported) {
								return;

							}
							NBSRunnableInstrumentation.preRunMethod(this);
							handleRecommendUser(mHomeFellowFeedVo);
							startLive();
							NBSRunnableInstrumentation.sufRunMethod(this);
						}
					}, 600);
				} else {
					// Later pages append, e.g. two successful pages of 20 give the adapter 40
					// items.
					mFollowListData.addAll(cyHomeRecommendItemVoList);
				}
				mAdapter.setData(mFollowListData);
				// Advancing only after a non-empty page means an empty or failed page is requested
				// again with the same pageNo.
				mPageNo++;
				// A blank or null lastTime in the response keeps the previous value rather than
				// overwriting it.
				if (!UtilGetter.getStringUtil().isNullOrEmpty(cyHomeFollowFeedVo.getLastTime(), true)) {
					mLastTime = cyHomeFollowFeedVo.getLastTime();
				}
				enableAutoLoadMoreData(true);
			} else {
				// A non-null response with an empty list and a null response both end up as no
				// more data.
				handleNoMoreData();
			}
		} else {
			handleNoMoreData();
		}
	}

	/**
	 * @description 处理数据为空
	 */
	private void handleNoMoreData() {
		if (PatchProxy.proxy(new Object[0],
			this,
			changeQuickRedirect,
			false,
			53649,
			new Class[0],
			void.class).isSupported) {
			return;

		}
		// On the first page an empty result means the feed is empty, shown full screen; on later
		// pages only the footer switches to its end state.
		if (isFirstPageReq()) {
			mLottiePlaceHolderLayout.showEmpty();
		} else {
			if (mLoadMoreProxy != null) {
				mLoadMoreProxy.setStateShown(0, false);
				mLoadMoreProxy.setStateShown(1, true);
			}
		}
	}

	/*
	 * @description 关注推荐用户 */
	private void handleRecommendUser(CyHomeFollowFeedVo cyHomeFollowFeedVo) {
		if (
			PatchProxy.proxy(
				new Object[]{cyHomeFollowFeedVo},
				this,
				changeQuickRedirect,
				false,
				53648,
				new Class[]{CyHomeFollowFeedVo.class},
				void.class
						).isSupported) {
			return;

		}
		// Needs a host activity for its fragment manager; without one, nothing is shown and the
		// shown-flag stays unset.
		if (getActivity() != null) {
			// 关注页，接口要求展示且未弹出过时，弹出关注推荐用户弹窗
			if (cyHomeFollowFeedVo != null && cyHomeFollowFeedVo.isShowRec() && !UtilGetter.SHARE_PREFERENCE.getBoolean(KEY_HOME_FOLLOW_RECOMMEND_USER_DIALOG, false)) {
				CyUserRecommendDialogFragment.getInstance().setDialogCloseListener(new CyUserRecommendDialogFragment.IDialogCloseListener() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void onDialogClose(boolean isFollow) {
						if (PatchProxy.proxy(new Object[]{isFollow?(byte) 1:(byte) 0}, this, changeQuickRedirect, false, 53670, new Class[]{boolean.class}, Void.TYPE).isSupported) {
							return;

						}
						// Following someone from the dialog triggers a full refresh from page 1 so
						// the new follows' posts appear.
						if (isFollow) {
							// 关注过，刷新关注流列表
							onPullDownRefresh();
						}
					}
				}).show(getActivity().getSupportFragmentManager(), TAG);
				// The flag is written right after show is called, not when the dialog closes, so
				// dismissing it still counts as shown.
				UtilGetter.SHARE_PREFERENCE.setBoolean(KEY_HOME_FOLLOW_RECOMMEND_USER_DIALOG, true);
			}
		}
	}

	/**
	 * @description 首页 -- 关注流第一页请求
	 */
	private boolean isFirstPageReq() {
		return mPageNo == 1;
	}

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0],
			this,
			changeQuickRedirect,
			false,
			53639,
			new Class[0],
			void.class).isSupported) {
			return;

		}
		NBSFragmentSession.fragmentResumeBegin(this);
		super.onResume();
		// Each flag is cleared after use so a deferred action from onLoginResult runs on only one
		// resume.
		if (mNeedLoadData) {
			firstLoadData();
			mNeedLoadData = false;
		}
		if (mNeedScrollToRecommendTab) {
			getHomeFragment().scrollToRecommendTab();
			mNeedScrollToRecommendTab = false;
		}
		NBSFragmentSession.fragmentResumeEnd(this);
	}

	@Override
	public void fragmentVisible() {
		if (PatchProxy.proxy(new Object[0],
			this,
			changeQuickRedirect,
			false,
			53650,
			new Class[0],
			void.class).isSupported) {
			return;

		}
		super.fragmentVisible();
		// Re-checks which live items are on screen whenever the tab becomes visible.
		startLive();
		ZLog.traceFormat(TAG, "fragmentVisible-->可见状态");
	}

	@Override
	public void fragmentInVisible() {
		if (PatchProxy.proxy(new Object[0],
			this,
			changeQuickRedirect,
			false,
			53651,
			new Class[0],
			void.class).isSupported) {
			return;

		}
		super.fragmentInVisible();
		// Passing true has the adapter stop playback with the destroy flag set; scroll-idle never
		// calls stopLive, only this hidden path does.
		stopLive(true);
		ZLog.traceFormat(TAG, "fragmentInVisible-->不可见状态");
	}

	/**
	 * 开启直播
	 * 1、表示滑动停止，需要检测直播组件可见性
	 */
	private void startLive() {
		if (PatchProxy.proxy(new Object[0],
			this,
			changeQuickRedirect,
			false,
			53652,
			new Class[0],
			void.class).isSupported) {
			return;

		}
		// Skipped while the adapter is not yet created or the fragment reports not visible, so
		// hidden tabs never start playback.
		if (mAdapter != null && isVisibility()) {
			mAdapter.performTraversalItemView();
		}
	}

	/**
	 * 停止直播
	 * 1、表示滚动中或页面不可见，需要释放播放器
	 */
	private void stopLive(boolean isDestroy) {
		if (
			PatchProxy.proxy(
				new Object[]{isDestroy?(byte) 1:(byte) 0},
				this,
				changeQuickRedirect,
				false,
				53653,
				new Class[]{boolean.class},
				void.class
						).isSupported) {
			return;

		}
		if (mAdapter != null) {
			mAdapter.stopLive(isDestroy);
		}
	}

	@Override
	public void reportExpose() {
		if (PatchProxy.proxy(new Object[0],
			this,
			changeQuickRedirect,
			false,
			53654,
			new Class[0],
			void.class).isSupported) {
			return;

		}
		super.reportExpose();
		int maxShowItemPosition = getMaxShowItemPosition();
		// A position of 0 or below is never logged, so a screen showing only the first item
		// produces no exposure event.
		if (maxShowItemPosition <= 0) {
			return;

		}
		// Logs only when the furthest visible position changes, sending it one-based: a max
		// position of 4 logs "5"; a second call still at 4 logs nothing until the position moves
		// or a refresh resets the field to -1.
		if (mLastMaxShowItemPosition != maxShowItemPosition) {
			PageLogUtils.logEvent("pageCommunityHome", "postExpose", "tabId", getTabId(), "position", String.valueOf(maxShowItemPosition + 1));
			mLastMaxShowItemPosition = maxShowItemPosition;
		}
	}
}
