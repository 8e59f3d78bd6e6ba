/*
 * Builds and drives a three-pane filter menu inside a vertical LinearLayout: a horizontal bar of
 * categories, a left list of items, a two-column grid on the right, and two tab buttons. bindData
 * copies a group VO into the bar and left lists. It restores whichever entries already carry a
 * selected state, or picks the first left item, and fills the right grid through updateRightList.
 * updateRightList reuses the right adapter's per-value cache or asks the adapter to load.
 * Selection lives on the VO objects themselves, so the lists here and the adapters see the same
 * state. Listener classes in another package reach the private steps through the static access
 * methods, and each method body first lets PatchProxy take over the call.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.searchfilter.ISearchFilterChangeListener;
import com.ralsavex.searchfilter.ISearchFilterManager;
import com.ralsavex.searchfilter.ModuleLeftGroupDataProvider;
import com.ralsavex.searchfilter.SearchFilterRefreshManager;
import com.ralsavex.searchfilter.request.IOnRefreshModelLeftGroupFinishedListener;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModeBarVo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelCateItemVo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelGroupV3Vo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemRightVo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemVo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelLeftGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterViewGroupVo;
import com.ralsavex.searchresult.vo.FenroVan;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;
import com.ralsavex.zpm.ZPMManager;

import com.dortefen.ralsavex.utils.ErrorReporter;
import shared.core.filter.model.FilterMenuItem;
import app.module.filter.model.RightItemUtils;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import app.module.searchfilter.ModuleLeftGroupRefreshListener;
import shared.common.filter.SearchFilterCate;
import app.module.searchfilter.view.FirstTabClickListener;
import app.module.searchfilter.view.MenuBarItemListener;
import app.module.searchfilter.view.MenuLeftGroupLoadListener;
import app.module.searchfilter.view.MenuLeftItemListener;
import app.module.searchfilter.view.MenuPlaceholderListener;
import app.module.searchfilter.view.SecondTabClickListener;
import app.module.tracking.cinfo.SearchFilterCinfo;
import ui.placeholder.PlaceHolderAttacher;
import com.ralsavex.util.common.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchCoreFilterItemViewModelMenuV3 extends LinearLayout {

    /**
     * Shared by all instances and by the anonymous classes below. When PatchProxy.proxy reports
     * isSupported, the redirected code has already handled the call, and the caller returns at
     * once or returns the result it was given.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public String pageTag;
    public String tabName;
    public String filterId;
    public RecyclerView barRecyclerView;
    public RecyclerView leftRecyclerView;
    public RecyclerView rightRecyclerView;
    public TextView firstTab;
    public TextView secondTab;

    /**
     * Index in leftItems of the left item chosen by bindData or selectDefaultLeftItem; it stays -1
     * until one of them sets it. A posted scroll and second() read it later, so it has to point
     * into the current leftItems.
     */
    public int leftSelectedPosition = -1;

    /**
     * Gaps used by the item decorations, converted from 6, 12 and 16 dp to pixels once, when the
     * class loads.
     */
    public static final int spacingSmall = AppUtils.dimension().dp2px(6.0F);
    public static final int spacingMedium = AppUtils.dimension().dp2px(12.0F);
    public static final int spacingLarge = AppUtils.dimension().dp2px(16.0F);

    /**
     * Cancellable taken from bindData and passed on to the right-list request and the left-group
     * loads started in this class.
     */
    public Cancellable barRequestCancellable;

    /**
     * Both lists are final and are only cleared and refilled. The bar adapter is handed barItems
     * itself, so it sees the new content without getting a new reference.
     */
    public final List<SearchFilterCoreModelItemVo> leftItems = new ArrayList<>();
    public final List<SearchFilterCoreModelCateItemVo> barItems = new ArrayList<>();
    /**
     * first() reads this cache with the key pgCate.toQueryKey() + value, and bindData stores the
     * current bar item's left group into it.
     */
    public final ModuleLeftGroupDataProvider leftGroupProvider = new ModuleLeftGroupDataProvider();

    public SearchCoreFilterItemViewModelBarAdapter barAdapter;
    public SearchCoreFilterItemViewModelMenuLeftAdapter leftAdapter;
    public SearchCoreFilterItemViewModelMenuRightAdapterV3 rightAdapter;
    public LinearLayoutManager barLayoutManager;
    public LinearLayoutManager leftLayoutManager;
    public GridLayoutManager rightLayoutManager;

    public ISearchFilterChangeListener changeListener;
    public String filterCode;
    public ISearchFilterManager ex;

    public ZZPlaceholderLayout placeholderLayout;
    /**
     * Owner view model given to bindData. third() and traceSelected() dereference it, so bindData
     * must run before either of them.
     */
    public SearchCoreFilterItemViewModelV3 parentViewModel;
    public Runnable pendingRunnable;

    public SearchCoreFilterItemViewModelMenuV3(Context context) {
        super(context);
        initView(context);
    }

    public SearchCoreFilterItemViewModelMenuV3(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SearchCoreFilterItemViewModelMenuV3(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Called from each constructor. It inflates the layout and wires the three lists, the two tabs
     * and the placeholder.
     */
    public final void initView(Context context) {
        if (PatchProxy.proxy(
                new Object[]{context}, this,
                changeQuickRedirect, false, 60913,
                new Class[]{Context.class},
                void.class).isSupported) {
            return;
        }
        setOrientation(VERTICAL);
        // Inflating with this as the root attaches the layout's children directly to this
        // LinearLayout, so the lookups below search those new children.
        View view = inflate(getContext(), R.layout.ayt, this);
        barRecyclerView = view.findViewById(R.id.cw_);
        leftRecyclerView = view.findViewById(R.id.cwa);
        rightRecyclerView = view.findViewById(R.id.cwb);
        firstTab = view.findViewById(R.id.e9c);
        secondTab = view.findViewById(R.id.e9d);
        // The recycler and tab fields must be assigned before these calls, because each init step
        // configures one of them. initPlaceholder comes last and attaches to rightRecyclerView.
        initBar();
        initLeft();
        initRight();
        initTab();
        initPlaceholder(context);

        View viewAll = view.findViewById(R.id.bty);
        // Tags the view found under R.id.bty with section id "116" through ZPMManager.
        ZPMManager.INSTANCE.bindSectionId(viewAll, "116");
    }

    /* 设置筛选条的item、选中item状态 */
    private void initBar() {
        if (PatchProxy.proxy(
                new Object[]{}, this,
                changeQuickRedirect, false, 60915,
                new Class[]{},
                void.class).isSupported) {
            return;
        }
        // Bar items scroll horizontally in one row. Taps go through the adapter to a
        // MenuBarItemListener that holds this view.
        barLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        barRecyclerView.setLayoutManager(barLayoutManager);

        barAdapter = new SearchCoreFilterItemViewModelBarAdapter();
        barRecyclerView.setAdapter(barAdapter);

        // Adds wide margins at both ends of the bar and even gaps between neighbouring items.
        barRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (PatchProxy.proxy(
                        new Object[]{outRect, view, parent, state}, this,
                        changeQuickRedirect, false, 60952,
                        new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class},
                        void.class).isSupported) {
                    return;
                }
                int position = parent.getChildAdapterPosition(view);
                // getChildAdapterPosition returns -1 for a view being removed or not yet bound,
                // and such a view gets no offset.
                if(-1 == position) return;

                // With three items the left/right offsets are 16/6, 6/6 and 6/16 dp, so neighbours
                // sit 12 dp apart and each edge of the row has 16 dp. A single item gets 16 dp on
                // both sides.
                outRect.set(
                        position == 0 ? spacingLarge : spacingSmall,
                        0,
                        position == state.getItemCount() - 1 ? spacingLarge : spacingSmall,
                        0);
            }
        });

        barAdapter.listener = new MenuBarItemListener(this);
    }

    /* 设置左边筛选item */
    private void initLeft() {
        if (PatchProxy.proxy(
                new Object[]{}, this,
                changeQuickRedirect, false, 60922,
                new Class[]{},
                void.class).isSupported) {
            return;
        }
        // Uses the default vertical LinearLayoutManager. MenuLeftItemListener is given this view
        // so changes to left items can call back into it.
        leftLayoutManager = new LinearLayoutManager(getContext());

        leftRecyclerView.setLayoutManager(leftLayoutManager);

        leftAdapter = new SearchCoreFilterItemViewModelMenuLeftAdapter();
        leftAdapter.itemChangedListener = new MenuLeftItemListener(this);
        leftRecyclerView.setAdapter(leftAdapter);
    }

    /* 设置右边筛选项，双列 */
    private void initRight() {
        if (PatchProxy.proxy(
                new Object[]{}, this,
                changeQuickRedirect, false, 60918,
                new Class[]{},
                void.class).isSupported) {
            return;
        }
        // Two spans per row. getSpanSize below lets view type 1 fill a whole row.
        rightLayoutManager = new GridLayoutManager(getContext(), 2);

        rightRecyclerView.setLayoutManager(rightLayoutManager);

        // Grid spacing is computed per cell from its span index, span size and adapter position.
        rightRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (PatchProxy.proxy(
                        new Object[]{outRect, view, parent, state}, this,
                        changeQuickRedirect, false, 60954,
                        new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class},
                        void.class).isSupported) {
                    return;
                }
                // A view without GridLayoutManager.LayoutParams gets no offset.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                if (layoutParams == null) {
                    return;
                }
                if (layoutParams instanceof GridLayoutManager.LayoutParams) {
                    GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) layoutParams;
                    int spanIndex = lp.getSpanIndex();
                    if (lp.getSpanSize() == 1) {//占一列时按左右列分别留间距
                        if (spanIndex == 0) { // 是否在最左侧
                            // A left-column cell keeps 6 dp on its right and a right-column cell
                            // keeps 6 dp on its left, which leaves 12 dp between the columns. Both
                            // get 12 dp on top.
                            outRect.set(0, spacingMedium, spacingSmall, 0);
                        } else {
                            outRect.set(spacingSmall, spacingMedium, 0, 0);
                        }
                        int position = parent.getChildAdapterPosition(view);
                        if (-1 == position) {
                            return;
                        }
                        // A bottom margin of 12 dp goes to the last item, and to the
                        // second-to-last item when it sits in the left column. With 4 single-span
                        // cells, positions 2 and 3 both get it, which closes the last row. With 5,
                        // only position 4 gets it, because position 3 is in the right column next
                        // to position 2.
                        boolean isLast = state.getItemCount() - 1 - position == 1;// 倒数第二个
                        boolean isBiggestLast = state.getItemCount() - 1 - position == 0;// 最后一个的特殊处理
                        if (isLast && spanIndex == 0) {
                            outRect.bottom = spacingMedium;
                        } else if (isBiggestLast) {
                            outRect.bottom = spacingMedium;
                        }
                    } else {//占满一行时左右都留间距
                        // Full-width rows get 6 dp on both sides and 12 dp on top, but no bottom
                        // margin even when they are last.
                        outRect.set(spacingSmall, spacingMedium, spacingSmall, 0);
                    }
                }
            }
        });

        // The adapter receives this view through its constructor.
        rightAdapter = new SearchCoreFilterItemViewModelMenuRightAdapterV3(this);
        rightRecyclerView.setAdapter(rightAdapter);
        rightLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                PatchProxyResult result = PatchProxy.proxy(
                        new Object[]{position}, this,
                        changeQuickRedirect, false, 60955,
                        new Class[]{int.class},
                        int.class);
                if (result.isSupported) {
                    return (Integer) result.result;
                }
                // View type 1 takes both spans, forming a full-width row, and every other type
                // takes one. While rightAdapter is null, every position gets one span.
                return rightAdapter != null && rightAdapter.getItemViewType(position) == 1 ? 2 : 1;
            }
        });
    }

    /**
     * Each tab button gets a click listener that holds this view. bindData later binds click info
     * to both buttons.
     */
    private void initTab() {
        if (PatchProxy.proxy(
                new Object[]{}, this,
                changeQuickRedirect, false, 60929,
                new Class[]{},
                void.class).isSupported) {
            return;
        }
        firstTab.setOnClickListener(new FirstTabClickListener(this));
        secondTab.setOnClickListener(new SecondTabClickListener(this));
    }

    /**
     * Creates a placeholder with background color 0, which is fully transparent ARGB, and attaches
     * it over rightRecyclerView with a MenuPlaceholderListener for this view. showPlaceholder
     * later switches it to loading.
     */
    private void initPlaceholder(Context context) {
        if (PatchProxy.proxy(
                new Object[]{context}, this,
                changeQuickRedirect, false, 60914,
                new Class[]{Context.class},
                void.class).isSupported) {
            return;
        }
        placeholderLayout = new ZZPlaceholderLayout(context);
        placeholderLayout.setPlaceHolderBackgroundColor(0);
        PlaceHolderAttacher.attachToView(rightRecyclerView, placeholderLayout, new MenuPlaceholderListener(this));
    }

    /**
     * 刷新布局，填充数据
     */
    public void bindData(
            Cancellable cancellable,
            SearchCoreFilterItemViewModelV3 sfiv,
            SearchFilterCoreModelGroupV3Vo sfcmg,
            String pageTag,
            String filterCode,
            String filterId,
            ISearchFilterChangeListener changeListener,
            ISearchFilterManager ex) {
        if (PatchProxy.proxy(
                new Object[]{cancellable, sfiv, sfcmg, pageTag, filterCode, filterId, changeListener, ex}, this,
                changeQuickRedirect, false, 60925,
                new Class[]{
                        Cancellable.class,
                        SearchCoreFilterItemViewModelV3.class,
                        SearchFilterCoreModelGroupV3Vo.class,
                        String.class,
                        String.class,
                        String.class,
                        ISearchFilterChangeListener.class,
                        ISearchFilterManager.class},
                void.class).isSupported) {
            return;
        }
        // All arguments are stored first. The later steps here, and loads started from listeners,
        // read these fields rather than the parameters.
        this.barRequestCancellable = cancellable;
        parentViewModel = sfiv;
        this.changeListener = changeListener;
        this.ex = ex;
        this.filterId = filterId;
        this.pageTag = pageTag;
        this.filterCode = filterCode;
        // When ex is null, tabName and the click info for both tabs stay unset, but the rest of
        // the binding still runs.
        if (ex != null) {
            tabName = ex.getFragmentTabName();
            SearchFilterCinfo firstCinfo = new SearchFilterCinfo();
            firstCinfo.filter1 = firstTab.getText().toString();
            firstCinfo.tabName = tabName;
            // Each tab gets its own SearchFilterCinfo holding its current text and the tab name.
            // firstTab is bound with index 0 and secondTab with index 1.
            ZPMManager.INSTANCE.bindClickInfo(firstTab, 0, firstTab.getText().toString(), firstCinfo.build());
            SearchFilterCinfo secondCinfo = new SearchFilterCinfo();
            secondCinfo.filter1 = secondTab.getText().toString();
            secondCinfo.tabName = tabName;
            ZPMManager.INSTANCE.bindClickInfo(secondTab, 1, secondTab.getText().toString(), secondCinfo.build());
        }
        SearchFilterViewGroupVo barGroup = sfcmg.getBar();
        /*刷新筛选条 最上的筛选导航*/
        if(barGroup != null){
            // Clearing and refilling keeps the same barItems instance that the adapter already
            // holds.
            List newBarItems = barGroup.getChild();
            barItems.clear();
            barItems.addAll(newBarItems);
            // The branch runs only when the adapter's redirect did not take the call. It points
            // the adapter at barItems and redraws the bar.
            if (!PatchProxy.proxy(
                    new Object[]{barItems}, barAdapter,
                    SearchCoreFilterItemViewModelBarAdapter.changeQuickRedirect, false, 60791,
                    new Class[]{List.class},
                    void.class).isSupported) {
                barAdapter.items = barItems;
                barAdapter.notifyDataSetChanged();
            }
            // The bar is hidden when it has no items, and also when the group carries no bar at
            // all.
            if (barItems.isEmpty()) {
                barRecyclerView.setVisibility(View.GONE);
            } else {
                barRecyclerView.setVisibility(View.VISIBLE);
            }
        }else{
            barRecyclerView.setVisibility(View.GONE);
        }

        /*刷新筛选条左边list*/
        leftItems.clear();
        // A null left list leaves leftItems empty, and leftAdapter is still given that empty list.
        List<SearchFilterCoreModelItemVo> newLeftItems = sfcmg.getLeftItems();
        if (newLeftItems != null) {
            leftItems.addAll(newLeftItems);
        }
        leftAdapter.setData(leftItems);
        /* 选中的bar项在post之后再设置选中状态 */
        SearchFilterCoreModelCateItemVo selectedBarItem = getBarSelectedItem();
        if (selectedBarItem != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(
                            new Object[]{}, this,
                            changeQuickRedirect, false, 60958,
                            new Class[]{},
                            void.class).isSupported) {
                        return;
                    }
                    // The posted runnable captured selectedBarItem, so it changes that exact
                    // object even if barItems has been refilled before it runs.
                    selectedBarItem.setState("1");
                }
            });
            /*把当前bar项的左侧分组交给LeftGroupDataProvider*/
            leftGroupProvider.putLeftGroupVo(selectedBarItem.getPgCate(), selectedBarItem.getValue(), sfcmg.getLeftGroup());
            /*滚动到选中的bar项*/
            scrollToItemIfHidden(barItems.indexOf(selectedBarItem), barLayoutManager, barRecyclerView, true);
        }

        /*刷新右边的选择筛选项*/
        SearchFilterCoreModelItemVo selectedLeftItem = getLeftSelectedItem();
        // The index is recorded before the posted scroll reads leftSelectedPosition.
        if (selectedLeftItem != null) {
            leftSelectedPosition = leftItems.indexOf(selectedLeftItem);
            /*选择左边选项*/
            leftRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(
                            new Object[]{}, this,
                            changeQuickRedirect, false, 60959,
                            new Class[]{},
                            void.class).isSupported) {
                        return;
                    }
                    // Runs from leftRecyclerView's queue after the data change above. It reads
                    // leftSelectedPosition when it runs, not the value at the time of posting.
                    scrollToItemIfHidden(leftSelectedPosition, leftLayoutManager, leftRecyclerView, false);
                }
            });
            /*选中选中的具体内容*/
            updateRightList(selectedLeftItem, false);
        } else {
            // No left item carries a selected state, so the first one is chosen instead.
            selectDefaultLeftItem();
        }
    }

    /*刷新具体详细右边的选择筛选数据*/
    public final void updateRightList(SearchFilterCoreModelItemVo item, boolean selectFirst) {
        if (PatchProxy.proxy(
                new Object[]{item, new Byte(selectFirst ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 60924,
                new Class[]{SearchFilterCoreModelItemVo.class, boolean.class},
                void.class).isSupported) {
            return;
        }
        // Returns the grid to the top before its data changes. Because of this, a target of 0
        // never needs the later scroll.
        if (rightAdapter.getItemCount() > 0) {
            rightRecyclerView.scrollToPosition(0);
        }
        // One-element array so the posted Runnable can read a value that is assigned after the
        // Runnable is created. -1 means no scroll.
        final int[] scrollTo = {-1};
        SearchCoreFilterItemViewModelMenuRightAdapterV3 adapter = rightAdapter;
        // The body runs only when the adapter's redirect declined and item is non-null. A null
        // item leaves the grid as it was, apart from the scroll to the top.
        if (!PatchProxy.proxy(
                new Object[]{item, new Byte(selectFirst ? (byte) 1 : (byte) 0), filterId, filterCode, barRequestCancellable, scrollTo}, adapter,
                SearchCoreFilterItemViewModelMenuRightAdapterV3.changeQuickRedirect, false, 60871,
                new Class[]{SearchFilterCoreModelItemVo.class, boolean.class, String.class, String.class, Cancellable.class, int[].class},
                void.class).isSupported && item != null) {
            SearchFilterCoreModelItemVo previousItem = adapter.selectedVo;
            adapter.selectedVo = item;
            // 切换到另一个左侧项时，清除上一个左侧项下右侧的选中状态
            if (!PatchProxy.proxy(
                    new Object[]{previousItem}, adapter,
                    SearchCoreFilterItemViewModelMenuRightAdapterV3.changeQuickRedirect, false, 60874,
                    new Class[]{SearchFilterCoreModelItemVo.class},
                    void.class).isSupported && previousItem != null
                    && !previousItem.getValue().equals(adapter.selectedVo.getValue())) {
                List<FilterMenuItem> previousItems = adapter.itemCache.get(previousItem.getValue());
                if (previousItems != null) {
                    for (FilterMenuItem model : previousItems) {
                        model.setSelected(false);
                    }
                }
            }
            // itemCache is keyed by the left item's value.
            List<FilterMenuItem> cacheItems = adapter.itemCache.get(adapter.selectedVo.getValue());
            if (cacheItems == null) {
                // Style "331" items whose children are all null are fetched with requestItems,
                // using the stored filterId, filterCode and cancellable. If children are present,
                // the cache is built from them and selectFirst is ignored. Items of any other
                // style are built with selectFirst passed on.
                if ("331".equals(item.getStyle())) {
                    if (item.allChildrenNull()) {
                        adapter.requestItems(item, filterId, filterCode, barRequestCancellable);
                    } else {
                        adapter.updateCache(item, false);
                    }
                } else {
                    adapter.updateCache(item, selectFirst);
                }
            } else {
                if (!PatchProxy.proxy(
                        new Object[]{cacheItems}, adapter,
                        SearchCoreFilterItemViewModelMenuRightAdapterV3.changeQuickRedirect, false, 60873,
                        new Class[]{List.class},
                        void.class).isSupported) {
                    // Cached rows may still point at an earlier VO with the same value, so each
                    // one is re-pointed at the current selectedVo.
                    for (FilterMenuItem model : cacheItems) {
                        model.leftItem = adapter.selectedVo;
                    }
                }
                if (selectFirst) {
                    // Only the first cached item is marked; any other selections in the cache stay
                    // as they were.
                    cacheItems.get(0).setSelected(true);
                }
                // Rows are rebuilt from the cache before the notify, so the adapter binds the new
                // rows.
                adapter.itemRows = RightItemUtils.buildIndex(cacheItems);
                adapter.notifyDataSetChanged();
                if (!selectFirst) {
                    // 找到第一个已选中项的位置
                    PatchProxyResult result = PatchProxy.proxy(
                            new Object[]{}, adapter,
                            SearchCoreFilterItemViewModelMenuRightAdapterV3.changeQuickRedirect, false, 60883,
                            new Class[]{},
                            int.class);
                    int selectedPosition;
                    if (result.isSupported) {
                        selectedPosition = (Integer) result.result;
                    } else {
                        selectedPosition = -1;
                        // Takes the first row whose item is selected and skips rows without an
                        // item. If rows 0 to 4 are unselected and row 5 is selected, scrollTo
                        // becomes 5.
                        int size = adapter.itemRows.size();
                        for (int index = 0; index < size; index++) {
                            FilterMenuItem model = adapter.itemRows.get(index).item;
                            if (model != null && model.isSelected()) {
                                selectedPosition = index;
                                break;
                            }
                        }
                    }
                    scrollTo[0] = selectedPosition;
                }
            }
        }
        // Only targets above 0 scroll, since the grid already sits at position 0. A value of -1
        // skips the scroll; it comes from nothing being selected, from selectFirst, or from a
        // cache miss. The scroll is posted to the grid's queue instead of running before the data
        // change is handled.
        if(scrollTo[0] > 0){
            rightRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(
                            new Object[]{}, this,
                            changeQuickRedirect, false, 60957,
                            new Class[]{},
                            void.class).isSupported) {
                        return;
                    }
                    scrollToItemIfHidden(scrollTo[0], rightLayoutManager, rightRecyclerView, false);
                }
            });
        }
    }

    /**
     * Does nothing when position is already fully visible; a row that is only partly visible still
     * triggers a scroll. With rows 2 to 7 fully shown, position 5 is left alone and position 9
     * scrolls. smooth chooses an animated scroll; otherwise the list jumps. GridLayoutManager
     * extends LinearLayoutManager, so the right grid's manager can be passed too.
     */
    public final void scrollToItemIfHidden(int position, LinearLayoutManager manager, RecyclerView recyclerView, boolean smooth) {
        if (PatchProxy.proxy(
                new Object[]{position, manager, recyclerView, new Byte(smooth ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect,
                false, 60927,
                new Class[]{int.class, LinearLayoutManager.class, RecyclerView.class, boolean.class},
                void.class).isSupported) {
            return;
        }
        // Both values are -1 when no item is fully visible.
        int first = manager.findFirstCompletelyVisibleItemPosition();
        int last = manager.findLastCompletelyVisibleItemPosition();
        if (position >= first && position <= last) {
            return;
        }
        if (smooth) {
            recyclerView.smoothScrollToPosition(position);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }

    /* 把已选中bar项的状态变化时间同步到新数据 */
    public void setBarTimestamp(SearchFilterCoreModeBarVo sfcmvv) {
        if (PatchProxy.proxy(
                new Object[]{sfcmvv}, this,
                changeQuickRedirect, false, 60926,
                new Class[]{SearchFilterCoreModeBarVo.class},
                void.class).isSupported) {
            return;
        }
        // A null bar leaves every timestamp unchanged.
        if (sfcmvv == null) {
            return;
        }
        List<SearchFilterCoreModelCateItemVo> newItems = sfcmvv.getChild();

        // Compares the old barItems with the new child list, so it has to run before bindData
        // refills barItems; after that, old and new are the same objects. Each selected old item
        // with a non-null pgCate passes its timestamp to every new item whose pgCate equals it.
        for (SearchFilterCoreModelCateItemVo oldItem : barItems) {
            for (SearchFilterCoreModelCateItemVo newItem : newItems) {
                if (oldItem.isSelected(oldItem.getState()) && oldItem.getPgCate() != null && oldItem.getPgCate().equals(newItem.getPgCate())) {
                    newItem.setStateChangeTimestamp(oldItem.getStateChangeTimestamp());
                }
            }
        }
    }

    /**
     * Returns the first left item whose state counts as selected, or null when none does,
     * including when the list is empty.
     */
    private SearchFilterCoreModelItemVo getLeftSelectedItem() {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{}, this,
                changeQuickRedirect, false, 60916,
                new Class[]{},
                SearchFilterCoreModelItemVo.class);
        if(result.isSupported){
            return (SearchFilterCoreModelItemVo) result.result;
        }
        for (SearchFilterCoreModelItemVo itemVo : leftItems) {
            if (itemVo.isSelected(itemVo.getState())) {
                return itemVo;
            }
        }
        return null;
    }

    /**
     * Same search over barItems. Returns null when no bar item is selected.
     */
    private SearchFilterCoreModelCateItemVo getBarSelectedItem() {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{}, this,
                changeQuickRedirect, false, 60917,
                new Class[]{},
                SearchFilterCoreModelCateItemVo.class);
        if(result.isSupported){
            return (SearchFilterCoreModelCateItemVo) result.result;
        }
        if (barItems == null) {
            return null;
        }
        for (SearchFilterCoreModelCateItemVo cateItemVo : barItems) {
            if (cateItemVo.isSelected(cateItemVo.getState())) {
                return cateItemVo;
            }
        }
        return null;
    }

    /*取消bar和左侧的选中状态*/
    private void second() {
        if(PatchProxy.proxy(
                new Object[]{}, this,
                changeQuickRedirect, false, 60934,
                new Class[]{},
                void.class).isSupported){
            return;
        }
        // Calls reverseState on the selected bar item and brings the bar back to its start. The
        // left item at leftSelectedPosition is set to state "0" and its right selections are
        // cleared, then ex.unSelectAllCate() runs. leftSelectedPosition itself keeps its value.
        SearchFilterCoreModelCateItemVo vo = getBarSelectedItem();
        if (vo != null) {
            vo.reverseState();
        }
        if (barAdapter.getItemCount() > 0) {
            barRecyclerView.smoothScrollToPosition(0);
        }
        if(leftSelectedPosition != -1){
            SearchFilterCoreModelItemVo leftItem = UtilExport.ARRAY.getItem(leftItems, leftSelectedPosition);
            if (leftItem != null) {
                leftItem.setState("0");
                setLeftAllChildToUnSelected(leftItem);
            }
        }
        ex.unSelectAllCate();
    }
    /**
     * 设置页面的忙碌状态
     */
    private void setOnBusy(boolean onBusy) {
        if (PatchProxy.proxy(
                new Object[]{new Byte(onBusy ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect,
                false, 60936,
                new Class[]{boolean.class},
                void.class).isSupported) {
            return;
        }
        // Only a context that is itself a BaseActivity is used. Any other context makes this a
        // no-op, including a ContextWrapper around an activity.
        Context context = getContext();
        BaseActivity ba = null;
        if (context instanceof BaseActivity) {
            ba = (BaseActivity) context;
        }
        if (ba == null) {
            return;
        }
        ba.setOnBusyDelay(onBusy);
    }

    /* 加载选中bar项对应的左侧分组，有缓存时直接使用 */
    private void first(SearchFilterCoreModelCateItemVo leftCheckedFilter) {
        if (PatchProxy.proxy(
                new Object[]{leftCheckedFilter}, this,
                changeQuickRedirect, false, 60935,
                new Class[]{SearchFilterCoreModelCateItemVo.class},
                void.class).isSupported) {
            return;
        }
        // Takes the chosen bar item and switches the busy state on; nothing in this method
        // switches it off again. Unless the provider's redirect takes the call, it serves the left
        // group from leftGroupProvider's cache or loads it.
        final FenroVan pgCate = leftCheckedFilter.getPgCate();
        setOnBusy(true);

        //获取相关重要的信息
        SearchFilterRefreshManager.ISearchFilterRefreshRequestDataProvider dataProvider = ex.getSearchFilterRefreshRequestDataProvider();
        ModuleLeftGroupDataProvider provider = leftGroupProvider;
        String keyword = dataProvider.getKeyword();
        String feedWord = dataProvider.getFeedWord();
        String style = leftCheckedFilter.getStyle();
        String key = leftCheckedFilter.getKey();
        String value = leftCheckedFilter.getValue();
        String cmd = leftCheckedFilter.getCmd();
        MenuLeftGroupLoadListener loadListener = new MenuLeftGroupLoadListener(this);
        if (!PatchProxy.proxy(
                new Object[]{filterId, keyword, feedWord, pgCate, style, key, value, cmd, pageTag, barRequestCancellable, loadListener}, provider,
                ModuleLeftGroupDataProvider.changeQuickRedirect, false, 60431,
                new Class[]{String.class, String.class, String.class, FenroVan.class, String.class,
                        String.class, String.class, String.class, String.class, Cancellable.class,
                        ModuleLeftGroupDataProvider.OnSearchFilterCoreModelLeftGroupDataLoadListener.class},
                void.class).isSupported) {
            PatchProxyResult cacheResult = PatchProxy.proxy(
                    new Object[]{pgCate, value}, provider,
                    ModuleLeftGroupDataProvider.changeQuickRedirect, false, 60434,
                    new Class[]{FenroVan.class, String.class},
                    SearchFilterCoreModelLeftGroupVo.class);
            SearchFilterCoreModelLeftGroupVo leftGroup;
            if (cacheResult.isSupported) {
                leftGroup = (SearchFilterCoreModelLeftGroupVo) cacheResult.result;
            } else {
                // The cache key joins pgCate.toQueryKey() and value with no separator.
                leftGroup = provider.leftGroupVoMap.get(pgCate.toQueryKey() + value);
                // 缓存命中时重置为只选中第一个左侧项
                if (!PatchProxy.proxy(
                        new Object[]{leftGroup}, provider,
                        ModuleLeftGroupDataProvider.changeQuickRedirect, false, 60435,
                        new Class[]{SearchFilterCoreModelLeftGroupVo.class},
                        void.class).isSupported && leftGroup != null) {
                    // Besides resetting the states, every child's selected right list is emptied,
                    // so a reused group opens with no right selections.
                    boolean isFirst = true;
                    for (SearchFilterCoreModelItemVo child : leftGroup.getChild()) {
                        if (isFirst) {
                            child.setState("1");
                            isFirst = false;
                        } else {
                            child.setState("0");
                        }
                        child.getSelectedChild().clear();
                    }
                }
            }
            if (leftGroup != null) {
                // A cache hit calls the success callback directly, before first() returns.
                loadListener.onSearchFilterCoreModelLeftGroupDataLoadSucceed(pgCate, leftGroup);
            } else {
                // On a miss, the refresh listener wraps provider, pgCate, value and loadListener.
                // The loader is then called with three null arguments after feedWord.
                ModuleLeftGroupRefreshListener refreshListener = new ModuleLeftGroupRefreshListener(provider, pgCate, value, loadListener);
                if (!PatchProxy.proxy(
                        new Object[]{filterId, keyword, feedWord, pgCate, style, key, value, cmd, pageTag, barRequestCancellable, refreshListener}, provider,
                        ModuleLeftGroupDataProvider.changeQuickRedirect, false, 60436,
                        new Class[]{String.class, String.class, String.class, FenroVan.class, String.class,
                                String.class, String.class, String.class, String.class, Cancellable.class,
                                IOnRefreshModelLeftGroupFinishedListener.class},
                        void.class).isSupported) {
                    provider.loader.refreshModelLeftGroup(filterId, keyword, feedWord, null, null, null, pgCate,
                            style, key, value, cmd, pageTag, barRequestCancellable, refreshListener);
                }
            }
        }
    }

    /* 以下静态方法供外部监听器调用 */
    public static void accessUpdateRightList(SearchCoreFilterItemViewModelMenuV3 menu, SearchFilterCoreModelItemVo item, boolean selectFirst) {
        if (PatchProxy.proxy(
                new Object[]{menu, item, new Byte(selectFirst ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 60940,
                new Class[]{SearchCoreFilterItemViewModelMenuV3.class, SearchFilterCoreModelItemVo.class, boolean.class},
                void.class).isSupported) {
            return;
        }
        menu.updateRightList(item, selectFirst);
    }

    public static void accessScrollToItemIfHidden(SearchCoreFilterItemViewModelMenuV3 menu, int position, LinearLayoutManager manager,
            RecyclerView recyclerView, boolean smooth) {
        if (PatchProxy.proxy(
                new Object[]{menu, position, manager, recyclerView, new Byte(smooth ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 60941,
                new Class[]{SearchCoreFilterItemViewModelMenuV3.class, int.class, LinearLayoutManager.class,
                        RecyclerView.class, boolean.class},
                void.class).isSupported) {
            return;
        }
        menu.scrollToItemIfHidden(position, manager, recyclerView, smooth);
    }

    /**
     * Static entry to the private no-argument second(). The static second(menu, item) further down
     * is a different overload.
     */
    public static void accessSecond(SearchCoreFilterItemViewModelMenuV3 menu) {
        if (PatchProxy.proxy(
                new Object[]{menu}, null,
                changeQuickRedirect, true, 60942,
                new Class[]{SearchCoreFilterItemViewModelMenuV3.class},
                void.class).isSupported) {
            return;
        }
        menu.second();
    }

    /**
     * Runs the private third(), which dispatches the cate change, applies the menu selection and
     * notifies changeListener.
     */
    public static void accessThird(SearchCoreFilterItemViewModelMenuV3 menu) {
        if (PatchProxy.proxy(
                new Object[]{menu}, null,
                changeQuickRedirect, true, 60943,
                new Class[]{SearchCoreFilterItemViewModelMenuV3.class},
                void.class).isSupported) {
            return;
        }
        menu.third();
    }

    /**
     * Returns whatever the private lookup returns, null included.
     */
    public static SearchFilterCoreModelCateItemVo accessGetBarSelectedItem(SearchCoreFilterItemViewModelMenuV3 menu) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{menu}, null,
                changeQuickRedirect, true, 60944,
                new Class[]{SearchCoreFilterItemViewModelMenuV3.class},
                SearchFilterCoreModelCateItemVo.class);
        if (result.isSupported) {
            return (SearchFilterCoreModelCateItemVo) result.result;
        }
        return menu.getBarSelectedItem();
    }

    /**
     * Returns whatever the private lookup returns, null included.
     */
    public static SearchFilterCoreModelItemVo accessGetLeftSelectedItem(SearchCoreFilterItemViewModelMenuV3 menu) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{menu}, null,
                changeQuickRedirect, true, 60945,
                new Class[]{SearchCoreFilterItemViewModelMenuV3.class},
                SearchFilterCoreModelItemVo.class);
        if (result.isSupported) {
            return (SearchFilterCoreModelItemVo) result.result;
        }
        return menu.getLeftSelectedItem();
    }

    public static void accessSetOnBusy(SearchCoreFilterItemViewModelMenuV3 menu, boolean onBusy) {
        if (PatchProxy.proxy(
                new Object[]{menu, new Byte(onBusy ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 60946,
                new Class[]{SearchCoreFilterItemViewModelMenuV3.class, boolean.class},
                void.class).isSupported) {
            return;
        }
        menu.setOnBusy(onBusy);
    }

    /**
     * Runs the private first() for the given bar item.
     */
    public static void accessFirst(SearchCoreFilterItemViewModelMenuV3 menu, SearchFilterCoreModelCateItemVo leftCheckedFilter) {
        if (PatchProxy.proxy(
                new Object[]{menu, leftCheckedFilter}, null,
                changeQuickRedirect, true, 60938,
                new Class[]{SearchCoreFilterItemViewModelMenuV3.class, SearchFilterCoreModelCateItemVo.class},
                void.class).isSupported) {
            return;
        }
        menu.first(leftCheckedFilter);
    }

    /**
     * Overload of the private second(). It only clears one left item's right selections through
     * setLeftAllChildToUnSelected and leaves the bar and left states untouched.
     */
    public static void second(SearchCoreFilterItemViewModelMenuV3 menu, SearchFilterCoreModelItemVo leftSelectedFilter) {
        if (PatchProxy.proxy(
                new Object[]{menu, leftSelectedFilter}, null,
                changeQuickRedirect, true, 60939,
                new Class[]{SearchCoreFilterItemViewModelMenuV3.class, SearchFilterCoreModelItemVo.class},
                void.class).isSupported) {
            return;
        }
        menu.setLeftAllChildToUnSelected(leftSelectedFilter);
    }

    /**
     * The cate change and trace happen in fourth() before
     * parentViewModel.applyMenuSelection(false) and before "3001" is reported to changeListener.
     * Both fields come from bindData.
     */
    private void third() {
        if (PatchProxy.proxy(
                new Object[]{}, this,
                changeQuickRedirect, false, 60930,
                new Class[]{},
                void.class).isSupported) {
            return;
        }
        fourth();
        /*close dialog*/
        parentViewModel.applyMenuSelection(false);
        changeListener.onSearchFilterChanged("3001");
    }


    /*已选过，取消选择右边的内容以及右边TabBar处的内容*/
    private void setLeftAllChildToUnSelected(SearchFilterCoreModelItemVo leftSelectedFilter) {
        if (PatchProxy.proxy(
                new Object[]{leftSelectedFilter}, this,
                changeQuickRedirect, false, 60923,
                new Class[]{SearchFilterCoreModelItemVo.class},
                void.class).isSupported) {
            return;
        }
        // The selected right list is cleared before the cache is checked, so it is emptied even
        // when no cache exists. That case is only reported through ErrorReporter with the item's
        // value.
        leftSelectedFilter.getSelectedChild().clear();
        List<FilterMenuItem> cacheItems = rightAdapter.getCachedItems(leftSelectedFilter.getValue());
        if (cacheItems == null) {
            ErrorReporter.report("Model cacheList is null, value is " + leftSelectedFilter.getValue(), new IllegalArgumentException());
            return;
        }

        // Each cached right item for that value is unselected too, so the grid and the VO agree.
        for (FilterMenuItem item : cacheItems) {
            item.setSelected(false);
        }
    }
    /**
     * 根据左边选中项及其右边的选中内容，通知类目变化并上报
     */
    private void fourth() {
        if (PatchProxy.proxy(
                new Object[]{}, this,
                changeQuickRedirect, false, 60931,
                new Class[]{},
                void.class).isSupported) {
            return;
        }
        // Every branch ends in dispatchCateChange. Only when the left item has cached right items
        // does it also trace and call ex.trackFilterGoods("0").
        final SearchFilterCoreModelItemVo leftSelectedFilter = getLeftSelectedItem();
        if (leftSelectedFilter == null) {
            dispatchCateChange(null);
        } else {
            List<FilterMenuItem> cacheItems = rightAdapter.getCachedItems(leftSelectedFilter.getValue());
            if (cacheItems == null) {
                dispatchCateChange(null);
            } else {
                // Any selected cached item sets the left item's state to "1"; if none is selected,
                // the state is left as it is.
                for (FilterMenuItem item : cacheItems) {
                    if (item.isSelected()) {
                        leftSelectedFilter.setState("1");
                        break;
                    }
                }
                dispatchCateChange(leftSelectedFilter);
                traceSelected(leftSelectedFilter);
                ex.trackFilterGoods("0");
            }
        }
    }

    /* 上报右边选中的内容 */
    private void traceSelected(SearchFilterCoreModelItemVo leftSelectedFilter) {
        if (PatchProxy.proxy(
                new Object[]{leftSelectedFilter}, this,
                changeQuickRedirect, false, 60933,
                new Class[]{SearchFilterCoreModelItemVo.class},
                void.class).isSupported) {
            return;
        }
        // Joins the selected right items' cate names with "|" and removes the last separator.
        // Names "A" and "B" give "A|B|", which becomes "A|B". An empty list leaves an empty
        // string.
        StringBuilder sb = new StringBuilder();
        List<SearchFilterCoreModelItemRightVo> listRight = leftSelectedFilter.getSelectedChild();
        String pgCateType = null;
        String pgCateJson = null;
        for (SearchFilterCoreModelItemRightVo itemChild : listRight) {
            sb.append(itemChild.getCateName()).append("|");

            // Type and JSON come from the last selected item whose pgCate is non-null; if there is
            // none, they stay null.
            FenroVan tmpCate = itemChild.getPgCate();
            if (tmpCate != null) {
                pgCateJson = tmpCate.toJsonString();
                pgCateType = tmpCate.getType();
            }
        }
        if (sb.length() > 1) {
            sb.setLength(sb.length() - 1);
        }
        // Tracing is skipped while parentViewModel.filterVo is null, and data is cast to
        // SearchFilterCoreModelGroupV3Vo.
        if (parentViewModel.filterVo != null) {
            // After the two leading strings, the arguments alternate key and value.
            ex.trace(
                    "pageListing",
                    "coreFilterBarSelected",
                    "menuName",
                    parentViewModel.getMenuName(),
                    "selectedType",
                    pgCateType,
                    "selectedPgCate",
                    pgCateJson,
                    "selectedName",
                    sb.toString(),
                    "menuStyle",
                    ((SearchFilterCoreModelGroupV3Vo) (parentViewModel.filterVo)).getStyle()
            );
        }
    }

    /**
     * Builds a SearchFilterCate from the last selected right item's name and pgCate and passes it
     * to ex. A null filter, or an empty selected list, sends SearchFilterCate.empty() instead.
     */
    public final void dispatchCateChange(@Nullable SearchFilterCoreModelItemVo leftSelectedFilter){
        if (PatchProxy.proxy(
                new Object[]{leftSelectedFilter}, this,
                changeQuickRedirect, false, 60932,
                new Class[]{SearchFilterCoreModelItemVo.class},
                void.class).isSupported) {
            return;
        }
        if(leftSelectedFilter == null){
            ex.onSearchFilterCateChange(SearchFilterCate.empty());
            return;
        }
        List<SearchFilterCoreModelItemRightVo> listRight = leftSelectedFilter.getSelectedChild();
        //寻找最后一个选择作为最终
        SearchFilterCoreModelItemRightVo vo = null;
        // Each pass overwrites vo, so only the final element remains.
        for (SearchFilterCoreModelItemRightVo itemChild : listRight) {
            vo = itemChild;
        }
        if(vo == null){
            ex.onSearchFilterCateChange(SearchFilterCate.empty());
        }else{
            ex.onSearchFilterCateChange(new SearchFilterCate(vo.getCateName(), vo.getPgCate(), null));
        }
    }

    /*没有选中的左边项时默认选择第一个*/
    private void selectDefaultLeftItem() {
        if (PatchProxy.proxy(
                new Object[]{}, this,
                changeQuickRedirect, false, 60928,
                new Class[]{},
                void.class).isSupported) {
            return;
        }
        // An empty list stops here and leaves leftSelectedPosition unchanged.
        if (leftItems == null || leftItems.isEmpty()) {
            return;
        }
        // The item at the recorded index, if there is one, is set to state "0" and its right
        // selections are cleared before the new choice is made.
        if (leftSelectedPosition != -1) {
            SearchFilterCoreModelItemVo oldItem = UtilExport.ARRAY.getItem(leftItems, leftSelectedPosition);
            if (oldItem != null) {
                oldItem.setState("0");
                setLeftAllChildToUnSelected(oldItem);
            }
        }

        if (!UtilExport.ARRAY.isEmpty(leftItems)) {
            // Item 0 becomes the choice: reverseState is called on it, the grid is filled with
            // selectFirst false, and the left list is redrawn.
            leftSelectedPosition = 0;
            SearchFilterCoreModelItemVo item = leftItems.get(leftSelectedPosition);
            item.reverseState();
            updateRightList(item, false);
            leftAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Switches the placeholder that initPlaceholder attached over the right grid to its loading
     * view. Each constructor runs initView, so the placeholder already exists.
     */
    public void showPlaceholder() {
        if (PatchProxy.proxy(
                new Object[]{}, this,
                changeQuickRedirect, false, 60920,
                new Class[]{},
                void.class).isSupported) {
            return;
        }
        placeholderLayout.showLoading();
    }
}
