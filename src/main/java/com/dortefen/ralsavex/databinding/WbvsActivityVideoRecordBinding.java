/*
 * Binds a layout whose root FrameLayout is itself the fragment container, so bind performs no
 * child lookups and both fields refer to the same view object. Inflation and patch checks follow
 * the same path from inflate to the three-argument inflate to bind as the other bindings here.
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

public final class WbvsActivityVideoRecordBinding implements ViewBinding {
    /**
     * Static Robust redirect passed to each proxied method; when the proxy reports a call as
     * unsupported, the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    private WbvsActivityVideoRecordBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Robust hot-patch hook: a loaded patch may supply the result instead
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11644, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static WbvsActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11641, new Class[]{LayoutInflater.class}, WbvsActivityVideoRecordBinding.class);
        if (result.isSupported) {
            return (WbvsActivityVideoRecordBinding) result.result;
        }

        return inflate(inflater, null, false);
    }

    @NonNull
    public static WbvsActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11642, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, WbvsActivityVideoRecordBinding.class);
        if (result.isSupported) {
            return (WbvsActivityVideoRecordBinding) result.result;
        }

        // The parent only supplies LayoutParams; attaching is done separately so that bind
        // receives the layout root, not the parent.
        View root = inflater.inflate(R.layout.ba9, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WbvsActivityVideoRecordBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11643, new Class[]{View.class}, WbvsActivityVideoRecordBinding.class);
        if (result.isSupported) {
            return (WbvsActivityVideoRecordBinding) result.result;
        }

        // No lookup dereferences rootView here, and casting null succeeds, so without this check a
        // binding holding null views would be built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The container is the root itself, not a child found by ID; a root of any other type
        // fails this cast with ClassCastException.
        FrameLayout fragmentContainer = (FrameLayout) rootView;

        return new WbvsActivityVideoRecordBinding((FrameLayout) rootView, fragmentContainer);
    }
}
