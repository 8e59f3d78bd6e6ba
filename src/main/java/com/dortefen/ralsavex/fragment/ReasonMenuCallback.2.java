package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.LogUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

/**
 * Writes the chosen option to the fragment field and label picked by index: 0 service type, 1
 * reason; any other index only logs.
 */
class ReasonMenuCallback implements MenuModuleCallBack {
    final RefundApplyFragment fragment;
    final String[] options;
    final int index;

    ReasonMenuCallback(RefundApplyFragment fragment, String[] options, int index) {
        this.fragment = fragment;
        this.options = options;
        this.index = index;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void callback(MenuCallbackEntity entity, int position) {
    }

    @Override
    public void callback(MenuCallbackEntity entity) {
        // The position indexes the array shown in the menu, so options must be that same array.
        String choice = options[entity.getPosition()];
        if (index == 0) {
            fragment.serviceType = choice;
            fragment.serviceTypeView.setText(choice);
        } else if (index == 1) {
            fragment.reason = choice;
            fragment.reasonView.setText(choice);
        }
        LogUtils.log(choice);
    }
}
