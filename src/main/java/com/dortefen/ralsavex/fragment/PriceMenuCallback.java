/*
 * Forwards a menu choice to ModifyPriceFragment: when the selected entry has position 2, the price
 * captured at construction is passed to submitPrice. A null entry, any other position and the
 * two-argument callback do nothing.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

class PriceMenuCallback implements MenuModuleCallBack {

    final ModifyPriceFragment fragment;
    /**
     * Price captured when the callback is built and submitted unchanged.
     */
    final String price;

    PriceMenuCallback(ModifyPriceFragment fragment, String price) {
        this.fragment = fragment;
        this.price = price;
        // keep a reference to the hackdex Hack class
        Class<Hack> hack = Hack.class;
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity, int i) {

    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity) {
        if(menuCallbackEntity==null)
            return ;
        switch (menuCallbackEntity.getPosition()) {
            case 2:
                fragment.submitPrice(price);
                break;
        }
    }
}
