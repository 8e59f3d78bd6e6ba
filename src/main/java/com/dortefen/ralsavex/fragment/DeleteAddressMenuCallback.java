/*
 * Receives the answer to the delete confirmation. For position 2, while the fragment is still
 * added, it dispatches an AddressEvent for the owner's address with the owner as callback, so the
 * reply lands in the owner's AddressEvent branch. The two-argument callback does nothing.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.event.AddressEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

class DeleteAddressMenuCallback implements MenuModuleCallBack {
    final AddressEditFragment owner;

    DeleteAddressMenuCallback(final AddressEditFragment owner) {
        this.owner = owner;
        Class<Hack> c = Hack.class;
    }

    @Override
    public void callback(MenuCallbackEntity entity) {
        if (entity != null && entity.getPosition() == 2 && owner.isAdded()) {
            AddressEvent deleteAddressEvent = new AddressEvent();
            deleteAddressEvent.setRequestQueue(owner.getRequestQueue());
            deleteAddressEvent.setAddress(owner.address);
            deleteAddressEvent.setCallBack(owner);
            EventManager.dispatchEvent(deleteAddressEvent);
        }
    }

    @Override
    public void callback(MenuCallbackEntity entity, int page) {
    }
}
