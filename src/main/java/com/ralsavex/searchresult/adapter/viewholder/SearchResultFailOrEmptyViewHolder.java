/*
 * Looks up the views for the failure, empty and loading states of a result list, and exposes them
 * as public fields for the adapter to drive. Binding logic lives outside this holder.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import com.ralsavex.searchresult.adapter.SearchResultAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZLoadingView;
import com.ralsavex.uilib.common.ZZTextView;

public class SearchResultFailOrEmptyViewHolder extends SearchResultBaseViewHolder {

    public TextView emptyText;
    public ImageView emptyIcon;
    public ZZTextView actionText;
    public ZZLoadingView loadingView;

    public SearchResultFailOrEmptyViewHolder(SearchResultAdapter adapter, View itemView, ZZTextView.OnVisibilityChangedListener actionTextVisibleChangedListener) {
        super(adapter, itemView);

        emptyText = itemView.findViewById(R.id.e5r);
        emptyIcon = itemView.findViewById(R.id.e5p);
        loadingView = itemView.findViewById(R.id.e5n);
        actionText = itemView.findViewById(R.id.e5q);
        // The caller's listener is attached to actionText so the caller is told whenever its
        // visibility changes, and the text is tagged with the extra string "4" once per holder.
        actionText.setOnVisibilityChangedListener(actionTextVisibleChangedListener);
        actionText.setExtString("4");
    }
}
