package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

/**
 * Both callbacks do nothing, so picking either option of the recommend tip has no effect here.
 */
class EmptyMenuCallback implements MenuModuleCallBack {

    final PublishSuccessFragment
            owner;

    EmptyMenuCallback(PublishSuccessFragment owner) {
        this.owner = owner;
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity) {

    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity, int i) {

    }


}
