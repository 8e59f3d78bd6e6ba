/*
 * Handles popup menu choices for a tag by asking ZhimaAuthHelper for an event key and then logging
 * it through LegoUtils. Position 2 passes code 3 and also starts the Zhima activity when mode is
 * 3. Every other position passes code 4.
 */
package com.dortefen.ralsavex.utils;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

final class TagMenuCallback implements MenuModuleCallBack {
    final int mode;
    final FragmentActivity activity;
    final String tag;

    TagMenuCallback(int mode, FragmentActivity activity, String tag) {
        this.mode = mode;
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity, int i) {

    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity) {

        // A null entity skips both the navigation and the tracking.
        if (menuCallbackEntity == null) {
            return;
        }

        String customLogKey;

        if (menuCallbackEntity.getPosition() == 2) {
            if (mode == 3) {
                ZhimaAuthHelper.startZhimaActivity(activity, "TAG_VIEW");
            }

             /*
              * 跳转认证页
             */
            customLogKey = ZhimaAuthHelper.getZhimaClickName(tag, 3, mode);

        } else {
            /*
              * 在跳转认证页没有选中时
             */
            customLogKey = ZhimaAuthHelper.getZhimaClickName(tag, 4, mode);
        }


        // An empty key means no event is logged for this tag, code and mode.
        if (!TextUtils.isEmpty(customLogKey)) {
            LegoUtils.trackEvent(tag,customLogKey);
        }

    }
}
