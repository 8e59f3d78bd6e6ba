/*
 * Binds a layout whose only bound view is its root ZZFrameLayout, exposing that view both as the
 * root and as mainInterfaceTabContent. Creation runs from inflate(inflater) through
 * inflate(inflater, parent, attach) to bind, and each of those, like getRoot, first lets
 * PatchProxy return a supported result in place of the normal body.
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

@SuppressWarnings("all")
public final class FragmentMainInterfaceBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZFrameLayout rootView;

    /**
     * Same object as rootView, because bind passes the single cast root view for both constructor
     * arguments.
     */
    @NonNull
    public final ZZFrameLayout mainInterfaceTabContent;

    private FragmentMainInterfaceBinding(@NonNull ZZFrameLayout rootView,
            @NonNull ZZFrameLayout mainInterfaceTabContent) {
        this.rootView = rootView;
        this.mainInterfaceTabContent = mainInterfaceTabContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7637,
                new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZFrameLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentMainInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7634,
                new Class[]{LayoutInflater.class}, FragmentMainInterfaceBinding.class);
        if (proxy.isSupported) {
            return (FragmentMainInterfaceBinding) proxy.result;
        }
        // Null parent: no layout params are built for the root, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainInterfaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 7635, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentMainInterfaceBinding.class);
        if (proxy.isSupported) {
            return (FragmentMainInterfaceBinding) proxy.result;
        }
        
        // The root is created against parent but added by hand, so attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.a0m, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainInterfaceBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView},
                null, changeQuickRedirect, true, 7636, new Class[]{View.class},
        FragmentMainInterfaceBinding.class);
        if (proxy.isSupported) {
            return (FragmentMainInterfaceBinding) proxy.result;
        }
        
        // No child lookup happens here. The only checks are this one, which throws
        // NullPointerException with the message rootView, and the cast below, which throws
        // ClassCastException when the root is not a ZZFrameLayout.
        Objects.requireNonNull(rootView, "rootView");
        ZZFrameLayout mainInterfaceTabContent = (ZZFrameLayout) rootView;
        return new FragmentMainInterfaceBinding((ZZFrameLayout) rootView, mainInterfaceTabContent);
    }
}
