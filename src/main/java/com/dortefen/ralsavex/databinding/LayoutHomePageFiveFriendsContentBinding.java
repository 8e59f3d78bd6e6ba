/*
 * Gives typed access to the five image views of a layout whose root is a FrameLayout. Either
 * inflate overload creates the layout and passes its root to bind. Bind looks up each child by ID
 * in a fixed order and builds the binding only when all five are found. Every static method and
 * getRoot first calls PatchProxy.proxy with the shared changeQuickRedirect. When the proxy reports
 * the call as supported, its result is returned and the method body is skipped.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class LayoutHomePageFiveFriendsContentBinding implements ViewBinding {
    /**
     * Static, so one value serves the factories and every instance alike. Each proxied method
     * passes it along with its own distinct int constant.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZSimpleDraweeView friend03;
    @NonNull
    public final ZZSimpleDraweeView friend04;
    @NonNull
    public final ZZSimpleDraweeView friend05;
    @NonNull
    public final ZZSimpleDraweeView friend06;
    @NonNull
    public final ZZSimpleDraweeView friend07;
    /**
     * Root of the bound hierarchy, reached through getRoot or getRootLayout. It is set once by the
     * private constructor, which only bind calls.
     */
    @NonNull
    private final FrameLayout rootView;

    private LayoutHomePageFiveFriendsContentBinding(@NonNull FrameLayout rootView,
            @NonNull ZZSimpleDraweeView friend03, @NonNull ZZSimpleDraweeView friend04,
            @NonNull ZZSimpleDraweeView friend05, @NonNull ZZSimpleDraweeView friend06,
            @NonNull ZZSimpleDraweeView friend07) {
        this.rootView = rootView;
        this.friend03 = friend03;
        this.friend04 = friend04;
        this.friend05 = friend05;
        this.friend06 = friend06;
        this.friend07 = friend07;
    }

    @NonNull
    public static LayoutHomePageFiveFriendsContentBinding bind(@NonNull View rootView) {
        // A supported proxy result replaces the whole method, so in that case no lookup runs and
        // nothing is thrown.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9886, new Class[]{View.class}, LayoutHomePageFiveFriendsContentBinding.class);
        if (proxyResult.isSupported) return (LayoutHomePageFiveFriendsContentBinding) proxyResult.result;

                // id is reassigned before each lookup, so after a failed lookup it still holds the
                // ID that was not found. For example, if friend05 is absent, the block is left
                // with id equal to R.id.ary, and the message names that resource.
                int id;
        missingId: {
            id = R.id.arw;
            ZZSimpleDraweeView friend03 = rootView.findViewById(id);
            if (friend03 != null) {
                id = R.id.arx;
                ZZSimpleDraweeView friend04 = rootView.findViewById(id);
                if (friend04 != null) {
                    id = R.id.ary;
                    ZZSimpleDraweeView friend05 = rootView.findViewById(id);
                    if (friend05 != null) {
                        id = R.id.arz;
                        ZZSimpleDraweeView friend06 = rootView.findViewById(id);
                        if (friend06 != null) {
                            id = R.id.as0;
                            ZZSimpleDraweeView friend07 = rootView.findViewById(id);
                            // The constructor call casts the root to FrameLayout. A root of any
                            // other type throws ClassCastException here, not the missing-view
                            // exception.
                            if (friend07 != null) {

                                return new LayoutHomePageFiveFriendsContentBinding((FrameLayout) rootView, friend03, friend04,
                                        friend05, friend06, friend07);
                            }
                        }
                    }
                }
            }
        }
        // Only reached by falling out of the labeled block, which happens only when one of the
        // five lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutHomePageFiveFriendsContentBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9884, new Class[]{LayoutInflater.class}, LayoutHomePageFiveFriendsContentBinding.class);
        if (proxyResult.isSupported) return (LayoutHomePageFiveFriendsContentBinding) proxyResult.result;

        // Passes no parent and attachToParent false, so the new root gets no layout params from a
        // parent and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomePageFiveFriendsContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 or 0, in the argument array, while the declared
        // parameter type stays boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9885, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutHomePageFiveFriendsContentBinding.class);
        if (proxyResult.isSupported) return (LayoutHomePageFiveFriendsContentBinding) proxyResult.result;

        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which bind needs. Attaching is done separately below, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.ajl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 9887, new Class[]{}, View.class);
        if (proxyResult.isSupported) return (View) proxyResult.result;

        // Only getRoot goes through the proxy. getRootLayout returns the same FrameLayout directly
        // and with its narrower type.
        return getRootLayout();
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }
}
