package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the tab row included in the voucher list page (FragmentVoucherListBinding.voucherTab).
 * Its callers reach only its root view, so it binds nothing else.
 */
public final class VoucherTabLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private VoucherTabLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VoucherTabLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new VoucherTabLayoutBinding(rootView);
    }
}
