/*
 * Binds a single tip image view from a layout that is attached directly into a parent. inflate
 * requires the parent, adds the layout into it and binds that parent, so getRoot returns the
 * parent. bind checks for the one child without a labeled block and throws a NullPointerException
 * that names its id when the child is absent. Both static methods return PatchProxy's result
 * instead when a redirect in changeQuickRedirect supports them.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import java.util.Objects;

public final class ViewNoniFirstTabTipBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final View rootView;

    @NonNull
    public final SimpleDraweeView ivTabTip;

    private ViewNoniFirstTabTipBinding(@NonNull View rootView,
        @NonNull SimpleDraweeView ivTabTip) {
        this.rootView = rootView;
        this.ivTabTip = ivTabTip;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNoniFirstTabTipBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 11511, new Class[]{LayoutInflater.class, ViewGroup.class}, ViewNoniFirstTabTipBinding.class);
        if (result.isSupported){
            return (ViewNoniFirstTabTipBinding) result.result;
        }
        Objects.requireNonNull(parent, "parent");
        // The layout is attached into parent, so bind searches parent and everything already
        // inside it for the tip view.
        inflater.inflate(R.layout.b_1, parent);
        return ViewNoniFirstTabTipBinding.bind(parent);
    }

    @NonNull
    public static ViewNoniFirstTabTipBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11512, new Class[]{View.class}, ViewNoniFirstTabTipBinding.class);
        if (result.isSupported){
            return (ViewNoniFirstTabTipBinding) result.result;
        }
        SimpleDraweeView ivTabTip = (SimpleDraweeView) rootView.findViewById(R.id.bt2);
        if (ivTabTip == null) {
            // Resolves the same constant again for the message because there is no id variable to
            // carry it here.
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(R.id.bt2)));
        }
        return new ViewNoniFirstTabTipBinding(rootView, ivTabTip);
    }
}
