/*
 * Holds the child views of one nearby row for NearbyItemAdapter to fill. The constructor looks up
 * views by the given view type: 0 collects the normal row's image, text and row views, 1 collects
 * only the ad image, and any other value collects none. The fields for the other type stay null,
 * so only the matching bind method may use them. Each holder attaches one NearbyItemClickListener
 * to its root view when it is created, so clicks are resolved against the adapter's current list.
 */
package com.dortefen.ralsavex.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;

public final class NearbyViewHolder extends RecyclerView.ViewHolder {
    SimpleDraweeView thumbImage;
    SimpleDraweeView adImage;
    TextView titleText;
    TextView priceText;
    TextView originalPriceText;
    TextView distanceText;
    TextView businessNameText;
    View soldOverlay;
    View locationRow;
    View businessRow;

    /**
     * Kept so the click listener can reach the adapter's item list and item listener.
     */
    final NearbyItemAdapter adapter;
    SimpleDraweeView serviceIcon;
    private View itemView;

    public NearbyViewHolder(NearbyItemAdapter adapter, final View itemView, int viewType) {
        super(itemView);
        this.adapter = adapter;
        switch (viewType) {
            case 0:
                thumbImage = (SimpleDraweeView) itemView.findViewById(R.id.a0u);
                serviceIcon = (SimpleDraweeView) itemView.findViewById(R.id.aj1);
                titleText = (TextView) itemView.findViewById(R.id.a0v);
                priceText = (TextView) itemView.findViewById(R.id.a0w);
                originalPriceText = (TextView) itemView.findViewById(R.id.a0x);
                distanceText = (TextView) itemView.findViewById(R.id.a0y);
                businessNameText = (TextView) itemView.findViewById(R.id.a0z);
                soldOverlay = itemView.findViewById(R.id.a10);
                businessRow = itemView.findViewById(R.id.im);
                locationRow = itemView.findViewById(R.id.aj4);
                break;
            case 1:
                this.itemView = itemView;
                adImage = (SimpleDraweeView) itemView.findViewById(R.id.a0s);
                break;
        }
        itemView.setOnClickListener(new NearbyItemClickListener(this,adapter));
        Class<Hack> hack = Hack.class;
    }
}
