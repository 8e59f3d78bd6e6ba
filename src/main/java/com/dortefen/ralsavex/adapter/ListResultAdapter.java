package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.vo.search.SearchGoods;

import java.util.List;

/**
 * Result list with one goods a row: picture on the left, title and price beside it.
 */
public class ListResultAdapter<T extends SearchGoods> extends ResultAdapterBase<T> {

    public ListResultAdapter(Context context, List<T> data) {
        super(context, data);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public int getTotalCount() {
        return getSearchCount();
    }

    @Override
    public int getGoodsIndex(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T goods = getGoodsAt(position);
        if (getItemViewType(position) == 1) {
            return bindRecommendHeader(convertView, goods);
        }
        return bindGoodsCell(convertView, goods, false);
    }
}
