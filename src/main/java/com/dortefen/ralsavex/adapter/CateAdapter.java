/*
 * Shows a list of categories as bordered labels that the user taps to add to or remove from a
 * shared list of selected category ids. getView inflates or reuses a row, stores the row position
 * in the label's tag and restyles the label. onClick reads that tag back, and toggleSelection
 * flips the id's membership and restyles the same label. The selectedIds list is the only
 * selection state and is edited in place, so a caller that passed in its own list sees every
 * change.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.view.BorderTextView;

import java.util.ArrayList;
import java.util.List;

public class CateAdapter extends BaseAdapter implements View.OnClickListener {

    Context context;
    List<CateInfo> cates;
    List<String> selectedIds;

    public CateAdapter(Context context, List<CateInfo> cates, List<String> selectedIds) {
        this.context = context;
        // Null inputs become empty lists, so the binding and toggle code can use cates and
        // selectedIds without null checks.
        this.cates = cates == null?new ArrayList<CateInfo>():cates;
        this.selectedIds = selectedIds == null?new ArrayList<String>():selectedIds;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CateHolder holder = null;
        if(convertView==null){
            holder = new CateHolder();
            convertView = LayoutInflater.from(AppUtils.getContext()).inflate(R.layout.c0, parent, false);
            holder.label = (BorderTextView)convertView.findViewById(R.id.nv);
            convertView.setTag(holder);
            // The listener is attached only when a row is first inflated and reused rows keep it,
            // so the row position has to travel through the label's tag instead.
            holder.label.setOnClickListener(this);
        }else {
            holder = (CateHolder)convertView.getTag();
        }
        holder.label.setText(cates.get(position).getCateName());
        // The position is boxed as an Integer because onClick casts the tag back to Integer;
        // without this, a recycled label would toggle the item it showed before.
        holder.label.setTag(Integer.valueOf(position));
        refreshStyle(holder.label, position);
        return convertView;
    }

    private void toggleSelection(BorderTextView view, int position) {
        // Membership is tested by category id, so two categories sharing an id are selected and
        // cleared together.
        if(selectedIds.contains(cates.get(position).getCateId())) {
            selectedIds.remove(cates.get(position).getCateId());
            refreshStyle(view, position);
        }else {
            selectedIds.add(cates.get(position).getCateId());
            refreshStyle(view, position);
        }
    }

    private void refreshStyle(BorderTextView view, final int position) {
        // Selected labels use one color for both text and border, while normal labels use two
        // different colors.
        if(selectedIds.contains(cates.get(position).getCateId())) {
            applySelectedStyle(view);
        }else {
            applyNormalStyle(view);
        }
    }

    private void applyNormalStyle(BorderTextView view) {
        view.setTextColor(AppUtils.getContext().getResources().getColor(R.color.j7));
        view.setBorderColor(AppUtils.getContext().getResources().getColor(R.color.j5));
    }

    private void applySelectedStyle(BorderTextView view) {
        view.setTextColor(AppUtils.getContext().getResources().getColor(R.color.j6));
        view.setBorderColor(AppUtils.getContext().getResources().getColor(R.color.j6));
    }

    @Override
    public int getCount() {
        return cates == null?0:cates.size();
    }

    @Override
    public Object getItem(int position) {
        return cates == null?null:cates.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.nv:
                // The tag set in getView gives the row position; for example, tapping the third
                // row passes 2 and toggles the id of cates.get(2).
                toggleSelection((BorderTextView)v, (Integer)v.getTag());
                break;
        }
    }
}
