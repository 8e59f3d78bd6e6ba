/*
 * Binds the phone-binding login layout to typed view references. Each inflate overload inflates
 * the layout and hands its root to bind, which looks up six required child views by id and wraps
 * them with the root in a new instance. Every public method first offers its call to PatchProxy
 * with the shared static changeQuickRedirect. When the proxy's result reports support, that result
 * is returned, so the normal body runs only otherwise. A missing child makes bind throw rather
 * than return a partly filled binding.
 */
package com.ralsavex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZTextView;

import app.login.LayoutIds;
import app.login.ResourceIds;

/**
 * 用户登录 手机绑定
 */
public final class LoginlibFragmentLoginBindBinding implements ViewBinding {
    /**
     * Shared by every PatchProxy call in this class, including the static ones; no code in this
     * class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Root passed to bind and cast to LinearLayout, so the layout's top element must be that type
     * or bind fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btBind;

    @NonNull
    public final ZZEditText etCaptcha;

    @NonNull
    public final ZZEditText etMobile;

    @NonNull
    public final ImageView ivBearIcon;

    @NonNull
    public final ZZTextView tvGetCaptureFail;

    @NonNull
    public final ZZTextView tvSendCaptcha;

    private LoginlibFragmentLoginBindBinding(@NonNull LinearLayout rootView, @NonNull Button btBind, @NonNull ZZEditText etCaptcha, @NonNull ZZEditText etMobile, @NonNull ImageView ivBearIcon, @NonNull ZZTextView tvGetCaptureFail, @NonNull ZZTextView tvSendCaptcha) {
        this.rootView = rootView;
        this.btBind = btBind;
        this.etCaptcha = etCaptcha;
        this.etMobile = etMobile;
        this.ivBearIcon = ivBearIcon;
        this.tvGetCaptureFail = tvGetCaptureFail;
        this.tvSendCaptcha = tvSendCaptcha;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This is an instance call: the receiver is this, the static flag is false, and there are
        // no arguments.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50161, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (LinearLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static LoginlibFragmentLoginBindBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 50158, new Class[]{LayoutInflater.class}, LoginlibFragmentLoginBindBinding.class);
        if (proxyResult.isSupported) {
            return (LoginlibFragmentLoginBindBinding) proxyResult.result;
        }
        
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginlibFragmentLoginBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean argument is carried in the Object array as a Byte of 1 or 0.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 50159, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LoginlibFragmentLoginBindBinding.class);
        if (proxyResult.isSupported) {
            return (LoginlibFragmentLoginBindBinding) proxyResult.result;
        }
        
        // Inflates with attachToRoot false and attaches by hand below, so the value passed to bind
        // is always the layout's own root rather than the parent.
        View root = inflater.inflate(LayoutIds.loginlib_fragment_login_bind, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginlibFragmentLoginBindBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 50160, new Class[]{View.class}, LoginlibFragmentLoginBindBinding.class);
        if (proxyResult.isSupported) {
            return (LoginlibFragmentLoginBindBinding) proxyResult.result;
        }
        
        int id;
        // Each lookup stores its id before searching, so breaking out of this block leaves id at
        // the first view that was not found. For example, if btBind and etCaptcha are found but
        // et_mobile is not, the exception names et_mobile and the later views are never looked up.
        missingId: {
            id = ResourceIds.bt_bind;
            Button btBind = rootView.findViewById(id);
            if (btBind == null) {
                break missingId;
            }

            id = ResourceIds.et_captcha;
            ZZEditText etCaptcha = rootView.findViewById(id);
            if (etCaptcha == null) {
                break missingId;
            }

            id = ResourceIds.et_mobile;
            ZZEditText etMobile = rootView.findViewById(id);
            if (etMobile == null) {
                break missingId;
            }

            id = ResourceIds.iv_bear_icon;
            ImageView ivBearIcon = rootView.findViewById(id);
            if (ivBearIcon == null) {
                break missingId;
            }

            id = ResourceIds.tv_get_capture_fail;
            ZZTextView tvGetCaptureFail = rootView.findViewById(id);
            if (tvGetCaptureFail == null) {
                break missingId;
            }

            id = ResourceIds.tv_send_captcha;
            ZZTextView tvSendCaptcha = rootView.findViewById(id);
            if (tvSendCaptcha == null) {
                break missingId;
            }

            return new LoginlibFragmentLoginBindBinding((LinearLayout) rootView, btBind, etCaptcha,
                    etMobile, ivBearIcon, tvGetCaptureFail, tvSendCaptcha);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
