/*
 * Shows a two-pane filter menu: a vertical list of left items, a two-column grid of the children
 * of the chosen left item, and reset and confirm buttons. bindData must run before the menu is
 * used, because it stores the view model and filter manager and loads the left list. It then
 * restores any left item that is already selected into the right grid. Grid contents come from the
 * right adapter's static per-value cache, or are loaded on an IO thread when missing. Public
 * static wrappers expose the private reset, child-clearing and reporting steps to outside callers;
 * reporting hands the last selected child to the filter manager and records a trace event.
 */
package com.ralsavex.searchfilter.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.ralsavex.searchfilter.ISearchFilterChangeListener;
import com.ralsavex.searchfilter.ISearchFilterManager;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemRightVo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemVo;

import com.dortefen.ralsavex.utils.CrashHelper;
import shared.common.filter.SearchFilterCate;
import app.module.filter.menu.ConfirmClickListener;
import app.module.filter.menu.CacheLoadOnSubscribe;
import app.module.filter.menu.CacheLoadSubscriber;
import app.module.filter.menu.LeftItemClickListener;
import app.module.filter.menu.ResetClickListener;
import shared.core.filter.model.FilterMenuItem;
import com.ralsavex.util.display.DisplayUtils;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Function:滤器入口菜单
 */
public class SearchCoreFilterItemViewModelMenu extends LinearLayout {
    /**
     * viewModel and filterManager are set only by bindData and are dereferenced when a selection
     * is reported or reset, so those steps depend on binding having happened first.
     */
    public SearchCoreFilterItemViewModel viewModel;
    public ISearchFilterChangeListener changeListener;
    public ISearchFilterManager filterManager;
    /**
     * This is the same list instance handed to the left adapter, so state changes on its items
     * appear there after notifyDataSetChanged.
     */
    public List<SearchFilterCoreModelItemVo> leftItems;

    public RecyclerView leftRecyclerView;
    public SearchCoreFilterItemViewModelMenuLeftAdapter leftAdapter;

    public RecyclerView rightRecyclerView;
    public SearchCoreFilterItemViewModelMenuRightAdapter rightAdapter;

    public TextView resetView;
    public TextView confirmView;

    /**
     * Pixel gaps are computed once when the class loads and are used only by the right grid's item
     * decoration.
     */
    public static final int horizontalGap = DisplayUtils.getInstance().dp2px(6.0F);
    public static final int verticalGap = DisplayUtils.getInstance().dp2px(12.0F);
    /**
     * Holds the index of the selected left item in leftItems, or -1 when none is selected;
     * bindData and resetMenu keep it in step.
     */
    public int selectedIndex = -1;


    public SearchCoreFilterItemViewModelMenu(Context context) {
        super(context);
        initView(context);
    }

    public SearchCoreFilterItemViewModelMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SearchCoreFilterItemViewModelMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        // Inflating with this as the root attaches the layout's children directly, so the lookups
        // below can find them, and the init steps that follow rely on those views.
        View view = inflate(getContext(), R.layout.ayr, this);
        leftRecyclerView = view.findViewById(R.id.cwa);
        rightRecyclerView = view.findViewById(R.id.cwb);
        resetView = view.findViewById(R.id.e9c);
        confirmView = view.findViewById(R.id.e9d);

        initLeftView();
        initRightView();
        initReset();
    }

    private void initReset() {
        resetView.setOnClickListener(new ResetClickListener(this));
        confirmView.setOnClickListener(new ConfirmClickListener(this));
    }

    private void initLeftView() {
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        leftAdapter = new SearchCoreFilterItemViewModelMenuLeftAdapter();
        // The listener must be set before setAdapter, because each ViewHolder copies it when it is
        // created and never reads it again.
        leftAdapter.itemChangedListener = new LeftItemClickListener(this);
        leftRecyclerView.setAdapter(leftAdapter);
    }

    private void initRightView() {
        rightRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rightRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);
                // Even positions form the left column and get the gap on their right; odd
                // positions form the right column and get it on their left, so neighbours end up
                // 12dp apart. Every cell also gets 12dp above it, so position 2 gets (0, 12dp,
                // 6dp, 0).
                if (pos % 2 == 0) {
                    outRect.set(0, verticalGap, horizontalGap, 0);
                } else {
                    outRect.set(horizontalGap, verticalGap, 0, 0);
                }
            }
        });
        rightAdapter = new SearchCoreFilterItemViewModelMenuRightAdapter();
        rightRecyclerView.setAdapter(rightAdapter);
    }

    public void bindData(SearchCoreFilterItemViewModel viewModel, SearchFilterCoreModelGroupVo vo, ISearchFilterChangeListener listener, ISearchFilterManager filterManager) {
        this.viewModel = viewModel;
        this.changeListener = listener;
        this.filterManager = filterManager;

        // The first left item whose state counts as selected is restored with reset false, so its
        // children keep their existing checks.
        leftItems = vo.getChild();
        leftAdapter.setData(leftItems);
        SearchFilterCoreModelItemVo left = getLeftSelectedItem();
        if (left != null) {
            selectedIndex = leftItems.indexOf(left);
            selectLeftItem(left, false);
        } else {
            selectedIndex = -1;
            // With nothing selected, the grid stays hidden until a left item is picked.
            rightRecyclerView.setVisibility(INVISIBLE);
        }
    }

    private SearchFilterCoreModelItemVo getLeftSelectedItem() {
        for (SearchFilterCoreModelItemVo vo : leftItems) {
            if (vo.isSelected(vo.getState())) {
                return vo;
            }
        }
        return null;
    }

    public final void selectLeftItem(SearchFilterCoreModelItemVo itemVo, boolean reset) {
        // Jumps back to the top so a newly shown child list does not open at the previous scroll
        // offset; the count check skips an empty list.
        if (rightRecyclerView.getAdapter().getItemCount() > 0) {
            rightRecyclerView.scrollToPosition(0);
        }
        rightRecyclerView.setVisibility(VISIBLE);
        SearchCoreFilterItemViewModelMenuRightAdapter adapter = rightAdapter;
        SearchFilterCoreModelItemVo oldItem = adapter.filterVo;
        adapter.filterVo = itemVo;
        // Switching to another left item unchecks the cached children of the previous one
        if (oldItem != null && !oldItem.getValue().equals(adapter.filterVo.getValue())) {
            List<FilterMenuItem> oldList = SearchCoreFilterItemViewModelMenuRightAdapter.cacheByKey.get(oldItem.getValue());
            if (oldList != null) {
                for (FilterMenuItem item : oldList) {
                    item.setSelected(false);
                }
            }
        }
        // cacheByKey is a static map on the right adapter, keyed by the left item's value, so
        // cached child lists persist across menus and rebinds.
        List<FilterMenuItem> list = SearchCoreFilterItemViewModelMenuRightAdapter.cacheByKey.get(adapter.filterVo.getValue());
        if (list == null) {
            // Not cached yet: load in the background and deliver on the main thread
            Observable.create(new CacheLoadOnSubscribe(adapter, itemVo, reset)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CacheLoadSubscriber(adapter));
        } else {
            for (FilterMenuItem item : list) {
                // Each cached child is pointed at the current left item before it is shown.
                item.leftItem = adapter.filterVo;
            }
            adapter.items.clear();
            adapter.items.addAll(list);
            if (reset) {
                // With reset true the first child is checked, so the cached list must hold at
                // least one item.
                adapter.items.get(0).setSelected(true);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public static void resetLeftChildren(SearchCoreFilterItemViewModelMenu menu, SearchFilterCoreModelItemVo itemVo) {
        menu.setLeftAllChildToUnSelected(itemVo);
    }


    private void setLeftAllChildToUnSelected(SearchFilterCoreModelItemVo itemVo) {
        // Clears both the model's selected-children list and the checked flags of the cached
        // children; a missing cache entry is reported rather than thrown.
        itemVo.getSelectedChild().clear();
        List<FilterMenuItem> list = SearchCoreFilterItemViewModelMenuRightAdapter.getCachedList(itemVo.getValue());
        if (list != null) {
            for (FilterMenuItem item : list) {
                item.setSelected(false);
            }
        } else {
            CrashHelper.reportException("Model cacheList is null, value is " + itemVo.getValue(), new IllegalArgumentException());
        }
    }

    public static void resetMenu(SearchCoreFilterItemViewModelMenu menu) {
        menu.resetMenu();
    }

    private void resetMenu() {
        // Hides and empties the right grid and detaches its left item, then sets the selected left
        // item's state to "0" and clears its children before redrawing the left list.
        rightRecyclerView.setVisibility(INVISIBLE);
        rightAdapter.filterVo = null;
        rightAdapter.items.clear();
        rightAdapter.notifyDataSetChanged();
        SearchFilterCoreModelItemVo left = getLeftSelectedItem();
        if (left != null) {
            left.setState("0");
            setLeftAllChildToUnSelected(left);
        }
        selectedIndex = -1;
        leftAdapter.notifyDataSetChanged();
    }

    public static void reportSelection(SearchCoreFilterItemViewModelMenu menu) {
        menu.reportSelection();
    }

    private void reportSelection() {
        // Reports an empty category when no left item is selected or its children were never
        // cached. Otherwise it sets the left item's state to "1" if any cached child is checked,
        // then notifies and traces.
        SearchFilterCoreModelItemVo left = getLeftSelectedItem();
        if (left == null) {
            notifyCateChange(null);
            return;
        }
        List<FilterMenuItem> list = SearchCoreFilterItemViewModelMenuRightAdapter.getCachedList(left.getValue());
        if (list == null) {
            notifyCateChange(null);
            return;
        }
        for (FilterMenuItem item : list) {
            if (item.isSelected()) {
                left.setState("1");
                break;
            }
        }
        notifyCateChange(left);
        traceSelection(left);
    }

    public final void notifyCateChange(@Nullable SearchFilterCoreModelItemVo item) {
        if (item == null) {
            filterManager.onSearchFilterCateChange(SearchFilterCate.empty());
            return;
        }
        List<SearchFilterCoreModelItemRightVo> list = item.getSelectedChild();
        // The loop leaves rightVo at the last element, so only the last selected child is
        // reported: with children [A, B] the category is built from B's name and pgCate, and an
        // empty list gives SearchFilterCate.empty().
        SearchFilterCoreModelItemRightVo rightVo = null;
        for (SearchFilterCoreModelItemRightVo v : list) {
            rightVo = v;
        }
        if (rightVo == null) {
            filterManager.onSearchFilterCateChange(SearchFilterCate.empty());
            return;
        }
        filterManager.onSearchFilterCateChange(new SearchFilterCate(rightVo.getCateName(), rightVo.getPgCate(), null));
    }

    private void traceSelection(SearchFilterCoreModelItemVo item) {
        List<SearchFilterCoreModelItemRightVo> list = item.getSelectedChild();
        StringBuilder sb = new StringBuilder();
        for (SearchFilterCoreModelItemRightVo vo : list) {
            sb.append(vo.getCateName()).append("|");
        }
        // Drops the trailing separator, so names A and B build "A|B|", which becomes "A|B".
        if (sb.length() > 1) {
            sb.deleteCharAt(sb.length() - 1);
        }
        filterManager.trace("pageListing", "coreFilterBarSelected",
                "menuName", viewModel.getMenuName(),
                "selectedName", sb.toString());
    }
}
