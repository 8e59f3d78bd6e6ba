/*
 * Shows a growing list of AllSeeVo entries in a RecyclerView, one inflated row per entry with an
 * image, a price and a title. Callers append pages through addItems, which notifies only the new
 * range. onCreateViewHolder and onBindViewHolder hand off to createInfoViewHolder and
 * bindInfoViewHolder. Each AllSeeViewHolder catches clicks and reads itemListener from this
 * adapter when a tap happens, so setItemListener can be called before or after rows exist.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.dortefen.ralsavex.vo.publish.AllSeeVo;

import java.util.ArrayList;
import java.util.List;

public class AllSeeAdapter extends RecyclerView.Adapter {

    /**
     * This list only grows: addItems appends and nothing removes, so positions already shown stay
     * valid.
     */
    private List<AllSeeVo> items;
    private Context context;
    /**
     * Package-private so AllSeeViewHolder can read it on each click; while it is null, clicks are
     * ignored.
     */
    IMpwItemListener itemListener;

    public AllSeeAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
        Class<Hack> hackClass = Hack.class;
    }

    public void addItems(List<AllSeeVo> items2) {
        items.addAll(items2);
        // The new entries start where the old list ended: with 10 items and 4 added, the size is
        // 14 and rows 10 to 13 are announced, count 4.
        notifyItemRangeInserted(items.size() - items2.size(), items2.size());
    }

    public void setItemListener(IMpwItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createInfoViewHolder(parent, viewType);
    }

    public AllSeeViewHolder createInfoViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.j5, parent, false);
        return new AllSeeViewHolder( this,itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindInfoViewHolder((AllSeeViewHolder) holder, position);
    }

    public void bindInfoViewHolder(AllSeeViewHolder holder, int position) {
        // The value holds one or more image paths joined by '|'. An empty value clears the image,
        // so a recycled holder does not keep its last image.
        if (items.get(position).getInfoImage().length() > 0) {
            String[] images = items.get(position).getInfoImage().split("\\|");
            if (images != null && images.length > 0) {
                // Only the first path is loaded, prefixed by the picture server URL; for
                // "a.jpg|b.jpg" the URL ends in a.jpg.
                holder.getImageView().setImageURI(Uri.parse(FileUtil.getPicServerURL() + images[0]));
            } else {
                holder.getImageView().setImageURI(Uri.parse(FileUtil.getPicServerURL() + items.get(position).getInfoImage()));
            }
        } else {
            holder.getImageView().setImageURI((Uri) null);
        }
        // The price is shown as returned, with the yuan sign in front.
        holder.priceView.setText("￥" + items.get(position).getInfoPrice());
        holder.titleView.setText(items.get(position).getInfoTitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
