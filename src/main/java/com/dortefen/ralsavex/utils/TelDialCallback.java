/*
 * Acts on the choice made in the tel: link menu: for the entry at position 2 it opens the dialer
 * with the tel: URL filled in. It keeps the clicked view to reach a context that can start the
 * activity.
 */
package com.dortefen.ralsavex.utils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

class TelDialCallback implements MenuModuleCallBack {

    final TelLinkClickListener owner;
    final String url;
    final View view;

    TelDialCallback(TelLinkClickListener telLinkClickListener, String str, View view) {
        owner = telLinkClickListener;
        url = str;
        this.view = view;
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * The two-argument form is left empty; only the one-argument form acts.
     */
    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity, int position) {

    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity) {
        switch (menuCallbackEntity.getPosition()) {
            // Position 2 is the dial entry; any other position does nothing.
            case 2:
                // ACTION_DIAL only fills in the dialer, and the user still places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(url));
                view.getContext().startActivity(intent);
                break;
            default:
                break;
        }
    }
}
