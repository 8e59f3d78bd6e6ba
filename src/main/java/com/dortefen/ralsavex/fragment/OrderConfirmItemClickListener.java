/*
 * Dispatches list-item events from the order confirmation screen by treating position as an action
 * code: 1 re-requests the order info and 2 may open the secure-payment dialog.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.ListItemListener;

class OrderConfirmItemClickListener extends ListItemListener {
    
    final OrderConfirmFragment fragment;

    OrderConfirmItemClickListener(final OrderConfirmFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public void onItemClick(View view, int position, int type, Object object) {
        switch (position) {
            case 1:
                fragment.requestOrderInfo();
                break;
            case 2:
                // Only a String payload equal to "0" shows the dialog; any other value, including
                // null, does nothing.
                if (object != null && object instanceof String) {
                    if (StringUtils.isEqual((CharSequence) object, "0")) {
                        fragment.showSafePayDialog();
                    }
                }
                break;
            default:
                break;
        }
    }
}
