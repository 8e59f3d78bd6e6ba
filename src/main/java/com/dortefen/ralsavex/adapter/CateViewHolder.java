/*
 * Wraps the button inflated for one CateListAdapter row, sizing it from the adapter's item width
 * and height and toggling its selected state on each tap. Each click is logged with the button
 * text and the category id, then passed to the adapter's listener.
 */
package com.dortefen.ralsavex.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZButton;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;

public class CateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final CateListAdapter adapter;
    private final ZZButton button;

    public CateViewHolder(CateListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        button = (ZZButton)itemView;
        // The params come from inflating with the RecyclerView as parent; only width and height
        // are overwritten, and other layout values stay as inflated.
        ViewGroup.LayoutParams params = button.getLayoutParams();
        params.width = adapter.itemWidth;
        params.height = adapter.itemHeight;
        button.setLayoutParams(params);
        button.setOnClickListener(this);
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Only a click from the view with this id is handled; a click from any other id does
            // nothing.
            case R.id.n_:
                Logger.log("asdf","点击：" + ((ZZButton)v).getText() + " " + adapter.cateList.get(getLayoutPosition()).getCateId());
                ((ZZButton)v).setSelected(!((ZZButton)v).isSelected());
                // There is no null check here, so a listener must be set before the buttons can be
                // tapped.
                adapter.itemListener.onItemClick(v,0,getLayoutPosition());
                break;
        }
    }

    public ZZButton getButton() {
        return button;
    }


}
