/*
 * Wraps the layout R.layout.y_ in an object that holds typed references to its ConstraintLayout
 * root and six child views, so callers look each child up once. Callers either call inflate, which
 * inflates the layout and hands the root to bind, or call bind on a view they already have. bind
 * searches for each required child by id and throws on the first one it cannot find. Each public
 * method except getTypedRoot first asks PatchProxy whether a patch answers the call, and if one
 * does, returns that result without running its own body.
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

public final class FragmentDeerInfoDetailRecommendProductBinding implements ViewBinding {
    /**
     * The one hook that every PatchProxy.proxy call in this class passes, whether the method is
     * static (passed with a null receiver) or an instance method (passed with this).
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * bind sets this field and the public rootView below to the same view, but getTypedRoot and
     * getRoot read only this private one.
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

    private FragmentDeerInfoDetailRecommendProductBinding(
            @NonNull ConstraintLayout rootView_,
            @NonNull ImageView ivRightArrow,
            @NonNull LinearLayout llHswContent,
            @NonNull ZZLinearLayout llRecommendProductHead,
            @NonNull ConstraintLayout rootView,
            @NonNull View separate0,
            @NonNull ZZTextView tvMore,
            @NonNull ZZTextView tvTitle) {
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
     * When no patch answers, getRoot defers to getTypedRoot, so the ViewBinding contract and the
     * typed accessor return the same ConstraintLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7308, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getTypedRoot();
    }

    @NonNull
    public ConstraintLayout getTypedRoot() {
        return rootView_;
    }

    /**
     * Builds the binding only when all six children exist under view; otherwise it throws before
     * any binding object is created.
     */
    @NonNull
    public static FragmentDeerInfoDetailRecommendProductBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7307, new Class[]{View.class}, FragmentDeerInfoDetailRecommendProductBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentDeerInfoDetailRecommendProductBinding) proxyResult.result;
        }
        // On the first missing child, id holds the resource id reported in the exception.
        int id;
        // The lookups run in a fixed order: ivRightArrow, llHswContent, llRecommendProductHead,
        // separate0, tvMore, then tvTitle. For example, if the first three are found but R.id.e0e
        // is absent, id equals R.id.e0e at the break, and tvMore and tvTitle are never searched.
        missingId: {
            id = R.id.bru;
            ImageView ivRightArrow = view.findViewById(R.id.bru);
            if (ivRightArrow == null) {
                break missingId;
            }

            id = R.id.c6w;
            LinearLayout llHswContent = view.findViewById(R.id.c6w);
            if (llHswContent == null) {
                break missingId;
            }

            id = R.id.c9_;
            ZZLinearLayout llRecommendProductHead = view.findViewById(R.id.c9_);
            if (llRecommendProductHead == null) {
                break missingId;
            }

            // The cast runs only after the first three lookups succeed. A root that is not a
            // ConstraintLayout raises ClassCastException here, not the missing-view exception.
            ConstraintLayout rootView = (ConstraintLayout) view;

            id = R.id.e0e;
            View separate0 = view.findViewById(R.id.e0e);
            if (separate0 == null) {
                break missingId;
            }

            id = R.id.f6r;
            ZZTextView tvMore = view.findViewById(R.id.f6r);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.fjz;
            ZZTextView tvTitle = view.findViewById(R.id.fjz);
            if (tvTitle == null) {
                break missingId;
            }

            // The same root fills both the rootView_ and rootView parameters, so with this as the
            // only constructor call, the two fields hold one object.
            return new FragmentDeerInfoDetailRecommendProductBinding(rootView, ivRightArrow,
                    llHswContent, llRecommendProductHead, rootView, separate0, tvMore, tvTitle);
        }
        // getResourceName turns the numeric id into its readable package:type/entry name for the
        // message. The exception is a NullPointerException even though nothing null was
        // dereferenced.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with a null parent, so the result is unattached and no parent builds LayoutParams
     * from the root's layout_ attributes.
     */
    @NonNull
    public static FragmentDeerInfoDetailRecommendProductBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7305, new Class[]{LayoutInflater.class}, FragmentDeerInfoDetailRecommendProductBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentDeerInfoDetailRecommendProductBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies LayoutParams, then adds the
     * view itself when asked. The binding's root is therefore the inflated view, never the parent.
     * If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
     */
    @NonNull
    public static FragmentDeerInfoDetailRecommendProductBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array, while the type array
        // still lists boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7306, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentDeerInfoDetailRecommendProductBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentDeerInfoDetailRecommendProductBinding) proxyResult.result;
        }
        View root = inflater.inflate(R.layout.y_, parent, false);
        if (attachToParent) {
            // addView runs before bind, so the view already sits in the parent when bind checks
            // its children.
            parent.addView(root);
        }
        return bind(root);
    }
}
