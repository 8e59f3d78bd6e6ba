/*
 * Inflates or wraps the voucher banner item layout and holds its root and its one required banner
 * image view. Both inflate overloads end in bind, so bind is the only place where the layout's
 * shape is checked. Every method first asks the Robust PatchProxy whether a loaded patch handles
 * the call and returns the patch's result when it does; otherwise the method's own body runs.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterVoucherBannerBinding implements ViewBinding {
    /**
     * Static redirect hook that PatchProxy consults on every call below; while it reports a call
     * as unsupported, the unpatched body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the root as its concrete layout type; bind casts the view it receives to this type, so
     * a root of another type fails with ClassCastException.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView bannerImage;

    /**
     * Private, so instances come only from bind, after the banner image has been checked to be
     * non-null.
     */
    private AdapterVoucherBannerBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZSimpleDraweeView bannerImage) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Satisfies ViewBinding by returning the root as a plain View, delegating to the typed
        // getter when no patch applies.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6320, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterVoucherBannerBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6317, new Class[]{LayoutInflater.class}, AdapterVoucherBannerBinding.class);
        if (result.isSupported) {
            return (AdapterVoucherBannerBinding) result.result;
        }
        // Inflates with no parent and no attaching, so any layout parameters a parent would supply
        // are not applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterVoucherBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6318, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterVoucherBannerBinding.class);
        if (result.isSupported) {
            return (AdapterVoucherBannerBinding) result.result;
        }
        // Always inflates detached and adds the view afterwards, so bind receives the layout root
        // and not the parent; passing attachToParent true with a null parent throws on addView.
        View root = inflater.inflate(R.layout.l1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterVoucherBannerBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6319, new Class[]{View.class}, AdapterVoucherBannerBinding.class);
        if (result.isSupported) {
            return (AdapterVoucherBannerBinding) result.result;
        }
        // The ID is kept in a local so the failure path below can name the view that was not
        // found.
        int id = R.id.k7;
        ZZSimpleDraweeView bannerImage = rootView.findViewById(R.id.k7);
        if (bannerImage != null) {
            return new AdapterVoucherBannerBinding((ZZRelativeLayout) rootView, bannerImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing banner image ends in a NullPointerException whose message carries the ID's
        // resource name instead of a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
