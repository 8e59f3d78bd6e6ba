/*
 * Binds layout_oauth_dialog_new_user_fallback, a FrameLayout that wraps the new-user dialog and a
 * login button. bind resolves the dialog_view child and binds it through
 * LayoutOauthDialogNewUserBinding.bind, so the five inner views are checked as well. It then looks
 * up the login button and builds the instance. inflate creates the tree and passes its root to
 * bind. Every public method except getRootView first defers to PatchProxy.proxy with
 * changeQuickRedirect, and returns its result when supported.
 */
package com.ralsavex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.login.LayoutIds;
import app.login.ResourceIds;

public final class LayoutOauthDialogNewUserFallbackBinding implements ViewBinding {

    /**
     * Shared static handed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LayoutOauthDialogNewUserBinding dialogView;

    @NonNull
    public final AppCompatButton login;

    /**
     * Called only by bind after the nested binding and the button are resolved.
     */
    private LayoutOauthDialogNewUserFallbackBinding(@NonNull FrameLayout rootView,
                                                    @NonNull LayoutOauthDialogNewUserBinding dialogView,
                                                    @NonNull AppCompatButton login) {
        this.rootView = rootView;
        this.dialogView = dialogView;
        this.login = login;
    }

    @Override
    @NonNull
    public View getRoot() {
        // If the proxy reports isSupported, its result is returned without touching rootView.
        PatchProxyResult dialogNewUserFallbackBinding = PatchProxy
                .proxy(new Object[0], this, changeQuickRedirect, false, 50133,
                        new Class[0], View.class);
        if (dialogNewUserFallbackBinding.isSupported) {
            return (View) dialogNewUserFallbackBinding.result;
        }
        return getRootView();
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static LayoutOauthDialogNewUserFallbackBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult dialogNewUserFallbackBinding = PatchProxy
                .proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
                        50130, new Class[]{LayoutInflater.class},
                        LayoutOauthDialogNewUserFallbackBinding.class);
        if (dialogNewUserFallbackBinding.isSupported) {
            return (LayoutOauthDialogNewUserFallbackBinding) dialogNewUserFallbackBinding.result;
        }
        // Same as inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOauthDialogNewUserFallbackBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult dialogNewUserFallbackBinding = PatchProxy
                .proxy(new Object[]{inflater, parent, new Byte(
                                attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect,
                        true, 50131,
                        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                        LayoutOauthDialogNewUserFallbackBinding.class);
        if (dialogNewUserFallbackBinding.isSupported) {
            return (LayoutOauthDialogNewUserFallbackBinding) dialogNewUserFallbackBinding.result;
        }

        // attachToRoot false keeps inflate's return value as this layout's root, which bind casts
        // to FrameLayout.
        View root = inflater.inflate(LayoutIds.layout_oauth_dialog_new_user_fallback, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOauthDialogNewUserFallbackBinding bind(@NonNull View rootView) {
        PatchProxyResult dialogNewUserFallbackBinding = PatchProxy
                .proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 50132,
                        new Class[]{View.class},
                        LayoutOauthDialogNewUserFallbackBinding.class);
        if (dialogNewUserFallbackBinding.isSupported) {
            return (LayoutOauthDialogNewUserFallbackBinding) dialogNewUserFallbackBinding.result;
        }
        // Each lookup keeps its ID so a missing view can be named in the exception.
        int id;
        // A break skips the return and reaches the throw with id naming the failed lookup.
        missingId:
        {
            id = ResourceIds.dialog_view;
            View dialogView = rootView.findViewById(id);
            if (dialogView == null) {
                break missingId;
            }
            // The nested bind throws its own NullPointerException, naming the inner ID, if any of
            // the dialog's five children is absent. In that case login is never looked up.
            LayoutOauthDialogNewUserBinding binding_dialogView = LayoutOauthDialogNewUserBinding
                    .bind(dialogView);

            // Checked only after dialog_view and all of its children have been bound.
            id = ResourceIds.login;
            AppCompatButton login = rootView.findViewById(id);
            if (login == null) {
                break missingId;
            }

            // The outer root must be a FrameLayout, or this cast throws ClassCastException.
            return new LayoutOauthDialogNewUserFallbackBinding((FrameLayout) rootView,
                    binding_dialogView, login);
        }
        // Resolves the failed ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
