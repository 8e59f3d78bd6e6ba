/*
 * Binds layout_oauth_dialog_new_user_one_key_login, a FrameLayout holding the new-user dialog plus
 * an extra TextView. bind finds dialog_view and passes it to LayoutOauthDialogNewUserBinding.bind,
 * which validates that dialog's five children. It then looks up other, and only then creates the
 * instance. inflate produces the view tree and hands its root to bind. Every public method except
 * getRootView asks PatchProxy.proxy first, passing changeQuickRedirect, and returns the proxy's
 * result when it reports isSupported.
 */
package com.ralsavex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.login.LayoutIds;
import app.login.ResourceIds;

public final class LayoutOauthDialogNewUserOneKeyLoginBinding implements ViewBinding {

    /**
     * Static, shared by all instances, and passed to each proxied method's PatchProxy.proxy call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LayoutOauthDialogNewUserBinding dialogView;

    @NonNull
    public final TextView other;

    /**
     * bind invokes this only after dialogView has been bound and other has been found, so both are
     * non-null.
     */
    private LayoutOauthDialogNewUserOneKeyLoginBinding(@NonNull FrameLayout rootView,
                                                       @NonNull LayoutOauthDialogNewUserBinding dialogView,
                                                       @NonNull TextView other) {
        this.rootView = rootView;
        this.dialogView = dialogView;
        this.other = other;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A supported proxy result replaces the normal return of rootView.
        PatchProxyResult dialogNewUserOneKeyLoginBinding = PatchProxy
                .proxy(new Object[0], this, changeQuickRedirect, false, 50137,
                        new Class[0], View.class);
        if (dialogNewUserOneKeyLoginBinding.isSupported) {
            return (View) dialogNewUserOneKeyLoginBinding.result;
        }
        return getRootView();
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static LayoutOauthDialogNewUserOneKeyLoginBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult dialogNewUserOneKeyLoginBinding = PatchProxy
                .proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
                        50134, new Class[]{LayoutInflater.class},
                        LayoutOauthDialogNewUserOneKeyLoginBinding.class);
        if (dialogNewUserOneKeyLoginBinding.isSupported) {
            return (LayoutOauthDialogNewUserOneKeyLoginBinding) dialogNewUserOneKeyLoginBinding.result;
        }
        // Passes a null parent and false, so the root comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOauthDialogNewUserOneKeyLoginBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult dialogNewUserOneKeyLoginBinding = PatchProxy
                .proxy(new Object[]{inflater, parent, new Byte(
                                attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect,
                        true, 50135,
                        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                        LayoutOauthDialogNewUserOneKeyLoginBinding.class);
        if (dialogNewUserOneKeyLoginBinding.isSupported) {
            return (LayoutOauthDialogNewUserOneKeyLoginBinding) dialogNewUserOneKeyLoginBinding.result;
        }

        // With false, inflate hands back the layout's root rather than parent, keeping bind's
        // input the FrameLayout root.
        View root = inflater.inflate(LayoutIds.layout_oauth_dialog_new_user_one_key_login, parent, false);
        // parent must be non-null when attachToParent is true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOauthDialogNewUserOneKeyLoginBinding bind(@NonNull View rootView) {
        PatchProxyResult dialogNewUserOneKeyLoginBinding = PatchProxy
                .proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 50136,
                        new Class[]{View.class},
                        LayoutOauthDialogNewUserOneKeyLoginBinding.class);
        if (dialogNewUserOneKeyLoginBinding.isSupported) {
            return (LayoutOauthDialogNewUserOneKeyLoginBinding) dialogNewUserOneKeyLoginBinding.result;
        }
        // Each lookup keeps its ID so a missing view can be named in the exception.
        int id;
        // Leaving this block by break bypasses the return, so execution reaches the throw with id
        // naming the absent view.
        missingId:
        {
            id = ResourceIds.dialog_view;
            View dialogView = rootView.findViewById(id);
            if (dialogView == null) {
                break missingId;
            }
            // Delegates validation of the inner dialog. A missing inner child raises that class's
            // exception first, and other is not checked.
            LayoutOauthDialogNewUserBinding binding_dialogView = LayoutOauthDialogNewUserBinding
                    .bind(dialogView);

            // Only reached after dialog_view and its five inner children are all present.
            id = ResourceIds.other;
            TextView other = rootView.findViewById(id);
            if (other == null) {
                break missingId;
            }

            // Requires the root to be a FrameLayout, otherwise the cast throws ClassCastException.
            return new LayoutOauthDialogNewUserOneKeyLoginBinding((FrameLayout) rootView,
                    binding_dialogView, other);
        }
        // Converts the failed ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
