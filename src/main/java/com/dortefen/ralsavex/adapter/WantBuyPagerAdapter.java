/*
 * Pager adapter where each page is a grid: rows holds one list of WantBuyTypeVo per page.
 * createItemView reuses the page view through a holder in its tag and binds a fresh
 * WantBuyTypeAdapter2 to the grid for that page. In infinite mode the page count becomes
 * Integer.MAX_VALUE and positions wrap around the real pages. The grid adapters read itemListener
 * and toRealPosition from this adapter when an item is clicked.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.dortefen.ralsavex.view.MyGridView;
import com.dortefen.ralsavex.vo.WantBuyTypeVo;

import java.util.List;

public class WantBuyPagerAdapter extends RecyclingPagerAdapter {

    private Context context;

    private LayoutInflater inflater;

    private List<List<WantBuyTypeVo>> rows;

    private boolean infinite;

    /**
     * Taken once in the constructor, so it does not follow later changes to rows.
     */
    private int pageCount;

    IMpwItemListener itemListener;

    public WantBuyPagerAdapter(Context context, List<List<WantBuyTypeVo>> rows) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.rows = rows;
        pageCount = ListUtils.size(rows);
        infinite = false;
    }

    /**
     * 此方法用于设置条目点击事件的监听
     */
    public void setItemListener(final IMpwItemListener itemListener) {
            this.itemListener = itemListener;
    }

    @Override
    public int getCount() {
        // In infinite mode the pager reports Integer.MAX_VALUE pages, and toRealPosition maps each
        // of them back to a real page.
        return infinite ? Integer.MAX_VALUE : ListUtils.size(rows);
    }

    final int toRealPosition(int position) {
        // With 3 pages, position 7 maps to 7 % 3 = 1. Infinite mode needs pageCount above zero,
        // because the modulo would otherwise divide by zero.
        return infinite ? position % pageCount : position;
    }

    @Override
    public View createItemView(int position, View convertView, ViewGroup container) {
        WantBuyGridHolder holder;
        if (convertView == null) {
            holder = new WantBuyGridHolder();
            convertView = inflater.inflate(R.layout.ed, container, false);
            holder.gridView = (MyGridView) convertView.findViewById(R.id.a0_);
            convertView.setTag(holder);
        } else {
            holder = (WantBuyGridHolder) convertView.getTag();
        }


        List<WantBuyTypeVo> list = rows.get(toRealPosition(position));
        // A new grid adapter is built on every bind so that a recycled page view shows the items
        // of the page it now stands for.
        WantBuyTypeAdapter2 adapter = new WantBuyTypeAdapter2(this, list, context, inflater);
        // The raw pager position is stored, not the wrapped one; the grid adapter converts it with
        // toRealPosition when it computes a click index.
        adapter.setPageIndex(position);
        holder.gridView.setAdapter(adapter);

        return convertView;
    }

    /**
     * Returns this so that the call can be chained after the constructor.
     */
    public WantBuyPagerAdapter setInfinite(boolean infinite) {
        this.infinite = infinite;
        return this;
    }
}
