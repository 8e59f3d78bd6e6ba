/*
 * Wraps the service-group header layout of the order confirmation page: a ConstraintLayout root
 * holding a RecyclerView, an icon and a title text. inflate creates the layout, may add it to a
 * parent, and passes the root to bind. bind casts the root, looks up the three children in a fixed
 * order and throws naming the first missing one. Each public method first lets the Robust
 * PatchProxy supply a result, and falls back to the code here when isSupported is false.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 下单页服务组合title ViewBinding 封装类
 */
public final class OrderConfirmServiceGroupBinding implements ViewBinding {

    /**
     * Shared static handle passed to every PatchProxy.proxy call below; a patch takes effect
     * through this field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clService;

    @NonNull
    public final RecyclerView rvService;

    @NonNull
    public final SimpleDraweeView sdvServiceIntroIcon;

    @NonNull
    public final TextView tvServiceTitle;

    /**
     * Private; bind is the only caller, so each argument has already been found or cast from the
     * root.
     */
    private OrderConfirmServiceGroupBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ConstraintLayout clService, @NonNull RecyclerView rvService,
                                            @NonNull SimpleDraweeView sdvServiceIntroIcon,
                                            @NonNull TextView tvServiceTitle) {
        this.rootView = rootView;
        this.clService = clService;
        this.rvService = rvService;
        this.sdvServiceIntroIcon = sdvServiceIntroIcon;
        this.tvServiceTitle = tvServiceTitle;
    }

    /**
     * 传入的view是 xxItemView对应的layout文件， 在与之对应的xxItemView bind方法持有该对象可以简化view的获取
     * @param rootView xxItemView对应的layout文件根布局
     * @return 返回xxItemView viewbinding的封装类，可以简化view的获取
     */
    @NonNull
    public static OrderConfirmServiceGroupBinding bind(@NonNull View rootView) {
        // The proxied result is returned only when isSupported is true; otherwise the lookups
        // below run.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10797,
            new Class[]{View.class},
                OrderConfirmServiceGroupBinding.class);
        if (proxyResult.isSupported) {
            return (OrderConfirmServiceGroupBinding) proxyResult.result;
        } else {
            // clService is the root itself, not a child, so clService and rootView are the same
            // object; this cast runs before any lookup, so a root of the wrong type fails with
            // ClassCastException before the missing-view check.
            ConstraintLayout clService = (ConstraintLayout) rootView;
            // Updated before each lookup so the failure message names the view that was being
            // looked for.
            int id;
            missingId:
            {
                id = com.dortefen.ralsavex.R.id.dii;
                RecyclerView rvService = rootView.findViewById(com.dortefen.ralsavex.R.id.dii);
                // Order is dii, then dtf, then fhm; for example, if dii and dtf are found but fhm
                // is not, id is fhm when control leaves the block.
                if (rvService != null) {
                    id = com.dortefen.ralsavex.R.id.dtf;
                    SimpleDraweeView sdvServiceIntroIcon = rootView
                        .findViewById(com.dortefen.ralsavex.R.id.dtf);
                    if (sdvServiceIntroIcon != null) {
                        id = com.dortefen.ralsavex.R.id.fhm;
                        TextView tvServiceTitle = rootView
                            .findViewById(com.dortefen.ralsavex.R.id.fhm);
                        if (tvServiceTitle != null) {
                            return new OrderConfirmServiceGroupBinding((ConstraintLayout) rootView,
                                clService, rvService,
                                sdvServiceIntroIcon, tvServiceTitle);
                        }
                    }
                }
            }

            // Builds the message from the resource name of the last id tried and reports it as a
            // NullPointerException.
            String missingId1 = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
        }
    }

    @NonNull
    public static OrderConfirmServiceGroupBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10795,
            new Class[]{LayoutInflater.class},
                OrderConfirmServiceGroupBinding.class);
        if (proxyResult.isSupported) {
            return (OrderConfirmServiceGroupBinding) proxyResult.result;
        } else {
            // Delegates with a null parent and false, so the root comes back detached and without
            // layout params from any parent.
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static OrderConfirmServiceGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean needAddRoot) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(needAddRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10796,
            new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                OrderConfirmServiceGroupBinding.class);
        if (proxyResult.isSupported) {
            return (OrderConfirmServiceGroupBinding) proxyResult.result;
        } else {
            // attachToRoot is false, so a non-null parent only supplies layout params; adding the
            // root is done separately below.
            View root = inflater.inflate(com.dortefen.ralsavex.R.layout.ay0, parent, false);
            // Requires a non-null parent when true; the root is added before bind, so a failing
            // bind leaves it attached.
            if (needAddRoot) {
                parent.addView(root);
            }

            return bind(root);
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10798,
            new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        } else {
            // Same object as getRootView, returned as View for the ViewBinding interface.
            return this.getRootView();
        }
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
