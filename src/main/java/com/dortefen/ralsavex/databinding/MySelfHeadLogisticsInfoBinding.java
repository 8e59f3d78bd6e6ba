package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the logistics row included at the head of the my-self page (AdapterMyselfHeadV2Binding.headLogisticsOneLayout).
 * Its callers reach only its root view, so it binds nothing else.
 */
public final class MySelfHeadLogisticsInfoBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private MySelfHeadLogisticsInfoBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MySelfHeadLogisticsInfoBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new MySelfHeadLogisticsInfoBinding(rootView);
    }
}
