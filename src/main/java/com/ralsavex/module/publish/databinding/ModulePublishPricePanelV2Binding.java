/*
 * Binds the views of the price panel layout to typed fields, so callers can reach them without
 * repeated lookups. Either inflate overload inflates the layout and hands the new root to bind.
 * bind finds each required child by ID in a fixed order, wraps the two included sub-layouts in
 * their own bindings, and throws if any child is absent. Every public method first asks the Robust
 * PatchProxy whether a patch replaces it, and returns the patched result if so. The root doubles
 * as parentView, so getRoot, getRootLayout and parentView all expose one relative layout.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.widget.ZZRoundConstraintLayout;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class ModulePublishPricePanelV2Binding implements ViewBinding {
    /**
     * Robust hot-fix hook shared by all instances; each method passes it to PatchProxy.proxy,
     * which decides whether a patch takes over the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final LayoutPanelCommissionBinding commissionLayout;

    @NonNull
    public final ZZLinearLayout commonKeyboard;

    @NonNull
    public final ZZTextView inputBtnConfirm;

    @NonNull
    public final ZZImageView inputBtnDelete;

    @NonNull
    public final LayoutPanelOriginalBinding originalPriceLayout;

    @NonNull
    public final ZZRelativeLayout parentView;

    @NonNull
    public final ZZRoundConstraintLayout priceLayout;

    @NonNull
    public final ZZImageView strategyLayout;

    @NonNull
    public final ZZSimpleDraweeView suggestHelper;

    @NonNull
    public final ZZSimpleDraweeView suggestImg;

    @NonNull
    public final ZZTextView suggestPriceDesc;

    @NonNull
    public final ConstraintLayout suggestPriceLayout;

    @NonNull
    public final ZZFrameLayout tradePriceLayout;

    @NonNull
    public final ZZTextView useSuggestPrice;

    /**
     * Only bind calls this, and only after every required view has been found, so none of the
     * arguments is null.
     */
    private ModulePublishPricePanelV2Binding(@NonNull ZZRelativeLayout rootView,
            @NonNull LayoutPanelCommissionBinding commissionLayout,
            @NonNull ZZLinearLayout commonKeyboard, @NonNull ZZTextView inputBtnConfirm,
            @NonNull ZZImageView inputBtnDelete, @NonNull LayoutPanelOriginalBinding originalPriceLayout,
            @NonNull ZZRelativeLayout parentView, @NonNull ZZRoundConstraintLayout priceLayout,
            @NonNull ZZImageView strategyLayout, @NonNull ZZSimpleDraweeView suggestHelper,
            @NonNull ZZSimpleDraweeView suggestImg, @NonNull ZZTextView suggestPriceDesc,
            @NonNull ConstraintLayout suggestPriceLayout, @NonNull ZZFrameLayout tradePriceLayout,
            @NonNull ZZTextView useSuggestPrice) {
        this.rootView = rootView;
        this.commissionLayout = commissionLayout;
        this.commonKeyboard = commonKeyboard;
        this.inputBtnConfirm = inputBtnConfirm;
        this.inputBtnDelete = inputBtnDelete;
        this.originalPriceLayout = originalPriceLayout;
        this.parentView = parentView;
        this.priceLayout = priceLayout;
        this.strategyLayout = strategyLayout;
        this.suggestHelper = suggestHelper;
        this.suggestImg = suggestImg;
        this.suggestPriceDesc = suggestPriceDesc;
        this.suggestPriceLayout = suggestPriceLayout;
        this.tradePriceLayout = tradePriceLayout;
        this.useSuggestPrice = useSuggestPrice;
    }

    @Override
    @NonNull
    public View getRoot() {
        // If an installed patch handles this call, its result is returned; otherwise the root
        // comes back through getRootLayout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68624, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    /**
     * Same view as getRoot, but typed as the concrete root layout so callers need no cast.
     */
    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ModulePublishPricePanelV2Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68621, new Class[]{LayoutInflater.class}, ModulePublishPricePanelV2Binding.class);
        if (proxyResult.isSupported) {
            return (ModulePublishPricePanelV2Binding) proxyResult.result;
        }
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModulePublishPricePanelV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is passed to PatchProxy boxed as a Byte of 1 or 0 inside the argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68622, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ModulePublishPricePanelV2Binding.class);
        if (proxyResult.isSupported) {
            return (ModulePublishPricePanelV2Binding) proxyResult.result;
        }
        // Always inflated unattached, so inflate returns the layout's own root rather than the
        // parent; a given parent still supplies the root's layout params.
        View root = inflater.inflate(LayoutRes2.module_publish_price_panel_v2, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModulePublishPricePanelV2Binding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68623, new Class[]{View.class}, ModulePublishPricePanelV2Binding.class);
        if (proxyResult.isSupported) {
            return (ModulePublishPricePanelV2Binding) proxyResult.result;
        }
        // id always holds the ID of the view being looked up, so when a check fails and control
        // leaves the labeled block, the exception can name that view.
        int id;
        missingId: {
            id = ViewIds.commission_layout;
            // Each findViewById searches the whole subtree under the root, and the checks stop at
            // the first missing view. Example: if common_keyboard is absent, commission_layout has
            // already been found and bound, id is left at common_keyboard, and the error names it.
            View commissionLayout = rootView.findViewById(id);
            if (commissionLayout != null) {
                LayoutPanelCommissionBinding binding_commissionLayout = LayoutPanelCommissionBinding.bind(commissionLayout);
                id = ViewIds.common_keyboard;
                ZZLinearLayout commonKeyboard = rootView.findViewById(id);
                if (commonKeyboard != null) {
                    id = ViewIds.input_btn_confirm;
                    ZZTextView inputBtnConfirm = rootView.findViewById(id);
                    if (inputBtnConfirm != null) {
                        id = ViewIds.input_btn_delete;
                        ZZImageView inputBtnDelete = rootView.findViewById(id);
                        if (inputBtnDelete != null) {
                            id = ViewIds.original_price_layout;
                            View originalPriceLayout = rootView.findViewById(id);
                            if (originalPriceLayout != null) {
                                LayoutPanelOriginalBinding binding_originalPriceLayout = LayoutPanelOriginalBinding.bind(originalPriceLayout);
                                // The root is cast here rather than searched for; a root that is
                                // not a ZZRelativeLayout throws ClassCastException instead of the
                                // missing-view error.
                                ZZRelativeLayout parentView = (ZZRelativeLayout) rootView;
                                id = ViewIds.price_layout;
                                ZZRoundConstraintLayout priceLayout = rootView.findViewById(id);
                                if (priceLayout != null) {
                                    id = ViewIds.strategy_layout;
                                    ZZImageView strategyLayout = rootView.findViewById(id);
                                    if (strategyLayout != null) {
                                        id = ViewIds.suggest_helper;
                                        ZZSimpleDraweeView suggestHelper = rootView.findViewById(id);
                                        if (suggestHelper != null) {
                                            id = ViewIds.suggest_img;
                                            ZZSimpleDraweeView suggestImg = rootView.findViewById(id);
                                            if (suggestImg != null) {
                                                id = ViewIds.suggest_price_desc;
                                                ZZTextView suggestPriceDesc = rootView.findViewById(id);
                                                if (suggestPriceDesc != null) {
                                                    id = ViewIds.suggest_price_layout;
                                                    ConstraintLayout suggestPriceLayout = rootView.findViewById(id);
                                                    if (suggestPriceLayout != null) {
                                                        id = ViewIds.trade_price_layout;
                                                        ZZFrameLayout tradePriceLayout = rootView.findViewById(id);
                                                        if (tradePriceLayout != null) {
                                                            id = ViewIds.use_suggest_price;
                                                            ZZTextView useSuggestPrice = rootView.findViewById(id);
                                                            if (useSuggestPrice != null) {
                                                                // Reached only when all thirteen lookups succeeded;
                                                                // the root is cast again for rootView, which is why
                                                                // rootView and parentView end up the same object.
                                                                return new ModulePublishPricePanelV2Binding((ZZRelativeLayout) rootView, binding_commissionLayout, commonKeyboard, inputBtnConfirm, inputBtnDelete, binding_originalPriceLayout, parentView, priceLayout, strategyLayout, suggestHelper, suggestImg, suggestPriceDesc, suggestPriceLayout, tradePriceLayout, useSuggestPrice);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any failed null check falls through to here, skipping the return, with id still set
            // to the missing view.
            break missingId;
        }
        // getResourceName turns the numeric ID into its resource name for the message, and throws
        // Resources.NotFoundException if the ID is unknown to the root's resources.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
