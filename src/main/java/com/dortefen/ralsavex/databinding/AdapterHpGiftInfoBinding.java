/*
 * Binds the three child views of the R.layout.h3 layout to final fields, so callers reach the
 * image view, price text and title text without repeated lookups; the layout's root is a
 * ZZLinearLayout. Callers either inflate, which builds the layout and hands its root to bind, or
 * call bind on a root they already inflated. bind finds each child by id and builds the object
 * only when all three are present. inflate, bind and getRoot first offer the call to Robust's
 * PatchProxy, and run their own body only when no patch reports the call as supported.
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
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class AdapterHpGiftInfoBinding implements ViewBinding {
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZListPicSimpleDraweeView sdvGoodsImage;

    @NonNull
    public final ZZTextView tvGoodsPrice;

    @NonNull
    public final ZZTextView tvGoodsTitle;

    private AdapterHpGiftInfoBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZListPicSimpleDraweeView sdvGoodsImage, @NonNull ZZTextView tvGoodsPrice,
            @NonNull ZZTextView tvGoodsTitle) {
        this.rootView = rootView;
        this.sdvGoodsImage = sdvGoodsImage;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsTitle = tvGoodsTitle;
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    /**
     * PatchProxy reads this static field when it looks for a patch for the methods below, and all
     * instances share it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public static AdapterHpGiftInfoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5838, new Class[]{LayoutInflater.class}, AdapterHpGiftInfoBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterHpGiftInfoBinding) proxyResult.result;
        }
        // Delegates with no parent and no attachment, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5841, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Returns the same root as getRootView, widened to View as the ViewBinding interface
        // requires.
        return getRootView();
    }

    @NonNull
    public static AdapterHpGiftInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5839, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterHpGiftInfoBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterHpGiftInfoBinding) proxyResult.result;
        }
        // The parent is passed only so the inflater can build layout params for the root.
        // Attachment is left to the flag below, and a true flag needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.h3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterHpGiftInfoBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5840, new Class[]{View.class}, AdapterHpGiftInfoBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterHpGiftInfoBinding) proxyResult.result;
        }
        int id;
// id keeps the last id looked up, so when a lookup returns null and the block is left, the message
// below names the first missing view; if the price view is absent, id is R.id.eyt.
missingId: {
            id = R.id.don;
            ZZListPicSimpleDraweeView sdvGoodsImage = rootView.findViewById(id);
            if (sdvGoodsImage == null) {
                break missingId;
            }

            id = R.id.eyt;
            ZZTextView tvGoodsPrice = rootView.findViewById(id);
            if (tvGoodsPrice == null) {
                break missingId;
            }

            id = R.id.eyy;
            ZZTextView tvGoodsTitle = rootView.findViewById(id);
            if (tvGoodsTitle == null) {
                break missingId;
            }

            // The root must itself be a ZZLinearLayout; any other root type fails this cast with a
            // ClassCastException.
            return new AdapterHpGiftInfoBinding((ZZLinearLayout) rootView, sdvGoodsImage, tvGoodsPrice,
                    tvGoodsTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
