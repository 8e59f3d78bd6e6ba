/*
 * Holds typed references to a price layout whose root is a ConstraintLayout; the root doubles as
 * clPrice, and six ZZTextView children are found by id. Both inflate overloads create the layout
 * detached, optionally add it to a parent, and hand the new root to bind, which can also be called
 * on an existing root. getRoot, the inflate overloads and bind each ask PatchProxy first and
 * return its result whenever it reports support.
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

public final class MelteVioElementPriceBinding implements ViewBinding {
    /**
     * Static hook passed to each PatchProxy.proxy call here; it is not assigned in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clPrice;

    @NonNull
    public final ZZTextView tvPrice;

    @NonNull
    public final ZZTextView tvPriceRight1;

    @NonNull
    public final ZZTextView tvPriceRight2;

    @NonNull
    public final ZZTextView tvPriceRight3;

    @NonNull
    public final ZZTextView tvPriceSymbol;

    @NonNull
    public final ZZTextView tvRightBtn;

    /**
     * Private so instances come only from bind after all six lookups succeeded.
     */
    private MelteVioElementPriceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clPrice, @NonNull ZZTextView tvPrice,
            @NonNull ZZTextView tvPriceRight1, @NonNull ZZTextView tvPriceRight2,
            @NonNull ZZTextView tvPriceRight3, @NonNull ZZTextView tvPriceSymbol,
            @NonNull ZZTextView tvRightBtn) {
        this.rootView = rootView;
        this.clPrice = clPrice;
        this.tvPrice = tvPrice;
        this.tvPriceRight1 = tvPriceRight1;
        this.tvPriceRight2 = tvPriceRight2;
        this.tvPriceRight3 = tvPriceRight3;
        this.tvPriceSymbol = tvPriceSymbol;
        this.tvRightBtn = tvRightBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When the proxy reports isSupported its result is returned; otherwise getRootView gives
        // the stored root.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8310, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static MelteVioElementPriceBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8307, new Class[]{LayoutInflater.class}, MelteVioElementPriceBinding.class);
        if (result.isSupported) {
            return (MelteVioElementPriceBinding) result.result;
        }
        // Delegates with a null parent and no attachment, so the root receives no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MelteVioElementPriceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels as a Byte of 1 or 0 in the argument array, with Boolean.TYPE as its
        // declared type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8308, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, MelteVioElementPriceBinding.class);
        if (result.isSupported) {
            return (MelteVioElementPriceBinding) result.result;
        }
        // attachToRoot is false so the parent only supplies layout params; addView below does the
        // attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.a6b, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MelteVioElementPriceBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8309, new Class[]{View.class}, MelteVioElementPriceBinding.class);
        if (result.isSupported) {
            return (MelteVioElementPriceBinding) result.result;
        }
        // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException at once rather than a missing-view error.
        final ConstraintLayout clPrice = (ConstraintLayout) rootView;

        // id tracks the last id tried; if R.id.fbg resolves but R.id.fbq does not, id is R.id.fbq
        // when the throw is reached.
        int id = R.id.fbg;
        // Each cast makes a view with the right id but another class fail with ClassCastException.
        ZZTextView tvPrice = (ZZTextView) rootView.findViewById(id);
        if (tvPrice != null) {
            id = R.id.fbq;
            ZZTextView tvPriceRight1 = (ZZTextView) rootView.findViewById(id);
            if (tvPriceRight1 != null) {
                id = R.id.fbr;
                ZZTextView tvPriceRight2 = (ZZTextView) rootView.findViewById(id);
                if (tvPriceRight2 != null) {
                    id = R.id.fbt;
                    ZZTextView tvPriceRight3 = (ZZTextView) rootView.findViewById(id);
                    if (tvPriceRight3 != null) {
                        id = R.id.fbw;
                        ZZTextView tvPriceSymbol = (ZZTextView) rootView.findViewById(id);
                        if (tvPriceSymbol != null) {
                            id = R.id.fen;
                            ZZTextView tvRightBtn = (ZZTextView) rootView.findViewById(id);
                            if (tvRightBtn != null) {
                                // The root is passed twice, once as rootView and once as clPrice.
                                return new MelteVioElementPriceBinding((ConstraintLayout) rootView, clPrice,
                                        tvPrice, tvPriceRight1, tvPriceRight2, tvPriceRight3, tvPriceSymbol,
                                        tvRightBtn);
                            }
                        }
                    }
                }
            }
        }
        // The tracked id becomes a resource name for the message of the NullPointerException
        // thrown below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
