/*
 * Binds layout R.layout.kn, a ZZLinearLayout root with a single ZZTextView child, and exposes that
 * child as a typed field. It follows the same flow as the image variant: the inflate overloads
 * feed bind, and bind alone constructs instances. Each method first calls PatchProxy.proxy with
 * the static changeQuickRedirect and returns the result if isSupported is set.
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

public final class AdapterTatalClassificationNoImageBinding implements ViewBinding {

    /**
     * Static hook consulted at the start of each method through PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZTextView totalClassificationTitle;

    private AdapterTatalClassificationNoImageBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZTextView totalClassificationTitle) {
        this.rootView = rootView;
        this.totalClassificationTitle = totalClassificationTitle;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // A supported result arrives typed as View, because View.class is the declared return
        // type, and is narrowed to ZZLinearLayout here.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6264,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ZZLinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static AdapterTatalClassificationNoImageBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6261,
                new Class[]{LayoutInflater.class}, AdapterTatalClassificationNoImageBinding.class);
        if (result.isSupported) {
            return (AdapterTatalClassificationNoImageBinding) result.result;
        }
        // Shorthand for a detached inflate with no parent, which yields a root without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTatalClassificationNoImageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 for the argument array, and boolean.class
        // keeps the declared signature.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6262,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterTatalClassificationNoImageBinding.class);
        if (result.isSupported) {
            return (AdapterTatalClassificationNoImageBinding) result.result;
        }
        // attach is false here, so inflate returns the layout root itself; bind needs that view,
        // not the parent.
        View root = inflater.inflate(R.layout.kn, parent, false);
        // A true flag with a null parent reaches addView on null, so callers that attach must pass
        // a container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterTatalClassificationNoImageBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6263,
                new Class[]{View.class}, AdapterTatalClassificationNoImageBinding.class);
        if (result.isSupported) {
            return (AdapterTatalClassificationNoImageBinding) result.result;
        }
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The only lookup is ej7, so any break from this block means that title view is absent.
        missingId:
        {
            id = R.id.ej7;
            ZZTextView totalClassificationTitle = rootView.findViewById(id);
            if (totalClassificationTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is some other kind of view, even when ej7 is
            // found.
            return new AdapterTatalClassificationNoImageBinding((ZZLinearLayout) rootView,
                    totalClassificationTitle);
        }
        // Builds the message from the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
