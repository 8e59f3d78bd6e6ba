/*
 * Wraps a member benefit item layout with a ConstraintLayout root and six children found by ID:
 * three SimpleDraweeViews, a Guideline and two ExcludeFontPaddingTextViews. The parentless inflate
 * forwards to the three-argument inflate. That method inflates detached, optionally attaches, and
 * passes the root to bind. bind looks up the children in a fixed order and throws
 * NullPointerException naming the first ID it cannot find. Each static method first lets the
 * Robust PatchProxy return a patched result when isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public final class ItemMemberFeatureBinding implements ViewBinding {
    /**
     * Static hook passed to every PatchProxy.proxy call below; this class never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    /** 权益背景 */
    @NonNull
    public final SimpleDraweeView bgBenefit;

    /**
     * The Guideline is bound like the visible children, so bind fails if it is removed from the
     * layout.
     */
    @NonNull
    public final Guideline guidelineCenter;

    /** 标签图 */
    @NonNull
    public final SimpleDraweeView imTag;

    /** 图标 */
    @NonNull
    public final SimpleDraweeView ivIcon;

    /** 权益描述 */
    @NonNull
    public final ExcludeFontPaddingTextView tvDesc;

    /** 权益标题 */
    @NonNull
    public final ExcludeFontPaddingTextView tvTitle;

    /**
     * Parameters follow the order of the lookups in bind; bind passes them positionally, so
     * swapping two same-typed parameters such as tvDesc and tvTitle would compile but bind the
     * wrong views.
     */
    private ItemMemberFeatureBinding(@NonNull ConstraintLayout rootView,
            @NonNull SimpleDraweeView bgBenefit, @NonNull Guideline guidelineCenter,
            @NonNull SimpleDraweeView imTag, @NonNull SimpleDraweeView ivIcon,
            @NonNull ExcludeFontPaddingTextView tvDesc, @NonNull ExcludeFontPaddingTextView tvTitle) {
        this.rootView = rootView;
        this.bgBenefit = bgBenefit;
        this.guidelineCenter = guidelineCenter;
        this.imTag = imTag;
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMemberFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9321, new Class[]{LayoutInflater.class}, ItemMemberFeatureBinding.class);
        if (proxyResult.isSupported) {
            return (ItemMemberFeatureBinding) proxyResult.result;
        }
        // Same as inflating with a null parent and no attach, so the caller must add the returned
        // root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMemberFeatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9322, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemMemberFeatureBinding.class);
        if (proxyResult.isSupported) {
            return (ItemMemberFeatureBinding) proxyResult.result;
        }
        // parent only supplies layout params during inflation; attachToParent true with a null
        // parent then throws in addView.
        View root = inflater.inflate(R.layout.aeq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMemberFeatureBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9323, new Class[]{View.class}, ItemMemberFeatureBinding.class);
        if (proxyResult.isSupported) {
            return (ItemMemberFeatureBinding) proxyResult.result;
        }
        int id;
        // Any failed lookup breaks out with id still holding the ID being searched, so the order
        // below decides which ID the error reports.
        missingId: {
            id = R.id.lv;
            SimpleDraweeView bgBenefit = rootView.findViewById(id);
            if (bgBenefit == null) {
                break missingId;
            }

            // A Guideline is a View, so findViewById finds it like any other child; a missing
            // guideline stops the binding the same way.
            id = R.id.b0e;
            Guideline guidelineCenter = rootView.findViewById(id);
            if (guidelineCenter == null) {
                break missingId;
            }

            // Example: if bgBenefit and guidelineCenter are found but this lookup returns null, id
            // stays R.id.b9t, the later IDs are never checked, and the views already found are
            // discarded.
            id = R.id.b9t;
            SimpleDraweeView imTag = rootView.findViewById(id);
            if (imTag == null) {
                break missingId;
            }

            id = R.id.boj;
            SimpleDraweeView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ev4;
            ExcludeFontPaddingTextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            // tvTitle is looked up last, so its ID is reported only when all five earlier children
            // were found.
            id = R.id.fjz;
            ExcludeFontPaddingTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even when
            // all six children were found.
            return new ItemMemberFeatureBinding((ConstraintLayout) rootView, bgBenefit, guidelineCenter,
                    imTag, ivIcon, tvDesc, tvTitle);
        }
        // The integer ID becomes its package:type/entry name, so the message identifies the
        // missing view by resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
