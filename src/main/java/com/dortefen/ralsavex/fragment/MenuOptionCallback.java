/*
 * Handles a popup menu choice for the info fragment. Position 1 asks the owner's callback to
 * refresh, and position 2 simulates a tap on the publish button. A null entity, any other position
 * and the two-argument overload do nothing.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

class MenuOptionCallback implements MenuModuleCallBack {
    private final PublishInfoFragment owner;

    MenuOptionCallback(PublishInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void callback(MenuCallbackEntity entity, int callbackType) {
    }

    @Override
    public void callback(MenuCallbackEntity entity) {
        if (entity != null && entity.getPosition() == 1) {
            if (owner.callback != null) {
                owner.callback.refresh();
            }
        } else if (entity != null && entity.getPosition() == 2) {
            owner.publishButton.performClick();
        }
    }
}
