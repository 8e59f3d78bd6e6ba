/*
 * Click handler that ShelfCountdownAdapter.bindItem creates for a row's countdown container and
 * its action button. It captures the row position, the container and a fixed child index, and
 * passes all three to the adapter's item listener on click.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.hackdex.Hack;

class CountdownClickListener implements View.OnClickListener {

    final ShelfCountdownAdapter adapter;
    public CountdownClickListener(ShelfCountdownAdapter adapter, int position, ZZLinearLayout container, int childIndex) {
        this.adapter = adapter;
        this.position = position;
        this.container = container;
        this.childIndex = childIndex;
        Class<Hack> hackClass = Hack.class;
    }

    private int position;
    private ZZLinearLayout container;
    private int childIndex;

    @Override
    public void onClick(View v) {
        // The listener may be unset; clicks are then ignored.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(container, childIndex, position);
        }
    }
}
