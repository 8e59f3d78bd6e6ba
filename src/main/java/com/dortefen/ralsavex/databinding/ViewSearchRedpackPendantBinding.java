/*
 * View binding for a pendant made of an image and a countdown text. inflate adds the layout's
 * views directly to the given parent and then binds the parent itself. The parent therefore
 * becomes the root, and both children are found beneath it with findViewById. If either child is
 * absent, bind throws a NullPointerException that names the first id it could not find.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

import java.util.Objects;

public final class ViewSearchRedpackPendantBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final View rootView;
    @NonNull
    public final ZZSimpleDraweeView sdvPendantImage;
    @NonNull
    public final ExcludeFontPaddingTextView tvPendantCountdown;

    private ViewSearchRedpackPendantBinding(@NonNull View view, @NonNull ZZSimpleDraweeView sdvPendantImage, @NonNull ExcludeFontPaddingTextView tvPendantCountdown) {
        this.rootView = view;
        this.sdvPendantImage = sdvPendantImage;
        this.tvPendantCountdown = tvPendantCountdown;
    }

    @NonNull
    public static ViewSearchRedpackPendantBinding bind(@NonNull View view) {
        // A supported patch result short-circuits the lookups below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 11570, new Class[]{View.class}, ViewSearchRedpackPendantBinding.class);
        if (result.isSupported) {
            return (ViewSearchRedpackPendantBinding) result.result;
        }
        // i tracks the id currently being searched, so the exception names the one that was
        // missing; if R.id.drn is found but R.id.f9e is not, the message names R.id.f9e.
        int i = R.id.drn;
        ZZSimpleDraweeView pendantImage = (ZZSimpleDraweeView) view.findViewById(R.id.drn);
        if (pendantImage != null) {
            i = R.id.f9e;
            ExcludeFontPaddingTextView pendantCountdown = (ExcludeFontPaddingTextView) view.findViewById(R.id.f9e);
            if (pendantCountdown != null) {
                return new ViewSearchRedpackPendantBinding(view, pendantImage, pendantCountdown);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewSearchRedpackPendantBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        Object[] args = {layoutInflater, viewGroup};
        PatchProxyResult result = PatchProxy.proxy(args, null, changeQuickRedirect, true, 11569, new Class[]{LayoutInflater.class, ViewGroup.class}, ViewSearchRedpackPendantBinding.class);
        if (result.isSupported) {
            return (ViewSearchRedpackPendantBinding) result.result;
        }
        // A parent is required because the inflated views are added straight into it, and it is
        // the view that gets bound.
        Objects.requireNonNull(viewGroup, "parent");
        // The two-argument inflate attaches to viewGroup, so its return value is not needed.
        layoutInflater.inflate(R.layout.b_h, viewGroup);
        return bind(viewGroup);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Returns the view given to bind, which after inflate is the parent rather than a view
        // from the layout.
        return this.rootView;
    }
}
