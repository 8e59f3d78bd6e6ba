/*
 * Binds a head bar layout whose ZZRelativeLayout root carries image views, a red-dot count view
 * and a text view, each found by ID. inflate creates the tree, optionally adds it to a parent, and
 * passes the root to bind. bind looks up seven required children in a fixed order, reuses the root
 * as the head bar field, and builds the holder. It throws NullPointerException naming the first ID
 * it cannot find. Each method first checks PatchProxy and returns a patch's result if one reports
 * support.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * Holds eight views besides the root, and two of them, rootView and rlHeadBarChange, are the same
 * object.
 */
public final class V3LayoutMySelfHeadBarChangeBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returned by getRoot; bind casts the same view into rlHeadBarChange as well.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView ivCallCenterChange;

    @NonNull
    public final ZZImageView ivHeadBarSettingsChange;

    @NonNull
    public final ZZImageView ivHeadBarUpdateChange;

    @NonNull
    public final ZZSimpleDraweeView ivMsgChange;

    @NonNull
    public final ZZSimpleDraweeView ivRecordVideoChange;

    /**
     * Typed as ZZRedDotView, so bind's lookup at cjo only succeeds for a view of that type;
     * another type throws ClassCastException on assignment.
     */
    @NonNull
    public final ZZRedDotView msgCountChange;

    /**
     * Assigned from the root in bind rather than found by a lookup, so it never causes the
     * missing-view error.
     */
    @NonNull
    public final ZZRelativeLayout rlHeadBarChange;

    /**
     * The only plain TextView in this holder; all the other children are ZZ view types.
     */
    @NonNull
    public final TextView tvShoppingCountChange;

    private V3LayoutMySelfHeadBarChangeBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZSimpleDraweeView ivCallCenterChange,
            @NonNull ZZImageView ivHeadBarSettingsChange, @NonNull ZZImageView ivHeadBarUpdateChange,
            @NonNull ZZSimpleDraweeView ivMsgChange,
            @NonNull ZZSimpleDraweeView ivRecordVideoChange, @NonNull ZZRedDotView msgCountChange,
            @NonNull ZZRelativeLayout rlHeadBarChange,
            @NonNull TextView tvShoppingCountChange) {
        this.rootView = rootView;
        this.ivCallCenterChange = ivCallCenterChange;
        this.ivHeadBarSettingsChange = ivHeadBarSettingsChange;
        this.ivHeadBarUpdateChange = ivHeadBarUpdateChange;
        this.ivMsgChange = ivMsgChange;
        this.ivRecordVideoChange = ivRecordVideoChange;
        this.msgCountChange = msgCountChange;
        this.rlHeadBarChange = rlHeadBarChange;
        this.tvShoppingCountChange = tvShoppingCountChange;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // If a patch handles this call, its result is cast to ZZRelativeLayout; otherwise the
        // stored root is returned.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 11370, new Class[]{}, View.class);
        if (proxy.isSupported) {
            return (ZZRelativeLayout) proxy.result;
        }
        return rootView;
    }

    @NonNull
    public static V3LayoutMySelfHeadBarChangeBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11367, new Class[]{LayoutInflater.class}, V3LayoutMySelfHeadBarChangeBinding.class);
        if (proxy.isSupported) {
            return (V3LayoutMySelfHeadBarChangeBinding) proxy.result;
        }
        // Delegates with no parent and no attach, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V3LayoutMySelfHeadBarChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11368, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, V3LayoutMySelfHeadBarChangeBinding.class);
        if (proxy.isSupported) {
            return (V3LayoutMySelfHeadBarChangeBinding) proxy.result;
        }
        // Passing parent gives the root layout params suited to that container, while attaching
        // waits for the step below.
        View root = inflater.inflate(R.layout.b8s, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any attach has already happened when bind runs, so a lookup failure throws after the
        // root has been added.
        return bind(root);
    }

    @NonNull
    public static V3LayoutMySelfHeadBarChangeBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11369, new Class[]{View.class}, V3LayoutMySelfHeadBarChangeBinding.class);
        if (proxy.isSupported) {
            return (V3LayoutMySelfHeadBarChangeBinding) proxy.result;
        }
        // id holds the last looked-up view so the error can name the missing one
        int id;
        missingId:
        {
            // Lookups run from bky to fi9; the first failure breaks out, and every lookup after it
            // is skipped.
            id = R.id.bky;
            ZZSimpleDraweeView ivCallCenterChange = rootView.findViewById(R.id.bky);
            if (ivCallCenterChange == null) {
                break missingId;
            }

            id = R.id.bl5;
            ZZImageView ivHeadBarSettingsChange = rootView.findViewById(R.id.bl5);
            if (ivHeadBarSettingsChange == null) {
                break missingId;
            }

            id = R.id.bl7;
            ZZImageView ivHeadBarUpdateChange = rootView.findViewById(R.id.bl7);
            if (ivHeadBarUpdateChange == null) {
                break missingId;
            }

            id = R.id.blb;
            ZZSimpleDraweeView ivMsgChange = rootView.findViewById(R.id.blb);
            if (ivMsgChange == null) {
                break missingId;
            }

            id = R.id.blg;
            ZZSimpleDraweeView ivRecordVideoChange = rootView.findViewById(R.id.blg);
            if (ivRecordVideoChange == null) {
                break missingId;
            }

            // For example, if every earlier view is found but cjo is missing, id is R.id.cjo when
            // the break happens and the message names that resource.
            id = R.id.cjo;
            ZZRedDotView msgCountChange = rootView.findViewById(R.id.cjo);
            if (msgCountChange == null) {
                break missingId;
            }

            // The root layout itself is the head bar
            ZZRelativeLayout rlHeadBarChange = (ZZRelativeLayout) rootView;

            // The head bar assignment just above does no lookup, so id still holds cjo until this
            // line sets fi9.
            id = R.id.fi9;
            TextView tvShoppingCountChange = rootView.findViewById(R.id.fi9);
            if (tvShoppingCountChange == null) {
                break missingId;
            }

            // The root is cast here and again for rlHeadBarChange, so getRoot and rlHeadBarChange
            // return the same instance; a root that is not a ZZRelativeLayout throws
            // ClassCastException at the earlier cast.
            return new V3LayoutMySelfHeadBarChangeBinding((ZZRelativeLayout) rootView,
                    ivCallCenterChange, ivHeadBarSettingsChange, ivHeadBarUpdateChange, ivMsgChange,
                    ivRecordVideoChange, msgCountChange, rlHeadBarChange, tvShoppingCountChange);
        }
        // Names whichever of the seven IDs broke out of the block; the root cast is never the
        // reported cause.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
