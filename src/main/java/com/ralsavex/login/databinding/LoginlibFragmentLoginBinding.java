/*
 * Binds the main login screen layout, rooted at a ZZScrollView, to twelve typed child view
 * references. inflate(inflater) delegates to the three-argument inflate, which inflates without
 * attaching, optionally adds the root to the parent, then calls bind. bind finds each child by id
 * in a fixed order and builds the instance only when all twelve are present. Each public method
 * first routes through PatchProxy with the static changeQuickRedirect and returns the proxy's
 * result when it is marked supported.
 */
package com.ralsavex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZScrollView;
import com.ralsavex.uilib.common.ZZTextView;

import app.login.LayoutIds;
import app.login.ResourceIds;

/**
 * Instances are only created by bind, since the constructor is private; all view fields are final
 * and set once.
 */
public final class LoginlibFragmentLoginBinding implements ViewBinding {
    /**
     * Passed to every PatchProxy call in this class, static and instance alike.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Root stored by bind after a cast to ZZScrollView; getRoot returns it unless a proxy result
     * is supported.
     */
    @NonNull
    private final ZZScrollView rootView;

    @NonNull
    public final ZZTextView btLogin;

    @NonNull
    public final ZZImageButton ibReadTipSelect;

    @NonNull
    public final ImageView ivLoginWechat;

    @NonNull
    public final ZZRelativeLayout lavContent;

    @NonNull
    public final LottieAnimationView lavLogoIcon;

    /**
     * This is a ViewStub, not an inflated view. After the stub is inflated, this field still
     * refers to the stub object, which by then has left the hierarchy.
     */
    @NonNull
    public final ViewStub lavRedPackage;

    @NonNull
    public final ZZTextView readTip;

    @NonNull
    public final RelativeLayout rlLoginBtnLayout;

    @NonNull
    public final ZZRelativeLayout rlSubRootView;

    @NonNull
    public final ZZTextView tvAgree;

    @NonNull
    public final ZZTextView tvPrivacyPolicy;

    @NonNull
    public final ZZTextView tvSlogan;

    private LoginlibFragmentLoginBinding(@NonNull ZZScrollView rootView, @NonNull ZZTextView btLogin, @NonNull ZZImageButton ibReadTipSelect, @NonNull ImageView ivLoginWechat, @NonNull ZZRelativeLayout lavContent, @NonNull LottieAnimationView lavLogoIcon, @NonNull ViewStub lavRedPackage, @NonNull ZZTextView readTip, @NonNull RelativeLayout rlLoginBtnLayout, @NonNull ZZRelativeLayout rlSubRootView, @NonNull ZZTextView tvAgree, @NonNull ZZTextView tvPrivacyPolicy, @NonNull ZZTextView tvSlogan) {
        this.rootView = rootView;
        this.btLogin = btLogin;
        this.ibReadTipSelect = ibReadTipSelect;
        this.ivLoginWechat = ivLoginWechat;
        this.lavContent = lavContent;
        this.lavLogoIcon = lavLogoIcon;
        this.lavRedPackage = lavRedPackage;
        this.readTip = readTip;
        this.rlLoginBtnLayout = rlLoginBtnLayout;
        this.rlSubRootView = rlSubRootView;
        this.tvAgree = tvAgree;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvSlogan = tvSlogan;
    }

    @Override
    @NonNull
    public ZZScrollView getRoot() {
        // getRoot is proxied as an instance call with no arguments; the declared return class is
        // View, and a supported result is cast to ZZScrollView.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50165, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ZZScrollView) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static LoginlibFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 50162, new Class[]{LayoutInflater.class}, LoginlibFragmentLoginBinding.class);
        if (proxyResult.isSupported) {
            return (LoginlibFragmentLoginBinding) proxyResult.result;
        }
        
        // Equivalent to passing no parent and attachToParent false, so the returned root is
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginlibFragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 50163, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LoginlibFragmentLoginBinding.class);
        if (proxyResult.isSupported) {
            return (LoginlibFragmentLoginBinding) proxyResult.result;
        }
        
        // attachToRoot is always false here, so inflate returns the layout root itself; attaching
        // is done by hand below.
        View root = inflater.inflate(LayoutIds.loginlib_fragment_login, parent, false);
        // A true attachToParent with a null parent fails at addView with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginlibFragmentLoginBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 50164, new Class[]{View.class}, LoginlibFragmentLoginBinding.class);
        if (proxyResult.isSupported) {
            return (LoginlibFragmentLoginBinding) proxyResult.result;
        }
        
        // id is declared outside the labeled block so its last assigned value survives the break
        // and names the missing view.
        int id;
        missingId: {
            id = ResourceIds.bt_login;
            ZZTextView btLogin = rootView.findViewById(id);
            if (btLogin == null) {
                break missingId;
            }

            id = ResourceIds.ib_read_tip_select;
            ZZImageButton ibReadTipSelect = rootView.findViewById(id);
            if (ibReadTipSelect == null) {
                break missingId;
            }

            id = ResourceIds.iv_login_wechat;
            ImageView ivLoginWechat = rootView.findViewById(id);
            if (ivLoginWechat == null) {
                break missingId;
            }

            id = ResourceIds.lav_content;
            ZZRelativeLayout lavContent = rootView.findViewById(id);
            if (lavContent == null) {
                break missingId;
            }

            id = ResourceIds.lav_logo_icon;
            LottieAnimationView lavLogoIcon = rootView.findViewById(id);
            if (lavLogoIcon == null) {
                break missingId;
            }

            // The stub is looked up like any other view. Once a ViewStub has inflated it is no
            // longer in the hierarchy, so binding after that finds this id only if the inflated
            // view carries it; otherwise bind throws.
            id = ResourceIds.lav_red_package;
            ViewStub lavRedPackage = rootView.findViewById(id);
            if (lavRedPackage == null) {
                break missingId;
            }

            id = ResourceIds.read_tip;
            ZZTextView readTip = rootView.findViewById(id);
            if (readTip == null) {
                break missingId;
            }

            id = ResourceIds.rl_login_btn_layout;
            RelativeLayout rlLoginBtnLayout = rootView.findViewById(id);
            if (rlLoginBtnLayout == null) {
                break missingId;
            }

            id = ResourceIds.rl_sub_root_view;
            ZZRelativeLayout rlSubRootView = rootView.findViewById(id);
            if (rlSubRootView == null) {
                break missingId;
            }

            id = ResourceIds.tv_agree;
            ZZTextView tvAgree = rootView.findViewById(id);
            if (tvAgree == null) {
                break missingId;
            }

            id = ResourceIds.tv_privacy_policy;
            ZZTextView tvPrivacyPolicy = rootView.findViewById(id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            // This is the last lookup. For example, if only tv_slogan is absent, all eleven
            // earlier views are found and discarded and the exception names tv_slogan.
            id = ResourceIds.tv_slogan;
            ZZTextView tvSlogan = rootView.findViewById(id);
            if (tvSlogan == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order; several share a type,
            // such as ZZTextView, so a swap would still compile.
            return new LoginlibFragmentLoginBinding((ZZScrollView) rootView, btLogin, ibReadTipSelect,
                    ivLoginWechat, lavContent, lavLogoIcon, lavRedPackage, readTip, rlLoginBtnLayout,
                    rlSubRootView, tvAgree, tvPrivacyPolicy, tvSlogan);
        }
        // Reached only through a break, with id set to the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
