/*
 * Shows one drawer-opening entry of the core filter bar as a title and an icon, tinted by whether
 * its view object reports itself selected. initData and refreshData both receive the general
 * SearchFilterViewVo, cast it to SearchFilterCoreOpenDrawerVo and both end in setFilterSelected,
 * so a first bind and a later refresh look the same.
 */
package com.ralsavex.searchfilter.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortefen.ralsavex.R;
import com.ralsavex.searchfilter.vo.SearchFilterCoreOpenDrawerVo;
import com.ralsavex.searchfilter.vo.SearchFilterViewVo;

import app.search.filter.style.SearchFilterColors;

public class SearchCoreFilterOpenDrawerItemView extends ConstraintLayout implements ISearchCoreFilterDataView {


    public TextView titleView;
    public ImageView iconView;

    /**
     * 非选中文字颜色
     */
    public int normalTextColor;

    /**
     * 非选中图标颜色
     */
    public int normalIconColor;

    /**
     * 选中颜色
     */
    public int selectedColor;

    public SearchCoreFilterOpenDrawerItemView(Context context, @Nullable CoreFilterView.ItemConfig config){
        super(context);
        setClickable(true);
        setFocusable(true);
        // The layout is inflated into this view itself, so the two lookups below must come after
        // it.
        inflate(context, R.layout.ayl, this);
        titleView = findViewById(R.id.ehr);
        iconView = findViewById(R.id.bci);
        initColor(context, config);
    }

    private void initColor(Context context, @Nullable CoreFilterView.ItemConfig config) {
        // Colors are copied into int fields once, at construction, so a later change to the
        // SearchFilterColors values does not reach an item that already exists.
        normalTextColor = SearchFilterColors.normalTextColor;
        normalIconColor = Color.parseColor("#ff999999");
        selectedColor = SearchFilterColors.selectedColor;
    }

    private void setFilterSelected(boolean isSelected) {
        if (isSelected) {
            titleView.setTextColor(selectedColor);
            // When selected, title and icon share selectedColor; when not selected, they use
            // separate text and icon colors.
            iconView.setColorFilter(selectedColor);
        }else{
            titleView.setTextColor(normalTextColor);
            iconView.setColorFilter(normalIconColor);
        }
    }

    public void bindData(CoreFilterView filterView, SearchFilterCoreOpenDrawerVo vo) {
        // The vo decides selection from its own state; nothing else from the vo is shown by this
        // view.
        setFilterSelected(vo.isSelected(vo.getState()));
    }

    public void refreshSelection(SearchFilterCoreOpenDrawerVo vo) {
        setFilterSelected(vo.isSelected(vo.getState()));
    }

    @Override
    public void initData(CoreFilterView filterView, SearchFilterViewVo vo) {
        // The cast throws ClassCastException if any other SearchFilterViewVo subtype is passed in.
        bindData(filterView, (SearchFilterCoreOpenDrawerVo)vo);
    }

    @Override
    public void refreshData(SearchFilterViewVo vo) {
        refreshSelection((SearchFilterCoreOpenDrawerVo)vo);
    }
}
