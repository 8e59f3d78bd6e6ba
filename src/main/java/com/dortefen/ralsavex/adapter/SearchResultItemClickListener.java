/*
 * Row click handler that takes the holder's layout position minus one as an index into the
 * adapter's results and passes that result to the adapter's listener.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class SearchResultItemClickListener implements View.OnClickListener {

    final SearchResultViewHolder h;
    final SearchResultAdapter adapter;

    SearchResultItemClickListener(SearchResultViewHolder h, SearchResultAdapter adapter) {
        this.h = h;
        this.adapter = adapter;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {

        // Position 0 maps to index -1 and is skipped. A click while no listener is set is also
        // skipped.
        if (h.adapter.listener != null && h.getLayoutPosition()-1 >= 0) {
            h.adapter.listener.onResultClick(h.adapter.results.get(h.getLayoutPosition()-1));
        }
    }
}
