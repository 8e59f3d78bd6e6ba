/*
 * Pages a list of sub-category groups across a pager, and each page shows a grid of icon-and-name
 * cells. Each bind maps the pager position to a real group index and builds a fresh grid adapter
 * for that group with the index. A click on a cell's icon or title turns that index and the cell
 * position into one flat index for the shared listener. Groups can be replaced through setData,
 * which recomputes the wrap size before notifying the pager. With looping on, the count is
 * Integer.MAX_VALUE and positions wrap by the group count.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZGridView;
import com.dortefen.ralsavex.components.carousel.RecyclingPagerAdapter;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.WantBuyTemplateVo;
import com.ralsavex.base.page.listener.ItemClickListener;

import com.dortefen.ralsavex.view.IMpwItemListener;

import java.util.List;

public class WantBuyTypePagerAdapter extends RecyclingPagerAdapter {

    private Context mContext;

    /**
     * Receives every cell click; setItemClickListener can replace it or set it to null.
     */
    private ItemClickListener mListener;
    private List<List<WantBuyTemplateVo.SubCateVo>> groups;
    private LayoutInflater inflater;

    /**
     * Kept equal to the group count by both the constructor and setData.
     */
    private int size;
    private boolean isInfiniteLoop;

    private int toRealPosition(int position) {
        if (WormholeHelper.isEnabled(1245418068)) WormholeHelper.trace("8c513016e0aac9d1ca8000a37ebf0454");
        // Example: with 4 groups and looping on, position 10 gives 10 % 4 = 2.
        return isInfiniteLoop ? position % size : position;
    }
    /**
     *
     * @param context context
     * @param groups 传入的分组数据列表
     * @param inflater1 inflater
     * @param listener1 listener
     */
    public WantBuyTypePagerAdapter(Context context, List<List<WantBuyTemplateVo.SubCateVo>> groups, LayoutInflater inflater1,
            ItemClickListener listener1) {
        mContext = context;
        this.groups = groups;
        // Set before any page binds, because toRealPosition takes the remainder by it when
        // looping.
        this.size = ListUtils2.getSize(groups);
        this.inflater = inflater1;
        mListener = listener1;
    }

    /**
     * Item clicks are passed on with the same view, type and position.
     */
    public void setItemClickListener(final IMpwItemListener listener) {
        // Adapts the listener to the ItemClickListener type the inner adapters call; null clears
        // it.
        mListener = listener == null ? null : new ItemClickListener() {
            @Override
            public void onItemClick(View view, int type, int position) {
                listener.onItemClick(view, type, position);
            }
        };
    }

    /**
     * Returns this adapter so it can be passed straight to the pager.
     */
    public WantBuyTypePagerAdapter setInfiniteLoop(boolean isInfiniteLoop) {
        this.isInfiniteLoop = isInfiniteLoop;
        return this;
    }

    /**
     * Replaces the pages; size follows the group count, as toRealPosition wraps by it.
     */
    public void setData(List<List<WantBuyTemplateVo.SubCateVo>> groups) {
        this.groups = groups;
        this.size = ListUtils2.getSize(groups);
        // Makes the pager rebind its pages against the new groups.
        notifyDataSetChanged();
    }

    /**
     * When looping, Integer.MAX_VALUE is reported and toRealPosition folds each position back into
     * range.
     */
    @Override
    public int getCount() {
        // Infinite loop
        return isInfiniteLoop ? Integer.MAX_VALUE : ListUtils2.getSize(groups);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        TypePageHolder holder;
        // The holder caches the grid, so a recycled page skips the lookup.
        if (convertView == null) {
            holder = new TypePageHolder();
            convertView = inflater.inflate(R.layout.gj, container, false);
            holder.gridView = (ZZGridView) convertView.findViewById(R.id.a97);
            convertView.setTag(holder);
        } else {
            holder = (TypePageHolder) convertView.getTag();
        }

        int realPosition = toRealPosition(position);
        List<WantBuyTemplateVo.SubCateVo> list = groups.get(realPosition);
        // A fresh grid adapter on each bind replaces whatever items a recycled page showed.
        TypeItemAdapter adapter = new TypeItemAdapter(list, mContext, inflater);
        adapter.setPageIndex(realPosition);
        holder.gridView.setAdapter(adapter);
        // This grid-level listener only traces; cell clicks reach mListener through the title and
        // icon listeners set in TypeItemAdapter.
        holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (WormholeHelper.isEnabled(1990391477)) WormholeHelper.trace("b59385f3f36d6bb68bac3a7611813daa");
            }
        });
        return convertView;
    }




    /**
     * Grid adapter for one page of sub-categories; the stored page index lets onClick report a
     * position across all pages.
     */
    private class TypeItemAdapter extends BaseAdapter implements View.OnClickListener {


        private int pageIndex;

        public TypeItemAdapter(List<WantBuyTemplateVo.SubCateVo> list, Context mContext, LayoutInflater inflater) {
            this.list = list;
            this.mContext = mContext;
            this.inflater = inflater;
        }

        public void setPageIndex(int pageIndex) {
            if (WormholeHelper.isEnabled(-1523766889)) WormholeHelper.trace("6514face8dd6b1c002c6bb9dd70fd746");
            this.pageIndex = pageIndex;
        }

        private List<WantBuyTemplateVo.SubCateVo> list;
        private Context mContext;
        private LayoutInflater inflater;

        @Override
        public int getCount() {
            return list.size();
        }


        public WantBuyTemplateVo.SubCateVo getSubCate(int position) {
            if (WormholeHelper.isEnabled(1207495027)) WormholeHelper.trace("2bbcebbc8db24f0fceb4c06af2de8f81");
            return list.get(position);
        }

        @Override
        public Object getItem(int position) {
            return getSubCate(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup container) {
            TypeItemHolder holder;
            if (convertView == null) {
                holder = new TypeItemHolder();
                convertView = inflater.inflate(R.layout.gk, container, false);
                holder.icon = (SimpleDraweeView) convertView.findViewById(R.id.a99);
                holder.title = (TextView) convertView.findViewById(R.id.a98);
                convertView.setTag(holder);
                // Listeners are bound once at inflation; the position tag refreshed on each bind
                // identifies the cell.
                holder.title.setOnClickListener(this);
                holder.icon.setOnClickListener(this);
            } else {
                holder = (TypeItemHolder) convertView.getTag();
            }

            WantBuyTemplateVo.SubCateVo vo = getSubCate(position);

            // A null or empty name or URL skips the update, so the view keeps what it showed
            // before.
            if (!StringUtils.isNullOrEmpty(vo.getSubCateName()))
                holder.title.setText(vo.getSubCateName());

            if (!StringUtils.isNullOrEmpty(vo.getSubCateUrl())) {
                Uri uri = Uri.parse(vo.getSubCateUrl());
                holder.icon.setImageURI(uri);
            }

            // Tags hold the position as an Integer, which onClick reads back through toString and
            // Integer.valueOf.
            holder.title.setTag(Integer.valueOf(position));
            holder.icon.setTag(Integer.valueOf(position));

            return convertView;
        }


        @Override
        public void onClick(View v) {
            if (WormholeHelper.isEnabled(-203246428)) WormholeHelper.trace("25c1698d623ef9fceaee29cb21dca090");
            // Logs the same flat index that is passed to the listener below.
            DebugLog.d("asdf","点击大类position："+(pageIndex*3+Integer.valueOf(v.getTag().toString())));
            // Counts three cells per page: page 1, cell 2 gives 1 * 3 + 2 = 5. Nothing here
            // catches exceptions, so a failed parse or a null listener throws out of the click.
            mListener.onItemClick(v, 0, pageIndex * 3 + Integer.valueOf(v.getTag().toString()));
        }
    }


    private static class TypePageHolder {
        ZZGridView gridView;
    }

    private static class TypeItemHolder {
        SimpleDraweeView icon;
        TextView title;
    }
}
