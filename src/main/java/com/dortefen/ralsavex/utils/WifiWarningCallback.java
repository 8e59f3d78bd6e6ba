/*
 * Handles the choice made in the non-Wi-Fi dialog: position 1 with a callback set ends the flow
 * through onFinished without uploading; any other choice starts the uploads.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

class WifiWarningCallback implements MenuModuleCallBack {
  final ImageUploadManager owner;

  WifiWarningCallback(ImageUploadManager manager) {
    owner = manager;
  }

  @Override
  public void callback(MenuCallbackEntity menuCallbackEntity) {
    if (owner.callback != null && menuCallbackEntity.getPosition() == 1) {
      owner.sendFinishedMessage();
    } else {
      owner.startUploads();
    }
  }

  @Override
  public void callback(MenuCallbackEntity menuCallbackEntity, int i) {

  }
}
