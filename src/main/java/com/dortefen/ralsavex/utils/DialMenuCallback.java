/*
 * Opens the phone dialer for a stored number when the popup menu reports position 2. Every other
 * position, and the two-argument callback, does nothing.
 */
package com.dortefen.ralsavex.utils;

import android.content.Intent;
import android.net.Uri;

import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

final class DialMenuCallback implements MenuModuleCallBack {
    final String phone;
    final BaseActivity activity;

    DialMenuCallback(String phone, BaseActivity activity) {
        this.phone = phone;
        this.activity = activity;
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity, int i) {

    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity) {
        final int pos = menuCallbackEntity.getPosition();
        switch (pos) {
            case 2:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // Adds the "tel:" scheme only when "tel" appears nowhere in the number; for
                // example, "12345" becomes "tel:12345". ACTION_DIAL shows the number in the dialer
                // without placing the call.
                Uri data = Uri.parse(phone.contains("tel") ? phone : "tel:" + phone);
                intent.setData(data);
                activity.startActivity(intent);
                break;
        }
    }
}
