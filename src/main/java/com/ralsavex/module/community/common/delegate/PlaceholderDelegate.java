/*
 * Delegate that matches every position and renders it as a bare empty View with nothing bound.
 */
package com.ralsavex.module.community.common.delegate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.module.community.common.delegate.base.FixedTypeItemDelegate;

import java.util.List;

public class PlaceholderDelegate extends FixedTypeItemDelegate {

    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // A plain View built from the parent's context; it shows no content.
        return new PlaceholderViewHolder(new View(parent.getContext()));
    }

    @Override
    protected void bindViewHolder(Object o, int position, RecyclerView.ViewHolder holder, List payloads) {

    }

    class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
