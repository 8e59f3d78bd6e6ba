/*
 * Gathers the hunter top goods info layout: a root relative layout holding a styled button and
 * three text views for title, price and grade. Both inflate overloads build
 * LayoutRes2.layout_chat_hunter_top_goods_info and hand its root to bind. bind casts the root,
 * looks up the four children and throws, naming the first one missing. Each public method may
 * instead return a result supplied by PatchProxy when that result is marked supported.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class LayoutChatHunterTopGoodsInfoBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * bind never looks this up by ID; it is assigned the root view itself.
     */
    @NonNull
    public final ZZRelativeLayout layoutHunterGoods;

    @NonNull
    public final CommonStyleButton tvInfoButton;

    @NonNull
    public final ZZTextView tvInfoGrade;

    @NonNull
    public final ZZTextView tvInfoPrice;

    @NonNull
    public final ZZTextView tvInfoTitle;

    /**
     * Private, so instances come only from bind once all four child lookups succeed.
     */
    private LayoutChatHunterTopGoodsInfoBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZRelativeLayout layoutHunterGoods, @NonNull CommonStyleButton tvInfoButton,
            @NonNull ZZTextView tvInfoGrade, @NonNull ZZTextView tvInfoPrice, @NonNull ZZTextView tvInfoTitle) {
        this.rootView = rootView;
        this.layoutHunterGoods = layoutHunterGoods;
        this.tvInfoButton = tvInfoButton;
        this.tvInfoGrade = tvInfoGrade;
        this.tvInfoPrice = tvInfoPrice;
        this.tvInfoTitle = tvInfoTitle;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // A supported PatchProxy result replaces the stored root.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 61637, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (ZZRelativeLayout) proxyResult.result;
        }

        return rootView;
    }

    @NonNull
    public static LayoutChatHunterTopGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61634, new Class[]{LayoutInflater.class}, LayoutChatHunterTopGoodsInfoBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutChatHunterTopGoodsInfoBinding) proxyResult.result;
        }

        // Delegates with a null parent and no attaching, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChatHunterTopGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61635, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutChatHunterTopGoodsInfoBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutChatHunterTopGoodsInfoBinding) proxyResult.result;
        }

        // Inflates without attaching so that parent can supply layout params; adding the view to
        // parent is a separate step below.
        View root = inflater.inflate(LayoutRes2.layout_chat_hunter_top_goods_info, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static LayoutChatHunterTopGoodsInfoBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 61636, new Class[]{View.class}, LayoutChatHunterTopGoodsInfoBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutChatHunterTopGoodsInfoBinding) proxyResult.result;
        }

        // This cast runs before any lookup, so a root of another class fails with
        // ClassCastException even when all four children exist.
        ZZRelativeLayout layoutHunterGoods = (ZZRelativeLayout) view;

        // id records the ID of the current lookup, so after a failure it names the absent view.
        int id;
        missingId:
        {
            // Lookups run button, grade, price, title, and only the first missing one is reported;
            // e.g. with grade and title both absent, id stops at ViewIds.tv_info_grade.
            id = ViewIds.tv_info_button;
            CommonStyleButton tvInfoButton = (CommonStyleButton) view.findViewById(id);
            if (tvInfoButton != null) {
                id = ViewIds.tv_info_grade;
                ZZTextView tvInfoGrade = (ZZTextView) view.findViewById(id);
                if (tvInfoGrade != null) {
                    id = ViewIds.tv_info_price;
                    ZZTextView tvInfoPrice = (ZZTextView) view.findViewById(id);
                    if (tvInfoPrice != null) {
                        id = ViewIds.tv_info_title;
                        ZZTextView tvInfoTitle = (ZZTextView) view.findViewById(id);
                        if (tvInfoTitle != null) {

                            return new LayoutChatHunterTopGoodsInfoBinding((ZZRelativeLayout) view, layoutHunterGoods, tvInfoButton, tvInfoGrade, tvInfoPrice, tvInfoTitle);
                        }
                    }
                }
            }
        }
        // The numeric id left from the failed check is turned into its resource name for the
        // exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
