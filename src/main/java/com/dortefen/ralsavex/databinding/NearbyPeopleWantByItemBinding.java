/*
 * Binds the eight required child views of R.layout.ax6 to final public fields of a binding rooted
 * at a ConstraintLayout: a LineView, two CommonStyleButton views, four ZZTextView views and a
 * ZZHeaderSimpleDraweeView. Creation always ends in bind: inflate(inflater) calls
 * inflate(inflater, null, false), which inflates the layout detached, adds the root to the parent
 * on request, then calls bind. bind checks each ID in a fixed order and either builds the binding
 * or throws on the first view it cannot find. Each public method tries PatchProxy.proxy first with
 * the static changeQuickRedirect and returns its result when the call is supported.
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
import com.dortefen.ralsavex.view.LineView;
import com.dortefen.ralsavex.view.ZZHeaderSimpleDraweeView;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZTextView;

/**
 * 附近的人 - 商品item ViewBinding类
 */
public final class NearbyPeopleWantByItemBinding implements ViewBinding {

    /**
     * Static fields default to null, and this class never assigns it. It is the same field for
     * every call in this class, and PatchProxy.proxy receives it on each entry.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Typed as ConstraintLayout because bind casts the root to that type. It is exposed through
     * getRootLayout, and as a plain View through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every child field is public and final, set once by the private constructor, so callers read
     * the views directly but cannot replace them.
     */
    @NonNull
    public final LineView nearbyPeopleBottomLine;

    @NonNull
    public final CommonStyleButton nearbyPeopleGoodsButton1;

    @NonNull
    public final CommonStyleButton nearbyPeopleGoodsButton2;

    @NonNull
    public final ZZTextView nearbyPeopleGoodsCityTime;

    @NonNull
    public final ZZTextView nearbyPeopleGoodsDesc;

    @NonNull
    public final ZZTextView nearbyPeopleGoodsPrice;

    @NonNull
    public final ZZHeaderSimpleDraweeView nearbyPeopleGoodsUserIcon;

    @NonNull
    public final ZZTextView nearbyPeopleGoodsUserName;

    /**
     * Only bind calls this, after confirming that every argument is non-null. The arguments come
     * in the same order as the lookups in bind.
     */
    private NearbyPeopleWantByItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull LineView nearbyPeopleBottomLine,
        @NonNull CommonStyleButton nearbyPeopleGoodsButton1,
        @NonNull CommonStyleButton nearbyPeopleGoodsButton2,
        @NonNull ZZTextView nearbyPeopleGoodsCityTime, @NonNull ZZTextView nearbyPeopleGoodsDesc,
        @NonNull ZZTextView nearbyPeopleGoodsPrice,
        @NonNull ZZHeaderSimpleDraweeView nearbyPeopleGoodsUserIcon,
        @NonNull ZZTextView nearbyPeopleGoodsUserName) {
        this.rootView = rootView;
        this.nearbyPeopleBottomLine = nearbyPeopleBottomLine;
        this.nearbyPeopleGoodsButton1 = nearbyPeopleGoodsButton1;
        this.nearbyPeopleGoodsButton2 = nearbyPeopleGoodsButton2;
        this.nearbyPeopleGoodsCityTime = nearbyPeopleGoodsCityTime;
        this.nearbyPeopleGoodsDesc = nearbyPeopleGoodsDesc;
        this.nearbyPeopleGoodsPrice = nearbyPeopleGoodsPrice;
        this.nearbyPeopleGoodsUserIcon = nearbyPeopleGoodsUserIcon;
        this.nearbyPeopleGoodsUserName = nearbyPeopleGoodsUserName;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance method: this is passed as the receiver with the static flag false, and the
        // Class array is empty because getRoot takes no arguments.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10758, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static NearbyPeopleWantByItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported proxy result replaces the whole delegation, so in that case the
        // three-argument inflate is not called.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10755, new Class[]{LayoutInflater.class}, NearbyPeopleWantByItemBinding.class);
        if (proxyResult.isSupported) {
            return (NearbyPeopleWantByItemBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NearbyPeopleWantByItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The proxy receives attachToParent as a Byte, 1 or 0, because a primitive cannot go into
        // the Object[] directly.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10756, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, NearbyPeopleWantByItemBinding.class);
        if ( proxyResult.isSupported ) {
            return (NearbyPeopleWantByItemBinding) proxyResult.result;
        }
        // parent is given to the inflater only for layout params. Attaching happens below, so root
        // stays the inflated view rather than becoming the parent.
        View root = inflater.inflate(R.layout.ax6, parent, false);
        // A true flag with a null parent reaches addView on null and throws a NullPointerException
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NearbyPeopleWantByItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10757, new Class[]{View.class}, NearbyPeopleWantByItemBinding.class);
        if (proxyResult.isSupported) {
            return (NearbyPeopleWantByItemBinding) proxyResult.result;
        }

        // Updated before every lookup; after a break it still holds the ID that failed.
        int id;
        missingId: {
            id = R.id.clp;
            // The lookups run in the order clp, clq, clr, cls, clt, clu, clv, clw, and the first
            // null stops them. If both clq and clv were absent, the error would name clq, and clv
            // would never be looked up.
            LineView nearbyPeopleBottomLine = rootView.findViewById(R.id.clp);
            if (nearbyPeopleBottomLine == null) {
                break missingId;
            }

            id = R.id.clq;
            CommonStyleButton nearbyPeopleGoodsButton1 = rootView.findViewById(R.id.clq);
            if (nearbyPeopleGoodsButton1 == null) {
                break missingId;
            }

            id = R.id.clr;
            CommonStyleButton nearbyPeopleGoodsButton2 = rootView.findViewById(R.id.clr);
            if (nearbyPeopleGoodsButton2 == null) {
                break missingId;
            }

            id = R.id.cls;
            ZZTextView nearbyPeopleGoodsCityTime = rootView.findViewById(R.id.cls);
            if (nearbyPeopleGoodsCityTime == null) {
                break missingId;
            }

            id = R.id.clt;
            ZZTextView nearbyPeopleGoodsDesc = rootView.findViewById(R.id.clt);
            if (nearbyPeopleGoodsDesc == null) {
                break missingId;
            }

            id = R.id.clu;
            ZZTextView nearbyPeopleGoodsPrice = rootView.findViewById(R.id.clu);
            if (nearbyPeopleGoodsPrice == null) {
                break missingId;
            }

            id = R.id.clv;
            ZZHeaderSimpleDraweeView nearbyPeopleGoodsUserIcon = rootView.findViewById(R.id.clv);
            if (nearbyPeopleGoodsUserIcon == null) {
                break missingId;
            }

            id = R.id.clw;
            ZZTextView nearbyPeopleGoodsUserName = rootView.findViewById(R.id.clw);
            if (nearbyPeopleGoodsUserName == null) {
                break missingId;
            }

            // Reached only when none of the eight lookups returned null.
            return new NearbyPeopleWantByItemBinding((ConstraintLayout) rootView,
                nearbyPeopleBottomLine, nearbyPeopleGoodsButton1, nearbyPeopleGoodsButton2,
                nearbyPeopleGoodsCityTime, nearbyPeopleGoodsDesc, nearbyPeopleGoodsPrice,
                nearbyPeopleGoodsUserIcon, nearbyPeopleGoodsUserName);
        }
        // Resolves the failing ID to its resource name, so the message shows a name rather than a
        // raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // concat appends the resource name to the fixed message prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
