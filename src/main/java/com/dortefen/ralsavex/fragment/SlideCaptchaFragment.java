/*
 * Slide-captcha screen built on ColorEggFragment: it loads a captcha web page and turns the page's
 * completion callbacks into an activity result, then finishes the host. onCreate sets the result
 * to 3, so leaving without a callback reports 3. A result string of "1" reports 1 and anything
 * else reports 2, each with a "tip" extra.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.config.ConfigHolder;
import com.ralsavex.zzrouter.annotation.RouteParam;

@RouteParam(checkSuper = true)
public class SlideCaptchaFragment extends ColorEggFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8298, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        getActivity().setResult(3);
    }

    @Override
    public void init(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 8299, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // url falls back first to the configured slide-captcha URL, then to a fixed page.
        // backgroundColor gets a leading # when it lacks one, so "ffffff" becomes "#ffffff". The
        // web view is set up before the views are bound.
        mView = view;
        if (StringUtils.isEmpty(url)) {
            url = ConfigHolder.getInstance().getConfig().getSlideCaptchaUrl();
        }
        if (StringUtils.isEmpty(url)) {
            url = "https://m.marketapp.example/apppages/captcha/index.html";
        }
        if (!backgroundColor.startsWith("#")) {
            backgroundColor = "#" + backgroundColor;
        }
        initWebView(view);
        bindViews(view);
    }

    @Override
    public void noticeSlideComplete(String result, String tip) {
        if (PatchProxy.proxy(new Object[]{result, tip}, this, changeQuickRedirect, false, 8300, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() != null) {
            Intent intent = new Intent();
            intent.putExtra("tip", tip);
            // A null result, or any value other than "1", gives code 2.
            if ("1".equals(result)) {
                getActivity().setResult(1, intent);
            } else {
                getActivity().setResult(2, intent);
            }
            getActivity().finish();
        }
    }

    @Override
    public void notifySlideResult(String result, String tip, String sessionId, String successToken) {
        if (PatchProxy.proxy(new Object[]{result, tip, sessionId, successToken}, this, changeQuickRedirect, false, 8301, new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Uses the same mapping as noticeSlideComplete, adding sessionId and successToken as
        // extras for the caller.
        if (getActivity() != null) {
            Intent intent = new Intent();
            intent.putExtra("tip", tip);
            intent.putExtra("sessionId", sessionId);
            intent.putExtra("successToken", successToken);
            if ("1".equals(result)) {
                getActivity().setResult(1, intent);
            } else {
                getActivity().setResult(2, intent);
            }
            getActivity().finish();
        }
    }
}
