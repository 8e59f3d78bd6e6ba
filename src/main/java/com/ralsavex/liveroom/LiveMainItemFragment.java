/*
 * Shows one category tab of live rooms as a paged vertical list, wrapped in a placeholder layout
 * that switches between success, empty and error states. onCreateView builds the list and asks for
 * the first page. loadPage sends a request keyed by offset and category, and handlePageResult
 * merges each page into roomList, which the adapter holds by reference, then updates the
 * placeholder, the adapter status and hasMore. Playback runs only while isLiveActive holds: the
 * fragment is resumed, its list is attached and the tab is visible, with each flag set by a
 * different callback. A TimerHandler ticks once a second while loaded rooms have legal live
 * activities, refreshing count-downs of visible items.
 */
package com.ralsavex.liveroom;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.library.log.core.AppLogger;
import com.ralsavex.liveroom.request.LiveStudioListRequest;
import com.ralsavex.liveroom.adapter.LiveMainItemAdapter;
import com.ralsavex.liveroom.vo.LiveCategoryTabInfo;
import com.ralsavex.liveroom.vo.LiveRoomListVo;
import com.ralsavex.module.live.liveroom.vo.LiveRoomInfo;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.homescroll.ScrollableChild;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.entity.ReqFailure;
import com.ralsavex.netcontroller.interfaces.RequestInfo;

@NBSInstrumented
public class LiveMainItemFragment extends ScrollableChild implements View.OnAttachStateChangeListener {
    /**
     * Card gap in pixels: 12dp converted once when the class loads, and read by the item
     * decoration for top and bottom offsets.
     */
    public static final int itemSpacing = AppUtils.dimension().dp2px(12.0F);
    /**
     * Shift of the adapter's play line from the list's middle; 0 keeps it at the middle.
     */
    public static int criticalOffset = 0;
    /**
     * PatchProxy consults this redirect at the top of most methods; when it reports the call as
     * supported, the redirect's result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public ZZRecyclerView mRecyclerView;
    private LottiePlaceHolderLayout placeHolder;
    /**
     * Paging cursor for the next request; it stays "0" until a page arrives, and a request with
     * "0" is treated as a first page that replaces the list.
     */
    private String offset = "0";
    /**
     * Set true by any non-empty page, false by an empty page or a failed first page; checkLoadMore
     * only pages while it is true.
     */
    private boolean hasMore;
    /**
     * Stops overlapping requests: set just before sending and cleared in handlePageResult.
     */
    private boolean isLoading;
    /**
     * The adapter receives this same instance, so pages are added in place and the adapter is
     * notified instead of being handed a new list.
     */
    private List<LiveRoomInfo> roomList = new ArrayList<>();
    private LiveMainItemAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    private LiveCategoryTabInfo.TabItem tabItem;
    private LiveMainListContinerFragment parentContainer;
    private TimerHandler timerHandler;
    /**
     * Item count captured at the moment lastVisiblePosition last grew; both values are reported in
     * onStop's exposure event.
     */
    private int listCount = 0;
    private int lastVisiblePosition = 0;
    /**
     * userVisible, mResumed and viewAttached are the three conditions combined by isLiveActive.
     */
    private boolean userVisible = false;
    private boolean mResumed = false;
    private boolean viewAttached = false;
    /**
     * Read once in initContentView for the list's layout params, so setting it after the view is
     * built does not change the list's height.
     */
    private int listHeight;

    public LiveCategoryTabInfo.TabItem getTabItem() {
        return tabItem;
    }

    @Override
    public RecyclerView getScrollableView() {
        return mRecyclerView;
    }

    public void setListHeight(int listHeight) {
        this.listHeight = listHeight;
    }

    public void setParentContainer(LiveMainListContinerFragment parentContainer) {
        this.parentContainer = parentContainer;
    }

    /**
     * Holds the fragment only through a WeakReference, so a pending delayed message does not keep
     * the fragment reachable. Each message posts the next one, giving a one-second loop that ends
     * only when stopTimer removes message 0.
     */
    public static class TimerHandler extends Handler {
        public static ChangeQuickRedirect changeQuickRedirect;
        private WeakReference<LiveMainItemFragment> fragmentRef;

        public TimerHandler(LiveMainItemFragment fragment) {
            Log.e("LiveMainItemFragment", "TimerHandler: ");
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 33771, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            super.handleMessage(msg);
            LiveMainItemFragment fragment = this.fragmentRef.get();
            if (fragment != null && fragment.isLiveActive()) {
                fragment.refreshVisibleItems();
            }
            // Re-posted even when the fragment is gone or inactive, so the loop continues until
            // its pending message is removed.
            sendEmptyMessageDelayed(0, 1000L);
        }
    }

    /**
     * Creates the handler lazily; releaseTimer clears it, so a later start builds a new one.
     */
    private TimerHandler getTimerHandler() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33728, new Class[0], TimerHandler.class);
        if (result.isSupported) {
            return (TimerHandler) result.result;
        }
        if (this.timerHandler == null) {
            this.timerHandler = new TimerHandler(this);
        }
        return this.timerHandler;
    }

    private void stopTimer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33729, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TimerHandler timerHandler = this.timerHandler;
        if (timerHandler != null) {
            // Message 0 is the only message this handler ever sends, so this empties its queue.
            timerHandler.removeMessages(0);
        }
    }

    private void releaseTimer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33730, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        stopTimer();
        this.timerHandler = null;
    }

    private void startTimer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33731, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Adds one delayed tick; the only caller runs stopTimer first, so repeated starts do not
        // stack parallel loops.
        getTimerHandler().sendEmptyMessageDelayed(0, 1000L);
    }

    public void setTabItem(LiveCategoryTabInfo.TabItem tabItem) {
        this.tabItem = tabItem;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 33732, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.ralsavex.liveroom.LiveMainItemFragment", container);
        initContentView();
        // Asks for the first page at once; loadPage skips it while the tab is not yet visible, and
        // setUserVisible asks again while offset is still "0".
        loadPage("0");
        LottiePlaceHolderLayout lottiePlaceHolderLayout = this.placeHolder;
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.ralsavex.liveroom.LiveMainItemFragment");
        // Returns the placeholder, not the list, because initContentView binds the list inside the
        // placeholder layout.
        return lottiePlaceHolderLayout;
    }

    private View initContentView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33733, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        this.mRecyclerView = new ZZRecyclerView(getContext());
        this.mRecyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.listHeight));
        this.mRecyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (PatchProxy.proxy(new Object[]{v, new Integer(left), new Integer(top), new Integer(right), new Integer(bottom), new Integer(oldLeft), new Integer(oldTop), new Integer(oldRight), new Integer(oldBottom)}, this, changeQuickRedirect, false, 33760, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (LiveMainItemFragment.this.adapter != null) {
                    // Passes the list's laid-out height to the adapter after each layout; for
                    // example, top 0 and bottom 1800 give 1800.
                    LiveMainItemFragment.this.adapter.setRecyclerViewHeight(bottom - top);
                }
                Log.e("LiveMainItemFragment", "onLayoutChange() v = [" + v + "], left = [" + left + "], top = [" + top + "], right = [" + right + "], bottom = [" + bottom + "], oldLeft = [" + oldLeft + "], oldTop = [" + oldTop + "], oldRight = [" + oldRight + "], oldBottom = [" + oldBottom + "]");
            }
        });
        this.mLayoutManager = new LinearLayoutManager(getContext());
        this.mRecyclerView.setLayoutManager(this.mLayoutManager);
        // mScrollableChildListener comes from ScrollableChild and runs alongside the local scroll
        // listener added below.
        this.mRecyclerView.addOnScrollListener(this.mScrollableChildListener);
        this.mRecyclerView.setFocusable(false);
        // Attach and detach of the list drive viewAttached through this fragment's listener
        // methods.
        this.mRecyclerView.addOnAttachStateChangeListener(this);
        this.mRecyclerView.setBackgroundResource(R.color.live_main_list_bg);
        this.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 33761, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("LiveMainItemFragment", "onScrollStateChanged()  newState = [" + newState + "]");
                // Every state change goes to the adapter; 0 is RecyclerView.SCROLL_STATE_IDLE, the
                // only state that checks for more pages.
                LiveMainItemFragment.this.adapter.setScrollState(newState);
                if (newState == 0) {
                    LiveMainItemFragment.this.checkLoadMore(recyclerView);
                }
                int findLastVisibleItemPosition = LiveMainItemFragment.this.mLayoutManager.findLastVisibleItemPosition();
                // Keeps the deepest position reached; listCount is captured only when that maximum
                // grows, so it is the item count at the deepest scroll.
                if (findLastVisibleItemPosition > LiveMainItemFragment.this.lastVisiblePosition) {
                    LiveMainItemFragment.this.lastVisiblePosition = findLastVisibleItemPosition;
                    LiveMainItemFragment.this.listCount = LiveMainItemFragment.this.mLayoutManager.getItemCount();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 33762, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                Log.e("LiveMainItemFragment", "onScrolled() dx = [" + dx + "], dy = [" + dy + "]");
            }
        });
        ((SimpleItemAnimator) this.mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        this.adapter = new LiveMainItemAdapter();
        this.adapter.setFragment(this);
        // Muted by default when the preference has never been written.
        boolean mute = AppUtils.preferences().getBoolean("live_main_mute", true);
        this.adapter.setMuted(mute);
        this.adapter.setClickListener(new LiveMainItemAdapter.RoomClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRoomClick(LiveRoomInfo liveRoomInfo) {
                // Clicks without a room or a room id are dropped before any tracking or routing.
                if (PatchProxy.proxy(new Object[]{liveRoomInfo}, this, changeQuickRedirect, false, 33763, new Class[]{LiveRoomInfo.class}, Void.TYPE).isSupported || liveRoomInfo == null || TextUtils.isEmpty(liveRoomInfo.roomId)) {
                    return;
                }
                LiveMainItemFragment.this.trackEvent("ZZLIVEVIEWER", "liveRoomListItemClick", "roomId", liveRoomInfo.roomId);
                // Opens the room through the router with its id and the host activity's channel,
                // which getChannel returns as null outside LiveMainActivity.
                RouterBuilder.route().setTradeLine("live").setPageType("auctionLivePull").setAction("jump").setParam("roomId", liveRoomInfo.roomId).setParam("liveChannel", LiveMainItemFragment.this.getChannel()).navigate(LiveMainItemFragment.this);
            }
        });
        // The adapter gets roomList itself, so changes made to it later appear once the adapter is
        // notified.
        this.adapter.setRoomList(this.roomList);
        this.adapter.setTabItem(this.tabItem);
        this.mRecyclerView.setAdapter(this.adapter);
        this.placeHolder = new LottiePlaceHolderLayout(getActivity());
        // Retry from any placeholder state always reloads from the first page.
        PlaceHolderHelper.bind(this.mRecyclerView, this.placeHolder, new PlaceHolderRetryListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 33764, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                LiveMainItemFragment.this.loadPage("0");
            }
        });
        return this.placeHolder;
    }

    private String getChannel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33734, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (getActivity() instanceof LiveMainActivity) {
            return ((LiveMainActivity) getActivity()).getChannel();
        }
        return null;
    }

    /** Loads the next page when the list is idle within two items of its end. */
    private void checkLoadMore(RecyclerView recyclerView) {
        boolean nearEnd = false;
        if (PatchProxy.proxy(new Object[]{recyclerView}, this, changeQuickRedirect, false, 33735, new Class[]{RecyclerView.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.hasMore && !this.isLoading) {
            // Takes the last child currently attached; when no child is attached, nothing is
            // loaded.
            View childAt = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
            if (childAt != null) {
                int itemCount = recyclerView.getAdapter().getItemCount() - 1;
                int childAdapterPosition = recyclerView.getChildAdapterPosition(childAt);
                // Example: with 20 items the last index is 19, so a last child at position 17, 18
                // or 19 triggers a load; a list whose last index is 0 never does.
                if (itemCount != 0 && Math.abs(childAdapterPosition - itemCount) <= 2) {
                    nearEnd = true;
                }
            }
            if (nearEnd) {
                loadPage(this.offset);
                // The adapter gets status 1 after the request goes out; handlePageResult sets 0 on
                // any response.
                setAdapterStatus(1);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 33736, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisible is public, so a container can call it directly; both entry points share
        // the same visibility state.
        setUserVisible(isVisibleToUser);
    }

    public void setUserVisible(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 33737, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Stored first because loadPage refuses to run while userVisible is false.
        this.userVisible = isVisibleToUser;
        if (isVisibleToUser && getActivity() != null) {
            // Only while no page has loaded yet; becoming visible again after pages have loaded
            // does not reload.
            if ("0".equals(this.offset)) {
                loadPage("0");
            }
        }
        // Visible: resume playback, refresh count-downs and log a page-show event with the
        // category id. Hidden: stop playback and reset holders.
        if (isVisibleToUser) {
            resumeLivePlayback();
            refreshVisibleItems();
            trackEvent("ZZLIVEVIEWER", "liveListPageShow", "cateId", this.tabItem == null ? null : this.tabItem.id);
            return;
        }
        pauseLive(true);
    }

    private void resumeLivePlayback() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33738, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LiveMainItemAdapter liveMainItemAdapter = this.adapter;
        // Skipped unless all three live conditions hold, so onResume before the tab is visible or
        // attached starts nothing.
        if (liveMainItemAdapter != null && isLiveActive()) {
            liveMainItemAdapter.updatePlayback("fragment$startLive");
            liveMainItemAdapter.markLiveStateChanged(true);
        }
    }

    private void pauseLive(boolean resetHolder) {
        // Unlike resume, runs whatever isLiveActive says; resetHolder is passed straight to the
        // adapter's stopLive.
        if (PatchProxy.proxy(new Object[]{new Byte(resetHolder ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 33739, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || this.adapter == null) {
            return;
        }
        this.adapter.stopLive(resetHolder);
        this.adapter.markLiveStateChanged(true);
    }

    public void reloadList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33740, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Goes through loadPage's guards, so it is skipped while a request is running or the tab
        // is hidden.
        loadPage("0");
    }

    private void loadPage(final String pageOffset) {
        // Callers cannot assume a request was sent. pageOffset is captured by the callbacks so
        // handlePageResult can tell a first-page response from a later one.
        if (PatchProxy.proxy(new Object[]{pageOffset}, this, changeQuickRedirect, false, 33741, new Class[]{String.class}, Void.TYPE).isSupported || this.isLoading || !this.userVisible || getActivity() == null) {
            return;
        }
        this.isLoading = true;
        // tabItem is read without a null check, so it has to be set before the first load that
        // passes the guards.
        RequestBuilder.newBuilder().request(LiveStudioListRequest.class).withPaging(pageOffset).withLiveCate(this.tabItem.id).send(getCancellable(), new IReqWithEntityCaller<LiveRoomListVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(@Nullable LiveRoomListVo liveRoomPage, RequestTask requestInfo) {
                if (PatchProxy.proxy(new Object[]{liveRoomPage, requestInfo}, this, changeQuickRedirect, false, 33768, new Class[]{LiveRoomListVo.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                handleSuccess(liveRoomPage, requestInfo);
            }

            public void handleSuccess(@Nullable LiveRoomListVo liveRoomPage, RequestTask requestInfo) {
                if (PatchProxy.proxy(new Object[]{liveRoomPage, requestInfo}, this, changeQuickRedirect, false, 33765, new Class[]{LiveRoomListVo.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                LiveMainItemFragment.this.handlePageResult(liveRoomPage, pageOffset, null);
            }

            @Override
            public void onFail(HttpResponse2 reqFailure, RequestTask requestInfo) {
                if (PatchProxy.proxy(new Object[]{reqFailure, requestInfo}, this, changeQuickRedirect, false, 33766, new Class[]{ReqFailure.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                String errorMsg = reqFailure.respMsg;
                // Uses the failure's own message when it has text; otherwise it uses the same
                // fixed message as onError.
                LiveMainItemFragment.this.handlePageResult(null, pageOffset, TextUtils.isEmpty(errorMsg) ? "服务异常，请重试" : errorMsg);
            }

            @Override
            public void onError(ReqError reqError, RequestTask requestInfo) {
                if (PatchProxy.proxy(new Object[]{reqError, requestInfo}, this, changeQuickRedirect, false, 33767, new Class[]{ReqError.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Errors always show the fixed message, with no detail taken from reqError.
                LiveMainItemFragment.this.handlePageResult(null, pageOffset, "服务异常，请重试");
            }
        });
    }

    private void setAdapterStatus(int status) {
        // Does nothing before the view is built; otherwise it passes the status code to the
        // adapter.
        if (PatchProxy.proxy(new Object[]{new Integer(status)}, this, changeQuickRedirect, false, 33742, new Class[]{Integer.TYPE}, Void.TYPE).isSupported || this.adapter == null || this.mRecyclerView == null) {
            return;
        }
        this.adapter.setStatus(status);
    }

    private void handlePageResult(LiveRoomListVo result, String pageOffset, String errInfo) {
        // Nothing is handled once the adapter is gone, and isLoading then also stays set.
        if (PatchProxy.proxy(new Object[]{result, pageOffset, errInfo}, this, changeQuickRedirect, false, 33743, new Class[]{LiveRoomListVo.class, String.class, String.class}, Void.TYPE).isSupported || this.adapter == null) {
            return;
        }
        // Clears the status and the in-flight flag before any branch, so every handled response,
        // failed or not, allows the next request.
        setAdapterStatus(0);
        this.isLoading = false;
        boolean isFirst = "0".equals(pageOffset);
        // Any first-page response, success or failure, tells the container its refresh has
        // finished.
        if (isFirst) {
            if (this.parentContainer != null) {
                this.parentContainer.refreshComplete();
            }
        }
        if (result != null) {
            // The server's offset becomes the cursor for the next request.
            this.offset = result.offset;
            int count = AppUtils.lists().getSize(result.data);
            // A page of 1 to 3 rooms chains the next request at once; isLoading was just cleared,
            // so this call can proceed. Example: 2 rooms on the first page lead straight to a
            // second request with the new offset.
            if (count <= 3 && count > 0) {
                loadPage(this.offset);
            }
            if (count > 0) {
                if (isFirst) {
                    // The list is cleared only once a non-empty first page has arrived, so the old
                    // items stay on screen while the reload is running.
                    this.roomList.clear();
                    this.placeHolder.showSuccess();
                }
                boolean hasLive = false;
                Iterator<LiveRoomInfo> it = result.data.iterator();
                while (it.hasNext()) {
                    LiveRoomInfo next = it.next();
                    // fixTime runs on each legal live activity as the page arrives, and any single
                    // legal activity means the timer is needed.
                    if (next != null && next.liveActivity != null && next.liveActivity.isLegal()) {
                        next.liveActivity.fixTime();
                        hasLive = true;
                    }
                }
                // Timer state follows the latest page only: a page with no legal activity stops
                // the timer even if earlier pages had some.
                stopTimer();
                if (hasLive) {
                    startTimer();
                }
                int size = this.roomList.size();
                this.roomList.addAll(result.data);
                // A list that was empty before this page is refreshed as a whole; otherwise only
                // the appended range is announced. Example: 10 rooms held and 8 arriving give
                // notifyItemRangeInserted(10, 8).
                if (size == 0) {
                    this.adapter.notifyDataSetChanged();
                } else {
                    this.adapter.notifyItemRangeInserted(size, count);
                }
                if (isFirst) {
                    // After a first page the adapter is given the idle scroll state 500 ms later,
                    // once the new items have had time to lay out.
                    this.mRecyclerView.postDelayed(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33769, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            LiveMainItemFragment.this.adapter.setScrollState(0);
                        }
                    }, 500L);
                }
                // Any non-empty page counts as a sign that more may follow; only an empty page
                // ends paging.
                this.hasMore = true;
            } else if (isFirst) {
                // An empty first page shows the tab's empty tip and leaves roomList as it was.
                this.placeHolder.showEmptyMessage(this.tabItem.getEmptyTip());
                this.hasMore = false;
            } else {
                // An empty later page sets status 2 on the adapter and stops paging.
                setAdapterStatus(2);
                this.hasMore = false;
            }
        } else if (isFirst) {
            // A failed first page empties the list and shows the error state, whose retry reloads
            // page "0".
            this.roomList.clear();
            this.adapter.notifyDataSetChanged();
            this.placeHolder.showErrorMessage(errInfo);
            this.hasMore = false;
        } else {
            // A failed later page only shows a toast; offset and hasMore are unchanged, so the
            // next idle scroll near the end requests the same page again.
            ToastBuilder.make(errInfo, ToastStyle.FAIL).show();
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33744, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.ralsavex.liveroom.LiveMainItemFragment");
        super.onResume();
        // Set before resumeLivePlayback, which reads it through isLiveActive.
        this.mResumed = true;
        resumeLivePlayback();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.ralsavex.liveroom.LiveMainItemFragment");
    }

    /**
     * Playback resumes only when this is true, and timer ticks refresh count-downs only when it is
     * true.
     */
    public boolean isLiveActive() {
        return this.mResumed && this.viewAttached && this.userVisible;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Attach and detach only update the flag and start or stop nothing themselves.
        this.viewAttached = true;
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        this.viewAttached = false;
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33745, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
        // Cleared before playback stops, so timer ticks during the pause skip refreshVisibleItems.
        this.mResumed = false;
        pauseLive(true);
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33746, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
        // Reports how far the user scrolled in this category: the deepest last-visible position
        // and the item count at that time.
        trackEvent("ZZLIVEVIEWER", "liveRoomExpose", "listCount", String.valueOf(this.listCount), "lastVisiblePosition", String.valueOf(this.lastVisiblePosition), "cateId", this.tabItem == null ? null : this.tabItem.id);
        AppLogger.d("%s , onStop , listCount = %s , lastVisiblePosition = %s", this, Integer.valueOf(this.listCount), Integer.valueOf(this.lastVisiblePosition));
    }

    public void trackEvent(String pageType, String eventName, String... args) {
        if (PatchProxy.proxy(new Object[]{pageType, eventName, args}, this, changeQuickRedirect, false, 33747, new Class[]{String.class, String.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }
        FragmentActivity activity = getActivity();
        // Events reach the host only when it is a LiveMainActivity; otherwise they are dropped.
        // Callers pass args as key, value pairs.
        if (activity instanceof LiveMainActivity) {
            ((LiveMainActivity) activity).trackEvent(pageType, eventName, args);
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33748, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Removes pending ticks and drops the handler, so no tick remains queued after the
        // fragment is destroyed.
        releaseTimer();
        if (this.mRecyclerView != null) {
            this.mRecyclerView = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 33750, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Adds nothing to the saved state; roomList, offset and the paging flags are not saved.
        super.onSaveInstanceState(outState);
    }

    /**
     * Refreshes the count-down of visible items; stops the timer once no item needs a count-down.
     */
    public void refreshVisibleItems() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33751, new Class[0], Void.TYPE).isSupported || this.mRecyclerView == null || this.mLayoutManager == null || this.roomList == null || this.mRecyclerView.getAdapter() == null) {
            return;
        }
        boolean hasCountDown = false;
        int position = this.mLayoutManager.findFirstVisibleItemPosition();
        int lastPosition = this.mLayoutManager.findLastVisibleItemPosition();
        // Runs only for a valid visible range that lies wholly inside roomList, e.g. first 3 and
        // last 5 need at least 6 rooms; a first position of -1, meaning nothing is laid out, skips
        // the refresh.
        if (position >= 0 && position <= lastPosition && this.roomList.size() > lastPosition) {
            Log.e("LiveMainItemFragment", "refresh: " + position + " - " + lastPosition);
            while (position <= lastPosition) {
                LiveRoomInfo info = AppUtils.lists().getItem(this.roomList, position);
                // An item needs its count-down while SystemClock.elapsedRealtime() is before its
                // end time plus 2000 ms, or, when it has no end time text, before its start time
                // plus 2000 ms.
                if (info != null && info.liveActivity != null && info.liveActivity.isLegal() && (!TextUtils.isEmpty(info.liveActivity.getEndStringTime()) ? SystemClock.elapsedRealtime() < info.liveActivity.getEndLongTime() + 2000 : SystemClock.elapsedRealtime() < info.liveActivity.getStartLongTime() + 2000)) {
                    // Only a holder found at that layout position is redrawn, but the flag is set
                    // even when no holder matches.
                    RecyclerView.ViewHolder holder = this.mRecyclerView.findViewHolderForLayoutPosition(position);
                    if (holder instanceof LiveMainItemAdapter.LiveMainHolder) {
                        ((LiveMainItemAdapter.LiveMainHolder) holder).updateCountDown();
                    }
                    hasCountDown = true;
                }
                position++;
            }
            // When no visible item needs a count-down, the whole list is scanned, and the timer
            // stops only if no room reports needShowCountDownTime, so count-downs outside the
            // screen keep it running.
            if (!hasCountDown) {
                boolean noCountDown = false;
                Iterator<LiveRoomInfo> it = this.roomList.iterator();
                while (true) {
                    if (it.hasNext()) {
                        LiveRoomInfo next = it.next();
                        if (next != null && next.liveActivity != null && next.liveActivity.isLegal() && next.liveActivity.needShowCountDownTime()) {
                            break;
                        }
                    } else {
                        noCountDown = true;
                        break;
                    }
                }
                if (noCountDown) {
                    stopTimer();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 33759, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // onCreate and onStart add only tracing calls around the superclass call.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33758, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.ralsavex.liveroom.LiveMainItemFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.ralsavex.liveroom.LiveMainItemFragment");
    }
}
