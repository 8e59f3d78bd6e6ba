/*
 * Binds the two banner views of the R.layout.bn layout, a SimplePositionView and a
 * ZZAutoScrollContainer, for a layout that is inflated straight into a parent the caller supplies.
 * There is no inflate without a parent here: inflate adds the layout's content to parent and then
 * binds parent itself, so the binding's root is the caller's view group. getRoot returns that root
 * without going through PatchProxy, while inflate and bind do go through it.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.search.view.SimplePositionView;
import com.ralsavex.uilib.autoscroll.ZZAutoScrollContainer;

public final class ActivitySearchBannerBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final SimplePositionView cateBannerScrollPage;
    @NonNull
    public final ZZAutoScrollContainer cateBannerScrollView;
    /**
     * Typed as plain View because the root is whatever was passed to bind; after inflate, it is
     * the parent ViewGroup.
     */
    @NonNull
    private final View rootView;

    private ActivitySearchBannerBinding(@NonNull View rootView, @NonNull SimplePositionView cateBannerScrollPage, @NonNull ZZAutoScrollContainer cateBannerScrollView) {
        this.rootView = rootView;
        this.cateBannerScrollPage = cateBannerScrollPage;
        this.cateBannerScrollView = cateBannerScrollView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBannerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, null, ActivitySearchBannerBinding.changeQuickRedirect, true, 5274, new Class[]{LayoutInflater.class, ViewGroup.class}, ActivitySearchBannerBinding.class);
        if (proxyResult.isSupported) {
            return (ActivitySearchBannerBinding) proxyResult.result;
        }
        // parent is annotated NonNull but is still checked, so a caller that passes null gets a
        // NullPointerException with the message parent before the inflater is called.
        if (parent != null) {
            // The two-argument inflate attaches to a non-null parent, which is why parent, rather
            // than the returned view, is what gets bound.
            inflater.inflate(R.layout.bn, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static ActivitySearchBannerBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, ActivitySearchBannerBinding.changeQuickRedirect, true, 5275, new Class[]{View.class}, ActivitySearchBannerBinding.class);
        if (proxyResult.isSupported) {
            return (ActivitySearchBannerBinding) proxyResult.result;
        }
        // id follows the lookup in progress, so the exception names the first missing view, with
        // v_ checked before va.
        int id = R.id.v_;
        SimplePositionView cateBannerScrollPage = (SimplePositionView) rootView.findViewById(R.id.v_);
        if (cateBannerScrollPage != null) {
            id = R.id.va;
            ZZAutoScrollContainer cateBannerScrollView = (ZZAutoScrollContainer) rootView.findViewById(R.id.va);
            if (cateBannerScrollView != null) {
                // No cast of rootView is needed here, since the root field is a plain View.
                return new ActivitySearchBannerBinding(rootView, cateBannerScrollPage, cateBannerScrollView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
