/*
 * Binds layout R.layout.wj into two typed fields, a MelteVioElementPriceV2 and a ZZTextView, under
 * a ConstraintLayout root. inflate builds the tree without attaching it, adds it to a parent when
 * asked, and hands the root to bind. bind looks up both children by id and throws a
 * NullPointerException naming the first one it cannot find. Each static method first offers its
 * call to the PatchProxy hook in changeQuickRedirect and returns the hook's result in place of its
 * own body when the hook reports support.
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
import com.ralsavex.module.meltevio.view.element.MelteVioElementPriceV2;
import com.ralsavex.uilib.common.ZZTextView;

/**
 * A view binding class for the layout 'wj'
 */
public final class FavoritesMelteVioPriceBinding implements ViewBinding {
    /**
     * Hook passed to every PatchProxy.proxy call in this class; it decides whether the static
     * methods run their own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MelteVioElementPriceV2 commonPrice;

    @NonNull
    public final ZZTextView tvFindSimilar;

    private FavoritesMelteVioPriceBinding(@NonNull ConstraintLayout rootView,
            @NonNull MelteVioElementPriceV2 commonPrice, @NonNull ZZTextView tvFindSimilar) {
        this.rootView = rootView;
        this.commonPrice = commonPrice;
        this.tvFindSimilar = tvFindSimilar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FavoritesMelteVioPriceBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater },  null , changeQuickRedirect, true, 7093, new Class[]{LayoutInflater.class}, FavoritesMelteVioPriceBinding.class);
        if (proxyResult.isSupported) {
          return (FavoritesMelteVioPriceBinding) proxyResult.result;
        }
        // Delegates with a null parent and false, so the root stays detached and gets no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FavoritesMelteVioPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean reaches the hook as a Byte, 1 for true and 0 for false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},  null , changeQuickRedirect, true, 7094, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FavoritesMelteVioPriceBinding.class);
        if (proxyResult.isSupported) {
          return (FavoritesMelteVioPriceBinding) proxyResult.result;
        }
        // Never attaches during inflation, so bind receives the layout's own root; attaching is
        // left to addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.wj, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FavoritesMelteVioPriceBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView },  null , changeQuickRedirect, true, 7095, new Class[]{View.class}, FavoritesMelteVioPriceBinding.class);
        if (proxyResult.isSupported) {
          return (FavoritesMelteVioPriceBinding) proxyResult.result;
        }
        int id;
        missingId: {
            // id is stored before each lookup, so a break leaves it naming the absent view; if
            // R.id.a5j is found but R.id.exe is not, id holds R.id.exe when the message is built.
            id = R.id.a5j;
            MelteVioElementPriceV2 commonPrice = rootView.findViewById(R.id.a5j);
            if (commonPrice == null) {
                break missingId;
            }

            id = R.id.exe;
            ZZTextView tvFindSimilar = rootView.findViewById(R.id.exe);
            if (tvFindSimilar == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; a root that is not a ConstraintLayout
            // fails at this cast with ClassCastException.
            return new FavoritesMelteVioPriceBinding((ConstraintLayout) rootView, commonPrice,
                    tvFindSimilar);
        }
        // Reached only through a break; getResourceName turns the recorded id into a
        // package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
