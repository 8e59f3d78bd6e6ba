/*
 * Drop-down panel of the core filter bar, made of a list of first-level items on the left, a
 * two-column grid of their child entries on the right, and reset and confirm buttons below. bind
 * stores the owner, the listeners and the model's children, then either shows the right-hand list
 * for the already-selected left item or selects the first one. Right-hand entries are cached per
 * left item value in rightAdapter.listCache and loaded off the main thread when absent. Their
 * selected flags, selectedIndex and each left item's state make up the selection that resetAll and
 * confirmSelection change. Confirm reports the chosen category to the filter manager and logs a
 * trace event.
 */
package com.ralsavex.searchfilter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.searchfilter.ISearchFilterChangeListener;
import com.ralsavex.searchfilter.ISearchFilterManager;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemRightVo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemVo;

import com.dortefen.ralsavex.utils.ErrorReporter;
import shared.common.filter.SearchFilterCate;
import app.module.search.view.LeftItemChangeListener;
import app.module.search.view.ResetClickListener;
import app.module.search.view.ConfirmClickListener;
import app.module.search.view.RightItemsLoader;
import app.module.search.view.RightItemsSubscriber;
import shared.core.filter.model.FilterMenuItem;
import app.module.filter.model.RightItemUtils;
import com.ralsavex.util.common.AppUtils;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <pre>
 * 核心筛选条V2的下拉菜单
 * 分左右两列，左列为一级类目，右列为点击一级类目后展示的内容。
 * 右列为两列的网格
 * </pre>
 *
 */
public class SearchCoreFilterItemViewModelMenuV2 extends LinearLayout {

    /**
     * These pixel values are fixed once, when the class loads, and ItemHorizontalPaddingDecoration
     * reads them for the grid gaps.
     */
    public static final int sideSpacing = AppUtils.dimension().dp2px(6.0F);
    public static final int topSpacing = AppUtils.dimension().dp2px(12.0F);
    /**
     * Static hook consulted by the PatchProxy.proxy calls in this class; when a call reports
     * isSupported, the method returns at once without running its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public RecyclerView leftRecyclerView;
    public RecyclerView rightRecyclerView;

    public TextView confirmButton;
    /**
     * Grid with 2 spans, in which ItemDecorationSpanSizeLookup makes view type 1 span both
     * columns.
     */
    public GridLayoutManager rightLayoutManager;

    /**
     * Set from the model in bind. getLeftSelectedItem and clearLeftSelection iterate it, so bind
     * must run before them.
     */
    public List<SearchFilterCoreModelItemVo> leftItems;
    public ISearchFilterChangeListener changeListener;
    public ISearchFilterManager filterManager;
    public SearchCoreFilterItemViewModelMenuLeftAdapter leftAdapter;
    public SearchCoreFilterItemViewModelMenuRightAdapterV2 rightAdapter;

    /**
     * The item view that bound this panel; traceConfirm reads its filterVo and menu name.
     */
    public SearchCoreFilterItemViewModelV2 owner;
    /**
     * Index into leftItems of the current first-level selection, or -1 when there is none.
     */
    public int selectedIndex = -1;

    public TextView resetButton;

    public SearchCoreFilterItemViewModelMenuV2(Context context) {
        super(context);
        initViews(context);
    }

    public SearchCoreFilterItemViewModelMenuV2(Context context,
                                               AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public SearchCoreFilterItemViewModelMenuV2(Context context,
                                               @Nullable AttributeSet attrs,
                                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Called from each constructor. The layout is inflated with this view as root, so it is
     * attached here and menuContent is this view. The four findViewById lookups must come before
     * the init methods, which dereference those fields.
     */
    public final void initViews(Context context) {
        if(PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 60891, new Class[]{Context.class}, void.class).isSupported) {
            return;
        }
        // 竖排， 菜单区和 操作栏区
        setOrientation(VERTICAL);

        // 菜单区布局
        View menuContent = inflate(getContext(), R.layout.search_core_filter_menu_v2, this);

        leftRecyclerView = menuContent.findViewById(R.id.left_recycler_view);
        rightRecyclerView = menuContent.findViewById(R.id.right_recycler_view);
        resetButton = menuContent.findViewById(R.id.reset_button);
        confirmButton = menuContent.findViewById(R.id.confirm_button);

        initLeftViews();
        initRightViews();
        initOperationView();
    }

    /**
     * 左侧区域的一级类目
     */
    private void initLeftViews() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 60894, new Class[]{}, void.class).isSupported) {
            return;
        }
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter's item change callback is a LeftItemChangeListener that holds this panel.
        leftAdapter = new SearchCoreFilterItemViewModelMenuLeftAdapter();
        leftAdapter.itemChangedListener = new LeftItemChangeListener(this);
        leftRecyclerView.setAdapter(leftAdapter);
    }

    /**
     * 右侧区域，两列的网格
     */
    private void initRightViews() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 60893, new Class[]{}, void.class).isSupported) {
            return;
        }
        rightLayoutManager = new GridLayoutManager(getContext(), 2);
        rightRecyclerView.setLayoutManager(rightLayoutManager);

        ItemHorizontalPaddingDecoration paddingDecoration = new ItemHorizontalPaddingDecoration();
        // Offsets come from each child's span index and span size, so the decoration depends on
        // the span lookup set below.
        rightRecyclerView.addItemDecoration(paddingDecoration);

        rightAdapter = new SearchCoreFilterItemViewModelMenuRightAdapterV2();
        // The span lookup is installed after the adapter exists, and it reads
        // menuView.rightAdapter at layout time.
        rightRecyclerView.setAdapter(rightAdapter);

        // 根据rightAdapter的item类型来调整每个item的span
        rightLayoutManager.setSpanSizeLookup(new ItemDecorationSpanSizeLookup(this));
    }

    /**
     * 操作区域
     */
    private void initOperationView() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 60899, new Class[]{}, void.class).isSupported) {
            return;
        }

        // 点击重置，之前选择的内部类目，全置为未选中，包括一级类目和二级类目
        resetButton.setOnClickListener(new ResetClickListener(this));
        // Both buttons get listener objects that hold this panel, so their handlers work on this
        // instance.
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
    }

    /**
     * Can run again on the same panel, as bindMenu does. Each call replaces the owner, the
     * listeners and leftItems, and recomputes selectedIndex.
     */
    public void bind(SearchCoreFilterItemViewModelV2 searchCategoryParentCoreViewItemModel
            ,
                     SearchFilterCoreModelGroupVo model,
                     ISearchFilterChangeListener changeListener,
                     ISearchFilterManager filterManager
    ) {
        if(PatchProxy.proxy(new Object[]{searchCategoryParentCoreViewItemModel, model, changeListener, filterManager}, this, changeQuickRedirect, false, 60897, new Class[]{SearchCoreFilterItemViewModelV2.class, SearchFilterCoreModelGroupVo.class, ISearchFilterChangeListener.class, ISearchFilterManager.class}, void.class).isSupported) {
            return;
        }
        this.owner = searchCategoryParentCoreViewItemModel;
        this.changeListener = changeListener;
        this.filterManager = filterManager;

        // leftItems must be assigned before getLeftSelectedItem runs, because it loops over this
        // list.
        this.leftItems = model.getChild();
        leftAdapter.setData(leftItems);

        // 左侧的选中项
        SearchFilterCoreModelItemVo leftSelectedItem = getLeftSelectedItem();
        if (leftSelectedItem != null) {
            // indexOf returns the first equal element; for example, a selected third child gives
            // 2.
            selectedIndex = leftItems.indexOf(leftSelectedItem);
            // An existing selection keeps its right-hand choices, because showDefault is false and
            // no entry is preselected.
            showRightItems(leftSelectedItem, false);
        } else {
            // With nothing selected, selectedIndex is cleared first. clearLeftSelection then skips
            // resetting an old item and goes straight to selecting index 0.
            selectedIndex = -1;
            clearLeftSelection();
        }
    }

    /**
     * 获取当前选中的一级类目
     *
     * @return SearchFilterCoreModelItemVo
     */
    private SearchFilterCoreModelItemVo getLeftSelectedItem() {
        // Returns the first left item whose isSelected(getState()) is true, or null when none is.
        // Any later selected items are ignored.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 60892, new Class[]{}, SearchFilterCoreModelItemVo.class);
        if(result.isSupported) {
            return (SearchFilterCoreModelItemVo) result.result;
        }
        for (SearchFilterCoreModelItemVo model : leftItems) {
            if (model.isSelected(model.getState())) {
                return model;
            }
        }
        return null;
    }

    /**
     * 取消之前选中的一级类目，默认选中第一个一级类目
     *
     */
    private void clearLeftSelection() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 60898, new Class[]{}, void.class).isSupported) {
            return;
        }
        // Undoes a previous selection: that item's state becomes "0", and its child selections are
        // cleared through the cached right-hand list.
        if (selectedIndex != -1) {
            SearchFilterCoreModelItemVo lastSelectedItem = leftItems.get(selectedIndex);
            lastSelectedItem.setState("0");
            setLeftAllChildToUnSelected(lastSelectedItem);
        }
        // When leftItems is empty, nothing gets selected and selectedIndex keeps its earlier
        // value.
        if (ListUtils.isEmpty(leftItems)) {
            return;
        }
        this.selectedIndex = 0;
        SearchFilterCoreModelItemVo newSelectedItem = leftItems.get(0);
        // The first item becomes current through reverseState. Its right-hand list is then shown
        // without preselecting an entry, and the left list is redrawn.
        newSelectedItem.reverseState();
        showRightItems(newSelectedItem, false);
        leftAdapter.notifyDataSetChanged();
    }

    /**
     * 展示一级类目对应的右侧列表
     *
     * @param newSelectedItem 选中的一级类目
     * @param showDefault     是否默认选中右侧第一项
     */
    public final void showRightItems(SearchFilterCoreModelItemVo newSelectedItem, boolean showDefault) {
        // The right adapter's update steps also run here, each behind that adapter's patch hook. A
        // supported hook at the first of them ends the whole call, while the later hooks skip only
        // their own step.
        if(PatchProxy.proxy(new Object[]{newSelectedItem, new Byte(showDefault ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 60896, new Class[]{SearchFilterCoreModelItemVo.class, boolean.class}, void.class).isSupported) {
            return;
        }
        // Scrolls the grid back to its first row before its content is replaced, unless the grid
        // is empty.
        if (rightRecyclerView.getAdapter().getItemCount() > 0) {
            rightRecyclerView.scrollToPosition(0);
        }
        // Undoes the INVISIBLE state set by resetAll.
        rightRecyclerView.setVisibility(View.VISIBLE);
        if(PatchProxy.proxy(new Object[]{newSelectedItem, new Byte(showDefault ? (byte) 1 : (byte) 0)}, rightAdapter, SearchCoreFilterItemViewModelMenuRightAdapterV2.changeQuickRedirect, false, 60852, new Class[]{SearchFilterCoreModelItemVo.class, boolean.class}, void.class).isSupported) {
            return;
        }
        // filterVo is swapped first, so the cache lookups below use the new left item.
        SearchFilterCoreModelItemVo lastLeftItem = rightAdapter.filterVo;
        rightAdapter.filterVo = newSelectedItem;
        // 切换了一级类目时，把之前一级类目下的选中状态还原
        if (!PatchProxy.proxy(new Object[]{lastLeftItem}, rightAdapter, SearchCoreFilterItemViewModelMenuRightAdapterV2.changeQuickRedirect, false, 60854, new Class[]{SearchFilterCoreModelItemVo.class}, void.class).isSupported
                && lastLeftItem != null && !lastLeftItem.getValue().equals(rightAdapter.filterVo.getValue())) {
            // Only a real change of left item, compared by getValue, unselects the previous item's
            // cached entries. Picking the same item again keeps its choices.
            List<FilterMenuItem> lastModels = rightAdapter.listCache.get(lastLeftItem.getValue());
            if (lastModels != null) {
                for (FilterMenuItem lastModel : lastModels) {
                    lastModel.setSelected(false);
                }
            }
        }
        // The cache is keyed by the left item's value.
        List<FilterMenuItem> cachedModels = rightAdapter.listCache.get(rightAdapter.filterVo.getValue());
        if (cachedModels == null) {
            // 没有缓存时异步加载右侧数据
            if(!PatchProxy.proxy(new Object[]{newSelectedItem, new Byte(showDefault ? (byte) 1 : (byte) 0)}, rightAdapter, SearchCoreFilterItemViewModelMenuRightAdapterV2.changeQuickRedirect, false, 60856, new Class[]{SearchFilterCoreModelItemVo.class, boolean.class}, void.class).isSupported) {
                // On a cache miss the loader runs on the io scheduler and the subscriber receives
                // on the main thread. This call returns before the data arrives, so nothing below
                // runs for it.
                Observable.create(new RightItemsLoader(rightAdapter, newSelectedItem, showDefault)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RightItemsSubscriber(rightAdapter));
            }
            return;
        }
        // Each cached entry is pointed back at the current left item.
        if(!PatchProxy.proxy(new Object[]{cachedModels}, rightAdapter, SearchCoreFilterItemViewModelMenuRightAdapterV2.changeQuickRedirect, false, 60853, new Class[]{List.class}, void.class).isSupported) {
            for (FilterMenuItem cachedModel : cachedModels) {
                cachedModel.leftItem = rightAdapter.filterVo;
            }
        }
        // The adapter's list is cleared and refilled from the cache. showDefault also selects the
        // first entry, so it needs a non-empty cached list.
        rightAdapter.selectedItems.clear();
        rightAdapter.selectedItems.addAll(cachedModels);
        if (showDefault) {
            rightAdapter.selectedItems.get(0).setSelected(true);
        }
        // rows is rebuilt from the new list before notifyDataSetChanged, so the redraw uses the
        // matching index.
        rightAdapter.rows = RightItemUtils.buildIndex(rightAdapter.selectedItems);
        rightAdapter.notifyDataSetChanged();
    }

    /**
     * 清除之前选中的一级类目，
     * 二级类目全不选
     */
    public static void resetAll(SearchCoreFilterItemViewModelMenuV2 targetView) {
        // Both the static hook and the instance hook are checked, and if either reports support
        // the reset is skipped.
        if(PatchProxy.proxy(new Object[]{targetView}, null, changeQuickRedirect, true, 60906, new Class[]{SearchCoreFilterItemViewModelMenuV2.class}, void.class).isSupported) {
            return;
        }
        if(PatchProxy.proxy(new Object[]{}, targetView, changeQuickRedirect, false, 60903, new Class[]{}, void.class).isSupported) {
            return;
        }
        // 重置之前，把之前的都清掉。。
        targetView.rightRecyclerView.setVisibility(View.INVISIBLE);
        // The right grid is hidden and its adapter emptied; showRightItems makes it visible again
        // on the next left selection.
        SearchCoreFilterItemViewModelMenuRightAdapterV2 adapter = targetView.rightAdapter;
        if(!PatchProxy.proxy(new Object[]{}, adapter, SearchCoreFilterItemViewModelMenuRightAdapterV2.changeQuickRedirect, false, 60855, new Class[]{}, void.class).isSupported) {
            adapter.filterVo = null;
            adapter.selectedItems.clear();
            adapter.notifyDataSetChanged();
        }

        // 状态还原
        SearchFilterCoreModelItemVo selectedItem = targetView.getLeftSelectedItem();
        // Only the first selected left item is reset, to state "0" with its child entries
        // unselected. The cached lists stay in listCache.
        if (selectedItem != null) {
            selectedItem.setState("0");
            // 左侧的选中没办法 置空， 所有的选中数据都设置为false，
            targetView.setLeftAllChildToUnSelected(selectedItem);
        }
        // With selectedIndex at -1, a later clearLeftSelection will not touch any old item.
        targetView.selectedIndex = -1;

        targetView.leftAdapter.notifyDataSetChanged();
    }

    /**
     * 确定：二级类目中有选中项时，把一级类目置为选中，然后通知刷新列表页
     *
     */
    public static void confirmSelection(SearchCoreFilterItemViewModelMenuV2 targetView) {
        if(PatchProxy.proxy(new Object[]{targetView}, null, changeQuickRedirect, true, 60907, new Class[]{SearchCoreFilterItemViewModelMenuV2.class}, void.class).isSupported) {
            return;
        }
        // If no left item is selected, or it has no cached list, an empty category is reported.
        // Otherwise the left item is set to "1" when any cached entry is selected, and the
        // category is then reported and traced. The left state is never set to "0" here.
        if(PatchProxy.proxy(new Object[]{}, targetView, changeQuickRedirect, false, 60900, new Class[]{}, void.class).isSupported) {
            return;
        }
        // 左侧的选中项
        SearchFilterCoreModelItemVo selectedItem = targetView.getLeftSelectedItem();
        if (selectedItem == null) {
            targetView.notifyFilterChanged(null);
            return;
        }

        // getCachedList is keyed by the same value as listCache.
        List<FilterMenuItem> cachedList = targetView.rightAdapter.getCachedList(selectedItem.getValue());
        if (cachedList == null) {
            targetView.notifyFilterChanged(null);
            return;
        }

        boolean parentSelect = false;

        // For example, cached entries [off, on, off] set parentSelect at the second entry and stop
        // there.
        for (FilterMenuItem tmpRightModel : cachedList) {
            // 二级类目中，只要有一个被选中，那么就要把第一级类目的状态修改为“选中”
            if (tmpRightModel.isSelected()) {
                parentSelect = true;
                break;
            }
        }
        if (parentSelect) {
            selectedItem.setState("1");
        }

        // Reporting happens before tracing, and both read the same getSelectedChild list.
        targetView.notifyFilterChanged(selectedItem);

        targetView.traceConfirm(selectedItem);

    }

    /**
     * 通知刷新列表页
     *
     * @param selectedItem 当前选中的一级类目，可以为空
     */
    public final void notifyFilterChanged(@Nullable SearchFilterCoreModelItemVo selectedItem) {
        if(PatchProxy.proxy(new Object[]{selectedItem}, this, changeQuickRedirect, false, 60901, new Class[]{SearchFilterCoreModelItemVo.class}, void.class).isSupported) {
            return;
        }
        // A null item, or one with no selected children, sends SearchFilterCate.empty() to the
        // filter manager.
        if (selectedItem == null) {
            filterManager.onSearchFilterCateChange(SearchFilterCate.empty());
            return;
        }

        List<SearchFilterCoreModelItemRightVo> selectedChildList = selectedItem.getSelectedChild();
        SearchFilterCoreModelItemRightVo selectedChild = null;
        // The loop keeps the last element, so children [A, B] report B.
        for (SearchFilterCoreModelItemRightVo selectedModel : selectedChildList) {
            selectedChild = selectedModel;
        }
        if (selectedChild == null) {
            filterManager.onSearchFilterCateChange(SearchFilterCate.empty());
            return;
        }
        // 不存在三级类目。
        filterManager.onSearchFilterCateChange(new SearchFilterCate(selectedChild.getCateName(), selectedChild.getPgCate(), null));
    }

    /**
     * 供外部回调使用：把一级类目下的所有二级类目置为未选中
     */
    public static void setLeftChildrenUnSelected(SearchCoreFilterItemViewModelMenuV2 targetView, SearchFilterCoreModelItemVo leftItem) {
        if(PatchProxy.proxy(new Object[]{targetView, leftItem}, null, changeQuickRedirect, true, 60904, new Class[]{SearchCoreFilterItemViewModelMenuV2.class, SearchFilterCoreModelItemVo.class}, void.class).isSupported) {
            return;
        }
        // Static entry point that lets callers outside this class reach the private
        // setLeftAllChildToUnSelected.
        targetView.setLeftAllChildToUnSelected(leftItem);
    }

    /**
     * 点击某一级类目时，把之前选中的去掉，所有二级区域数据重置为未选中态
     *
     * @param leftSelectedItem 选中的一级类目
     */
    private void setLeftAllChildToUnSelected(SearchFilterCoreModelItemVo leftSelectedItem) {
        if(PatchProxy.proxy(new Object[]{leftSelectedItem}, this, changeQuickRedirect, false, 60895, new Class[]{SearchFilterCoreModelItemVo.class}, void.class).isSupported) {
            return;
        }
        // 清掉保存的选中数据
        leftSelectedItem.getSelectedChild().clear();

        // 获取当前二级类目区域的列表数据,把选中状态还原
        List<FilterMenuItem> tmpRightModels = rightAdapter.getCachedList(leftSelectedItem.getValue());
        // The item's selectedChild list is already cleared above, so a cache miss still leaves the
        // children cleared. The miss is reported to ErrorReporter with the item's value, and no
        // entries are changed.
        if (tmpRightModels == null) {
            ErrorReporter.report("Model cacheList is null, value is " + leftSelectedItem.getValue(), new IllegalArgumentException());
            return;
        }
        for (FilterMenuItem tmpRightModel : tmpRightModels) {
            tmpRightModel.setSelected(false);
        }
    }

    /**
     * Joins the cate names of the selected children with "|". Names x and y give "x|y|", which is
     * trimmed to "x|y", and with no children the string stays empty.
     */
    private void traceConfirm(SearchFilterCoreModelItemVo selectedItem) {
        if(PatchProxy.proxy(new Object[]{selectedItem}, this, changeQuickRedirect, false, 60902, new Class[]{SearchFilterCoreModelItemVo.class}, void.class).isSupported) {
            return;
        }
        List<SearchFilterCoreModelItemRightVo> selectedChildList = selectedItem.getSelectedChild();
        StringBuilder pageCateNames = new StringBuilder();
        for (SearchFilterCoreModelItemRightVo model : selectedChildList) {
            pageCateNames.append(model.getCateName()).append("|");
        }
        if (pageCateNames.length() > 1) {
            // 去掉末尾的分隔符
            pageCateNames.delete(pageCateNames.length() - 1, pageCateNames.length());
        }
        // Without owner.filterVo no trace is sent. Otherwise the event carries the owner's menu
        // name, the joined names and the group's style, so owner must already be set by bind.
        if (owner.filterVo == null) {
            return;
        }

        filterManager.trace("pageListing",
                "coreFilterBarSelected", "menuName",
                owner.getMenuName(),
                "selectedName",
                pageCateNames.toString(),
                "menuStyle",
                ((SearchFilterCoreModelGroupVo) owner.filterVo).getStyle());
    }

}
