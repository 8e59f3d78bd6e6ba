/*
 * Gathers the divider, indicator and pager of the home pickup order info layout. Here inflate adds
 * the layout's contents straight into the given parent and binds the parent itself, so the parent
 * becomes the root. bind looks up the three children in order and throws, naming the first one
 * missing. getRoot returns the stored root without consulting PatchProxy.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.chat.view.RoundRectIndicator;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

import java.util.Objects;

public final class LayoutChatHomePickupOrderInfoBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final View rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final RoundRectIndicator indicator;

    @NonNull
    public final ViewPager2 viewPager;

    private LayoutChatHomePickupOrderInfoBinding(@NonNull View rootView, @NonNull View divider,
            @NonNull RoundRectIndicator indicator, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.divider = divider;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChatHomePickupOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 61628, new Class[]{LayoutInflater.class, ViewGroup.class}, LayoutChatHomePickupOrderInfoBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutChatHomePickupOrderInfoBinding) proxyResult.result;
        }

        // parent is mandatory because the two-argument inflate attaches the new views to it at
        // once; no detached variant exists here.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutRes2.layout_chat_home_pickup_order_info, parent);
        // With a non-null root, LayoutInflater.inflate returns that root, so binding parent makes
        // the child lookups search the tree the layout was just added to.
        return bind(parent);
    }

    @NonNull
    public static LayoutChatHomePickupOrderInfoBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 61629, new Class[]{View.class}, LayoutChatHomePickupOrderInfoBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutChatHomePickupOrderInfoBinding) proxyResult.result;
        }

        // id is set before each lookup, so after a failed lookup it names the absent view.
        int id;
        missingId:
        {
            id = ViewIds.divider;
            View divider = view.findViewById(id);
            if (divider != null) {
                id = ViewIds.indicator;
                RoundRectIndicator indicator = (RoundRectIndicator) view.findViewById(id);
                if (indicator != null) {
                    id = ViewIds.view_pager;
                    ViewPager2 viewPager = (ViewPager2) view.findViewById(id);
                    if (viewPager != null) {

                        return new LayoutChatHomePickupOrderInfoBinding(view, divider, indicator, viewPager);
                    }
                }
            }
        }
        // Example: if indicator is absent, id still equals ViewIds.indicator, and the thrown
        // message carries that resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
