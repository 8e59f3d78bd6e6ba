/*
 * Binds the pinned risk-tip views, which are inflated straight into a parent the caller supplies.
 * inflate attaches the layout to that parent and then binds the parent itself, so the binding's
 * root is the parent. bind finds two ZZLinearLayouts and a divider View by id and throws a
 * NullPointerException naming the first one that is missing. getRoot, unlike the other methods,
 * does not consult the PatchProxy redirect.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

import java.util.Objects;

/**
 * 置顶风险提示ViewBinding
 *
 */
public final class LayoutChatRiskTipBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final View rootView;
    /**
     * Both risk layouts are found by id under the root, so they may sit anywhere inside the parent
     * passed to inflate.
     */
    @NonNull
    public final ZZLinearLayout layoutTopRisk;
    @NonNull
    public final ZZLinearLayout layoutTopRiskContainer;
    /**
     * Looked up as a plain View, so no cast can fail for it.
     */
    @NonNull
    public final View viewTopRiskDivider;

    private LayoutChatRiskTipBinding(@NonNull View rootView,
        @NonNull ZZLinearLayout layoutTopRisk,
        @NonNull ZZLinearLayout layoutTopRiskContainer,
        @NonNull View viewTopRiskDivider) {
        this.rootView = rootView;
        this.layoutTopRisk = layoutTopRisk;
        this.layoutTopRiskContainer = layoutTopRiskContainer;
        this.viewTopRiskDivider = viewTopRiskDivider;
    }

    /**
     * Returns the stored root directly, without any patch check.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no overload without a parent, because the inflated content is always attached to
     * parent and bound through it.
     */
    @NonNull
    public static LayoutChatRiskTipBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true,
                61662, new Class[]{LayoutInflater.class, ViewGroup.class}, LayoutChatRiskTipBinding.class);
        if (result.isSupported) {
            return (LayoutChatRiskTipBinding) result.result;
        }
        // Rejects a null parent with the message parent, before inflating.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root and no attach flag, the two-argument inflate adds the inflated
        // content to parent.
        inflater.inflate(LayoutRes2.layout_chat_risk_tip, parent);
        // parent, not the inflated view, becomes the binding's root.
        return bind(parent);
    }

    @NonNull
    public static LayoutChatRiskTipBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61663,
                new Class[]{View.class}, LayoutChatRiskTipBinding.class);
        if (result.isSupported) {
            return (LayoutChatRiskTipBinding) result.result;
        }
        int id;
        // Lookups run in field order and stop at the first null. For example, if only
        // view_top_risk_divider is missing, both layouts are found and the message names the
        // divider id.
        missingId: {
            id = ViewIds.layout_top_risk;
            ZZLinearLayout layoutTopRisk = (ZZLinearLayout) rootView.findViewById(id);
            if (layoutTopRisk == null) {
                break missingId;
            }

            id = ViewIds.layout_top_risk_container;
            ZZLinearLayout layoutTopRiskContainer = (ZZLinearLayout) rootView.findViewById(id);
            if (layoutTopRiskContainer == null) {
                break missingId;
            }

            id = ViewIds.view_top_risk_divider;
            View viewTopRiskDivider = rootView.findViewById(id);
            if (viewTopRiskDivider == null) {
                break missingId;
            }

            // rootView is stored without a cast, so any View type is accepted as the root.
            return new LayoutChatRiskTipBinding(rootView, layoutTopRisk, layoutTopRiskContainer,
                    viewTopRiskDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
