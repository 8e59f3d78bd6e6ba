/*
 * Binds a share dialog layout to typed references for its close icon, a ZZGridView, the root
 * layout and a text view. The inflate overloads create the tree and pass its root to bind, which
 * looks up the close icon, grid and text by id and throws on the first one missing.
 * shareDialogLayout is not looked up: it is the root itself, so getRootLayout and
 * shareDialogLayout refer to one object. Each public method except getRootLayout first consults
 * the Robust patch hook.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZGridView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class MenuShareInvitationCodeBinding implements ViewBinding {
    /**
     * Null until a hot patch assigns it; then PatchProxy.proxy may return a patched result for any
     * method that checks it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZImageView closeIcon;

    @NonNull
    public final ZZGridView gvPlatform;

    @NonNull
    public final ZZLinearLayout shareDialogLayout;

    @NonNull
    public final ZZTextView tvShareUrl;

    private MenuShareInvitationCodeBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZImageView closeIcon, @NonNull ZZGridView gvPlatform,
            @NonNull ZZLinearLayout shareDialogLayout, @NonNull ZZTextView tvShareUrl) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.gvPlatform = gvPlatform;
        this.shareDialogLayout = shareDialogLayout;
        this.tvShareUrl = tvShareUrl;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10553,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static MenuShareInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10550,
                new Class[]{LayoutInflater.class}, MenuShareInvitationCodeBinding.class);
        if (result.isSupported) {
            return (MenuShareInvitationCodeBinding) result.result;
        }
        // Delegates with no parent and no attach, leaving the root standalone and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuShareInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 10551,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, MenuShareInvitationCodeBinding.class);
        if (result.isSupported) {
            return (MenuShareInvitationCodeBinding) result.result;
        }
        // Inflated with attachToRoot false so the layout root is returned; addView then attaches
        // it, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.aty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuShareInvitationCodeBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10552,
                new Class[]{View.class}, MenuShareInvitationCodeBinding.class);
        if (result.isSupported) {
            return (MenuShareInvitationCodeBinding) result.result;
        }
        // Holds the id being looked up so that a break reports the first missing view; views after
        // it are not searched.
        int id;
        missingId: {
            id = R.id.a3v;
            ZZImageView closeIcon = (ZZImageView) rootView.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.b1o;
            ZZGridView gvPlatform = (ZZGridView) rootView.findViewById(id);
            if (gvPlatform == null) {
                break missingId;
            }

            // The root layout itself serves as the share dialog layout.
            ZZLinearLayout shareDialogLayout = (ZZLinearLayout) rootView;

            // The root cast above runs before this lookup, so a root of another type throws
            // ClassCastException even if this view is absent. No id is set for the root, so it can
            // never be named as missing.
            id = R.id.fi4;
            ZZTextView tvShareUrl = (ZZTextView) rootView.findViewById(id);
            if (tvShareUrl == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as shareDialogLayout.
            return new MenuShareInvitationCodeBinding(shareDialogLayout, closeIcon,
                    gvPlatform, shareDialogLayout, tvShareUrl);
        }
        // Reached only by a break; getResourceName expands id into its package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
