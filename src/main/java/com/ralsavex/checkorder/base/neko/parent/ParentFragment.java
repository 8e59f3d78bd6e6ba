/*
 * Hosts a list of NekoComponent children and renders each one as a section of a single two-column
 * RecyclerView. Children come from createChildren, receive onCreate and then onViewCreated, and
 * buildItems turns them into sections. buildItems only installs the sections when no type-2 child
 * still reports itself as necessary; otherwise it calls onChildrenPending. Once the fragment is
 * initialized, most fragment lifecycle callbacks are forwarded to every non-null child. A child
 * reports its own changes through onChildDataChanged, which rebuilds only that child's section in
 * the adapter. initChildren must run after onCreateView, because buildItems needs both
 * mRecyclerView and adapter.
 */
package com.ralsavex.checkorder.base.neko.parent;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.check.base.event.EventBusHelper;
import com.ralsavex.checkorder.R;
import com.ralsavex.checkorder.base.neko.component.NekoComponent;
import com.ralsavex.checkorder.base.neko.component.NekoPlaceholder;
import com.ralsavex.checkorder.base.neko.component.NekoSection;
import com.ralsavex.checkorder.base.neko.core.NekoHandler;
import com.ralsavex.util.core.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ParentFragment extends BaseFragment {

    /**
     * Static, so the counter is shared by every instance in the process: the first fragment
     * created gets id 1, the next gets 2, and so on.
     */
    private static long nextId = 1;

    protected RecyclerView mRecyclerView;
    protected NekoAdapter adapter;

    protected boolean initialized;
    protected List<NekoComponent> children;

    /**
     * Stays 0 until onCreate. onChildDataChanged compares incoming ids against it so that changes
     * aimed at another fragment are ignored.
     */
    long fragmentId = 0;
    /**
     * True only after buildItems finishes with no pending child. While false, onChildDataChanged
     * drops every change.
     */
    protected boolean childrenReady;
    private final Map<String, List<NekoHandler>> handlers = new HashMap<>();

    public String getPageKey() {
        return getClass().getName() + "#" + fragmentId;
    }

    /**
     * Creates the list for a key on first use. A handler already in that key's list (by equals) is
     * not added again, but the same handler under two keys gets onDestroy twice.
     */
    public void registerHandler(String pageKey, NekoHandler handler) {
        List<NekoHandler> list = handlers.get(pageKey);
        if (list == null) {
            list = new ArrayList<>();
            handlers.put(pageKey, list);
        }
        if (!list.contains(handler)) {
            list.add(handler);
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * After a reset, the next initChildren asks createChildren for a fresh list.
     */
    public void reset() {
        initialized = false;
        children = null;
    }

    /**
     * Runs only once until reset. An existing non-empty children list is reused. Every child gets
     * onCreate(null) before any child gets onViewCreated. If createChildren returns null or an
     * empty list, initialized stays false, so a later call tries again.
     */
    protected void initChildren() {
        if (!initialized) {
            if (CollectionUtil.lists().isEmpty(children)) {
                children = createChildren();
            }
            if (!CollectionUtil.lists().isEmpty(children)) {
                for (NekoComponent child : children) {
                    if (child != null) {
                        child.onCreate(null);
                    }
                }
                for (NekoComponent child : children) {
                    if (child != null) {
                        child.onViewCreated();
                    }
                }
                buildItems();
                initialized = true;

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentId = nextId++;
        // Only an instance that was already initialized takes this path. It rebuilds its children
        // and passes them the saved state. createChildren must not return null here, because the
        // list is iterated without a check.
        if (initialized) {
            children = createChildren();
            for (NekoComponent child : children) {
                if (child != null) {
                    child.onCreate(savedInstanceState);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mRecyclerView = findRecyclerView(view);
        // A new adapter is made for every view, so sections have to be installed again through
        // buildItems.
        adapter = new NekoAdapter();
        // When the view is recreated for an initialized fragment, children are told their view
        // exists and sections are rebuilt into the new adapter. The first-time setup goes through
        // initChildren instead.
        if (initialized) {
            for (NekoComponent child : children) {
                if (child != null) {
                    child.onViewCreated();
                }
            }
            buildItems();
        }
        return view;
    }

    protected abstract List<NekoComponent> createChildren();

    protected int getLayoutId() {
        return R.layout.check_order_fragment_neko;
    }

    /**
     * The default layout's root is the RecyclerView itself. Subclasses that override getLayoutId
     * with a different layout must override this as well.
     */
    protected RecyclerView findRecyclerView(View rootView) {
        return (RecyclerView) rootView;
    }

    protected void setupRecyclerView(List<NekoSection> sections) {
        adapter.setSections(sections);
        if ((sections != null)) {
            for (NekoSection section : sections) {
                if (section != null) {
                    // Each entry is a pair {viewType, maxRecycled}. Entries that are not exactly
                    // two long, or whose max is 0 or less, are skipped.
                    List<int[]> poolSizes = section.getRecycledPoolSizes();
                    if (!CollectionUtil.lists().isEmpty(poolSizes)) {
                        for (int[] i : poolSizes) {
                            if (i != null && i.length == 2 && i[1]>0) {
                                mRecyclerView.getRecycledViewPool()
                                        .setMaxRecycledViews(i[0], i[1]);
                            }
                        }
                    }
                }
            }
        }
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(null, 2);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Maps the adapter's per-item value onto the two columns as 3 minus that value.
                // For example, a value of 1 gives span 2 (full width) and a value of 2 gives span
                // 1 (half width).
                return 2 - adapter.getSpanSizeAt(position) + 1;
            }
        });
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                if (mRecyclerView != null) {
                    int position = mRecyclerView.getChildAdapterPosition(view);
                    int sectionIndex = NekoAdapter.ViewTypeCodec.decodeSectionIndex(
                            mRecyclerView.getAdapter().getItemViewType(position));
                    NekoSection section = adapter.getSectionAt(sectionIndex);
                    if (section != null) {
                        section.bindItem(adapter.getItemAt(position));
                    }
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                return;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (initialized && children != null) {
            for (NekoComponent child : children) {
                if (child != null) {
                    child.onStart();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (initialized && children != null) {
            for (NekoComponent child : children) {
                if (child != null) {
                    child.onResume();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (initialized && children != null) {
            for (NekoComponent child : children) {
                if (child != null) {
                    child.onPause();
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (initialized && children != null) {
            for (NekoComponent child : children) {
                if (child != null) {
                    child.onStop();
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (initialized && children != null) {
            for (NekoComponent child : children) {
                if (child != null) {
                    child.onHiddenChanged(hidden);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (children != null) {
            for (NekoComponent child : children) {
                if (child != null) {
                    child.onDestroyView();
                }
            }
            // Cleared only when children exist; the attach listener checks for null before using
            // it.
            mRecyclerView = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registered handlers are destroyed before the children. The map is then cleared so that a
        // repeated onDestroy does not call them again.
        for (List<NekoHandler> list : handlers.values()) {
            for (NekoHandler handler : list) {
                handler.onDestroy();
            }
        }
        handlers.clear();
        if (initialized && children != null) {
            for (NekoComponent child : children) {
                if (child != null) {
                    child.onDestroy();
                }
            }
            // EventBus unregistration happens only on the initialized path.
            EventBusHelper.unregister(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (initialized && children != null) {
            for (NekoComponent child : children) {
                if (child != null) {
                    child.onSaveInstanceState(outState);
                }
            }
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (initialized && children != null) {
            for (NekoComponent child : children) {
                if (child != null) {
                    child.onViewStateRestored(savedInstanceState);
                }
            }
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Unlike most callbacks here, low memory and activity results reach the children even
        // before initialization.
        if (children != null) {
            for (NekoComponent child : children) {
                if (child != null) {
                    child.onLowMemory();
                }
            }
        }
    }

    public long getFragmentId() {
        return fragmentId;
    }

    /**
     * Builds one slot per child, in child order, so a section's index matches its child's index. A
     * null child gets a null slot to keep that alignment. Types outside 1 to 3 add no slot, which
     * shifts every later index. For example, children of type 1, null and type 3 give [section,
     * null, placeholder].
     */
    public void buildItems() {
        // Set first and cleared again below if any child turns out to be pending.
        childrenReady = true;
        boolean hasArrhythmicChild = false;
        List<NekoSection> sections = new ArrayList<NekoSection>();
        for (NekoComponent child : children) {
            if (child == null) {
                sections.add(null);
                continue;
            }
            switch (child.getSectionType()) {
                case 1:
                    sections.add(child.createSection());
                    break;
                case 2:
                    // A necessary type-2 child is not ready to render, so the whole build is held
                    // back instead of showing a partial list.
                    if (!child.isNecessary()) {
                        sections.add(child.createSection());
                    } else {
                        hasArrhythmicChild = true;
                    }
                    break;
                case 3:
                    sections.add(new NekoPlaceholder());
                    break;
            }
        }
        // The sections collected so far are dropped and the RecyclerView is not set up.
        // onChildrenPending is the subclass hook for this state.
        if (hasArrhythmicChild) {
            childrenReady = false;
            onChildrenPending();
        } else {
            setupRecyclerView(sections);
        }
    }

    protected void onChildrenPending() {
    }

    public void onChildDataChanged(long fragmentId, NekoComponent fromChild) {
        // The change is ignored while a cancel callback is present, while children are not ready,
        // when the id belongs to another fragment, or when the child is not in the list (found by
        // indexOf, which uses equals).
        if (hasCancelCallback() || !childrenReady) {
            return;
        }
        if (fragmentId == getFragmentId() && fromChild != null) {
            int index = children.indexOf(fromChild);
            if (index >= 0) {
                refreshChild(fromChild, index);
            }
        }
    }

    /**
     * A section from createItem takes priority. Otherwise the same type rules as buildItems apply,
     * and an unknown type leaves the adapter untouched. A child that is still necessary sets
     * childrenReady to false, so further changes are ignored until buildItems runs again. The
     * child's index is used as the section index, which holds only while every child's type is 1
     * to 3.
     */
    private void refreshChild(NekoComponent child, int index) {
        if (child == null || !initialized) {
            return;
        }
        NekoSection section = createItem(child, index, child.getSectionType());
        boolean pending = false;

        if (section == null) {
            switch (child.getSectionType()) {
                case 1:
                    section = child.createSection();
                    break;
                case 2:
                    if (child.isNecessary()) {
                        pending = true;
                    } else {
                        section = child.createSection();
                    }
                    break;
                case 3:
                    section = new NekoPlaceholder();
                    break;
                default:
                    return;
            }
        }

        if (pending) {
            childrenReady = false;
        } else {
            if (adapter != null) {
                adapter.setSection(index, section);
            }
        }
    }

    /**
     * Hook for subclasses to supply a custom section for a child.
     *
     * @return a custom section, or null to use the default one
     */
    protected NekoSection createItem(NekoComponent child, int index, int sectionType) {
        return null;
    }

    /**
     * Returns the field itself, so changes the caller makes to the list affect what the lifecycle
     * callbacks and buildItems iterate.
     */
    public List<NekoComponent> getChildren() {
        return children;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (children != null) {
            for (NekoComponent child : children) {
                if (child != null) {
                    child.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }
}
