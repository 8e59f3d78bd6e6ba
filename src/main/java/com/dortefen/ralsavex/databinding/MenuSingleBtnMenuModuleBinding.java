/*
 * Gives typed access to a menu layout rooted in a ZZRelativeLayout that holds a bordered text
 * view, a close icon, a description and a title. The inflate overloads create R.layout.au5, attach
 * it to a parent only on request, and pass the new root to bind. bind looks up the four children
 * in a fixed order and either wraps them with the root or throws naming the first id it could not
 * find. Every method first calls PatchProxy.proxy with the shared static changeQuickRedirect, and
 * when the result reports isSupported, that result is returned instead of running the body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class MenuSingleBtnMenuModuleBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final TextView borderTextviewFirst;

    @NonNull
    public final ZZImageView closeIcon;

    @NonNull
    public final ZZTextView description;

    @NonNull
    public final ZZTextView title;

    /**
     * Private, so instances come only from bind, after each of the four lookups has returned a
     * non-null view.
     */
    private MenuSingleBtnMenuModuleBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull TextView borderTextviewFirst, @NonNull ZZImageView closeIcon,
            @NonNull ZZTextView description, @NonNull ZZTextView title) {
        this.rootView = rootView;
        this.borderTextviewFirst = borderTextviewFirst;
        this.closeIcon = closeIcon;
        this.description = description;
        this.title = title;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10577, new Class[0], View.class);
        if (result.isSupported) {
            return (ZZRelativeLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static MenuSingleBtnMenuModuleBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10574, new Class[]{LayoutInflater.class}, MenuSingleBtnMenuModuleBinding.class);
        if (result.isSupported) {
            return (MenuSingleBtnMenuModuleBinding) result.result;
        }
        // Passes a null parent and false, so the root comes back detached and is inflated without
        // layout params from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuSingleBtnMenuModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels in the Object array as a Byte of 1 or 0, while the Class array still
        // declares it as boolean.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10575, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, MenuSingleBtnMenuModuleBinding.class);
        if (result.isSupported) {
            return (MenuSingleBtnMenuModuleBinding) result.result;
        }
        // With attachToRoot false, a non-null parent only supplies layout params, and attaching is
        // decided below; attachToParent true with a null parent reaches addView on null and throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.au5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuSingleBtnMenuModuleBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10576, new Class[]{View.class}, MenuSingleBtnMenuModuleBinding.class);
        if (result.isSupported) {
            return (MenuSingleBtnMenuModuleBinding) result.result;
        }
        // id is set before each lookup, so a null result that breaks out of the labeled block
        // leaves id naming that view; for example, if n0 is found but a3v is not, the exception
        // names the a3v resource.
        int id;
        missingId: {
            id = R.id.n0;
            TextView borderTextviewFirst = rootView.findViewById(R.id.n0);
            if (borderTextviewFirst == null) {
                break missingId;
            }

            id = R.id.a3v;
            ZZImageView closeIcon = rootView.findViewById(R.id.a3v);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.description;
            ZZTextView description = rootView.findViewById(R.id.description);
            if (description == null) {
                break missingId;
            }

            id = R.id.title;
            ZZTextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // The cast requires the root passed in to be a ZZRelativeLayout; any other View type
            // throws ClassCastException here.
            return new MenuSingleBtnMenuModuleBinding((ZZRelativeLayout) rootView,
                    borderTextviewFirst, closeIcon, description, title);
        }
        // getResourceName turns the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
