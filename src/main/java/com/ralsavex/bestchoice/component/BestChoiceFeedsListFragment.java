/*
 * Shows a two-column staggered recommendation feed inside a scrollable parent list, backed by a
 * feed view model scoped to this fragment and a refresh view model shared across the activity.
 * Events from both view models are observed against the view lifecycle and drive the loading
 * placeholder, the footer states, list updates and video start. Scroll listeners on this list and
 * on the parent list request the next page near the end of the list. They also pause the Fresco
 * image pipeline during fast scrolls and resume it, along with video, when scrolling stops. For
 * exposure tracking, calculateLastVisibleItemPosition records the deepest item that lies fully
 * above the visible bottom edge, and reportInfoExpose turns that into at most one metric trace per
 * new metric value. Reports are sent on pause, on stop, when the tab is switched away and before a
 * refresh reload.
 */
package com.ralsavex.bestchoice.component;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.databinding.FragmentBestChoiceFeedsListBinding;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.bestchoice.action.ActionObserver;
import com.ralsavex.bestchoice.adapter.BestChoiceBaseAdapter;
import com.ralsavex.bestchoice.adapter.BestChoiceCommonAdapter;
import com.ralsavex.bestchoice.viewmodel.BestChoiceFeedFlowViewModel;
import com.ralsavex.bestchoice.viewmodel.BestChoiceViewModel;
import com.ralsavex.bestchoice.vo.InfoDataVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.MathUtil;
import com.ralsavex.module.market.business.home.view.HomeStaggeredGridLayoutManager;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.homescroll.ScrollableChild;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.event.DetailVo;
import app.event2.EventProxy;
import app.log.ZLog;
import app.util.LegoUtils2;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.track2.PageChain;
import app.track2.PageBox;
import app.track2.PageCommonParams;
import app.track2.PageDescriptor;
import app.track2.SectionBox;
import app.track2.SortBox;
import app.track2.SlotCodec;
import app.tracking.zpm.ZpmViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * 推荐流
 *
 * @ClassName: BestChoiceFeedsListFragment
 * @Package: com.ralsavex.bestchoice.component
 */
@NBSInstrumented
@RouteParam
public class BestChoiceFeedsListFragment extends ScrollableChild implements View.OnAttachStateChangeListener {
    /**
     * Margin added on each side of every non-full-span item, converted from dp once when the class
     * loads. Together with the 9dp list padding, this gives 16dp at the outer edges and a 14dp gap
     * between the two columns.
     */
    private static final int itemLRMargin;
    private static final int recyclerViewLRPadding;

    static {
        final MathUtil MATH = UtilExport.MATH;
        itemLRMargin = MATH.dp2px(7.0f);
        recyclerViewLRPadding = MATH.dp2px(9.0f);
    }

    /**
     * Kept so that onDestroyView can remove it from the parent list. Otherwise the parent would
     * keep calling into this fragment after its view is gone.
     */
    private RecyclerView.OnScrollListener parentScrollListener;

    /**
     * 当前fragment是什么tab
     */
    @RouteParam(name = "tabId")
    private String mTabId;

    /**
     * Distance from the top of the screen to where the feed's visible area starts, computed as
     * screen height minus parent list height. It stays 0 when there is no parent list.
     */
    private int iFeedVisiableTop;

    /**
     * 推荐流底部区域距离屏幕顶部的距离
     */
    private int iFeedVisiableBottom;

    private BestChoiceBaseAdapter mAdapter;

    private BestChoiceViewModel mBestChoiceViewModel;
    private BestChoiceFeedFlowViewModel mFeedFlowViewModel;
    private FragmentBestChoiceFeedsListBinding viewDataBinding;

    private HomeStaggeredGridLayoutManager mLayoutManager;
    private BaseRecyclerView mRecyclerView;
    private FooterLoadMoreProxy mLoadMoreProxy;

    /**
     * Type of the last tab selection received through DetailVo. It starts at 1, so this feed is
     * treated as already selected; only changes into and out of 1 change visibility.
     */
    private int mLastSelectTabIndex = 1; // 上次选中的tab

    /**
     * True between onResume and onPause. It is the only check isVisibility makes before video is
     * started.
     */
    private boolean mResumed = false;

    /**
     * Set by the root view's attach listener. Exposure measurement is skipped while the view is
     * detached, because screen positions cannot be taken then.
     */
    private boolean mAttachedToWindow = false;
    /**
     * Reused buffer for getLocationOnScreen; index 1 holds the y coordinate.
     */
    private int[] mEmptyLocation = new int[2];
    /**
     * Adapter positions seen fully inside the visible area, cleared on refresh.
     */
    private Set<Integer> mItemShowSet = new TreeSet<>();
    private View mLastVisibleItemView = null;
    /**
     * Highest adapter position seen fully visible since the last reset, or -1 for none. Between
     * resets it only grows.
     */
    private int mMaxShowItemPosition = -1;
    /**
     * Section and sort ids resolved from the last counted visible item view and attached to the
     * exposure trace.
     */
    private String mLastVisibleSectionId;
    private String mLastVisibleSortId;
    /**
     * Position of the item whose metric was last reported. While it is -1, the start page and
     * start index are sent as "0".
     */
    private int mLastMetricPosition = -1;
    /**
     * Metric value of the last sent trace. A repeat of the same value sends nothing.
     */
    private String mLastMetric;
    /**
     * Page path built in onCreate and passed to every load request. It stays empty when the
     * activity has no page record.
     */
    private String currentPageZPM = "";

    /**
     * Observers are bound to the view lifecycle, so they are dropped with the view. Both view
     * models must exist before this runs. Refresh completion is observed directly, while the other
     * actions are wrapped in ActionObserver.
     */
    private void dispatchActions() {
        mBestChoiceViewModel.mRefreshLoadCompletedAction.observe(getViewLifecycleOwner(), s -> onRefreshLoadCompleted(s));
        mFeedFlowViewModel.mLoadCompletedAction.observe(getViewLifecycleOwner(), new ActionObserver<>(s -> onLoadCompleted(s)));

        mFeedFlowViewModel.mShowLoadingAction.observe(getViewLifecycleOwner(), new ActionObserver<>(b -> showLoading(b)));
        mFeedFlowViewModel.mEnableLoadingAnimationAction.observe(getViewLifecycleOwner(), new ActionObserver<>(b -> enableLoadingAnimation(b)));
        mFeedFlowViewModel.mEnableNoMoreDataPromptAction.observe(getViewLifecycleOwner(), new ActionObserver<>(b -> enableNoMoreDataPrompt(b)));
        mFeedFlowViewModel.mNotifyDataSetChangedAction.observe(getViewLifecycleOwner(), new ActionObserver<>(b -> notifyDataSetChanged(b)));
        mFeedFlowViewModel.mStartPlayVideo.observe(getViewLifecycleOwner(), new ActionObserver<>(b -> startPlayVideo(b)));
    }

    /**
     * Footer state 0 is toggled for the loading animation, and state 1 for the no-more-data prompt
     * below. Both do nothing before initView creates the proxy.
     */
    private void enableLoadingAnimation(boolean b) {
        if (mLoadMoreProxy != null) {
            mLoadMoreProxy.setStateShown(0, b);
        }
    }

    private void enableNoMoreDataPrompt(boolean b) {
        if (mLoadMoreProxy != null) {
            mLoadMoreProxy.setStateShown(1, b);
        }
    }

    /**
     * 计算相对屏底，最后一个可视区域的位置
     *
     * @param positions 各列最后可见的位置
     * @return 最大值
     */
    private int findMaxPosition(int[] positions) {
        // Starts from the first column and keeps the largest value, so {14, 17} yields 17. The
        // array must have at least one entry.
        int pos = positions[0];
        final int mn = positions.length;
        for (int i = 0; i < mn; i++) {
            if (positions[i] > pos) {
                pos = positions[i];
            }
        }
        return pos;
    }

    /**
     * Stops video first and then flushes the exposure report for what was seen.
     */
    private void fragmentInvisible() {
        stopPlayVideo();
        reportInfoExpose();
    }

    private void fragmentVisible() {
        startPlayVideo();
    }

    private BestChoiceBaseAdapter getFeedAdapter() {
        // The adapter receives both visible-area bounds, so initParameter must already have run.
        BestChoiceCommonAdapter adapter = new BestChoiceCommonAdapter(this.getContext());
        adapter.setParentFragment(this);
        adapter.setPaddingBottomFromScreen(iFeedVisiableBottom);
        adapter.setPaddingTopFromScreen(iFeedVisiableTop);
        return adapter;
    }

    /**
     * 初始化参数，获取一些对于展示、计算、展示有价值的东西
     */
    private void initParameter() {
        // The bottom edge is screen height minus 48dp, plus the status bar height when the status
        // bar is translucent. For example, with a height of 2000px, a 60px status bar and 48dp =
        // 144px, this gives 1916 when translucent and 1856 otherwise.
        DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();
        if (UtilExport.STATUS_BAR.isStatusBarSupportTranslucent()) {
            //沉浸式可见区域
            iFeedVisiableBottom = dm.heightPixels + UtilExport.STATUS_BAR.getStatusBarHeight() - UtilExport.MATH.dp2px(48);
        } else {
            //可见区域
            iFeedVisiableBottom = dm.heightPixels - UtilExport.MATH.dp2px(48);
        }
        if (getParentRecyclerView() != null) {
            iFeedVisiableTop = dm.heightPixels - getParentRecyclerView().getHeight();
        }
    }

    private void initRecyclerView() {
        mRecyclerView = viewDataBinding.layoutFeedFlowRecyclerview;
        mRecyclerView.setFocusable(false);
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The scroll listener inherited from ScrollableChild is added only when one is set.
        if (null != mScrollableChildListener) {
            mRecyclerView.addOnScrollListener(mScrollableChildListener);
        }
        mLayoutManager = new HomeStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setPadding(recyclerViewLRPadding, 0, recyclerViewLRPadding, 0);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Offsets stay unchanged unless the item carries staggered-grid layout params and
                // is not full-span. In that case both its left and right offsets get itemLRMargin.
                final RecyclerView.LayoutParams recyclerItemParams = ((RecyclerView.LayoutParams) view.getLayoutParams());
                if (recyclerItemParams == null) {
                    return;
                }
                if (itemLRMargin == 0) {
                    return;
                }
                if (!(recyclerItemParams instanceof StaggeredGridLayoutManager.LayoutParams)) {
                    return;
                }
                final StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) recyclerItemParams;
                params.getSpanIndex();
                if (!params.isFullSpan()) {
                    outRect.left = itemLRMargin;
                    outRect.right = itemLRMargin;
                }
            }
        });
        // The adapter is given the view model's own list, so notifyDataSetChanged shows changes
        // the view model makes to that list.
        mRecyclerView.enableStableIds(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = getFeedAdapter();
        mAdapter.setData(mFeedFlowViewModel.mData);
        mRecyclerView.setAdapter(mAdapter);
        // The parent list and this list each get their own listener instance, so each tracks its
        // own scroll speed and pause flag. Only the parent's instance is stored, because that one
        // needs explicit removal.
        if (getParentRecyclerView() != null) {
            getParentRecyclerView().addOnScrollListener(parentScrollListener = new MyScrollListener());
        }
        mRecyclerView.addOnScrollListener(new MyScrollListener());
    }

    private void initView() {
        initRecyclerView();
        // Needs mRecyclerView, so it must come after initRecyclerView. The two layouts are the
        // footer views for the two states toggled above.
        mLoadMoreProxy = new FooterLoadMoreProxy(mRecyclerView, R.layout.lw, R.layout.lx);
        // Tapping the placeholder requests the first page again.
        viewDataBinding.loadingLayout.setPlaceHolderCallback(new PlaceHolderCallback() {
            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                // loading状态被点击时调用
                loadFistPageIfNeed();
            }
        });
    }

    private boolean isVisibility() {
        return mResumed;
    }

    /**
     * The guards let retry and refresh call this before the binding or the view model exists. The
     * view model decides whether a load is actually needed.
     */
    private void loadFistPageIfNeed() {
        if (viewDataBinding == null) {
            return;
        }
        if (mFeedFlowViewModel == null) {
            return;
        }
        mFeedFlowViewModel.loadFistPageIfNeed(getViewLifecycleOwner(), currentPageZPM);
    }

    /**
     * Loads the next page when the deepest visible position across both columns is within the last
     * three items. With 20 items, position 17 triggers a load and 16 does not. Lists with 0 or 1
     * items never page.
     */
    private void loadMoreIfNeed() {
        if (!isFragmentVisible() || null == mLayoutManager) {
            return;
        }
        int lastVisibleItemPosition = 0;
        if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            lastVisibleItemPosition = findMaxPosition(mLayoutManager.findLastVisibleItemPositions(null));
        }
        int itemCount = mLayoutManager.getItemCount();

        if (itemCount > 1 && (lastVisibleItemPosition >= itemCount - 3)) {
            mFeedFlowViewModel.loadData(getViewLifecycleOwner(), currentPageZPM);
        }
    }

    /**
     * 获取片段的实例
     *
     * @param tabId tabId
     * @return {@link BestChoiceFeedsListFragment}
     */
    public static BestChoiceFeedsListFragment newInstance(String tabId) {
        // The tab id is stored under "tabId", the same name as the route parameter on mTabId.
        BestChoiceFeedsListFragment feedsListFragment = new BestChoiceFeedsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tabId", tabId);
        feedsListFragment.setArguments(bundle);
        return feedsListFragment;
    }

    private void notifyDataSetChanged(boolean b) {
        if (mAdapter == null) {
            return;
        }
        if (b) {
            // An update is applied only when the action carries true.
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * An empty message means success, and the loading layout is hidden once. A failure message is
     * shown as a toast, and the error placeholder appears only while no data has loaded, so
     * existing items stay on screen when a later page fails.
     */
    private void onLoadCompleted(String msg) {
        if (UtilExport.STRING.isEmpty(msg)) {
            if (viewDataBinding.loadingLayout.getVisibility() != View.GONE) {
                viewDataBinding.loadingLayout.showSuccess();
                viewDataBinding.loadingLayout.setVisibility(View.GONE);
            }
        } else {
            Toaster.makeWithStyle(msg, ToastStyle.DEFAULT).isShowing();
            if (UtilExport.ARRAY.isEmpty(mFeedFlowViewModel.mData)) {
                viewDataBinding.loadingLayout.setVisibility(View.VISIBLE);
                viewDataBinding.loadingLayout.showError();
            }
        }
    }

    /**
     * A null message starts a reload. Exposure for the old list is reported first, then the
     * tracking state is reset so positions in the new list start fresh. Any other message is
     * ignored here.
     */
    private void onRefreshLoadCompleted(String msg) {
        if (msg == null) {
            // 刷新钱进行一次曝光上报
            reportInfoExpose();
            mLastMetricPosition = -1;
            mItemShowSet.clear();
            mMaxShowItemPosition = -1;
            loadFistPageIfNeed();
        }
    }

    /**
     * Measures what is currently visible before reporting, so the report includes the latest
     * scroll. Errors are logged instead of thrown, because this runs from lifecycle and tab
     * callbacks.
     */
    private void reportInfoExpose() {
        calculateLastVisibleItemPosition();
        if (mFeedFlowViewModel == null) {
            return;
        }
        try {
            List<InfoDataVo> data = mFeedFlowViewModel.mData;
            int exposeCount = data == null ? 0 : data.size();
            if (exposeCount <= 0) {
                return;
            }
            reportLastExpose(exposeCount);

        } catch (Exception e) {
            ZLog.infoError("report recommend info expose error", e);
        }
    }

    private void reportLastExpose(int exposeCount) {
        // Only the deepest seen item is reported, and only while its index is inside the current
        // data.
        if (mMaxShowItemPosition >= 0 && mMaxShowItemPosition < exposeCount) {
            InfoDataVo vo = mFeedFlowViewModel.mData.get(mMaxShowItemPosition);
            if (vo != null) {
                final String metric = vo.getMetric();
                // Empty metrics are skipped, and so is the metric sent last, so repeated calls
                // send at most one trace per distinct metric.
                if (TextUtils.isEmpty(metric) || metric.equals(mLastMetric)) {
                    return;
                }

                // After an earlier report, the start range comes from the last reported item's
                // page and index. It stays "0" when that item is gone or the deepest position is
                // 0.
                String startGoodsPage = "0";
                String startGoodsIndex = "0";
                if (mLastMetricPosition != -1) {
                    final InfoDataVo lastItem = ListUtils.getItem(mFeedFlowViewModel.mData, mLastMetricPosition);
                    if (lastItem != null && mMaxShowItemPosition != 0) {
                        startGoodsPage = lastItem.getLegoPage();
                        startGoodsIndex = lastItem.getLegoIndex();
                    }
                }
                // If position 5 was reported last and the deepest is now 12, this is 7. On the
                // first report (-1) with the deepest at 12, it is 13.
                int incrementIndex = mMaxShowItemPosition - mLastMetricPosition;

                final HashMap<String, String> pair = new HashMap<>();
                // Page context fields are filled on a best-effort basis; if that fails, the trace
                // is still sent with the remaining fields.
                try {
                    PageCommonParams commonParams = ZpmViewUtils.resolveExposureHelper(ZpmViewUtils.resolveAnnotatedHost(getParentFragment()));
                    if (commonParams != null) {
                        if (!UtilExport.STRING.isEmpty(commonParams.pageQuery)) {
                            pair.put("pagequery", commonParams.pageQuery);
                        }
                        if (!UtilExport.STRING.isEmpty(commonParams.subpageId)) {
                            pair.put("subpageID", commonParams.subpageId);
                        }
                    }
                    if (!UtilExport.STRING.isEmpty(mLastVisibleSectionId)) {
                        pair.put("sectionId", mLastVisibleSectionId);
                    }
                    if (!UtilExport.STRING.isEmpty(mLastVisibleSortId)) {
                        pair.put("sortId", mLastVisibleSortId);
                    }
                    pair.put("infoId", vo.getInfoId());
                    pair.put("sellerUid", vo.getSellerUid());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                pair.put("metric", metric);
                // Both keys carry the view model's last refresh time.
                pair.put("v2", String.valueOf(mFeedFlowViewModel.mLastRefreshTime));
                pair.put("rstmark", String.valueOf(mFeedFlowViewModel.mLastRefreshTime));

                pair.put("incrementIndex", incrementIndex + "");
                pair.put("startGoodsPage", startGoodsPage);
                pair.put("startGoodsIndex", startGoodsIndex);

                pair.put("endGoodsPage", vo.getLegoPage());
                pair.put("endGoodsIndex", vo.getLegoIndex());

                LegoUtils2.sendTraceWithMap("METRIC", "F1093", pair);
                // The reported position and metric become the baseline for the next report.
                mLastMetricPosition = mMaxShowItemPosition;
                mLastMetric = metric;
            }
        }
    }

    private void resumeFrescoLoad() {
        // The Fresco image pipeline is shared by the whole app, so pausing and resuming here
        // affects every image load. Each call changes state only when the pipeline is not already
        // in the target state.
        if (Fresco.getImagePipeline().isPaused()) {
            Fresco.getImagePipeline().resume();
        }
    }

    /**
     * The full-page loading placeholder appears only while the list is empty. Later pages rely on
     * the footer instead.
     */
    private void showLoading(boolean b) {
        if (b) {
            if (mFeedFlowViewModel.mData.isEmpty()) {
                if (viewDataBinding != null) {
                    viewDataBinding.loadingLayout.showLoading();
                }
            }
        }
    }

    private void startPlayVideo(boolean b) {
        if (b) {
            if (mRecyclerView != null) {
                // Playback starts 500 ms later through the no-argument startPlayVideo, which
                // checks visibility again at that moment. The run body is wrapped in
                // instrumentation pre and post calls.
                mRecyclerView.postDelayed(new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        NBSRunnableInstrumentation.preRunMethod(this);
                        startPlayVideo();
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                }, 500);
            }
        }
    }

    private void stopFrescoLoad() {
        if (!Fresco.getImagePipeline().isPaused()) {
            Fresco.getImagePipeline().pause();
        }
    }

    /**
     * fragment停止播放视频
     */
    private void stopPlayVideo() {
        if (mAdapter instanceof BestChoiceCommonAdapter) {
            ((BestChoiceCommonAdapter) mAdapter).stopPlayVideo();
        }
    }

    /**
     * 计算上一次可见的最后一个位置
     */
    public void calculateLastVisibleItemPosition() {
        // Skips when the view is missing or detached, when the list's top is at or below the
        // visible bottom (the feed is off screen), or when there is at most one child.
        if (mRecyclerView == null || !mAttachedToWindow) {
            return;
        }
        mRecyclerView.getLocationOnScreen(mEmptyLocation);
        if (mEmptyLocation[1] >= iFeedVisiableBottom) {
            return;
        }
        final int children = mRecyclerView.getChildCount();
        if (children <= 1) {
            return;
        }
        int pos = -1;
        // A child counts only if its bottom edge is at or above the visible bottom. With a bottom
        // of 1856, a child at top 1700 with height 150 ends at 1850 and counts; with height 200 it
        // ends at 2050 and does not.
        for (int i = 0; i < children; i++) {
            View child = mRecyclerView.getChildAt(i);
            // 计算内容区域距屏幕底部距离
            final int[] topLeftYX = new int[2];
            child.getLocationInWindow(topLeftYX);
            final int top = topLeftYX[1], height = child.getHeight();
            if (top + height <= iFeedVisiableBottom) {
                final int p = mLayoutManager.getPosition(child);
                pos = Math.max(pos, p);
                mItemShowSet.add(p);
                mLastVisibleItemView = child;
            }
        }
        // Section and sort ids are refreshed only when this pass matched the running maximum. They
        // come from the last qualifying child in child order.
        mMaxShowItemPosition = Math.max(mMaxShowItemPosition, pos);
        if (mMaxShowItemPosition == pos) {
            SectionBox sectionBox = ZpmViewUtils.resolveSectionBox(mLastVisibleItemView);
            if (sectionBox != null) {
                mLastVisibleSectionId = sectionBox.sectionId;
            }
            SortBox sortBox = ZpmViewUtils.resolveSortBox(mLastVisibleItemView);
            if (sortBox != null) {
                Integer sortId = sortBox.sortId;
                if (sortId != null) {
                    mLastVisibleSortId = sortId.toString();
                }
            }
        }
    }

    @Override
    public RecyclerView getScrollableView() {
        return mRecyclerView;
    }

    @Override
    public void onBindViewHolder(View view) {
        super.onBindViewHolder(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so DetailVo events reach
        // onEventMainThread for the whole fragment lifetime.
        EventProxy.register2(this);
        PageChain pageRecord = ZPMManager.INSTANCE.getPageRecord(getActivity());
        if (pageRecord != null && pageRecord.firstPage() != null) {
            final PageBox firstPage = pageRecord.firstPage();
            // currentPageZPM is built from a single descriptor derived from the first page in the
            // activity's page chain.
            final PageDescriptor mainDescriptor = new PageDescriptor(
                    firstPage.getPageLevel(), firstPage.getPageId(), "106", 0, "BestChoiceTab", "");
            final ArrayList<PageDescriptor> descriptors = new ArrayList<>();
            descriptors.add(mainDescriptor);
            currentPageZPM = SlotCodec.INSTANCE.join(descriptors);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // Order matters here: bounds are set before the adapter is built, view models are created
        // before their observers are attached, and the view is set up before the first load.
        initParameter();

        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);

        mFeedFlowViewModel = new ViewModelProvider(this).get(BestChoiceFeedFlowViewModel.class
        );
        // Scoped to the activity, so refresh events posted there reach this fragment.
        mBestChoiceViewModel = new ViewModelProvider(getActivity()).get(BestChoiceViewModel.class);
        dispatchActions();
        initView();

        loadFistPageIfNeed();
        viewDataBinding.getRoot().addOnAttachStateChangeListener(this);
        View root = viewDataBinding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The parent list outlives this view, so its listener must be detached here.
        if (parentScrollListener != null && getParentRecyclerView() != null) {
            getParentRecyclerView().removeOnScrollListener(parentScrollListener);
        }
        parentScrollListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Exposure tracking is reset only when the feed is still on page 1 with an empty list.
        if (mFeedFlowViewModel != null && mFeedFlowViewModel.mPageNum == 1) {
            if (mFeedFlowViewModel.mData != null && mFeedFlowViewModel.mData.size() == 0) {
                mLastMetricPosition = -1;
                mItemShowSet.clear();
                mMaxShowItemPosition = -1;
            }
        }
        EventProxy.unregister2(this);
    }

    /**
     * The event type is treated as the selected tab, with 1 meaning this feed, and only
     * transitions matter. A change from 1 to 3 hides the feed, 3 to 1 shows it, and 3 to 4 does
     * nothing.
     */
    public void onEventMainThread(DetailVo detailVo) {
        if (detailVo == null) {
            return;
        }
        if (mLastSelectTabIndex != 1 && detailVo.type == 1) {
            fragmentVisible();
        } else if (mLastSelectTabIndex == 1 && detailVo.type != 1) {
            fragmentInvisible();
        }
        mLastSelectTabIndex = detailVo.type;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared before fragmentInvisible, so no delayed video start can pass its visibility
        // check afterwards.
        mResumed = false;
        fragmentInvisible();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // Must be set before fragmentVisible, because startPlayVideo checks it.
        mResumed = true;
        fragmentVisible();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        // 这个地方进行一次曝光上报
        reportInfoExpose();
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        mAttachedToWindow = true;
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        mAttachedToWindow = false;
    }

    /**
     * fragment开始播放视频
     */
    private void startPlayVideo() {
        // Playback starts only for the common adapter and only while the fragment is resumed.
        if (mAdapter instanceof BestChoiceCommonAdapter && isVisibility()) {
            ((BestChoiceCommonAdapter) mAdapter).startPlayVideo();
        }
    }

    @LayoutRes
    private int getLayoutResId() {
        return R.layout.x7;
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    public class MyScrollListener extends RecyclerView.OnScrollListener {

        /**
         * True while this listener has paused the Fresco pipeline and has not yet resumed it.
         */
        public boolean hasStop = false;
        /**
         * 当前是否为低速滚动
         */
        public boolean isSlowSpeed = true;

        /**
         * These thresholds give hysteresis. Slow becomes fast when |dy| reaches 16dp, and fast
         * becomes slow only below 8dp. At 3x density, dy = 30px keeps a slow scroll slow (below
         * 48) but also keeps a fast scroll fast (not below 24).
         */
        private final int dp16 = UtilExport.MATH.dp2px(16F);
        private final int dp8 = UtilExport.MATH.dp2px(8F);

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // 如果newState == 0说明是停止滑动的状态；而==1或者2是滑动状态。
            if (newState == 0) {
                loadMoreIfNeed();
                hasStop = false;
                resumeFrescoLoad();
                startPlayVideo();
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (isSlowSpeed) {
                isSlowSpeed = Math.abs(dy) < dp16;
            } else {
                isSlowSpeed = Math.abs(dy) < dp8;
            }
            // The pipeline is touched only on a transition between speeds, not on every scroll
            // step.
            if (isSlowSpeed && hasStop) {
                hasStop = false;
                resumeFrescoLoad();
            } else if (!isSlowSpeed && !hasStop) {
                hasStop = true;
                stopFrescoLoad();
            }
        }
    }
}
