/*
 * Prepares a slider captcha page on top of the parent web container. Before the parent's onCreate
 * runs, it ensures a url exists in the fragment arguments or the host activity's intent. If
 * neither has one, it writes the configured captcha URL, or a fixed fallback when that is blank,
 * into the activity intent. It then presets the activity result to the cancel code, so closing the
 * page without another result reports cancel. The result codes and keys are declared as public
 * constants for callers.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.util.TextEmptyChecker;

/**
 * @Description 滑块验证码jump页面
 */
@RouteParam(checkSuper = true)
public class SlideCaptchaContainerFragment extends ColorEggContainerFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final String KEY_FOR_TIP = "tip";

    public static final int RESULT_CODE_SUCCESS = 1;
    public static final int RESULT_CODE_ERROR = 2;
    public static final int RESULT_CODE_CANCEL = 3;

    public static final String SLIDE_SUCCESS = "1";

    @Override // com.dortefen.ralsavex.fragment.ColorEggContainerFragment, androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 15120, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The url is filled in before super.onCreate, so the intent already carries it when the
        // parent's onCreate runs.
        if (!isUrlValid()) {
            setUrl();
        }
        super.onCreate(bundle);
        Activity activity = getActivity();
        if (activity != null) {
            // The value 3 equals RESULT_CODE_CANCEL and stays the result unless a later setResult
            // replaces it.
            activity.setResult(3);
        }
    }

    private void setUrl() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15121, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Activity activity = getActivity();
        // Without an activity there is no intent to write to, so no url is set.
        if (activity == null) {
            return;
        }
        String slideCaptchaUrl = StaticConfigDataUtils.INSTANCE.loadStaticConfig().getSlideCaptchaUrl();
        // A blank or missing config value falls back to the built-in captcha page.
        if (TextEmptyChecker.isBlank(slideCaptchaUrl)) {
            slideCaptchaUrl = "https://m.secondhand.example/apppages/captcha/index.html";
        }
        // The url goes into the activity intent, not the fragment arguments, so
        // isUrlValidInActivity will find it afterwards.
        activity.getIntent().putExtra("url", slideCaptchaUrl);
    }

    private boolean isUrlValid() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15122, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Fragment arguments are checked first, and either non-empty source is enough.
        return isUrlValidInFragment() || isUrlValidInActivity();
    }

    private boolean isUrlValidInFragment() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15123, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        Bundle arguments = getArguments();
        if (arguments == null) {
            return false;
        }
        // A missing key reads as null, which the empty check treats as invalid.
        String string = arguments.getString("url", null);
        return !UtilExport.STRING.isEmpty(string);
    }

    private boolean isUrlValidInActivity() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15124, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        String stringExtra = activity.getIntent().getStringExtra("url");
        return !UtilExport.STRING.isEmpty(stringExtra);
    }
}
