/*
 * Binds a ConstraintLayout item built from a corner-rounded image view, a title and a subtitle,
 * and exposes the three children as non-null fields. The single-argument inflate delegates to the
 * three-argument one, which inflates the layout, optionally adds it to a parent and calls bind.
 * bind looks up the children in a fixed order and throws on the first one it can't find, so a
 * returned binding always has all three. Every public method except getRootView first lets a
 * Robust patch on changeQuickRedirect take over the call.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleCornerDraweeView;

public final class IceHomeWorthBuyItemBinding implements ViewBinding {
    // Robust hot-patch hook
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The ConstraintLayout the children were found under, returned by both getRoot and
     * getRootView.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZSimpleCornerDraweeView sdvPic;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind is the only caller and passes only views it has checked for null.
     */
    private IceHomeWorthBuyItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZZSimpleCornerDraweeView sdvPic, @NonNull TextView tvSubtitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.sdvPic = sdvPic;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A patch that handles this method returns its own view; otherwise the typed root is
        // returned as a View.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8900,
                new Class[0], View.class);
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
    public static IceHomeWorthBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8897,
                new Class[]{LayoutInflater.class}, IceHomeWorthBuyItemBinding.class);
        if (result.isSupported) {
            return (IceHomeWorthBuyItemBinding) result.result;
        }
        // Inflation with no parent leaves the root detached and without parent-generated layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IceHomeWorthBuyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean argument is boxed as a Byte of 1 or 0, while boolean.class in the type array
        // keeps the signature intact for patch matching.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8898,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                IceHomeWorthBuyItemBinding.class);
        if (result.isSupported) {
            return (IceHomeWorthBuyItemBinding) result.result;
        }
        // Passing parent while attach is false gives the root matching layout params; attaching
        // then happens explicitly, which throws if parent is null.
        View root = inflater.inflate(R.layout.aa2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IceHomeWorthBuyItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8899,
                new Class[]{View.class}, IceHomeWorthBuyItemBinding.class);
        if (result.isSupported) {
            return (IceHomeWorthBuyItemBinding) result.result;
        }
        int id;
        // Lookups run image, subtitle, title. If both text views are missing, the message names
        // the subtitle's id, because that check comes first.
        missingId: {
            id = R.id.drp;
            ZZSimpleCornerDraweeView sdvPic = rootView.findViewById(id);
            if (sdvPic == null) {
                break missingId;
            }

            id = R.id.fj0;
            TextView tvSubtitle = rootView.findViewById(id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.fjz;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the root cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new IceHomeWorthBuyItemBinding((ConstraintLayout) rootView, sdvPic, tvSubtitle,
                    tvTitle);
        }
        // Reached only by break; id still holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
