/*
 * Renders a list of plain strings as category rows, using the base class's selectedPosition,
 * colors, gravity and padding. Rows are inflated once and reused through a StringItemViewHolder
 * tag. Each bind restyles the row for the selected or normal state, sets its text and attaches a
 * StringItemClickListener that carries the current position.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.R;

import java.util.List;

public class StringItemAdapter extends CategoryItemBaseAdapter<String> {

    public StringItemAdapter(Context context, List<String> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StringItemViewHolder holder;
        // Lookups, gravity and padding are applied only on first inflation; reused rows keep them.
        if (convertView == null) {
            holder = new StringItemViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.cd, parent, false);
            holder.title = (TextView) convertView.findViewById(R.id.pl);
            holder.indicator = convertView.findViewById(R.id.pm);
            holder.title.setGravity(gravity);
            if(padding != null){
            	holder.title.setPadding(padding[0], padding[1], padding[2], padding[3]);
            }
            convertView.setTag(holder);
        } else {
            holder = (StringItemViewHolder) convertView.getTag();
        }
        // Every branch resets color, background and indicator so a recycled row loses its previous
        // state.
        if (position == selectedPosition) {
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
        // Positions come from the framework within getCount, which is the list size.
        holder.title.setText(items.get(position));
        // A fresh listener per bind keeps the reported position in step with recycling.
        convertView.setOnClickListener(new StringItemClickListener(this, position));
        return convertView;
    }

}
