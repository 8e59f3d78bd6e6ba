/*
 * Binds the layout_oauth_dialog_new_user layout, whose root is a ConstraintLayout, to five typed
 * child references. inflate creates the tree and delegates to bind, which finds each child by ID
 * and builds the instance only when all five are present. The fallback and one-key-login bindings
 * call this class's bind on their dialog_view child, so its lookups and its root cast also
 * constrain those layouts. Each public method except getRootView lets PatchProxy.proxy answer
 * first, using changeQuickRedirect, and skips its own body when the proxy result reports
 * isSupported.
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
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

import app.login.LayoutIds;
import app.login.ResourceIds;

public final class LayoutOauthDialogNewUserBinding implements ViewBinding {

    /**
     * Static field shared by every instance and static method of this class, and handed to each
     * PatchProxy.proxy call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ExcludeFontPaddingTextView amount;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView title;

    /**
     * Reached only from bind once every child has been found, so no field is ever null.
     */
    private LayoutOauthDialogNewUserBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ExcludeFontPaddingTextView amount,
                                            @NonNull ImageView close, @NonNull TextView desc,
                                            @NonNull TextView label, @NonNull TextView title) {
        this.rootView = rootView;
        this.amount = amount;
        this.close = close;
        this.desc = desc;
        this.label = label;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        // No arguments are forwarded, and the instance is the target. A supported result is
        // returned in place of the root.
        PatchProxyResult dialogNewUserBinding = PatchProxy
                .proxy(new Object[0], this, changeQuickRedirect, false, 50129,
                        new Class[0], View.class);
        if (dialogNewUserBinding.isSupported) {
            return (View) dialogNewUserBinding.result;
        }
        // Same object as getRootView, typed as View for the ViewBinding interface.
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static LayoutOauthDialogNewUserBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult dialogNewUserBinding = PatchProxy
                .proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
                        50126, new Class[]{LayoutInflater.class},
                        LayoutOauthDialogNewUserBinding.class);
        if (dialogNewUserBinding.isSupported) {
            return (LayoutOauthDialogNewUserBinding) dialogNewUserBinding.result;
        }
        // Delegates with a null parent and attachToParent false, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOauthDialogNewUserBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult dialogNewUserBinding = PatchProxy.proxy(new Object[]{inflater, parent,
                        new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true,
                50127, new Class[]{LayoutInflater.class, ViewGroup.class,
                        boolean.class}, LayoutOauthDialogNewUserBinding.class);
        if (dialogNewUserBinding.isSupported) {
            return (LayoutOauthDialogNewUserBinding) dialogNewUserBinding.result;
        }

        // Passing false makes inflate return the new root instead of parent, so bind always
        // receives this layout's own root.
        View root = inflater.inflate(LayoutIds.layout_oauth_dialog_new_user, parent, false);
        // attachToParent true with a null parent would fail at addView, so callers pairing true
        // with a parent must pass a non-null one.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOauthDialogNewUserBinding bind(@NonNull View rootView) {
        PatchProxyResult dialogNewUserBinding = PatchProxy
                .proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 50128,
                        new Class[]{View.class}, LayoutOauthDialogNewUserBinding.class);
        if (dialogNewUserBinding.isSupported) {
            return (LayoutOauthDialogNewUserBinding) dialogNewUserBinding.result;
        }
        // Each lookup keeps its ID so a missing view can be named in the exception.
        int id;
        // Any break here jumps over the return to the exception below, with id set to the child
        // that was not found.
        missingId:
        {
            // Children are checked in the order amount, close, desc, label, title. The first null
            // ends the search, so later absences go unreported.
            id = ResourceIds.amount;
            ExcludeFontPaddingTextView amount = rootView.findViewById(id);
            if (amount == null) {
                break missingId;
            }

            id = ResourceIds.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = ResourceIds.desc;
            TextView desc = rootView.findViewById(id);
            if (desc == null) {
                break missingId;
            }

            id = ResourceIds.label;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            id = ResourceIds.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Casting to ConstraintLayout requires that type at the root. When this bind runs on
            // another layout's dialog_view, that view must be a ConstraintLayout.
            return new LayoutOauthDialogNewUserBinding((ConstraintLayout) rootView, amount, close,
                    desc, label, title);
        }
        // Builds the message from the resource name of the ID that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
