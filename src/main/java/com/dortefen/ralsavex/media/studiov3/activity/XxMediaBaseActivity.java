/*
 * Base activity that drops a repeated launch of the same target within 500 ms. Every
 * startActivityForResult call goes through checkDoubleClick, which compares the target with the
 * last one recorded and with the time of that launch.
 */
package com.dortefen.ralsavex.media.studiov3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.BaseActivity;

public class XxMediaBaseActivity extends BaseActivity {

    /**
     * 防止点击两次，启动activity
     */
    private long mClickTime;
    /**
     * Target of the last launch attempt, taken from the component class name or else the action;
     * it starts as null, so the first launch always passes.
     */
    private String mActivityJumpTag;
    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean checkDoubleClick(Intent intent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 24003, new Class[]{Intent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // This local shadows the field, so the comparison below reads the previous target through
        // this.mActivityJumpTag.
        String mActivityJumpTag = intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction() != null ? intent.getAction() : null;
        if (mActivityJumpTag == null) {
            // An intent with neither a component nor an action is never throttled, and it does not
            // update the record.
            return true;
        } else {
            // Example: a launch at 1000 ms passes; the same target at 1300 is blocked because 1000
            // >= 800; the same target at 1900 passes because 1300 < 1400.
            boolean result = !(mActivityJumpTag.equals(this.mActivityJumpTag) && this.mClickTime >= SystemClock.uptimeMillis() - 500L);
            // This record is written even when the launch is blocked, so taps on one target every
            // 400 ms keep being rejected.
            this.mActivityJumpTag = mActivityJumpTag;
            this.mClickTime = SystemClock.uptimeMillis();
            return result;
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        if (PatchProxy.proxy(new Object[]{intent, new Integer(requestCode), options}, this, changeQuickRedirect, false, 24002, new Class[]{Intent.class, Integer.TYPE, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // A blocked launch is dropped without any error and without a result callback.
        if (checkDoubleClick(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }
}
