/*
 * Binds a plain tip row, setting the bound data, which is expected to be a String, directly into
 * tvTip.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import com.dortefen.ralsavex.R;

public class SearchResultTipViewHolder extends SearchResultBaseViewHolder {
    public TextView tvTip;

    public SearchResultTipViewHolder(ISearchResultViewHolderDataProvider dataProvider, View itemView) {
        super(dataProvider, itemView);
        tvTip = itemView.findViewById(R.id.fge);
    }

    @Override
    public void onBind(int position, Object data) {
        // Data that is not a String throws ClassCastException here.
        tvTip.setText((String) data);
    }
}
