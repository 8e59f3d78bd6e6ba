/*
 * Vertical list of sort options shown as the sort drop-down. bindData rebuilds one row per child
 * of the sort group, in order, and gives each row's text a SortItemClickListener holding this
 * menu, the item, the group and the change listener. Rows use one layout when the menu comes from
 * search in v5 style and another otherwise.
 */
package com.ralsavex.searchfilter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.ralsavex.searchfilter.ISearchFilterManager;
import com.ralsavex.searchfilter.vo.SearchFilterCoreSortGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreSortItemVo;

import app.zz.filter.listener.SortItemClickListener;
import com.ralsavex.util.common.AppUtils;

import java.util.List;

public class SearchCoreFilterItemViewSortMenu extends LinearLayout {

    /**
     * Computed once when the class loads and applied as top padding in initView.
     */
    public static final int menuPaddingTop = AppUtils.dimens().dp2px(6f);
    public ISearchFilterManager searchFilterManager;
    public SearchCoreFilterItemViewSort sortItemView;

    public interface OnItemChangedListener {
        void onItemChanged(SearchFilterCoreSortItemVo itemVo);
    }

    public boolean v5Style;
    public boolean fromSearch;

    /**
     * Only this constructor sets fromSearch and v5Style; the AttributeSet constructors leave both
     * false and so always use the plain row layout.
     */
    public SearchCoreFilterItemViewSortMenu(Context context, boolean fromSearch, boolean v5Style) {
        super(context);
        this.v5Style = v5Style;
        this.fromSearch = fromSearch;
        initView(context);
    }

    public SearchCoreFilterItemViewSortMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SearchCoreFilterItemViewSortMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        setPadding(0, menuPaddingTop, 0, 0);
        setOrientation(VERTICAL);
    }

    public void bindData(SearchFilterCoreSortGroupVo sortGroupVo,
                         SearchCoreFilterItemViewSort listenerSoucrce,
                         OnItemChangedListener itemChangeListener,
                         final ISearchFilterManager searchFilterManager) {
        this.sortItemView = listenerSoucrce;
        // Cleared first so each bind replaces the rows rather than adding to them.
        removeAllViews();
        this.searchFilterManager = searchFilterManager;
        List<SearchFilterCoreSortItemVo> child = sortGroupVo.getChild();
        for (int i = 0; i < child.size(); i++) {
            // isLastOne is true only for the final child; an empty child list adds no rows.
            addView(createSortItem(sortGroupVo, child.get(i), i == child.size() - 1, itemChangeListener));
        }
    }

    private View createSortItem(SearchFilterCoreSortGroupVo groupVo, SearchFilterCoreSortItemVo sortItemVo, boolean isLastOne, OnItemChangedListener itemChangeListener) {
        final View itemView;
        if (fromSearch && v5Style) {
            itemView = LayoutInflater.from(getContext()).inflate(R.layout.abr, this, false);
            // Only the v5 search layout has a divider to hide, and it is hidden on the last row
            // alone.
            if (isLastOne) {
                View dividerView = itemView.findViewById(R.id.eti);
                dividerView.setVisibility(GONE);
            }
        } else {
            itemView = LayoutInflater.from(getContext()).inflate(R.layout.abq, this, false);
        }
        final TextView textView = itemView.findViewById(R.id.e1_);
        textView.setText(sortItemVo.getText());
        // Selected state is copied from the vo when the row is built.
        textView.setSelected(sortItemVo.isSelected());
        textView.setOnClickListener(new SortItemClickListener(this, sortItemVo, groupVo, itemChangeListener));
        return itemView;
    }
}
