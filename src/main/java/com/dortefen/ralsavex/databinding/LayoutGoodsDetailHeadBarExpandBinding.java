/*
 * Wraps an inflated expanded head bar, a relative layout with three icons, a divider and an
 * unread-count text, and gives typed references to them. Both inflate overloads end in bind, which
 * resolves each child by id in a fixed order. The first missing child stops bind with a
 * NullPointerException naming that id. Each static entry point and getRoot first asks PatchProxy
 * whether a patch takes the call, and returns the patch's result when it does.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

public final class LayoutGoodsDetailHeadBarExpandBinding implements ViewBinding {
    /**
     * Passed to every PatchProxy check in this class; a check reporting isSupported makes its
     * method return the patch's result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The same view object as layoutHeadBarExpand, since bind passes the root view for both.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZImageView imgHeadBarExitExpand;

    @NonNull
    public final ZZImageView imgHeadBarMoreExpand;

    @NonNull
    public final ZZImageView imgHeadBarShareExpand;

    @NonNull
    public final ZZRelativeLayout layoutHeadBarExpand;

    @NonNull
    public final ZZView titleBarDivider;

    @NonNull
    public final ZZTextView tvHeadBarUnreadExpand;

    private LayoutGoodsDetailHeadBarExpandBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZImageView imgHeadBarExitExpand, @NonNull ZZImageView imgHeadBarMoreExpand,
            @NonNull ZZImageView imgHeadBarShareExpand,
            @NonNull ZZRelativeLayout layoutHeadBarExpand, @NonNull ZZView titleBarDivider,
            @NonNull ZZTextView tvHeadBarUnreadExpand) {
        this.rootView = rootView;
        this.imgHeadBarExitExpand = imgHeadBarExitExpand;
        this.imgHeadBarMoreExpand = imgHeadBarMoreExpand;
        this.imgHeadBarShareExpand = imgHeadBarShareExpand;
        this.layoutHeadBarExpand = layoutHeadBarExpand;
        this.titleBarDivider = titleBarDivider;
        this.tvHeadBarUnreadExpand = tvHeadBarUnreadExpand;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // The cast assumes that a patch answering getRoot returns a ZZRelativeLayout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,9867,new Class[0],View.class);
        if(proxyResult.isSupported){return (ZZRelativeLayout)proxyResult.result;}
        return rootView;
    }

    @NonNull
    public static LayoutGoodsDetailHeadBarExpandBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,9864,new Class[]{LayoutInflater.class},LayoutGoodsDetailHeadBarExpandBinding.class);
        if(proxyResult.isSupported){return (LayoutGoodsDetailHeadBarExpandBinding)proxyResult.result;}
        // No parent means the root's layout attributes get no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGoodsDetailHeadBarExpandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,9865,new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class},LayoutGoodsDetailHeadBarExpandBinding.class);
        if(proxyResult.isSupported){return (LayoutGoodsDetailHeadBarExpandBinding)proxyResult.result;}
        // Always inflates detached, because with attach true LayoutInflater.inflate returns the
        // parent and bind would then search and cast the wrong view; parent is still passed so the
        // root gets layout params from it.
        View root = inflater.inflate(R.layout.ajg, parent, false);
        // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGoodsDetailHeadBarExpandBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,9866,new Class[]{View.class},LayoutGoodsDetailHeadBarExpandBinding.class);
        if(proxyResult.isSupported){return (LayoutGoodsDetailHeadBarExpandBinding)proxyResult.result;}
        int id;
        // id is updated before each lookup, so after a break it names the first missing child. The
        // order is bbf, bbk, bbr, efu, ezm.
        missingId: {
            id = R.id.bbf;
            ZZImageView imgHeadBarExitExpand = rootView.findViewById(R.id.bbf);
            if (imgHeadBarExitExpand == null) {
                break missingId;
            }

            id = R.id.bbk;
            ZZImageView imgHeadBarMoreExpand = rootView.findViewById(R.id.bbk);
            if (imgHeadBarMoreExpand == null) {
                break missingId;
            }

            id = R.id.bbr;
            ZZImageView imgHeadBarShareExpand = rootView.findViewById(R.id.bbr);
            if (imgHeadBarShareExpand == null) {
                break missingId;
            }

            // The root is taken as the layout with no id update. A root that is not a
            // ZZRelativeLayout throws ClassCastException here, and only if bbf, bbk and bbr were
            // all found.
            ZZRelativeLayout layoutHeadBarExpand = (ZZRelativeLayout) rootView;

            // Checked after the root cast, so a missing efu is reported only when the cast
            // succeeds.
            id = R.id.efu;
            ZZView titleBarDivider = rootView.findViewById(R.id.efu);
            if (titleBarDivider == null) {
                break missingId;
            }

            id = R.id.ezm;
            ZZTextView tvHeadBarUnreadExpand = rootView.findViewById(R.id.ezm);
            if (tvHeadBarUnreadExpand == null) {
                break missingId;
            }

            return new LayoutGoodsDetailHeadBarExpandBinding((ZZRelativeLayout) rootView,
                    imgHeadBarExitExpand, imgHeadBarMoreExpand, imgHeadBarShareExpand,
                    layoutHeadBarExpand, titleBarDivider, tvHeadBarUnreadExpand);
        }
        // Reached only by a break. For example, if the three icons and efu are found but ezm is
        // not, the message carries the resource name of ezm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
