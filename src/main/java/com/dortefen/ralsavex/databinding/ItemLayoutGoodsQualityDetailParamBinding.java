/*
 * Holds typed references to a FlexboxLayout and a ZZTextView inside the ConstraintLayout root of
 * layout R.layout.aef. The inflater-only inflate delegates to the parent-aware inflate, which
 * inflates detached, optionally adds the root to the parent, and then calls bind to look up both
 * children. Every static factory and getRoot first consult PatchProxy and return its result when
 * isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

public final class ItemLayoutGoodsQualityDetailParamBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Returned by getRoot and getRootView. Because bind casts the root, the layout root must be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FlexboxLayout flLabelsContainer;

    @NonNull
    public final ZZTextView textTitle;

    /**
     * Private, so instances come only from bind once both children have been found.
     */
    private ItemLayoutGoodsQualityDetailParamBinding(@NonNull ConstraintLayout rootView,
                                                     @NonNull FlexboxLayout flLabelsContainer,
                                                     @NonNull ZZTextView textTitle) {
        this.rootView = rootView;
        this.flLabelsContainer = flLabelsContainer;
        this.textTitle = textTitle;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutGoodsQualityDetailParamBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater}, null, changeQuickRedirect, true,
                9289, new Class[]{LayoutInflater.class},
                ItemLayoutGoodsQualityDetailParamBinding.class
        );
        if (proxyResult.isSupported) {
            return (ItemLayoutGoodsQualityDetailParamBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{}, this, changeQuickRedirect, false,
                9292, new Class[]{}, View.class
        );
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public static ItemLayoutGoodsQualityDetailParamBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true,
                9290,
                new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE},
                ItemLayoutGoodsQualityDetailParamBinding.class
        );
        if (proxyResult.isSupported) {
            return (ItemLayoutGoodsQualityDetailParamBinding) proxyResult.result;
        }
        // attachToRoot is false here so that inflate returns the layout's own root, which bind
        // expects. Attaching is done explicitly afterwards.
        View root = inflater.inflate(R.layout.aef, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutGoodsQualityDetailParamBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{rootView}, null, changeQuickRedirect, true,
                9291, new Class[]{View.class},
                ItemLayoutGoodsQualityDetailParamBinding.class
        );
        if (proxyResult.isSupported) {
            return (ItemLayoutGoodsQualityDetailParamBinding) proxyResult.result;
        }
        // id is set before each lookup so that on a miss it names the view not found. For example,
        // if flLabelsContainer is found but textTitle is not, id ends as R.id.edz.
        int id;
        missingId:
        {
            id = R.id.aop;
            FlexboxLayout flLabelsContainer = rootView.findViewById(R.id.aop);
            if (flLabelsContainer != null) {
                id = R.id.edz;
                ZZTextView textTitle = rootView.findViewById(R.id.edz);
                if (textTitle != null) {
                    return new ItemLayoutGoodsQualityDetailParamBinding((ConstraintLayout) rootView,
                            flLabelsContainer, textTitle);
                }
            }
            // Reached only when a lookup returned null, since the successful path returns inside
            // the block.
            break missingId;
        }
        // A missing view surfaces as a NullPointerException carrying its resource name, never as a
        // null binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
