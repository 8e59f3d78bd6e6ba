package com.ralsavex.uilib.common;

import android.view.View;

/**
 * The state a list page shows over its content (0 normal, 1 empty, 2 failed), with the text shown
 * when the list is empty and the action of the retry button. The page binds it to its views and
 * reports each change through onStatusChanged.
 */
public class StatusView {

    private String emptyText;
    private View.OnClickListener onRetryClickListener;
    private int status;

    public StatusView setEmptyText(String emptyText) {
        this.emptyText = emptyText;
        return this;
    }

    public String getEmptyText() {
        return emptyText;
    }

    public StatusView setOnRetryClickListener(View.OnClickListener listener) {
        this.onRetryClickListener = listener;
        return this;
    }

    public View.OnClickListener getOnRetryClickListener() {
        return onRetryClickListener;
    }

    public void onStatusChanged(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
