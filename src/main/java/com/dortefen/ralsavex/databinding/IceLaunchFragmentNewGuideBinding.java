/*
 * Binds a layout whose root is itself a ZZViewPager, so the one public field and the root are the
 * same object. bind does no id lookup: it rejects a null view and casts it. Both inflate overloads
 * end in bind, as in the other bindings. Every public method except getRootView first lets a
 * Robust patch on changeQuickRedirect handle the call.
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
import com.dortefen.ralsavex.components.view.ZZViewPager;

public final class IceLaunchFragmentNewGuideBinding implements ViewBinding {
    // Robust hot-patch hook
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZViewPager rootView;

    /**
     * Holds the same instance as rootView, because bind passes the one cast view for both.
     */
    @NonNull
    public final ZZViewPager newGuideViewPage;

    private IceLaunchFragmentNewGuideBinding(@NonNull ZZViewPager rootView,
            @NonNull ZZViewPager newGuideViewPage) {
        this.rootView = rootView;
        this.newGuideViewPage = newGuideViewPage;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A patch set on changeQuickRedirect may supply the returned view; without one the stored
        // root is returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8904,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZViewPager getRootView() {
        return rootView;
    }

    @NonNull
    public static IceLaunchFragmentNewGuideBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8901,
                new Class[]{LayoutInflater.class}, IceLaunchFragmentNewGuideBinding.class);
        if (result.isSupported) {
            return (IceLaunchFragmentNewGuideBinding) result.result;
        }
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IceLaunchFragmentNewGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte for the argument array; boolean.class keeps the
        // declared parameter type.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8902,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                IceLaunchFragmentNewGuideBinding.class);
        if (result.isSupported) {
            return (IceLaunchFragmentNewGuideBinding) result.result;
        }
        // The parent is used only for layout params; a requested attachment is done by addView,
        // which fails with a NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.aa3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IceLaunchFragmentNewGuideBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8903,
                new Class[]{View.class}, IceLaunchFragmentNewGuideBinding.class);
        if (result.isSupported) {
            return (IceLaunchFragmentNewGuideBinding) result.result;
        }
        // Needed because nothing else here dereferences rootView: casting null would succeed and
        // would create a binding holding null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a ZZViewPager.
        ZZViewPager newGuideViewPage = (ZZViewPager) rootView;
        return new IceLaunchFragmentNewGuideBinding((ZZViewPager) rootView, newGuideViewPage);
    }
}
