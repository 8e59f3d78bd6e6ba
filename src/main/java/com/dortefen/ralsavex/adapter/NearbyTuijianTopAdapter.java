/*
 * Feeds a list view with a looping strip of nearby recommendation cards. Once items exist,
 * getCount reports a near-endless count, and getItem folds every position back onto the backing
 * list by modulo. getView binds each card's image, title, distance text and a follow label from
 * that item. setListItemVos swaps in a new list and notifies observers, so the view queries the
 * count and rows again.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.NearbyTuiJianListItemVo;

import java.util.ArrayList;
import java.util.List;

public class NearbyTuijianTopAdapter extends BaseAdapter {

    /**
     * Starts empty, so getCount returns 0 until setListItemVos supplies data. setListItemVos
     * replaces it by reference with the caller's list.
     */
    public List<NearbyTuiJianListItemVo> listItemVos;
    public LayoutInflater inflater;

    public NearbyTuijianTopAdapter(Context context) {
        listItemVos = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Effectively unbounded count once there is data, so the strip never reaches an end;
        // getItem maps each position back onto the real list.
        return listItemVos.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public NearbyTuiJianListItemVo getItem(int position) {
        if (Wormhole.check(-772645294)) {
            Wormhole.hook("689922ef2c7e499720223584ccc9fffa");
        }
        ;
        // The modulo wraps the position: with 3 items, position 7 maps to index 7 % 3 = 1.
        // getCount is 0 for an empty list, so no position is requested then.
        return listItemVos.get(position % listItemVos.size());
    }

    @Override
    public long getItemId(int position) {
        // The id is the raw position, so repeated positions get distinct ids even when they show
        // the same item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NearbyViewHolder holder;
        if (convertView == null) {
            holder = new NearbyViewHolder();
            convertView = inflater.inflate(R.layout.fragment_nearby_tuijian1_item, null);
            holder.bg = (SimpleDraweeView) convertView.findViewById(R.id.bg);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.distanceTv = (TextView) convertView.findViewById(R.id.juli);
            holder.followTv = (TextView) convertView.findViewById(R.id.guanzhu);
            // The holder is stored as the tag, so a recycled card skips the four findViewById
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (NearbyViewHolder) convertView.getTag();
        }
        NearbyTuiJianListItemVo listItemVo = getItem(position);
        Uri uri = Uri.parse(listItemVo.imageUrl);
        holder.bg.setImageURI(uri);
        holder.title.setText(listItemVo.title);
        holder.distanceTv.setText(listItemVo.juli);
        // The label reads "followed" when isGuanzhu is true and "follow" otherwise.
        if (listItemVo.isGuanzhu) {
            holder.followTv.setText("已关注");
        } else {
            holder.followTv.setText("关注");
        }
        return convertView;
    }

    /**
     * Replaces the backing list and calls notifyDataSetChanged so attached views rebuild. The
     * count jumps from 0 to Integer.MAX_VALUE as soon as the new list is non-empty.
     */
    public void setListItemVos(List<NearbyTuiJianListItemVo> listItemVos) {
        if (Wormhole.check(287053791)) {
            Wormhole.hook("f613c35ac4a5ed7d49c8c028e405d76b");
        }
        ;
        this.listItemVos = listItemVos;
        notifyDataSetChanged();
    }

    /**
     * Caches the four child views of one inflated card so that rebinding does not search the view
     * tree again.
     */
    private static class NearbyViewHolder {
        public SimpleDraweeView bg;
        public TextView title;
        public TextView distanceTv;
        public TextView followTv;
    }

}
