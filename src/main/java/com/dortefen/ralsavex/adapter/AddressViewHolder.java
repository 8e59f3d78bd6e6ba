/*
 * Holds the views of one address row, looked up once by id from the inflated item view, and
 * forwards clicks to the owning AddressAdapter's item listener. The whole row and the default icon
 * both use this holder as their click handler. The getters let the adapter refill the row on each
 * bind.
 */
package com.dortefen.ralsavex.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.hackdex.Hack;

public class AddressViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final ZZRelativeLayout container;
    private final ZZImageView checkIcon;
    private final ZZTextView nameView;
    private final ZZTextView mobileView;
    private final ZZTextView addressView;
    /**
     * Package-visible rather than behind a getter, so AddressAdapter can show, hide, enable or
     * disable it directly.
     */
    final ZZImageView defaultIcon;
    /**
     * Kept so that a click reaches whatever listener is set on the adapter at click time, not at
     * holder creation.
     */
    final AddressAdapter adapter;

    public AddressViewHolder(AddressAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.container = (ZZRelativeLayout) itemView
                .findViewById(R.id.ix);
        this.checkIcon = (ZZImageView) itemView.findViewById(R.id.j2);
        this.nameView = (ZZTextView) itemView.findViewById(R.id.iy);
        this.mobileView = (ZZTextView) itemView.findViewById(R.id.iz);
        this.addressView = (ZZTextView) itemView.findViewById(R.id.j0);
        this.defaultIcon = (ZZImageView) itemView.findViewById(R.id.j1);

        this.itemView.setOnClickListener(this);
        this.defaultIcon.setOnClickListener(this);
        Class<Hack> hack = Hack.class; // class reference only
    }

    @Override
    public void onClick(View v) {
        adapter.itemListener.onItemClick(v, 0, getLayoutPosition());
    }

    public ZZRelativeLayout getContainer() {
        return container;
    }

    public ZZImageView getCheckIcon() {
        return checkIcon;
    }

    public ZZTextView getNameView() {
        return nameView;
    }

    public ZZTextView getMobileView() {
        return mobileView;
    }

    public ZZTextView getAddressView() {
        return addressView;
    }
}
