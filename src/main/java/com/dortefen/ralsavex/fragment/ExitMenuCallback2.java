/*
 * Answers the exit confirmation menu shown by AddressEditFragment2.handleBack. Only the
 * one-argument callback acts. A null entity, or any position other than 2, leaves the screen open.
 * Position 2 finishes the activity unless hasCancelCallback() returns true.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

class ExitMenuCallback2 implements MenuModuleCallBack {

    final AddressEditFragment2 fragment;

    ExitMenuCallback2(AddressEditFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity, int position) {

    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity) {
        if (menuCallbackEntity != null && menuCallbackEntity.getPosition() == 2) {
            if (!fragment.hasCancelCallback()) {
                fragment.getActivity().finish();
            }
        }
    }
}
