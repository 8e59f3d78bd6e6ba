/*
 * Receives the choice from the delete menu opened by MyWantBuyListFragment. It looks up the item
 * at the fragment's selectedPosition and sends a ToggleEvent labelled with that item's goods id.
 * The reply comes back to the fragment's eventCallBackMainThread, which removes the item.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.event.ToggleEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.MyWantBuyListItemVo;

class MyWantBuyMenuCallback implements MenuModuleCallBack {
    final MyWantBuyListFragment fragment;

    MyWantBuyMenuCallback(MyWantBuyListFragment fragment) {
        this.fragment = fragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void callback(MenuCallbackEntity mCallbackEntity) {
        // selectedPosition must have been set by the item listener before the menu opened. A null
        // item stops the request.
        MyWantBuyListItemVo item = (MyWantBuyListItemVo) fragment.adapter.getItem(fragment.selectedPosition);
        if (item == null) return;
        switch (mCallbackEntity.getPosition()) {
            // Position 0 is the only entry in the fragment's menuItems. The request is sent with
            // checked set to false.
            case 0:
                ToggleEvent toggleEvent = new ToggleEvent();
                toggleEvent.setRequestQueue(fragment.getRequestQueue());
                toggleEvent.setCallBack(fragment);
                toggleEvent.setLabel(String.valueOf(item.getGoodsId()));
                toggleEvent.setChecked(false);
                EventManager.dispatchEvent(toggleEvent);
                break;
        }
    }

    @Override
    public void callback(MenuCallbackEntity mCallbackEntity, int position) {
    }
}
