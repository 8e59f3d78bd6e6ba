/*
 * Binds a ConstraintLayout card that holds a ZZImageView and a ZZSimpleCornerDraweeView. Both
 * inflate overloads finish in bind, which finds the two views by ID in order and throws an
 * exception naming the first one that is absent. The image view's ID, R.id.a3r, is the same one
 * the number card binding below looks up for its own field of that name. Each public method lets
 * the Robust PatchProxy return a result first when isSupported is true.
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
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleCornerDraweeView;

public final class SearchResultOcdImgCardBinding implements ViewBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class and never assigned by the class itself.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZImageView close;

    @NonNull
    public final ZZSimpleCornerDraweeView img;

    private SearchResultOcdImgCardBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ZZImageView close, @NonNull ZZSimpleCornerDraweeView img) {
        this.rootView = rootView;
        this.close = close;
        this.img = img;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11132, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getTypedRoot();
    }

    @NonNull
    public ConstraintLayout getTypedRoot() {
        return rootView;
    }

    @NonNull
    public static SearchResultOcdImgCardBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11129, new Class[]{LayoutInflater.class}, SearchResultOcdImgCardBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultOcdImgCardBinding) proxyResult.result;
        }
        // Inflates with no parent, so the card is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultOcdImgCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11130, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SearchResultOcdImgCardBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultOcdImgCardBinding) proxyResult.result;
        }
        // Passing parent without attaching gives the inflated card layout params from parent. The
        // manual addView below keeps the card itself as the value handed to bind.
        View root = inflater.inflate(R.layout.b3k, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultOcdImgCardBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11131, new Class[]{View.class}, SearchResultOcdImgCardBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultOcdImgCardBinding) proxyResult.result;
        }
        // Tracks the last ID tried, so the exception names whichever lookup failed.
        int id;
        missingId: {
            id = R.id.a3r;
            ZZImageView close = rootView.findViewById(R.id.a3r);
            if (close == null) {
                // For example, if this lookup returns null, the block exits with id equal to
                // R.id.a3r and img is never searched for.
                break missingId;
            }

            id = R.id.ba4;
            ZZSimpleCornerDraweeView img = rootView.findViewById(R.id.ba4);
            if (img == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a root that is not a
            // ConstraintLayout throws ClassCastException here rather than reporting a missing
            // view.
            return new SearchResultOcdImgCardBinding((ConstraintLayout) rootView, close, img);
        }
        // This is reached only when a lookup returned null; the ID is turned into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
