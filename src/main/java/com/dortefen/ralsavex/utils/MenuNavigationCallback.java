/*
 * Handles button presses from the default dialog. Position 1 restarts MainActivity in a fresh task
 * and position 2 calls LoginActivity.startLogin. Other positions, a null entity and the tagged
 * overload do nothing.
 */
package com.dortefen.ralsavex.utils;

import android.content.Intent;
import android.os.Build;

import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

final class MenuNavigationCallback implements MenuModuleCallBack {
    final BaseActivity activity;

    MenuNavigationCallback(BaseActivity instance) {
        activity = instance;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void callback(MenuCallbackEntity mMenuCallbackEntity) {
        if (mMenuCallbackEntity != null) {
            switch (mMenuCallbackEntity.getPosition()) {
                case 1:
                    Intent intent = new Intent(activity, MainActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with
                    // FLAG_ACTIVITY_NEW_TASK and was added in API level 11. Below that level
                    // MainActivity simply starts without these flags.
                    if (Build.VERSION.SDK_INT >= 11) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }
                    activity.startActivity(intent);
                    break;
                case 2:
                    LoginActivity.startLogin(activity, 27, 2);
                    break;

            }
        }
    }

    @Override
    public void callback(MenuCallbackEntity mMenuCallbackEntity, int tag) {
    }
}
