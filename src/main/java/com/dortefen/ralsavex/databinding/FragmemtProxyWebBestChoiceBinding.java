/*
 * Binds a layout whose root is a single ZZFrameLayout and exposes that root twice, as rootView and
 * as content. inflate builds the view from its layout resource, optionally attaches it to the
 * parent, and passes it to bind, which looks up no children and only checks the root for null
 * before casting. Each public method first defers to PatchProxy with the static
 * changeQuickRedirect and returns its result when isSupported is true.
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

import java.util.Objects;

/**
 * 自动生成的{@link ViewBinding}实现
 */
public final class FragmemtProxyWebBestChoiceBinding implements ViewBinding {
    /**
     * Static and shared by the whole class; every PatchProxy.proxy call below receives it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull private final ZZFrameLayout rootView;

    /**
     * Refers to the same object as rootView, because bind passes the root for both constructor
     * arguments.
     */
    @NonNull public final ZZFrameLayout content;

    private FragmemtProxyWebBestChoiceBinding(
        @NonNull ZZFrameLayout rootView,
        @NonNull ZZFrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The instance is the target, the static flag is false, and there are no arguments to
        // pass.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7132, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    /**
     * 以具体类型返回 rootView。
     * @return  ZZFrameLayout 布局对象
     */
    @NonNull
    public ZZFrameLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmemtProxyWebBestChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Static factory, so the target is null and the flag true.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7129, new Class[]{LayoutInflater.class}, FragmemtProxyWebBestChoiceBinding.class);
        if (result.isSupported) {
            return (FragmemtProxyWebBestChoiceBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmemtProxyWebBestChoiceBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean goes into the array as a Byte of 1 or 0; Boolean.TYPE records its declared
        // type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7130, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmemtProxyWebBestChoiceBinding.class);
        if (result.isSupported) {
            return (FragmemtProxyWebBestChoiceBinding) result.result;
        }
        // The parent is used for layout params only, and attaching is left to the explicit addView
        // below.
        View root = inflater.inflate(R.layout.wv, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmemtProxyWebBestChoiceBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7131, new Class[]{View.class}, FragmemtProxyWebBestChoiceBinding.class);
        if (result.isSupported) {
            return (FragmemtProxyWebBestChoiceBinding) result.result;
        }
        // A null view fails here with a NullPointerException whose message is rootView.
        Objects.requireNonNull(rootView, "rootView");
        // No child lookup is done, so any ZZFrameLayout root is accepted; a root of any other type
        // throws ClassCastException.
        ZZFrameLayout content = (ZZFrameLayout) rootView;

        return new FragmemtProxyWebBestChoiceBinding(content, content);
    }
}
