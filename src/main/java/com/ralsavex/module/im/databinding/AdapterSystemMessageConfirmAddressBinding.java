/*
 * Binds the address-confirmation system-message list item layout to typed references, so callers
 * reach its 22 child views as fields instead of looking each one up. Every path to an instance
 * ends in bind. The one-argument inflate delegates to the three-argument inflate, which inflates
 * the layout and hands the root to bind. bind looks up every child ID and either throws, naming
 * the first one missing, or calls the private constructor. Each static entry point first asks
 * PatchProxy.proxy, keyed by the shared changeQuickRedirect field, whether to return a result it
 * supplies instead of running the body.
 */
package com.ralsavex.module.im.databinding;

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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.ViewIds;
import app.activity.tracker.LayoutRes2;

public final class AdapterSystemMessageConfirmAddressBinding implements ViewBinding {
    /**
     * Static and read by all three static methods below, each of which passes it to
     * PatchProxy.proxy; a method runs its own body only when the returned result reports
     * isSupported as false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Private and exposed through getRoot, whose covariant ZZLinearLayout return type lets callers
     * use the root without a cast; bind casts the root to that type before storing it.
     */
    @NonNull
    private final ZZLinearLayout rootView;
    /**
     * Each public view field is final and assigned once by the constructor. bind throws before
     * constructing when any lookup returns null, so none of these fields is null on a built
     * instance.
     */
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ConstraintLayout clContentConfirm;
    @NonNull
    public final ConstraintLayout clContentResult;
    @NonNull
    public final ConstraintLayout layoutBody;
    @NonNull
    public final ZZSimpleDraweeView sdvImage;
    @NonNull
    public final ZZTextView tvConfirm;
    @NonNull
    public final ZZTextView tvConfirmAddress;
    @NonNull
    public final ZZTextView tvConfirmName;
    @NonNull
    public final ZZTextView tvConfirmPhone;
    @NonNull
    public final ZZTextView tvConfirmPrefixAddress;
    @NonNull
    public final ZZTextView tvConfirmPrefixName;
    @NonNull
    public final ZZTextView tvConfirmPrefixPhone;
    @NonNull
    public final ZZTextView tvContent;
    @NonNull
    public final ZZTextView tvInfoPrice;
    @NonNull
    public final ZZTextView tvInfoTitle;
    @NonNull
    public final ZZTextView tvModify;
    @NonNull
    public final ZZTextView tvResultNew;
    @NonNull
    public final ZZTextView tvResultOld;
    @NonNull
    public final ZZTextView tvResultPrefixNew;
    @NonNull
    public final ZZTextView tvResultPrefixOld;
    @NonNull
    public final ZZTextView tvTitle;
    @NonNull
    public final View viewInfo;

    /**
     * Private, so bind is the only way to build an instance and every argument has already been
     * checked for null; it only stores references and does no lookups of its own.
     */
    private AdapterSystemMessageConfirmAddressBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clContentConfirm,
            @NonNull ConstraintLayout clContentResult, @NonNull ConstraintLayout layoutBody,
            @NonNull ZZSimpleDraweeView sdvImage, @NonNull ZZTextView tvConfirm,
            @NonNull ZZTextView tvConfirmAddress, @NonNull ZZTextView tvConfirmName,
            @NonNull ZZTextView tvConfirmPhone, @NonNull ZZTextView tvConfirmPrefixAddress,
            @NonNull ZZTextView tvConfirmPrefixName, @NonNull ZZTextView tvConfirmPrefixPhone,
            @NonNull ZZTextView tvContent, @NonNull ZZTextView tvInfoPrice,
            @NonNull ZZTextView tvInfoTitle, @NonNull ZZTextView tvModify,
            @NonNull ZZTextView tvResultNew, @NonNull ZZTextView tvResultOld,
            @NonNull ZZTextView tvResultPrefixNew, @NonNull ZZTextView tvResultPrefixOld,
            @NonNull ZZTextView tvTitle, @NonNull View viewInfo) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.clContentConfirm = clContentConfirm;
        this.clContentResult = clContentResult;
        this.layoutBody = layoutBody;
        this.sdvImage = sdvImage;
        this.tvConfirm = tvConfirm;
        this.tvConfirmAddress = tvConfirmAddress;
        this.tvConfirmName = tvConfirmName;
        this.tvConfirmPhone = tvConfirmPhone;
        this.tvConfirmPrefixAddress = tvConfirmPrefixAddress;
        this.tvConfirmPrefixName = tvConfirmPrefixName;
        this.tvConfirmPrefixPhone = tvConfirmPrefixPhone;
        this.tvContent = tvContent;
        this.tvInfoPrice = tvInfoPrice;
        this.tvInfoTitle = tvInfoTitle;
        this.tvModify = tvModify;
        this.tvResultNew = tvResultNew;
        this.tvResultOld = tvResultOld;
        this.tvResultPrefixNew = tvResultPrefixNew;
        this.tvResultPrefixOld = tvResultPrefixOld;
        this.tvTitle = tvTitle;
        this.viewInfo = viewInfo;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root comes back detached, without layout params from any
     * container, and the caller must add it to a parent itself.
     */
    @NonNull
    public static AdapterSystemMessageConfirmAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // If the proxy reports isSupported, its result is returned unchanged and the delegation
        // below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61460,
                new Class[]{LayoutInflater.class}, AdapterSystemMessageConfirmAddressBinding.class);
        if (result.isSupported) {
            return (AdapterSystemMessageConfirmAddressBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSystemMessageConfirmAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean reaches the proxy boxed as a Byte, 1 for true and 0 for false, and its type
        // is declared as Boolean.TYPE in the matching Class array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61461,
                new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterSystemMessageConfirmAddressBinding.class);
        if (result.isSupported) {
            return (AdapterSystemMessageConfirmAddressBinding) result.result;
        }
        // Passing false keeps the return value as the inflated root rather than the parent, which
        // is what bind needs; the parent, when given, is still used to build the root's layout
        // params.
        View root = inflater.inflate(LayoutRes2.adapter_system_message_confirm_address, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSystemMessageConfirmAddressBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61462,
                new Class[]{View.class}, AdapterSystemMessageConfirmAddressBinding.class);
        if (result.isSupported) {
            return (AdapterSystemMessageConfirmAddressBinding) result.result;
        }
        // On a missing view, id holds the ID that was not found.
        int id;
        // Any failed lookup breaks out of this labeled block to the error path after it; only a
        // run in which every lookup succeeds reaches the return inside the block.
        missingId: {
            // Lookups run in a fixed order and stop at the first null, so only the first missing
            // ID is reported. For example, if tv_confirm_name were absent, every lookup from
            // cl_content through tv_confirm_address would succeed and no ID after it would be
            // searched.
            id = ViewIds.cl_content;
            // findViewById searches rootView and its descendants, and its result is assigned to
            // the declared type. A view of another class under this ID therefore fails with a
            // ClassCastException rather than the missing-view error.
            ConstraintLayout clContent = rootView.findViewById(id);
            if (clContent == null) {
                break missingId;
            }

            id = ViewIds.cl_content_confirm;
            ConstraintLayout clContentConfirm = rootView.findViewById(id);
            if (clContentConfirm == null) {
                break missingId;
            }

            id = ViewIds.cl_content_result;
            ConstraintLayout clContentResult = rootView.findViewById(id);
            if (clContentResult == null) {
                break missingId;
            }

            id = ViewIds.layout_body;
            ConstraintLayout layoutBody = rootView.findViewById(id);
            if (layoutBody == null) {
                break missingId;
            }

            id = ViewIds.sdv_image;
            ZZSimpleDraweeView sdvImage = rootView.findViewById(id);
            if (sdvImage == null) {
                break missingId;
            }

            id = ViewIds.tv_confirm;
            ZZTextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = ViewIds.tv_confirm_address;
            ZZTextView tvConfirmAddress = rootView.findViewById(id);
            if (tvConfirmAddress == null) {
                break missingId;
            }

            id = ViewIds.tv_confirm_name;
            ZZTextView tvConfirmName = rootView.findViewById(id);
            if (tvConfirmName == null) {
                break missingId;
            }

            id = ViewIds.tv_confirm_phone;
            ZZTextView tvConfirmPhone = rootView.findViewById(id);
            if (tvConfirmPhone == null) {
                break missingId;
            }

            id = ViewIds.tv_confirm_prefix_address;
            ZZTextView tvConfirmPrefixAddress = rootView.findViewById(id);
            if (tvConfirmPrefixAddress == null) {
                break missingId;
            }

            id = ViewIds.tv_confirm_prefix_name;
            ZZTextView tvConfirmPrefixName = rootView.findViewById(id);
            if (tvConfirmPrefixName == null) {
                break missingId;
            }

            id = ViewIds.tv_confirm_prefix_phone;
            ZZTextView tvConfirmPrefixPhone = rootView.findViewById(id);
            if (tvConfirmPrefixPhone == null) {
                break missingId;
            }

            id = ViewIds.tv_content;
            ZZTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = ViewIds.tv_info_price;
            ZZTextView tvInfoPrice = rootView.findViewById(id);
            if (tvInfoPrice == null) {
                break missingId;
            }

            id = ViewIds.tv_info_title;
            ZZTextView tvInfoTitle = rootView.findViewById(id);
            if (tvInfoTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_modify;
            ZZTextView tvModify = rootView.findViewById(id);
            if (tvModify == null) {
                break missingId;
            }

            id = ViewIds.tv_result_new;
            ZZTextView tvResultNew = rootView.findViewById(id);
            if (tvResultNew == null) {
                break missingId;
            }

            id = ViewIds.tv_result_old;
            ZZTextView tvResultOld = rootView.findViewById(id);
            if (tvResultOld == null) {
                break missingId;
            }

            id = ViewIds.tv_result_prefix_new;
            ZZTextView tvResultPrefixNew = rootView.findViewById(id);
            if (tvResultPrefixNew == null) {
                break missingId;
            }

            id = ViewIds.tv_result_prefix_old;
            ZZTextView tvResultPrefixOld = rootView.findViewById(id);
            if (tvResultPrefixOld == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            ZZTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Kept as a plain View, so a view of any class under this ID is accepted.
            id = ViewIds.view_info;
            View viewInfo = rootView.findViewById(id);
            if (viewInfo == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ZZLinearLayout; any other root
            // type throws ClassCastException here even after every child has been found.
            return new AdapterSystemMessageConfirmAddressBinding((ZZLinearLayout) rootView, clContent,
                    clContentConfirm, clContentResult, layoutBody, sdvImage, tvConfirm, tvConfirmAddress,
                    tvConfirmName, tvConfirmPhone, tvConfirmPrefixAddress, tvConfirmPrefixName,
                    tvConfirmPrefixPhone, tvContent, tvInfoPrice, tvInfoTitle, tvModify, tvResultNew,
                    tvResultOld, tvResultPrefixNew, tvResultPrefixOld, tvTitle, viewInfo);
        }
        // Reached only through a break, so id names the lookup that returned null; getResourceName
        // turns it into the full package, type and entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so neither bind nor inflate declares it and the
        // failure passes straight to the caller with no binding returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
