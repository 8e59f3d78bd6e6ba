/*
 * Menu callback for OrderConfirmFragment that opens WeChat whichever option is picked.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.WeChatHelper;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

class WeChatMenuCallback implements MenuModuleCallBack {
    final OrderConfirmFragment host;

    WeChatMenuCallback(OrderConfirmFragment host) {
        this.host = host;
    }

    @Override
    public void callback(MenuCallbackEntity entity, int type) {

    }

    /**
     * The entity is never read, so every selection, even a null one, logs a debug line and calls
     * WeChatHelper.openWeChat.
     */
    @Override
    public void callback(MenuCallbackEntity entity) {
        Logger.d("asdf", "调起微信");
        WeChatHelper.openWeChat();
    }


}
