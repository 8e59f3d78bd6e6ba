/*
 * Declares a view contract that only exposes its hosting BaseActivity.
 */
package com.dortefen.ralsavex.media.studio.contract;

import com.ralsavex.base.page.BaseActivity;

public interface ActivityContract {
    interface ActivityView {
        BaseActivity getActivity();
    }
}
