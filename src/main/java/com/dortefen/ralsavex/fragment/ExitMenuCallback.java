/*
 * Handles the exit confirmation. When the owner is still attached and added and position 2 is
 * chosen, it finishes the host activity and unsaved edits are discarded; other answers leave the
 * form open. The two-argument callback does nothing.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

class ExitMenuCallback implements MenuModuleCallBack {
    final AddressEditFragment owner;

    ExitMenuCallback(final AddressEditFragment owner) {
        this.owner = owner;
        Class<Hack> c = Hack.class;
    }

    @Override
    public void callback(MenuCallbackEntity entity) {
        if (owner.getActivity() == null) {
            return;
        }
        if (entity != null && entity.getPosition() == 2 && owner.isAdded()) {
            owner.getActivity().finish();
        }
    }

    @Override
    public void callback(MenuCallbackEntity entity, int page) {
    }
}
