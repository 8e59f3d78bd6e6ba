/*
 * Binds one layout with a LinearLayout root and five required children: an arrow ImageView, a
 * ConstraintLayout, a LinearLayout, a title TextView and a separator View. inflate inflates the
 * layout without attaching it, optionally adds it to the given parent, and passes it to bind. bind
 * finds the children in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. Each public method except getRootView first lets PatchProxy supply the result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class AdapterDeerInfoDetailOperationSalesBinding implements ViewBinding {
    /**
     * Static handle shared by every PatchProxy.proxy call in this class; it is not assigned
     * anywhere in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView ivSalesArrow;

    @NonNull
    public final ConstraintLayout layoutSales;

    @NonNull
    public final LinearLayout layoutSalesItems;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvSalesTitle;

    /**
     * Typed only as View, so bind accepts a view of any class under this id.
     */
    @NonNull
    public final View viewSeparatorLine;

    /**
     * Private and reached only from bind, after all five lookups have succeeded.
     */
    private AdapterDeerInfoDetailOperationSalesBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv, @NonNull ConstraintLayout layoutSales, @NonNull LinearLayout layoutSalesItems, @NonNull TextView tvSalesTitle, @NonNull View viewSeparatorLine) {
        this.rootView = rootView;
        this.ivSalesArrow = iv;
        this.layoutSales = layoutSales;
        this.layoutSalesItems = layoutSalesItems;
        this.tvSalesTitle = tvSalesTitle;
        this.viewSeparatorLine = viewSeparatorLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5547, new Class[0], View.class);
        // When the proxy does not take the call, this falls through to getRootView, so both
        // getters give the same LinearLayout.
        return proxy.isSupported ? (View) proxy.result : getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static AdapterDeerInfoDetailOperationSalesBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5544, new Class[]{LayoutInflater.class}, AdapterDeerInfoDetailOperationSalesBinding.class);
        // A null parent and false mean the view comes back unattached and without layout params
        // generated by a parent.
        return proxy.isSupported ? (AdapterDeerInfoDetailOperationSalesBinding) proxy.result : inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDeerInfoDetailOperationSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5545, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterDeerInfoDetailOperationSalesBinding.class);
        if (proxy.isSupported) {
            return (AdapterDeerInfoDetailOperationSalesBinding) proxy.result;
        }
        // Inflation never attaches the view; attaching happens by hand on the next lines, so
        // attachToRoot true requires a non-null root.
        View view = inflater.inflate(R.layout.f4, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AdapterDeerInfoDetailOperationSalesBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5546, new Class[]{View.class}, AdapterDeerInfoDetailOperationSalesBinding.class);
        if (proxy.isSupported) {
            return (AdapterDeerInfoDetailOperationSalesBinding) proxy.result;
        }
        // Lookups run in the order bs2, c0a, c0b, ff3, fw5, and i is set before each one; if c0a
        // is missing, the checks stop there with i at R.id.c0a, and the message names only that id
        // even when later ones are missing too.
        int i = R.id.bs2;
        ImageView ivSalesArrow = (ImageView) view.findViewById(R.id.bs2);
        if (ivSalesArrow != null) {
            i = R.id.c0a;
            ConstraintLayout layoutSales = (ConstraintLayout) view.findViewById(R.id.c0a);
            if (layoutSales != null) {
                i = R.id.c0b;
                LinearLayout layoutSalesItems = (LinearLayout) view.findViewById(R.id.c0b);
                if (layoutSalesItems != null) {
                    i = R.id.ff3;
                    TextView tvSalesTitle = (TextView) view.findViewById(R.id.ff3);
                    if (tvSalesTitle != null) {
                        i = R.id.fw5;
                        // No cast is applied here, so any view with this id passes the check.
                        View viewSeparatorLine = view.findViewById(R.id.fw5);
                        if (viewSeparatorLine != null) {
                            // Casting the root to LinearLayout throws ClassCastException if the
                            // layout's top view is of another type.
                            return new AdapterDeerInfoDetailOperationSalesBinding((LinearLayout) view, ivSalesArrow, layoutSales, layoutSalesItems, tvSalesTitle, viewSeparatorLine);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
