/*
 * Filter panel inside the drawer: it renders the filter items through a FilterHelper and handles
 * the reset and confirm buttons. The item list is one instance shared with the FilterHelper, so
 * setData refills it in place and re-renders. Reset clears the drawer's state, deselects each
 * value and re-renders; confirm reads the price inputs and calls the drawer's submitFilter. The
 * clickCommit flag tells the drawer's onSubmitClick that a confirm has already submitted.
 */
package com.ralsavex.search.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.NumberUtils;
import com.ralsavex.search.filter.FilterHelper;
import com.ralsavex.search.entity.FilterItemVo;
import com.ralsavex.search.entity.FilterValueItemVo;
import com.ralsavex.search.entity.FilterVo;
import com.ralsavex.util.core.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public final class SearchFiltrateViewV2 extends LinearLayout implements View.OnClickListener {

    private TextView resetView, confirmView;
    private LinearLayout filterContainer;

    private FilterHelper filterHelper;
    private SearchFilterDrawerV2 drawer;
    private List<FilterItemVo> filterItems;
    private boolean clickCommit;

    public SearchFiltrateViewV2(Context context) {
        super(context);
        init(context);
    }

    public SearchFiltrateViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public SearchFiltrateViewV2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * The FilterHelper is built over the container and the filterItems list created just above,
     * and its tag spacing comes from a dimension rounded to whole pixels.
     */
    private void init(Context context) {
        setOrientation(VERTICAL);

        inflate(context, R.layout.om, this);

        filterItems = new ArrayList<>();

        filterContainer = (LinearLayout) findViewById(R.id.c6o);
        resetView = (TextView) findViewById(R.id.a3c);
        confirmView = (TextView) findViewById(R.id.a3f);
        resetView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

        filterHelper = new FilterHelper(context, filterContainer, filterItems);
        int tagHorizontalSpace = Math.round(CollectionUtil.getResUtil().getDimension(R.dimen.a40));
        filterHelper.setTagHorizontalSpace(tagHorizontalSpace);
    }

    public void setData(FilterVo filterVo) {

        // Clearing first means a null filterVo leaves no items; otherwise the new items replace
        // the old ones in the same list the helper holds.
        filterItems.clear();

        if (filterVo != null) {
            filterItems.addAll(filterVo.getFilterList());
        }
        filterHelper.setFilterItems(filterItems);
        filterHelper.render();
    }

    public void setFilterDrawer(SearchFilterDrawerV2 filterDrawer) {
        drawer = filterDrawer;
    }

    public FilterHelper getFilterHelper() {
        return filterHelper;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.a3c:
                // Drawer state, including the category, is reset before the values are deselected
                // and the panel redrawn, so the redraw shows nothing selected.
                drawer.resetFilters(true);
                FilterItemVo itemVo;
                List<FilterValueItemVo> list;
                for (int j = 0; j < ListUtils.getSize(filterItems); j++) {
                    itemVo = ListUtils.getItem(filterItems, j);
                    if (null != itemVo) {
                        list = itemVo.getValueList();
                        for (int m = 0; m < ListUtils.getSize(list); m++) {
                            ListUtils.getItem(list, m).setSelected(false);
                        }
                    }
                }
                filterHelper.setSelectedBrandText("");
                filterHelper.setFilterItems(filterItems);
                filterHelper.render();
                break;
            case R.id.a3f:
                if (null != drawer) {
                    // clickCommit lets the drawer's onSubmitClick skip a second submit for the
                    // same confirm.
                    clickCommit = true;
                    int[] priceRange = getMinAndMaxPrice();
                    drawer.submitFilter(priceRange[0], priceRange[1], filterHelper.getFilterText(), filterHelper.isLocationBtnSelected());
                }
                break;
        }
    }

    /**
     * 外部获取最大价、最小价
     */
    public int[] getMinAndMaxPrice() {
        // -1 stands for a missing bound: no helper, no input boxes, or text that does not parse as
        // a whole number.
        if (getFilterHelper() == null) {
            return new int[]{-1, -1};
        }

        EditText minPriceEdit = getFilterHelper().getMinPriceEdit();
        EditText maxPriceEdit = getFilterHelper().getMaxPriceEdit();

        if (minPriceEdit == null || maxPriceEdit == null) {
            return new int[]{-1, -1};
        }

        String minPriceText = minPriceEdit.getText().toString();
        String maxPriceText = maxPriceEdit.getText().toString();
        int minPrice = NumberUtils.parseInt(minPriceText, -1);
        int maxPrice = NumberUtils.parseInt(maxPriceText, -1);
        // Example: min "500" and max "100" parse to 500 and 100, so the result is {100, 500} and
        // the boxes trade texts; with an empty max (-1) nothing is swapped, e.g. "200" and "" give
        // {200, -1}.
        if (maxPrice != -1 && minPrice > maxPrice) { //如果最大价< 最小价，则交换两个值
            int temp = minPrice;
            minPrice = maxPrice;
            maxPrice = temp;

            //交换两个输入框内容
            minPriceEdit.setText(maxPriceText);
            maxPriceEdit.setText(minPriceText);
        }

        return new int[]{minPrice, maxPrice};
    }

    public void setClickCommit(boolean clickCommit) {
        this.clickCommit = clickCommit;
    }

    public boolean isClickCommit() {
        return clickCommit;
    }
}
