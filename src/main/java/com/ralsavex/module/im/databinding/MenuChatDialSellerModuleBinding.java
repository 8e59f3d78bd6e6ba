/*
 * Inflates the menu_chat_dial_seller_module resource, or wraps an existing tree, and exposes its
 * ZZLinearLayout root plus three ZZTextView children as fields. Both inflate overloads delegate to
 * bind, which resolves the children in a fixed order and either returns a complete binding or
 * throws naming the first absent id. getRoot, both inflate overloads and bind each give PatchProxy
 * the first chance to supply the result.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class MenuChatDialSellerModuleBinding implements ViewBinding {
    // Hot-patch hook consulted at the start of each method.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returned by getRoot and getRootLayout alike; bind casts the incoming view to ZZLinearLayout
     * when constructing.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * btnCancel, tvNotice and tvPhoneNumber come from the ViewIds constants of matching name and
     * are non-null once constructed.
     */
    @NonNull
    public final ZZTextView btnCancel;

    @NonNull
    public final ZZTextView tvNotice;

    @NonNull
    public final ZZTextView tvPhoneNumber;

    /**
     * Only bind calls this, after every lookup has succeeded.
     */
    private MenuChatDialSellerModuleBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZTextView btnCancel, @NonNull ZZTextView tvNotice,
            @NonNull ZZTextView tvPhoneNumber) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.tvNotice = tvNotice;
        this.tvPhoneNumber = tvPhoneNumber;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61705,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    /**
     * Typed view of the same root, with no PatchProxy check.
     */
    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static MenuChatDialSellerModuleBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61702,
                new Class[]{LayoutInflater.class}, MenuChatDialSellerModuleBinding.class);
        if (result.isSupported) {
            return (MenuChatDialSellerModuleBinding) result.result;
        }
        // No parent and no attach, so the root's own layout params from XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuChatDialSellerModuleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte (1 or 0) to fit the Object argument array.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 61703,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                MenuChatDialSellerModuleBinding.class);
        if (result.isSupported) {
            return (MenuChatDialSellerModuleBinding) result.result;
        }
        // Inflation never attaches, so the returned view is this layout's root and not parent.
        View root = inflater.inflate(LayoutRes2.menu_chat_dial_seller_module, parent, false);
        // A true flag with a null parent fails at addView, so callers attaching must pass a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ZZLinearLayout, since the cast happens only after all three children are
     * found.
     */
    @NonNull
    public static MenuChatDialSellerModuleBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61704,
                new Class[]{View.class}, MenuChatDialSellerModuleBinding.class);
        if (result.isSupported) {
            return (MenuChatDialSellerModuleBinding) result.result;
        }
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = ViewIds.btn_cancel;
            // findViewById's generic result is cast to ZZTextView, so a view of another class
            // carrying this id throws ClassCastException rather than counting as missing.
            ZZTextView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = ViewIds.tv_notice;
            ZZTextView tvNotice = rootView.findViewById(id);
            if (tvNotice == null) {
                break missingId;
            }

            id = ViewIds.tv_phone_number;
            ZZTextView tvPhoneNumber = rootView.findViewById(id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            // Only reached with all three children non-null.
            return new MenuChatDialSellerModuleBinding((ZZLinearLayout) rootView, btnCancel,
                    tvNotice, tvPhoneNumber);
        }
        // Example: if tv_notice is absent, btnCancel was found, tv_phone_number is never looked
        // up, and id holds ViewIds.tv_notice, whose resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
