/*
 * Shows categories as toggleable bordered text buttons in a grid and keeps the ids of the chosen
 * categories in mChoseItem. getView binds a category's name and its position tag to the button,
 * and setViewState colours the button by whether that category's id is in the chosen list. A click
 * reaches onClick, which reads the position from the tag and calls changeViewState to add or
 * remove the id and recolour the same button. When the caller passes a chosen list, it is stored
 * without a copy, so selections made here show up in the caller's list.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.view.BorderTextView;

import java.util.ArrayList;
import java.util.List;

public class SelfLoveGridViewAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Categories in display order; every position used by the adapter indexes into this list.
     */
    List<CateInfo> mCategory;
    /**
     * Ids of chosen categories; the constructor swaps null arguments for empty lists, so neither
     * field is null after construction.
     */
    List<String> mChoseItem;
    Context context;

    public SelfLoveGridViewAdapter(Context context, List<CateInfo> category, List<String> choseItem) {
        this.context = context;
        if (category == null) {
            category = new ArrayList<CateInfo>();
        }
        if (choseItem == null) {
            choseItem = new ArrayList<String>();
        }
        this.mCategory = category;
        this.mChoseItem = choseItem;
    }

    public int getCount() {
        return mCategory == null ? 0 : mCategory.size();
    }

    public Object getItem(int position) {
        return mCategory == null ? null : mCategory.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        SelfLoveViewHolder viewHolder;

        if (convertView == null) {

            viewHolder = new SelfLoveViewHolder();
            convertView = LayoutInflater.from(AppUtils.getApplicationContent()).inflate(R.layout.adapter_self_love, parent, false);
            viewHolder.selfLoveButton = (BorderTextView) convertView.findViewById(R.id.self_love_btn);
            convertView.setTag(viewHolder);
            // The adapter is the click listener, attached once per inflated button; the position
            // tag written below on every bind tells onClick which category a recycled button now
            // shows.
            viewHolder.selfLoveButton.setOnClickListener(this);

        } else {
            viewHolder = (SelfLoveViewHolder) convertView.getTag();
        }
        viewHolder.selfLoveButton.setText(mCategory.get(position).getCateName());
        viewHolder.selfLoveButton.setTag(position);
        // Recolour on every bind, since a recycled button still carries the colours of the
        // category it showed before.
        setViewState(viewHolder.selfLoveButton, position);
        return convertView;
    }

    // 改变标签的体现
    private void changeViewState(BorderTextView textView, int index) {
        if (Wormhole.check(-1039628910)) {
            Wormhole.hook("d59dd30c32213ba4d747c4710fdaf0c9");
        }
        // Toggle: with id "5" already in mChoseItem, a click removes it and the button returns to
        // normal colours; a second click adds "5" again and the chosen colour comes back.
        if (mChoseItem.contains(mCategory.get(index).getCateId())) {
            mChoseItem.remove(mCategory.get(index).getCateId());
            setViewState(textView, index);
        } else {
            mChoseItem.add(mCategory.get(index).getCateId());
            setViewState(textView, index);
        }
    }

    // 设置item UI的状态
    private void setViewState(BorderTextView textView, int index) {
        if (Wormhole.check(2138355099)) {
            Wormhole.hook("7c3a6f3cc1532016bf386383fc32372c");
        }
        if (mChoseItem.contains(mCategory.get(index).getCateId())) {
            setViewChosenState(textView);
        } else {
            setViewNotChoseState(textView);
        }
    }

    /**
     * The chosen state uses a single colour for both text and border.
     */
    private void setViewChosenState(BorderTextView textView) {
        if (Wormhole.check(2000798228)) {
            Wormhole.hook("96d7e367974cde6d38fad2f1ec019648");
        }
        textView.setTextColor(AppUtils.getApplicationContent().getResources().getColor(R.color.self_love_chose_color));
        textView.setBorderColor(AppUtils.getApplicationContent().getResources().getColor(R.color.self_love_chose_color));
    }

    /**
     * The unchosen state uses separate text and border colours.
     */
    private void setViewNotChoseState(BorderTextView textView) {
        if (Wormhole.check(332806483)) {
            Wormhole.hook("bbd06f7d91289aa5f88ca5fa2643d9e1");
        }
        textView.setTextColor(AppUtils.getApplicationContent().getResources().getColor(R.color.self_love_text_color));
        textView.setBorderColor(AppUtils.getApplicationContent().getResources().getColor(R.color.self_love_border_color));
    }

    static class SelfLoveViewHolder {
        private BorderTextView selfLoveButton;
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(-1945267706)) {
            Wormhole.hook("8328f8d0728854b72ad414e582c75d09");
        }
        switch (v.getId()) {

            case R.id.self_love_btn:

                BorderTextView selfLoveButton = (BorderTextView) v;
                // The tag is the Integer position written in getView.
                changeViewState(selfLoveButton, ((Integer) v.getTag()).intValue());

                break;

            default:
                break;
        }

    }

}
