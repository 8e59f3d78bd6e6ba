/*
 * Binds the inflated user-shop row layout to typed references for its image and three text
 * children. inflate creates the view tree with the parent's layout parameters and attaches it only
 * if asked, then relies on bind. bind checks each child in a fixed order and throws on the first
 * one missing. Every public entry point can be taken over by PatchProxy through the static
 * changeQuickRedirect.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ItemEagleInfoDetailUserShopBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZImageView ivItemUserShopStatus;

    @NonNull
    public final ZZSimpleDraweeView sdvItemUserShop;

    @NonNull
    public final ZZTextView tvItemUserShop;

    @NonNull
    public final ZZTextView tvItemUserShopDesc;

    @NonNull
    public final ZZTextView tvItemUserShopSymbol;

    /**
     * Private, so instances come only from bind after every reference has been found non-null.
     */
    private ItemEagleInfoDetailUserShopBinding(@NonNull ConstraintLayout rootView, @NonNull ZZImageView ivItemUserShopStatus, @NonNull ZZSimpleDraweeView sdvItemUserShop, @NonNull ZZTextView tvItemUserShop, @NonNull ZZTextView tvItemUserShopDesc, @NonNull ZZTextView tvItemUserShopSymbol) {
        this.rootView = rootView;
        this.ivItemUserShopStatus = ivItemUserShopStatus;
        this.sdvItemUserShop = sdvItemUserShop;
        this.tvItemUserShop = tvItemUserShop;
        this.tvItemUserShopDesc = tvItemUserShopDesc;
        this.tvItemUserShopSymbol = tvItemUserShopSymbol;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9085, new Class[0],
                View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static ItemEagleInfoDetailUserShopBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9082,
                new Class[]{LayoutInflater.class}, ItemEagleInfoDetailUserShopBinding.class);
        if (result.isSupported) {
            return (ItemEagleInfoDetailUserShopBinding) result.result;
        }
        // A null parent with false leaves the root without parent layout parameters and
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEagleInfoDetailUserShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 to fit the Object array, while boolean.class in
        // the type array still gives the declared parameter type.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 9083,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                ItemEagleInfoDetailUserShopBinding.class);
        if (result.isSupported) {
            return (ItemEagleInfoDetailUserShopBinding) result.result;
        }
        View root = inflater.inflate(R.layout.ac_, parent, false);
        // Attachment is done here rather than by the inflater, so the value passed to bind is
        // always the inflated root, never the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEagleInfoDetailUserShopBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9084,
                new Class[]{View.class}, ItemEagleInfoDetailUserShopBinding.class);
        if (result.isSupported) {
            return (ItemEagleInfoDetailUserShopBinding) result.result;
        }
        // Holds the ID of the latest lookup; after a break it names the child that was absent.
        int id;
        missingId: {
            id = R.id.boz;
            // findViewById searches the root and all of its descendants. The generic result takes
            // its type from the variable, so a view of another class throws ClassCastException on
            // assignment.
            ZZImageView ivItemUserShopStatus = rootView.findViewById(R.id.boz);
            if (ivItemUserShopStatus == null) {
                break missingId;
            }

            id = R.id.dq1;
            ZZSimpleDraweeView sdvItemUserShop = rootView.findViewById(R.id.dq1);
            if (sdvItemUserShop == null) {
                break missingId;
            }

            id = R.id.f3m;
            ZZTextView tvItemUserShop = rootView.findViewById(R.id.f3m);
            if (tvItemUserShop == null) {
                break missingId;
            }

            id = R.id.f3n;
            ZZTextView tvItemUserShopDesc = rootView.findViewById(R.id.f3n);
            if (tvItemUserShopDesc == null) {
                break missingId;
            }

            id = R.id.f3o;
            ZZTextView tvItemUserShopSymbol = rootView.findViewById(R.id.f3o);
            if (tvItemUserShopSymbol == null) {
                break missingId;
            }

            // Unlike the video header, the root is cast only here, after all five children have
            // been found, so a missing child is reported before a wrong root type.
            return new ItemEagleInfoDetailUserShopBinding((ConstraintLayout) rootView, ivItemUserShopStatus,
                    sdvItemUserShop, tvItemUserShop, tvItemUserShopDesc, tvItemUserShopSymbol);
        }
        // The first absent child in lookup order is the only one reported, even if later ones are
        // also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
