/*
 * Binds a header layout holding a plain separator view, a SimpleDraweeView and a name text view.
 * inflate builds the layout and passes its root to bind, which fetches the three children by id in
 * the order e0f, e10, e19 and fails on the first absent one. Each of the four methods checks
 * PatchProxy first, with the static changeQuickRedirect, and returns a supported result without
 * running the body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

/**
 * 鉴定流程动态监测上方logo部分
 */
public final class ItemInspectDynamicHeaderBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so bind accepts any view type under id e0f.
     */
    @NonNull
    public final View separate1;

    @NonNull
    public final SimpleDraweeView serviceIcon;

    @NonNull
    public final TextView serviceName;

    private ItemInspectDynamicHeaderBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull View separate1,
                                            @NonNull SimpleDraweeView serviceIcon,
                                            @NonNull TextView serviceName) {
        this.rootView = rootView;
        this.separate1 = separate1;
        this.serviceIcon = serviceIcon;
        this.serviceName = serviceName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // A supported result replaces the field and is cast to ConstraintLayout.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9272, new Class[0], View.class);
        if(proxy.isSupported){
            return (ConstraintLayout) proxy.result;
        }
        return rootView;
    }

    @NonNull
    public static ItemInspectDynamicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater},null, changeQuickRedirect, true, 9269, new Class[]{LayoutInflater.class},ItemInspectDynamicHeaderBinding.class);
        if(proxy.isSupported){
            return (ItemInspectDynamicHeaderBinding) proxy.result;
        }
        // Delegates with a null parent and attach false, so nothing is added to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInspectDynamicHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent?(byte)1:(byte)0)},null, changeQuickRedirect, true, 9270, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},ItemInspectDynamicHeaderBinding.class);
        if(proxy.isSupported){
            return (ItemInspectDynamicHeaderBinding) proxy.result;
        }
        // Inflating unattached returns the layout root, which bind needs; if attachToParent is
        // true the root is then added to parent, which must not be null.
        View root = inflater.inflate(R.layout.aea, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInspectDynamicHeaderBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView},null, changeQuickRedirect, true, 9271, new Class[]{View.class},ItemInspectDynamicHeaderBinding.class);
        if(proxy.isSupported){
            return (ItemInspectDynamicHeaderBinding) proxy.result;
        }
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each step sets id before its lookup, so at the break id names the view that was not
        // found: with e0f and e10 present and e19 absent, the message names e19.
        missingId: {
            id = R.id.e0f;
            View separate1 = rootView.findViewById(id);
            if (separate1 == null) {
                break missingId;
            }

            id = R.id.e10;
            // findViewById is generic here, so a view under e10 that is not a SimpleDraweeView
            // fails at this assignment with ClassCastException rather than with the missing-view
            // error.
            SimpleDraweeView serviceIcon = rootView.findViewById(id);
            if (serviceIcon == null) {
                break missingId;
            }

            id = R.id.e19;
            TextView serviceName = rootView.findViewById(id);
            if (serviceName == null) {
                break missingId;
            }

            return new ItemInspectDynamicHeaderBinding((ConstraintLayout) rootView, separate1,
                    serviceIcon, serviceName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
