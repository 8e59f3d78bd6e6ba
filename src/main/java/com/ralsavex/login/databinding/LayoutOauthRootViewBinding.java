/*
 * Binds layout_oauth_root_view, a ConstraintLayout with seven required children (three ImageViews
 * and four TextViews), to typed fields. inflate creates the tree and passes its root to bind. bind
 * checks each child by ID in turn and constructs the instance only when all are present, otherwise
 * throwing a NullPointerException naming the first absent one. LayoutOauthDialogBinding uses the
 * IDs zz_oauth_navi_return and zz_oauth_other_mobile as well, but this layout requires
 * zz_oauth_navi_return to be an ImageView, whereas that binding accepts any View. Every public
 * method except getRootView lets PatchProxy.proxy, given changeQuickRedirect, answer first
 * whenever its result reports isSupported.
 */
package com.ralsavex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.login.LayoutIds;
import app.login.ResourceIds;

public final class LayoutOauthRootViewBinding implements ViewBinding {

    /**
     * Static and shared across all instances and the static factories. Every proxied method passes
     * it to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView zzOauthImageLogo;

    @NonNull
    public final ImageView zzOauthNaviReturn;

    @NonNull
    public final TextView zzOauthOtherMobile;

    @NonNull
    public final TextView zzOauthOtherWay;

    @NonNull
    public final TextView zzOauthSlogan;

    @NonNull
    public final TextView zzOauthStateText;

    @NonNull
    public final ImageView zzOauthWechatLogin;

    /**
     * Only bind calls this, after all seven lookups have returned non-null.
     */
    private LayoutOauthRootViewBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ImageView zzOauthImageLogo,
                                       @NonNull ImageView zzOauthNaviReturn,
                                       @NonNull TextView zzOauthOtherMobile,
                                       @NonNull TextView zzOauthOtherWay,
                                       @NonNull TextView zzOauthSlogan,
                                       @NonNull TextView zzOauthStateText,
                                       @NonNull ImageView zzOauthWechatLogin) {
        this.rootView = rootView;
        this.zzOauthImageLogo = zzOauthImageLogo;
        this.zzOauthNaviReturn = zzOauthNaviReturn;
        this.zzOauthOtherMobile = zzOauthOtherMobile;
        this.zzOauthOtherWay = zzOauthOtherWay;
        this.zzOauthSlogan = zzOauthSlogan;
        this.zzOauthStateText = zzOauthStateText;
        this.zzOauthWechatLogin = zzOauthWechatLogin;
    }

    @Override
    @NonNull
    public View getRoot() {
        // With no arguments and this instance as the target, a supported proxy result is returned
        // instead of getRootView.
        PatchProxyResult oauthRootViewBinding = PatchProxy
                .proxy(new Object[0], this, changeQuickRedirect, false, 50141,
                        new Class[0], View.class);
        if (oauthRootViewBinding.isSupported) {
            return (View) oauthRootViewBinding.result;
        }
        // Returns the ConstraintLayout root widened to View, as ViewBinding declares.
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static LayoutOauthRootViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult oauthRootViewBinding = PatchProxy
                .proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
                        50138, new Class[]{LayoutInflater.class},
                        LayoutOauthRootViewBinding.class);
        if (oauthRootViewBinding.isSupported) {
            return (LayoutOauthRootViewBinding) oauthRootViewBinding.result;
        }
        // Delegates with parent null and attachToParent false, so the returned root is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOauthRootViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult oauthRootViewBinding = PatchProxy
                .proxy(new Object[]{inflater, parent, new Byte(
                                attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect,
                        true, 50139,
                        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                        LayoutOauthRootViewBinding.class);
        if (oauthRootViewBinding.isSupported) {
            return (LayoutOauthRootViewBinding) oauthRootViewBinding.result;
        }

        // attachToRoot false makes inflate return this layout's root instead of the parent, which
        // bind then casts to ConstraintLayout.
        View root = inflater.inflate(LayoutIds.layout_oauth_root_view, parent, false);
        // Calling with attachToParent true requires a non-null parent, because addView is invoked
        // on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOauthRootViewBinding bind(@NonNull View rootView) {
        PatchProxyResult oauthRootViewBinding = PatchProxy
                .proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 50140,
                        new Class[]{View.class},
                        LayoutOauthRootViewBinding.class);
        if (oauthRootViewBinding.isSupported) {
            return (LayoutOauthRootViewBinding) oauthRootViewBinding.result;
        }
        // Each lookup keeps its ID so a missing view can be named in the exception.
        int id;
        // Breaking out of this labeled block skips the constructor call and lands on the throw,
        // with id left at the failed lookup.
        missingId:
        {
            // The seven lookups run from logo to WeChat login. The first null stops the search, so
            // if the slogan and state text are both absent, only zz_oauth_slogan is named.
            id = ResourceIds.zz_oauth_image_logo;
            ImageView zzOauthImageLogo = rootView.findViewById(id);
            if (zzOauthImageLogo == null) {
                break missingId;
            }

            // Same ID as in LayoutOauthDialogBinding, but typed as ImageView, so a different view
            // class here would fail this assignment.
            id = ResourceIds.zz_oauth_navi_return;
            ImageView zzOauthNaviReturn = rootView.findViewById(id);
            if (zzOauthNaviReturn == null) {
                break missingId;
            }

            id = ResourceIds.zz_oauth_other_mobile;
            TextView zzOauthOtherMobile = rootView.findViewById(id);
            if (zzOauthOtherMobile == null) {
                break missingId;
            }

            id = ResourceIds.zz_oauth_other_way;
            TextView zzOauthOtherWay = rootView.findViewById(id);
            if (zzOauthOtherWay == null) {
                break missingId;
            }

            id = ResourceIds.zz_oauth_slogan;
            TextView zzOauthSlogan = rootView.findViewById(id);
            if (zzOauthSlogan == null) {
                break missingId;
            }

            id = ResourceIds.zz_oauth_state_text;
            TextView zzOauthStateText = rootView.findViewById(id);
            if (zzOauthStateText == null) {
                break missingId;
            }

            // Last lookup. Passing it means every required child exists.
            id = ResourceIds.zz_oauth_wechat_login;
            ImageView zzOauthWechatLogin = rootView.findViewById(id);
            if (zzOauthWechatLogin == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException
            // after all lookups have passed.
            return new LayoutOauthRootViewBinding((ConstraintLayout) rootView, zzOauthImageLogo,
                    zzOauthNaviReturn, zzOauthOtherMobile, zzOauthOtherWay, zzOauthSlogan,
                    zzOauthStateText, zzOauthWechatLogin);
        }
        // Resolves the ID that failed to its resource name, which the exception message includes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
