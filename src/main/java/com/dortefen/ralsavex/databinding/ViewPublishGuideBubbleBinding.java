/*
 * Exposes layout R.layout.b_b, whose whole content is one ImageView root, only through getRoot and
 * getRootView, with no child fields. The inflate overloads inflate the layout detached and pass it
 * to bind, which rejects null and casts the view. PatchProxy, via the static changeQuickRedirect,
 * is consulted first in each of those methods apart from getRootView.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class ViewPublishGuideBubbleBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ImageView rootView;

    /**
     * The only state is the root; bind performs no child lookups.
     */
    private ViewPublishGuideBubbleBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance method, so this is passed as the receiver, with false for the flag that the
        // static methods set to true.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11550, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public ImageView getRootView() {
        return rootView;
    }

    @NonNull
    public static ViewPublishGuideBubbleBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11547, new Class[]{LayoutInflater.class}, ViewPublishGuideBubbleBinding.class);
        if (proxyResult.isSupported) {
            return (ViewPublishGuideBubbleBinding) proxyResult.result;
        }
        // Delegates with a null parent and no attach, giving a root without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPublishGuideBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11548, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ViewPublishGuideBubbleBinding.class);
        if (proxyResult.isSupported) {
            return (ViewPublishGuideBubbleBinding) proxyResult.result;
        }
        View root = inflater.inflate(R.layout.b_b, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPublishGuideBubbleBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11549, new Class[]{View.class}, ViewPublishGuideBubbleBinding.class);
        if (proxyResult.isSupported) {
            return (ViewPublishGuideBubbleBinding) proxyResult.result;
        }

        // An explicit check is needed because the cast below lets null through.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than ImageView throws ClassCastException at this cast.
        return new ViewPublishGuideBubbleBinding((ImageView) rootView);
    }
}
