/*
 * Binds the fourteen required views of layout R.layout.uu to typed final fields, after which
 * callers fill and wire them directly. inflate builds the tree and passes it to bind, which checks
 * each id in a fixed order and either builds the binding or throws, naming the first missing id.
 * It shares R.id.ue and R.id.e0p with the other order dialog bindings. Its R.id.a62 lookup expects
 * a ZZTextView, where DialogOrderConfirmSaleInfoBinding expects a CommonStyleButton under the same
 * id. Each public method except getRootLayout first lets PatchProxy return a patched result when
 * changeQuickRedirect supports that call.
 */
package com.dortefen.ralsavex.databinding;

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
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class DialogOrderConfirmInsuranceRecBinding implements ViewBinding {
    /**
     * Static and shared by all instances; every proxied method below passes it to PatchProxy.proxy
     * and runs its own body only when the result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZTextView cancel;

    /**
     * Typed as ConstraintLayout, so the view under R.id.a00 must be that class or a subclass, or
     * bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout clInsuranceContent;

    @NonNull
    public final ZZTextView confirmBtn;

    @NonNull
    public final ZZImageView ivClose;

    /**
     * This and sdvSafeIcon have the same type, so swapping their lookups would still compile and
     * would bind the wrong view without any error.
     */
    @NonNull
    public final ZZSimpleDraweeView sdvDiscountLabel;

    @NonNull
    public final ZZSimpleDraweeView sdvSafeIcon;

    @NonNull
    public final View separator1;

    /**
     * Nine of the fields share the ZZTextView type; only the id used in bind decides which view
     * each one holds.
     */
    @NonNull
    public final ZZTextView tvAlertTitle;

    @NonNull
    public final ZZTextView tvInsuranceDesc;

    @NonNull
    public final ZZTextView tvInsuranceTitle;

    @NonNull
    public final ZZTextView tvNowPrice;

    @NonNull
    public final ZZTextView tvOriginalPrice;

    @NonNull
    public final ZZTextView tvSafeSubTip;

    @NonNull
    public final ZZTextView tvSafeTip;

    /**
     * Parameter order must match the argument order at the end of bind; many parameters share
     * ZZTextView, so a reordered call still compiles but binds views to the wrong fields.
     */
    private DialogOrderConfirmInsuranceRecBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull ZZTextView cancel, @NonNull ConstraintLayout clInsuranceContent,
                                                  @NonNull ZZTextView confirmBtn, @NonNull ZZImageView ivClose,
                                                  @NonNull ZZSimpleDraweeView sdvDiscountLabel,
                                                  @NonNull ZZSimpleDraweeView sdvSafeIcon, @NonNull View separator1,
                                                  @NonNull ZZTextView tvAlertTitle, @NonNull ZZTextView tvInsuranceDesc,
                                                  @NonNull ZZTextView tvInsuranceTitle, @NonNull ZZTextView tvNowPrice,
                                                  @NonNull ZZTextView tvOriginalPrice, @NonNull ZZTextView tvSafeSubTip,
                                                  @NonNull ZZTextView tvSafeTip) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.clInsuranceContent = clInsuranceContent;
        this.confirmBtn = confirmBtn;
        this.ivClose = ivClose;
        this.sdvDiscountLabel = sdvDiscountLabel;
        this.sdvSafeIcon = sdvSafeIcon;
        this.separator1 = separator1;
        this.tvAlertTitle = tvAlertTitle;
        this.tvInsuranceDesc = tvInsuranceDesc;
        this.tvInsuranceTitle = tvInsuranceTitle;
        this.tvNowPrice = tvNowPrice;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvSafeSubTip = tvSafeSubTip;
        this.tvSafeTip = tvSafeTip;
    }

    /**
     * Returns the root typed as ConstraintLayout and skips the patch check that getRoot makes.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogOrderConfirmInsuranceRecBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Static overload keyed by a single LayoutInflater parameter; a supported patch result
        // replaces the delegation below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6957, new Class[]{LayoutInflater.class}, DialogOrderConfirmInsuranceRecBinding.class);
        if (proxyResult.isSupported) {
            return (DialogOrderConfirmInsuranceRecBinding) proxyResult.result;
        }
        // Uses no parent and no attaching, so the returned root is detached and sized by its own
        // layout attributes only.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6960, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Unpatched path: the same root that getRootLayout returns, as the View that ViewBinding
        // requires.
        return getRootLayout();
    }

    @NonNull
    public static DialogOrderConfirmInsuranceRecBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array, while the declared
        // parameter class remains boolean.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6958, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogOrderConfirmInsuranceRecBinding.class);
        if (proxyResult.isSupported) {
            return (DialogOrderConfirmInsuranceRecBinding) proxyResult.result;
        }
        // With attachToRoot false, parent only supplies LayoutParams for the root; attaching
        // happens explicitly below.
        View root = inflater.inflate(R.layout.uu, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null. Because
            // bind runs afterwards, a missing view throws after the root has already been added.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOrderConfirmInsuranceRecBinding bind(
            @NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6959, new Class[]{View.class}, DialogOrderConfirmInsuranceRecBinding.class);
        if (proxyResult.isSupported) {
            return (DialogOrderConfirmInsuranceRecBinding) proxyResult.result;
        }
        // Leaves the block with id set to the first view that is missing
        int id;
        // Fourteen lookups run in field order, and each one sets id before searching. The first
        // null breaks out with id still naming that view. For example, if R.id.bmr is absent, the
        // lookups at R.id.ue, R.id.a00 and R.id.a62 pass, the fourth fails, and the message names
        // R.id.bmr even if later views are also missing.
        missingId:
        {
            id = R.id.ue;
            ZZTextView cancel = view.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.a00;
            // findViewById casts to the declared type, so a view of another class here throws
            // ClassCastException rather than breaking to the missing-view message.
            ConstraintLayout clInsuranceContent = view.findViewById(id);
            if (clInsuranceContent == null) {
                break missingId;
            }

            // Here the view at R.id.a62 must be a ZZTextView; the SaleInfo binding reads the same
            // id as a CommonStyleButton, so each layout has to match its own binding's type.
            id = R.id.a62;
            ZZTextView confirmBtn = view.findViewById(id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.bmr;
            ZZImageView ivClose = view.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.do0;
            ZZSimpleDraweeView sdvDiscountLabel = view.findViewById(id);
            if (sdvDiscountLabel == null) {
                break missingId;
            }

            id = R.id.dst;
            ZZSimpleDraweeView sdvSafeIcon = view.findViewById(id);
            if (sdvSafeIcon == null) {
                break missingId;
            }

            // The same separator id is required by all four order dialog bindings.
            id = R.id.e0p;
            View separator1 = view.findViewById(id);
            if (separator1 == null) {
                break missingId;
            }

            id = R.id.eo_;
            ZZTextView tvAlertTitle = view.findViewById(id);
            if (tvAlertTitle == null) {
                break missingId;
            }

            id = R.id.f1z;
            ZZTextView tvInsuranceDesc = view.findViewById(id);
            if (tvInsuranceDesc == null) {
                break missingId;
            }

            id = R.id.f20;
            ZZTextView tvInsuranceTitle = view.findViewById(id);
            if (tvInsuranceTitle == null) {
                break missingId;
            }

            id = R.id.f85;
            ZZTextView tvNowPrice = view.findViewById(id);
            if (tvNowPrice == null) {
                break missingId;
            }

            id = R.id.f8y;
            ZZTextView tvOriginalPrice = view.findViewById(id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.ff0;
            ZZTextView tvSafeSubTip = view.findViewById(id);
            if (tvSafeSubTip == null) {
                break missingId;
            }

            id = R.id.ff1;
            ZZTextView tvSafeTip = view.findViewById(id);
            if (tvSafeTip == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed. The root cast throws
            // ClassCastException unless the inflated root is a ConstraintLayout.
            return new DialogOrderConfirmInsuranceRecBinding((ConstraintLayout) view, cancel,
                    clInsuranceContent, confirmBtn, ivClose, sdvDiscountLabel, sdvSafeIcon,
                    separator1, tvAlertTitle, tvInsuranceDesc, tvInsuranceTitle, tvNowPrice,
                    tvOriginalPrice, tvSafeSubTip, tvSafeTip);
        }
        // The exception carries the full resource name for id; if id has no name, getResourceName
        // throws Resources.NotFoundException instead.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
