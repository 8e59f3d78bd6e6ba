/*
 * Handles a choice from a verification pop-up on the publish screen by its position: position 1
 * starts the Zhima check through ZhimaAuthHelper, position 2 tries to launch another installed app
 * by its package name, and any other position only logs a close event. Both verification paths
 * first set the fragment's stopBusy flag and put the publish activity into its busy state.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ZhimaAuthHelper;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

class PublishMenuCallback implements MenuModuleCallBack {

    /**
     * Fragment whose flag, activity and start method are used when an item is chosen; it is set
     * once in the constructor.
     */
    final PublishInfoFragment publishFragment;

    PublishMenuCallback(PublishInfoFragment publishFragment) {
        this.publishFragment = publishFragment;
        // Reference to the hackdex marker class
        Class<Hack> c = Hack.class;
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity, int callbackType) {

    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity) {
        // A null entity is ignored, with no tracking and no state change.
        if (null != menuCallbackEntity) {
            if (menuCallbackEntity.getPosition() == 1) {
                publishFragment.stopBusy = true;
                publishFragment.publishActivity.setOnBusy(true);
                LegoUtils.trackEvent("PAGEPUBLISH", "PUBLISHZHIMAVERIFY");
                ZhimaAuthHelper.handleZhimaCheck((BaseActivity) publishFragment.getActivity(), "pagePublishRealNameVerify");
            } else if (menuCallbackEntity.getPosition() == 2) {
                publishFragment.stopBusy = true;
                publishFragment.publishActivity.setOnBusy(true);
                LegoUtils.trackEvent("PAGEPUBLISH", "PUBLISHWXVERIFY");
                Intent intent = null;
                try {
                    PackageManager packageManager = AppUtils.appContext.getPackageManager();
                    // This returns null when the package is not installed or has no launcher
                    // activity, and any exception is also treated as not installed.
                    intent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
                } catch (Exception e) {
                    intent = null;
                }

                // Without a launch intent, an info notice asks the user to install that app
                // instead of starting anything.
                if (intent != null) {
                    publishFragment.startActivity(intent);
                } else {
                    Style style = Style.INFO;
                    Crouton.makeText("请先安装微信客户端", style).show();
                }

            } else {
                LegoUtils.trackEvent("PAGEPUBLISH", "PUBLISHCLOSEVERIFY");
            }
        }
    }
}
