/*
 * Wraps a layout whose root is a single FrameLayout with no other bound children. inflate creates
 * the view from R.layout.a5a and passes it to bind, which only checks and casts the root. Each
 * method first lets PatchProxy.proxy, through the static changeQuickRedirect, supply a result and
 * returns it when isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import java.util.Objects;

public final class FragmentStartGuideBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout launchMain;

    private FragmentStartGuideBinding(@NonNull FrameLayout rootView,
                                      @NonNull FrameLayout launchMain) {
        this.rootView = rootView;
        this.launchMain = launchMain;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // A patched result is cast to FrameLayout before it is returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8196, new Class[0], View.class);
        if (result.isSupported) {
            return (FrameLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentStartGuideBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8193, new Class[]{LayoutInflater.class}, FragmentStartGuideBinding.class);
        if (result.isSupported) {
            return (FragmentStartGuideBinding) result.result;
        }
        // Uses no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStartGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8194, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentStartGuideBinding.class);
        if (result.isSupported) {
            return (FragmentStartGuideBinding) result.result;
        }
        // attachToRoot is false so the returned view is the layout root, not the parent; a true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.a5a, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStartGuideBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8195, new Class[]{View.class}, FragmentStartGuideBinding.class);
        if (result.isSupported) {
            return (FragmentStartGuideBinding) result.result;
        }
        // A null rootView throws NullPointerException with the message "rootView" before the cast
        // is attempted.
        Objects.requireNonNull(rootView, "rootView");

        // No child lookup happens here: launchMain is the root view itself, so both fields refer
        // to the same FrameLayout, and a root of another type throws ClassCastException.
        FrameLayout launchMain = (FrameLayout) rootView;

        return new FragmentStartGuideBinding((FrameLayout) rootView, launchMain);
    }
}
