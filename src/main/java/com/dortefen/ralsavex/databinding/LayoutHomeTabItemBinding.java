/*
 * Binds a tab item layout whose root is a ConstraintLayout holding two image views, a separate
 * title image, a text title and an indicator view. inflate with no parent delegates to the
 * three-argument form. That form inflates without attaching, adds the root to the parent only when
 * asked and passes it to bind. bind looks up the five children in a fixed order, stops at the
 * first one missing and throws with that ID, and otherwise builds the binding. Each public static
 * method first offers the call to the patch redirect and returns its result when that is marked
 * supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

/**
 * 首页tab item布局
 */
public final class LayoutHomeTabItemBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Backs getRoot and holds the same ConstraintLayout object as the public rootView field.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ZZSimpleDraweeView imgTabLayoutItemSign;

    /**
     * Public alias of the root itself, not a child: bind passes the same cast root for both this
     * field and rootLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView sdvTabImg;

    @NonNull
    public final SimpleDraweeView sdvTitle;

    @NonNull
    public final ExcludeFontPaddingTextView tvTitle;

    /**
     * Typed as plain View, so a view of any type with this ID satisfies the lookup.
     */
    @NonNull
    public final View viewIndicator;

    private LayoutHomeTabItemBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ZZSimpleDraweeView imgTabLayoutItemSign,
            @NonNull ConstraintLayout rootView, @NonNull ZZSimpleDraweeView sdvTabImg,
            @NonNull SimpleDraweeView sdvTitle, @NonNull ExcludeFontPaddingTextView tvTitle,
            @NonNull View viewIndicator) {
        this.rootLayout = rootLayout;
        this.imgTabLayoutItemSign = imgTabLayoutItemSign;
        this.rootView = rootView;
        this.sdvTabImg = sdvTabImg;
        this.sdvTitle = sdvTitle;
        this.tvTitle = tvTitle;
        this.viewIndicator = viewIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutHomeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult localResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9918, new Class[]{LayoutInflater.class}, LayoutHomeTabItemBinding.class );
        if (localResult.isSupported) {
            return (LayoutHomeTabItemBinding) localResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte 1 or 0 for the proxy, matched by Boolean.TYPE in the
        // signature array.
        PatchProxyResult localResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9919, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutHomeTabItemBinding.class );
        if (localResult.isSupported) {
            return (LayoutHomeTabItemBinding) localResult.result;
        }
        // Inflated with attachToParent false so that parent only supplies layout params; the view
        // is added on the next step, which needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.ajv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeTabItemBinding bind(@NonNull View rootView) {
        PatchProxyResult localResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9920, new Class[]{View.class}, LayoutHomeTabItemBinding.class );
        if (localResult.isSupported) {
            return (LayoutHomeTabItemBinding) localResult.result;
        }
        int id;
        missingId: {
            // Each lookup sets id first, so leaving the block early leaves the missing view's ID
            // in id. For instance, a root lacking R.id.dtv breaks out at that lookup, the message
            // names that resource, and the two later views are never searched.
            id = R.id.bei;
            ZZSimpleDraweeView imgTabLayoutItemSign = rootView.findViewById(id);
            if (imgTabLayoutItemSign != null) {
                // The root is cast to ConstraintLayout only after the first lookup succeeds, so a
                // root of another type throws ClassCastException here rather than the missing-ID
                // error.
                ConstraintLayout rootView2 = (ConstraintLayout) rootView;
                id = R.id.dtp;
                ZZSimpleDraweeView sdvTabImg = rootView.findViewById(id);
                if (sdvTabImg != null) {
                    id = R.id.dtv;
                    // This title image is looked up as the library's SimpleDraweeView type, unlike
                    // the two ZZSimpleDraweeView lookups around it.
                    SimpleDraweeView sdvTitle = rootView.findViewById(id);
                    if (sdvTitle != null) {
                        id = R.id.fjz;
                        ExcludeFontPaddingTextView tvTitle = rootView.findViewById(id);
                        if (tvTitle != null) {
                            id = R.id.fuh;
                            View viewIndicator = rootView.findViewById(id);
                            if (viewIndicator != null) {
                                // The same root is passed twice: cast again here for rootLayout,
                                // and as rootView2 for the public rootView field.
                                return new LayoutHomeTabItemBinding((ConstraintLayout) rootView, imgTabLayoutItemSign,
                                        rootView2, sdvTabImg, sdvTitle, tvTitle, viewIndicator);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
