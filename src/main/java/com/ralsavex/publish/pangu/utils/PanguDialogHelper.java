package com.ralsavex.publish.pangu.utils;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.ralsavex.publish.pangu.vo.PubMerchantAuthConfigInfo;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.config.DialogItemsConfig;
import com.ralsavex.uilib.dialog.manager.DialogManager;

/**
 * Dialogs the pangu publish pages open from more than one place.
 */
public final class PanguDialogHelper {

    private PanguDialogHelper() {
    }

    /**
     * Shows the merchant authentication window ("PubMerchantAuthDialog") with windowInfo. Does
     * nothing without a window or a live page to show it on.
     */
    public static void showAuthWindow(PubMerchantAuthConfigInfo.WindowInfo windowInfo, Activity activity) {
        if (windowInfo == null || !(activity instanceof FragmentActivity) || activity.isFinishing()) {
            return;
        }
        DialogManager.getInstance().setDialogType("PubMerchantAuthDialog")
                .setParam(new DialogItemsConfig<PubMerchantAuthConfigInfo.WindowInfo>().setDataResource(windowInfo))
                .setConfig(new DialogConfig().setCancelable(true).setCanceledOnTouchOutside(true))
                .show(((FragmentActivity) activity).getSupportFragmentManager());
    }
}
