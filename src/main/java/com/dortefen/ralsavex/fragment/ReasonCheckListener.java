/*
 * Records the checked report reason's index in the feedback fragment, and sets the index to -1
 * when any reason is unchecked.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.adapter.ReportReasonListener;

class ReasonCheckListener implements ReportReasonListener {

    final GoodsFeedBackFragment fragment;

    ReasonCheckListener(GoodsFeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReasonChecked(int index, boolean isSelected) {
        fragment.selectedReasonIndex = (isSelected ?  index : -1);
    }
}
