/*
 * Holds the views of one search result row, each looked up once by id, for
 * SearchResultAdapter.onBindViewHolder to fill in. The constructor also attaches a
 * SearchResultItemClickListener to the whole row, so a click anywhere on it picks the result.
 */
package com.dortefen.ralsavex.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.hackdex.Hack;

class SearchResultViewHolder extends RecyclerView.ViewHolder {

    final SearchResultAdapter adapter;
    View topDivider;
    SimpleDraweeView coverImage;
    TextView titleText;
    TextView priceText;
    TextView originalPriceText;
    LinearLayout serviceContainer;
    TextView cityText;
    TextView businessText;
    View statusBadge;
    SimpleDraweeView serviceIcon;
    View footer;
    /**
     * Cover shown only for youpin items, in place of the footer.
     */
    ZZSimpleDraweeView youpinImage;

    public SearchResultViewHolder(SearchResultAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        topDivider = itemView.findViewById(R.id.a_8);
        coverImage = (SimpleDraweeView) itemView.findViewById(R.id.j8);
        titleText = (TextView) itemView.findViewById(R.id.jm);
        priceText = (TextView) itemView.findViewById(R.id.j_);
        originalPriceText = (TextView) itemView.findViewById(R.id.a__);
        serviceContainer = (LinearLayout) itemView.findViewById(R.id.a_a);
        cityText = (TextView) itemView.findViewById(R.id.a_b);
        businessText = (TextView) itemView.findViewById(R.id.a_c);
        statusBadge = itemView.findViewById(R.id.a_e);
        serviceIcon = (SimpleDraweeView) itemView.findViewById(R.id.a_d);
        footer = itemView.findViewById(R.id.a_9);
        youpinImage = (ZZSimpleDraweeView) itemView.findViewById(R.id.a_f);

        // One listener per holder. It reads the position at click time, so it stays correct when
        // the holder is rebound.
        itemView.setOnClickListener(new SearchResultItemClickListener(this, adapter)); // 点击
        Class<Hack> hackClass = Hack.class;
    }
}
