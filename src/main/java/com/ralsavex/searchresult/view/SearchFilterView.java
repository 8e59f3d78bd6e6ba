/*
 * Hosts a vertical filter drawer: a RecyclerView of filter groups driven by a DrawerFilterAdapter,
 * plus reset and confirm buttons. The adapter is built during construction, so setManagerProvider,
 * setCallback, setSelectCate and the other setters can reach it at any time after that. Most
 * public methods forward to the CateSelectListener given in setCallback, which must be set before
 * any button is tapped or any forwarding method runs, since it is used without a null check. A
 * submitted flag, raised by onFilterSubmitted and cleared when new group data arrives or
 * resetSubmitted is called, stops repeated confirm taps from submitting again.
 */
package com.ralsavex.searchresult.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerButtonVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerGroupVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.searchpgcatedao.FenroVanInfo;
import com.ralsavex.searchresult.adapter.DrawerFilterAdapter;
import com.ralsavex.searchresult.manager.ManagerProvider;
import com.ralsavex.searchresult.tabfragment.CateSelectListener;

@NBSInstrumented
public final class SearchFilterView extends LinearLayout implements View.OnClickListener{
    /**
     * Hook for the hot-patch library: in each method that calls PatchProxy first, a supported
     * result makes the method return at once and skip its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private DrawerFilterAdapter drawerAdapter;

    private CateSelectListener callback;
    private ManagerProvider mManagerProvider;
    private RecyclerView recyclerView;
    /**
     * True from onFilterSubmitted until setSearchFilterViewVo or resetSubmitted clears it; while
     * true, confirm taps do nothing.
     */
    private boolean filterSubmitted;




    /**
     * Each constructor runs init, so the adapter and click listeners exist before any setter can
     * be called.
     */
    public SearchFilterView(Context context) {
        super(context);
        init(context);
    }

    public SearchFilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchFilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setManagerProvider(ManagerProvider providerManager) {
        if (PatchProxy.proxy(new Object[]{providerManager}, this, changeQuickRedirect, false, 53779, new Class[]{ManagerProvider.class}, Void.TYPE).isSupported) {
            return;
        }
        // The provider is only handed on to the adapter here; this class does not read
        // mManagerProvider anywhere else.
        mManagerProvider = providerManager;
        drawerAdapter.setManagerProvider(mManagerProvider);
    }

    private void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 53780, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Asks to fill the parent; a parent that adds this view with its own layout params
        // replaces these.
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOrientation(VERTICAL);
        // Inflating with this view as root attaches the layout's views as children, so the
        // findViewById calls below search inside it.
        inflate(context, R.layout.lt, this);
        recyclerView = (RecyclerView) findViewById(R.id.cf6);
        TextView confirmView = (TextView) findViewById(R.id.a8t);
        TextView resetView = (TextView) findViewById(R.id.a8q);
        // Both buttons route to onClick, which tells them apart by view id.
        resetView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        initAdapter();
    }

    private void initAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53781, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        drawerAdapter = new DrawerFilterAdapter(getContext(),this);
        recyclerView.setAdapter(drawerAdapter);
        // With a constant list size and auto-measure turned off, the list's size comes from its
        // layout params rather than from its items.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager;
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setCallback(CateSelectListener callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 53782, new Class[]{CateSelectListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.callback = callback;
        drawerAdapter.setCateSelectListener(this.callback);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53783, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Enter is paired with an exit on every return path below, including the early return for
        // a repeated confirm.
        NBSActionInstrumentation.onClickEventEnter(v,this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);

        int id = v.getId();
        switch (id) {
            // 重置
            case R.id.a8q:
                // Reset asks the callback to clear the filter with true, then redraws every row,
                // since any selection may have changed.
                callback.resetFilter(true);
                drawerAdapter.notifyDataSetChanged();
                break;
            // 提交
            case R.id.a8t:
                // 防抖(点击过，并且筛选条件没有变更，就不刷新)
                if (filterSubmitted) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // submit does not raise the flag itself; only onFilterSubmitted does, so taps made
                // before that call still go through.
                callback.submit();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public void setSearchFilterViewVo(@Nullable SearchFilterDrawerGroupVo searchFilterViewVo) {
        if (PatchProxy.proxy(new Object[]{searchFilterViewVo}, this, changeQuickRedirect, false, 53784, new Class[]{SearchFilterDrawerGroupVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // New group data counts as changed filter conditions, so the next confirm tap may submit
        // again.
        filterSubmitted = false;
        drawerAdapter.setGroupData(searchFilterViewVo);
    }

    public void resetSubmitted() {
        // Clears the flag without touching adapter data, letting the next confirm tap submit.
        filterSubmitted = false;
    }

    public boolean isSubmitted() {
        return filterSubmitted;
    }

    public void refreshDrawer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53785, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        drawerAdapter.notifyDataSetChanged();
    }

    public void notifyButtonSelected(SearchFilterDrawerButtonVo buttonVo) {
        if (PatchProxy.proxy(new Object[]{buttonVo}, this, changeQuickRedirect, false, 53786, new Class[]{SearchFilterDrawerButtonVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only forwards the selection to the callback; nothing in this view changes.
        callback.onDrawerButtonSelected(buttonVo);
    }

    public void onFilterSubmitted() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53787, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The flag is raised before the callback runs, so later confirm taps are ignored until new
        // data arrives or resetSubmitted is called.
        filterSubmitted = true;
        callback.onFilterSubmitted();
    }

    public void setSelectCate(FenroVanInfo cateInfo) {
        if (PatchProxy.proxy(new Object[]{cateInfo}, this, changeQuickRedirect, false, 53788, new Class[]{FenroVanInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Goes to the adapter, whereas setDrawerSelectedCate below goes to the callback instead.
        drawerAdapter.setSelectCate(cateInfo);
    }

    public void setDrawerSelectedCate(@Nullable FenroVanInfo fenroVanInfo) {
        if (PatchProxy.proxy(new Object[]{fenroVanInfo}, this, changeQuickRedirect, false, 53789, new Class[]{FenroVanInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The value may be null, as the parameter allows, and is passed on unchanged.
        callback.setSelectedCate(fenroVanInfo);
    }

}
