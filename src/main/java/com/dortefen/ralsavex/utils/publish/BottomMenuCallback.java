/*
 * Routes each bottom publish-menu selection. The optional outer callback always sees the entity
 * first. Then, if a real position was chosen and canPublish holds, PublishEntry.dispatchMenuAction
 * turns the position into an action, using the fragment, activity, SIZE value and draft flag
 * captured at construction.
 */
package com.dortefen.ralsavex.utils.publish;

import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import androidx.fragment.app.Fragment;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBackAdapter;

final class BottomMenuCallback extends MenuModuleCallBackAdapter{
    final MenuModuleCallBack menuModuleCallBack;
    final Fragment fragment;
    final BaseActivity activity;
    final int willClearSP;
    final boolean isSave;
    BottomMenuCallback(MenuModuleCallBack menuModuleCallBack, Fragment fragment, BaseActivity activity, int willClearSP, boolean isSave) {
        this.menuModuleCallBack = menuModuleCallBack;
        this.fragment = fragment;
        this.activity = activity;
        this.willClearSP = willClearSP;
        this.isSave = isSave;
    }
    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity) {
        // The outer callback runs even when the position is -1 and no action follows.
        if (menuModuleCallBack != null) {
            menuModuleCallBack.callback(menuCallbackEntity);
        }

        // 位置为-1时不执行任何操作
        if (menuCallbackEntity.getPosition() != -1 && PublishEntry.canPublish()) {
            PublishEntry.dispatchMenuAction(menuCallbackEntity.getPosition(), fragment, activity, willClearSP, isSave);
        }

    }

}
