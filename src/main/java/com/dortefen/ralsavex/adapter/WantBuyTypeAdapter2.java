package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.WantBuyTypeVo;

import java.util.List;

/**
 * Grid adapter for the items of one pager page, showing each item's name and image. The holder
 * goes in the row's tag, while the name and icon views each carry their row position as a string
 * tag. This adapter is the click listener for both views: onClick reads that tag back and turns it
 * into an index across all pages before it calls the owner's itemListener.
 */
class WantBuyTypeAdapter2 extends BaseAdapter implements View.OnClickListener{
    private LayoutInflater inflater;
    private List<WantBuyTypeVo> items;
    final WantBuyPagerAdapter owner;
    private int pageIndex;

    /**
     * The items list is raw and is taken to hold WantBuyTypeVo, because getItemAt returns its
     * entries as that type without a check.
     */
    public WantBuyTypeAdapter2(WantBuyPagerAdapter owner, List items, Context context, LayoutInflater inflater) {
        this.owner = owner;
        this.items = items;
        this.inflater = inflater;
    }

    public void setPageIndex(int index) {
        this.pageIndex = index;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public WantBuyTypeVo getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WantBuyItemHolder holder;
        if (convertView == null) {
            holder = new WantBuyItemHolder();

            convertView = inflater.inflate(R.layout.ee, parent, false);

            holder.iconView = (SimpleDraweeView) convertView.findViewById(R.id.op);
            holder.nameText = (ZZTextView) convertView.findViewById(R.id.oo);

            convertView.setTag(holder);
            // The listeners are attached only when the view is created; they stay valid on
            // recycled views because onClick reads the current position from the tag set on each
            // bind.
            holder.nameText.setOnClickListener(this);
            holder.iconView.setOnClickListener(this);
        } else {
            holder = (WantBuyItemHolder) convertView.getTag();
        }

        WantBuyTypeVo vo = getItemAt(position);
        // An empty name or URL skips the update, so the view keeps whatever it already shows.
        if(!StringUtils.isEmpty(vo.getCateName())){
            holder.nameText.setText(vo.getCateName());
        }
        if(!StringUtils.isEmpty(vo.getCateUrl())){
            holder.iconView.setImageURI(Uri.parse(vo.getCateUrl()));
        }
        // The position is stored as a string and parsed back in onClick.
        holder.nameText.setTag(String.valueOf(position));
        holder.iconView.setTag(String.valueOf(position));
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Any failure here, such as a missing listener or a tag that is not a number, is printed
        // and the click is dropped.
        try {
            int position = Integer.valueOf(v.getTag().toString());
            // The global index assumes 8 items per page: item 3 on real page 2 gives 3 + 8 * 2 =
            // 19. The second argument is always 0.
            owner.itemListener.onItemClick(v, 0, position + 8 * owner.toRealPosition(pageIndex));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
