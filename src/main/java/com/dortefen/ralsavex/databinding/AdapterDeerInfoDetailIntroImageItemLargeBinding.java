/*
 * Binds a layout whose root is a ZZFrameLayout holding one image view, keeping a reference to
 * each. inflate builds the tree from a layout resource and passes its root to bind, which finds
 * the image by id and creates the instance. Every method first lets PatchProxy answer from a patch
 * and runs its own body only when the result is not supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZFrameLayout;

public final class AdapterDeerInfoDetailIntroImageItemLargeBinding implements ViewBinding {

    /**
     * Static hook PatchProxy reads to decide whether a patch handles each method of this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZFrameLayout rootView;

    /**
     * The image child, found by id under the root; bind fails before construction if it is absent.
     */
    @NonNull
    public final SimpleDraweeView sdvIntroPic;

    /**
     * Private, so the only way to get an instance is through bind, after the image lookup has
     * succeeded.
     */
    private AdapterDeerInfoDetailIntroImageItemLargeBinding(@NonNull ZZFrameLayout rootView,
            @NonNull SimpleDraweeView sdvIntroPic) {
        this.rootView = rootView;
        this.sdvIntroPic = sdvIntroPic;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A supported patch result replaces the stored root; otherwise getRootView's ZZFrameLayout
        // is returned as a View.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5535,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZFrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterDeerInfoDetailIntroImageItemLargeBinding inflate(
            @NonNull LayoutInflater inflater) {
        // When unpatched, delegates with no parent and no attachment, so no parent supplies layout
        // params.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5532,
                new Class[]{LayoutInflater.class},
                AdapterDeerInfoDetailIntroImageItemLargeBinding.class);
        if (result.isSupported) {
            return (AdapterDeerInfoDetailIntroImageItemLargeBinding) result.result;
        } else {
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static AdapterDeerInfoDetailIntroImageItemLargeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 5533,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                AdapterDeerInfoDetailIntroImageItemLargeBinding.class);
        if (result.isSupported) {
            return (AdapterDeerInfoDetailIntroImageItemLargeBinding) result.result;
        } else {
            // false keeps the returned view as the layout's own root for bind; attaching
            // afterwards needs a non-null parent, or addView throws NullPointerException.
            View root = inflater.inflate(R.layout.f1, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static AdapterDeerInfoDetailIntroImageItemLargeBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5534,
                new Class[]{View.class},
                AdapterDeerInfoDetailIntroImageItemLargeBinding.class);
        if (result.isSupported) {
            return (AdapterDeerInfoDetailIntroImageItemLargeBinding) result.result;
        }
        // Even with one child the label-and-break pattern holds: id is set only on the failure
        // path, and the code after the block can be reached only through that break, which
        // satisfies Java's definite-assignment rule.
        int id;
        missingId:
        {
            // The result is cast on assignment, so a view with this id that is not a
            // SimpleDraweeView throws ClassCastException.
            SimpleDraweeView sdvIntroPic = rootView.findViewById(R.id.dpx);
            if (sdvIntroPic == null) {
                id = R.id.dpx;
                break missingId;
            }

            // Throws ClassCastException if the root is not a ZZFrameLayout, even though the image
            // was found.
            return new AdapterDeerInfoDetailIntroImageItemLargeBinding((ZZFrameLayout) rootView,
                    sdvIntroPic);
        }
        // The int id is turned into its package:type/name text for the message; an id these
        // resources do not know throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
