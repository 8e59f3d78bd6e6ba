/*
 * Closes the feedback screen: a click finishes the activity that hosts the given
 * FeedbackFragment2.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

/**
 * 关闭按钮 事件处理
 */
class FeedbackCloseListener implements View.OnClickListener {
    final FeedbackFragment2 owner;

    FeedbackCloseListener(FeedbackFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.getActivity().finish();
    }
}
