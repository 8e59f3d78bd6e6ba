/*
 * View binding for a filter drawer panel: a reset button, a submit button, the row that holds
 * them, and a recycler list. inflate places R.layout.ov directly into the required parent. bind
 * then looks up the four ids beneath that parent, so getRoot returns the parent. The lookups run
 * in a fixed order and stop at the first miss, which is reported by resource name in a
 * NullPointerException.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZRecyclerView;

import java.util.Objects;

public final class ConditionSearchFilterV2Binding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final CommonStyleButton filterReset;
    @NonNull
    public final CommonStyleButton filterSubmit;
    @NonNull
    public final LinearLayout llMenuBottomBtn;
    @NonNull
    private final View rootView;
    @NonNull
    public final ZZRecyclerView rvDrawerFilter;

    private ConditionSearchFilterV2Binding(@NonNull View rootView, @NonNull CommonStyleButton filterReset, @NonNull CommonStyleButton filterSubmit, @NonNull LinearLayout llMenuBottomBtn, @NonNull ZZRecyclerView rvDrawerFilter) {
        this.rootView = rootView;
        this.filterReset = filterReset;
        this.filterSubmit = filterSubmit;
        this.llMenuBottomBtn = llMenuBottomBtn;
        this.rvDrawerFilter = rvDrawerFilter;
    }

    @NonNull
    public static ConditionSearchFilterV2Binding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6600, new Class[]{View.class}, ConditionSearchFilterV2Binding.class);
        if (proxy.isSupported) {
            return (ConditionSearchFilterV2Binding) proxy.result;
        }
        // i10 is updated before each lookup so it always names the view being searched: amp, then
        // ams, then c7h, then dgy. If amp and ams resolve but c7h is absent, the throw reports c7h
        // and dgy is never searched.
        int i10 = R.id.amp;
        CommonStyleButton commonStyleButton = (CommonStyleButton) view.findViewById(R.id.amp);
        if (commonStyleButton != null) {
            i10 = R.id.ams;
            CommonStyleButton commonStyleButton2 = (CommonStyleButton) view.findViewById(R.id.ams);
            if (commonStyleButton2 != null) {
                i10 = R.id.c7h;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.c7h);
                if (linearLayout != null) {
                    i10 = R.id.dgy;
                    ZZRecyclerView zZRecyclerView = (ZZRecyclerView) view.findViewById(R.id.dgy);
                    if (zZRecyclerView != null) {
                        // Reached only when all four lookups returned non-null views, which is
                        // what backs the @NonNull on every field.
                        return new ConditionSearchFilterV2Binding(view, commonStyleButton, commonStyleButton2, linearLayout, zZRecyclerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    @NonNull
    public static ConditionSearchFilterV2Binding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup}, null, changeQuickRedirect, true, 6599, new Class[]{LayoutInflater.class, ViewGroup.class}, ConditionSearchFilterV2Binding.class);
        if (proxy.isSupported) {
            return (ConditionSearchFilterV2Binding) proxy.result;
        }
        // A null parent fails here, before the layout inflater is called.
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(R.layout.ov, viewGroup);
        // The inflated views become children of viewGroup, so bind receives the parent and stores
        // it as rootView.
        return bind(viewGroup);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
