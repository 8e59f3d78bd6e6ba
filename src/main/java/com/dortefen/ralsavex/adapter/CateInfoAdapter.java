/*
 * Builds list rows for CateInfo entries on top of CategoryItemBaseAdapter, reusing the base
 * class's colors, gravity, padding and click listener, but keeping its own selected row in
 * selectedPosition2 through an overridden setSelectedPosition. Each getView call inflates or
 * reuses a row, applies selected or normal styling, fills in the category name and attaches a
 * CateInfoClickListener that reports the row's position to the shared listener.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.CateInfo;

import java.util.List;

public class CateInfoAdapter extends CategoryItemBaseAdapter<CateInfo> {

	/**
	 * Selected row index; -1 matches no real position, so every row draws unselected until
	 * setSelectedPosition is called.
	 */
	private int selectedPosition2  = -1;
    public CateInfoAdapter(Context context, List<CateInfo> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CateInfoViewHolder holder;
        // Holder lookup and the one-time styling (gravity, padding) happen only when a row is
        // first inflated; recycled rows get them back through the view tag.
        if (convertView == null) {
            holder = new CateInfoViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.cd, parent, false);
            holder.title = (TextView) convertView.findViewById(R.id.pl);
            holder.indicator = convertView.findViewById(R.id.pm);
            holder.title.setGravity(gravity);
            if(padding != null){
            	holder.title.setPadding(padding[0], padding[1], padding[2], padding[3]);
            }
            convertView.setTag(holder);
        } else {
            holder = (CateInfoViewHolder) convertView.getTag();
        }
        // Both branches set text color, background and indicator, because a recycled row may still
        // carry the other state.
        if (position == selectedPosition2) {
            holder.title.setTextColor(selectedTextColor);
            if (hasBackgroundColors) {
                convertView.setBackgroundColor(backgroundColors[1]);
            }
            if (showIndicator) {
            	holder.indicator.setVisibility(View.VISIBLE);
            } else {
            	holder.indicator.setVisibility(View.GONE);
            }
        } else {
            holder.title.setTextColor(normalTextColor);
            if (hasBackgroundColors) {
                convertView.setBackgroundColor(backgroundColors[0]);
            }
            holder.indicator.setVisibility(View.GONE);
        }
        // The text is left as it is when the list is null or empty or the position lies past its
        // end.
        if (items != null && items.size() > 0 && position < items.size()) {
            holder.title.setText(items.get(position).getCateName());
        }
        // A new listener on each bind makes a recycled row report its current position, not the
        // one it was first built for.
        convertView.setOnClickListener(new CateInfoClickListener(this, position));
        return convertView;
    }
    
    @Override
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition2 = selectedPosition;
        // Redraws the visible rows so the old and the new selection both restyle.
        notifyDataSetChanged();
    }

}
