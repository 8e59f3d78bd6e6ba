/*
 * Hosts a list page built from ChildPage sections: a subclass names the section classes, each is
 * created by reflection and initialized, and as each reports its init status its ChildAdapter is
 * placed into a ParentAdapter shown in a two-column grid RecyclerView. Each instance takes a new
 * page id in onCreate, and completion calls from a child whose parent page id differs are dropped.
 * Scroll and change requests from a child are mapped from the child's inner positions to outer
 * adapter positions through ParentAdapter. Fragment lifecycle events go only to children that have
 * finished init. Most methods first hand the call to PatchProxy and return its result instead when
 * it reports isSupported.
 */
package com.ralsavex.neko.parent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.neko.adapter.FragmentDelegate;
import com.ralsavex.neko.child.ChildAdapter;
import com.ralsavex.neko.child.ChildLoadingAdapter;

import app.util.impl.UtilRegistry;
import child.page.ChildPage;

import app.lib.ui.res.LayoutRes;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public abstract class ParentFragment extends BaseFragment {
    /**
     * Passed to each PatchProxy.proxy call in this class; the anonymous classes below each declare
     * their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Static counter shared by all instances; it starts at 1, so a page id of 0 means onCreate has
     * not yet run.
     */
    private static long sNextPageId = 1;

    public RecyclerView mRecyclerView;
    /**
     * Set once per onCreate from sNextPageId and compared with each child's parent page id in
     * initializeChildrenFinish.
     */
    public long mCurrentPageId = 0;

    /**
     * Created in initRecyclerView, so it stays null until onCreateView runs; methods that use it
     * check for null.
     */
    public ParentAdapter mAdapter;
    /**
     * Null until initializeChildren runs, then replaced as a whole on each call.
     */
    private List<ChildPage> mChildren;

    /**
     * Set when a necessary child fails; while true, initializeChildrenFinish ignores every child
     * until initializeChildren clears it.
     */
    private boolean mItemInitFinish;
    /**
     * 配置RecyclerView
     */
    public void initRecyclerView() {
        // When PatchProxy reports the call as supported, the body below is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78002, new Class[0], void.class).isSupported) {
            return;
        }
        // A new ParentAdapter is made on each call, so any child adapters set on an earlier one
        // are not carried over.
        mAdapter = new ParentAdapter();
        // The grid has two spans per row, and getSpanSize below decides how many an item takes.
        GridLayoutManager layoutManager = new GridLayoutManager(null, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public int getSpanSize(int position) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(position)}, this,
                        changeQuickRedirect, false, 78025, new Class[]{int.class}, int.class);
                if (result.isSupported) {
                    return (Integer) result.result;
                }
                // Turns the adapter's column count into spans: a column size of 1 gives 2 - 1 + 1
                // = 2 spans (full width), a column size of 2 gives 1 span (half width).
                return 2 - mAdapter.getColumnSize(position) + 1;
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onChildViewAttachedToWindow(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 78026,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                // Maps the attached view back to its outer position, decodes the outer view type
                // to find which child adapter owns it, and tells that adapter the item's inner
                // position.
                int position = mRecyclerView.getChildAdapterPosition(view);
                int viewType = ParentAdapter.ViewTypeDecoder.decode(mRecyclerView.getAdapter().getItemViewType(position));
                ChildAdapter adapter = mAdapter.getChildAdapter(viewType);
                if (adapter != null) {
                    adapter.onItemAttach(mAdapter.getInnerPosition(position));
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 78027,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                // Mirrors the attach path so each child adapter sees the detach of the same inner
                // position it saw attach.
                int position = mRecyclerView.getChildAdapterPosition(view);
                int viewType = ParentAdapter.ViewTypeDecoder.decode(mRecyclerView.getAdapter().getItemViewType(position));
                ChildAdapter adapter = mAdapter.getChildAdapter(viewType);
                if (adapter != null) {
                    adapter.onItemDetach(mAdapter.getInnerPosition(position));
                }
            }
        });
    }

    /**
     * 获取RecyclerView
     */
    public RecyclerView findRecyclerView(View view) {
        // The inflated layout root must itself be a RecyclerView, or this cast throws; subclasses
        // with a different layout override this.
        RecyclerView rv = (RecyclerView) view;
        return rv;
    }

    /**
     * 初始化Adapter预缓存策略
     */
    private void configureChildView(ChildAdapter adapter) {
        if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 78007,
                new Class[]{ChildAdapter.class}, void.class).isSupported) {
            return;
        }
        // Each cache entry is read as a pair of the child's own view type and a maximum count;
        // entries that are null, not two long, or have a count of zero or less are skipped.
        if (adapter != null && mAdapter != null) {
            List<int[]> caches = adapter.getMaxRecyclerCache();
            if (!UtilRegistry.getCollectionUtil().isEmpty(caches)) {
                for (int[] cache : caches) {
                    if (cache != null && cache.length == 2 && cache[1] > 0) {
                        // The child view type is translated to the outer type through mAdapter, so
                        // an entry of {3, 5} caps the shared pool at 5 views of the outer type
                        // that child type 3 maps to.
                        mRecyclerView.getRecycledViewPool().setMaxRecycledViews(mAdapter.getItemViewType(adapter, cache[0]), cache[1]);
                    }
                }
            }
        }
    }

    /**
     * Never reset, so ids stay distinct across repeated initializeChildren calls: two classes give
     * ids 0 and 1 the first time and 2 and 3 the next.
     */
    private int nextChildFragmentId = 0;

    /**
     * 产生子Fragment
     */
    private List<ChildPage> generateChildren(Object... initArgs) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{initArgs}, this, changeQuickRedirect, false, 78003,
                new Class[]{Object[].class}, List.class);
        if (result.isSupported) {
            return (List<ChildPage>) result.result;
        }
        // Each class needs a public no-argument constructor; a class that fails to construct has
        // its exception printed and is left out, as is any object that is not a ChildPage.
        List<ChildPage> pages = new ArrayList<>();
        List<Class> childrenClassList = generateChildrenClass();
        for (Class childClass : childrenClassList) {
            Object object = null;
            try {
                Constructor constructor = childClass.getConstructor();
                object = constructor.newInstance();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (java.lang.InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            if (object instanceof ChildPage) {
                ChildPage page = (ChildPage) object;
                // The child gets this parent, its new fragment id and the caller's arguments
                // before it is added, so the returned list keeps the order of
                // generateChildrenClass.
                page.initArguments(ParentFragment.this, nextChildFragmentId++, initArgs);
                pages.add(page);
            }
        }
        return pages;
    }

    /**
     * 子类需要覆盖这个方法去告知需要显示的内容
     */
    @NonNull
    public abstract List<Class> generateChildrenClass();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 78000,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        // The page id is taken after the superclass onCreate, giving each creation of this
        // fragment a new id.
        super.onCreate(savedInstanceState);
        generatePageId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this,
                changeQuickRedirect, false, 78001,
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // The RecyclerView must be found before initRecyclerView, which sets its layout manager
        // and adapter.
        View view = inflater.inflate(getLayoutId(), container, false);
        mRecyclerView = findRecyclerView(view);
        initRecyclerView();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    /**
     * 初始化一些参数
     */
    public void initializeChildren(Object... initArgs) {
        if (PatchProxy.proxy(new Object[]{initArgs}, this, changeQuickRedirect, false, 78004,
                new Class[]{Object[].class}, void.class).isSupported) {
            return;
        }
        // Clears the interrupt flag so completion calls for the new set of children are handled
        // again.
        mItemInitFinish = false;
        mChildren = generateChildren(initArgs);
        if (mAdapter != null) {
            // Old child adapters are cleared even when the new list turns out empty.
            mAdapter.resetChildAdapter();
        }
        if (UtilRegistry.getCollectionUtil().isEmpty(mChildren)) {
            return;
        }
        // Every child gets onCreate before any child gets onCreateView.
        for (ChildPage page : mChildren){
            page.onCreate(null);
        }
        for (ChildPage page : mChildren) {
            page.onCreateView();
        }
    }

    public void updateChildren(Object... initArgs) {
        if (PatchProxy.proxy(new Object[]{initArgs}, this, changeQuickRedirect, false, 78006,
                new Class[]{Object[].class}, void.class).isSupported) {
            return;
        }
        // Does nothing before initializeChildren has produced children; otherwise each child gets
        // the new arguments in list order.
        if (UtilRegistry.getCollectionUtil().isEmpty(mChildren)) {
            return;
        }
        for (ChildPage page : mChildren) {
            page.refreshArguments(initArgs);
        }
    }

    private int getChildIndex(ChildPage pageKey) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{pageKey}, this, changeQuickRedirect, false, 78022,
                new Class[]{ChildPage.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Matches by identity, not equals; returns -1 when the child is absent or mChildren is
        // still null.
        for (int i = 0; mChildren != null && i < mChildren.size(); i += 1) {
            if (pageKey == mChildren.get(i)) {
                return i;
            }
        }
        return -1;
    }

    public void initializeChildrenFinish(@NonNull ChildPage child) {
        if (PatchProxy.proxy(new Object[]{child}, this, changeQuickRedirect, false, 78005,
                new Class[]{ChildPage.class}, void.class).isSupported) {
            return;
        }
        // Ignored once callbacks are cancelled or a necessary child has already interrupted the
        // page.
        if (hasCancelCallback() || mItemInitFinish) {
            return;
        }
        // Drops completion from a child created for a different page id than this fragment's
        // current one.
        if (getPageId() != child.getParentPageId()) {
            return;
        }
        int childIndex = getChildIndex(child);
        ChildAdapter adapter = null;
        boolean interrupt = false;
        // Status 1 uses the child's adapter, status 2 uses it only when the child is not necessary
        // and otherwise interrupts, status 3 shows a ChildLoadingAdapter, and any other status
        // changes nothing.
        switch (child.getInitStatus()) {
            case 1:
                adapter = child.getAdapter();
                break;
            case 2:
                // 必需的子项初始化失败时中断整个页面
                if (child.isChildNecessary()) {
                    interrupt = true;
                } else {
                    adapter = child.getAdapter();
                }
                break;
            case 3:
                adapter = new ChildLoadingAdapter();
                break;
            default:
                return;
        }

        if (adapter != null) {
            // Tags the adapter with the child's fragment id so it can be told apart from other
            // children's adapters.
            adapter.setAdapterId(child.getFragmentId());
        }

        // On interrupt no adapter is set; the subclass decides what to show through
        // onNecessaryChildInitFail.
        if (interrupt) {
            mItemInitFinish = true;
            onNecessaryChildInitFail(child);
        } else if (mAdapter != null) {
            // Uses the child's index in mChildren as its slot in ParentAdapter; the pool limits
            // are applied only after the adapter is in place.
            mAdapter.setChildAdapter(childIndex, adapter);
            configureChildView(adapter);
        }
    }

    public boolean isChildrenInitFinish() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78008,
                new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Null entries are skipped, so an empty list counts as finished while a list never created
        // does not.
        if (mChildren == null) {
            return false;
        }
        for (ChildPage page : mChildren) {
            if (page != null && !page.isInitFinish()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 生成页面id
     */
    private void generatePageId() {
        mCurrentPageId = sNextPageId++;
    }

    @NonNull
    public List<ChildPage> getChildFragments() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78024,
                new Class[0], List.class);
        if (result.isSupported) {
            return (List<ChildPage>) result.result;
        }
        // Returns a new empty list before init, so changes to it are not kept; after init the live
        // list is returned.
        if (mChildren == null) {
            return new ArrayList<>();
        }
        return mChildren;
    }

    public long getPageId() {
        return mCurrentPageId;
    }

    public int getLayoutId() {
        return LayoutRes.fragment_neko;
    }

    @Nullable
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public abstract void onNecessaryChildInitFail(@NonNull ChildPage child);

    @Nullable
    public List<ChildPage> getChildren() {
        return mChildren;
    }

    private int getOuterPosition(int childIndex, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(childIndex), Integer.valueOf(position)},
                this, changeQuickRedirect, false, 78023, new Class[]{int.class, int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A childIndex of -1 from getChildIndex or a missing adapter gives -1, which callers treat
        // as nothing to do.
        if (childIndex >= 0 && mAdapter != null) {
            return mAdapter.getOuterPosition(childIndex, position);
        }
        return -1;
    }

    public void scrollToPosition(ChildPage child, int innerPosition, boolean smooth) {
        if (PatchProxy.proxy(new Object[]{child, Integer.valueOf(innerPosition), Byte.valueOf(smooth ? (byte) 1 : (byte) 0)},
                this, changeQuickRedirect, false, 78019,
                new Class[]{ChildPage.class, int.class, boolean.class}, void.class).isSupported) {
            return;
        }
        int outPosition = getOuterPosition(getChildIndex(child), innerPosition);
        if (outPosition < 0 || mRecyclerView == null) {
            return;
        }
        // If the target view is on screen, scrolls by its top minus the top padding so it lines up
        // with the padded top: a top of 340 with padding 20 scrolls by 320.
        boolean isFound = false;
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View view = mRecyclerView.getChildAt(i);
            if (mRecyclerView.getChildAdapterPosition(view) == outPosition) {
                isFound = true;
                int diff = view.getTop() - mRecyclerView.getPaddingTop();
                if (smooth) {
                    mRecyclerView.smoothScrollBy(0, diff);
                } else {
                    mRecyclerView.scrollBy(0, diff);
                }
                break;
            }
        }
        // When the target view is not laid out, falls back to RecyclerView's own position scroll.
        if (!isFound) {
            if (smooth) {
                mRecyclerView.smoothScrollToPosition(outPosition);
            } else {
                mRecyclerView.scrollToPosition(outPosition);
            }
        }
    }

    public void onChildChanged(ChildPage child, int innerPosition, @Nullable Object payload) {
        if (PatchProxy.proxy(new Object[]{child, Integer.valueOf(innerPosition), payload}, this, changeQuickRedirect,
                false, 78020, new Class[]{ChildPage.class, int.class, Object.class}, void.class).isSupported) {
            return;
        }
        // Only the one outer item is redrawn, with the payload passed on; an unknown child or
        // missing adapter does nothing.
        int outPosition = getOuterPosition(getChildIndex(child), innerPosition);
        if (outPosition >= 0) {
            if (mAdapter != null) {
                mAdapter.notifyItemChanged(outPosition, payload);
            }
        }
    }

    public void onChildChanged(ChildPage child) {
        if (PatchProxy.proxy(new Object[]{child}, this, changeQuickRedirect, false, 78021,
                new Class[]{ChildPage.class}, void.class).isSupported) {
            return;
        }
        // The child argument is not used; the whole list is redrawn.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The id of the current page load, which a FragmentDelegate module copies in initArguments.
     */
    public long getRequestId() {
        // Returns the same value as getPageId.
        return mCurrentPageId;
    }

    /**
     * A FragmentDelegate module is not one of this parent's ChildPage children and has no
     * position here, so its load or change redraws the whole list.
     */
    public void onModuleLoaded(FragmentDelegate module) {
        onModuleDataChanged(module);
    }

    /**
     * The position and extra are not used; the change falls through to a full redraw.
     */
    public void onModuleItemChanged(FragmentDelegate module, int position, @Nullable Object extra) {
        onModuleDataChanged(module);
    }

    public void onModuleDataChanged(FragmentDelegate module) {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78010, new Class[0], void.class).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // Each lifecycle method below calls the superclass first, then forwards the event only to
        // children whose isInitFinish is true, in list order.
        if (mChildren != null) {
            for (ChildPage page : mChildren) {
                if (page.isInitFinish()) {
                    page.onResume();
                }
            }
        }
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78009, new Class[0], void.class).isSupported) {
            return;
        }
        // Same forwarding as onResume, inside the NBS start session.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        if (mChildren != null) {
            for (ChildPage page : mChildren) {
                if (page.isInitFinish()) {
                    page.onStart();
                }
            }
        }
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78011, new Class[0], void.class).isSupported) {
            return;
        }
        // From here on the forwarding runs without NBS session calls, still after the superclass
        // call and only to children that finished init.
        super.onPause();
        if (mChildren != null) {
            for (ChildPage page : mChildren) {
                if (page.isInitFinish()) {
                    page.onPause();
                }
            }
        }
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78012, new Class[0], void.class).isSupported) {
            return;
        }
        super.onStop();
        if (mChildren != null) {
            for (ChildPage page : mChildren) {
                if (page.isInitFinish()) {
                    page.onStop();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78014, new Class[0], void.class).isSupported) {
            return;
        }
        super.onDestroyView();
        if (mChildren != null) {
            for (ChildPage page : mChildren) {
                if (page.isInitFinish()) {
                    page.onDestroyView();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78015, new Class[0], void.class).isSupported) {
            return;
        }
        super.onDestroy();
        if (mChildren != null) {
            for (ChildPage page : mChildren) {
                if (page.isInitFinish()) {
                    page.onDestroy();
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                78013, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // The hidden flag is passed to each finished child unchanged.
        super.onHiddenChanged(hidden);
        if (mChildren != null) {
            for (ChildPage page : mChildren) {
                if (page.isInitFinish()) {
                    page.onHiddenChanged(hidden);
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 78016,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        // All finished children write into the same outState bundle after the superclass has
        // written its own state.
        super.onSaveInstanceState(outState);
        if (mChildren != null) {
            for (ChildPage page : mChildren) {
                if (page.isInitFinish()) {
                    page.onSaveInstanceState(outState);
                }
            }
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 78017,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onViewStateRestored(savedInstanceState);
        if (mChildren != null) {
            for (ChildPage page : mChildren) {
                if (page.isInitFinish()) {
                    page.onViewStateRestored(savedInstanceState);
                }
            }
        }
    }

    @Override
    public void onLowMemory() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78018, new Class[0], void.class).isSupported) {
            return;
        }
        super.onLowMemory();
        if (mChildren != null) {
            for (ChildPage page : mChildren) {
                if (page.isInitFinish()) {
                    page.onLowMemory();
                }
            }
        }
    }
}
