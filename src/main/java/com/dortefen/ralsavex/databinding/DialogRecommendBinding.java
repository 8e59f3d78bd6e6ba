/*
 * View binding for a dialog layout rooted at a ZZRelativeLayout that holds two images, two text
 * views, an inner relative layout and a GoodsDetailSeeAgainView, all exposed as public final
 * fields. bind resolves the six children by id in a fixed order and builds the binding only when
 * all of them are found. The first missing child ends the search with a NullPointerException
 * naming its id. The inflate overloads inflate R.layout.vc, optionally attach it and pass the root
 * to bind, and the patch proxy may take over any of these entry points first.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.goods.GoodsDetailSeeAgainView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class DialogRecommendBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;
    @NonNull
    public final ZZImageView dialogRecommendBear;
    @NonNull
    public final ZZImageView dialogRecommendBearHands;
    @NonNull
    public final ZZTextView dialogRecommendCollapse;
    @NonNull
    public final ZZRelativeLayout dialogRecommendContent;
    @NonNull
    public final GoodsDetailSeeAgainView dialogRecommendSeeAgainView;
    @NonNull
    public final ZZTextView dialogRecommendTips;


    /**
     * Private, so instances come only from bind, and every field is non-null once constructed.
     */
    private DialogRecommendBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZImageView dialogRecommendBear, @NonNull ZZImageView dialogRecommendBearHands, @NonNull ZZTextView dialogRecommendCollapse, @NonNull ZZRelativeLayout dialogRecommendContent, @NonNull GoodsDetailSeeAgainView dialogRecommendSeeAgainView, @NonNull ZZTextView dialogRecommendTips) {
        this.rootView = rootView;
        this.dialogRecommendBear = dialogRecommendBear;
        this.dialogRecommendBearHands = dialogRecommendBearHands;
        this.dialogRecommendCollapse = dialogRecommendCollapse;
        this.dialogRecommendContent = dialogRecommendContent;
        this.dialogRecommendSeeAgainView = dialogRecommendSeeAgainView;
        this.dialogRecommendTips = dialogRecommendTips;
    }

    @NonNull
    public static DialogRecommendBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7007, new Class[]{View.class}, DialogRecommendBinding.class);
        if (proxy.isSupported) {
            return (DialogRecommendBinding) proxy.result;
        }
        // i is reassigned before each lookup, so on failure it names the first child not found.
        // For example, if only the tips view is missing, the five earlier lookups succeed and the
        // message names R.id.ads.
        int i = R.id.adn;
        ZZImageView bear = (ZZImageView) view.findViewById(R.id.adn);
        if (bear != null) {
            i = R.id.ado;
            ZZImageView bearHands = (ZZImageView) view.findViewById(R.id.ado);
            if (bearHands != null) {
                i = R.id.adp;
                ZZTextView collapse = (ZZTextView) view.findViewById(R.id.adp);
                if (collapse != null) {
                    i = R.id.adq;
                    ZZRelativeLayout content = (ZZRelativeLayout) view.findViewById(R.id.adq);
                    if (content != null) {
                        i = R.id.adr;
                        GoodsDetailSeeAgainView seeAgainView = (GoodsDetailSeeAgainView) view.findViewById(R.id.adr);
                        if (seeAgainView != null) {
                            i = R.id.ads;
                            ZZTextView tips = (ZZTextView) view.findViewById(R.id.ads);
                            if (tips != null) {
                                // view is cast to ZZRelativeLayout, so bind must receive the
                                // layout's root and not a child or a wrapper.
                                return new DialogRecommendBinding((ZZRelativeLayout) view, bear, bearHands, collapse, content, seeAgainView, tips);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogRecommendBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 7005, new Class[]{LayoutInflater.class}, DialogRecommendBinding.class);
        if (proxy.isSupported) {
            return (DialogRecommendBinding) proxy.result;
        }
        // Same as inflating with no parent and not attaching, so the caller must place the root
        // into a hierarchy.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7008, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Without a patch, returns the root layout typed as View for the ViewBinding interface.
        return getRootLayout();
    }

    @NonNull
    public static DialogRecommendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is boxed as a Byte holding 1 or 0 because the proxy takes an Object
        // array, while the Class array still declares Boolean.TYPE.
        Object[] args = {layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
        PatchProxyResult proxy = PatchProxy.proxy(args, null, changeQuickRedirect, true, 7006, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogRecommendBinding.class);
        if (proxy.isSupported) {
            return (DialogRecommendBinding) proxy.result;
        }
        // attachToRoot stays false so the inflater returns the layout root rather than the parent;
        // attaching happens on the next lines instead.
        View root = layoutInflater.inflate(R.layout.vc, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true, or this call throws.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return this.rootView;
    }
}
