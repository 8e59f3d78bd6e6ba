/*
 * Binds a single-child layout: bind looks up one ZZSimpleDraweeView inside a LinearLayout root and
 * stores both. The inflate paths inflate the layout resource and hand it to bind, and every public
 * method defers to PatchProxy when it reports the call as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class GoodsImageItemBinding implements ViewBinding {
    /**
     * Static redirect handed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView img;

    /**
     * Stores both references unchecked; bind only calls it once img has been found.
     */
    private GoodsImageItemBinding(@NonNull LinearLayout rootView,
            @NonNull ZZSimpleDraweeView img) {
        this.rootView = rootView;
        this.img = img;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Passes this with a false static flag, unlike the static methods, which pass null and
        // true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8370,
                new Class[0], View.class);
        if (result.isSupported) {
            return (LinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static GoodsImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8367,
                new Class[]{LayoutInflater.class}, GoodsImageItemBinding.class);
        if (result.isSupported) {
            return (GoodsImageItemBinding) result.result;
        }
        // No parent and no attaching; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8368,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, GoodsImageItemBinding.class);
        if (result.isSupported) {
            return (GoodsImageItemBinding) result.result;
        }
        // attachToRoot is false so the LinearLayout root comes back rather than the parent; the
        // parent, if any, still supplies layout params.
        View root = inflater.inflate(R.layout.a6q, parent, false);
        // Needs a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsImageItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8369,
                new Class[]{View.class}, GoodsImageItemBinding.class);
        if (result.isSupported) {
            return (GoodsImageItemBinding) result.result;
        }
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // id is set before the lookup so the break leaves it pointing at the missing view; with
        // only one lookup, a failure always reports R.id.ba4.
        missingId: {
            id = R.id.ba4;
            ZZSimpleDraweeView img = rootView.findViewById(R.id.ba4);
            if (img == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so a root of another type throws
            // ClassCastException even though img was found.
            return new GoodsImageItemBinding((LinearLayout) rootView, img);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
