/*
 * Receives the choice from UploadQueue's non-wifi prompt. Position 1 cancels the batch when a
 * listener exists, and any other choice starts the workers.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

/**
 * 非wifi网络下根据是否选择了继续上传执行不同的动作
 */
class WifiConfirmCallback implements MenuModuleCallBack {

    final UploadQueue queue;
    WifiConfirmCallback(UploadQueue uploader) {
        queue = uploader;
    }

    @Override
    public void callback(MenuCallbackEntity paramMenuCallbackEntity) {
        // With no listener, position 1 also starts the workers.
        if ((queue.listener != null) && (paramMenuCallbackEntity.getPosition() == 1)) {
            queue.sendCancelMessage();
        } else {
            queue.startWorkers();
        }
    }

    @Override
    public void callback(MenuCallbackEntity paramMenuCallbackEntity, int paramInt) {

    }
}
