/*
 * Wraps one inflated banner layout: a ZZRelativeLayout root holding a background image, two
 * auto-scroll containers and a position view. inflate builds the view tree and hands it to bind.
 * bind looks up the four children by id and throws if one is absent, so an instance always holds
 * all of them. Every method except getRootView first offers the call to PatchProxy and returns the
 * proxy's result instead when it is marked supported.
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
import com.ralsavex.uilib.autoscroll.ZZAutoScrollContainer;
import com.ralsavex.uilib.autoscroll.ZZPositionView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class HomeLayoutTopBannerBinding implements ViewBinding {
    /**
     * Static hook shared by the PatchProxy calls below; a result that is not supported lets each
     * method run its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;
    @NonNull
    public final ZZSimpleDraweeView homeBannerActBg;
    @NonNull
    public final ZZAutoScrollContainer loopViewBg;
    @NonNull
    public final ZZAutoScrollContainer loopViewFore;
    @NonNull
    public final ZZPositionView loopViewPosition;

    /**
     * Only bind constructs this, after all four lookups have returned non-null views.
     */
    private HomeLayoutTopBannerBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZSimpleDraweeView homeBannerActBg, @NonNull ZZAutoScrollContainer loopViewBg, @NonNull ZZAutoScrollContainer loopViewFore, @NonNull ZZPositionView loopViewPosition) {
        this.rootView = rootView;
        this.homeBannerActBg = homeBannerActBg;
        this.loopViewBg = loopViewBg;
        this.loopViewFore = loopViewFore;
        this.loopViewPosition = loopViewPosition;
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A supported proxy result is returned in place of rootView.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8731, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return this.rootView;
    }

    @NonNull
    public static HomeLayoutTopBannerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, (Object) null, changeQuickRedirect, true, 8728, new Class[]{LayoutInflater.class}, HomeLayoutTopBannerBinding.class);
        if (result.isSupported) {
            return (HomeLayoutTopBannerBinding) result.result;
        }
        // Delegates with no parent and no attach, so the caller must add the returned root to a
        // hierarchy itself.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static HomeLayoutTopBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)}, (Object) null, changeQuickRedirect, true, 8729, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeLayoutTopBannerBinding.class);
        if (result.isSupported) {
            return (HomeLayoutTopBannerBinding) result.result;
        }
        // attachToRoot stays false so the returned view is the layout root; with z true it is
        // added to viewGroup on the next step, which needs viewGroup to be non-null.
        View view = layoutInflater.inflate(R.layout.a9z, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static HomeLayoutTopBannerBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, (Object) null, changeQuickRedirect, true, 8730, new Class[]{View.class}, HomeLayoutTopBannerBinding.class);
        if (result.isSupported) {
            return (HomeLayoutTopBannerBinding) result.result;
        }
        // i tracks the id under test; for example, if loopViewFore is missing, i equals R.id.ccr
        // at the throw and the message names that id.
        int i = R.id.b35;
        ZZSimpleDraweeView homeBannerActBg = (ZZSimpleDraweeView) view.findViewById(R.id.b35);
        if (homeBannerActBg != null) {
            i = R.id.ccq;
            ZZAutoScrollContainer loopViewBg = (ZZAutoScrollContainer) view.findViewById(R.id.ccq);
            if (loopViewBg != null) {
                i = R.id.ccr;
                ZZAutoScrollContainer loopViewFore = (ZZAutoScrollContainer) view.findViewById(R.id.ccr);
                if (loopViewFore != null) {
                    i = R.id.ccs;
                    ZZPositionView loopViewPosition = (ZZPositionView) view.findViewById(R.id.ccs);
                    if (loopViewPosition != null) {
                        // The root is cast without a check, so bind expects the top view of this
                        // layout to be a ZZRelativeLayout; any other type throws
                        // ClassCastException.
                        return new HomeLayoutTopBannerBinding((ZZRelativeLayout) view, homeBannerActBg, loopViewBg, loopViewFore, loopViewPosition);
                    }
                }
            }
        }
        // Reached only after a null lookup; the id left in i is converted to its resource name for
        // the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
