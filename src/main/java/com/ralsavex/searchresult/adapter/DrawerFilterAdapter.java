/*
 * Fills the search filter drawer's RecyclerView from a list of SearchFilterViewVo rows:
 * getItemViewType maps each row's style string to a view type, createHolder inflates a matching
 * holder, and bindHolder sends it to a bind method that fills a three-column button grid. Buttons
 * come from ButtonFactory, and each bind creates a fresh helper that handles their callbacks.
 * Range rows add min and max inputs that share one RangeTextWatcher. Category and right-content
 * rows show three buttons until the header text or arrow expands them. The adapter also remembers
 * the "205" area button, the last bound category row and its "206" button, so setArea,
 * setSelectCate and area-change events can update them later.
 */
package com.ralsavex.searchresult.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ErrorReporter;
import com.dortefen.ralsavex.view.FixColumnsFlexboxLayout;
import com.dortefen.ralsavex.view.edittext.TextChangedListenerHolderEditText;
import com.dortefen.ralsavex.vo.search.BaseSearchFilterDrawerRightContentViewGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerButtonVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerCateButtonVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerCateViewGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerCateWithoutCateMoreViewGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerRangeInputVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerRangeViewGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerRightContentViewGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerTitleViewGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterViewVo;
import com.ralsavex.searchpgcatedao.FenroVanInfo;
import com.ralsavex.searchresult.cate.CateSelectionHub;
import com.ralsavex.searchresult.adapter.button.ButtonFactory;
import com.ralsavex.searchresult.adapter.drawer.RangeTextWatcher;
import com.ralsavex.searchresult.adapter.drawer.helper.CateHelper;
import com.ralsavex.searchresult.adapter.drawer.helper.CateWithoutMoreHelper;
import com.ralsavex.searchresult.adapter.drawer.helper.FilterCallback;
import com.ralsavex.searchresult.adapter.drawer.helper.RangeHelper;
import com.ralsavex.searchresult.adapter.drawer.helper.RightContentHelper;
import com.ralsavex.searchresult.adapter.drawer.helper.TitleGroupHelper;
import com.ralsavex.searchresult.adapter.drawer.helper.TitleHelper;
import com.ralsavex.searchresult.manager.tab.data.AreaManager;
import com.ralsavex.searchresult.manager.fragment.area.SearchResultAreaManager;
import com.ralsavex.searchresult.manager.ManagerProvider;
import com.ralsavex.searchresult.tabfragment.CateSelectListener;
import com.ralsavex.searchresult.view.FilterDrawerSelectButton;
import com.ralsavex.searchresult.view.SearchFilterView;
import com.ralsavex.searchresult.vo.FenroVan;
import com.ralsavex.util.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements AreaChangeListener so area changes made elsewhere can clear the drawer's area button;
 * bindManager registers the adapter and onDetachedFromRecyclerView removes it.
 */
public class DrawerFilterAdapter extends RecyclerView.Adapter implements
        SearchResultAreaManager.AreaChangeListener {

    /**
     * 试图种类
     */
    // 标题加一组按钮
    private static final int TYPE_TITLE = 210;
    // 标题加右边文字
    private static final int TYPE_RIGHT_CONTENT = 211;
    // 标题加右边选择
    private static final int TYPE_RIGHT_GROUP = 212;
    // 标题加多个范围
    private static final int TYPE_MULTI_RANGE = 221;
    //标题加拉开全部选择分类列表
    private static final int TYPE_CATE = 222;
    //标题加拉开全部选择分类列表 去掉查看更多
    private static final int TYPE_CATE_WITHOUT_MORE = 223;
    // 空白
    private static final int TYPE_BLANK = 230;
    /**
     * Computed once when the class loads; dp32 is the height of every button and dp12 the gap
     * between grid columns and rows.
     */
    private static final int dp32 = AppUtils.dimension().dp2px(32f);
    private static final int dp12 = AppUtils.dimension().dp2px(12f);

    /**
     * Filled only by setGroupData, which clears and refills this same list instance.
     */
    private List<SearchFilterViewVo> mList = new ArrayList<>();
    private final ButtonFactory buttonFactory;
    private final SearchFilterView searchFilterView;
    /**
     * Together with areaButtonVo, holds the most recently created button with style "205";
     * createButton sets both, and both stay null until such a button has been bound.
     */
    private FilterDrawerSelectButton areaButton;
    private SearchFilterDrawerButtonVo areaButtonVo;
    /**
     * Kept only so onDetachedFromRecyclerView can unregister the listener that bindManager added.
     */
    private SearchResultAreaManager mSearchResultFragmentManager;
    private ManagerProvider mManagerProvider;
    /**
     * Like cateHolder, holds the last bound TYPE_CATE row; setSelectCate writes into both, so that
     * row must have been bound at least once before it is called.
     */
    private SearchFilterDrawerCateViewGroupVo cateGroupVo;
    /**
     * With selectedCateButtonVo, holds the first "206" button found in the cate row's grid;
     * setSelectCate falls back to it when no category button matches.
     */
    private FilterDrawerSelectButton selectedCateButton;
    private SearchFilterDrawerButtonVo selectedCateButtonVo;
    private TitleMultiButtonRightTextArrowHolder cateHolder;
    private CateSelectListener cateSelectListener;


    public DrawerFilterAdapter(Context context, SearchFilterView searchFilterView) {
        buttonFactory = new ButtonFactory(context, this);
        this.searchFilterView = searchFilterView;
    }

    /**
     * Two holder classes share one button layout: TYPE_TITLE and TYPE_RIGHT_GROUP get a title plus
     * grid, and the right-content and both cate types also get the right-side text and arrow. An
     * unknown type, such as the -1 that getItemViewType returns for an unrecognised style, gets a
     * bare View, so the row takes up space but shows nothing.
     */
    public BaseHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            // 这两个样式, 设计给的视图, 是一模一样的
            case TYPE_TITLE:
            case TYPE_RIGHT_GROUP:
                return new TitleMultiButtonHolder(layoutInflater.inflate(R.layout.item_drawer_filter_title_buttons, parent, false));
            case TYPE_MULTI_RANGE:
                return new RangeHolder(layoutInflater.inflate(R.layout.item_drawer_filter_range, parent, false));
            case TYPE_RIGHT_CONTENT:
            case TYPE_CATE_WITHOUT_MORE:
            case TYPE_CATE:
                return new TitleMultiButtonRightTextArrowHolder(layoutInflater.inflate(R.layout.item_drawer_filter_title_buttons, parent, false));
            case TYPE_BLANK:
                return new BlankHolder(layoutInflater.inflate(R.layout.item_drawer_filter_blank, parent, false));
            default:
                return new BaseHolder(new View(parent.getContext()));
        }
    }

    /**
     * The casts depend on createHolder having built the holder class that matches each type;
     * TYPE_BLANK and unknown types fall through with nothing to bind.
     */
    public void bindHolder(@NonNull BaseHolder holder, int position) {
        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case TYPE_CATE_WITHOUT_MORE:
                bindCateWithoutMore((TitleMultiButtonRightTextArrowHolder) holder,position);
                break;
            case TYPE_CATE:
                bindCate((TitleMultiButtonRightTextArrowHolder) holder,position);
                break;
            case TYPE_RIGHT_CONTENT:
                bindRightContent((TitleMultiButtonRightTextArrowHolder) holder, position);
                break;
            case TYPE_RIGHT_GROUP:
                bindTitleWithGroup((TitleMultiButtonHolder) holder, position);
                break;
            case TYPE_TITLE:
                bindTitle((TitleMultiButtonHolder) holder, position);
                break;
            case TYPE_MULTI_RANGE:
                bindRange((RangeHolder) holder, position);
                break;
            default:
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder that createHolder returns is a BaseHolder, and this cast relies on that.
        bindHolder((BaseHolder) holder, position);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Null until setManagerProvider has run bindManager, so detaching before that skips the
        // unregister.
        if (mSearchResultFragmentManager != null) {
            mSearchResultFragmentManager.removeAreaChangeListener(this);
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * 点击更多或者收起
     *
     * @return
     */
    public boolean isDrawerExpanded() {
        // The answer comes only from searchFilterView.isSubmitted(); the adapter keeps no
        // expansion state of its own for this.
        return searchFilterView.isSubmitted();
    }

    /**
     * 通常, drawer里的按钮,和父容器的按钮是一个
     *
     * @param button
     */
    public void updateButton(SearchFilterDrawerButtonVo button) {
        searchFilterView.notifyButtonSelected(button);
    }

    /**
     * 立即提交filter的排序参数, 只在筛选按钮选择后, 进行跳转
     */
    public void refreshFilter() {
        searchFilterView.onFilterSubmitted();
    }

    /**
     * 更新区域选择
     *
     * @param isSelected
     * @param areaId
     * @param areaName
     */
    public void setArea(boolean isSelected, String areaId, String areaName) {
        // Both mManagerProvider and areaButtonVo are used without null checks, so
        // setManagerProvider must have run and a "205" button must have been bound first.
        SearchResultAreaManager manager = mManagerProvider.getManager(SearchResultAreaManager.class);
        areaButtonVo.setSelected(isSelected);
        if (isSelected) {
            AreaManager am = mManagerProvider.getManager(AreaManager.class);
            am.setAreaId(areaId);
            am.setAreaName(areaName);
            // The stored area id is what onAreaChanged compares against, e.g. supplement "A" with
            // an event for "A" keeps the selection, while an event for "B" clears it.
            areaButtonVo.setSupplement(areaId);
            manager.updateArea(areaId, areaName);
        } else {
            // Deselecting clears the supplement and sends nulls to the area manager, which
            // onAreaChanged treats as a reason to clear.
            areaButtonVo.setSupplement(null);
            // 取消区域选择
            manager.updateArea(null, null);
        }
    }

    /**
     * 选中指定分类并刷新筛选
     *
     * @param cateInfo
     */
    public void setSelectCate(FenroVanInfo cateInfo) {
        // A null category is ignored and leaves every view and vo unchanged.
        if (cateInfo == null) {
            return;
        }
        // The group vo is updated first so that a later rebind through bindCate, which reads its
        // text and selected pg cate, shows the new choice.
        cateGroupVo.setText(cateInfo.getName());
        cateGroupVo.setTextStateSelected();
        cateGroupVo.setSelectedPgCate(new FenroVan(cateInfo.getCateParams()));
        // The header view is also set directly so the row already on screen updates without a
        // rebind.
        cateHolder.titleText.setText(cateInfo.getName());
        cateHolder.titleText.setSelected(true);
        boolean cateIsSelected = false;
        // Each grid child whose tag is a SearchFilterDrawerCateButtonVo is selected when its pg
        // cate equals the new one (compared with equals) and deselected otherwise. Only children
        // currently in the grid are visited, so a collapsed row checks just its first three.
        final int size = cateHolder.flFilter.getChildCount();
        for (int i = 0; i < size; i++) {
            View child = cateHolder.flFilter.getChildAt(i);
            if (child instanceof FilterDrawerSelectButton) {
                Object tag = child.getTag();
                if (tag instanceof SearchFilterDrawerCateButtonVo) {
                    SearchFilterDrawerCateButtonVo vo = (SearchFilterDrawerCateButtonVo) tag;
                    if (cateGroupVo.getSelectedPgCate().equals(vo.getPgCate())) {
                        ((FilterDrawerSelectButton) child).setSelected(true);
                        vo.setSelected(true);
                        cateIsSelected = true;
                    } else {
                        ((FilterDrawerSelectButton) child).setSelected(false);
                        vo.setSelected(false);
                    }
                }
            }
        }
        // If no shown category button matched, the "206" button found in bindCate is marked
        // selected and takes over the value id and cmd of the new category.
        if (!cateIsSelected && selectedCateButtonVo != null && selectedCateButton != null) {
            selectedCateButtonVo.setSelected(true);
            selectedCateButton.setSelected(true);
            selectedCateButtonVo.setValue(cateInfo.getValueId());
            selectedCateButtonVo.setCmd(cateInfo.getCmd());
        }
        // cateSelectListener must be set beforehand; it gets its own FenroVan built from the same
        // params, and the filter is then submitted at once.
        cateSelectListener.onCateSelected(new FenroVan(cateInfo.getCateParams()));
        refreshFilter();
    }

    /**
     * 各个布局的不同样式
     *
     * @param position
     */
    @Override
    public int getItemViewType(int position) {
        // The style string picks the type, e.g. "222" gives TYPE_CATE; any string not listed gives
        // -1.
        switch (mList.get(position).getStyle()) {
            case "212":
                return TYPE_RIGHT_GROUP;
            case "210":
                return TYPE_TITLE;
            case "211":
                return TYPE_RIGHT_CONTENT;
            case "221":
                return TYPE_MULTI_RANGE;
            case "222":
                return TYPE_CATE;
            case "223":
                return TYPE_CATE_WITHOUT_MORE;
            case "230":
                return TYPE_BLANK;
            default:
                return -1;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * drawerFilterInfo的数据
     */
    public void setGroupData(@Nullable SearchFilterDrawerGroupVo drawerFilterInfo) {
        // A null group empties the drawer. An empty child list is reported to ErrorReporter but
        // still applied, which also leaves the drawer empty.
        mList.clear();
        if (drawerFilterInfo != null) {
            List<SearchFilterViewVo> child = drawerFilterInfo.getChild();
            if (child.isEmpty()) {
                ErrorReporter.report("DrawerFilterAdapter", new RuntimeException("drawerFilterInfo child is empty"));
            }
            mList.addAll(child);
        }
        // The whole list is replaced, so every row is redrawn.
        notifyDataSetChanged();
    }


    /**
     * 设置cate选择监听
     * @param listener
     */
    public void setCateSelectListener(CateSelectListener listener) {
        // Read by setSelectCate and handed to the cate helpers at bind time, so rows bound before
        // this call keep the earlier value.
        this.cateSelectListener = listener;
    }

    /**
     * 设置mManagerProvider
     * @param mManagerProvider
     */
    public void setManagerProvider(ManagerProvider mManagerProvider) {
        // Registers the adapter for area changes via bindManager; the same provider is passed to
        // every helper that later binds create.
        this.mManagerProvider = mManagerProvider;
        bindManager();
    }

    @Override
    public void onAreaChanged(@Nullable String areaCode, @Nullable String areaName) {
        // The selection is cleared when the area is removed or when it differs from the id stored
        // on the area button; it is also cleared when no area button exists yet. Only an event
        // whose code matches that id leaves the selection in place.
        if (areaCode == null) {
            clearSelection();
        } else if (areaButtonVo == null || !areaCode.equals(areaButtonVo.getSupplement())) {
            clearSelection();
        }
    }

    /**
     * 宝贝范围,加具体的输入框
     */
    private void bindRange(RangeHolder holder, int position) {
        SearchFilterDrawerRangeViewGroupVo data = (SearchFilterDrawerRangeViewGroupVo) mList.get(position);
        // A new helper on every bind makes the rebuilt buttons call back against this row's
        // current data and holder.
        RangeHelper helper = new RangeHelper(mManagerProvider, data, holder);

        holder.tvTitle.setText(data.getTitle());
        // The holder may be recycled from another row, so old buttons are removed before new ones
        // are added.
        holder.flFilter.removeAllViews();
        final int size = data.getChild().size();

        SearchFilterDrawerRangeInputVo rangeInputVo = null;

        final List<SearchFilterDrawerButtonVo> radioBtns = new ArrayList<>(size);
        // Button children become radio buttons; if several range inputs exist, the last one found
        // is the one used.
        for (int i = 0; i < size; i++) {
            SearchFilterViewVo viewVo = data.getChild().get(i);
            if (viewVo instanceof SearchFilterDrawerButtonVo) {
                radioBtns.add((SearchFilterDrawerButtonVo) viewVo);
            } else if (viewVo instanceof SearchFilterDrawerRangeInputVo) {
                rangeInputVo = (SearchFilterDrawerRangeInputVo) viewVo;
            }
        }

        // 这里默认是range为3列
        for (int i = 0; i < radioBtns.size(); i++) {
            holder.flFilter.addView(createButton(radioBtns.get(i), helper, i));
        }

        bindRangeInput(holder, data, rangeInputVo, helper);
    }

    /**
     * 绑定range右边的输入
     *
     * @param holder
     * @param data
     * @param rangeInputVo
     * @param helper
     */
    private void bindRangeInput(RangeHolder holder, SearchFilterDrawerRangeViewGroupVo data,
                                SearchFilterDrawerRangeInputVo rangeInputVo, RangeHelper helper) {
        // Without a range input vo the min/max area is hidden and no watcher is attached.
        if (rangeInputVo == null) {
            holder.llRangeInput.setVisibility(View.GONE);
            return;
        }
        holder.llRangeInput.setVisibility(View.VISIBLE);
        // 先清空再设置
        holder.etRangeMax.clearTextChangedListener();
        holder.etRangeMin.clearTextChangedListener();

        holder.etRangeMax.setHint(rangeInputVo.getMaxHintText());
        holder.etRangeMin.setHint(rangeInputVo.getMinHintText());
        holder.etRangeMax.setText(rangeInputVo.getMaxText());
        holder.etRangeMin.setText(rangeInputVo.getMinText());
        // 最高价和最低价绑定同一个
        RangeTextWatcher watcher = new RangeTextWatcher(data, holder.etRangeMin, holder.etRangeMax, holder.flFilter, rangeInputVo);
        holder.etRangeMax.addTextChangedListener(watcher);
        holder.etRangeMin.addTextChangedListener(watcher);
        helper.setTextWatcher(watcher);
    }

    /**
     * 绑定分类选择
     *
     * @param holder
     * @param position
     */
    private void bindCate(TitleMultiButtonRightTextArrowHolder holder, int position) {
        // Stored in fields so setSelectCate can later update this row's vo and views.
        cateGroupVo = (SearchFilterDrawerCateViewGroupVo) mList.get(position);
        this.cateHolder = holder;
        CateHelper helper = new CateHelper(mManagerProvider, cateGroupVo, this.cateHolder, searchFilterView, cateSelectListener);
        holder.tvTitle.setText(cateGroupVo.getTitle());
        //显示按钮的容器全部清除
        holder.flFilter.removeAllViews();
        // Counted from the full child list before any collapsing, so the expand listener knows how
        // many buttons exist in total.
        int size = cateGroupVo.getChild().size();
        addButtons(holder, cateGroupVo, helper);
        //初始化文本状态
        holder.titleText.setText(cateGroupVo.getText());
        holder.titleText.setSelected(true);
        // Three or fewer buttons fit one row, so the arrow is hidden; unlike bindRightContent,
        // this method does not change the right-side text's visibility here.
        if (size <= 3) {
            holder.arrowIcon.setVisibility(View.GONE);
        } else {
            holder.arrowIcon.setVisibility(View.VISIBLE);
            holder.titleText.setVisibility(View.VISIBLE);
            View.OnClickListener listener = createExpandListener(holder, cateGroupVo, helper, size);
            holder.titleText.setOnClickListener(listener);
            holder.arrowIcon.setOnClickListener(listener);
            // The arrow's selected state mirrors the vo, so a rebind shows the same expanded or
            // collapsed direction as before.
            if (cateGroupVo.isExpand()) {
                holder.arrowIcon.setSelected(true);
            } else {
                holder.arrowIcon.setSelected(false);
            }
        }
        // Only buttons already in the grid are searched, so a collapsed row looks at its first
        // three; the first "206" found wins.
        int childCount = this.cateHolder.flFilter.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View button = this.cateHolder.flFilter.getChildAt(index);
            if (button instanceof FilterDrawerSelectButton) {
                final FilterDrawerSelectButton button1 = (FilterDrawerSelectButton) button;
                // The cast expects every grid button's tag to be its SearchFilterDrawerButtonVo.
                final SearchFilterDrawerButtonVo vo = (SearchFilterDrawerButtonVo) button1.getTag();
                if ("206".equals(vo.getStyle())) {
                    selectedCateButton = button1;
                    selectedCateButtonVo = vo;
                    helper.setCateButtonVo(selectedCateButtonVo);
                    break;
                }
            }
        }
        // Asks CateSelectionHub about the group's selected pg cate and passes the params it
        // returns to searchFilterView.setDrawerSelectedCate.
        CateSelectionHub.getInstance().fetchCate(cateGroupVo.getSelectedPgCate(), (params) -> searchFilterView.setDrawerSelectedCate(params));
    }


    /**
     * 绑定分类选择 去掉查看更多
     *
     * @param holder
     * @param position
     */
    private void bindCateWithoutMore(TitleMultiButtonRightTextArrowHolder holder, int position) {
        // Mirrors bindCate but keeps the vo local and stores neither holder nor "206" button, so
        // setSelectCate never touches this row.
        SearchFilterDrawerCateWithoutCateMoreViewGroupVo cateGroupVo = (SearchFilterDrawerCateWithoutCateMoreViewGroupVo) mList.get(position);
        CateWithoutMoreHelper helper = new CateWithoutMoreHelper(mManagerProvider, cateGroupVo, holder,cateSelectListener);
        holder.tvTitle.setText(cateGroupVo.getTitle());
        //显示按钮的容器全部清除
        holder.flFilter.removeAllViews();
        int size = cateGroupVo.getChild().size();
        addButtons(holder, cateGroupVo, helper);
        holder.titleText.setText(cateGroupVo.getText());
        holder.titleText.setSelected(true);
        if (size <= 3) {
            holder.arrowIcon.setVisibility(View.GONE);
        } else {
            holder.arrowIcon.setVisibility(View.VISIBLE);
            holder.titleText.setVisibility(View.VISIBLE);
            View.OnClickListener listener = createExpandListener(holder, cateGroupVo, helper, size);
            holder.titleText.setOnClickListener(listener);
            holder.arrowIcon.setOnClickListener(listener);
            if (cateGroupVo.isExpand()) {
                holder.arrowIcon.setSelected(true);
            } else {
                holder.arrowIcon.setSelected(false);
            }
        }
    }

    /**
     * 添加所有的按钮
     *
     * @param holder
     * @param rightContentVo
     */
    private void addButtons(TitleMultiButtonRightTextArrowHolder holder,BaseSearchFilterDrawerRightContentViewGroupVo rightContentVo, FilterCallback helper) {
        // 这里默认是range为3列
        int size = rightContentVo.getChild().size();
        // Collapsed rows stop after index 2, e.g. five children collapsed add buttons 0 to 2, and
        // the expand listener later adds 3 and 4; expanded rows add all of them.
        for (int i = 0; i < size; i++) {
            FilterDrawerSelectButton button = createButton((SearchFilterDrawerButtonVo) rightContentVo.getChild().get(i), helper, i);
            holder.flFilter.addView(button);
            if (!rightContentVo.isExpand() && i == 2) {
                //  当前是显示收起状态，但是有超过三个 需要显示更多 其余的先不添加
                break;
            }
        }
    }

    /**
     * 右边带字段的更多分类
     *
     * @param holder
     * @param rightContentVo
     * @param helper
     * @param size
     * @return
     */
    private View.OnClickListener createExpandListener(
            @NonNull TitleMultiButtonRightTextArrowHolder holder,
            @NonNull BaseSearchFilterDrawerRightContentViewGroupVo rightContentVo,
            @NonNull FilterCallback helper,
            int size) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle assumes a collapsed grid holds exactly the first three buttons, which
                // addButtons ensures.
                boolean isExpand = rightContentVo.isExpand();
                if (isExpand) {
                    // 当前为展开状态,要收起
                    rightContentVo.setPickup();
                    holder.arrowIcon.setSelected(false);

                    // Collapsing keeps the first three children and removes the rest, e.g. six
                    // children leave 0 to 2.
                    final int size = holder.flFilter.getChildCount();
                    if (size > 3) {
                        holder.flFilter.removeViews(3, size - 3);
                    }
                } else {
                    // 当前为收起状态,要展开
                    rightContentVo.setExpand();
                    holder.arrowIcon.setSelected(true);

                    // This size is the total captured at bind time, not the grid count shadowed
                    // above, e.g. seven children add indices 3 to 6 after the three already shown.
                    for (int i = 3; i < size; i++) {
                        SearchFilterDrawerButtonVo viewVo = (SearchFilterDrawerButtonVo) rightContentVo.getChild().get(i);
                        holder.flFilter.addView(createButton(viewVo, helper, i));
                    }
                }
            }
        };
        return listener;
    }

    /**
     * 绑定选项是字景更多的按钮,用于二手列表筛选
     */
    private void bindRightContent(TitleMultiButtonRightTextArrowHolder holder, int position) {
        // Like bindCate, but the right-side text's selected state comes from the vo and no
        // category state is stored.
        SearchFilterDrawerRightContentViewGroupVo rightContentVo = (SearchFilterDrawerRightContentViewGroupVo) mList.get(position);
        RightContentHelper helper = new RightContentHelper(mManagerProvider, rightContentVo, holder);
        holder.tvTitle.setText(rightContentVo.getTitle());
        holder.flFilter.removeAllViews();
        final int size = rightContentVo.getChild().size();
        // 这里默认是range为3列
        addButtons(holder,rightContentVo,helper);
        holder.titleText.setText(rightContentVo.getText());
        holder.titleText.setSelected(rightContentVo.isTextSelected());
        // With three or fewer buttons there is nothing to expand, so the right-side text and the
        // arrow are both hidden.
        if (size <= 3) {
            holder.titleText.setVisibility(View.GONE);
            holder.arrowIcon.setVisibility(View.GONE);
        } else {
            holder.arrowIcon.setVisibility(View.VISIBLE);
            holder.titleText.setVisibility(View.VISIBLE);
            View.OnClickListener listener = createExpandListener(holder, rightContentVo, helper, size);
            holder.titleText.setOnClickListener(listener);
            holder.arrowIcon.setOnClickListener(listener);
            if (rightContentVo.isExpand()) {
                holder.arrowIcon.setSelected(true);
            } else {
                holder.arrowIcon.setSelected(false);
            }
        }
    }

    /**
     * 绑定全新选项卡按钮,用于二手列表筛选
     */
    private void bindTitle(TitleMultiButtonHolder holder, int position) {
        // Every button is added at once; title rows have no expand control.
        SearchFilterDrawerTitleViewGroupVo data = (SearchFilterDrawerTitleViewGroupVo) mList.get(position);
        TitleHelper helper = new TitleHelper(mManagerProvider, data, holder);

        holder.tvTitle.setText(data.getTitle());
        holder.flFilter.removeAllViews();
        // 这里默认是range为3列
        for (int i = 0; i < data.getChild().size(); i++) {
            SearchFilterDrawerButtonVo button = (SearchFilterDrawerButtonVo) data.getChild().get(i);
            holder.flFilter.addView(createButton(button, helper, i));
        }
    }

    /**
     * 绑定选项是组合按钮,用于二手列表筛选
     */
    private void bindTitleWithGroup(TitleMultiButtonHolder holder, int position) {
        SearchFilterDrawerTitleViewGroupVo data = (SearchFilterDrawerTitleViewGroupVo) mList.get(position);
        // Identical to bindTitle apart from using TitleGroupHelper as the button callback.
        TitleGroupHelper helper = new TitleGroupHelper(mManagerProvider, data, holder);

        holder.tvTitle.setText(data.getTitle());
        holder.flFilter.removeAllViews();
        // 这里默认是range为3列
        for (int i = 0; i < data.getChild().size(); i++) {
            SearchFilterDrawerButtonVo button = (SearchFilterDrawerButtonVo) data.getChild().get(i);
            holder.flFilter.addView(createButton(button, helper, i));
        }
    }

    /**
     * 把按钮视图包装一遍,加上弹性布局
     *
     * @param button
     * @param helper
     * @return
     */
    private FilterDrawerSelectButton createButton(@NonNull SearchFilterDrawerButtonVo button, @NonNull FilterCallback helper, int row) {
        // Every button in the drawer passes through here, so a "205" button created later replaces
        // the stored area button.
        FilterDrawerSelectButton button1 = buttonFactory.createButton(button, helper, row);
        if ("205".equals(button.getStyle())) {
            areaButton = button1;
            areaButtonVo = button;
        }
        // Width 0 and height 32dp; the holder grid is set to three columns with 12dp gaps.
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(0, dp32);
        button1.setLayoutParams(layoutParams);
        return button1;
    }

    /**
     * 清除Drawer里的区域选择
     */
    private void clearSelection() {
        // Resets both the view and its vo, since setArea and onAreaChanged read the vo's
        // supplement.
        if (areaButton != null) {
            areaButton.setSelected(false);
        }
        if (areaButtonVo != null) {
            areaButtonVo.setToUnselected(null);
            areaButtonVo.setSupplement(null);
        }
    }

    /**
     * 绑定manager
     */
    private void bindManager() {
        // Called from setManagerProvider; the manager kept here is the one
        // onDetachedFromRecyclerView unregisters from.
        mSearchResultFragmentManager = mManagerProvider.getManager(SearchResultAreaManager.class);
        mSearchResultFragmentManager.addAreaChangeListener(this);
    }

    public class BaseHolder extends RecyclerView.ViewHolder {

        BaseHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

    /**
     * Used for TYPE_TITLE and TYPE_RIGHT_GROUP; the grid is fixed at three columns with 12dp
     * column and row gaps.
     */
    public class TitleMultiButtonHolder extends BaseHolder {
        public TextView tvTitle;
        public FixColumnsFlexboxLayout flFilter;

        TitleMultiButtonHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(com.dortefen.ralsavex.R.id.tv_title);
            flFilter = itemView.findViewById(com.dortefen.ralsavex.R.id.fl_filter);
            flFilter.setColumnsNumber(3);
            flFilter.setColumnsMargin(dp12);
            flFilter.setRowsMargin(dp12);
        }
    }


    /**
     * 包含了标题,和右侧内容的holder
     */
    public class TitleMultiButtonRightTextArrowHolder extends BaseHolder {
        public TextView tvTitle;
        public ImageView arrowIcon;
        public TextView titleText;
        public FixColumnsFlexboxLayout flFilter;

        /**
         * The right text and arrow start visible; each bind method then decides whether to hide
         * them from the child count.
         */
        TitleMultiButtonRightTextArrowHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            titleText = itemView.findViewById(R.id.tv_right_text);
            arrowIcon = itemView.findViewById(R.id.iv_arrow);
            flFilter = itemView.findViewById(R.id.fl_filter);

            // 默认就是显示
            titleText.setVisibility(View.VISIBLE);
            arrowIcon.setVisibility(View.VISIBLE);

            flFilter.setColumnsNumber(3);
            flFilter.setColumnsMargin(dp12);
            flFilter.setRowsMargin(dp12);
        }
    }

    /**
     * The grid has the same three-column setup as the other holders; llRangeInput wraps the min
     * and max fields, which bindRangeInput shows or hides.
     */
    public class RangeHolder extends BaseHolder {
        public TextView tvTitle;
        public FixColumnsFlexboxLayout flFilter;
        public LinearLayout llRangeInput;
        public TextChangedListenerHolderEditText etRangeMin;
        public TextChangedListenerHolderEditText etRangeMax;

        RangeHolder(@NonNull View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tv_title);
            llRangeInput = itemView.findViewById(R.id.ll_range_input);
            etRangeMin = itemView.findViewById(R.id.et_range_min);
            etRangeMax = itemView.findViewById(R.id.et_range_max);
            flFilter = itemView.findViewById(R.id.fl_filter);
            flFilter.setColumnsNumber(3);
            flFilter.setColumnsMargin(dp12);
            flFilter.setRowsMargin(dp12);
        }
    }

    /**
     * Built for TYPE_BLANK rows, which bindHolder leaves unbound.
     */
    public class BlankHolder extends BaseHolder {
        BlankHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
