/*
 * Busy-dialog base on top of CheckLoginBaseActivity: it registers FragmentStatusBarController
 * recursively for all fragments, lets subclasses turn off swipe-back, and keeps a single loading
 * dialog that is built lazily and dropped when busy ends or the activity is destroyed.
 */
package com.ralsavex.check.base.page;

import android.os.Build;
import android.os.Bundle;

import com.dortefen.ralsavex.lib.log.core.Logger;
import com.ralsavex.base.page.CheckLoginBaseActivity;
import com.ralsavex.check.base.AppResources;
import com.ralsavex.check.base.dialog.CheckOrderLoadingDialog;

/**
 * 带忙碌对话框、需要登录校验的业务基础Activity
 */

public class CheckBusinessCheckLoginBaseActivity extends CheckLoginBaseActivity {

    /**
     * Set to null when busy ends and in onDestroy, so the next busy call builds a new dialog with
     * its own arguments.
     */
    private CheckOrderLoadingDialog busyDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(FragmentStatusBarController.getInstance(), true);
    }

    /**
     * Subclasses return false to keep the page from closing on an edge swipe.
     */
    protected boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public boolean needSlideBack() {
        return isSwipeBackEnabled() && super.needSlideBack();
    }

    @Override
    public final void setOnBusy(boolean isOnBusy) {
        setOnBusy(isOnBusy, true);
    }

    @Override
    public final void setCanCloseContextOnBusy(boolean isOnBusy, boolean canCloseContext) {
        // Any dialog built here is non-cancelable; the close-context flag is set only when busy is
        // turned on.
        setOnBusy(isOnBusy, false);
        if (isOnBusy) {
            if (busyDialog!=null){
                busyDialog.setmCanCloseContext(canCloseContext);
            }
        }
    }

    @Override
    public final void setOnBusy(boolean isOnBusy, boolean canCancel) {
        // isDestroyed is checked only from API 18, and there a destroyed activity ignores both
        // busy-on and busy-off.
        if (Build.VERSION.SDK_INT < 18 || !isDestroyed()) {
            if (isOnBusy) {
                // 初始化对话框
                if (busyDialog == null) {
                    // Built only while the field is null, so a later busy call with a different
                    // canCancel reuses the first dialog unchanged.
                    busyDialog = new CheckOrderLoadingDialog.Builder(this)
                            .setCancelable(canCancel).setText2(getText(AppResources.string.loading_tip).toString())
                            .setBusyDialog2(true)
                            .build();
                }
                // A show failure produces only a log line.
                try {
                    // 没有关闭掉
                    if (!isFinishing()) {
                        busyDialog.show();
                    }
                } catch (Exception e) {
                    Logger.printf(TAG + " -> mBusyDialog.show() error", e);
                }
            } else if (busyDialog != null) {
                // 忙碌结束销毁对话框
                if (busyDialog.isShowing()) {
                    busyDialog.dismiss();
                }
                busyDialog = null;
            }
        }
    }

    @Override
    public final void setOnBusyWithString(boolean isOnBusy, String text, boolean canCancel) {
        if (isOnBusy) {
            // 初始化对话框
            if (busyDialog == null) {
                // Same one-time build. The dialog shows the supplied text.
                busyDialog = new CheckOrderLoadingDialog.Builder(this)
                        .setCancelable(canCancel).setText2(text)
                        .setBusyDialog2(true)
                        .build();
            }
            // This path has no try around show, and a busy-off call dismisses even after the
            // activity is destroyed.
            if (!isFinishing() && (Build.VERSION.SDK_INT < 18 || !isDestroyed())) {
                busyDialog.show();
            }
        } else {
            // 忙碌结束销毁对话框
            if (busyDialog != null && busyDialog.isShowing()) {
                busyDialog.dismiss();
            }
            busyDialog = null;
        }
    }

    @Override
    public final void setOnBusyWithString(boolean isOnBusy, String text) {
        // Cancelable by default.
        setOnBusyWithString(isOnBusy, text, true);
    }

    @Override
    public void onDestroy() {
        Logger.printf("ActivityLifeCycle: %s onDestroy", getTag());
        super.onDestroy();
        if (busyDialog != null && busyDialog.isShowing()) {
            busyDialog.dismiss();
        }
        busyDialog = null;
    }

}
