/*
 * Binds a layout whose root is a RecommendGuideView, exposing an icon, a LinearLayout, a text view
 * and a plain View as typed fields. Construction runs through inflate into bind, which needs all
 * four views present below the root and throws naming the first absent one. Each method first
 * defers to PatchProxy using the static changeQuickRedirect and returns the proxy's result when it
 * reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.home.RecommendGuideView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class HomeItemEelFeedGuideBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZImageView homeRecommendGuideIcon;
    @NonNull
    public final LinearLayout homeRecommendGuideMain;
    @NonNull
    public final ZZTextView homeRecommendGuideTip;
    /**
     * Declared as RecommendGuideView, so the inflated root must be that type or the cast in bind
     * fails.
     */
    @NonNull
    private final RecommendGuideView rootView;
    @NonNull
    public final View vwHomeRecommendGuideIcon;

    private HomeItemEelFeedGuideBinding(@NonNull RecommendGuideView rootView, @NonNull ZZImageView homeRecommendGuideIcon, @NonNull LinearLayout homeRecommendGuideMain, @NonNull ZZTextView homeRecommendGuideTip, @NonNull View vwHomeRecommendGuideIcon) {
        this.rootView = rootView;
        this.homeRecommendGuideIcon = homeRecommendGuideIcon;
        this.homeRecommendGuideMain = homeRecommendGuideMain;
        this.homeRecommendGuideTip = homeRecommendGuideTip;
        this.vwHomeRecommendGuideIcon = vwHomeRecommendGuideIcon;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RecommendGuideView getRoot() {
        // getRoot is also routed through PatchProxy; the return type passed to the proxy is
        // View.class, while the result is cast to RecommendGuideView.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8599, new Class[0], View.class);
        if (proxy.isSupported) {
            return (RecommendGuideView) proxy.result;
        }
        return this.rootView;
    }

    @NonNull
    public static HomeItemEelFeedGuideBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8596, new Class[]{LayoutInflater.class}, HomeItemEelFeedGuideBinding.class);
        // Produces an unattached view with no parent layout params by delegating to the
        // three-argument form.
        return proxy.isSupported ? (HomeItemEelFeedGuideBinding) proxy.result : inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemEelFeedGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        Object[] objArr = {inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class cls = Boolean.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 8597, new Class[]{LayoutInflater.class, ViewGroup.class, cls}, HomeItemEelFeedGuideBinding.class);
        if (proxy.isSupported) {
            return (HomeItemEelFeedGuideBinding) proxy.result;
        }
        // Returns this layout's root, not parent, because attachToRoot is false; attaching, if
        // requested, happens on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.a93, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemEelFeedGuideBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8598, new Class[]{View.class}, HomeItemEelFeedGuideBinding.class);
        if (proxy.isSupported) {
            return (HomeItemEelFeedGuideBinding) proxy.result;
        }
        // id is updated before each lookup, so a null result leaves it on the missing view; for
        // example, when b6m and b6n resolve but b6o does not, the message names R.id.b6o. The last
        // ID, fyz, is looked up only after the first three succeed.
        int id = R.id.b6m;
        ZZImageView homeRecommendGuideIcon = (ZZImageView) rootView.findViewById(R.id.b6m);
        if (homeRecommendGuideIcon != null) {
            id = R.id.b6n;
            LinearLayout homeRecommendGuideMain = (LinearLayout) rootView.findViewById(R.id.b6n);
            if (homeRecommendGuideMain != null) {
                id = R.id.b6o;
                ZZTextView homeRecommendGuideTip = (ZZTextView) rootView.findViewById(R.id.b6o);
                if (homeRecommendGuideTip != null) {
                    id = R.id.fyz;
                    View vwHomeRecommendGuideIcon = rootView.findViewById(R.id.fyz);
                    if (vwHomeRecommendGuideIcon != null) {
                        // The root is cast to RecommendGuideView here, so a root of another class
                        // throws ClassCastException.
                        return new HomeItemEelFeedGuideBinding((RecommendGuideView) rootView, homeRecommendGuideIcon, homeRecommendGuideMain, homeRecommendGuideTip, vwHomeRecommendGuideIcon);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
