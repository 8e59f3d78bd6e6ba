/*
 * Builds a three-part category picker: a horizontal bar of top-level categories, a left list of
 * groups and a right grid of choices. bind copies the bar items and scrolls the selected one near
 * the middle. loadCates or applyBarSelection then asks leftDataProvider for the group tree. On
 * success, LeftGroupLoadListener rebuilds the left list with populateLeftList, then the right grid
 * with populateRightItems, then marks the panel loaded. Each right title records its left index
 * and each left item records its title's right position, so either side can follow the other when
 * it scrolls. bind must run before any load, because loading reads searchFilterManager,
 * leftDataProvider and barItems, which bind sets.
 */
package com.ralsavex.searchfilter.view.cateview;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.searchfilter.ISearchFilterManager;
import com.ralsavex.searchfilter.ModuleLeftGroupDataProviderV2;
import com.ralsavex.searchfilter.SearchFilterRefreshManager;
import com.ralsavex.searchfilter.view.SearchCoreFilterItemViewModelBarAdapterV5;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModeBarV5Vo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelCateItemV5Vo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelGroupV5Vo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemRightVo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemVo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelLeftGroupVo;
import com.ralsavex.searchresult.vo.FenroVan;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;
import com.ralsavex.zpm.ZPMManager;

import shared.core.model.cate.SearchFilterCateWrapper;
import shared.core.search.filter.cate.SearchFilterCateBackListener;
import shared.core.search.filter.cate.SearchFilterCateBarListener;
import shared.core.search.filter.cate.SearchFilterCateCloseListener;
import shared.core.search.filter.cate.SearchFilterCateLeftListener;
import shared.core.search.filter.cate.SearchFilterCateResetListener;
import shared.core.search.filter.cate.SearchFilterCateRetryListener;
import shared.core.search.filter.cate.SearchFilterCateRightListener;
import shared.core.search.filter.cate.SearchFilterCateRightScrollRunnable;
import com.ralsavex.netcontroller.interfaces.Cancellable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * 分类筛选视图：顶部 Bar、左侧分组和右侧分类网格联动。
 *
 * 自己负责 Bar 数据、左侧/右侧数据加载与联动、reset 按钮展示和选中项缓存。
 */
public class SearchFilterCateView extends ConstraintLayout {
    /**
     * Spacing for BarItemDecoration, converted from dp to pixels once when the class loads:
     * EDGE_GAP before the first and after the last bar item, ITEM_GAP on both sides of every other
     * item.
     */
    public static final int ITEM_GAP = UtilExport.MATH.dp2px(6f);
    public static final int EDGE_GAP = UtilExport.MATH.dp2px(16f);
    /**
     * 左栏顶部占位项的 UI 标题。
     * 它不对应接口返回的真实分类，仅用于表达“当前左组全部分类”。
     */
    private static final String ALL_CATE_TITLE = "全部";
    /**
     * 右侧“不限”项的标题前缀。
     * 真实展示会变成“不限 + 当前左组标题”，后续按这个前缀识别该项。
     */
    private static final String RIGHT_ALL_TITLE_PREFIX = "不限";
    /**
     * 左侧真实分类项使用 leftItems 中的绝对下标。
     * 需要跳过首项“全部”，因此真实一级分类从 1 开始。
     */
    private static final int LEFT_REAL_ITEM_START_INDEX = 1;

    /** 右侧分类标题项。 */
    private static final int TYPE_RIGHT_TITLE = 1;
    /** 右侧系列标题项。 */
    private static final int TYPE_RIGHT_SERIES_TITLE = 2;
    /** 右侧可选项，包括“不限+分组”项。 */
    private static final int TYPE_RIGHT_ITEM = 3;
    /** 右侧展开/收起项。 */
    private static final int TYPE_RIGHT_MORE = 4;

    /**
     * Index 0 holds the "全部" placeholder and real groups follow from index 1. populateLeftList
     * copies these same objects into leftAdapter.items, so selection flags set here show up after
     * a notify.
     */
    public final List<SearchFilterCateViewLeftUiVo> leftItems = new ArrayList<>();
    /**
     * Handed to the right adapter at construction. populateRightItems refills it in place and
     * never swaps the list object.
     */
    public final List<SearchFilterCateWrapper> rightItems = new ArrayList<>();
    /**
     * bind assigns this same list object as barAdapter.items, so the view and the adapter share
     * it.
     */
    public final List<SearchFilterCoreModelCateItemV5Vo> barItems = new ArrayList<>();

    public ISearchFilterManager searchFilterManager;
    public Cancellable cancellable;
    public ModuleLeftGroupDataProviderV2 leftDataProvider;
    public TextView titleView;
    public TextView resetButton;
    public ImageView backButton;
    public ImageView closeButton;
    public RecyclerView barRecycler;
    public ConstraintLayout contentLayout;
    public RecyclerView leftRecycler;
    public RecyclerView rightRecycler;
    public LinearLayoutManager barLayoutManager;
    public GridLayoutManager rightLayoutManager;

    public SearchCoreFilterItemViewModelBarAdapterV5 barAdapter;
    public SearchFilterCateLeftAdapter leftAdapter;
    public SearchFilterCateRightAdapter rightAdapter;
    public ZZPlaceholderLayout placeholderLayout;

    /**
     * Set by showPlaceHolderError to a RetryRunnable, which reissues the load for the bar item
     * whose request failed.
     */
    public Runnable retryAction;
    /**
     * False from the start of loadRightData until markLoaded runs. Stays false after a failed or
     * dropped response, and isCateChanged reports no change while it is false.
     */
    public boolean loaded;
    public String fragmentTabId;
    public String pgCateReqFrom;
    public OnCateViewEventListener eventListener;
    /**
     * Replaced on each accepted successful load; a failed or dropped response leaves the previous
     * group here.
     */
    public SearchFilterCoreModelLeftGroupVo currentLeftGroup;
    @Nullable
    public SearchFilterCateWrapper selectedCateWrapper;

    @Nullable
    public SearchFilterCoreModelItemRightVo selectedCate;

    /**
     * Column count of the right grid. populateLeftList sets it to 3 when the left list is hidden
     * and 2 otherwise. It is also read by RightSpanSizeLookup for full-row items and by the fold
     * arithmetic in populateRightItems.
     */
    public int spanCount = 2;
    /**
     * 记录每个叶子分类下，哪些 seriesName 分组处于“展开”状态。
     * 不在集合中表示收起。
     */
    public final HashMap<FenroVan, Set<String>> expandedSeriesByCate = new HashMap<>();
    /**
     * 为 true 时右侧滚动监听不再反向改动左侧，滚动停止后复位。
     */
    public boolean suppressScrollSync;

    public SearchFilterCateView(Context context) {
        this(context, null);
    }

    public SearchFilterCateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Setup order matters: the views are looked up before the setUp calls, and setUpPlaceHolder
     * needs contentLayout to exist already.
     */
    public SearchFilterCateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new Constraints.LayoutParams(Constraints.LayoutParams.MATCH_PARENT, Constraints.LayoutParams.MATCH_PARENT));
        // Inflates into this view itself, so root is this layout and every lookup below searches
        // inside it.
        View root = ViewGroup.inflate(getContext(), R.layout.ayg, this);
        titleView = root.findViewById(R.id.elz);
        resetButton = root.findViewById(R.id.ego);
        backButton = root.findViewById(R.id.b8j);
        closeButton = root.findViewById(R.id.b94);
        barRecycler = root.findViewById(R.id.cw_);
        contentLayout = root.findViewById(R.id.ve);
        leftRecycler = root.findViewById(R.id.cwa);
        rightRecycler = root.findViewById(R.id.cwb);
        setUpBarRecycler();
        setUpLeftRecycler();
        setUpRightRecycler();
        setUpTouch();
        setUpPlaceHolder(context);
        View topBar = root.findViewById(R.id.bty);
        // Tags the top bar view with a section id through ZPMManager; the view itself is not
        // changed.
        ZPMManager.instance.setSectionId(topBar, "116");
    }

    /**
     * 绑定宿主并初始化一级 Bar 数据。
     *
     * 结构约定：
     * 1. Bar 负责一级分类切换，并决定左侧请求要拿哪个分类树。
     * 2. Left 负责当前分类树下的分组展示。
     * 3. Right 由左侧分组展开后的各项组成。
     */
    public void bind(
        ISearchFilterManager searchFilterManager,
        SearchFilterCoreModelGroupV5Vo coreGroup,
        OnCateViewEventListener eventListener
    ) {
        // Every dependency used by loading is taken from the manager here, including the
        // cancellable passed with each request.
        cancellable = searchFilterManager.getFragmentCancellable();
        this.searchFilterManager = searchFilterManager;
        fragmentTabId = searchFilterManager.getFragmentTabId();
        pgCateReqFrom = searchFilterManager.getGetPgCateFilterItemsReqFrom();
        this.eventListener = eventListener;
        this.leftDataProvider = new ModuleLeftGroupDataProviderV2(this.searchFilterManager);

        // With no bar, barItems is left as it was and the bar is hidden. A later loadCates then
        // works on whatever barItems already held.
        SearchFilterCoreModeBarV5Vo barVo = coreGroup.getBar();
        if (barVo != null) {
            List<SearchFilterCoreModelCateItemV5Vo> barList = barVo.cloneVo().getChild();
            barItems.clear();
            barItems.addAll(barList);
            // Shares the list object, so later state flips on barItems are seen by the adapter
            // after a notify.
            barAdapter.items = barItems;
            barAdapter.notifyDataSetChanged();
            if (barItems.isEmpty()) {
                barRecycler.setVisibility(GONE);
            } else {
                barRecycler.setVisibility(VISIBLE);
            }
        } else {
            barRecycler.setVisibility(GONE);
        }
        // Only an item already in the selected state is centred; when none is selected, the bar is
        // not scrolled.
        SearchFilterCoreModelCateItemV5Vo selectedItem = getBarSelectedItem();
        if (selectedItem != null) {
            // 将选中项的文字居中（体验问题）
            TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
            // Measures the label at 13dp, which is taken as the bar's text size. Example: display
            // width 1080 px and label width 120 px gives an offset of 540 - 120 = 420 px from the
            // bar's left edge.
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, getResources().getDisplayMetrics()));
            int size = (int) paint.measureText(selectedItem.getText());
            // selectedItem came from barItems, so idx is a real position.
            int idx = barItems.indexOf(selectedItem);
            barLayoutManager.scrollToPositionWithOffset(idx, UtilExport.DEVICE.getDisplayWidth() / 2 - size);
        }
    }

    private void setUpPlaceHolder(final Context context) {
        placeholderLayout = new ZZPlaceholderLayout(context);
        placeholderLayout.setPlaceHolderBackgroundColor(Color.TRANSPARENT);
        // The retry listener wraps this view, and the placeholder takes over contentLayout for the
        // loading, error and success states.
        PlaceHolderHelper.bind(contentLayout, placeholderLayout, new SearchFilterCateRetryListener(this));
    }

    /**
     * 初始化一级 Bar。
     */
    private void setUpBarRecycler() {
        barLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        barRecycler.setLayoutManager(barLayoutManager);
        barAdapter = new SearchCoreFilterItemViewModelBarAdapterV5();
        barRecycler.setAdapter(barAdapter);
        barRecycler.addItemDecoration(new BarItemDecoration());
        // The listener receives this view so a tap on the bar can drive reloads here.
        barAdapter.listener = new SearchFilterCateBarListener(this);
    }

    /**
     * 初始化二级分组列表。
     * 左侧只提供分组入口，不直接承载最终 item。
     */
    private void setUpLeftRecycler() {
        // 初始化左侧
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        leftRecycler.setLayoutManager(layoutManager);
        leftAdapter = new SearchFilterCateLeftAdapter();
        // The listener holds this view so a left tap can act on leftItems and the right grid.
        leftAdapter.itemSelectedListener = new SearchFilterCateLeftListener(this);
        leftRecycler.setAdapter(leftAdapter);
    }

    /**
     * 初始化右侧网格。
     * 右侧支持两种 spanCount：
     * 1. 左侧可见时双列。
     * 2. 左侧隐藏时三列。
     */
    private void setUpRightRecycler() {
        // 初始化右侧
        rightLayoutManager = new GridLayoutManager(getContext(), spanCount);
        rightRecycler.setLayoutManager(rightLayoutManager);
        rightRecycler.addItemDecoration(new RightItemDecoration());
        rightAdapter = new SearchFilterCateRightAdapter(rightItems);
        rightRecycler.setAdapter(rightAdapter);
        // The lookup reads spanCount and item types at layout time, so a setSpanCount in
        // populateLeftList also changes how wide the title rows are.
        rightLayoutManager.setSpanSizeLookup(new RightSpanSizeLookup(this));
        rightAdapter.itemSelectedListener = new SearchFilterCateRightListener(this);
        // Keeps the left selection in step with the right grid while it scrolls, unless
        // suppressScrollSync is set.
        rightRecycler.addOnScrollListener(new RightScrollListener(this));
    }

    private void setUpTouch() {
        // Each click handler holds this view and reaches eventListener and the lists through it.
        backButton.setOnClickListener(new SearchFilterCateBackListener(this));
        resetButton.setOnClickListener(new SearchFilterCateResetListener(this));
        closeButton.setOnClickListener(new SearchFilterCateCloseListener(this));
    }

    /**
     * Clears flags only. Callers set the new selection and notify leftAdapter themselves.
     */
    public final void clearLeftSelection() {
        for (SearchFilterCateViewLeftUiVo leftItem : leftItems) {
            leftItem.setUiDataSelected(false);
        }
    }

    /**
     * Like setLeftSelectAndScrollTopPosition, but scrollToPosition only brings the row into view
     * and does not pin it to the top. If getItem yields null for the position, every item stays
     * cleared and the adapter is still notified.
     */
    private void setLeftSelectAndScroll(int position) {
        clearLeftSelection();
        SearchFilterCateViewLeftUiVo nowItem = UtilExport.ARRAY.getItem(leftItems, position);
        if (nowItem != null) {
            nowItem.setUISelected(true);
            leftRecycler.scrollToPosition(position);
        }
        leftAdapter.notifyDataSetChanged();
    }

    /**
     * 选中左侧项，并把它滚动到左侧列表顶部。
     */
    public void setLeftSelectAndScrollTopPosition(int position) {
        // Clears first so that at most one left item ends up selected.
        clearLeftSelection();
        SearchFilterCateViewLeftUiVo nowItem = UtilExport.ARRAY.getItem(leftItems, position);
        if (nowItem != null) {
            nowItem.setUISelected(true);
            scrollLeftToTop(position);
        }
        leftAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化一级 Bar 的当前选中项并加载对应数据。
     */
    public void loadCates(@Nullable Runnable runnable) {
        // When no bar item is selected, the first one is chosen. reverseState then flips it into
        // the selected state so the bar and the later stale-response check in
        // LeftGroupLoadListener agree on it. With an empty bar, the load goes out with null bar
        // parameters.
        SearchFilterCoreModelCateItemV5Vo selectedCateItem = findSelectedOrFirstBarItem(barItems);
        if (selectedCateItem != null && !selectedCateItem.isSelected(selectedCateItem.getState())) {
            selectedCateItem.reverseState();
            barAdapter.notifyDataSetChanged();
        }
        this.loadRightData(selectedCateItem, runnable);
    }

    /**
     * 加载一级分类对应的左右数据。
     *
     * 数据流：
     * 1. 从 ModuleLeftGroupDataProviderV2 拿到 SearchFilterCoreModelLeftGroupVo。
     * 2. 初始化左侧分组。
     * 3. 调 populateRightItems 把左侧分组展开为右侧可选项。
     */
    public final void loadRightData(
        @Nullable SearchFilterCoreModelCateItemV5Vo selectedCateItem,
        @Nullable Runnable runnable
    ) {
        // Reset before the request so isCateChanged reports nothing while loading and the
        // placeholder covers the content.
        loaded = false;
        placeholderLayout.showLoadingMessage("加载中");
        SearchFilterRefreshManager.ISearchFilterRefreshRequestDataProvider dataProvider =
            searchFilterManager.getSearchFilterRefreshRequestDataProvider();
        // Search context comes from the manager's data provider and the bar fields from the chosen
        // item, with null for each bar field when there is no item. The listener captures the item
        // and callback so the result can be checked and the request retried.
        leftDataProvider.load(
            fragmentTabId,
            dataProvider.getKeyword(),
            dataProvider.getCateWallCate(),
            dataProvider.getCateWallStandardPropertiesList(),
            dataProvider.getFeedWord(),
            dataProvider.getFilterExtParam(),
            selectedCateItem == null ? null : selectedCateItem.getPgCate(),
            selectedCateItem == null ? null : selectedCateItem.getStyle(),
            selectedCateItem == null ? null : selectedCateItem.getKey(),
            selectedCateItem == null ? null : selectedCateItem.getValue(),
            selectedCateItem == null ? null : selectedCateItem.getCmd(),
            pgCateReqFrom, cancellable, new LeftGroupLoadListener(this, runnable, selectedCateItem)
        );
    }

    /**
     * Reload without a completion callback. RetryRunnable also uses it to repeat a failed request.
     */
    public void applyBarSelection(@Nullable SearchFilterCoreModelCateItemV5Vo barItem) {
        loadRightData(barItem, null);
    }

    /**
     * 用左侧分组数据重建左侧列表。
     *
     * 首项是“全部”占位项，其后是真实分组；分组少于两个时隐藏左侧，右侧改为三列。
     */
    private void populateLeftList(SearchFilterCoreModelLeftGroupVo leftGroupVo) {
        // leftItems is refilled first, and leftAdapter.items is then refilled from it.
        leftItems.clear();
        List<SearchFilterCoreModelItemVo> itemVos = leftGroupVo.getChild();
        List<SearchFilterCateViewLeftUiVo> leftList = new ArrayList<>(itemVos.size() + 1);
        // The placeholder wraps the whole group vo, so selecting it stands for the entire group.
        leftList.add(new SearchFilterCateViewLeftUiVo(new SearchFilterCoreModelItemVo(leftGroupVo), ALL_CATE_TITLE));
        for (SearchFilterCoreModelItemVo itemVo : itemVos) {
            leftList.add(new SearchFilterCateViewLeftUiVo(itemVo));
        }
        leftItems.addAll(leftList);
        leftAdapter.items.clear();
        leftAdapter.items.addAll(leftItems);
        leftAdapter.notifyDataSetChanged();

        // 样式处理
        if (UtilExport.ARRAY.getSize(itemVos) < 2) {
            spanCount = 3;
            rightLayoutManager.setSpanCount(spanCount);
            leftRecycler.setVisibility(View.GONE);
        } else {
            spanCount = 2;
            rightLayoutManager.setSpanCount(spanCount);
            leftRecycler.setVisibility(View.VISIBLE);
        }
        // When none of the new items arrived flagged as selected, the "全部" placeholder is
        // selected.
        if (getLeftSelectedItem() == null) {
            SearchFilterCateViewLeftUiVo defaultLeftItem = UtilExport.ARRAY.getItem(leftItems, 0);
            if (defaultLeftItem != null) {
                defaultLeftItem.setUISelected(true);
            }
        }
        leftAdapter.notifyDataSetChanged();
    }

    /**
     * 根据左侧各分组重建整个右侧列表并输出。
     *
     * 这里会一次性完成：
     * 1. 左侧“全部”项和真实分类项的标题、“不限+分组”项。
     * 2. 按 seriesName 分组的系列标题和子项。
     * 3. 超过三行的分组按 expandedSeriesByCate 决定展开或收起。
     * 4. 同步当前选中项、reset 按钮和左侧选中项，并滚动到右侧选中位置。
     */
    public void populateRightItems(SearchFilterCoreModelLeftGroupVo pgCate, boolean skipScroll) {
        // 根据左侧项构建对应的右侧分组数据
        rightItems.clear();
        // Any entry whose pgCate equals this value is put into state "1".
        FenroVan selectedPgCate = searchFilterManager.getPgCate();
        // When present, this breaks ties between several children that match selectedPgCate, by
        // comparing seriesName.
        SearchFilterCoreModelItemRightVo selected209 = searchFilterManager.get209SelectedRightVo();
        LinkedList<SearchFilterCateWrapper> newRightList = new LinkedList<>();
        // Stays -1 when nothing is selected, which means no scroll at the end.
        int rightSelectedIndex = -1;
        // Depends on populateLeftList having run first, since that call sets the visibility.
        if (leftRecycler.getVisibility() == VISIBLE) {
            // 左侧可见时，先插入“全部”标题和“不限+分组”项
            newRightList.add(new SearchFilterCateWrapper(
                new SearchFilterCoreModelItemRightVo(pgCate, pgCate.getStyle()), TYPE_RIGHT_TITLE, ALL_CATE_TITLE
            ));
            SearchFilterCoreModelItemRightVo leftGroupAllChild = new SearchFilterCoreModelItemRightVo(pgCate, pgCate.getStyle());
            SearchFilterCateWrapper leftGroupAllWrapper = new SearchFilterCateWrapper(
                leftGroupAllChild, TYPE_RIGHT_ITEM, RIGHT_ALL_TITLE_PREFIX + pgCate.getTitle()
            );
            newRightList.add(leftGroupAllWrapper);
            // Example: the title sits at 0 and this item at 1, so the list size is 2 and
            // rightSelectedIndex becomes 0. The check at the end needs an index above 0, so no
            // scroll is posted and the grid stays at its top.
            if (selectedPgCate != null && selectedPgCate.equals(pgCate.getPgCate())) {
                // 当前选中的就是整个左组
                setLeftSelectAndScrollTopPosition(0);
                leftGroupAllChild.setState("1");
                selectedCate = leftGroupAllChild;
                selectedCateWrapper = leftGroupAllWrapper;
                rightSelectedIndex = newRightList.size() - 2; // 上边添加了2个
                showResetButton();
            }
        }
        // Starts at 1 to skip the placeholder, so i is the left index matching the wrapper's
        // leftPosition.
        int leftSize = leftItems.size();
        for (int i = LEFT_REAL_ITEM_START_INDEX; i < leftSize; i++) {
            SearchFilterCateViewLeftUiVo nowLeftUi = leftItems.get(i);
            SearchFilterCoreModelItemVo nowItem = nowLeftUi.getDataVo();
            SearchFilterCoreModelItemRightVo nowRightChild = new SearchFilterCoreModelItemRightVo(nowItem, nowItem.getStyle());
            // Only groups with a pgCate for which isAllFenroVan is false get a title and a leading
            // "不限" item.
            if (nowItem.getPgCate() != null && !nowItem.getPgCate().isAllFenroVan()) {
                // 树叶+不限的样式
                if (!UtilExport.STRING.isEmpty(nowItem.getCateName())) {
                    // 名称
                    SearchFilterCateWrapper realItemWrapper = new SearchFilterCateWrapper(
                        new SearchFilterCoreModelItemRightVo(nowItem, nowItem.getStyle()), TYPE_RIGHT_TITLE, nowItem.getCateName()
                    );
                    // Lets RightScrollListener map this title back to left row i.
                    realItemWrapper.leftPosition = i;
                    // 记录左侧真实项对应标题在 rightItems 中的绝对位置。
                    nowLeftUi.setRightPosition(newRightList.size());
                    newRightList.add(realItemWrapper);
                }
                // 不限+名称，实际是叶子+不限的 UI样式
                SearchFilterCateWrapper leftGroupAllWrapper = new SearchFilterCateWrapper(
                    nowRightChild, TYPE_RIGHT_ITEM, RIGHT_ALL_TITLE_PREFIX + pgCate.getTitle()
                );
                newRightList.add(leftGroupAllWrapper);
                if (selectedPgCate != null && selectedPgCate.equals(nowItem.getPgCate())) {
                    // 当前选中的就是这个叶子分类
                    setLeftSelectAndScrollTopPosition(i);
                    nowRightChild.setState("1");
                    selectedCate = nowRightChild;
                    selectedCateWrapper = leftGroupAllWrapper;
                    // Size minus 2 points at the title when one was added just before the "不限"
                    // item.
                    rightSelectedIndex = newRightList.size() - 2; // 上边添加了2个
                    showResetButton();
                }
            }
            List<SearchFilterCoreModelItemRightVo> rightChild = nowItem.getAvailableChild();
            LinkedHashMap<String, List<SearchFilterCoreModelItemRightVo>> groupedChildItemList = new LinkedHashMap<>();
            // 看是不是有默认选中项
            List<SearchFilterCoreModelItemRightVo> selectedList = null;
            // Every matching child selects left row i. Its state is set directly unless
            // selected209 exists; then it waits in selectedList so one of the matches can be
            // picked below.
            for (SearchFilterCoreModelItemRightVo child : rightChild) {
                if (selectedPgCate != null && selectedPgCate.equals(child.getPgCate())) {
                    // 设置父项
                    setLeftSelectAndScrollTopPosition(i);
                    // 设置子项
                    // 收集本次所有的同级， 稍后试探是不是有 指定系列值的
                    if (selected209 != null) {
                        if (selectedList == null) {
                            selectedList = new ArrayList<>();
                        }
                        selectedList.add(child);
                    } else {
                        child.setState("1");
                    }
                }
                // 按 seriesName 分组，没有系列名的归到 null 组
                List<SearchFilterCoreModelItemRightVo> nowList = UtilExport.MAP.getOrDefault(
                    groupedChildItemList, child.getSeriesName(), new LinkedList<>(), true);
                nowList.add(child);
            }
            // The "_ignore_" key stops a series title row from being emitted. Unlike a null key,
            // the fold check below may still fold this group when the left list is visible.
            if (groupedChildItemList.keySet().size() == 1 && groupedChildItemList.containsKey(null)
                && nowItem.getCateName() != null) {
                // 只有无系列名一组时，用分类名作为不展示标题的分组 key
                groupedChildItemList.put("_ignore_" + nowItem.getCateName(), groupedChildItemList.get(null));
                groupedChildItemList.remove(null);
            }
            // Example: candidates with series A and B while selected209 has series B sets only B
            // to "1". With no series match, the first candidate is used.
            if (selected209 != null && selectedList != null) {
                // 有指定选中项时，优先选中系列名相同的候选项
                boolean selected209GotByState = false;
                for (SearchFilterCoreModelItemRightVo candidate : selectedList) {
                    if (Objects.equals(candidate.getSeriesName(), selected209.getSeriesName())) {
                        candidate.setState("1");
                        selected209GotByState = true;
                        break;
                    }
                }
                if (!selected209GotByState) {
                    // 无可匹配 series 时，选中第一条候选
                    for (SearchFilterCoreModelItemRightVo candidate : selectedList) {
                        candidate.setState("1");
                        break;
                    }
                }
            }

            for (String seriesGroupName : groupedChildItemList.keySet()) {
                // 设置标题
                if (!UtilExport.STRING.isEmpty(seriesGroupName) && !seriesGroupName.startsWith("_ignore_")) {
                    SearchFilterCateWrapper nowRightWrapper = new SearchFilterCateWrapper(null, TYPE_RIGHT_SERIES_TITLE, seriesGroupName);
                    newRightList.add(nowRightWrapper);
                }
                List<SearchFilterCoreModelItemRightVo> nowList = groupedChildItemList.get(seriesGroupName);
                if (nowList == null) {
                    continue;
                }
                // 找出当前组中已选中的项
                SearchFilterCoreModelItemRightVo realSelectRightVo = findSelectedRightItem(nowList);
                if (realSelectRightVo != null) {
                    selectedCate = realSelectRightVo;
                }
                if (realSelectRightVo != null) {
                    showResetButton();
                }

                // 紧挨着的“不限+分组”项也占本组网格的一格
                boolean hasLeadingAllItem = false;
                if (!newRightList.isEmpty()) {
                    SearchFilterCateWrapper wrapper = newRightList.get(newRightList.size() - 1);
                    hasLeadingAllItem = wrapper.getType() == TYPE_RIGHT_ITEM
                        && wrapper.getText().startsWith(RIGHT_ALL_TITLE_PREFIX);
                }
                int leadingCount = hasLeadingAllItem ? 1 : 0;
                // Folds when the group would span more than three rows. Example: spanCount 2 with
                // 6 children and a leading item gives 7/2 = 3.5, so it folds; 6 children alone
                // give 3.0, so it does not.
                if ((leftRecycler.getVisibility() == VISIBLE
                    || (!UtilExport.STRING.isEmpty(seriesGroupName) && !seriesGroupName.startsWith("_ignore_")))
                    && (nowList.size() * 1f + leadingCount) / spanCount > 3.0f) {
                    // 超过三行：没有选中项且未展开时只放前三行，再加“展开”项
                    if (realSelectRightVo == null && !isSeriesExpanded(nowItem, seriesGroupName)) {
                        // Fills exactly three rows with the leading item and the "more" cell.
                        // Example: spanCount 2 and leadingCount 1 add 4 children, and 1 + 4 + 1 =
                        // 6 cells. The fold condition guarantees nowList holds more than this
                        // count, so get(j) stays in range.
                        for (int j = 0; j < spanCount * 3 - 1 - leadingCount; j++) {
                            newRightList.add(new SearchFilterCateWrapper(nowList.get(j), TYPE_RIGHT_ITEM, null));
                        }
                        // The false flag marks the collapsed state. The wrapper carries the
                        // group's item and series name.
                        newRightList.add(new SearchFilterCateWrapper(nowRightChild, TYPE_RIGHT_MORE, seriesGroupName, false));
                        continue;
                    }
                    for (SearchFilterCoreModelItemRightVo child : nowList) {
                        newRightList.add(new SearchFilterCateWrapper(child, TYPE_RIGHT_ITEM, null));
                        if (realSelectRightVo == child) {
                            rightSelectedIndex = newRightList.size() - 1;
                        }
                    }
                    // The same "more" cell with true, shown after the full list, for the expanded
                    // state.
                    newRightList.add(new SearchFilterCateWrapper(nowRightChild, TYPE_RIGHT_MORE, seriesGroupName, true));
                } else {
                    for (SearchFilterCoreModelItemRightVo child : nowList) {
                        newRightList.add(new SearchFilterCateWrapper(child, TYPE_RIGHT_ITEM, null));
                        if (realSelectRightVo == child) {
                            rightSelectedIndex = newRightList.size() - 1;
                        }
                    }
                }
            }
        }
        // Published in one step so the adapter never sees a half-built list.
        rightItems.addAll(newRightList);
        rightAdapter.notifyDataSetChanged();
        // Posted so the scroll runs after the grid has laid out the new items.
        if (!skipScroll && rightSelectedIndex > 0) {
            rightRecycler.post(new SearchFilterCateRightScrollRunnable(this, rightSelectedIndex));
        }
    }

    /**
     * Returns the first flagged item, or null when none is flagged.
     */
    private SearchFilterCateViewLeftUiVo getLeftSelectedItem() {
        SearchFilterCateViewLeftUiVo result = null;
        for (SearchFilterCateViewLeftUiVo data : leftItems) {
            if (data.isSelected()) {
                result = data;
                break;
            }
        }
        return result;
    }

    /**
     * Returns -1 when no item is flagged; RightScrollListener compares the result with a title's
     * leftPosition.
     */
    private int getLeftSelectedPosition() {
        for (int i = 0; i < leftItems.size(); i++) {
            SearchFilterCateViewLeftUiVo data = leftItems.get(i);
            if (data.isSelected()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 从给定位置向上找最近的分类标题项，找不到时返回 -1。
     */
    private int findTitlePositionAbove(int position) {
        // Guards out-of-range input, such as NO_POSITION from the layout manager. Only category
        // titles count; series titles are passed over.
        if (position < 0 || position >= rightItems.size()) {
            return -1;
        }
        for (int i = position; i >= 0; i--) {
            if (TYPE_RIGHT_TITLE == rightItems.get(i).getType()) {
                return i;
            }
        }
        return -1;
    }

    @Nullable
    public SearchFilterCoreModelItemRightVo getSelectedCate() {
        return selectedCate;
    }

    @Nullable
    public SearchFilterCateWrapper getSelectedCateWrapper() {
        return selectedCateWrapper;
    }

    /** The selection as the panel finished loading; isCateChanged compares against it. */
    public SearchFilterCoreModelItemRightVo loadedCate;
    public Animator.AnimatorListener cateShowListener;

    /** The back button, shown only when the panel sits inside the filter drawer. */
    public View getDrawerOnlyView() {
        return backButton;
    }

    public void setCateShowListener(Animator.AnimatorListener listener) {
        cateShowListener = listener;
    }

    /**
     * Compares by reference. Example: after a load with selectedCate A, tapping B makes this true,
     * and returning to the same A object makes it false again.
     */
    public boolean isCateChanged() {
        return loaded && selectedCate != loadedCate;
    }

    public final void showResetButton() {
        resetButton.setVisibility(View.VISIBLE);
    }

    /**
     * One instance per request, so a response can be matched against the bar item it asked for and
     * retried with it.
     */
    private static class LeftGroupLoadListener
        implements ModuleLeftGroupDataProviderV2.OnSearchFilterCoreModelLeftGroupDataLoadListener {
        private final SearchFilterCateView cateView;
        private final Runnable runnable;
        private final SearchFilterCoreModelCateItemV5Vo barItem;

        public LeftGroupLoadListener(SearchFilterCateView cateView, @Nullable Runnable runnable,
            SearchFilterCoreModelCateItemV5Vo barItem) {
            this.cateView = cateView;
            this.runnable = runnable;
            this.barItem = barItem;
        }

        @Override
        public void onSearchFilterCoreModelLeftGroupDataLoadFailed() {
            // 清空数据,给出错误提示;
            cateView.leftItems.clear();
            // Both lists are emptied and notified before the error shows, so no stale rows remain
            // behind the placeholder. The completion callback does not run on failure.
            cateView.leftAdapter.notifyDataSetChanged();
            cateView.rightItems.clear();
            cateView.rightAdapter.notifyDataSetChanged();
            cateView.showPlaceHolderError(new RetryRunnable(this));
        }

        @Override
        public void onSearchFilterCoreModelLeftGroupDataLoadSucceed(
            FenroVan pgCate,
            SearchFilterCoreModelLeftGroupVo pgGroupVo
        ) {
            // The stale-response check applies only when a bar exists. With an empty bar, every
            // success is accepted.
            if (!cateView.barItems.isEmpty()) {
                // 只处理 Bar 当前选中项对应的返回结果
                SearchFilterCoreModelCateItemV5Vo selectedCateItem = cateView.getBarSelectedItem();
                if (selectedCateItem == null) {
                    return;
                }
                // A response for a bar item that is no longer selected is dropped. A dropped
                // response leaves loaded false and the placeholder, the title,
                // currentLeftGroup and expand state as they are.
                if (!selectedCateItem.getPgCate().equals(pgCate)) {
                    return;
                }
            }
            cateView.currentLeftGroup = pgGroupVo;
            cateView.titleView.setText("选择" + pgGroupVo.getTitle());
            // Expand state belongs to the old tree, so it is dropped before the rebuild.
            cateView.expandedSeriesByCate.clear();
            // Both lists go back to the top before their data changes, so a new tree does not open
            // mid-scroll.
            if (cateView.leftAdapter.getItemCount() > 0) {
                cateView.leftRecycler.scrollToPosition(0);
            }
            if (cateView.rightAdapter.getItemCount() > 0) {
                cateView.rightRecycler.scrollToPosition(0);
            }
            // Left must be built first, since populateRightItems reads leftItems and the left
            // list's visibility.
            cateView.populateLeftList(pgGroupVo);
            cateView.populateRightItems(pgGroupVo, false);
            // Skipped when the left list is hidden, because left and right positions are only
            // linked while it is shown.
            if (cateView.leftRecycler.getVisibility() == VISIBLE) {
                // 右侧定位到左侧选中项对应的位置
                SearchFilterCateViewLeftUiVo selectedLeftItem = cateView.getLeftSelectedItem();
                if (selectedLeftItem != null) {
                    cateView.scrollRightTo(selectedLeftItem.getRightPosition());
                }
            }
            // Runs after populateRightItems so the snapshot holds the selection found in the new
            // data.
            cateView.markLoaded();
            if (runnable != null) {
                runnable.run();
            }
        }

        /**
         * Holds the listener to reach both the view and the bar item of the failed request.
         */
        private static class RetryRunnable implements Runnable {
            private final LeftGroupLoadListener loadListener;

            public RetryRunnable(LeftGroupLoadListener loadListener) {
                this.loadListener = loadListener;
            }

            @Override
            public void run() {
                loadListener.cateView.applyBarSelection(loadListener.barItem);
            }
        }
    }

    /**
     * An offset of 0 pins the item to the top edge of the left list.
     */
    private void scrollLeftToTop(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) leftRecycler.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * Pins the given position to the top of the right grid, for example the title recorded in a
     * left item's rightPosition.
     */
    public void scrollRightTo(int position) {
        GridLayoutManager layoutManager = (GridLayoutManager) rightRecycler.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * The error text replaces the content, and the retry step is kept in retryAction.
     */
    private void showPlaceHolderError(Runnable runnable) {
        placeholderLayout.showErrorMessage("网速不给力，点击重试");
        retryAction = runnable;
    }

    /**
     * Snapshots selectedCate so isCateChanged can compare later taps against it.
     */
    private void markLoaded() {
        loaded = true;
        loadedCate = selectedCate;
        placeholderLayout.showSuccess();
    }

    /**
     * 读取 Bar 当前选中项。
     * 右侧树加载和刷新都要基于这个选中项来确定 pgCate。
     */
    private SearchFilterCoreModelCateItemV5Vo getBarSelectedItem() {// 拿到选中的项
        // Unlike findSelectedOrFirstBarItem, there is no fallback here: null when no bar item is
        // in the selected state.
        SearchFilterCoreModelCateItemV5Vo selectedCateItem;
        {
            selectedCateItem = null;
            if (barItems != null) {
                for (SearchFilterCoreModelCateItemV5Vo itemV5Vo : barItems) {
                    if (itemV5Vo.isSelected(itemV5Vo.getState())) {
                        selectedCateItem = itemV5Vo;
                        break;
                    }
                }
            }
        }
        return selectedCateItem;
    }

    /**
     * Example with three items: item 0 gets 16dp left and 6dp right, item 1 gets 6dp on both
     * sides, item 2 gets 6dp left and 16dp right. A single item gets 16dp on both sides.
     */
    private static class BarItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Views being removed have no adapter position and get no offset.
            if (RecyclerView.NO_POSITION == position) {
                return;
            }

            outRect.set(
                position == 0 ? EDGE_GAP : ITEM_GAP, 0,
                position == state.getItemCount() - 1 ? EDGE_GAP : ITEM_GAP, 0
            );
        }
    }

    /**
     * Selectable and "more" cells take one column; every other type fills a whole row. Example:
     * with spanCount 3, a title takes all 3 columns.
     */
    private static class RightSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        private final SearchFilterCateView cateView;

        public RightSpanSizeLookup(SearchFilterCateView cateView) {
            this.cateView = cateView;
        }

        @Override
        public int getSpanSize(int position) {
            int type = cateView.rightAdapter.getItemViewType(position);
            if (type == TYPE_RIGHT_ITEM || type == TYPE_RIGHT_MORE) {
                return 1;
            } else {
                return cateView.spanCount;
            }
        }
    }

    /**
     * Moves the left selection to match the category title near the edge the right grid is
     * scrolling toward.
     */
    private static class RightScrollListener extends RecyclerView.OnScrollListener {
        private final SearchFilterCateView cateView;

        public RightScrollListener(SearchFilterCateView cateView) {
            this.cateView = cateView;
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Scroll sync resumes only once scrolling stops, so a programmatic scroll that sets
            // the flag does not drag the left list.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                cateView.suppressScrollSync = false;
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (cateView.suppressScrollSync) {
                return;
            }
            // Ignores callbacks with no vertical movement, such as those after layout.
            if (dy == 0) {
                return;
            }
            // With the left list hidden there is nothing to sync.
            if (cateView.leftRecycler.getVisibility() != VISIBLE) {
                return;
            }
            // 上滑取第一个可见项，下滑取最后一个完整可见项之上最近的分类标题
            int nowPosition = dy < 0
                ? cateView.rightLayoutManager.findFirstVisibleItemPosition()
                : cateView.findTitlePositionAbove(cateView.rightLayoutManager.findLastCompletelyVisibleItemPosition());
            // Bails when no position or no title above it was found.
            if (nowPosition < 0) {
                return;
            }
            // Acts only when the holder at that position is a TitleViewHolder; a position without
            // an attached view yields null and is skipped.
            if (recyclerView.findViewHolderForAdapterPosition(nowPosition) instanceof SearchFilterCateRightAdapter.TitleViewHolder) {
                // 更新左侧显示
                int leftPos = cateView.rightItems.get(nowPosition).leftPosition;
                // Skips the update when the left list already shows this group, avoiding repeated
                // notifies while scrolling within one category.
                if (cateView.getLeftSelectedPosition() == leftPos) {
                    return;
                }
                cateView.setLeftSelectAndScroll(leftPos);
                cateView.leftAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 从分类数组中返回一个可能存在选中态的选项，如果选项都没有选中，则返回第一个。
     * 列表为空则返回 NULL
     */
    @Nullable
    public static SearchFilterCoreModelCateItemV5Vo findSelectedOrFirstBarItem(
        @Nullable List<SearchFilterCoreModelCateItemV5Vo> items) {
        if (items == null || items.isEmpty()) {
            return null;
        }
        SearchFilterCoreModelCateItemV5Vo selected = findSelectedBarItem(items);
        if (selected != null) {
            return selected;
        }
        // The fallback item is returned as is; loadCates is what flips it into the selected state.
        return items.get(0);
    }

    private static @Nullable SearchFilterCoreModelCateItemV5Vo findSelectedBarItem(
        @NonNull List<SearchFilterCoreModelCateItemV5Vo> items
    ) {
        // Returns the first selected item; null when none is selected.
        for (SearchFilterCoreModelCateItemV5Vo item : items) {
            if (item.isSelected(item.getState())) {
                return item;
            }
        }
        return null;
    }

    private static @Nullable SearchFilterCoreModelItemRightVo findSelectedRightItem(
        @NonNull List<SearchFilterCoreModelItemRightVo> items
    ) {
        // Returns the first child in the selected state, or null.
        for (SearchFilterCoreModelItemRightVo child : items) {
            if (child.isSelected(child.getState())) {
                return child;
            }
        }
        return null;
    }

    /**
     * 该叶子分类下的 seriesName 分组是否已展开。
     */
    private boolean isSeriesExpanded(SearchFilterCoreModelItemVo parent, String seriesName) {
        Set<String> stateList;
        {
            // Keyed by the parent's pgCate. A missing entry or a missing name both read as
            // collapsed; expandedSeriesByCate is cleared on each accepted load.
            stateList = expandedSeriesByCate.get(parent.getPgCate());
            return stateList != null && stateList.contains(seriesName);
        }
    }

    /**
     * Host callbacks, stored in eventListener by bind, for close, back, reset and a changed right
     * item.
     */
    public interface OnCateViewEventListener {
        void onCateViewCloseClick();

        void onCateViewBackClick();

        /** 重置 */
        void onCateViewResetClick();

        void onCateItemChanged(@NonNull SearchFilterCoreModelItemRightVo rightCoreItem);
    }
}
