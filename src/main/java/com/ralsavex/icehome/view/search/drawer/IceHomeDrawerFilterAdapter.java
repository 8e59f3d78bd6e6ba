/*
 * Backs a filter drawer list: each row's style string picks a view type and a holder, and a bind
 * method fills the holder's three-column flex container with buttons. Buttons come from a
 * FilterButtonFactory and are paired with a per-row binder that handles their clicks. The category
 * row and the style "205" button are remembered in fields so that setSelectCate and onAreaChanged
 * can later update them in place without a rebind. setSelectCate relies on bindCateHolder having
 * run first, and onAreaChanged only affects a "205" button that some bind has already created.
 */
package com.ralsavex.icehome.view.search.drawer;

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
import com.ralsavex.icehome.view.search.drawer.event.CateGroupBinder;
import com.ralsavex.icehome.view.search.drawer.event.CateWithoutMoreBinder;
import com.ralsavex.icehome.view.search.drawer.event.DrawerButtonHandler;
import com.ralsavex.icehome.view.search.drawer.event.FilterButtonFactory;
import com.ralsavex.icehome.view.search.drawer.event.RangeBinder;
import com.ralsavex.icehome.view.search.drawer.event.RightContentBinder;
import com.ralsavex.icehome.view.search.drawer.event.TitleButtonsBinder;
import com.ralsavex.icehome.view.search.drawer.event.TitleGroupBinder;
import com.ralsavex.searchpgcatedao.FenroVanInfo;
import com.ralsavex.searchresult.cate.CateSelectionHub;
import com.ralsavex.searchresult.adapter.drawer.RangeTextWatcher;
import com.ralsavex.searchresult.manager.fragment.area.SearchResultAreaManager;
import com.ralsavex.searchresult.view.FilterDrawerSelectButton;
import com.ralsavex.searchresult.vo.FenroVan;
import com.ralsavex.util.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class IceHomeDrawerFilterAdapter extends RecyclerView.Adapter<IceHomeDrawerFilterAdapter.BaseHolder>
        implements SearchResultAreaManager.AreaChangeListener {
    /**
     * Converted to pixels once, when the class loads. dp12 is the column and row spacing of every
     * flex container, and dp32 is the height given to each button.
     */
    private static final int dp12 = AppUtils.getInstance().dpToPx(12f);
    private static final int dp32 = AppUtils.getInstance().dpToPx(32f);

    /**
     * Rows shown by the adapter. Each row's getStyle value is mapped to a view type in
     * getItemViewType, and setGroupData replaces the whole list.
     */
    private List<SearchFilterViewVo> mList = new ArrayList<>();
    /**
     * Set by bindCateHolder and read by setSelectCate. Binding another category row replaces it.
     */
    private SearchFilterDrawerCateViewGroupVo cateGroupVo;
    /**
     * The most recently created button with style "205", with its data in the next field. Kept so
     * onAreaChanged can clear its selection later.
     */
    private FilterDrawerSelectButton pinnedButton;
    private SearchFilterDrawerButtonVo pinnedButtonVo;
    /**
     * The first style "206" button found in the category container, with its view in cateButton.
     * setSelectCate writes the chosen category into it when no other button in the container
     * matches.
     */
    private SearchFilterDrawerButtonVo cateButtonVo;
    private IceHomeSearchFilterListener filterCallback;
    private SearchResultAreaManager mSearchResultFragmentManager;
    private final IceHomeSearchFilterView searchFilterView;
    private final FilterButtonFactory buttonFactory;
    private FilterDrawerSelectButton cateButton;
    private IceHomeDrawerFilterAdapter.TitleMultiButtonRightTextArrowHolder cateHolder;

    /**
     * Holder for types 210 and 212: a title and a flex container set to three columns with 12dp
     * gaps.
     */
    public class TitleMultiButtonHolder extends BaseHolder {
        public TextView tvTitle;
        public FixColumnsFlexboxLayout flFilter;

        TitleMultiButtonHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.dsp);
            flFilter = itemView.findViewById(R.id.a9n);
            flFilter.setColumnsNumber(3);
            flFilter.setColumnsMargin(dp12);
            flFilter.setRowsMargin(dp12);
        }
    }

    /**
     * Holder for types 211, 222 and 223. The right text and arrow are made visible when the holder
     * is created, and each bind method decides whether to hide them again.
     */
    public class TitleMultiButtonRightTextArrowHolder extends BaseHolder {
        public TextView tvTitle;
        public TextView rightText;
        public ImageView arrowImage;
        public FixColumnsFlexboxLayout flFilter;

        TitleMultiButtonRightTextArrowHolder(@NonNull View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.dsp);
            rightText = itemView.findViewById(R.id.dol);
            arrowImage = itemView.findViewById(R.id.azs);
            flFilter = itemView.findViewById(R.id.a9n);

            rightText.setVisibility(View.VISIBLE);
            arrowImage.setVisibility(View.VISIBLE);

            // 设置按钮布局
            flFilter.setColumnsNumber(3);
            flFilter.setColumnsMargin(dp12);
            flFilter.setRowsMargin(dp12);
        }
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 210:
            case 212:
                return new TitleMultiButtonHolder(inflater.inflate(R.layout.a4b, parent,
                        false));

            case 211:
            case 222:
                return new TitleMultiButtonRightTextArrowHolder(inflater.inflate(R.layout.a4b, parent,
                        false));

            case 221:
                return new RangeHolder(inflater.inflate(R.layout.a4c, parent, false));

            case 230:
                return new BlankHolder(inflater.inflate(R.layout.a4a, parent, false));

            case 223:
                return new TitleMultiButtonRightTextArrowHolder(inflater.inflate(R.layout.a4b, parent,
                        false));
            default:
                return new BaseHolder(new View(parent.getContext()));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        // Dispatches on the type chosen by getItemViewType. Types 230 and -1 have no case, so
        // those rows are never bound.
        switch (holder.getItemViewType()) {
            case 210:
                bindTitleHolder((TitleMultiButtonHolder) holder, position);
                break;
            case 211:
                bindRightContentHolder((TitleMultiButtonRightTextArrowHolder) holder, position);
                break;
            case 212:
                bindTitleButtonsHolder((TitleMultiButtonHolder) holder, position);
                break;
            case 221:
                bindRangeHolder((RangeHolder) holder, position);
                break;
            case 222:
                bindCateHolder((IceHomeDrawerFilterAdapter.TitleMultiButtonRightTextArrowHolder) holder, position);
                break;
            case 223:
                bindCateWithoutMoreHolder((IceHomeDrawerFilterAdapter.TitleMultiButtonRightTextArrowHolder) holder, position);
                break;
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        if (mSearchResultFragmentManager != null) {
            mSearchResultFragmentManager.removeAreaChangeListener(this);
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Delegates to the filter view's submitted state.
     */
    public boolean isFilterAreaVisible() {
        return searchFilterView.isSubmitted();
    }

    /**
     * Delegates to the filter view's click handling for the given button data.
     */
    public void removeFilterButton(SearchFilterDrawerButtonVo vo) {
        searchFilterView.onDrawerButtonClick(vo);
    }

    /**
     * Delegates to the filter view's submit handling for the given button data.
     */
    public void addFilterButton(SearchFilterDrawerButtonVo vo) {
        searchFilterView.onDrawerButtonSubmit(vo);
    }

    /**
     * 将选中的品类同步到品类分组及其按钮
     *
     * @param cate 选中的品类数据
     */
    public void setSelectCate(FenroVanInfo cate) {
        // Requires bindCateHolder to have run, since cateGroupVo and cateHolder are used directly.
        // A null category is ignored. Otherwise, the group text, its selected state and the
        // right-hand label are updated first.
        if (cate == null) {
            return;
        }
        cateGroupVo.setText(cate.getName());
        cateGroupVo.setTextStateSelected();
        cateGroupVo.setSelectedPgCate(new FenroVan(cate.getPgCateInfo()));
        final String cateName = cate.getName();
        cateHolder.rightText.setText(cateName);
        cateHolder.rightText.setSelected(true);
        // 同步容器内品类按钮的选中态
        boolean containerExistCate = false;
        FixColumnsFlexboxLayout flContainer = cateHolder.flFilter;
        // Walks the buttons now in the container and sets each category button's view and data to
        // selected only when its pg cate equals the one just stored. Example: with three visible
        // buttons where the second matches, the second becomes selected and the other two are
        // cleared.
        final int childCount = flContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = flContainer.getChildAt(i);
            if (childView instanceof FilterDrawerSelectButton) {
                FilterDrawerSelectButton childButton = (FilterDrawerSelectButton) childView;
                Object tag = childButton.getTag();
                if (tag instanceof SearchFilterDrawerCateButtonVo) {
                    SearchFilterDrawerCateButtonVo cateButtonVo = (SearchFilterDrawerCateButtonVo) tag;
                    if (cateGroupVo.getSelectedPgCate().equals(cateButtonVo.getPgCate())) {
                        containerExistCate = true;
                        childButton.setSelected(true);
                        cateButtonVo.setSelected(true);
                    } else {
                        childButton.setSelected(false);
                        cateButtonVo.setSelected(false);
                    }
                }
            }
        }
        // 容器中不存在该品类, 则写入品类按钮的数据
        if (!containerExistCate) {
            if (cateButtonVo != null && cateButton != null) {
                cateButtonVo.setSelected(true);
                cateButton.setSelected(true);
                cateButtonVo.setValue(cate.getValueId());
                cateButtonVo.setCmd(cate.getCmd());
            }
        }
        // Both calls run whether or not a match was found, so filterCallback must already be set.
        filterCallback.onCateChanged(new FenroVan(cate.getPgCateInfo()));
        searchFilterView.onDrawerButtonSubmit(cateButtonVo);
    }

    /**
     * Common base type of every holder. It is also used alone for unknown view types.
     */
    public class BaseHolder extends RecyclerView.ViewHolder {
        BaseHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for type 221: a title, a min/max input row and a flex container with the same
     * three-column spacing.
     */
    public class RangeHolder extends BaseHolder {
        public TextView tvTitle;
        public LinearLayout llRangeInput;
        public TextChangedListenerHolderEditText etRangeMin;
        public TextChangedListenerHolderEditText etRangeMax;
        public FixColumnsFlexboxLayout flFilter;

        RangeHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.dsp);
            llRangeInput = itemView.findViewById(R.id.bht);
            etRangeMin = itemView.findViewById(R.id.a6p);
            etRangeMax = itemView.findViewById(R.id.a6o);
            flFilter = itemView.findViewById(R.id.a9n);

            flFilter.setColumnsNumber(3);
            flFilter.setColumnsMargin(dp12);
            flFilter.setRowsMargin(dp12);
        }
    }

    public class BlankHolder extends BaseHolder {
        BlankHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Maps the style string to an int view type. Any unlisted style gives -1, which
        // onCreateViewHolder turns into an empty view.
        String style = mList.get(position).getStyle();
        switch (style) {
            case "210":
                return 210;
            case "211":
                return 211;
            case "212":
                return 212;
            case "221":
                return 221;
            case "222":
                return 222;
            case "223":
                return 223;
            case "230":
                return 230;
            default:
                return -1;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Clears the list and rebinds everything. Null input leaves the drawer empty. An empty child
     * list is reported to ErrorReporter but is still applied, which also leaves the drawer empty.
     */
    public void setGroupData(@Nullable SearchFilterDrawerGroupVo drawerFilterInfo) {
        mList.clear();
        if (drawerFilterInfo != null) {
            List<SearchFilterViewVo> child = drawerFilterInfo.getChild();
            if (child.isEmpty()) {
                ErrorReporter.report("DrawerFilterAdapter", new RuntimeException("drawerFilterInfo child is empty"));
            }
            mList.addAll(child);
        }
        notifyDataSetChanged();
    }

    public void setFilterCallback(IceHomeSearchFilterListener filterCallback) {
        this.filterCallback = filterCallback;
    }

    @Override
    public void onAreaChanged(@Nullable String areaDisplay, @Nullable String districtId) {
        // 地区为空，则清空地区按钮的选择
        if (areaDisplay == null) {
            clearPinnedSelection();
            return;
        }
        // 更新地区，但是如果已经选中该地区，则不取消选中
        if (pinnedButtonVo == null
                || !areaDisplay.equals(pinnedButtonVo.getSupplement())) {
            clearPinnedSelection();
        }
    }

    /**
     * The factory is handed this adapter when the adapter is created, so it exists before any
     * bind.
     */
    public IceHomeDrawerFilterAdapter(Context context, IceHomeSearchFilterView searchFilterView) {
        buttonFactory = new FilterButtonFactory(context, this);
        this.searchFilterView = searchFilterView;
    }

    /**
     * Splits the children into button data and range input data. If several inputs exist, the last
     * one wins. Buttons are indexed by their position in tagList, not in the child list: children
     * [button, input, button] get indices 0 and 1.
     */
    private void bindRangeHolder(@NonNull RangeHolder holder, int position) {
        final SearchFilterDrawerRangeViewGroupVo vo = (SearchFilterDrawerRangeViewGroupVo) mList.get(position);
        RangeBinder rangeBinder = new RangeBinder(vo, holder);

        holder.tvTitle.setText(vo.getTitle());

        holder.flFilter.removeAllViews();
        SearchFilterDrawerRangeInputVo inputVo = null;
        final int childSize = vo.getChild().size();
        final List<SearchFilterDrawerButtonVo> tagList = new ArrayList<>(childSize);
        for (int i = 0; i < childSize; ++i) {
            SearchFilterViewVo childVo = vo.getChild().get(i);
            if (childVo instanceof SearchFilterDrawerButtonVo) {
                tagList.add((SearchFilterDrawerButtonVo) childVo);
            } else if (childVo instanceof SearchFilterDrawerRangeInputVo) {
                inputVo = (SearchFilterDrawerRangeInputVo) childVo;
            }
        }
        for (int i = 0; i < tagList.size(); ++i) {
            holder.flFilter.addView(createFilterButton(tagList.get(i), rangeBinder, i));
        }

        bindRangeInput(holder, vo, inputVo, rangeBinder);
    }

    /**
     * With no input data the min/max row is hidden. Otherwise one watcher is shared by both fields
     * and handed to the range binder.
     */
    private void bindRangeInput(@NonNull RangeHolder holder, SearchFilterDrawerRangeViewGroupVo vo,
                                SearchFilterDrawerRangeInputVo inputVo, RangeBinder rangeBinder) {
        if (inputVo == null) {
            holder.llRangeInput.setVisibility(View.GONE);
            return;
        }
        holder.llRangeInput.setVisibility(View.VISIBLE);

        // 清除之前的绑定的TextWatcher
        holder.etRangeMax.clearTextChangedListener();
        holder.etRangeMin.clearTextChangedListener();

        holder.etRangeMax.setHint(inputVo.getMaxHintText());
        holder.etRangeMin.setHint(inputVo.getMinHintText());
        holder.etRangeMax.setText(inputVo.getMaxText());
        holder.etRangeMin.setText(inputVo.getMinText());

        // The watcher is added only after the text is set, so the initial values do not trigger
        // it.
        RangeTextWatcher watcher = new RangeTextWatcher(vo, holder.etRangeMin, holder.etRangeMax, holder.flFilter, inputVo);
        holder.etRangeMax.addTextChangedListener(watcher);
        holder.etRangeMin.addTextChangedListener(watcher);
        rangeBinder.setTextWatcher(watcher);
    }

    /**
     * Stores the row and holder in fields for setSelectCate, then builds the buttons, collapsed to
     * three unless the row is expanded.
     */
    private void bindCateHolder(@NonNull IceHomeDrawerFilterAdapter.TitleMultiButtonRightTextArrowHolder holder, int position) {
        cateGroupVo = (SearchFilterDrawerCateViewGroupVo) mList.get(position);
        cateHolder = holder;
        final CateGroupBinder cateGroupBinder =
                new CateGroupBinder(cateGroupVo, cateHolder, searchFilterView, filterCallback);
        holder.tvTitle.setText(cateGroupVo.getTitle());

        holder.flFilter.removeAllViews();
        final int childSize = cateGroupVo.getChild().size();
        addFilterButtons(holder, cateGroupVo, cateGroupBinder);

        // 选中品类展示
        holder.rightText.setText(cateGroupVo.getText());
        holder.rightText.setSelected(true);

        // Arrow
        if (childSize <= 3) {
            holder.arrowImage.setVisibility(View.GONE);
        } else {
            holder.arrowImage.setVisibility(View.VISIBLE);
            holder.rightText.setVisibility(View.VISIBLE);
            View.OnClickListener onClickListener = createExpandListener(holder, cateGroupVo, cateGroupBinder, childSize);
            holder.rightText.setOnClickListener(onClickListener);
            holder.arrowImage.setOnClickListener(onClickListener);

            if (cateGroupVo.isExpand()) {
                holder.arrowImage.setSelected(true);
            } else {
                holder.arrowImage.setSelected(false);
            }
        }

        // Scans only the buttons added above, which is the first three children when collapsed.
        // The first style "206" button found is remembered and marked selected through the binder.
        final int count = cateHolder.flFilter.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = cateHolder.flFilter.getChildAt(i);
            if (childView instanceof FilterDrawerSelectButton) {
                FilterDrawerSelectButton button = (FilterDrawerSelectButton) childView;
                SearchFilterDrawerButtonVo valueButtonVo = (SearchFilterDrawerButtonVo) button.getTag();
                if ("206".equals(valueButtonVo.getStyle())) {
                    cateButton = button;
                    cateButtonVo = valueButtonVo;
                    cateGroupBinder.markSelected(cateButtonVo);
                    break;
                }
            }
        }

        // Registers the group's current selected pg cate with the shared hub, with the filter
        // view's setDrawerSelectedCate as the callback. This runs on every bind of this row.
        CateSelectionHub.getInstance().register(cateGroupVo.getSelectedPgCate(), searchFilterView::setDrawerSelectedCate);
    }

    /**
     * Same layout steps as bindCateHolder, but nothing is stored in fields, no style "206" scan is
     * made and nothing is registered with the hub.
     */
    private void bindCateWithoutMoreHolder(@NonNull IceHomeDrawerFilterAdapter.TitleMultiButtonRightTextArrowHolder holder, int position) {
        final SearchFilterDrawerCateWithoutCateMoreViewGroupVo vo = (SearchFilterDrawerCateWithoutCateMoreViewGroupVo) mList.get(position);
        CateWithoutMoreBinder selectCateHandler = new CateWithoutMoreBinder(vo, holder, filterCallback);
        holder.tvTitle.setText(vo.getTitle());

        holder.flFilter.removeAllViews();
        final int childSize = vo.getChild().size();
        addFilterButtons(holder, vo, selectCateHandler);

        // 选中品类展示
        holder.rightText.setText(vo.getText());
        holder.rightText.setSelected(true);

        // Arrow
        if (childSize <= 3) {
            holder.arrowImage.setVisibility(View.GONE);
        } else {
            holder.arrowImage.setVisibility(View.VISIBLE);
            holder.rightText.setVisibility(View.VISIBLE);
            View.OnClickListener onClickListener = createExpandListener(holder, vo, selectCateHandler, childSize);
            holder.rightText.setOnClickListener(onClickListener);
            holder.arrowImage.setOnClickListener(onClickListener);

            if (vo.isExpand()) {
                holder.arrowImage.setSelected(true);
            } else {
                holder.arrowImage.setSelected(false);
            }
        }
    }

    /**
     * Every child is cast to button data, so every child must be a button. Collapsed rows stop
     * after index 2. Example: five children give buttons 0 to 2 when collapsed and 0 to 4 when
     * expanded.
     */
    private void addFilterButtons(@NonNull TitleMultiButtonRightTextArrowHolder holder, BaseSearchFilterDrawerRightContentViewGroupVo vo, DrawerButtonHandler selectCateHandler) {
        SearchFilterDrawerButtonVo buttonVo;
        int childSize = vo.getChild().size();
        for (int i = 0; i < childSize; i++) {
            buttonVo = (SearchFilterDrawerButtonVo) vo.getChild().get(i);
            holder.flFilter.addView(createFilterButton(buttonVo, selectCateHandler, i));
            if (!vo.isExpand()
                    && i == 2) {
                break;
            }
        }
    }

    /**
     * childSize is captured at bind time. Collapsing removes every view from position 3 onward.
     * Expanding appends children 3 up to childSize minus one, each with its child-list index.
     * Example: with five children, expanding adds two buttons and collapsing removes them.
     */
    private View.OnClickListener createExpandListener(@NonNull TitleMultiButtonRightTextArrowHolder holder,
                                                      BaseSearchFilterDrawerRightContentViewGroupVo vo,
                                                      DrawerButtonHandler selectCateHandler, int childSize) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vo.isExpand()) {
                    vo.setPickup();
                    holder.arrowImage.setSelected(false);
                    final int childCount = holder.flFilter.getChildCount();
                    if (childCount > 3) {
                        holder.flFilter.removeViews(3, childCount - 3);
                    }
                } else {
                    vo.setExpand();
                    holder.arrowImage.setSelected(true);
                    SearchFilterDrawerButtonVo buttonVo;
                    for (int i = 3; i < childSize; i++) {
                        buttonVo = (SearchFilterDrawerButtonVo) vo.getChild().get(i);
                        holder.flFilter.addView(createFilterButton(buttonVo, selectCateHandler, i));
                    }
                }
            }
        };
    }

    /**
     * The right text's selected state comes from the data. Unlike the category rows, three or
     * fewer children hide both the right text and the arrow.
     */
    private void bindRightContentHolder(@NonNull TitleMultiButtonRightTextArrowHolder holder, int position) {
        final SearchFilterDrawerRightContentViewGroupVo vo = (SearchFilterDrawerRightContentViewGroupVo) mList.get(position);
        RightContentBinder selectHandler = new RightContentBinder(vo, holder);
        holder.tvTitle.setText(vo.getTitle());

        holder.flFilter.removeAllViews();
        final int childSize = vo.getChild().size();
        addFilterButtons(holder, vo, selectHandler);
        holder.rightText.setText(vo.getText());
        holder.rightText.setSelected(vo.isTextSelected());

        // Arrow
        if (childSize <= 3) {
            holder.rightText.setVisibility(View.GONE);
            holder.arrowImage.setVisibility(View.GONE);
        } else {
            holder.arrowImage.setVisibility(View.VISIBLE);
            holder.rightText.setVisibility(View.VISIBLE);
            View.OnClickListener onClickListener = createExpandListener(holder, vo, selectHandler, childSize);
            holder.rightText.setOnClickListener(onClickListener);
            holder.arrowImage.setOnClickListener(onClickListener);

            if (vo.isExpand()) {
                holder.arrowImage.setSelected(true);
            } else {
                holder.arrowImage.setSelected(false);
            }
        }
    }

    /**
     * Skips style "205" children but passes the child-list index, so later buttons keep their
     * original indices. Example: if child 1 is skipped, the next button gets index 2. Since
     * skipped children never reach createFilterButton, this row never sets the pinned button.
     */
    private void bindTitleHolder(@NonNull TitleMultiButtonHolder holder, int position) {
        final SearchFilterDrawerTitleViewGroupVo vo = (SearchFilterDrawerTitleViewGroupVo) mList.get(position);
        TitleGroupBinder titleHandler = new TitleGroupBinder(vo, holder);
        holder.tvTitle.setText(vo.getTitle());

        holder.flFilter.removeAllViews();
        for (int i = 0; i < vo.getChild().size(); i++) {
            SearchFilterDrawerButtonVo buttonVo = (SearchFilterDrawerButtonVo) vo.getChild().get(i);
            if ("205".equals(buttonVo.getStyle())) {
                continue;
            }
            holder.flFilter.addView(createFilterButton(buttonVo, titleHandler, i));
        }
    }

    /**
     * Adds every child, including style "205", so a pinned button in this row is recorded by
     * createFilterButton.
     */
    private void bindTitleButtonsHolder(@NonNull TitleMultiButtonHolder holder, int position) {
        final SearchFilterDrawerTitleViewGroupVo vo = (SearchFilterDrawerTitleViewGroupVo) mList.get(position);
        TitleButtonsBinder titleButtonsHandler = new TitleButtonsBinder(vo, holder);
        holder.tvTitle.setText(vo.getTitle());

        holder.flFilter.removeAllViews();
        for (int i = 0; i < vo.getChild().size(); i++) {
            SearchFilterDrawerButtonVo buttonVo = (SearchFilterDrawerButtonVo) vo.getChild().get(i);

            holder.flFilter.addView(createFilterButton(buttonVo, titleButtonsHandler, i));
        }
    }

    /**
     * Every button created here, in any row, passes through this method. If several style "205"
     * buttons exist, the last one created becomes the pinned one. Each button gets a 32dp height
     * and a requested width of zero.
     */
    private FilterDrawerSelectButton createFilterButton(
            SearchFilterDrawerButtonVo buttonVo,
            DrawerButtonHandler buttonHandler,
            int index
    ) {
        // 创建按钮并设置事件
        FilterDrawerSelectButton button = buttonFactory.create(buttonVo, buttonHandler, index);

        if ("205".equals(buttonVo.getStyle())) {
            pinnedButton = button;
            pinnedButtonVo = buttonVo;
        }

        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                0, dp32);
        button.setLayoutParams(params);
        return button;
    }

    /**
     * Deselects the pinned view and resets its data, including the supplement. With the supplement
     * then null, any later non-null area in onAreaChanged no longer matches and clears again.
     */
    private void clearPinnedSelection() {
        if (pinnedButton != null) {
            pinnedButton.setSelected(false);
        }
        if (pinnedButtonVo != null) {
            pinnedButtonVo.setToUnselected(null);
            pinnedButtonVo.setSupplement(null);
        }
    }
}
