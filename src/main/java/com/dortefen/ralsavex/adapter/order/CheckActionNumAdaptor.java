/*
 * Shows a list of number strings as a grid with three text cells per row. Short lists are first
 * padded with blanks so that at least five rows appear. getView then maps row p to entries 3p,
 * 3p+1 and 3p+2 of the list.
 */
package com.dortefen.ralsavex.adapter.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.AppUtils;

import java.util.ArrayList;

public class CheckActionNumAdaptor extends BaseAdapter {

    private ArrayList<String> mNumbers;

    /**
     * The list is kept by reference, so the blanks added here also appear in the list the caller
     * passed in.
     */
    public CheckActionNumAdaptor(ArrayList<String> data) {
        mNumbers = data;

        // pad to at least 15 entries (5 rows of 3)
        if (mNumbers.size() < 15) {
            // The size is captured before the loop because each add grows the list and would
            // shrink the bound 15 - size as it went. With 11 entries, 4 blanks are added.
            int size = mNumbers.size();
            for (int i = 0; i < 15 - size; i++) {
                mNumbers.add("");
            }
        }
    }

    @Override
    public int getCount() {
        // A trailing partial row is rounded up: 16 entries give 6 rows, so entry 15 is shown.
        return mNumbers == null ? 0 : (mNumbers.size() + 2) / 3;
    }

    @Override
    public Object getItem(int position) {
        return mNumbers == null ? null : mNumbers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(AppUtils.getApplicationContent()).inflate(R.layout.adaptor_check_action_num, parent, false);

            viewHolder = new ViewHolder();

            viewHolder.leftBtn = (TextView) convertView.findViewById(R.id.left_btn);
            viewHolder.middleBtn = (TextView) convertView.findViewById(R.id.middle_btn);
            viewHolder.rightBtn = (TextView) convertView.findViewById(R.id.right_btn);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Row 5 of a 16-entry list reads index 15 for the left cell and clears the middle and
        // right cells, because indexes 16 and 17 are past the end. The left index never goes past
        // the end, since getCount rounds up.
        if (mNumbers != null) {
            if (mNumbers.get(position * 3) != null) {
                viewHolder.leftBtn.setText(mNumbers.get(position * 3));
            }
            if (position * 3 + 1 >= mNumbers.size()) {
                viewHolder.middleBtn.setText("");
            } else if (mNumbers.get(position * 3 + 1) != null) {
                viewHolder.middleBtn.setText(mNumbers.get(position * 3 + 1));
            }
            if (position * 3 + 2 >= mNumbers.size()) {
                viewHolder.rightBtn.setText("");
            } else if (mNumbers.get(position * 3 + 2) != null) {
                viewHolder.rightBtn.setText(mNumbers.get(position * 3 + 2));
            }
        }
        return convertView;
    }

    /**
     * Holds the three cells on the row view through setTag, so that recycled rows skip
     * findViewById.
     */
    static class ViewHolder {
        TextView leftBtn;
        TextView middleBtn;
        TextView rightBtn;
    }
}
