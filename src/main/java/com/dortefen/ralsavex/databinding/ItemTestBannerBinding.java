/*
 * Wraps an inflated layout with a ConstraintLayout root and five children: two library text views,
 * an image view, an auto-resizing text view and a platform TextView, each held in a typed final
 * field. The inflate methods create the tree and pass its root to bind. bind looks up the children
 * one after another and stops at the first missing one. Each public static method and getRoot
 * first calls PatchProxy.proxy with the shared static changeQuickRedirect; a supported result is
 * returned as is, so no lookup takes place.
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
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ItemTestBannerBinding implements ViewBinding {
    /**
     * Shared by every instance, passed to each proxy call below, and never assigned in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZTextView descTv;

    @NonNull
    public final ZZSimpleDraweeView goodsImage;

    @NonNull
    public final AutoResizeTextView priceTv;

    /**
     * Unlike the other children, this field uses the platform TextView type, so the cast in bind
     * accepts a plain TextView or any subclass.
     */
    @NonNull
    public final TextView raiseTv;

    @NonNull
    public final ZZTextView titleTv;

    private ItemTestBannerBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ZZTextView descTv,
                                  @NonNull ZZSimpleDraweeView goodsImage,
                                  @NonNull AutoResizeTextView priceTv,
                                  @NonNull TextView raiseTv,
                                  @NonNull ZZTextView titleTv) {
        this.rootView = rootView;
        this.descTv = descTv;
        this.goodsImage = goodsImage;
        this.priceTv = priceTv;
        this.raiseTv = raiseTv;
        this.titleTv = titleTv;
    }

    @NonNull
    public static ItemTestBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Either a supported proxy result or the three-argument inflate with no parent and no
        // attachment.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 9686, new Class[]{LayoutInflater.class}, ItemTestBannerBinding.class);
        return proxyResult.isSupported ? (ItemTestBannerBinding)proxyResult.result : inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemTestBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 9687, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemTestBannerBinding.class);
        if (proxyResult.isSupported) {
            return (ItemTestBannerBinding)proxyResult.result;
        } else {
            // The root is inflated with attachToRoot false. Attaching happens only through addView
            // below, which needs a non-null parent whenever attachToParent is true.
            View root = inflater.inflate(R.layout.ah_, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }

            return bind(root);
        }
    }

    @NonNull
    public static ItemTestBannerBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 9688, new Class[]{View.class}, ItemTestBannerBinding.class);
        if (proxyResult.isSupported) {
            return (ItemTestBannerBinding)proxyResult.result;
        } else {
            // id tracks the lookup in progress through the nested checks, so the thrown message
            // names the first absent child.
            int id = R.id.abf;
            ZZTextView descTv = (ZZTextView)rootView.findViewById(R.id.abf);
            if (descTv != null) {
                id = R.id.aua;
                ZZSimpleDraweeView goodsImage = (ZZSimpleDraweeView)rootView.findViewById(R.id.aua);
                if (goodsImage != null) {
                    id = R.id.d0i;
                    // The cast fails with ClassCastException if the view found under this ID is
                    // not an AutoResizeTextView; a null result passes the cast and is caught by
                    // the null check.
                    AutoResizeTextView priceTv = (AutoResizeTextView)rootView.findViewById(R.id.d0i);
                    if (priceTv != null) {
                        id = R.id.d7f;
                        TextView raiseTv = (TextView)rootView.findViewById(R.id.d7f);
                        if (raiseTv != null) {
                            // If this last lookup returns null, the message names R.id.efh,
                            // because the four earlier views were all found.
                            id = R.id.efh;
                            ZZTextView titleTv = (ZZTextView)rootView.findViewById(R.id.efh);
                            if (titleTv != null) {
                                // All five children are non-null here; the root is cast to
                                // ConstraintLayout, which throws for any other root type.
                                return new ItemTestBannerBinding((ConstraintLayout)rootView, descTv, goodsImage, priceTv, raiseTv, titleTv);
                            }
                        }
                    }
                }
            }

            // getResourceName turns the remembered ID into a resource name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9689, new Class[0], View.class);
        // Without a supported proxy result, this returns the same object as getRootView, typed as
        // View.
        return proxyResult.isSupported ? (View)proxyResult.result : this.getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
