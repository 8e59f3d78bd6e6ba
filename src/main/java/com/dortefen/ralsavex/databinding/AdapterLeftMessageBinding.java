/*
 * Binds a view inflated from R.layout.hj, whose root is a ZZRelativeLayout, to eight typed child
 * views plus the root itself. The inflate overloads all lead to the three-argument form, which
 * inflates the layout, optionally attaches the root to the parent and calls bind. bind looks up
 * the children in a fixed order and stops at the first one that is absent. It then throws
 * NullPointerException naming that id, so a returned binding never holds a null view. Each static
 * factory first defers to PatchProxy.proxy and returns its result when isSupported is set.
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
import com.dortefen.ralsavex.view.home.HomeSimpleDraweeView;
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterLeftMessageBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZView deliverLine;

    @NonNull
    public final ZZImageButton ibSelectGoodsItem;

    /**
     * Not a child lookup: bind stores the root view here, so layoutRoot and rootView refer to the
     * same object.
     */
    @NonNull
    public final ZZRelativeLayout layoutRoot;

    @NonNull
    public final HomeSimpleDraweeView sdvGoodsIcon;

    @NonNull
    public final ZZSimpleDraweeView sdvGoodsImage;

    @NonNull
    public final ZZRedDotView tvItemCount;

    @NonNull
    public final ZZTextView tvMessageContent;

    @NonNull
    public final ZZTextView tvMessageTime;

    @NonNull
    public final ZZTextView tvUserName;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private AdapterLeftMessageBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZView deliverLine, @NonNull ZZImageButton ibSelectGoodsItem,
            @NonNull ZZRelativeLayout layoutRoot, @NonNull HomeSimpleDraweeView sdvGoodsIcon,
            @NonNull ZZSimpleDraweeView sdvGoodsImage, @NonNull ZZRedDotView tvItemCount,
            @NonNull ZZTextView tvMessageContent, @NonNull ZZTextView tvMessageTime,
            @NonNull ZZTextView tvUserName) {
        this.rootView = rootView;
        this.deliverLine = deliverLine;
        this.ibSelectGoodsItem = ibSelectGoodsItem;
        this.layoutRoot = layoutRoot;
        this.sdvGoodsIcon = sdvGoodsIcon;
        this.sdvGoodsImage = sdvGoodsImage;
        this.tvItemCount = tvItemCount;
        this.tvMessageContent = tvMessageContent;
        this.tvMessageTime = tvMessageTime;
        this.tvUserName = tvUserName;
    }

    /**
     * Returns the root layout view.
     */
    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterLeftMessageBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5902, new Class[]{LayoutInflater.class}, AdapterLeftMessageBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterLeftMessageBinding) proxyResult.result;
        }
        // Inflates without a parent and without attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterLeftMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5903, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterLeftMessageBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterLeftMessageBinding) proxyResult.result;
        }
        // attachToRoot stays false so that this method, not LayoutInflater, decides whether to
        // attach. With attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.hj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterLeftMessageBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5904, new Class[]{View.class}, AdapterLeftMessageBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterLeftMessageBinding) proxyResult.result;
        }
        // id holds the lookup in progress. For example, if R.id.aak and R.id.b81 are found but
        // R.id.dom is not, the break leaves id equal to R.id.dom and the exception names that
        // resource.
        int id;
        missingId:
        {
            id = R.id.aak;
            ZZView deliverLine = rootView.findViewById(R.id.aak);
            if (deliverLine == null) {
                break missingId;
            }

            id = R.id.b81;
            ZZImageButton ibSelectGoodsItem = rootView.findViewById(R.id.b81);
            if (ibSelectGoodsItem == null) {
                break missingId;
            }

            // This cast sits between the lookups, so a root that is not a ZZRelativeLayout throws
            // ClassCastException only after the first two children have been found.
            ZZRelativeLayout layoutRoot = (ZZRelativeLayout) rootView;

            // The remaining lookups follow the same pattern: set id, call findViewById, then break
            // on null. The first missing view in this order is the one reported.
            id = R.id.dom;
            HomeSimpleDraweeView sdvGoodsIcon = rootView.findViewById(R.id.dom);
            if (sdvGoodsIcon == null) {
                break missingId;
            }

            id = R.id.don;
            ZZSimpleDraweeView sdvGoodsImage = rootView.findViewById(R.id.don);
            if (sdvGoodsImage == null) {
                break missingId;
            }

            id = R.id.f2h;
            ZZRedDotView tvItemCount = rootView.findViewById(R.id.f2h);
            if (tvItemCount == null) {
                break missingId;
            }

            id = R.id.f5v;
            ZZTextView tvMessageContent = rootView.findViewById(R.id.f5v);
            if (tvMessageContent == null) {
                break missingId;
            }

            id = R.id.f61;
            ZZTextView tvMessageTime = rootView.findViewById(R.id.f61);
            if (tvMessageTime == null) {
                break missingId;
            }

            id = R.id.fm3;
            ZZTextView tvUserName = rootView.findViewById(R.id.fm3);
            if (tvUserName == null) {
                break missingId;
            }

            // rootView is cast a second time for the private field, so rootView and layoutRoot
            // hold the same object.
            return new AdapterLeftMessageBinding((ZZRelativeLayout) rootView, deliverLine,
                    ibSelectGoodsItem, layoutRoot, sdvGoodsIcon, sdvGoodsImage, tvItemCount,
                    tvMessageContent, tvMessageTime, tvUserName);
        }
        // Reached only through a break. getResourceName turns the int id that failed into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
