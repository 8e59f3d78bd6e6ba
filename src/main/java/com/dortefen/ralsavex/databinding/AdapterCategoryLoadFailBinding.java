/*
 * Wraps the view tree of layout R.layout.ct in a typed holder whose root is a ZZLinearLayout
 * containing the ZZTextView tvLoadFail. Both inflate overloads end in bind, which finds the child
 * by id and throws if it is absent. Each public method first offers the call to PatchProxy with
 * changeQuickRedirect, and returns the proxy's result instead of running its own body whenever
 * isSupported is true.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class AdapterCategoryLoadFailBinding implements ViewBinding {
    /**
     * Static, so one value governs every instance and every static factory of this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull private final ZZLinearLayout rootView;

    @NonNull public final ZZTextView tvLoadFail;

    private AdapterCategoryLoadFailBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZTextView tvLoadFail) {
        this.rootView = rootView;
        this.tvLoadFail = tvLoadFail;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5415, new Class[0],
                View.class);
        if (result.isSupported) {
            return (ZZLinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static AdapterCategoryLoadFailBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5412,
                new Class[]{LayoutInflater.class}, AdapterCategoryLoadFailBinding.class);
        if (result.isSupported) {
            return (AdapterCategoryLoadFailBinding) result.result;
        }
        // With no parent, the inflater ignores the root's layout_ attributes, and the returned
        // root is not attached to any view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCategoryLoadFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 5413,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterCategoryLoadFailBinding.class);
        if (result.isSupported) {
            return (AdapterCategoryLoadFailBinding) result.result;
        }
        // Passing parent with attachToRoot false lets the parent build the root's layout params
        // while the add is done below. If attachToParent is true and parent is null, addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.ct, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCategoryLoadFailBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5414,
                new Class[]{View.class}, AdapterCategoryLoadFailBinding.class);
        if (result.isSupported) {
            return (AdapterCategoryLoadFailBinding) result.result;
        }
        // id keeps the last id looked up, so after a break it names the view that was missing.
        int id;
        missingId: {
            id = R.id.f4x;
            ZZTextView tvLoadFail = rootView.findViewById(id);
            if (tvLoadFail == null) {
                break missingId;
            }

            // The cast runs only after the child is found, and throws ClassCastException if the
            // root is not a ZZLinearLayout.
            return new AdapterCategoryLoadFailBinding((ZZLinearLayout) rootView, tvLoadFail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
