/*
 * Shows one child row of PublishCategoryAdapter as two cells, left and right, each naming one
 * category. bind stores the row for the click listeners, fills the cells and colours them so at
 * most one cell uses the selected colour: the one whose category id equals the adapter's selected
 * id. Every branch sets both text and colour, so a recycled holder never keeps values from its
 * last row.
 */
package com.dortefen.ralsavex.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.expandablerecyclerview.viewholder.ChildViewHolder;
import com.dortefen.ralsavex.vo.publish.PublishCategoryChildChildRow;

class PublishChildViewHolder extends ChildViewHolder {
    final PublishCategoryAdapter adapter;
    PublishCategoryChildChildRow row;
    private TextView leftView;
    private TextView rightView;

    public PublishChildViewHolder(PublishCategoryAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        leftView = (TextView) itemView.findViewById(R.id.ahw);
        rightView = (TextView) itemView.findViewById(R.id.ahx);
        // Both listeners read row when the tap happens, so they report the row from the most
        // recent bind.
        leftView.setOnClickListener(new ChildLeftClickListener(this, adapter));
        rightView.setOnClickListener(new ChildRightClickListener(this, adapter));
        Class<Hack> hackClass = Hack.class;
    }

    public void bind(PublishCategoryChildChildRow childRow, int position) {

        row = childRow;

        if (childRow.getLeftCate() != null) {
            leftView.setText(childRow.getLeftCate().getCateName());
        } else {
            // A missing left category blanks the text but keeps the cell visible.
            leftView.setText("");
        }

        if (childRow.getRightCate() != null) {
            rightView.setVisibility(View.VISIBLE);
            rightView.setText(childRow.getRightCate().getCateName());
        } else {
            // INVISIBLE rather than GONE keeps the right cell's space in the layout while it shows
            // nothing.
            rightView.setVisibility(View.INVISIBLE);
            rightView.setText("");
        }

        // equals is called on the selected id, which is known to be non-empty here, so a null
        // category id on either side compares false instead of throwing.
        if (!TextUtils.isEmpty(adapter.selectedCateId)) {
            if (childRow.getLeftCate() != null
                    && adapter.selectedCateId.equals(childRow.getLeftCate().getCateId())) {
                leftView.setTextColor(adapter.selectedColor);
                rightView.setTextColor(adapter.normalColor);
            } else if (childRow.getRightCate() != null
                    && adapter.selectedCateId.equals(childRow.getRightCate().getCateId())) {
                leftView.setTextColor(adapter.normalColor);
                rightView.setTextColor(adapter.selectedColor);
            } else {
                leftView.setTextColor(adapter.normalColor);
                rightView.setTextColor(adapter.normalColor);
            }
        } else {
            // With no selected id, every cell uses the normal colour.
            leftView.setTextColor(adapter.normalColor);
            rightView.setTextColor(adapter.normalColor);
        }

    }
}
