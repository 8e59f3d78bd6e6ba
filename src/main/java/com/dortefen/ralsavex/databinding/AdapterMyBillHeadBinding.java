/*
 * View binding for a layout rooted at a ZZLinearLayout with two ZZTextView and three
 * AutofitTextView children. Both inflate overloads end in bind, which finds each child by id in a
 * fixed order. It builds the holder only if all five exist; otherwise it throws, naming the first
 * missing id. Each static method first lets a Robust patch return its own result instead.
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
import com.dortefen.ralsavex.view.AutofitTextView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class AdapterMyBillHeadBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returned by getRoot; the children below are its descendants, found in bind.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZTextView tvTitle;

    @NonNull
    public final ZZTextView tvSubtitle;

    @NonNull
    public final AutofitTextView tvDonateMoney;

    @NonNull
    public final AutofitTextView tvEarnMoney;

    @NonNull
    public final AutofitTextView tvSpendMoney;

    private AdapterMyBillHeadBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZTextView tvTitle,
            @NonNull ZZTextView tvSubtitle, @NonNull AutofitTextView tvDonateMoney,
            @NonNull AutofitTextView tvEarnMoney, @NonNull AutofitTextView tvSpendMoney) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvDonateMoney = tvDonateMoney;
        this.tvEarnMoney = tvEarnMoney;
        this.tvSpendMoney = tvSpendMoney;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMyBillHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // The method is static, so the hook gets a null target; a supported patch result is cast
        // and returned unchanged.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5914, new Class[]{LayoutInflater.class}, AdapterMyBillHeadBinding.class);
        if (result.isSupported) {
            return (AdapterMyBillHeadBinding) result.result;
        }
        // No parent and no attach, so the inflated root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMyBillHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 to fit the hook's argument array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5915, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterMyBillHeadBinding.class);
        if (result.isSupported) {
            return (AdapterMyBillHeadBinding) result.result;
        }
        // Inflated with attachToRoot false even when attaching, so the parent still supplies
        // layout params and the add happens explicitly below.
        View root = inflater.inflate(R.layout.hm, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMyBillHeadBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5916, new Class[]{View.class}, AdapterMyBillHeadBinding.class);
        if (result.isSupported) {
            return (AdapterMyBillHeadBinding) result.result;
        }
        int id;
        // Each step stores its id before the lookup, so a break leaves id at the first view not
        // found. For example, a layout lacking only tvEarnMoney passes three lookups and stops
        // with id set to R.id.evp.
        missingId: {
            id = R.id.s;
            ZZTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.t;
            ZZTextView tvSubtitle = rootView.findViewById(id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.evl;
            AutofitTextView tvDonateMoney = rootView.findViewById(id);
            if (tvDonateMoney == null) {
                break missingId;
            }

            id = R.id.evp;
            AutofitTextView tvEarnMoney = rootView.findViewById(id);
            if (tvEarnMoney == null) {
                break missingId;
            }

            id = R.id.fik;
            AutofitTextView tvSpendMoney = rootView.findViewById(id);
            if (tvSpendMoney == null) {
                break missingId;
            }

            // The cast requires the root to be a ZZLinearLayout, else it throws
            // ClassCastException.
            return new AdapterMyBillHeadBinding((ZZLinearLayout) rootView, tvTitle, tvSubtitle,
                    tvDonateMoney, tvEarnMoney, tvSpendMoney);
        }
        // The id is turned into its resource name, so the error names the layout entry rather than
        // a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
