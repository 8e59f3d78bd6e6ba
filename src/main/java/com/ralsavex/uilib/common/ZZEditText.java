/*
 * An EditText that replaces very light hint colours on Huawei and Honor devices that have the
 * system high-text-contrast setting on, and reports back presses to an optional listener before
 * the IME handles them. The device check runs on the first construction only, and its result sits
 * in a static field shared by every instance. onDraw reads that flag and, when the hint colour is
 * very light, posts a change of the hint colour to a fixed grey. Each method returns early when
 * the ChangeQuickRedirect hook handles the call.
 */
package com.ralsavex.uilib.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.lang.reflect.Method;

import app.log.ZLog;
import app.privacy.PrivacyInitializer;
import app.privacy.collect.DeviceBuildInfo;
import app.privacy.collect.PrivacyReporter;

public class ZZEditText extends EditText {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until the first instance is built. After that it is true only if both the brand and the
     * accessibility setting matched at that moment, and it is not refreshed when the setting later
     * changes.
     */
    private static Boolean isHuaweiHighTextContrastEnabled;

    private OnKeyboardDismissListener mKeyboardDismissListener;

    public ZZEditText(Context context) {
        super(context);
        init();
    }

    public ZZEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZZEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90486, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isHuaweiHighTextContrastEnabled == null) {
            isHuaweiHighTextContrastEnabled = isHuawei() && isHighTextContrastEnabled(getContext());
        }
    }

    /**
     * Calls the AccessibilityManager method isHighTextContrastEnabled by reflection, since it is
     * not part of the public SDK. Any throwable, such as a missing method or a failed invocation,
     * is logged and yields false, as does a result that is not a Boolean.
     */
    private static boolean isHighTextContrastEnabled(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 90489, new Class[]{Context.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        try {
            AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            Method getHighTextContrastEnabled = accessibilityManager.getClass().getMethod("isHighTextContrastEnabled");
            Object result = getHighTextContrastEnabled.invoke(accessibilityManager);
            Boolean isEnabled = (result instanceof Boolean) ? ((Boolean) result) : null;
            return !(isEnabled == null || !isEnabled);
        } catch (Throwable e) {
            ZLog.infoError("isHighTextContrast", e);
        }
        return false;
    }

    private boolean isHuawei() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90490, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        ChangeQuickRedirect privacyRedirect = PrivacyInitializer.changeQuickRedirect;
        PrivacyReporter privacyReporter = PrivacyReporter.INSTANCE;
        String brand = DeviceBuildInfo.INSTANCE.getBrand();
        // The brand match ignores case, so HUAWEI and Honor both count.
        return "huawei".equalsIgnoreCase(brand) || "honor".equalsIgnoreCase(brand);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 90488, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // The mask drops the alpha byte and compares the remaining RGB as one integer, so the red
        // channel dominates. A hint of #DDDDDD passes and #999999 does not.
        if (isHuaweiHighTextContrastEnabled != null && isHuaweiHighTextContrastEnabled
                && getHintTextColors() != null && (getHintTextColors().getDefaultColor() & 0x00ffffff) >= 0xC6C6C6) {
            // The colour change is posted instead of being applied inside the draw pass. #C6C6C5
            // sits just below the 0xC6C6C6 threshold, so once it is applied the condition fails on
            // later draws and no further change is posted.
            post(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90491, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // The NBS pre- and post-run calls bracket the runnable body and are kept
                    // paired around it.
                    NBSRunnableInstrumentation.preRunMethod(this);
                    ZZEditText.this.setHintTextColor(Color.parseColor("#C6C6C5"));
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
        super.onDraw(canvas);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{keyCode, event}, this, changeQuickRedirect, false, 90487, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // The listener runs once per back press, on the up event. Returning false passes the
        // event on, so the keyboard still closes.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (mKeyboardDismissListener != null) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    mKeyboardDismissListener.onKeyboardDismiss();
                }
                return false;
            }
        }
        // With no listener set, or for any key other than back, the default pre-IME handling
        // decides.
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * Passing null turns off the back-press callback and restores the default handling.
     */
    public void setOnKeyboardDismissListener(OnKeyboardDismissListener keyboardDismissListener) {
        mKeyboardDismissListener = keyboardDismissListener;
    }

    public interface OnKeyboardDismissListener {
        void onKeyboardDismiss();
    }
}
