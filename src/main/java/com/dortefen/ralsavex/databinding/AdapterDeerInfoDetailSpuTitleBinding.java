/*
 * Wraps the view tree of layout R.layout.fg, whose root is a ZZFrameLayout, and keeps two required
 * children: a ZZTextView title and a separator of type View. Both inflate methods produce the tree
 * and end in bind, which is the only place the private constructor is called. bind checks the two
 * ids in order and throws on the first one missing. Every public method except getRootLayout
 * checks the Robust patch hook before running its own body.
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
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class AdapterDeerInfoDetailSpuTitleBinding implements ViewBinding {
    // Robust hotfix hook; when a patch supports a method, its result is returned instead.
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZFrameLayout rootView;

    @NonNull
    public final ZZTextView tvTitle;

    @NonNull
    public final View viewSeparatorLine;

    private AdapterDeerInfoDetailSpuTitleBinding(@NonNull ZZFrameLayout rootView,
            @NonNull ZZTextView tvTitle, @NonNull View viewSeparatorLine) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.viewSeparatorLine = viewSeparatorLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        // this with false marks the instance call; the static methods pass null with true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5599,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // A patch can override getRoot, but getRootLayout has no hook and always returns the
        // field.
        return getRootLayout();
    }

    @NonNull
    public ZZFrameLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterDeerInfoDetailSpuTitleBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5596,
                new Class[]{LayoutInflater.class}, AdapterDeerInfoDetailSpuTitleBinding.class);
        if (result.isSupported) {
            return (AdapterDeerInfoDetailSpuTitleBinding) result.result;
        }
        // The no-parent form: the root is neither attached nor given layout params by a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDeerInfoDetailSpuTitleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 or 0, for the hook's argument array.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 5597,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                AdapterDeerInfoDetailSpuTitleBinding.class);
        if (result.isSupported) {
            return (AdapterDeerInfoDetailSpuTitleBinding) result.result;
        }
        // attachToRoot stays false, so parent only shapes layout params and the flag below
        // controls attaching.
        View root = inflater.inflate(R.layout.fg, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDeerInfoDetailSpuTitleBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5598,
                new Class[]{View.class}, AdapterDeerInfoDetailSpuTitleBinding.class);
        if (result.isSupported) {
            return (AdapterDeerInfoDetailSpuTitleBinding) result.result;
        }
        int id;
        // id tracks the lookup in progress; if fjz is found but fw5 is not, the break leaves id at
        // R.id.fw5 and the exception names that resource.
        missingId: {
            id = R.id.fjz;
            ZZTextView tvTitle = rootView.findViewById(R.id.fjz);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.fw5;
            View viewSeparatorLine = rootView.findViewById(R.id.fw5);
            if (viewSeparatorLine == null) {
                break missingId;
            }
            // The root must be a ZZFrameLayout for this cast; a different root type throws
            // ClassCastException.
            return new AdapterDeerInfoDetailSpuTitleBinding((ZZFrameLayout) rootView,
                    tvTitle, viewSeparatorLine);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
