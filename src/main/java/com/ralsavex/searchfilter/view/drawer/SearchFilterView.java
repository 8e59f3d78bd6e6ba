/*
 * Shows the filter drawer's content: a vertical RecyclerView list of filter groups fed by
 * DrawerFilterAdapter, plus a submit button and a reset button. Data comes in through
 * setSearchFilterViewVo, which refills the adapter's item list. Submit, reset, refresh and
 * category changes go out to the ISearchFilterDrawer held in drawer. The refreshing flag links the
 * two directions: refreshDrawer sets it, setSearchFilterViewVo clears it, and in between submit
 * and reset clicks are dropped. Each non-constructor method first checks PatchProxy and returns
 * early when the call is reported as supported.
 */
package com.ralsavex.searchfilter.view.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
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
import com.ralsavex.searchfilter.request.SearchFilterSimplePgCate;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerButtonVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerCateButtonVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterViewVo;
import com.ralsavex.searchresult.view.FilterDrawerSelectButton;

import com.dortefen.ralsavex.utils.ErrorReporter;
import shared.common.filter.SearchFilterCate;

import java.util.List;

/**
 * 筛选条件抽屉内容展示View
 */
@NBSInstrumented
public final class SearchFilterView extends LinearLayout implements View.OnClickListener {
    /**
     * Every PatchProxy.proxy call in this class passes this field, together with the arguments and
     * the method's own integer.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public RecyclerView recyclerView;
    public ISearchFilterManager filterManager;
    public DrawerFilterAdapter adapter;
    public ISearchFilterDrawer drawer;
    /**
     * True from refreshDrawer until the next setSearchFilterViewVo; while true, onClick ignores
     * both the submit and reset buttons, so neither acts while new drawer data is pending.
     */
    public boolean refreshing;

    /**
     * All three constructors hand off to init, so the view is set up the same way whether it is
     * built in code or inflated from XML.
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

    /**
     * The adapter and layout manager are built behind a second PatchProxy check, after the layout
     * is inflated and the buttons are wired.
     */
    public final void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 61356, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOrientation(VERTICAL);
        // Inflating with this as the root attaches the layout's views as children of this view,
        // which is why the findViewById calls below find them.
        inflate(context, R.layout.mw, this);

        recyclerView = findViewById(R.id.cvi);
        findViewById(R.id.ad1).setOnClickListener(this);
        findViewById(R.id.acy).setOnClickListener(this);

        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61357, new Class[0], Void.TYPE).isSupported) {
            adapter = new DrawerFilterAdapter(getContext(), this);
            recyclerView.setAdapter(adapter);
            // With fixed size on and auto-measure off, the list does not resize itself to its
            // content; it keeps the size given by the MATCH_PARENT layout.
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            layoutManager.setAutoMeasureEnabled(false);
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    /**
     * The flag is set before the drawer is asked for data and stays set until
     * setSearchFilterViewVo runs, so if no data arrives the submit and reset buttons stay inert;
     * drawer must already be assigned.
     */
    public void refreshDrawer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61363, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        refreshing = true;
        drawer.refreshDrawerData();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 61359, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // This enter call is matched by exactly one onClickEventExit on every path out below,
        // including the two early returns.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Only the submit and reset ids act; any other id goes straight to the exit call.
        switch (v.getId()) {
            case R.id.ad1:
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

    /**
     * Forwards the category to the drawer unchanged, null included; drawer must be assigned.
     */
    public void setDrawerSelectedCate(@Nullable SearchFilterCate pgCate) {
        if (PatchProxy.proxy(new Object[]{pgCate}, this, changeQuickRedirect, false, 61365, new Class[]{SearchFilterCate.class}, Void.TYPE).isSupported) {
            return;
        }
        drawer.setSelectedCate(pgCate);
    }

    /**
     * Stores the manager on this view and on the adapter, then registers the adapter as a listener
     * for filter area changes. The adapter from init must exist, and the manager must be non-null
     * because it is dereferenced.
     */
    public void setSearchFilterManager(ISearchFilterManager filterManager) {
        if (PatchProxy.proxy(new Object[]{filterManager}, this, changeQuickRedirect, false, 61355, new Class[]{ISearchFilterManager.class}, Void.TYPE).isSupported) {
            return;
        }
        this.filterManager = filterManager;
        if (!PatchProxy.proxy(new Object[]{filterManager}, adapter, DrawerFilterAdapter.changeQuickRedirect, false, 61308, new Class[]{ISearchFilterManager.class}, Void.TYPE).isSupported) {
            adapter.filterManager = filterManager;
            // listen for filter area changes
            if (!PatchProxy.proxy(new Object[0], adapter, DrawerFilterAdapter.changeQuickRedirect, false, 61321, new Class[0], Void.TYPE).isSupported) {
                adapter.filterManager.getSearchFilterAreaChangeNotifyManager().addListener(adapter);
            }
        }
    }

    /**
     * Replaces the whole item list. refreshing is cleared before the adapter's PatchProxy check,
     * so the buttons become active again even if the list update is skipped.
     */
    public void setSearchFilterViewVo(@Nullable SearchFilterDrawerGroupVo filterGroupVo) {
        if (PatchProxy.proxy(new Object[]{filterGroupVo}, this, changeQuickRedirect, false, 61360, new Class[]{SearchFilterDrawerGroupVo.class}, Void.TYPE).isSupported) {
            return;
        }
        refreshing = false;
        if (!PatchProxy.proxy(new Object[]{filterGroupVo}, adapter, DrawerFilterAdapter.changeQuickRedirect, false, 61307, new Class[]{SearchFilterDrawerGroupVo.class}, Void.TYPE).isSupported) {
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

    /**
     * Applies a category chosen outside the drawer's own buttons: it updates the group vo and the
     * title row, syncs the button selection, then informs the drawer and reloads the data.
     */
    public void setSelectCate(SearchFilterSimplePgCate simplePgCate) {
        if (PatchProxy.proxy(new Object[]{simplePgCate}, this, changeQuickRedirect, false, 61364, new Class[]{SearchFilterSimplePgCate.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null simplePgCate does nothing. The cate row must already be bound, since
        // cateGroupVo and cateHolder are dereferenced.
        if (!PatchProxy.proxy(new Object[]{simplePgCate}, adapter, DrawerFilterAdapter.changeQuickRedirect, false, 61304, new Class[]{SearchFilterSimplePgCate.class}, Void.TYPE).isSupported && simplePgCate != null) {
            adapter.cateGroupVo.setText(simplePgCate.getName());
            adapter.cateGroupVo.setTextStateSelected();
            adapter.cateGroupVo.setSelectedPgCate(simplePgCate.getPgCate());
            adapter.cateHolder.titleText.setText(simplePgCate.getName());
            adapter.cateHolder.titleText.setSelected(true);
            // select the cate button matching the chosen pgCate, deselect the others
            int childCount = adapter.cateHolder.buttonLayout.getChildCount();
            boolean matched = false;
            // Example: with buttons tagged A, B and C, choosing B selects B, clears A and C and
            // sets matched; choosing D clears all three and leaves matched false. Children that
            // are not FilterDrawerSelectButton, or whose tag is not a cate-button vo, are left as
            // they are.
            for (int index = 0; index < childCount; index++) {
                View childAt = adapter.cateHolder.buttonLayout.getChildAt(index);
                if (childAt instanceof FilterDrawerSelectButton) {
                    FilterDrawerSelectButton button = (FilterDrawerSelectButton) childAt;
                    Object tag = button.getTag();
                    if (tag instanceof SearchFilterDrawerCateButtonVo) {
                        SearchFilterDrawerCateButtonVo buttonVo = (SearchFilterDrawerCateButtonVo) tag;
                        if (adapter.cateGroupVo.getSelectedPgCate().equals(buttonVo.getPgCate())) {
                            button.setSelected(true);
                            buttonVo.setSelected(true);
                            matched = true;
                        } else {
                            button.setSelected(false);
                            buttonVo.setSelected(false);
                        }
                    }
                }
            }
            // no button matched: carry the cate on the fallback button
            if (!matched) {
                SearchFilterDrawerButtonVo fallbackButtonVo = adapter.moreCateButtonVo;
                // Both the fallback vo and its button must be present; otherwise an unmatched
                // category appears only in the title and in the group vo.
                if (fallbackButtonVo != null && adapter.moreCateButton != null) {
                    fallbackButtonVo.setSelected(true);
                    adapter.moreCateButtonVo.setValue(simplePgCate.getQueryKey());
                    adapter.moreCateButtonVo.setCmd(simplePgCate.getCmd());
                }
            }
            // The drawer is told only the name and pgCate, after the button states are settled,
            // and then the adapter reloads the drawer data.
            adapter.filterDrawer.onCateChanged(new SearchFilterCate(simplePgCate.getName(), simplePgCate.getPgCate(), null));
            adapter.refreshDrawerData();
        }
    }
}
