package com.ralsavex.uilib.common;

import android.view.View;

/**
 * View create listener
 *
 */
public interface FooterLoadMoreProxy$OnViewCreatedListener {
    /**
     * Callback when view created
     * @param statusType load status
     * @param view View
     */
    void onViewCreated(int statusType, View view);
}
