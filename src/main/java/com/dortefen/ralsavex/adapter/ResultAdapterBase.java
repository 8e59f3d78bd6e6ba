package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.vo.search.RecoSearchWord;
import com.dortefen.ralsavex.vo.search.SearchGoods;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods of a search or category result list. The first getSearchCount() goods are the search
 * results; recommended goods (led by a header item of itemType -2 carrying the related search
 * words) are appended after them. Subclasses lay the goods out in rows: "position" below is a row
 * of the ListView, "goods index" an index into getList().
 *
 * @param <T> the goods type
 */
public abstract class ResultAdapterBase<T extends SearchGoods> extends BaseAdapter {

    /** itemType of the header that leads the recommended goods. */
    public static final int ITEM_TYPE_RECOMMEND_HEADER = -2;

    protected final Context context;
    protected final List<T> list = new ArrayList<>();
    private int searchCount;
    private String sourceKey;
    private String keyword;
    private List<String> clickItems;

    protected ResultAdapterBase(Context context, List<T> data) {
        this.context = context;
        if (data != null) {
            list.addAll(data);
            searchCount = data.size();
        }
    }

    public List<T> getList() {
        return list;
    }

    /** Replaces all goods by a new first page of search results. */
    public void setList(List<T> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        searchCount = list.size();
        onDataChanged();
    }

    /** Appends a page of search results (before any recommended goods). */
    public void appendList(List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        list.addAll(searchCount, data);
        searchCount += data.size();
        onDataChanged();
    }

    /** Appends recommended goods after the search results. */
    public void appendRecommendList(List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        list.addAll(data);
        onDataChanged();
    }

    public int getSearchCount() {
        return searchCount;
    }

    /** Sets how many of the goods are search results, when the list was handed over from another adapter. */
    public void setSearchCount(int searchCount) {
        this.searchCount = Math.max(0, Math.min(searchCount, list.size()));
        onDataChanged();
    }

    /** The goods at a goods index, or null outside the list. */
    public T getGoodsAt(int goodsIndex) {
        return goodsIndex >= 0 && goodsIndex < list.size() ? list.get(goodsIndex) : null;
    }

    /** The (first) goods shown in a row, or null outside the list. */
    public T getGoodsAtPosition(int position) {
        if (position < 0 || position >= getCount()) {
            return null;
        }
        return getGoodsAt(getGoodsIndex(position));
    }

    /** The number of rows taken by the search results. */
    public abstract int getTotalCount();

    /** The goods index of the (first) goods shown in a row. */
    public abstract int getGoodsIndex(int position);

    public void setSourceKey(String sourceKey) {
        this.sourceKey = sourceKey;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    /** The list that collects the ids of the goods clicked, shared with the page. */
    public void setClickItems(List<String> clickItems) {
        this.clickItems = clickItems;
    }

    /** Called after the goods changed; subclasses rebuild their rows first. */
    protected void onDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return getGoodsAtPosition(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        T goods = getGoodsAtPosition(position);
        return goods != null && goods.itemType == ITEM_TYPE_RECOMMEND_HEADER ? 1 : 0;
    }

    /** Opens the goods' detail page and records the click. */
    protected void openGoods(T goods) {
        if (goods == null) {
            return;
        }
        String id = String.valueOf(goods.getInfoId());
        if (clickItems != null && !clickItems.contains(id)) {
            clickItems.add(id);
        }
        RouterBuilder.create().setModule("core").setPage("infoDetail").setAction("jump")
                .putLong("infoId", goods.getInfoId())
                .putString("FROM", !"1".equals(sourceKey) ? "6" : "7")
                .putString("metric", goods.metric == null ? "" : goods.metric).navigate(context);
    }

    /** The header row of the recommended goods: its title and related search words. */
    protected View bindRecommendHeader(View convertView, T goods) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int pad = DensityUtils.dip2px(12);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setTextColor(Color.DKGRAY);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        StringBuilder text = new StringBuilder();
        RecoSearchWord words = goods.recoSearchWord;
        if (words != null) {
            if (!TextUtils.isEmpty(words.title)) {
                text.append(words.title);
            }
            if (words.searchword != null) {
                for (RecoSearchWord.SearchRecommendWord w : words.searchword) {
                    if (w != null && !TextUtils.isEmpty(w.word)) {
                        text.append(text.length() == 0 ? "" : "  ").append(w.word);
                    }
                }
            }
            if (!TextUtils.isEmpty(words.footer)) {
                text.append('\n').append(words.footer);
            }
        }
        view.setText(text);
        return view;
    }

    /** A goods cell: picture, title and price, opening the goods when clicked. */
    protected View bindGoodsCell(View cell, final T goods, boolean vertical) {
        GoodsCell holder = cell != null && cell.getTag() instanceof GoodsCell ? (GoodsCell) cell.getTag() : new GoodsCell(context, vertical);
        holder.bind(goods);
        holder.root.setOnClickListener(goods == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGoods(goods);
            }
        });
        return holder.root;
    }

    static final class GoodsCell {
        final LinearLayout root;
        final com.facebook.drawee.view.SimpleDraweeView image;
        final TextView title;
        final TextView price;

        GoodsCell(Context context, boolean vertical) {
            root = new LinearLayout(context);
            root.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            int pad = DensityUtils.dip2px(8);
            root.setPadding(pad, pad, pad, pad);
            image = new com.facebook.drawee.view.SimpleDraweeView(context);
            int size = DensityUtils.dip2px(vertical ? 160 : 100);
            root.addView(image, new LinearLayout.LayoutParams(vertical ? LinearLayout.LayoutParams.MATCH_PARENT : size, size));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(vertical ? 0 : pad, vertical ? pad / 2 : 0, 0, 0);
            title = new TextView(context);
            title.setMaxLines(2);
            title.setTextColor(Color.BLACK);
            price = new TextView(context);
            price.setTextColor(Color.RED);
            texts.addView(title);
            texts.addView(price);
            root.addView(texts, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            root.setTag(this);
        }

        void bind(SearchGoods goods) {
            root.setVisibility(goods == null ? View.INVISIBLE : View.VISIBLE);
            if (goods == null) {
                return;
            }
            image.setImageURI(goods.getFirstInfoImageUrl());
            title.setText(goods.getTitle());
            price.setText(goods.getPrice_f());
        }
    }
}
