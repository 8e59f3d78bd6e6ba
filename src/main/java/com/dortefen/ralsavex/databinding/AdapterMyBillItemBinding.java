/*
 * View binding for a layout rooted at a ZZLinearLayout with seven ZZTextView children. Callers go
 * through either inflate overload, which inflates the layout and hands the root to bind. bind
 * resolves the seven children by id in declaration order and returns an immutable holder, or
 * throws NullPointerException naming the first id it could not find. A Robust patch, if installed,
 * can answer any of the three static methods first.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class AdapterMyBillItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZTextView tvDate;

    @NonNull
    public final ZZTextView tvInfo;

    @NonNull
    public final ZZTextView tvMoney;

    /**
     * tvOrderStatus0 and tvOrderStatus1 are separate views with consecutive lookups in bind, and
     * both must be present.
     */
    @NonNull
    public final ZZTextView tvOrderStatus0;

    @NonNull
    public final ZZTextView tvOrderStatus1;

    @NonNull
    public final ZZTextView tvRefund;

    @NonNull
    public final ZZTextView tvTime;

    private AdapterMyBillItemBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZTextView tvDate,
            @NonNull ZZTextView tvInfo, @NonNull ZZTextView tvMoney,
            @NonNull ZZTextView tvOrderStatus0, @NonNull ZZTextView tvOrderStatus1,
            @NonNull ZZTextView tvRefund, @NonNull ZZTextView tvTime) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvInfo = tvInfo;
        this.tvMoney = tvMoney;
        this.tvOrderStatus0 = tvOrderStatus0;
        this.tvOrderStatus1 = tvOrderStatus1;
        this.tvRefund = tvRefund;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMyBillItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Everything below is skipped when a patch reports the call as supported.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5918, new Class[]{LayoutInflater.class}, AdapterMyBillItemBinding.class);
        if (result.isSupported) {
            return (AdapterMyBillItemBinding) result.result;
        }
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMyBillItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5919, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterMyBillItemBinding.class);
        if (result.isSupported) {
            return (AdapterMyBillItemBinding) result.result;
        }
        // attachToRoot is false here regardless of attachToParent; the parent only shapes layout
        // params until the explicit addView.
        View root = inflater.inflate(R.layout.hn, parent, false);
        // This branch requires a non-null parent; a null parent throws on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMyBillItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5920, new Class[]{View.class}, AdapterMyBillItemBinding.class);
        if (result.isSupported) {
            return (AdapterMyBillItemBinding) result.result;
        }
        int id;
        // id is updated before every lookup, so on a break it holds the failing id. If tvTime
        // alone is missing, six lookups succeed and the error reports R.id.fjp.
        missingId: {
            id = R.id.euh;
            // findViewById is generic, so a view of another type under this id fails with
            // ClassCastException at the assignment rather than returning null.
            ZZTextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.f1a;
            ZZTextView tvInfo = rootView.findViewById(id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.f6q;
            ZZTextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.f8u;
            ZZTextView tvOrderStatus0 = rootView.findViewById(id);
            if (tvOrderStatus0 == null) {
                break missingId;
            }

            id = R.id.f8v;
            ZZTextView tvOrderStatus1 = rootView.findViewById(id);
            if (tvOrderStatus1 == null) {
                break missingId;
            }

            id = R.id.fdz;
            ZZTextView tvRefund = rootView.findViewById(id);
            if (tvRefund == null) {
                break missingId;
            }

            id = R.id.fjp;
            ZZTextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the root is cast to ZZLinearLayout.
            return new AdapterMyBillItemBinding((ZZLinearLayout) rootView, tvDate, tvInfo, tvMoney,
                    tvOrderStatus0, tvOrderStatus1, tvRefund, tvTime);
        }
        // Converts the failing id to its resource name so the message identifies the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
