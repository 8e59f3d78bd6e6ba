/*
 * Turns a menu selection into a ResultCallback outcome: position 1 reports success, and any other
 * position reports failure.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

final class MenuResultCallback implements MenuModuleCallBack {
    final ResultCallback callback;

    MenuResultCallback(ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * The position overload does nothing; only the single-argument form reports a result.
     */
    @Override
    public void callback(MenuCallbackEntity entity, int position) {

    }

    @Override
    public void callback(MenuCallbackEntity entity) {
        // With no callback the selection is ignored.
        if (callback != null) {
            if ((entity.getPosition()) == 1) {
                callback.onSuccess();
            } else {
                callback.onFail();
            }
        }
    }

}
