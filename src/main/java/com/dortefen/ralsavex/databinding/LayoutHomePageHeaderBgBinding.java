/*
 * Gives typed access to a layout rooted at a RelativeLayout that holds two ZZSimpleDraweeViews and
 * a view called mask. The inflate overloads create the layout and pass its root to bind. Bind
 * finds the three children by ID in a fixed order and builds the binding only when none is null.
 * Every static method and getRoot first offers the call to PatchProxy with the shared
 * changeQuickRedirect, and a supported result replaces the body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class LayoutHomePageHeaderBgBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZSimpleDraweeView ivHeaderBgChange;
    @NonNull
    public final ZZSimpleDraweeView ivHeaderBgDefault;
    /**
     * Typed as plain View, so any view class carrying the mask ID passes the lookup.
     */
    @NonNull
    public final View mask;
    /**
     * The root cast to RelativeLayout by bind and returned by getRoot and getRootLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    private LayoutHomePageHeaderBgBinding(@NonNull RelativeLayout rootView,
            @NonNull ZZSimpleDraweeView ivHeaderBgChange, @NonNull ZZSimpleDraweeView ivHeaderBgDefault,
            @NonNull View mask) {
        this.rootView = rootView;
        this.ivHeaderBgChange = ivHeaderBgChange;
        this.ivHeaderBgDefault = ivHeaderBgDefault;
        this.mask = mask;
    }

    @NonNull
    public static LayoutHomePageHeaderBgBinding bind(@NonNull View rootView) {
        // A supported proxy result skips the lookups and the exception path.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9898, new Class[]{View.class}, LayoutHomePageHeaderBgBinding.class);
        if (proxyResult.isSupported) return (LayoutHomePageHeaderBgBinding) proxyResult.result;

                // id always holds the ID of the current lookup, so after a null result the message
                // names that view. For example, if ivHeaderBgDefault is missing, id is R.id.bof
                // when the block is left.
                int id;
        missingId: {
            id = R.id.boe;
            ZZSimpleDraweeView ivHeaderBgChange = rootView.findViewById(id);
            if (ivHeaderBgChange != null) {
                id = R.id.bof;
                ZZSimpleDraweeView ivHeaderBgDefault = rootView.findViewById(id);
                if (ivHeaderBgDefault != null) {
                    id = R.id.ced;
                    View mask = rootView.findViewById(id);
                    if (mask != null) {

                        // The RelativeLayout cast happens only after all three views are found. A
                        // root of another type throws ClassCastException here.
                        return new LayoutHomePageHeaderBgBinding((RelativeLayout) rootView, ivHeaderBgChange,
                                ivHeaderBgDefault, mask);
                    }
                }
            }
        }
        // Only runs when a lookup returned null and control dropped out of the labeled block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutHomePageHeaderBgBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9896, new Class[]{LayoutInflater.class}, LayoutHomePageHeaderBgBinding.class);
        if (proxyResult.isSupported) return (LayoutHomePageHeaderBgBinding) proxyResult.result;

        // Forwards with a null parent and false, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomePageHeaderBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9897, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutHomePageHeaderBgBinding.class);
        if (proxyResult.isSupported) return (LayoutHomePageHeaderBgBinding) proxyResult.result;

        // Inflating with attachToRoot false returns the layout's root rather than the parent.
        // attachToParent true therefore needs a non-null parent for the explicit addView.
        View root = inflater.inflate(R.layout.ajp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 9899, new Class[]{}, View.class);
        if (proxyResult.isSupported) return (View) proxyResult.result;

        // Proxied first. Without a replacement it returns the same object as getRootLayout.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }
}
