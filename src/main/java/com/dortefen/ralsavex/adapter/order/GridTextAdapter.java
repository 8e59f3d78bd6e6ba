/*
 * Shows a flat list of strings as rows of three text cells in an AdapterView, where row p takes
 * entries 3p, 3p+1 and 3p+2. The constructor pads the list to at least fifteen entries, so at
 * least five rows appear. getView reuses the holder stored in a recycled row view's tag.
 */
package com.dortefen.ralsavex.adapter.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.AppInfoUtils;

import java.util.ArrayList;

public class GridTextAdapter extends BaseAdapter {

    static class CellViewHolder {
        TextView firstText;
        TextView secondText;
        TextView thirdText;
    }

    private ArrayList<String> cells;

    /**
     * Pads the caller's list in place rather than a copy. For example, 7 entries get 8 empty
     * strings appended, making 15 entries and so 5 rows. A list of 15 or more entries is left as
     * it is.
     */
    public GridTextAdapter(ArrayList<String> cells){
        this.cells = cells;
        if(this.cells.size() < 15){
            int size = this.cells.size();
            for(int i = 0; i < 15 - size; ++i){
                this.cells.add("");
            }
        }
    }

    @Override
    public int getCount() {
        // Integer division drops a trailing partial row: 16 entries give 5 rows, and the 16th
        // entry is never shown.
        return cells == null ? 0 : cells.size() / 3;
    }

    @Override
    public Object getItem(int position) {
        return cells == null ? null : cells.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CellViewHolder holder;
        // The holder is stored in the view's tag, so a recycled view skips both inflation and the
        // findViewById lookups.
        if(convertView == null){
            convertView = LayoutInflater.from(AppInfoUtils.getContext()).inflate(R.layout.hu, parent, false);
            holder = new CellViewHolder();
            holder.firstText = (TextView)(convertView.findViewById(R.id.ayp));
            holder.secondText = convertView.findViewById(R.id.bbr);
            holder.thirdText = convertView.findViewById(R.id.by7);
            convertView.setTag(holder);
        }else{
            holder = (CellViewHolder) convertView.getTag();
        }
        if(cells != null){
            // Row 2 reads indices 6, 7 and 8. A null entry is skipped, so its cell keeps the
            // recycled view's old text. Padding entries are empty strings, not null, so they do
            // blank their cells.
            if(cells.get(position * 3) != null){
                holder.firstText.setText(cells.get(position * 3));
            }
            if(cells.get(position * 3 + 1) != null){
                holder.secondText.setText(cells.get(position * 3 + 1));
            }
            if(cells.get(position * 3 + 2) != null){
                holder.thirdText.setText(cells.get(position * 3 + 2));
            }
        }
        return convertView;
    }
}
