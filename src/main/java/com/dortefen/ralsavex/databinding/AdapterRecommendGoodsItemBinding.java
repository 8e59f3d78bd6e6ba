/*
 * Provides typed access to the root and eleven child views of a goods list item, through the same
 * pattern as the neighbouring bindings. inflate builds the view tree from the item layout and
 * passes it to bind. bind checks the children one by one against their declared widget types,
 * ranging from FlexboxLayout to several custom views, before constructing the holder. Every public
 * entry point may be taken over by a patch through PatchProxy and the shared changeQuickRedirect.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

public final class AdapterRecommendGoodsItemBinding implements ViewBinding {
    /**
     * A static patch hook read by all methods of this class. Each method hands it to
     * PatchProxy.proxy and returns the proxy's result whenever isSupported is true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * A ConstraintLayout root. getRoot exposes it as a View, and getRootLayout exposes the
     * concrete type for callers that need constraint-specific APIs.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZLinearLayout bottomLayout;

    @NonNull
    public final ZZLabelsNormalLayout labelsLayout;

    @NonNull
    public final ZZLinearLayout llPosition;

    @NonNull
    public final ZZLabelsNormalLayout lnlPicBottomLabel;

    /**
     * Typed as the Flexbox library's FlexboxLayout, so the view under this id must be that class
     * or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final FlexboxLayout propertyLayout;

    @NonNull
    public final ZZTextView pubTime;

    @NonNull
    public final ZZListPicSimpleDraweeView sdvGoodsImage;

    @NonNull
    public final TextView tvGoodsLocation;

    /**
     * Declared as AutoResizeTextView instead of a plain TextView. The layout must use that class
     * for this id, because bind casts to it directly.
     */
    @NonNull
    public final AutoResizeTextView tvGoodsPrice;

    @NonNull
    public final TextView tvGoodsTitle;

    @NonNull
    public final ZZTextView tvRedPacketDesc;

    /**
     * Receives the twelve views in the exact order bind supplies them. Several neighbouring
     * parameters share a type, so a swap in either place would compile without error.
     */
    private AdapterRecommendGoodsItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull ZZLinearLayout bottomLayout, @NonNull ZZLabelsNormalLayout labelsLayout,
        @NonNull ZZLinearLayout llPosition, @NonNull ZZLabelsNormalLayout lnlPicBottomLabel,
        @NonNull FlexboxLayout propertyLayout, @NonNull ZZTextView pubTime,
        @NonNull ZZListPicSimpleDraweeView sdvGoodsImage, @NonNull TextView tvGoodsLocation,
        @NonNull AutoResizeTextView tvGoodsPrice, @NonNull TextView tvGoodsTitle,
        @NonNull ZZTextView tvRedPacketDesc) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.labelsLayout = labelsLayout;
        this.llPosition = llPosition;
        this.lnlPicBottomLabel = lnlPicBottomLabel;
        this.propertyLayout = propertyLayout;
        this.pubTime = pubTime;
        this.sdvGoodsImage = sdvGoodsImage;
        this.tvGoodsLocation = tvGoodsLocation;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvRedPacketDesc = tvRedPacketDesc;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A supported proxy result is returned as the root. Otherwise getRootLayout supplies the
        // stored ConstraintLayout, so both accessors agree.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6188, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootLayout();
    }

    /** Root view with its concrete layout type. */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterRecommendGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6185, new Class[]{LayoutInflater.class}, AdapterRecommendGoodsItemBinding.class);
        if (proxy.isSupported) {
            return (AdapterRecommendGoodsItemBinding) proxy.result;
        }
        // Uses a null parent and no attaching, giving a detached item view without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterRecommendGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 for the argument array, matched by
        // Boolean.TYPE in the parameter types.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6186, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterRecommendGoodsItemBinding.class);
        if (proxy.isSupported) {
            return (AdapterRecommendGoodsItemBinding) proxy.result;
        }
        // Inflating with attach set to false leaves the attaching step to the branch below, while
        // a given parent still generates the root's layout params.
        View root = inflater.inflate(R.layout.jh, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws here, before bind, so callers must
            // pair it with a real parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterRecommendGoodsItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6187, new Class[]{View.class}, AdapterRecommendGoodsItemBinding.class);
        if (proxy.isSupported) {
            return (AdapterRecommendGoodsItemBinding) proxy.result;
        }
        // id tracks the lookup in progress. After a break it still names the first child that was
        // not found.
        int id = R.id.nk;
        // Lookups run in a fixed order, and the first missing id ends the block. Example: with
        // bottomLayout, labelsLayout and llPosition found but lnlPicBottomLabel absent, id stays
        // R.id.c_q and none of the later seven lookups run.
        missingId: {
            ZZLinearLayout bottomLayout = (ZZLinearLayout) rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.bv5;
            ZZLabelsNormalLayout labelsLayout = (ZZLabelsNormalLayout) rootView.findViewById(id);
            if (labelsLayout == null) {
                break missingId;
            }
            id = R.id.c82;
            ZZLinearLayout llPosition = (ZZLinearLayout) rootView.findViewById(id);
            if (llPosition == null) {
                break missingId;
            }
            id = R.id.c_q;
            ZZLabelsNormalLayout lnlPicBottomLabel = (ZZLabelsNormalLayout) rootView.findViewById(id);
            if (lnlPicBottomLabel == null) {
                break missingId;
            }
            id = R.id.d1w;
            FlexboxLayout propertyLayout = (FlexboxLayout) rootView.findViewById(id);
            if (propertyLayout == null) {
                break missingId;
            }
            id = R.id.d2s;
            ZZTextView pubTime = (ZZTextView) rootView.findViewById(id);
            if (pubTime == null) {
                break missingId;
            }
            id = R.id.don;
            ZZListPicSimpleDraweeView sdvGoodsImage = (ZZListPicSimpleDraweeView) rootView.findViewById(id);
            if (sdvGoodsImage == null) {
                break missingId;
            }
            id = R.id.eyq;
            TextView tvGoodsLocation = (TextView) rootView.findViewById(id);
            if (tvGoodsLocation == null) {
                break missingId;
            }
            id = R.id.eyt;
            AutoResizeTextView tvGoodsPrice = (AutoResizeTextView) rootView.findViewById(id);
            if (tvGoodsPrice == null) {
                break missingId;
            }
            id = R.id.eyy;
            TextView tvGoodsTitle = (TextView) rootView.findViewById(id);
            if (tvGoodsTitle == null) {
                break missingId;
            }
            id = R.id.fdx;
            ZZTextView tvRedPacketDesc = (ZZTextView) rootView.findViewById(id);
            if (tvRedPacketDesc == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all eleven children were found, so a
            // root of another type fails here with ClassCastException.
            return new AdapterRecommendGoodsItemBinding((ConstraintLayout) rootView, bottomLayout, labelsLayout,
                llPosition, lnlPicBottomLabel, propertyLayout, pubTime, sdvGoodsImage, tvGoodsLocation, tvGoodsPrice,
                tvGoodsTitle, tvRedPacketDesc);
        }
        // Builds a readable package:type/name string from the failing id for the exception
        // message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
