/*
 * View binding for an info panel with an image and two text lines under a ZZLinearLayout root.
 * bind takes the inflated root and searches it for three ids in order. It builds the binding only
 * if all three are present, and otherwise throws a NullPointerException naming the first one
 * missing. The inflate overloads create R.layout.p9 detached and attach it to the parent only on
 * request. getRoot hands back the root through the patch hook.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class CustomInfoContentsBinding implements ViewBinding {
    /**
     * Patch hook checked at the start of bind, both inflate overloads and getRoot. Each of those
     * returns proxy.result instead of running its body when the result is supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZSimpleDraweeView sdvInfoPic;
    @NonNull
    private final ZZLinearLayout rootView;
    @NonNull
    public final ZZTextView tvInfoDistance;
    @NonNull
    public final ZZTextView tvInfoSellCount;

    private CustomInfoContentsBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZSimpleDraweeView sdvInfoPic, @NonNull ZZTextView tvInfoDistance, @NonNull ZZTextView tvInfoSellCount) {
        this.rootView = rootView;
        this.sdvInfoPic = sdvInfoPic;
        this.tvInfoDistance = tvInfoDistance;
        this.tvInfoSellCount = tvInfoSellCount;
    }

    @NonNull
    public static CustomInfoContentsBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6611, new Class[]{View.class}, CustomInfoContentsBinding.class);
        if (proxy.isSupported) {
            return (CustomInfoContentsBinding) proxy.result;
        }
        // The lookup order is dpu, f1d, f1n, and i10 tracks the current id. If dpu and f1d resolve
        // but f1n is missing, the message names f1n. If dpu itself is missing, the other two are
        // never searched.
        int i10 = R.id.dpu;
        ZZSimpleDraweeView zZSimpleDraweeView = (ZZSimpleDraweeView) view.findViewById(R.id.dpu);
        if (zZSimpleDraweeView != null) {
            i10 = R.id.f1d;
            ZZTextView zZTextView = (ZZTextView) view.findViewById(R.id.f1d);
            if (zZTextView != null) {
                i10 = R.id.f1n;
                ZZTextView zZTextView2 = (ZZTextView) view.findViewById(R.id.f1n);
                if (zZTextView2 != null) {
                    // The passed view becomes the root by a direct cast, so it must be a
                    // ZZLinearLayout, as the root of this layout is.
                    return new CustomInfoContentsBinding((ZZLinearLayout) view, zZSimpleDraweeView, zZTextView, zZTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    @NonNull
    public static CustomInfoContentsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 6609, new Class[]{LayoutInflater.class}, CustomInfoContentsBinding.class);
        // Forwards with no parent and no attach, so the caller receives a free-standing panel.
        return proxy.isSupported ? (CustomInfoContentsBinding) proxy.result : inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6612, new Class[0], View.class);
        // Returns the same root as getRootLayout unless a patch supplies another view.
        return proxy.isSupported ? (View) proxy.result : getRootLayout();
    }

    @NonNull
    public static CustomInfoContentsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z10) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z10 ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6610, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, CustomInfoContentsBinding.class);
        if (proxy.isSupported) {
            return (CustomInfoContentsBinding) proxy.result;
        }
        // Inflating against the parent without attaching lets the parent shape the layout params
        // while bind still receives the panel root. When z10 is true, viewGroup must be non-null
        // for addView.
        View inflate = layoutInflater.inflate(R.layout.p9, viewGroup, false);
        if (z10) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return this.rootView;
    }
}
