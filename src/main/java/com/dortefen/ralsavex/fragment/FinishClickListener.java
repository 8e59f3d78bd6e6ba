/*
 * Click listener that makes the PublishCategoryFragment finish with its current selection whenever
 * the bound view is clicked.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final PublishCategoryFragment host;

    FinishClickListener(PublishCategoryFragment paramPublishCategoryFragment) {
        this.host = paramPublishCategoryFragment;
    }

    public void onClick(View paramView) {
        this.host.finishWithSelection();
    }
}
