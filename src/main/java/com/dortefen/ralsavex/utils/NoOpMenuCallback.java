/*
 * Menu callback that accepts button presses and ignores them. The switch has only a default branch
 * and the tagged overload is empty, so every position, and a null entity, leads to no action.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

final class NoOpMenuCallback implements MenuModuleCallBack {
    NoOpMenuCallback() {
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void callback(MenuCallbackEntity mMenuCallbackEntity) {
        if (mMenuCallbackEntity != null) {
            switch (mMenuCallbackEntity.getPosition()) {
                default:
                    break;
            }
        }
    }

    @Override
    public void callback(MenuCallbackEntity mMenuCallbackEntity, int tag) {
    }
}
