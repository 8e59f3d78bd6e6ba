/*
 * Holds typed references to the two child views of a layout rooted in a ZZRelativeLayout,
 * following the same inflate-to-bind path as the other binding classes. The one-argument inflate
 * delegates with no parent, the three-argument one inflates R.layout.l9 and optionally attaches
 * it, and bind looks up both children and builds the instance. A missing child ends bind with a
 * NullPointerException naming its ID. Each public method first consults PatchProxy and returns the
 * proxy's result when that result is supported.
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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class AdapterVoucherNotUseBinding implements ViewBinding {

    /**
     * Passed as the redirect to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Returned by getRoot. bind casts its argument to ZZRelativeLayout, so a root of any other
     * type throws ClassCastException.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZImageView imgHongbaoCheckedStatus;

    @NonNull
    public final ZZTextView tvNotUseVoucher;

    /**
     * Reached only from bind, after both lookups have returned non-null views.
     */
    private AdapterVoucherNotUseBinding(
            @NonNull ZZRelativeLayout rootView,
            @NonNull ZZImageView imgHongbaoCheckedStatus,
            @NonNull ZZTextView tvNotUseVoucher) {
        this.rootView = rootView;
        this.imgHongbaoCheckedStatus = imgHongbaoCheckedStatus;
        this.tvNotUseVoucher = tvNotUseVoucher;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6352, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ZZRelativeLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static AdapterVoucherNotUseBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6349, new Class[]{LayoutInflater.class}, AdapterVoucherNotUseBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterVoucherNotUseBinding) proxyResult.result;
        }
        // No parent and no attaching, so the root's layout_ attributes are not applied against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterVoucherNotUseBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6350, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterVoucherNotUseBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterVoucherNotUseBinding) proxyResult.result;
        }
        // attachToRoot false keeps the return value the layout's own root, while the parent, if
        // any, only provides layout params.
        View root = inflater.inflate(R.layout.l9, parent, false);
        // A true flag with a null parent fails here with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterVoucherNotUseBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6351, new Class[]{View.class}, AdapterVoucherNotUseBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterVoucherNotUseBinding) proxyResult.result;
        }

        // Look up each required child; the first missing one is reported by its ID.
        int id;
        // Breaking out leaves id at the lookup that failed. R.id.bc5 is checked first, so it is
        // the one reported when both children are missing.
        missingId: {
            id = R.id.bc5;
            ZZImageView imgHongbaoCheckedStatus = rootView.findViewById(R.id.bc5);
            if (imgHongbaoCheckedStatus == null) {
                break missingId;
            }

            id = R.id.f83;
            ZZTextView tvNotUseVoucher = rootView.findViewById(R.id.f83);
            if (tvNotUseVoucher == null) {
                break missingId;
            }

            return new AdapterVoucherNotUseBinding((ZZRelativeLayout) rootView, imgHongbaoCheckedStatus,
                    tvNotUseVoucher);
        }
        // Resolves the failed ID to its resource name for the message; an ID with no resource
        // makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
