/*
 * Shows a price sort entry in the filter bar as a title plus an arrow icon, inflated from a layout
 * in the constructor. initData and refreshData both cast the vo to SearchFilterCorePriceRadioVo
 * and do the same work. They set the title and pass the vo's selected state and order to
 * updateSelectedState, which picks the text color and the arrow image.
 */
package com.ralsavex.searchfilter.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortefen.ralsavex.R;
import com.ralsavex.searchfilter.vo.SearchFilterCorePriceRadioVo;
import com.ralsavex.searchfilter.vo.SearchFilterViewVo;

import common.ui.theme.color.TextColors;

/**
 * 前端筛选条价格单选
 */
public class SearchCoreFilterItemViewPriceRadio extends ConstraintLayout implements ISearchCoreFilterDataView {

    public TextView titleView;
    public ImageView arrowView;
    public int normalColor;
    public int selectedColor;

    public SearchCoreFilterItemViewPriceRadio(Context context, @Nullable CoreFilterView.ItemConfig itemCallback) {
        super(context);
        // 设置支持点击
        setClickable(true);
        setFocusable(true);
        // The layout is inflated into this view first, so the findViewById lookups below can find
        // the title and the arrow.
        inflate(context, R.layout.search_core_filter_item_view_price_radio, this);
        titleView = findViewById(R.id.price_radio_title);
        arrowView = findViewById(R.id.price_radio_arrow);
        // Because initResource is protected and called from the constructor, an override of it
        // runs before any subclass field initializers.
        initResource(context, itemCallback);
    }

    protected void initResource(Context context, CoreFilterView.ItemConfig itemCallback) {
        normalColor = TextColors.normalColor;
        selectedColor = TextColors.selectedColor;
    }

    public void bindPriceData(CoreFilterView from, SearchFilterCorePriceRadioVo vo) {
        titleView.setText(vo.getText());
        updateSelectedState(vo.isSelected(vo.getState()), vo.getOrder());
    }

    public void refreshPriceData(SearchFilterCorePriceRadioVo vo) {
        titleView.setText(vo.getText());
        updateSelectedState(vo.isSelected(vo.getState()), vo.getOrder());
    }

    public final void updateSelectedState(boolean selected, int order) {
        // 根据选择状态，设置 Text，Drawable 样式
        if (selected) {
            titleView.setTextColor(selectedColor);
            // Example: selected with order 1 shows the first order icon and order 2 the second;
            // any other order still gets the selected color but leaves the arrow image as it was.
            if (order == 1) {
                arrowView.setImageResource(R.drawable.ic_price_order_one);
            } else if (order == 2) {
                arrowView.setImageResource(R.drawable.ic_price_order_two);
            }
        } else {
            titleView.setTextColor(normalColor);
            arrowView.setImageResource(R.drawable.ic_price_order_none);
        }
    }

    @Override
    public void initData(CoreFilterView from, SearchFilterViewVo filterVo) {
        bindPriceData(from, (SearchFilterCorePriceRadioVo) filterVo);
    }

    @Override
    public void refreshData(SearchFilterViewVo filterVo) {
        refreshPriceData((SearchFilterCorePriceRadioVo) filterVo);
    }
}
