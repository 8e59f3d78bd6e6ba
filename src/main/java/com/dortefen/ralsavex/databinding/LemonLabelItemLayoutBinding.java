/*
 * Wraps layout R.layout.aqk, a ConstraintLayout root with one ZZSimpleDraweeView icon and one
 * ZZTextView label. inflate produces the tree and bind checks both children before constructing
 * the object. Each public method first consults PatchProxy.proxy with changeQuickRedirect and
 * returns the proxy's result instead of running its body when that result reports isSupported.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class LemonLabelItemLayoutBinding implements ViewBinding {
    /**
     * Static hook read by every PatchProxy.proxy call in this class and shared across all
     * instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ZZSimpleDraweeView sdvLabelIcon;
    @NonNull
    public final ZZTextView tvLabelContent;

    private LemonLabelItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ZZSimpleDraweeView sdvLabelIcon, @NonNull ZZTextView tvLabelContent) {
        this.rootView = rootView;
        this.sdvLabelIcon = sdvLabelIcon;
        this.tvLabelContent = tvLabelContent;
    }

    @NonNull
    public static LemonLabelItemLayoutBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10392, new Class[]{View.class}, LemonLabelItemLayoutBinding.class);
        if (proxy.isSupported) {
            return (LemonLabelItemLayoutBinding) proxy.result;
        }
        // i tracks the ID being looked up. If the icon is found but R.id.f3z is not, i has already
        // moved to R.id.f3z, and the throw names that view.
        int i = R.id.dq5;
        ZZSimpleDraweeView sdvLabelIcon = (ZZSimpleDraweeView) view.findViewById(R.id.dq5);
        if (sdvLabelIcon != null) {
            i = R.id.f3z;
            ZZTextView tvLabelContent = (ZZTextView) view.findViewById(R.id.f3z);
            if (tvLabelContent != null) {
                // The root must be a ConstraintLayout; any other type fails this cast with
                // ClassCastException.
                return new LemonLabelItemLayoutBinding((ConstraintLayout) view, sdvLabelIcon, tvLabelContent);
            }
        }
        // Reached only when one of the two lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LemonLabelItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 10390, new Class[]{LayoutInflater.class}, LemonLabelItemLayoutBinding.class);
        // Delegates to the three-argument overload with a null parent and no attaching, unless the
        // proxy supplied a result.
        return proxy.isSupported ? (LemonLabelItemLayoutBinding) proxy.result : inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10393, new Class[0], View.class);
        return proxy.isSupported ? (View) proxy.result : getRootView();
    }

    @NonNull
    public static LemonLabelItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 10391, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LemonLabelItemLayoutBinding.class);
        if (proxy.isSupported) {
            return (LemonLabelItemLayoutBinding) proxy.result;
        }
        // attachToRoot false makes the inflater return the layout's own root for bind. A given
        // parent still provides layout params.
        View inflate = layoutInflater.inflate(R.layout.aqk, viewGroup, false);
        if (z) {
            // Attaching manually means a true z needs a non-null viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
