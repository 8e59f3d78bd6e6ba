/*
 * Binds layout R.layout.wh, whose root is a ConstraintLayout, into typed fields for a price
 * display. inflate builds the tree and passes its root to bind, which looks up six ZZTextView
 * children by id and throws a NullPointerException naming the first one it cannot find. The root
 * is exposed twice, as getRoot's rootView and as clPrice, which bind takes by casting the root
 * rather than by a lookup. Each static method first offers its call to the PatchProxy hook in
 * changeQuickRedirect and returns the hook's result when it reports the call as supported.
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

/**
 * A view binding class for the layout 'wh'
 */
public final class FavoritesMelteVioElementPriceBinding implements ViewBinding {
    /**
     * Hook passed to every PatchProxy.proxy call in this class; its value decides whether the
     * static methods run their own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind fills it from the root itself, so it can never be the view
     * reported as missing.
     */
    @NonNull
    public final ConstraintLayout clPrice;

    @NonNull
    public final ZZTextView tvPrice;

    @NonNull
    public final ZZTextView tvPriceRight1;

    @NonNull
    public final ZZTextView tvPriceRight2;

    @NonNull
    public final ZZTextView tvPriceRight21;

    @NonNull
    public final ZZTextView tvPriceRight3;

    @NonNull
    public final ZZTextView tvPriceSymbol;

    @NonNull
    public final ZZTextView tvRightBtn;

    /**
     * Stores what bind found without checking; the non-null fields rest on bind's lookups.
     */
    private FavoritesMelteVioElementPriceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clPrice, @NonNull ZZTextView tvPrice,
            @NonNull ZZTextView tvPriceRight1, @NonNull ZZTextView tvPriceRight2,
            @NonNull ZZTextView tvPriceRight21, @NonNull ZZTextView tvPriceRight3,
            @NonNull ZZTextView tvPriceSymbol, @NonNull ZZTextView tvRightBtn) {
        this.rootView = rootView;
        this.clPrice = clPrice;
        this.tvPrice = tvPrice;
        this.tvPriceRight1 = tvPriceRight1;
        this.tvPriceRight2 = tvPriceRight2;
        this.tvPriceRight21 = tvPriceRight21;
        this.tvPriceRight3 = tvPriceRight3;
        this.tvPriceSymbol = tvPriceSymbol;
        this.tvRightBtn = tvRightBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FavoritesMelteVioElementPriceBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater },  null , changeQuickRedirect, true, 7085, new Class[]{LayoutInflater.class}, FavoritesMelteVioElementPriceBinding.class);
        if (proxyResult.isSupported) {
          return (FavoritesMelteVioElementPriceBinding) proxyResult.result;
        }
        // Delegates with a null parent and false, so the result is detached and has no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FavoritesMelteVioElementPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte, 1 for true and 0 for false, in the argument array
        // handed to the hook.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},  null , changeQuickRedirect, true, 7086, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FavoritesMelteVioElementPriceBinding.class);
        if (proxyResult.isSupported) {
          return (FavoritesMelteVioElementPriceBinding) proxyResult.result;
        }
        // Inflates without attaching so bind gets the layout's own root; a non-null parent still
        // supplies layout params, and attaching happens only in the addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.wh, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FavoritesMelteVioElementPriceBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView },  null , changeQuickRedirect, true, 7087, new Class[]{View.class}, FavoritesMelteVioElementPriceBinding.class);
        if (proxyResult.isSupported) {
          return (FavoritesMelteVioElementPriceBinding) proxyResult.result;
        }
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a ConstraintLayout fails here with
            // ClassCastException rather than with the missing-view message.
            ConstraintLayout clPrice = (ConstraintLayout) rootView;

            // Each id is stored before its lookup so a break leaves it naming the absent view; for
            // example, if R.id.fbs is missing, tvPrice, tvPriceRight1 and tvPriceRight2 are found,
            // id holds R.id.fbs at the break, and the message names that resource.
            id = R.id.fbg;
            ZZTextView tvPrice = rootView.findViewById(R.id.fbg);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.fbq;
            ZZTextView tvPriceRight1 = rootView.findViewById(R.id.fbq);
            if (tvPriceRight1 == null) {
                break missingId;
            }

            id = R.id.fbr;
            ZZTextView tvPriceRight2 = rootView.findViewById(R.id.fbr);
            if (tvPriceRight2 == null) {
                break missingId;
            }

            id = R.id.fbs;
            ZZTextView tvPriceRight21 = rootView.findViewById(R.id.fbs);
            if (tvPriceRight21 == null) {
                break missingId;
            }

            id = R.id.fbt;
            ZZTextView tvPriceRight3 = rootView.findViewById(R.id.fbt);
            if (tvPriceRight3 == null) {
                break missingId;
            }

            id = R.id.fbw;
            ZZTextView tvPriceSymbol = rootView.findViewById(R.id.fbw);
            if (tvPriceSymbol == null) {
                break missingId;
            }

            id = R.id.fen;
            ZZTextView tvRightBtn = rootView.findViewById(R.id.fen);
            if (tvRightBtn == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; rootView and clPrice receive the same
            // object.
            return new FavoritesMelteVioElementPriceBinding((ConstraintLayout) rootView, clPrice,
                    tvPrice, tvPriceRight1, tvPriceRight2, tvPriceRight21, tvPriceRight3, tvPriceSymbol,
                    tvRightBtn);
        }
        // Reached only through a break; getResourceName turns the recorded id into a
        // package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
