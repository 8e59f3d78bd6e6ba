/*
 * Builds a page from the NekoChild list returned by buildChildren and forwards lifecycle,
 * activity-result, visibility and back-press calls to those children. It shows their item modules
 * through a NekoAdapter in a two-column grid. A subclass calls createChildren once the view
 * exists, because collectAdapterItems and setupRecyclerView use the adapter and RecyclerView made
 * in onCreateView. collectAdapterItems fills the list only when no necessary child is in state 2,
 * and then sets childrenReady, which refreshChild needs before it replaces one child's module.
 * fragmentId, taken from a static counter in onCreate, lets refreshChild drop updates that carry
 * an earlier instance's id.
 */
package com.ralsavex.check.base.neko.parent;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.lib.log.core.Logger;
import com.ralsavex.check.base.AppResources;
import com.ralsavex.check.base.event.EventBusHelper;
import com.ralsavex.check.base.neko.child.NekoChild;
import com.ralsavex.check.base.neko.child.NekoEmptyItem;
import com.ralsavex.check.base.neko.child.NekoModule;
import com.ralsavex.check.base.page.CheckBaseFragment;
import com.ralsavex.util.core.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * desc  : 子Fragment父类
 */
public abstract class ParentFragment extends CheckBaseFragment {

    /**
     * 子模块集合
     */
    protected List<NekoChild> children;
    /**
     * 自定义的列表Adapter
     */
    protected NekoAdapter adapter;

    /**
     * 需要管理的子模块是否已经创建、初始化完毕
     */
    protected boolean childrenCreated;
    /**
     * 需要管理的子模块是否已经加载完毕、可以刷新UI了
     */
    protected boolean childrenReady;

    protected RecyclerView mRecyclerView;

    /**
     * Kept so that setupRecyclerView can remove the listener it added on an earlier call before it
     * adds a new one.
     */
    private RecyclerView.OnChildAttachStateChangeListener mChildAttachListener;

    /**
     * Shared by all instances: each onCreate takes the current value and then increments it, so
     * the first instance gets 1 and a created fragment never has id 0.
     */
    private static long sFragmentIdCounter = 1;
    /**
     * fragment标识，用于在子模块异步刷新UI时，判断Fragemnt是否仍然有效
     */
    long fragmentId = 0;

    public boolean isChildrenCreated() {
        return childrenCreated;
    }

    /**
     * Ends the children's view stage and drops the list, so the lifecycle forwarding methods skip
     * the children until createChildren builds a new list.
     */
    public void releaseChildren() {
        childrenCreated = false;
        if (children != null) {
            for (NekoChild child : children) {
                child.onDestroyView();
            }
            children = null;
        }
    }

    /**
     * Does nothing once childrenCreated is set; buildChildren is asked for a list only while the
     * current one is empty.
     */
    protected void createChildren() {
        if (!childrenCreated) {
            if (CollectionUtil.getInstance().isEmpty(children)) {
                children = buildChildren();
            }
            // If buildChildren yields nothing, childrenCreated stays false and the next call tries
            // again.
            if (!CollectionUtil.getInstance().isEmpty(children)) {
                // Every child gets onCreate before any child gets onViewCreated.
                for (NekoChild child : children) {
                    child.onCreate(null);
                }

                for (NekoChild child : children) {
                    child.onViewCreated();
                }
                collectAdapterItems();
                childrenCreated = true;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // refreshChild compares the id a caller passes in with this value, so a refresh that
        // carries an older instance's id is ignored.
        fragmentId = sFragmentIdCounter++;

        // True here only if the flag was set earlier on this same instance; the children are then
        // rebuilt and given the saved state, unlike the null Bundle that createChildren passes.
        if (childrenCreated) {
            children = buildChildren();
            for (NekoChild child : children) {
                child.onCreate(savedInstanceState);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reset for each new view so that createChildren runs again and fills the new adapter and
        // RecyclerView.
        childrenCreated = false;
        View rootView = inflater.inflate(getLayoutId(), container, false);
        mRecyclerView = findRecyclerView(rootView);
        adapter = new NekoAdapter();
        if (childrenCreated) {
            for (NekoChild child : children) {
                child.onViewCreated();
            }
            collectAdapterItems();
        }
        return rootView;
    }

    protected int getLayoutId() {
        return AppResources.layout.check_order_fragment_neko;
    }

    /**
     * 用来获取{@link RecyclerView}，默认把根view当作RecyclerView
     *
     * @param rootView fragment根view
     * @return RecyclerView
     */
    protected RecyclerView findRecyclerView(View rootView) {
        // The cast throws ClassCastException when the layout root is not a RecyclerView, so a
        // subclass with a different root layout must override this.
        return (RecyclerView) rootView;
    }

    protected void setupRecyclerView(List<NekoModule> modules) {
        adapter.setModules(modules);
        if (modules != null) {
            for (NekoModule module : modules) {
                if (module == null) {
                    continue;
                }
                // Each pair is {view type, max pooled views}: {5, 10} caps the pool for view type
                // 5 at 10 views. Pairs of another length, or with a count of zero or less, are
                // skipped.
                List<int[]> maxRecycledViewPoolCount = module.getMaxRecycledViews();
                if (CollectionUtil.getInstance().isEmpty(maxRecycledViewPoolCount)) {
                    continue;
                }
                for (int[] pair : maxRecycledViewPoolCount) {
                    if (pair != null && pair.length == 2 && pair[1] > 0) {
                        mRecyclerView.getRecycledViewPool()
                                .setMaxRecycledViews(pair[0], pair[1]);
                    }
                }
            }
        }
        // Two spans per row, and getSpanSize returns 3 minus the item's column count: a column
        // count of 1 gives span 2 (full width), and a count of 2 gives span 1 (half width).
        GridLayoutManager mLayoutManager = new GridLayoutManager(null, 2);
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                return 2 - adapter.getColumnCount(position) + 1;
            }
        });
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(adapter);

        // Each successful collectAdapterItems comes back here, so the old listener is removed
        // first to stop listeners from piling up.
        if (mChildAttachListener != null) {
            mRecyclerView.removeOnChildAttachStateChangeListener(mChildAttachListener);
        }
        mChildAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                if (mRecyclerView != null) {
                    // Maps the attached view's adapter position to its view type, then to a module
                    // type, and passes the module the position counted within that module.
                    int position = mRecyclerView.getChildAdapterPosition(view);
                    int itemViewType = mRecyclerView.getAdapter().getItemViewType(position);
                    int moduleType = NekoAdapter.ViewTypeHelper.getModuleType(itemViewType);
                    NekoModule module = adapter.getModuleByType(moduleType);
                    if (module != null) {
                        module.onItemAttached(adapter.getPositionInModule(position));
                    }
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {

            }
        };
        mRecyclerView.addOnChildAttachStateChangeListener(mChildAttachListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This guard is shared by the start, resume, pause, stop, hidden, destroy and state
        // forwards: until createChildren sets childrenCreated, children get none of those calls.
        if (childrenCreated && children != null) {
            for (NekoChild child : children) {
                child.onStart();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (childrenCreated && children != null) {
            for (NekoChild child : children) {
                child.onResume();
            }

            if (!isHidden()) {
                if (getView() != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                        getView().requestApplyInsets();
                    } else {
                        getView().requestFitSystemWindows();
                    }
                }
                onFragmentVisibleChanged(true);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (childrenCreated && children != null) {
            for (NekoChild child : children) {
                child.onPause();
            }

            if (!isHidden()) {
                onFragmentVisibleChanged(false);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (childrenCreated && children != null) {
            for (NekoChild child : children) {
                child.onStop();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (childrenCreated && children != null) {
            for (NekoChild child : children) {
                child.onHiddenChanged(hidden);
            }

            if (isResumed()) {
                onFragmentVisibleChanged(!hidden);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unlike the guarded forwards, this one gives children onDestroyView whenever a list
        // exists, even if createChildren never completed.
        if (children != null) {
            for (NekoChild child : children) {
                child.onDestroyView();
            }
            mRecyclerView = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (childrenCreated && children != null) {
            for (NekoChild child : children) {
                child.onDestroy();
            }
            EventBusHelper.unregister(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (childrenCreated && children != null) {
            for (NekoChild child : children) {
                child.onSaveInstanceState(outState);
            }
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (childrenCreated && children != null) {
            for (NekoChild child : children) {
                child.onViewStateRestored(savedInstanceState);
            }
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Low-memory and activity-result calls reach the children whenever a list exists, whatever
        // childrenCreated is.
        if (children != null) {
            for (NekoChild child : children) {
                child.onLowMemory();
            }
        }
    }

    /**
     * 子类需要实现，用来构建管理的子模块集合
     *
     * @return children
     */
    protected abstract List<NekoChild> buildChildren();

    /**
     * 获取fragmentId（用来判断UI刷新时Fragment是否已经销毁了）
     *
     * @return fragmentId
     */
    public long getFragmentId() {
        return fragmentId;
    }

    /**
     * 收集所有子模块加载结果，放入Adapter，刷新UI
     */
    public void collectAdapterItems() {
        // Cleared again below if a necessary child is still in state 2. The loop assumes children
        // is non-null.
        childrenReady = true;
        List<NekoModule> modules = new ArrayList<>();
        boolean loading = false;
        for (NekoChild child : children) {
            // A null child still takes a null slot, so later modules keep their child's index;
            // refreshChildAt relies on this when it passes that index to updateModule.
            if (child == null) {
                modules.add(null);
                continue;
            }
            // Example: states 1, 2 (child not necessary) and 3 give [module, module, empty item].
            // If the middle child were necessary, nothing would be shown and onChildrenNotReady
            // would run instead. Other states add nothing.
            switch (child.getState()) {
                case 1:
                    modules.add(child.getItemModule());
                    break;
                case 2:
                    if (child.isNecessary()) {
                        loading = true;
                    } else {
                        modules.add(child.getItemModule());
                    }
                    break;
                case 3:
                    modules.add(new NekoEmptyItem());
                    break;
            }
        }
        if (loading) {
            childrenReady = false;
            onChildrenNotReady();
        } else {
            setupRecyclerView(modules);
        }
    }

    protected void onChildrenNotReady() {

    }

    /**
     * 刷新子模块UI
     *  @param fragmentId 子模块UI刷新的时候判断UI是否销毁了
     * @param child      子模块
     */
    public void refreshChild(long fragmentId, NekoChild child) {
        // Dropped when the host activity is gone, before the list has been shown, or when
        // fragmentId comes from an earlier onCreate; indexOf finds the child by equals.
        if (hasCancelCallback() || !childrenReady || fragmentId != getFragmentId()) return;
        if (child == null) return;
        int childIndex = children.indexOf(child);
        if (childIndex >= 0) {
            refreshChildAt(child, childIndex);
        }
    }

    /**
     * A non-null module from createChildItem is used whatever the state; otherwise the
     * collectAdapterItems rules apply, and an unknown state leaves the row as it is. A necessary
     * child back in state 2 clears childrenReady without touching the adapter, so later
     * refreshChild calls are ignored until collectAdapterItems runs again.
     */
    private void refreshChildAt(NekoChild child, int childIndex) {
        if (child == null || !childrenCreated) {
            return;
        }
        NekoModule module = createChildItem(child, childIndex, child.getState());
        boolean loadings = false;
        if (module == null) {
            switch (child.getState()) {
                case 1:
                    module = child.getItemModule();
                    break;
                case 2:
                    if (child.isNecessary()) {
                        loadings = true;
                    } else {
                        module = child.getItemModule();
                    }
                    break;
                case 3:
                    module = new NekoEmptyItem();
                    break;
                    default: return;
            }
        }

        if (loadings) {
            childrenReady = false;
        } else {
            if (adapter != null) {
                adapter.updateModule(childIndex, module);
            }
        }
    }

    protected NekoModule createChildItem(NekoChild child, int childIndex, int childState) {
        return null;
    }

    public List<NekoChild> getChildren() {
        return children;
    }

    /**
     * 获取{@link RecyclerView}
     *
     * @return RecyclerView
     */
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (children != null) {
            for (NekoChild child : children) {
                child.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onFragmentVisibleChanged(boolean isVisible) {
        Logger.printf("FragmentLifeCycle: %s onFragmentVisibleChanged visible:%b", TAG, isVisible);
        if (children != null) {
            for (NekoChild child : children) {
                child.onParentVisibleChanged(isVisible);
            }
        }
    }

    @Override
    public boolean onBackPressedDispatch() {
        List<NekoChild> children = getChildren();
        if (children != null) {
            for (NekoChild child : children) {
                // Children are asked in list order, and the first one that returns true consumes
                // the press; null entries are skipped.
                if (child != null && child.onBackPressed()) {
                    return true;
                }
            }
        }
        return false;
    }
}
