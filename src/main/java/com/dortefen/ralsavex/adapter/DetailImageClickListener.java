/*
 * Forwards a tap on an evaluation-detail thumbnail to the adapter's item listener as action 3,
 * passing the row position and image index stored in the view's int[2] tag.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

class DetailImageClickListener implements View.OnClickListener {
    final EvaluationDetailAdapter adapter;

    DetailImageClickListener(EvaluationDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        int[] tag;
        // A tag that is not an int[] makes the cast throw, and the tap is then dropped.
        try {
            tag = (int[]) view.getTag();
        } catch (Exception e) {
            return;
        }

        if (tag != null && tag.length == 2 &&
                adapter.itemListener != null) {
            adapter.itemListener.onItemClick(view, 3, tag[0], tag[1]);
        }
    }
}
