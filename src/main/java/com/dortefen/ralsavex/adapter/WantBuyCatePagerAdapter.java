/*
 * Splits a list of category pages across a pager, and each page shows its categories in a grid
 * with an icon and a name per cell. For each page position, the pager adapter maps to a real group
 * index, builds a fresh inner grid adapter for that group and hands it the index. Tapping a cell's
 * icon or title turns the page index and the cell position into one flat index for the shared
 * click listener. With looping switched on, the page count is huge and positions wrap by the group
 * count, which is fixed at construction.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.MyGridView;
import com.dortefen.ralsavex.vo.WantBuyTypeVo;
import com.ralsavex.base.page.listener.ItemClickListener;
import com.ralsavex.uilib.common.ZZTextView;

import com.dortefen.ralsavex.view.IMpwItemListener;

import java.util.List;

public class WantBuyCatePagerAdapter extends RecyclingPagerAdapter {

    private Context mContext;

    /**
     * Receives every cell click; setItemClickListener may replace it later or clear it to null.
     */
    private ItemClickListener mListener;
    private List<List<WantBuyTypeVo>> groups;
    private LayoutInflater inflater;

    /**
     * Group count, taken once in the constructor; toRealPosition wraps by it, and nothing here
     * updates it afterwards.
     */
    private int size;
    private boolean isInfiniteLoop;

    private int toRealPosition(int position) {
        if (WormholeHelper.isEnabled(2101170730)) WormholeHelper.trace("5ee22d69c2a3cf0d2c2a1c79fbb79521");
        // Example: with 3 groups and looping on, pager position 7 maps to 7 % 3 = 1; with looping
        // off the position is used unchanged.
        return isInfiniteLoop ? position % size : position;
    }

    /**
     * @param context   context
     * @param groups    分页类目列表
     * @param inflater  inflater
     * @param listener1 listener
     */
    public WantBuyCatePagerAdapter(Context context, List<List<WantBuyTypeVo>> groups, LayoutInflater inflater,
            ItemClickListener listener1) {
        mContext = context;
        this.groups = groups;
        this.inflater = inflater;
        mListener = listener1;
        size = ListUtils2.getSize(groups);
    }

    /**
     * Item clicks are passed on with the same view, type and position.
     */
    public void setItemClickListener(final IMpwItemListener listener) {
        // Wraps the listener so the inner adapters, which only call mListener, stay unchanged;
        // passing null clears it.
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
    public WantBuyCatePagerAdapter setInfiniteLoop(boolean isInfiniteLoop) {
        this.isInfiniteLoop = isInfiniteLoop;
        return this;
    }

    /**
     * When looping, Integer.MAX_VALUE is reported and toRealPosition folds every position back
     * into the group range.
     */
    @Override
    public int getCount() {
        // Infinite loop
        return isInfiniteLoop ? Integer.MAX_VALUE : ListUtils2.getSize(groups);
    }

    @Override
    public View createItemView(int position, View convertView, ViewGroup container) {
        CatePageHolder holder;
        // The holder caches the grid lookup, so a recycled page skips findViewById.
        if (convertView == null) {
            holder = new CatePageHolder();
            convertView = inflater.inflate(R.layout.o6, container, false);
            holder.gridView = (MyGridView) convertView.findViewById(R.id.b3s);
            convertView.setTag(holder);
        } else {
            holder = (CatePageHolder) convertView.getTag();
        }

        int realPosition = toRealPosition(position);
        List<WantBuyTypeVo> list = groups.get(realPosition);
        // A new grid adapter is built on every bind, so a recycled page never keeps the previous
        // page's items.
        CateItemAdapter adapter = new CateItemAdapter(list, mContext, inflater);
        // The real index is stored rather than the pager position, so click indices stay within
        // the data even when looping.
        adapter.setPageIndex(realPosition);
        holder.gridView.setAdapter(adapter);
        return convertView;
    }

    /**
     * Grid adapter for one page's categories; it keeps the page index so clicks are reported as
     * positions in the whole flattened list.
     */
    private class CateItemAdapter extends BaseAdapter implements View.OnClickListener {


        private int pageIndex;

        /**
         * The context argument is not stored.
         */
        public CateItemAdapter(List<WantBuyTypeVo> list1, Context mContext1, LayoutInflater inflater1) {
            this.list = list1;
            this.inflater = inflater1;
        }

        public void setPageIndex(int pageIndex) {
            if (WormholeHelper.isEnabled(-1550450757)) WormholeHelper.trace("15673ad7600a54428859b14776ab8483");
            this.pageIndex = pageIndex;
        }

        private List<WantBuyTypeVo> list;
        private LayoutInflater inflater;

        @Override
        public int getCount() {
            return list.size();
        }

        public WantBuyTypeVo getCate(int position) {
            if (WormholeHelper.isEnabled(-615506078)) WormholeHelper.trace("b30d0187aac9e67fd69db8eef1591798");
            return list.get(position);
        }

        @Override
        public Object getItem(int position) {
            return getCate(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup container) {
            CateItemHolder holder;
            if (convertView == null) {
                holder = new CateItemHolder();
                convertView = inflater.inflate(R.layout.o7, container, false);
                holder.icon = (SimpleDraweeView) convertView.findViewById(R.id.a99);
                holder.title = (ZZTextView) convertView.findViewById(R.id.a98);
                convertView.setTag(holder);
                // Click listeners are attached only at inflation; the position tag set on every
                // bind tells onClick which cell was hit.
                holder.title.setOnClickListener(this);
                holder.icon.setOnClickListener(this);
            } else {
                holder = (CateItemHolder) convertView.getTag();
            }

            WantBuyTypeVo vo = getCate(position);

            // A null or empty name or URL skips that update, leaving whatever the view already
            // shows.
            if (!StringUtils.isNullOrEmpty(vo.getCateName()))
                holder.title.setText(vo.getCateName());

            if (!StringUtils.isNullOrEmpty(vo.getCateUrl()))
                holder.icon.setImageURI(Uri.parse(vo.getCateUrl()));

            // Tags hold the position as a String, which onClick parses back.
            holder.title.setTag(String.valueOf(position));
            holder.icon.setTag(String.valueOf(position));

            return convertView;
        }


        @Override
        public void onClick(View v) {
            if (WormholeHelper.isEnabled(-444519670)) WormholeHelper.trace("2dd3dfc78b088ad7887456141203bf95");
            try {
                int pos = Integer.valueOf(v.getTag().toString());
                // Counts eight cells per page: page 2, cell 3 gives 2 * 8 + 3 = 19.
                mListener.onItemClick(v, 0, pageIndex * 8 + pos);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    private static class CatePageHolder {
        MyGridView gridView;
    }

    private static class CateItemHolder {
        SimpleDraweeView icon;
        ZZTextView title;
    }

}
