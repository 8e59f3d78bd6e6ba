/*
 * Gives typed, final references to the close icon, action text and title of one inflated dialog
 * layout. Either inflate overload builds the view tree and hands its root to bind, which looks
 * each child up by id and constructs the instance. bind can also wrap a tree inflated elsewhere.
 * Each public entry point except getRootLayout first asks the Robust patch hook whether a
 * replacement is installed, and if so returns that replacement's result instead.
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

public final class MenuModuleSingleMiddleDialogBinding implements ViewBinding {
    /**
     * Null until a hot patch installs itself; while it is null, PatchProxy.proxy reports
     * unsupported and every method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZImageView closeIcon;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final ZZTextView tvTitle;

    private MenuModuleSingleMiddleDialogBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZImageView closeIcon, @NonNull TextView tvAction, @NonNull ZZTextView tvTitle
    ) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.tvAction = tvAction;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Goes through the patch hook and then falls back to getRootLayout, which returns the same
        // root object typed as the layout class.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10537,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static MenuModuleSingleMiddleDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10534,
                new Class[]{LayoutInflater.class}, MenuModuleSingleMiddleDialogBinding.class);
        if (result.isSupported) {
            return (MenuModuleSingleMiddleDialogBinding) result.result;
        }
        // With a null parent the root's XML layout params are not applied, so the caller must
        // attach the view with its own params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuModuleSingleMiddleDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 10535,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                MenuModuleSingleMiddleDialogBinding.class);
        if (result.isSupported) {
            return (MenuModuleSingleMiddleDialogBinding) result.result;
        }
        // attachToRoot is false even when attaching, so inflate returns the layout root rather
        // than the parent while the parent still shapes its layout params; addView then attaches
        // it. attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.atu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuModuleSingleMiddleDialogBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10536,
                new Class[]{View.class}, MenuModuleSingleMiddleDialogBinding.class);
        if (result.isSupported) {
            return (MenuModuleSingleMiddleDialogBinding) result.result;
        }
        // id is set before each lookup, so after a break it holds the id of the first missing view
        // in field order; later views are not checked.
        int id;
        missingId: {
            id = R.id.a3v;
            ZZImageView closeIcon = (ZZImageView) rootView.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.en3;
            TextView tvAction = (TextView) rootView.findViewById(id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.fjz;
            ZZTextView tvTitle = (ZZTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new MenuModuleSingleMiddleDialogBinding((ZZRelativeLayout) rootView, closeIcon,
                    tvAction, tvTitle);
        }
        // Reached only by a break; getResourceName turns the id into its package:type/name form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
