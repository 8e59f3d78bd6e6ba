/*
 * A MenuModuleCallBack whose two callback methods do nothing, usable wherever a menu callback
 * object is required but selections should be ignored.
 */
package com.dortefen.ralsavex.utils.listener;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

final class EmptyMenuCallback implements MenuModuleCallBack {

    EmptyMenuCallback(){
        // reference to the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void callback(MenuCallbackEntity entity) {

    }

    @Override
    public void callback(MenuCallbackEntity entity, int value) {

    }
}
