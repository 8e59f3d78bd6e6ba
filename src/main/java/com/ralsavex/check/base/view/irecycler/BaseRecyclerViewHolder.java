package com.ralsavex.check.base.view.irecycler;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

/**
 * A row of a {@link BaseRecyclerAdapter}: a click on the row tells the adapter's item click
 * listener, with the row's position and data.
 */
public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    protected final BaseRecyclerAdapter adapter;
    private int boundPosition = RecyclerView.NO_POSITION;

    public BaseRecyclerViewHolder(BaseRecyclerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onClick(View v) {
                BaseRecyclerAdapter owner = BaseRecyclerViewHolder.this.adapter;
                if (owner != null && owner.getOnItemClickListener() != null && boundPosition >= 0) {
                    owner.getOnItemClickListener().onItemClick(boundPosition, owner.getItem(boundPosition), v);
                }
            }
        });
    }

    /** Called by the adapter's base bind. */
    void bindPosition(int position) {
        this.boundPosition = position;
    }

    public int getBoundPosition() {
        return boundPosition;
    }
}
