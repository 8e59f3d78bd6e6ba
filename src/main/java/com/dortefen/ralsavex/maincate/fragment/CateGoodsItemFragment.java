/*
 * Shows a grid of category goods in a RecyclerView nested inside a parent scrolling container, and
 * pages its data in through subclass hooks. requestData decides whether a load may start, resets
 * paging for types 0 and 1, sets isLoading and passes the work to onLoadPage; the subclass then
 * reports results through updateData, which merges them into mData, advances mPageNum and sets the
 * adapter's display state. Visibility changes, the needRefresh and refreshing flags, item clicks
 * and the scroll listener that loads more near the list end all go through requestData.
 * attachToParent supplies the parent, anchor view and height that findVisibleItemPosition needs.
 * Methods that call PatchProxy.proxy skip their own body when it reports the call as supported.
 */
package com.dortefen.ralsavex.maincate.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.home.ScrollableChild;
import com.dortefen.ralsavex.maincate.adapter.CateGoodsItemAdapter;
import com.dortefen.ralsavex.utils.PermissionUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
@NBSInstrumented
public class CateGoodsItemFragment<T> extends ScrollableChild {

    /**
     * Passed to every PatchProxy.proxy call in this class; each anonymous listener below declares
     * its own field of the same name for its calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // 下一页的页码
    protected int mPageNum = -1;
    // 是否还有更多信息
    protected boolean hasMore = true;
    // 是否正在请求中
    protected boolean isLoading = false;

    // 需要刷新页面
    protected boolean needRefresh = false;

    // 滚动控件
    protected RecyclerView mRecyclerView;

    // 数据
    protected List<T> mData;

    /**
     * {@link #updateData(List, int, boolean)}方法会处理加载状态
     */
    // adapter
    protected CateGoodsItemAdapter adapter;

    // gridlayoutmanager
    protected GridLayoutManager gridLayoutManager;

    // parent
    CateGoodsPresenter parentContainer;

    // anchorView - 判断当前可见position需要的
    protected View anchorView;

    // itemSpacing - 获取可见position需要的
    protected int itemSpacing;

    // grid的列数
    private int spanCount = 3;

    protected List<?> categoryData;

    protected int selectedPosition = -1;

    /**
     * Used both for the GridLayoutManager's column count and as the full-row span when no adapter
     * exists, so a subclass override changes both.
     */
    protected int getSpanCount() {
        return spanCount;
    }

    /**
     * Any new selection reloads from page 1 as a type-0 request.
     */
    public void selectPosition(int position) {
        selectedPosition = position;
        requestData(0);
    }

    // 当前是否对用户可见
    protected boolean userVisible = false;

    @Override
    public RecyclerView getScrollableView() {
        return mRecyclerView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 13907, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // mData must exist before requestData or updateData run, since both read or change it
        // without a null check.
        mData = new ArrayList<>();
        itemSpacing = (int) ResourceUtils.getDimension(R.dimen.e6);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 13908, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.dortefen.ralsavex.maincate.fragment.CateGoodsItemFragment", container);
        mRecyclerView = new RecyclerView(inflater.getContext());
        mRecyclerView.setFocusable(false);
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRecyclerView.addOnScrollListener(mScrollableChildListener);
        // Each position's span comes from the adapter, so rows such as load states can fill the
        // full width; before the adapter is set, every position takes the whole row.
        gridLayoutManager = new GridLayoutManager(inflater.getContext(), getSpanCount());
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public int getSpanSize(int position) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 13918, new Class[]{Integer.TYPE}, Integer.TYPE);
                if (result.isSupported) {
                    return (Integer) result.result;
                }
                return adapter == null ? getSpanCount() : adapter.getSpanSize(position);
            }
        });
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 13919, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Fresco image loading is paused while the list is dragged or settling and resumed
                // once it stops moving.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Fresco.getImagePipeline().resume();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Fresco.getImagePipeline().pause();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Fresco.getImagePipeline().pause();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 13920, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Checking isLoading here prevents a new page request on every scroll event while
                // one is already in flight.
                if (hasMore && !isLoading) {
                    View lastView = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                    boolean shouldLoadmore = false;
                    if (lastView != null) {
                        int lastPos = recyclerView.getAdapter().getItemCount() - 1;
                        int lastVisibile = recyclerView.getChildAdapterPosition(lastView);
                        // Loads more once the last laid-out child is within 3 of the last adapter
                        // item, e.g. 30 items gives lastPos 29, so a last visible position of 26
                        // triggers it and 25 does not.
                        if (Math.abs(lastVisibile - lastPos) <= 3) {
                            shouldLoadmore = true;
                        }
                    }
                    if (shouldLoadmore) {
                        // 加载更多
                        if (adapter != null && adapter.getDataState() != CateGoodsItemAdapter.STATE_LOAD_MORE) {
                            adapter.setDataState(CateGoodsItemAdapter.STATE_LOAD_MORE);
                        }
                        requestData(2);
                    }
                }
            }
        });
        adapter = createAdapter(inflater.getContext());
        // createAdapter returns null unless a subclass overrides it; the trace is ended before
        // throwing so the view-creation begin and end calls stay paired.
        if (adapter == null) {
            RuntimeException exception = new RuntimeException("请先初始化adapter");
            NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                    "com.dortefen.ralsavex.maincate.fragment.CateGoodsItemFragment");
            throw exception;
        }
        adapter.setOnItemClickListener(new CateGoodsItemAdapter.OnItemClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(View v, int clickPosition, int clickDirection) {
                if (PatchProxy.proxy(new Object[]{v, new Integer(clickPosition), new Integer(clickDirection)}, this, changeQuickRedirect, false, 13921, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // A click reported with position -1 instead of a real item restarts loading from
                // page 1.
                if (clickPosition == -1) {
                    requestData(0);
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.dortefen.ralsavex.maincate.fragment.CateGoodsItemFragment");
        return mRecyclerView;
    }

    /**
     * type 0 starts over (first load or selection), 1 refreshes, 2 loads the next page; only 0 and
     * 1 reset mPageNum and hasMore and show the loading state.
     */
    public void requestData(int type) {
        if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 13909, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Offline, every type except 0 stops here: an empty list shows the fail state and a filled
        // one simply drops its load-more footer; a type-0 request still continues to the checks
        // below.
        if (!PermissionUtils.isNetworkAvailable() && type != 0) {
            if (adapter != null) {
                if (mData.size() == 0) {
                    adapter.setDataState(CateGoodsItemAdapter.STATE_FAIL);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.setDataState(CateGoodsItemAdapter.STATE_NORMAL);
                    adapter.notifyDataSetChanged();
                }
            }
            return;
        }
        // Nothing starts while a load is pending, while the fragment is hidden or when it is
        // detached from its activity; a hidden fragment instead relies on needRefresh or mPageNum
        // == -1 to load once it becomes visible.
        if (!isLoading && userVisible && getActivity() != null) {
            if (mPageNum == -1) {// init
                mPageNum = 1;
            }
            if (type == 0 || type == 1) {
                mPageNum = 1;
                hasMore = true;
                if (adapter != null) {
                    adapter.setDataState(CateGoodsItemAdapter.STATE_LOADING);
                    adapter.notifyDataSetChanged();
                }
            }
            isLoading = true;

            // isLoading stays true until updateData is called with isLoadmore false, so the
            // onLoadPage implementation must report back through it.
            onLoadPage(type, mPageNum);
        }
    }

    /**
     * Example: page 1 returns 20 items for type 0, so mData is cleared, filled with those 20 and
     * mPageNum becomes 2; an empty list on page 2 then sets hasMore false and shows the no-more
     * state.
     */
    public void updateData(List<T> data, int type, boolean isLoadmore) {
        if (PatchProxy.proxy(new Object[]{data, new Integer(type), new Byte(isLoadmore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13910, new Class[]{List.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (adapter == null) {
            throw new RuntimeException("请先初始化adapter");
        }
        if (data != null) {
            if (data.size() > 0) {
                if (type == 0 || type == 1) {
                    mData.clear();
                }
                mData.addAll(data);
                adapter.setDataState(CateGoodsItemAdapter.STATE_NORMAL);
                adapter.notifyDataSetChanged();
                // With isLoadmore true the data is added but mPageNum, hasMore and isLoading are
                // left unchanged.
                if (!isLoadmore) {
                    hasMore = true;
                    mPageNum++;
                }
            } else {
                if (!isLoadmore) {
                    hasMore = false;
                    // An empty result past page 1 means the list has ended, while an empty first
                    // page means there is no data at all, so mData is cleared for a reset request.
                    if (mPageNum != 1) {
                        adapter.setDataState(CateGoodsItemAdapter.STATE_NO_MORE);
                    } else {
                        if (type == 0 || type == 1) {
                            mData.clear();
                        }
                        // 显示没有数据了
                        adapter.setDataState(CateGoodsItemAdapter.STATE_NO_DATA);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            if (!isLoadmore) {
                // 回退到上一次的状态
                hasMore = true;
                // A failed first page returns mPageNum to -1, so the next time the fragment
                // becomes visible it retries as a first load; on later pages the existing items
                // stay and only the footer state is cleared.
                if (mPageNum == 1) {
                    mPageNum = -1;
                    adapter.setDataState(CateGoodsItemAdapter.STATE_FAIL);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.setDataState(CateGoodsItemAdapter.STATE_NORMAL);
                    adapter.notifyDataSetChanged();
                }
            }
        }
        if (!isLoadmore) {
            isLoading = false;
        }
    }

    @Override
    public void onRefresh() {
        // Only raises a flag; the reload itself happens in onBindViewHolder.
        refreshing = true;
    }

    /**
     * Only sets the flag; the reload runs on the next visibility change to visible or the next
     * onBindViewHolder.
     */
    public void markNeedRefresh() {
        needRefresh = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13911, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (userVisible) {
            // Because && binds tighter than ||, this reloads whenever needRefresh is set, or when
            // nothing has loaded yet and an activity is attached.
            if (needRefresh || mPageNum == -1 && getActivity() != null) {
                needRefresh = false;
                requestData(0);
            }
        }
    }

    private boolean refreshing = false;

    @Override
    public void onBindViewHolder(View mFragment) {
        if (PatchProxy.proxy(new Object[]{mFragment}, this, changeQuickRedirect, false, 13912, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // needRefresh is cleared only while visible, because requestData does nothing for a hidden
        // fragment and the flag must survive until setUserVisibleHint can act on it.
        if (refreshing || needRefresh) {
            if (mPageNum == -1) {// init
                requestData(0);
            } else {
                requestData(1);
            }
            if (userVisible) {
                needRefresh = false;
            }
            refreshing = false;
        }
    }

    // 挂载到主控件
    public void attachToParent(CateGoodsPresenter tabContainer, View anchorView) {
        if (PatchProxy.proxy(new Object[]{tabContainer, anchorView}, this, changeQuickRedirect, false, 13913, new Class[]{CateGoodsPresenter.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        parentContainer = tabContainer;
        this.anchorView = anchorView;
        // The child's height is the parent's height less its tab height; the parent's recycler
        // view and scroll helper are passed on to ScrollableChild.
        setParentRecyclerView(parentContainer.recyclerView);
        setScrollableChildListener(tabContainer.getScrollHelper());
        setViewHeight(parentContainer.getViewHeight() - parentContainer.getTabHeight());
    }

    /**
     * 获取当前显示的position
     *
     * @param ignoreUserVisibleHint - 是否忽略userVisibleHint
     */
    public int findVisibleItemPosition(boolean ignoreUserVisibleHint) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(ignoreUserVisibleHint ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13914, new Class[]{Boolean.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (gridLayoutManager == null || anchorView == null) {
            return RecyclerView.NO_POSITION;
        }
        // viewHeight -> scrollable child 的高度
        int shownHeight = (int) (viewHeight - itemSpacing - anchorView.getY());
        if (ignoreUserVisibleHint || userVisible) {
            int position = -1;
            // Walking children from last to first finds the lowest child whose top is inside the
            // visible space; -1 is returned if none qualifies.
            for (int i = gridLayoutManager.getChildCount() - 1; i >= 0; i--) {
                View child = gridLayoutManager.getChildAt(i);
                if (child != null && child.getTop() <= shownHeight) {
                    position = gridLayoutManager.getPosition(child);
                    break;
                }
            }
            return position;
        } else {
            return RecyclerView.NO_POSITION;
        }
    }

    /**
     * Hooks with empty defaults for subclasses; onLoadPage receives the request type and the page
     * to fetch.
     */
    public int getInitialOffset() {
        return 0;
    }

    public String getTabKey() {
        return null;
    }

    public CateGoodsItemAdapter createAdapter(Context context) {
        return null;
    }

    public void onLoadPage(int type, int pageNum) {
    }

    @Override
    public void onPause() {
        // The lifecycle overrides below run the tracing calls and the superclass method only when
        // no patch handles the call.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13917, new Class[0], Void.TYPE).isSupported) {
            NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
            super.onPause();
        }
    }

    @Override
    public void onResume() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13916, new Class[0], Void.TYPE).isSupported) {
            NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                    "com.dortefen.ralsavex.maincate.fragment.CateGoodsItemFragment");
            super.onResume();
            NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                    "com.dortefen.ralsavex.maincate.fragment.CateGoodsItemFragment");
        }
    }

    @Override
    public void onStart() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13915, new Class[0], Void.TYPE).isSupported) {
            NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                    "com.dortefen.ralsavex.maincate.fragment.CateGoodsItemFragment");
            super.onStart();
            NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                    "com.dortefen.ralsavex.maincate.fragment.CateGoodsItemFragment");
        }
    }
}
