/*
 * Shows the redesigned filter drawer's content in a ConstraintLayout: a vertical RecyclerView list
 * fed by DrawerFilterAdapterV2, plus a reset button and two buttons that both submit.
 * setSearchFilterViewVo refills the adapter's item list and clears refreshing; while refreshing is
 * true, submit and reset clicks are ignored. setSearchFilterManager hands the manager to the
 * adapter and registers the adapter for filter area changes, so it needs the adapter that init
 * builds. drawer must be assigned before any click reaches onClick. Each non-constructor method
 * returns early when its PatchProxy check reports the call as supported.
 */
package com.ralsavex.searchfilter.view.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.searchfilter.ISearchFilterDrawer;
import com.ralsavex.searchfilter.ISearchFilterManager;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterViewVo;

import com.dortefen.ralsavex.utils.ErrorReporter;

import java.util.List;

/**
 * 改版筛选条件抽屉内容展示View
 *
 */
@NBSInstrumented
public final class SearchFilterViewV2 extends ConstraintLayout implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public RecyclerView recyclerView;
    public ISearchFilterManager filterManager;
    public DrawerFilterAdapterV2 adapter;
    public ISearchFilterDrawer drawer;
    /**
     * Cleared by setSearchFilterViewVo; while true, onClick drops the submit and reset clicks.
     */
    public boolean refreshing;

    /**
     * All three constructors hand off to init, so code-built and XML-inflated instances are set up
     * alike.
     */
    public SearchFilterViewV2(Context context) {
        super(context);
        init(context);
    }

    public SearchFilterViewV2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchFilterViewV2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 61367, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // LayoutParams here resolves to ConstraintLayout's nested class, so MATCH_PARENT fills
        // both directions.
        setLayoutParams(new ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        inflate(context, R.layout.ayf, this);

        recyclerView = findViewById(R.id.cvi);
        // With no item animator, the full notifyDataSetChanged rebinds used in this class redraw
        // rows without change animations.
        recyclerView.setItemAnimator(null);
        findViewById(R.id.ad1).setOnClickListener(this);
        findViewById(R.id.acy).setOnClickListener(this);
        // onClick treats b94 exactly like ad1, so both controls submit.
        findViewById(R.id.b94).setOnClickListener(this);

        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61368, new Class[0], Void.TYPE).isSupported) {
            adapter = new DrawerFilterAdapterV2(getContext(), this);
            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            layoutManager.setAutoMeasureEnabled(false);
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    /**
     * Rebinds every row from the adapter's current items without touching refreshing or the
     * drawer.
     */
    public void refreshAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61372, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 61370, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Every path out below calls onClickEventExit once, matching this enter call.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            case R.id.ad1:
            // ad1 and b94 share one branch and fall through to the same submit.
            case R.id.b94:
                if (refreshing) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                drawer.submit();
                break;
            case R.id.acy:
                if (refreshing) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // After the drawer resets its filter state, the full rebind redraws every row so
                // the shown selections match the reset.
                drawer.resetFilter(true);
                adapter.notifyDataSetChanged();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public void setSearchFilterManager(ISearchFilterManager filterManager) {
        if (PatchProxy.proxy(new Object[]{filterManager}, this, changeQuickRedirect, false, 61366, new Class[]{ISearchFilterManager.class}, Void.TYPE).isSupported) {
            return;
        }
        this.filterManager = filterManager;
        if (!PatchProxy.proxy(new Object[]{filterManager}, adapter, DrawerFilterAdapterV2.changeQuickRedirect, false, 61337, new Class[]{ISearchFilterManager.class}, Void.TYPE).isSupported) {
            adapter.filterManager = filterManager;
            // listen for filter area changes
            if (!PatchProxy.proxy(new Object[0], adapter, DrawerFilterAdapterV2.changeQuickRedirect, false, 61349, new Class[0], Void.TYPE).isSupported) {
                adapter.filterManager.getSearchFilterAreaChangeNotifyManager().addListener(adapter);
            }
        }
    }

    /**
     * Replaces the whole item list. refreshing is cleared before the adapter's PatchProxy check,
     * so clicks work again even if the list update is skipped.
     */
    public void setSearchFilterViewVo(@Nullable SearchFilterDrawerGroupVo filterGroupVo) {
        if (PatchProxy.proxy(new Object[]{filterGroupVo}, this, changeQuickRedirect, false, 61371, new Class[]{SearchFilterDrawerGroupVo.class}, Void.TYPE).isSupported) {
            return;
        }
        refreshing = false;
        if (!PatchProxy.proxy(new Object[]{filterGroupVo}, adapter, DrawerFilterAdapterV2.changeQuickRedirect, false, 61336, new Class[]{SearchFilterDrawerGroupVo.class}, Void.TYPE).isSupported) {
            adapter.items.clear();
            // A null group leaves the list empty; an empty child list is reported through
            // ErrorReporter but is still shown as an empty list.
            if (filterGroupVo != null) {
                List<SearchFilterViewVo> child = filterGroupVo.getChild();
                // getChild must not return null, since isEmpty is called on it without a check.
                if (child.isEmpty()) {
                    ErrorReporter.report("DrawerFilterAdapter", new RuntimeException("drawerFilterInfo child is empty"));
                }
                adapter.items.addAll(child);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
