package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.vo.search.SearchGoods;

import java.util.ArrayList;
import java.util.List;

/**
 * Result list with two goods a row. The search results and the recommended goods are paired
 * separately, and the recommendation header takes a whole row, so a row never mixes the two.
 */
public class GridResultAdapter<T extends SearchGoods> extends ResultAdapterBase<T> {

    private static final int COLUMNS = 2;

    /** Goods index of the first goods of each row; a row ends where the next one starts. */
    private final List<Integer> rowStarts = new ArrayList<>();
    /** The number of rows holding search results. */
    private int searchRows;

    public GridResultAdapter(Context context, List<T> data) {
        super(context, data);
        buildRows();
    }

    @Override
    protected void onDataChanged() {
        buildRows();
        super.onDataChanged();
    }

    private void buildRows() {
        rowStarts.clear();
        int searchCount = Math.min(getSearchCount(), list.size());
        for (int i = 0; i < searchCount; i += COLUMNS) {
            rowStarts.add(i);
        }
        searchRows = rowStarts.size();
        int i = searchCount;
        while (i < list.size()) {
            rowStarts.add(i);
            T goods = list.get(i);
            if (goods != null && goods.itemType == ITEM_TYPE_RECOMMEND_HEADER) {
                i++;
                continue;
            }
            int end = i + 1;
            while (end < list.size() && end - i < COLUMNS) {
                T next = list.get(end);
                if (next != null && next.itemType == ITEM_TYPE_RECOMMEND_HEADER) {
                    break;
                }
                end++;
            }
            i = end;
        }
    }

    private int rowEnd(int row) {
        return row + 1 < rowStarts.size() ? rowStarts.get(row + 1) : list.size();
    }

    @Override
    public int getCount() {
        return rowStarts.size();
    }

    @Override
    public int getTotalCount() {
        return searchRows;
    }

    @Override
    public int getGoodsIndex(int position) {
        if (rowStarts.isEmpty()) {
            return 0;
        }
        return rowStarts.get(Math.max(0, Math.min(position, rowStarts.size() - 1)));
    }

    /** The row that shows the goods at a list position (goods index). */
    public int toGridPosition(int listPosition) {
        for (int row = rowStarts.size() - 1; row >= 0; row--) {
            if (rowStarts.get(row) <= listPosition) {
                return row;
            }
        }
        return 0;
    }

    /** The list position (goods index) of the first goods of a row. */
    public int toListPosition(int gridPosition) {
        return getGoodsIndex(gridPosition);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int start = getGoodsIndex(position);
        T first = getGoodsAt(start);
        if (getItemViewType(position) == 1) {
            return bindRecommendHeader(convertView, first);
        }
        LinearLayout row = convertView instanceof LinearLayout && convertView.getTag() == null
                ? (LinearLayout) convertView : null;
        if (row == null || row.getChildCount() != COLUMNS) {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int c = 0; c < COLUMNS; c++) {
                row.addView(bindGoodsCell(null, null, true),
                        new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        int end = rowEnd(position);
        for (int c = 0; c < COLUMNS; c++) {
            bindGoodsCell(row.getChildAt(c), start + c < end ? getGoodsAt(start + c) : null, true);
        }
        return row;
    }
}
