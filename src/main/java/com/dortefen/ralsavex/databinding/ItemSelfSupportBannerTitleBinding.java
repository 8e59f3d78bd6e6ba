/*
 * Wraps layout agr, whose ZZRelativeLayout root holds a single image view, and exposes both
 * through typed fields. The inflate overloads end in bind, which fails fast when the image is
 * absent. Each method except getRootLayout first offers the call to PatchProxy through
 * changeQuickRedirect and returns its result when isSupported is true.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ItemSelfSupportBannerTitleBinding implements ViewBinding {
    /**
     * Static hook given to every PatchProxy.proxy call in this class; what is stored here decides
     * whether the normal bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView titleImage;

    /**
     * Private and called only from bind after the image lookup succeeded, so titleImage is never
     * null.
     */
    private ItemSelfSupportBannerTitleBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZSimpleDraweeView titleImage) {
        this.rootView = rootView;
        this.titleImage = titleImage;
    }

    @NonNull
    public static ItemSelfSupportBannerTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 9617, new Class[]{LayoutInflater.class}, ItemSelfSupportBannerTitleBinding.class);
        if (proxy.isSupported) {
            return (ItemSelfSupportBannerTitleBinding) proxy.result;
        }
        // Uses a null parent and no attach, which returns the inflated root detached with no
        // parent-derived LayoutParams.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSelfSupportBannerTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 9618, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSelfSupportBannerTitleBinding.class);
        if (proxy.isSupported) {
            return (ItemSelfSupportBannerTitleBinding) proxy.result;
        }
        // Inflating detached returns the ZZRelativeLayout root itself, which bind then casts;
        // adding it afterwards keeps that return value.
        View view = layoutInflater.inflate(R.layout.agr, viewGroup, false);
        if (z) {
            // A true z with a null viewGroup throws here, so callers that attach must supply the
            // parent.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9620, new Class[0], View.class);
        // Returns the ZZRelativeLayout root unless the call is redirected.
        return proxy.isSupported ? (View) proxy.result : getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    public static ItemSelfSupportBannerTitleBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9619, new Class[]{View.class}, ItemSelfSupportBannerTitleBinding.class);
        if (proxy.isSupported) {
            return (ItemSelfSupportBannerTitleBinding) proxy.result;
        }
        // With only one child to find, no id variable is tracked; the same id is reused below for
        // the failure message.
        ZZSimpleDraweeView titleImage = (ZZSimpleDraweeView) view.findViewById(R.id.efg);
        if (titleImage != null) {
            // The view must be the layout's ZZRelativeLayout root; any other root type makes this
            // cast throw ClassCastException.
            return new ItemSelfSupportBannerTitleBinding((ZZRelativeLayout) view, titleImage);
        }
        // Turns efg into its full resource name so the exception identifies the absent view.
        String resourceName = view.getResources().getResourceName(R.id.efg);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
