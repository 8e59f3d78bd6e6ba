/*
 * Dialog callback used after a successful return submission whose reply carries a phone message:
 * whichever callback form the menu invokes, the host activity is finished, guarded by isAdded so a
 * detached fragment has no activity to close.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

class ReturnGoodsMenuFinishCallback implements MenuModuleCallBack {

    final ReturnGoodsFragment fragment;

    ReturnGoodsMenuFinishCallback(final ReturnGoodsFragment fragment1){
        fragment = fragment1;
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity) {
        if(fragment.isAdded()) {
            fragment.getActivity().finish();
        }
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity, int i) {
        if(fragment.isAdded()) {
            fragment.getActivity().finish();
        }
    }
}
