/*
 * Wraps the recommend-product layout R.layout.yk and holds typed references to its root
 * ConstraintLayout and six child views. Each public method first offers the call to PatchProxy
 * through changeQuickRedirect and returns the patch result when it is supported. Otherwise,
 * inflate builds the tree without attaching it, attaches it if asked, and hands it to bind. bind
 * resolves every child by id and throws if any one is absent, so a returned binding has all fields
 * set.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class FragmentEagleInfoDetailRecommendProductBinding implements ViewBinding {
    /**
     * Hook passed to every PatchProxy.proxy call here; the static methods pass null as the
     * receiver and true as the static flag, while getRoot passes this and false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Backing field for getRoot; bind passes the same cast root for this and for the public
     * rootView field, so both name one object.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final ImageView ivRightArrow;

    @NonNull
    public final LinearLayout llHswContent;

    @NonNull
    public final ZZLinearLayout llRecommendProductHead;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View separate0;

    @NonNull
    public final ZZTextView tvMore;

    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentEagleInfoDetailRecommendProductBinding(@NonNull ConstraintLayout rootView_,
            @NonNull ImageView ivRightArrow, @NonNull LinearLayout llHswContent,
            @NonNull ZZLinearLayout llRecommendProductHead, @NonNull ConstraintLayout rootView,
            @NonNull View separate0, @NonNull ZZTextView tvMore, @NonNull ZZTextView tvTitle) {
        this.rootView_ = rootView_;
        this.ivRightArrow = ivRightArrow;
        this.llHswContent = llHswContent;
        this.llRecommendProductHead = llRecommendProductHead;
        this.rootView = rootView;
        this.separate0 = separate0;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the patch result when PatchProxy supports the call, otherwise the root from
     * getRootLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7353, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView_;
    }

    /**
     * Inflates with no parent, so the root view is left detached.
     */
    @NonNull
    public static FragmentEagleInfoDetailRecommendProductBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7350, new Class[]{LayoutInflater.class}, FragmentEagleInfoDetailRecommendProductBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentEagleInfoDetailRecommendProductBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEagleInfoDetailRecommendProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7351, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentEagleInfoDetailRecommendProductBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentEagleInfoDetailRecommendProductBinding) proxyResult.result;
        }
        // False is passed even when attaching, so the call returns the layout root that bind needs
        // rather than the parent; with attachToParent true, parent must be non-null or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.yk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEagleInfoDetailRecommendProductBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7352, new Class[]{View.class}, FragmentEagleInfoDetailRecommendProductBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentEagleInfoDetailRecommendProductBinding) proxyResult.result;
        }
        // Declared outside the labeled block so that after any break it still holds the id whose
        // lookup returned null, which the message below names.
        int id;
        missingId: {
            id = R.id.bru;
            ImageView ivRightArrow = rootView.findViewById(id);
            if (ivRightArrow == null) {
                break missingId;
            }

            id = R.id.c6w;
            LinearLayout llHswContent = rootView.findViewById(id);
            if (llHswContent == null) {
                break missingId;
            }

            id = R.id.c9_;
            ZZLinearLayout llRecommendProductHead = rootView.findViewById(id);
            if (llRecommendProductHead == null) {
                break missingId;
            }

            // The cast is unchecked: a root that is not a ConstraintLayout throws
            // ClassCastException before the remaining lookups run.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.e0e;
            View separate0 = rootView.findViewById(id);
            if (separate0 == null) {
                break missingId;
            }

            id = R.id.f6r;
            ZZTextView tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.fjz;
            ZZTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootLayout is passed twice, filling both rootView_ and rootView.
            return new FragmentEagleInfoDetailRecommendProductBinding(rootLayout, ivRightArrow,
                    llHswContent, llRecommendProductHead, rootLayout, separate0, tvMore, tvTitle);
        }
        // Reached only by a break. For example, if tvMore is absent, id still equals R.id.f6r, and
        // the exception text ends with that resource's name from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
