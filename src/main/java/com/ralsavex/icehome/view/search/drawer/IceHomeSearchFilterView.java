/*
 * A vertical layout holding a recycler list of filter groups plus reset and submit buttons, which
 * forwards user actions to an IceHomeSearchFilterListener. init inflates the layout and wires the
 * buttons, then setupRecyclerView creates the adapter with this view as its host.
 * setFilterListener must be called before any click arrives, because onClick and the button
 * callbacks call the listener directly. isSubmitted is set when a drawer button submits, and it
 * blocks the submit button until setSearchFilterViewVo or resetSubmitted clears it.
 */
package com.ralsavex.icehome.view.search.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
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
import com.ralsavex.util.util.AppUtils;

@NBSInstrumented
public final class IceHomeSearchFilterView extends LinearLayout implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private RecyclerView recyclerView;
    private IceHomeDrawerFilterAdapter filterAdapter;
    private IceHomeSearchFilterListener listener;
    /**
     * True from a drawer-button submit until new data or resetSubmitted clears it; while true, the
     * submit button does nothing.
     */
    private boolean isSubmitted;

    public IceHomeSearchFilterView(Context context) {
        super(context);
        this.init(context);
    }

    public IceHomeSearchFilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public IceHomeSearchFilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    private void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 30406, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both dimensions are -1, which means MATCH_PARENT, so the view fills its parent.
        setLayoutParams(new LayoutParams(-1, -1));
        setOrientation(LinearLayout.VERTICAL);

        inflate(context, R.layout.lt, this);

        recyclerView = findViewById(R.id.cf6);
        // Top padding equal to the status bar height keeps the first row from drawing under the
        // status bar.
        recyclerView.setPadding(0, AppUtils.device().getStatusBarHeight(), 0, 0);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        TextView filterSubmit = findViewById(R.id.a8t);
        TextView filterReset = findViewById(R.id.a8q);
        filterReset.setOnClickListener(this);
        filterSubmit.setOnClickListener(this);

        setupRecyclerView();
    }

    private void setupRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30407, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The adapter is given this view as its host.
        filterAdapter = new IceHomeDrawerFilterAdapter(getContext(), this);
        recyclerView.setAdapter(filterAdapter);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        // Auto-measure is turned off, which goes together with setHasFixedSize(true) above.
        layoutManager.setAutoMeasureEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setFilterListener(IceHomeSearchFilterListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 30408, new Class[]{IceHomeSearchFilterListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.listener = listener;
        // The same listener is handed to the adapter, so adapter rows report to the fragment
        // directly.
        filterAdapter.setFilterCallback(this.listener);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30409, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int id = v.getId();
        if (id == R.id.a8q) {
            // Reset tells the listener first and then redraws the list so the cleared selection
            // shows.
            listener.onFilterReset(true);
            filterAdapter.notifyDataSetChanged();
        } else if (id == R.id.a8t) {
            // While a submit is pending the click is dropped, and the exit marker is still
            // recorded so enter and exit stay paired.
            if (this.isSubmitted) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            listener.submit();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public void setSearchFilterViewVo(@Nullable SearchFilterDrawerGroupVo searchFilterViewVo) {
        if (PatchProxy.proxy(new Object[]{searchFilterViewVo}, this, changeQuickRedirect, false, 30410, new Class[]{SearchFilterDrawerGroupVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // New data re-enables the submit button before the adapter receives it.
        this.isSubmitted = false;
        this.filterAdapter.setGroupData(searchFilterViewVo);
    }

    public void resetSubmitted() {
        this.isSubmitted = false;
    }

    public boolean isSubmitted() {
        return isSubmitted;
    }

    public void refreshAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30411, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.filterAdapter.notifyDataSetChanged();
    }

    public void onDrawerButtonClick(SearchFilterDrawerButtonVo button) {
        if (PatchProxy.proxy(new Object[]{button}, this, changeQuickRedirect, false, 30412, new Class[]{SearchFilterDrawerButtonVo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.listener.onCateButtonClick(button);
    }

    public void onDrawerButtonSubmit(SearchFilterDrawerButtonVo button) {
        if (PatchProxy.proxy(new Object[]{button}, this, changeQuickRedirect, false, 30413, new Class[]{SearchFilterDrawerButtonVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The flag is set before the listener is called, so the submit button stays blocked while
        // the request runs; the fragment clears it again on failure or error.
        isSubmitted = true;
        this.listener.onDrawerButtonSubmit(button);
    }

    public void setSelectCate(FenroVanInfo checkedCate) {
        if (PatchProxy.proxy(new Object[]{checkedCate}, this, changeQuickRedirect, false, 30414, new Class[]{FenroVanInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The checked category goes to the adapter; the fragment calls this when its category view
        // reports a pick.
        filterAdapter.setSelectCate(checkedCate);
    }

    public void setDrawerSelectedCate(@Nullable FenroVanInfo cateInfo) {
        if (PatchProxy.proxy(new Object[]{cateInfo}, this, changeQuickRedirect, false, 30415, new Class[]{FenroVanInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The category is passed up to the listener, which in the fragment sets it on the category
        // view.
        listener.setSelectedCate(cateInfo);
    }
}
