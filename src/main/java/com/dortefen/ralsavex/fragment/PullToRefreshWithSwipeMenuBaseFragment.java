/*
 * Base fragment for a pull-to-refresh list whose rows carry swipe menus, built on the shared list
 * state of PullToRefreshBaseFragment. onCreateView inflates the root layout, keeps the
 * pull-to-refresh wrapper in mDataPtrSwipeMenuView and sets mIsViewCreated. initDataView then
 * attaches the refresh listener and a load-more trigger, and calls initListView. initListView
 * takes the inner SwipeMenuListView out of the wrapper and styles it through initSwipeListView and
 * initListDivider. onDestroyView clears both view fields, so onRefreshComplete does nothing
 * afterwards; loadMoreData and updateData are empty here for subclasses to fill.
 */
package com.dortefen.ralsavex.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshSwipeMenuListView;
import com.dortefen.ralsavex.components.swipemenulistview.SwipeMenuListView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;

@NBSInstrumented
public class PullToRefreshWithSwipeMenuBaseFragment<V> extends PullToRefreshBaseFragment<V> {
    /**
     * Patch redirect passed to most PatchProxy.proxy calls below; when the returned result reports
     * isSupported, the method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set in onCreateView and nulled in onDestroyView; initDataView and initListView dereference
     * it, so they must run between those two calls.
     */
    public PullToRefreshSwipeMenuListView mDataPtrSwipeMenuView;
    /**
     * The wrapper's inner list, filled by initListView from getRefreshableView.
     */
    public SwipeMenuListView mSwipeMenuListView;

    /**
     * Zero-height header view added above the list items.
     */
    public View getInvisibleHeaderView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14607, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View v = new View(getActivity());
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
        // Overrides the MATCH_PARENT height given to the constructor, so the header spans the
        // width but takes no vertical space.
        params.height = 0;
        v.setLayoutParams(params);
        v.setBackgroundColor(getResources().getColor(R.color.ru));
        return v;
    }

    @Override
    public void initDataView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14602, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // mOnRefreshListener comes from the parent class; a pull gesture on the wrapper goes to
        // it.
        mDataPtrSwipeMenuView.setOnRefreshListener(mOnRefreshListener);
        mDataPtrSwipeMenuView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLastItemVisible() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14609, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // The flag lets repeated last-item callbacks start only one load; it is set before
                // loadMoreData, so a callback fired during that call is also ignored.
                if (!mIsLoadingMore) {
                    mIsLoadingMore = true;
                    loadMoreData(NEXT_PAGE_NUM, 20);
                }
            }
        });
        // Runs after both listeners are set, so the list is styled only once the wrapper is wired.
        initListView();
    }

    public void initListDivider(SwipeMenuListView swipeMenuListView) {
        if (PatchProxy.proxy(new Object[]{swipeMenuListView}, this, changeQuickRedirect, false, 14605, new Class[]{SwipeMenuListView.class}, Void.TYPE).isSupported) {
            return;
        }
        swipeMenuListView.setDivider(new ColorDrawable(getZZActivity().getResources().getColor(R.color.l1)));
        swipeMenuListView.setDividerHeight(getZZActivity().getResources().getDimensionPixelOffset(R.dimen.at2));
        // The header is added with isSelectable false, so taps on it are not treated as item
        // clicks; each call to this method adds one more header.
        swipeMenuListView.addHeaderView(getInvisibleHeaderView(), null, false);
    }

    @Override
    public void initListView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14603, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The cast requires the wrapper's refreshable view to be a SwipeMenuListView, otherwise it
        // throws ClassCastException.
        mSwipeMenuListView = (SwipeMenuListView) mDataPtrSwipeMenuView.getRefreshableView();
        initSwipeListView(mSwipeMenuListView);
    }

    public void initSwipeListView(SwipeMenuListView swipeMenuListView) {
        if (PatchProxy.proxy(new Object[]{swipeMenuListView}, this, changeQuickRedirect, false, 14604, new Class[]{SwipeMenuListView.class}, Void.TYPE).isSupported) {
            return;
        }
        // Divider and header are set first, then the list background uses the same colour resource
        // as the divider.
        initListDivider(swipeMenuListView);
        swipeMenuListView.setBackgroundColor(getResources().getColor(R.color.l1));
        // Turns off the list's own over-scroll effect.
        swipeMenuListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        swipeMenuListView.setVerticalFadingEdgeEnabled(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 14601, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = inflater.inflate(getRootLayoutId(), container, false);
        // The cast depends on the view with this id in getRootLayoutId's layout being a
        // PullToRefreshSwipeMenuListView.
        mDataPtrSwipeMenuView = (PullToRefreshSwipeMenuListView) view.findViewById(R.id.ea2);
        // mIsViewCreated is set before tryToShowEmptyPrompt receives the current mDataList.
        mIsViewCreated = true;
        tryToShowEmptyPrompt(mDataList);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.a3_;
    }

    /**
     * Empty here, so the last-item listener in initDataView sets mIsLoadingMore but loads nothing
     * unless a subclass overrides this.
     */
    @Override
    public void loadMoreData(int pageNum, int pageSize) {
    }

    @Override
    public void updateData() {
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14606, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The parent's teardown runs first; then the view references are dropped and
        // mIsViewCreated is reset to match onCreateView.
        super.onDestroyView();
        mDataPtrSwipeMenuView = null;
        mSwipeMenuListView = null;
        mIsViewCreated = false;
    }

    @Override
    public void onRefreshComplete() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14608, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Null after onDestroyView, and only a refresh that is running is completed.
        if (mDataPtrSwipeMenuView != null && mDataPtrSwipeMenuView.isRefreshing()) {
            mDataPtrSwipeMenuView.onRefreshComplete();
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14599, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The session calls bracket super.onStart so the instrumentation measures the parent's
        // work.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14600, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

}
