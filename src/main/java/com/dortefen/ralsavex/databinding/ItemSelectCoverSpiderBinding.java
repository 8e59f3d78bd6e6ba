/*
 * View binding for the `R.layout.ago` layout, a `ZZFrameLayout` root holding a `ZZRectangleView`
 * and a `ZZImageView`. `inflate(inflater)` delegates to the three-argument form with no parent.
 * That form inflates the layout without attaching it, adds it to `parent` only when
 * `attachToParent` is true, and passes the root to `bind`. `bind` looks up the two children by id
 * and throws a `NullPointerException` naming the first one missing. Each public method except
 * `getRootLayout` first returns a `PatchProxy` result when one is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.shortvideo.view.ZZRectangleView;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.image.ZZImageView;

public final class ItemSelectCoverSpiderBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZFrameLayout rootView;

    @NonNull
    public final ZZRectangleView selectRect;

    @NonNull
    public final ZZImageView thumb;

    private ItemSelectCoverSpiderBinding(@NonNull ZZFrameLayout rootView, @NonNull ZZRectangleView selectRect, @NonNull ZZImageView thumb) {
        this.rootView = rootView;
        this.selectRect = selectRect;
        this.thumb = thumb;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Passes `this` and `false` because this is an instance method; the static factories below
        // pass `null` and `true`.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9608, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Returns the stored root, the same `ZZFrameLayout` that `getRootLayout` returns.
        return getRootLayout();
    }

    @NonNull
    public ZZFrameLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ItemSelectCoverSpiderBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9605, new Class[]{LayoutInflater.class}, ItemSelectCoverSpiderBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSelectCoverSpiderBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectCoverSpiderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9606, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSelectCoverSpiderBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSelectCoverSpiderBinding) proxyResult.result;
        }
        // Inflates with `attachToRoot` false so that `root` is the layout's top `ZZFrameLayout`
        // and not `parent`; `bind` relies on this for its cast.
        View root = inflater.inflate(R.layout.ago, parent, false);
        if (attachToParent) {
            // Throws a `NullPointerException` if `attachToParent` is true while `parent` is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectCoverSpiderBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9607, new Class[]{View.class}, ItemSelectCoverSpiderBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSelectCoverSpiderBinding) proxyResult.result;
        }
        int id;
        // The labelled block lets each failed lookup jump to the shared error path, with `id`
        // already set to the view that failed. If `R.id.dyq` is missing, `R.id.eei` is never
        // searched.
        missingId: {
            id = R.id.dyq;
            ZZRectangleView selectRect = rootView.findViewById(R.id.dyq);
            if (selectRect == null) {
                break missingId;
            }

            id = R.id.eei;
            ZZImageView thumb = rootView.findViewById(R.id.eei);
            if (thumb == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a view of the wrong type
            // fails here with a `ClassCastException`.
            return new ItemSelectCoverSpiderBinding((ZZFrameLayout) rootView, selectRect, thumb);
        }
        // `getResourceName` turns the missing numeric id into its resource name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
