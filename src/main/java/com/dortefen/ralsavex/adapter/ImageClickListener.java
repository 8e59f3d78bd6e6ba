/*
 * Passes a tap on a list thumbnail to the adapter's listener as code 4, with the row position from
 * the int[2] tag and the image index set on a new View.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

class ImageClickListener implements View.OnClickListener {
    final EvaluationListAdapter adapter;

    ImageClickListener(EvaluationListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        int[] tag = (int[]) view.getTag();
        if (tag != null && adapter.listener != null) {
            View mockView = new View(adapter.context);
            mockView.setTag(tag[1]);
            adapter.listener.onItemClick(mockView, 4, tag[0]);
        }
    }
}
