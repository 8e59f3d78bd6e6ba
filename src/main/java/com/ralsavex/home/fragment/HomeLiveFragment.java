/*
 * Shows a staggered grid of live-room feed cards, loading pages through HomeLiveRequest and
 * appending them to the mData list that the HomeLiveAdapter renders. A one-second Handler tick
 * chain calls reportExposure, which rebinds visible live cards and stops the chain once no loaded
 * item passes isLiveValid. When this list or the parent RecyclerView settles, or the fragment
 * becomes visible, the tick chain restarts and the adapter is asked to play the visible lives.
 * Becoming invisible stops all lives and the chain. loadFirstPage calls itself again while pages
 * return three items or fewer.
 */
package com.ralsavex.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.log.core.LogManager;
import com.ralsavex.home.adapter.AbsFeedAdapter;
import com.ralsavex.home.adapter.HomeLiveAdapter;
import com.ralsavex.home.bean.feed.AbsFeed;
import com.ralsavex.home.bean.feed.HomeLiveFeedVo;
import com.ralsavex.home.bean.feed.HomeLiveVo;
import com.ralsavex.home.request.HomeLiveRequest;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.util.interf.MainThread;
import com.ralsavex.util.util.AppUtils;

import java.lang.ref.WeakReference;
import java.util.List;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * 直播tab fragment 页面
 *
 */

@NBSInstrumented
public class HomeLiveFragment extends AbsFeedFragment{
	/**
	 * Created lazily by getTimerHandler and nulled in onDestroy, so a later startTimer builds a
	 * fresh one.
	 */
	private TimerHandler timerHandler;
	/**
	 * Position of the card last sent as an exposure event. Starting at -1 lets position 0 be
	 * reported on the first check, and repeated calls with the same deepest position send nothing
	 * more.
	 */
	private int lastExposedIndex = -1;
	/**
	 * Kept so the same listener instance can be removed from the parent list in
	 * removeParentScrollListener.
	 */
	private RecyclerView.OnScrollListener parentScrollListener;
	/**
	 * Paging token sent with mPageNum on each request and overwritten from every non-null
	 * response. It starts empty for the first request.
	 */
	private String hasNextPage = "";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The tracing start comes before super.onCreate and the matching end call comes after the
		// body, so the measured span covers the whole creation.
		NBSTraceEngine.startTracingInFragment(getClass().getName());
		super.onCreate(savedInstanceState);
		// Sets spacing fields inherited from the base fragment before onCreateView runs. dp2px(7f)
		// on a density-3 screen gives about 21 px.
		columnSpacing = AppUtils.dimension().dp2px(7f);
		padding = 0;
		NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.ralsavex.home.fragment.HomeLiveFragment", container);
		final View view = super.onCreateView(inflater, container, savedInstanceState);
		// mRecyclerView is set up by super.onCreateView, so the listeners are added only after
		// that call returns.
		if (mRecyclerView != null) {
			mRecyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
				@Override
				public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
					// Passes the list's current height to the adapter on every layout change,
					// computed as bottom minus top, for example 1800 - 200 = 1600.
					if (feedAdapter instanceof HomeLiveAdapter) {
						((HomeLiveAdapter) feedAdapter).setRecyclerViewHeight(bottom - top);
					}
				}
			});
			mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
				@Override
				public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
					super.onScrollStateChanged(recyclerView, newState);
					// Only the idle state counts, so a fling restarts the timer and playback once
					// when motion ends rather than on every frame.
					if (newState == RecyclerView.SCROLL_STATE_IDLE) {
						startTimer();
						startLive();
					}
				}
				
				@Override
				public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
					super.onScrolled(recyclerView, dx, dy);
				}
			});
		}
		if (getParentRecyclerView() != null) {
			// Removes a listener left from an earlier onCreateView before a new one is created, so
			// the parent holds at most one listener from this fragment.
			removeParentScrollListener();
			parentScrollListener = new RecyclerView.OnScrollListener() {
				@Override
				public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
					super.onScrollStateChanged(recyclerView, newState);
					if (newState == RecyclerView.SCROLL_STATE_IDLE) {
						startTimer();
						startLive();
					}
				}
				
				@Override
				public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
					super.onScrolled(recyclerView, dx, dy);
				}
			};
			// When the parent list settles, it triggers the same restart as this list's own scroll
			// listener.
			getParentRecyclerView().addOnScrollListener(parentScrollListener);
		}
		HomeTrackUtils.trace("homeTab", "liveTabShow");
		NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.ralsavex.home.fragment.HomeLiveFragment");
		return view;
	}
	
	@Override
	public AbsFeedAdapter createAdapter() {
		return new HomeLiveAdapter(getContext(), getPageType());
	}
	
	@Override
	public void reportExpose() {
		// Refreshes maxVisiblePosition, which the rest of this method reads.
		updateLastVisiblePosition();
		// A negative position means nothing is visible.
		if (getHostActivity() == null || maxVisiblePosition < 0) {
			return;
		}
		AbsFeed feed = AppUtils.list().getItem(mData, maxVisiblePosition);
		// Only the deepest visible card is reported, and only when it differs from the last one
		// reported. Positions are 1-based in the event, so maxVisiblePosition 4 is sent as index
		// "5".
		if (feed instanceof HomeLiveFeedVo && lastExposedIndex != maxVisiblePosition) {
			HomeLiveFeedVo liveFeedVo = (HomeLiveFeedVo) feed;
			// The status pair is added only when the live object exists and its status is not
			// empty.
			if (liveFeedVo.getLive() == null || AppUtils.string().isEmpty(liveFeedVo.getLive().getStatus(), true)) {
				HomeTrackUtils.trace("homeTab", "liveRoomCardExpose", "index", String.valueOf(maxVisiblePosition + 1));
			} else {
				HomeTrackUtils.trace("homeTab", "liveRoomCardExpose", "index", String.valueOf(maxVisiblePosition + 1), "status", liveFeedVo.getLive().getStatus());
			}
			lastExposedIndex = maxVisiblePosition;
		}
	}
	
	@Override
	public void onFragmentVisible() {
		startLive();
		startTimer();
		LogManager.AppLogger.d(TAG, "fragmentVisible-->可见状态");
	}
	
	@Override
	public void onFragmentInvisible() {
		// Passes true as the onPause flag to the adapter's stopAllLives, then stops the timer so
		// no tick rebinds cards while the fragment is hidden.
		dispatchVisibility(true);
		stopTimer();
		LogManager.AppLogger.d(TAG, "fragmentInVisible-->不可见状态");
	}
	
	private void startLive() {
		final RecyclerView.Adapter adapter = feedAdapter;
		// Playback is requested only when canReportExposure allows it, which is the same gate the
		// timer tick checks.
		if (adapter instanceof HomeLiveAdapter && canReportExposure()) {
			((HomeLiveAdapter) adapter).playVisibleLives("fragment-startLive");
		}
	}
	
	private void dispatchVisibility(boolean onPause) {
		final RecyclerView.Adapter adapter = feedAdapter;
		if (adapter instanceof HomeLiveAdapter) {
			((HomeLiveAdapter) adapter).stopAllLives(onPause);
		}
	}
	
	public void reportExposure() {
		// Returns before the layout manager cast when the list, its adapter or the data is not
		// ready.
		if (mRecyclerView == null || mLayoutManager == null || AppUtils.list().isEmpty(mData) || mRecyclerView.getAdapter() == null) {
			return;
		}
		// A staggered grid reports one first and one last visible position per span. minOf and
		// maxOf reduce these arrays to the single range scanned below.
		int[] firstVisibleItemPositions = ((StaggeredGridLayoutManager) mLayoutManager).findFirstVisibleItemPositions(null);
		int firstVisibleItemPosition = minOf(firstVisibleItemPositions);
		int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null);
		int lastVisibleItemPosition = maxOf(lastVisibleItemPositions);
		// Skips the pass when nothing is visible (negative), the range is inverted, or the last
		// position lies past the data. This keeps getItem and the holder lookup inside mData.
		if (firstVisibleItemPosition < 0 || firstVisibleItemPosition > lastVisibleItemPosition || mData.size() <= lastVisibleItemPosition) {
			return;
		}
		
		printLog("refresh: " + firstVisibleItemPosition + " - " + lastVisibleItemPosition);
		
		boolean mightHasLive = false;
		for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
			AbsFeed feedVo = AppUtils.list().getItem(mData, i);
			if (feedVo instanceof HomeLiveFeedVo) {
				HomeLiveFeedVo liveFeedVo = (HomeLiveFeedVo) feedVo;
				if (isLiveValid(liveFeedVo)) {
					// A valid entry whose activity has not ended keeps the timer running. Ended
					// entries are still rebound below.
					if (!(liveFeedVo.getLive().getLiveActivity().isEnd())) {
						//有符合条件的直播间
						mightHasLive = true;
					}
					
					// Only holders currently laid out are returned. Positions without one fail the
					// instanceof check and are skipped.
					final RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForLayoutPosition(i);
					if (viewHolder instanceof HomeLiveAdapter.LiveRoomBaseViewHolder) {
						((HomeLiveAdapter.LiveRoomBaseViewHolder) viewHolder).bindOperation();
					}
				}
			}
		}
		if (!mightHasLive) {
			//没有符合条件的直播间
			boolean allLiveNotRunning = true;
			// Before stopping, the whole list is checked, not just the visible range. The chain
			// survives while any loaded valid entry exists, ended or not.
			for (AbsFeed item : mData) {
				if (item instanceof HomeLiveFeedVo && isLiveValid((HomeLiveFeedVo) item)) {
					allLiveNotRunning = false;
					break;
				}
			}
			if (allLiveNotRunning) {
				//全部无效的 直播 feed
				stopTimer();
			}
		}
	}
	
	private boolean isLiveValid(HomeLiveFeedVo liveFeedVo) {
		// An entry is valid only when every link from feed to live activity is non-null and
		// isLegal returns true. A null at any level yields false without throwing.
		return !(liveFeedVo == null
				|| liveFeedVo.getLive() == null
				|| liveFeedVo.getLive().getLiveActivity() == null
				|| !liveFeedVo.getLive().getLiveActivity().isLegal());
	}

	/**
	 * Each call replaces any pending what-0 tick with one 1000 ms out. stopTimer drops it.
	 */
	private void startTimer() {
		getTimerHandler().removeMessages(0);
		getTimerHandler().sendEmptyMessageDelayed(0, 1000);
	}
	
	private TimerHandler getTimerHandler() {
		if (timerHandler == null) {
			timerHandler = new TimerHandler(this);
		}
		return timerHandler;
	}
	
	private void stopTimer() {
		// Skips when no handler was ever created, so stopping never allocates one.
		if (timerHandler != null) {
			timerHandler.removeMessages(0);
		}
	}
	
	private void releaseTimer() {
		// Clears the queue before dropping the reference, so no tick stays queued for this
		// fragment after destroy.
		stopTimer();
		timerHandler = null;
	}

	@Override
	public void loadFirstPage() {
		// Uses the current mPageNum and hasNextPage. Success goes to handleLiveResult, and both
		// failure paths go to onLoadFailed.
		RequestBuilder.obtain()
				.create(HomeLiveRequest.class).setPageParams(mPageNum, hasNextPage)
				.sendWithType(getCancellable(), new IReqWithEntityCaller<HomeLiveVo>() {
					@MainThread(isMainThread = true)
					@Override
					public void onSuccess(HomeLiveVo entity, RequestTask requestInfo) {
						handleLiveResult(entity);
					}
					
					@MainThread(isMainThread = true)
					@Override
					public void onFail(HttpResponse2 reqFailure, RequestTask requestInfo) {
						onLoadFailed();
					}
					
					@MainThread(isMainThread = true)
					@Override
					public void onError(ReqError reqError, RequestTask requestInfo) {
						onLoadFailed();
					}
				});
	}
	
	private void handleLiveResult(HomeLiveVo vo) {
		// Loading state and the paging flag are reset first, so they are cleared even when the
		// host activity is gone and the result is dropped.
		setLoadingState(false);
		pagingEnabled = false;
		if (getHostActivity() == null) {
			return;
		}
		List<HomeLiveFeedVo> list = null;
		if (vo != null) {
			list = vo.getList();
			// Stored before the empty check, so the next request carries the newest token even
			// after an empty page.
			hasNextPage = vo.getHasNextPage();
		}
		if (!AppUtils.list().isEmpty(list)) {
			// Page 1 replaces prior data. vo is non-null here because list was taken from it.
			if (mPageNum == 1) {
				mData.clear();
				if (feedAdapter instanceof HomeLiveAdapter) {
					((HomeLiveAdapter) feedAdapter).setAbTestB(vo.isABTestTypeB());
				}
				hidePlaceHolder();
			}
			
			boolean mightHasLive = false;
			for (HomeLiveFeedVo liveFeedVo : list) {
				if (isLiveValid(liveFeedVo)) {
					// fixTime is applied to each valid entry as it arrives, before it is added to
					// mData.
					liveFeedVo.getLive().getLiveActivity().fixTime();
					mightHasLive = true;
				}
			}
			// Page 1 replaces the list, so its running ticks are cleared first. A page with a valid
			// live entry starts the one chain below.
			if (mPageNum == 1) {
				stopTimer();
			}
			if (mightHasLive) {
				startTimer();
			}
			
			// Appending to an empty list uses a full refresh. Otherwise only the new range is
			// announced: 10 existing plus 4 new gives notifyItemRangeInserted(10, 4).
			int startPos = mData.size();
			mData.addAll(list);
			if (startPos == 0) {
				feedAdapter.notifyDataSetChanged();
			} else {
				feedAdapter.notifyItemRangeInserted(startPos, AppUtils.list().getSize(list));
			}
			if (mView != null) {
				// Deferred to a later main-thread message instead of running inside this result
				// handler.
				mView.post(new Runnable() {
					@Override
					public void run() {
						startExposureTimer();
					}
				});
			}
			if (mPageNum == 1) {
				// Playback on a fresh page 1 is requested 500 ms later. Appended pages do not
				// trigger it here.
				mRecyclerView.postDelayed(new Runnable() {
					@Override
					public void run() {
						startLive();
					}
				}, 500);
			}
			// Incremented before any chained request so that request asks for the next page. An
			// empty page ends the chain.
			mPageNum++;
			//本页不超过3条时，自动加载下一页
			if (AppUtils.list().getSize(list) <= 3) {
				loadFirstPage();
			}
		} else if (mPageNum == 1 && mData.isEmpty()) {
			showErrorPlaceHolder("没有直播哦，逛逛别的吧～");
		}
	}
	
	@Override
	public void onDestroyView() {
		// Detached along with the view, since onCreateView builds a new listener each time.
		removeParentScrollListener();
		super.onDestroyView();
	}
	
	private void removeParentScrollListener() {
		if (getParentRecyclerView() != null && parentScrollListener != null) {
			getParentRecyclerView().removeOnScrollListener(parentScrollListener);
		}
		parentScrollListener = null;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Runs after super.onDestroy, dropping any queued tick and the handler itself.
		releaseTimer();
	}
	
	@Override
	public boolean isPagingLoad() {
		return false;
	}
	
	@Override
	public int getPageType() {
		return 5;
	}
	
	private void printLog(String msg) {
	}
	
	@Override
	public void reportStayDuration(long duration) {
	
	}
	
	@Override
	public void onLoginStatusChanged(int eventCode) {
	
	}

	@Override
	public void onPause() {
		NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this.isVisible());
		super.onPause();
	}

	@Override
	public void onResume() {
		NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.ralsavex.home.fragment.HomeLiveFragment");
		super.onResume();
		NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.ralsavex.home.fragment.HomeLiveFragment");
	}
	
	@Override
	public void onStart() {
		NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.ralsavex.home.fragment.HomeLiveFragment");
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.ralsavex.home.fragment.HomeLiveFragment");
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
		super.setUserVisibleHint(isVisibleToUser);
	}
	
	public static class TimerHandler extends Handler {
		/**
		 * A weak reference, so queued messages do not keep a destroyed fragment reachable. A
		 * cleared reference makes the tick skip its work.
		 */
		private WeakReference<HomeLiveFragment> fragmentRef;
		
		public TimerHandler(HomeLiveFragment fragment) {
			LogManager.AppLogger.d("HomeLiveFragment-%s", "TimerHandler: ");
			this.fragmentRef = new WeakReference<HomeLiveFragment>(fragment);
		}
		
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			HomeLiveFragment fragment = fragmentRef.get();
			if (fragment != null && fragment.canReportExposure()){
				fragment.reportExposure();
			}
			// Each tick schedules the next one 1000 ms later whether or not work ran. The chain
			// continues until stopTimer or releaseTimer removes the queued message.
			sendEmptyMessageDelayed(0, 1000);
		}
	}
}
