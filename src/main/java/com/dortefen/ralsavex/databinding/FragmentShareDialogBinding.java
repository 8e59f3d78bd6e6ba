/*
 * Binds a layout whose root is a FrameLayout, exposed both as rootView and as dialogParent.
 * inflate inflates the layout, attaches it only on request, and passes the root to bind. bind
 * performs no child lookups, so it has no missing-view error path. Each public static method and
 * getRoot lets PatchProxy supply a patch's result before its own body runs.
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

/**
 * 分享弹窗
 */
public final class FragmentShareDialogBinding implements ViewBinding {
    /**
     * Static hook read by each PatchProxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds the same object as rootView.
     */
    @NonNull
    public final FrameLayout dialogParent;

    private FragmentShareDialogBinding(@NonNull FrameLayout rootView,
                                       @NonNull FrameLayout dialogParent) {
        this.rootView = rootView;
        this.dialogParent = dialogParent;
    }

    @NonNull
    public static FragmentShareDialogBinding bind(@NonNull View rootView) {
        // When a patch handles this call, its result is returned and the null check and cast below
        // do not run.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8167, new Class[]{View.class}, FragmentShareDialogBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentShareDialogBinding) proxyResult.result;
        }
        // A null root fails here with a NullPointerException whose message is rootView, before the
        // cast can run.
        Objects.requireNonNull(rootView, "rootView");

        // The root view doubles as the dialog parent
        final FrameLayout dialogParent = (FrameLayout) rootView;

        // The cast throws ClassCastException unless the layout root is a FrameLayout.
        return new FragmentShareDialogBinding((FrameLayout) rootView, dialogParent);
    }

    @NonNull
    public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8165, new Class[]{LayoutInflater.class}, FragmentShareDialogBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentShareDialogBinding) proxyResult.result;
        }
        // Delegates with a null parent and attachToParent false, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8166, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentShareDialogBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentShareDialogBinding) proxyResult.result;
        }
        // The inflater does not attach; addView below runs only when attachToParent is true, and
        // parent must then be non-null.
        final View root = inflater.inflate(R.layout.a4j, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance call, so this is passed to the proxy along with the static hook.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8168, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return rootView;
    }

}
