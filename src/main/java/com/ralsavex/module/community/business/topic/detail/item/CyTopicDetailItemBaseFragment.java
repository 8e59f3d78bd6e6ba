/*
 * Base screen for one scrolling list on a topic detail page: it inflates a pull-to-refresh list
 * with a load-more footer and a placeholder area, and it leaves the fetching to subclasses through
 * loadMoreData, onPullDownRefresh and onRetryData. A user drag that reaches the end of the data
 * starts one load-more, and further loads stay blocked until enableAutoLoadMoreData(true) re-arms
 * them, which a pull-down refresh does. Resume, pause and visibility-hint changes call
 * fragmentVisible or fragmentInVisible, and leaving view records the furthest list position shown.
 * initView runs from onCreateView and fills every view field, so the placeholder and refresh-mode
 * methods must not be called before it.
 */
package com.ralsavex.module.community.business.topic.detail.item;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.module.community.common.view.CyPullToRefreshRecyclerView;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;

import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ViewIds;
import ui.placeholder.PlaceHolderStrings;

/**
 * The annotation marks the class for the performance agent whose session hooks wrap onCreateView,
 * onStart and onResume below.
 */
@NBSInstrumented
public class CyTopicDetailItemBaseFragment extends BaseFragment {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Built from the runtime class, so the text names the concrete subclass rather than this base
     * class.
     */
    public String TAG = this.getClass().getSimpleName() + "%s-";

    public BaseRecyclerView mRecyclerView;

    public FooterLoadMoreProxy mLoadMoreProxy;

    public CyPullToRefreshRecyclerView mPullToRefreshView;

    /**
     * True between onResume and onPause; isVisibility combines it with mIsVisibleToUser.
     */
    public boolean mResumed = false;

    /**
     * Last value passed to setUserVisibleHint; it starts false until the first call.
     */
    public boolean mIsVisibleToUser = false;

    /**
     * Highest adapter position seen as the last visible row; -1 after a pull-down refresh means
     * nothing has been recorded since.
     */
    public int maxShowItemPosition = 0;

    /**
     * True while a load-more is pending; onScrolled will not trigger another load until
     * enableAutoLoadMoreData(true) clears it.
     */
    public boolean mIsloadingmore = false;

    /**
     * 占位图组件
     */
    private ConstraintLayout mClPlaceHolderLayout;
    private ZZImageView mClPlaceHolderImg;
    private LottieAnimationView mClPlaceHolderAnimation;
    private ZZTextView mClPlaceHolderText;

    /**
     * Order matters: the refreshable list must exist before the footer proxy is built from it, and
     * the placeholder views are looked up last.
     */
    public void initView(View view) {
        // When the patch redirect handles the call, the body is skipped; the same guard opens most
        // methods in this class.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 54745, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        mPullToRefreshView = view.findViewById(ViewIds.recycler_view);
        // Only pulling down from the top refreshes; loading further pages is driven by the scroll
        // listener instead.
        mPullToRefreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPullToRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 54761, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Subclasses override onPullDownRefresh to fetch; an override that drops the base
                // call leaves load-more blocked after the first page.
                onPullDownRefresh();
            }
        });

        mRecyclerView = (BaseRecyclerView) mPullToRefreshView.getRefreshableView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setVerticalFadingEdgeEnabled(false);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, newState}, this, changeQuickRedirect, false, 54763, new Class[]{RecyclerView.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
                // The flag is set on drag and stays set while the list settles after a fling,
                // clearing only at idle, so only scrolls the user started can trigger load-more.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isOutsideScroll = true;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isOutsideScroll = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 54762, new Class[]{RecyclerView.class, int.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Skips while a load is pending or the scroll was not user-driven.
                if (!mIsloadingmore && isOutsideScroll) {
                    int footerCount = recyclerView instanceof BaseRecyclerView ? ((BaseRecyclerView) recyclerView).getFooterCount() : 0;

                    boolean shouldLoadMore = false;
                    View lastChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                    if (lastChild != null) {
                        // Example: 12 adapter items with one footer give a last data position of
                        // 10; a last child at 10, or at the footer at 11, gives an offset of 0 or
                        // 1 and loads more, while a last child at 9 gives -1 and does not.
                        int lastDataItemPos = recyclerView.getAdapter().getItemCount() - 1 - footerCount;
                        int offset = recyclerView.getChildAdapterPosition(lastChild) - lastDataItemPos;
                        shouldLoadMore = offset >= 0 && offset <= footerCount;
                    }
                    if (shouldLoadMore) {
                        // Blocking before calling loadMoreData means the further onScrolled events
                        // of the same drag cannot start a second load.
                        enableAutoLoadMoreData(false);//关闭自动加载更多数据选项
                        loadMoreData();

                        if (isEnableListViewLoadMore()) {
                            // When load-more is enabled, the footer proxy is asked to show state
                            // 0.
                            mLoadMoreProxy.setStateShown(0, true);
                        }
                    }
                }
            }
        });
        initLoadMoreFooter();

        initPlaceHolderView(view);
    }

    private void initPlaceHolderView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 54746, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The show methods below use these four views without null checks, so the inflated layout
        // must contain all of them.
        mClPlaceHolderLayout = view.findViewById(ViewIds.place_holder);
        mClPlaceHolderImg = view.findViewById(ViewIds.img);
        mClPlaceHolderAnimation = view.findViewById(ViewIds.animation);
        mClPlaceHolderText = view.findViewById(ViewIds.text);
    }

    /**
     * 子类可以重写该方法，设置是否需要加载更多
     */
    public boolean isEnableListViewLoadMore() {
        // Returning false leaves the footer state untouched; the scroll listener still calls
        // loadMoreData.
        return true;
    }

    //上拉加载更多数据
    public void loadMoreData() {
    }

    /**
     * Read by onScrolled and written only by the scroll-state callback.
     */
    private boolean isOutsideScroll = false;//用户是否正在拖动列表

    /**
     * 计算最后展示的item
     */
    public void calculateLastVisibleItemPosition() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54751, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mRecyclerView == null) {
            return;
        }
        // Only a LinearLayoutManager is read; any other layout manager leaves the mark unchanged.
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            //通过LayoutManager找到当前显示的最后的item的position
            int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            // Example: a mark of 5 and a last visible row of 8 gives 8; scrolling back so that row
            // 3 is last keeps 8. With nothing laid out the lookup returns -1, which never lowers
            // the mark.
            maxShowItemPosition = Math.max(maxShowItemPosition, lastVisibleItemPosition);//记录最大的一个值
        }
    }

    /**
     * 是否开启列表的自动加载更多
     *
     * @param need 是否
     */
    public void enableAutoLoadMoreData(boolean need) {
        // The flag is inverted: need=false marks a load in progress and stops onScrolled from
        // triggering, and need=true allows loading again.
        mIsloadingmore = !need;
    }

    /**
     * fragment从可见变成不可见时调用该方法，给子类上报使用
     */
    public void fragmentInVisible() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54759, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Runs both from onPause and from setUserVisibleHint(false), so leaving view in either way
        // updates the exposure mark.
        reportExpose();
    }

    /**
     * fragment从不可见变成可见时调用该方法，给子类上报使用
     */
    public void fragmentVisible() {
    }

    /**
     * Empty hook run when the error placeholder is tapped; subclasses reload their data here.
     */
    public void onRetryData() {
    }

    /**
     * 是否可以下拉刷新
     *
     * @param canPullToRefresh
     */
    public void setCanPullToRefresh(boolean canPullToRefresh) {
        // Must run after initView, since it changes the mode of the refresh view found there.
        if (PatchProxy.proxy(new Object[]{new Byte(canPullToRefresh ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 54753, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        final PullToRefreshBase.Mode mode = canPullToRefresh ?
                PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.DISABLED;
        mPullToRefreshView.setMode(mode);
    }

    public void initLoadMoreFooter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54752, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Built from the list obtained in initView, so it must not run before mRecyclerView is
        // set.
        mLoadMoreProxy = new FooterLoadMoreProxy(mRecyclerView, true);
    }

    public int getMaxShowItemPosition() {
        return maxShowItemPosition;
    }

    public void setMaxShowItemPosition(int maxShowItemPosition) {
        this.maxShowItemPosition = maxShowItemPosition;
    }

    public boolean isVisibleToUser() {
        return mIsVisibleToUser;
    }

    public boolean isVisibility() {
        // True only while the fragment is resumed and also hinted visible; a resumed fragment
        // whose hint is false returns false.
        return mResumed && mIsVisibleToUser;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 54744, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // The layout is inflated without attaching it to the container, then initView fills all
        // view fields before the view is returned.
        final View view = inflater.inflate(PublishLayouts.cy_fragment_item_topic_detail, container, false);
        initView(view);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54743, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only timing hooks surround the default start.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54758, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        // Reporting happens before mResumed is cleared, so reportExpose still sees the fragment as
        // resumed.
        fragmentInVisible();
        mResumed = false;

        if (mClPlaceHolderAnimation != null) {
            // The loading animation stops while paused and is restarted in onResume.
            mClPlaceHolderAnimation.pauseAnimation();
        }
    }

    //自动下拉刷新数据
    public void onPullDownRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54755, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //重置列表相关逻辑
        enableAutoLoadMoreData(true);//开启自动加载更多
        // -1 rather than 0, so that any position seen after the refresh, including 0, becomes the
        // new mark.
        setMaxShowItemPosition(-1);//需要重置刷新
    }

    public void onRefreshComplete() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54754, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only ends a refresh that is in progress, so calling it after a load that was not a
        // pull-down has no effect.
        if (mPullToRefreshView != null && mPullToRefreshView.isRefreshing()) {
            mPullToRefreshView.onRefreshComplete();
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54757, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        mResumed = true;
        // fragmentVisible runs on every resume whatever mIsVisibleToUser holds, and also from
        // setUserVisibleHint(true), so one appearance can call it twice; subclasses can check
        // isVisibility.
        fragmentVisible();
        if (mClPlaceHolderAnimation != null) {
            mClPlaceHolderAnimation.playAnimation();
        }
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * 上报当前页面需要埋点上报的数据
     */
    public void reportExpose() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54760, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The base report only updates maxShowItemPosition; overrides add the actual reporting and
        // read the updated value.
        calculateLastVisibleItemPosition();
    }

    /**
     * 根据fragment可见状态的变化，回调对应的方法。
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 54756, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is stored before the callbacks run, so isVisibility already reflects the new
        // value inside them.
        mIsVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            fragmentVisible();
        } else {
            fragmentInVisible();
        }

    }

    public void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54747, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Loading state shows the animation and text and hides the image; like the other show
        // methods, it needs initView to have run, since these fields are null until then.
        mClPlaceHolderLayout.setVisibility(View.VISIBLE);
        mClPlaceHolderAnimation.setVisibility(View.VISIBLE);
        mClPlaceHolderImg.setVisibility(View.GONE);
        mClPlaceHolderText.setVisibility(View.VISIBLE);
        mClPlaceHolderText.setText(PlaceHolderStrings.loadingText);
    }

    public void showError() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54748, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mClPlaceHolderLayout.setVisibility(View.VISIBLE);
        mClPlaceHolderAnimation.setVisibility(View.GONE);
        mClPlaceHolderImg.setVisibility(View.VISIBLE);
        mClPlaceHolderImg.setImageResource(PlaceHolderStrings.errorIcon);
        mClPlaceHolderText.setVisibility(View.VISIBLE);
        mClPlaceHolderText.setText(PlaceHolderStrings.errorText);
        // Tapping anywhere on the error placeholder retries, with tracking hooks wrapped around
        // the call to onRetryData.
        mClPlaceHolderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 54764, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);

                onRetryData();

                NBSActionInstrumentation.onClickEventExit();

            }
        });
    }

    public void showEmpty() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54749, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Matches showError but uses the empty image and text and sets no retry listener here.
        mClPlaceHolderLayout.setVisibility(View.VISIBLE);
        mClPlaceHolderAnimation.setVisibility(View.GONE);
        mClPlaceHolderImg.setVisibility(View.VISIBLE);
        mClPlaceHolderImg.setImageResource(PlaceHolderStrings.emptyIcon);
        mClPlaceHolderText.setVisibility(View.VISIBLE);
        mClPlaceHolderText.setText(PlaceHolderStrings.emptyText);
    }

    public void showSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54750, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Hides the placeholder and each child, so a later show call sets every visibility again
        // from a known state.
        mClPlaceHolderLayout.setVisibility(View.GONE);
        mClPlaceHolderAnimation.setVisibility(View.GONE);
        mClPlaceHolderImg.setVisibility(View.GONE);
        mClPlaceHolderText.setVisibility(View.GONE);
    }
}
