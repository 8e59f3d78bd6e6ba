/*
 * Binds a layout rooted in a ZZLinearLayout to typed fields for two LinearLayout containers, two
 * TextViews and one ZZTextView. inflate creates the view tree from R.layout.aji and hands it to
 * bind, and bind can also be called on a tree inflated elsewhere. bind resolves the five children
 * by id in a fixed order and stops at the first one that is missing, throwing with that id's
 * resource name. Apart from getRootLayout, every public method first lets a Robust patch in
 * changeQuickRedirect take over the call.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class LayoutGoodsDetailNewBottomMenuSellerBinding implements ViewBinding {
    /**
     * Static patch hook; a null value means PatchProxy never reports a method as supported and the
     * plain logic runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the same instance as layoutBottomMenuSeller, since bind passes the root for both.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZLinearLayout layoutBottomMenuSeller;

    @NonNull
    public final LinearLayout layoutSellerDelete;

    @NonNull
    public final LinearLayout layoutSellerEdit;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final ZZTextView tvSellerShare;

    private LayoutGoodsDetailNewBottomMenuSellerBinding(@NonNull ZZLinearLayout rootView,
                                                        @NonNull ZZLinearLayout layoutBottomMenuSeller,
                                                        @NonNull LinearLayout layoutSellerDelete,
                                                        @NonNull LinearLayout layoutSellerEdit, @NonNull TextView tvDelete,
                                                        @NonNull TextView tvEdit, @NonNull ZZTextView tvSellerShare) {
        this.rootView = rootView;
        this.layoutBottomMenuSeller = layoutBottomMenuSeller;
        this.layoutSellerDelete = layoutSellerDelete;
        this.layoutSellerEdit = layoutSellerEdit;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvSellerShare = tvSellerShare;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When a patch claims this method, its result is returned as the root instead of rootView.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9875, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    /**
     * Returns rootView directly with no patch check, so it can differ from getRoot only when a
     * patch changes getRoot.
     */
    @NonNull
    public ZZLinearLayout getRootLayout()
    {
        return rootView;
    }

    @NonNull
    public static LayoutGoodsDetailNewBottomMenuSellerBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9872, new Class[]{LayoutInflater.class}, LayoutGoodsDetailNewBottomMenuSellerBinding.class);
        if (result.isSupported) {
            return (LayoutGoodsDetailNewBottomMenuSellerBinding) result.result;
        }

        // Delegates with no parent and no attachment, so the returned root carries no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGoodsDetailNewBottomMenuSellerBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent,
                                                                      boolean attachToParent) {
        // The attach flag is boxed as a Byte, 1 or 0, because every patch argument has to fit in
        // the Object array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9873, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutGoodsDetailNewBottomMenuSellerBinding.class);
        if (result.isSupported) {
            return (LayoutGoodsDetailNewBottomMenuSellerBinding) result.result;
        }

        // Inflating with parent but not attaching keeps root as the inflated view and still
        // applies parent's layout params.
        View root = inflater.inflate(R.layout.aji, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGoodsDetailNewBottomMenuSellerBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9874, new Class[]{View.class}, LayoutGoodsDetailNewBottomMenuSellerBinding.class);
        if (result.isSupported) {
            return (LayoutGoodsDetailNewBottomMenuSellerBinding) result.result;
        }

        // Updated before each lookup so the error path can report which id failed.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root of another type throws
            // ClassCastException even when all children exist.
            ZZLinearLayout layoutBottomMenuSeller = (ZZLinearLayout) rootView;

            id = R.id.c0n;
            // findViewById checks the root and then its descendants, returning the first view with
            // this id or null.
            LinearLayout layoutSellerDelete = rootView.findViewById(id);
            if (layoutSellerDelete == null) {
                break missingId;
            }

            id = R.id.c0o;
            LinearLayout layoutSellerEdit = rootView.findViewById(id);
            if (layoutSellerEdit == null) {
                break missingId;
            }

            id = R.id.eul;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.evq;
            TextView tvEdit = rootView.findViewById(id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.fh2;
            ZZTextView tvSellerShare = rootView.findViewById(id);
            if (tvSellerShare == null) {
                break missingId;
            }

            // Reached only after all five lookups return non-null views.
            return new LayoutGoodsDetailNewBottomMenuSellerBinding((ZZLinearLayout) rootView,
                    layoutBottomMenuSeller, layoutSellerDelete, layoutSellerEdit, tvDelete, tvEdit,
                    tvSellerShare);
        }
        // Resolves the last id tried, the one whose lookup returned null, to its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
