/*
 * Binds the layout_oauth_dialog layout to typed references. inflate builds the view tree and
 * passes its root to bind. bind looks up four required children by ID and stores them, together
 * with the FrameLayout root, in a new instance. Every public method except getRootView first calls
 * PatchProxy.proxy with changeQuickRedirect, and returns the proxy's result instead when that
 * result reports isSupported, so the body shown runs only otherwise. If a child is absent, bind
 * throws a NullPointerException naming the first absent ID and creates no instance.
 */
package com.ralsavex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.login.LayoutIds;
import app.login.ResourceIds;

public final class LayoutOauthDialogBinding implements ViewBinding {

    /**
     * Static, so it is shared by every instance and by the static factories. Each proxied method
     * passes it to PatchProxy.proxy before running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout clDialog;

    @NonNull
    public final ZZSimpleDraweeView sdvLoginDialogBg;

    /**
     * Typed only as View, so any widget class carrying this ID satisfies bind.
     */
    @NonNull
    public final View zzOauthNaviReturn;

    @NonNull
    public final TextView zzOauthOtherMobile;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so each field is
     * non-null once set.
     */
    private LayoutOauthDialogBinding(@NonNull FrameLayout rootView,
                                     @NonNull ConstraintLayout clDialog,
                                     @NonNull ZZSimpleDraweeView sdvLoginDialogBg,
                                     @NonNull View zzOauthNaviReturn,
                                     @NonNull TextView zzOauthOtherMobile) {
        this.rootView = rootView;
        this.clDialog = clDialog;
        this.sdvLoginDialogBg = sdvLoginDialogBg;
        this.zzOauthNaviReturn = zzOauthNaviReturn;
        this.zzOauthOtherMobile = zzOauthOtherMobile;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Passes an empty argument array with this instance as the target. When the result reports
        // isSupported, its value replaces getRootView.
        PatchProxyResult oauthDialogBinding = PatchProxy
                .proxy(new Object[0], this, changeQuickRedirect, false, 50125,
                        new Class[0], View.class);
        if (oauthDialogBinding.isSupported) {
            return (View) oauthDialogBinding.result;
        }
        // Returns the same object as getRootView, widened to View to satisfy ViewBinding.
        return getRootView();
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static LayoutOauthDialogBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult oauthDialogBinding = PatchProxy
                .proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
                        50122, new Class[]{LayoutInflater.class},
                        LayoutOauthDialogBinding.class);
        if (oauthDialogBinding.isSupported) {
            return (LayoutOauthDialogBinding) oauthDialogBinding.result;
        }
        // Equivalent to inflating with no parent and without attaching, so the root gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOauthDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult oauthDialogBinding = PatchProxy
                .proxy(new Object[]{inflater, parent, new Byte(
                        attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect,
                        true,
                        50123,
                        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                        LayoutOauthDialogBinding.class);
        if (oauthDialogBinding.isSupported) {
            return (LayoutOauthDialogBinding) oauthDialogBinding.result;
        }

        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // which is what bind needs. A non-null parent still supplies the layout params.
        View root = inflater.inflate(LayoutIds.layout_oauth_dialog, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOauthDialogBinding bind(@NonNull View rootView) {
        PatchProxyResult oauthDialogBinding = PatchProxy
                .proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 50124,
                        new Class[]{View.class}, LayoutOauthDialogBinding.class);
        if (oauthDialogBinding.isSupported) {
            return (LayoutOauthDialogBinding) oauthDialogBinding.result;
        }
        // Each lookup keeps its ID so a missing view can be named in the exception.
        int id;
        // A break out of this labeled block skips the return and falls through to the throw, with
        // id still holding the lookup that failed.
        missingId:
        {
            // Lookups run in a fixed order, so only the first absent view is reported. If both
            // sdv_login_dialog_bg and zz_oauth_other_mobile are absent, the message names
            // sdv_login_dialog_bg.
            id = ResourceIds.cl_dialog;
            ConstraintLayout clDialog = rootView.findViewById(id);
            if (clDialog == null) {
                break missingId;
            }

            id = ResourceIds.sdv_login_dialog_bg;
            ZZSimpleDraweeView sdvLoginDialogBg = rootView.findViewById(id);
            if (sdvLoginDialogBg == null) {
                break missingId;
            }

            id = ResourceIds.zz_oauth_navi_return;
            View zzOauthNaviReturn = rootView.findViewById(id);
            if (zzOauthNaviReturn == null) {
                break missingId;
            }

            id = ResourceIds.zz_oauth_other_mobile;
            TextView zzOauthOtherMobile = rootView.findViewById(id);
            if (zzOauthOtherMobile == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout. Any other root type throws
            // ClassCastException here, after all four lookups have succeeded.
            return new LayoutOauthDialogBinding((FrameLayout) rootView, clDialog, sdvLoginDialogBg,
                    zzOauthNaviReturn, zzOauthOtherMobile);
        }
        // getResourceName turns the failed ID into its resource name, which is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
