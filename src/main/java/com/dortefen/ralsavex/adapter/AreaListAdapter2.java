/*
 * Shows a list of AreaInfo names, one text row each, and marks the row at the selected position
 * with its own text colour and, when configured, its own background colour. Each row view is
 * inflated once and then recycled through a holder kept in its tag, and each row gets a click
 * listener that carries its position.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.AreaInfo;

import java.util.List;

public class AreaListAdapter2 extends CategoryItemBaseAdapter<AreaInfo> {

    public AreaListAdapter2(Context context, List<AreaInfo> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextViewHolder2 holder;
        // Gravity and padding are applied only when a row is first inflated, since a recycled view
        // keeps them; padding holds left, top, right and bottom in that order.
        if (convertView == null) {
            holder = new TextViewHolder2(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.cd, parent, false);
            holder.title = (TextView) convertView.findViewById(R.id.pl);
            holder.view = convertView.findViewById(R.id.pm);
            holder.title.setGravity(gravity);
            if (padding != null) {
                holder.title.setPadding(padding[0], padding[1], padding[2], padding[3]);
            }
            convertView.setTag(holder);
        } else {
            holder = (TextViewHolder2) convertView.getTag();
        }
        // Colours are set on every bind because a recycled view may still show the previous row's
        // selected or normal state; backgroundColors[0] is the normal colour and [1] the selected
        // one.
        if (position == selectedPosition) {
            holder.title.setTextColor(selectedTextColor);
            if (hasBackgroundColors) {
                convertView.setBackgroundColor(backgroundColors[1]);
            }
        } else {
            holder.title.setTextColor(normalTextColor);
            if (hasBackgroundColors) {
                convertView.setBackgroundColor(backgroundColors[0]);
            }
        }

        holder.title.setText(items.get(position).getName());

        // A new listener is made on every bind so that the position it holds matches the row now
        // shown, not the row the view was first built for.
        convertView.setOnClickListener(new PositionClickListener(this, position));

        return convertView;
    }
}
