/*
 * Binds a title prompt layout whose root ZZRelativeLayout doubles as the title layout field, plus
 * one required text view. The one-argument inflate calls the three-argument one with no parent;
 * that one inflates detached, optionally adds the root to the parent, then hands it to bind. bind
 * casts the root, looks up the text view by id, and throws a NullPointerException naming the id
 * when it is absent. Every method except the constructor and getRootLayout first offers its call
 * to the patch hook.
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
import com.ralsavex.uilib.common.ZZTextView;

public final class FavoritesRecommendTitlePromptBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZRelativeLayout rlRecommendToYouTitleLayout;

    @NonNull
    public final ZZTextView tvWaitSoldInfo;

    private FavoritesRecommendTitlePromptBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZRelativeLayout rlRecommendToYouTitleLayout, @NonNull ZZTextView tvWaitSoldInfo) {
        this.rootView = rootView;
        this.rlRecommendToYouTitleLayout = rlRecommendToYouTitleLayout;
        this.tvWaitSoldInfo = tvWaitSoldInfo;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A supported patch may return some other View; otherwise the typed root from
        // getRootLayout is returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7102, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FavoritesRecommendTitlePromptBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7099, new Class[]{LayoutInflater.class}, FavoritesRecommendTitlePromptBinding.class);
        if (result.isSupported) {
            return (FavoritesRecommendTitlePromptBinding) result.result;
        }
        // A null parent with false means the root gets no layout params from a parent and is never
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FavoritesRecommendTitlePromptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7100, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FavoritesRecommendTitlePromptBinding.class);
        if (result.isSupported) {
            return (FavoritesRecommendTitlePromptBinding) result.result;
        }
        // attachToRoot is always false, even when a parent is given: the parent only supplies
        // layout params here, so the returned view stays the layout's own top view rather than the
        // parent.
        View root = inflater.inflate(R.layout.wl, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws NullPointerException before
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FavoritesRecommendTitlePromptBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7101, new Class[]{View.class}, FavoritesRecommendTitlePromptBinding.class);
        if (result.isSupported) {
            return (FavoritesRecommendTitlePromptBinding) result.result;
        }
        // Unchecked cast: a root that is not a ZZRelativeLayout fails here with
        // ClassCastException, before the missing-view check is reached.
        ZZRelativeLayout rlRecommendToYouTitleLayout = (ZZRelativeLayout) rootView;

        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
          id = R.id.fnb;
          ZZTextView tvWaitSoldInfo = rootView.findViewById(R.id.fnb);
          if (tvWaitSoldInfo == null) {
            break missingId;
          }

          return new FavoritesRecommendTitlePromptBinding((ZZRelativeLayout) rootView,
              rlRecommendToYouTitleLayout, tvWaitSoldInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Exception type is NullPointerException even though the cause is a layout that lacks the
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
