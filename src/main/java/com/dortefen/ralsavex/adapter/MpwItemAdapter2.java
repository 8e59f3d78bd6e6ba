/*
 * RecyclerView adapter for a fixed list of eleven text labels. Each row's text comes from
 * labelResIds and its tag from labelTypes at the same index. MpwViewHolder reports clicks to the
 * IMpwItemListener given in the constructor.
 */
package com.dortefen.ralsavex.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.IMpwItemListener;

public class MpwItemAdapter2 extends RecyclerView.Adapter<MpwViewHolder> {

    /**
     * Label strings by row; getItemCount returns this length.
     */
    final int[] labelResIds = new int[] {
            R.string.jq, R.string.jp, R.string.za, R.string.u2, R.string.yr, R.string.h9,
            R.string.g_, R.string.hj, R.string.a17, R.string.a1n, R.string.ff
    };

    /**
     * Type code for each row, parallel to labelResIds, so both arrays must keep the same length
     * and order. For example, row 1 shows the second string and is tagged 12.
     */
    final int[] labelTypes = new int[] { 2, 12, 3, 11, 4, 8, 5, 9, 6, 7, 10 };

    IMpwItemListener listener;

    public MpwItemAdapter2(IMpwItemListener listener) {
        this.listener = listener;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public MpwViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.b8, parent, false);
        return new MpwViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(MpwViewHolder holder, int position) {
        if (position < 0 || position >= labelResIds.length) {
            // 不处理越界
            return;
        }
        holder.textView.setText(labelResIds[position]);
        // The type is stored as the view's tag, so a click handler can read it from the clicked
        // view.
        holder.textView.setTag(labelTypes[position]);
    }

    @Override
    public int getItemCount() {
        return labelResIds.length;
    }


}
