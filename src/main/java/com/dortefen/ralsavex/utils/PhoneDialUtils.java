/*
 * Opens the system dialer with a tel: URI for the number; dial always passes 2, which selects
 * ACTION_DIAL.
 */
package com.dortefen.ralsavex.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class PhoneDialUtils {

    public static void dial(Activity cxt, String phone) {
        startDialIntent(cxt, phone, 2);
    }

    /**
     * A null activity, an empty number or any actionType other than 1 or 2 returns without
     * starting anything.
     */
    private static void startDialIntent(Activity cxt, String phone, int actionType) {
        if (cxt == null) {
            return;
        }
        if (phone == null || phone.length() <= 0) {
            return;
        }
        String action = Intent.ACTION_DIAL;
        switch (actionType) {
            case 2:
                action = Intent.ACTION_DIAL; // 跳转到拨打界面
                break;
            case 1:
                action = Intent.ACTION_CALL; // 拨打电话
                break;
            default:
                return;
        }
        try {
            Uri data = Uri.parse("tel:" + phone);
            Intent intent = new Intent(action, data);
            cxt.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
