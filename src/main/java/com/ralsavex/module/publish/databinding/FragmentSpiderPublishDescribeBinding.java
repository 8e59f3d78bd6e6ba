/*
 * Binds the fragment_spider_publish_describe layout: a ConstraintLayout root holding a
 * TopicEditText, a FrameLayout and a sub-layout wrapped in its own LayoutPictureQualityTipBinding.
 * Both inflate overloads end in bind, which resolves the three IDs in turn and builds the nested
 * binding from the third view before constructing this one. getRoot, the inflate overloads and
 * bind each return the PatchProxy result when it reports isSupported.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.spider.goodstopic.TopicEditText;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class FragmentSpiderPublishDescribeBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TopicEditText goodsDescEt;

    @NonNull
    public final FrameLayout goodsDescLayout;

    /**
     * This is a nested binding rather than a plain view, so callers reach the sub-layout's
     * children through its fields. It is built from the view found under
     * layout_picture_quality_tip.
     */
    @NonNull
    public final LayoutPictureQualityTipBinding layoutPictureQualityTip;

    private FragmentSpiderPublishDescribeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TopicEditText goodsDescEt, @NonNull FrameLayout goodsDescLayout,
            @NonNull LayoutPictureQualityTipBinding layoutPictureQualityTip) {
        this.rootView = rootView;
        this.goodsDescEt = goodsDescEt;
        this.goodsDescLayout = goodsDescLayout;
        this.layoutPictureQualityTip = layoutPictureQualityTip;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68234, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Returns the same root as getRootLayout, typed as View.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentSpiderPublishDescribeBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68231,
                new Class[]{LayoutInflater.class}, FragmentSpiderPublishDescribeBinding.class);
        if (result.isSupported) {
            return (FragmentSpiderPublishDescribeBinding) result.result;
        }
        // Same as inflate(inflater, null, false): the root is detached, with no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpiderPublishDescribeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag is boxed as Byte 1 or 0 for the proxy's Object array.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 68232,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentSpiderPublishDescribeBinding.class);
        if (result.isSupported) {
            return (FragmentSpiderPublishDescribeBinding) result.result;
        }
        // attachToRoot is false so that the returned view is this layout's root, not the parent.
        // Attaching happens next and needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(LayoutRes2.fragment_spider_publish_describe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpiderPublishDescribeBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68233,
                new Class[]{View.class}, FragmentSpiderPublishDescribeBinding.class);
        if (result.isSupported) {
            return (FragmentSpiderPublishDescribeBinding) result.result;
        }
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = ViewIds.goods_desc_et;
            TopicEditText goodsDescEt = rootView.findViewById(id);
            if (goodsDescEt == null) {
                break missingId;
            }

            id = ViewIds.goods_desc_layout;
            FrameLayout goodsDescLayout = rootView.findViewById(id);
            if (goodsDescLayout == null) {
                break missingId;
            }

            id = ViewIds.layout_picture_quality_tip;
            // Kept as a plain View because only the nested bind uses it.
            View layoutPictureQualityTip = rootView.findViewById(id);
            if (layoutPictureQualityTip == null) {
                break missingId;
            }
            // Anything LayoutPictureQualityTipBinding.bind throws propagates unchanged out of this
            // call.
            LayoutPictureQualityTipBinding binding_layoutPictureQualityTip = LayoutPictureQualityTipBinding.bind(layoutPictureQualityTip);

            // The cast requires the layout's top element to be a ConstraintLayout, or it throws
            // ClassCastException.
            return new FragmentSpiderPublishDescribeBinding((ConstraintLayout) rootView,
                    goodsDescEt, goodsDescLayout, binding_layoutPictureQualityTip);
        }
        // Example: if goods_desc_layout is absent, id still holds that ID, and the message carries
        // its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
