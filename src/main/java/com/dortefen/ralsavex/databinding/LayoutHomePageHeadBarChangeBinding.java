/*
 * Gives typed access to the views of a header bar layout whose root is a ZZRelativeLayout: two
 * ZZImageViews, a ZZSimpleDraweeView and a ZZRedDotView. The inflate overloads create the layout
 * and pass its root to bind, which finds each child by ID in a fixed order. Bind builds the
 * binding only if every lookup succeeds and otherwise throws with the name of the first missing
 * ID. Each static method and getRoot first consults PatchProxy through the shared
 * changeQuickRedirect, and a supported result is returned in place of the normal body.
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
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class LayoutHomePageHeadBarChangeBinding implements ViewBinding {
    /**
     * Shared by all instances and the static factories; each proxied method hands it to
     * PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZImageView imgHeadBarExitChange;
    @NonNull
    public final ZZImageView imgHeadBarMoreChange;
    @NonNull
    public final ZZSimpleDraweeView imgTakeAVideoChange;
    /**
     * Not looked up by ID: bind fills it with the root view itself, so it is the same object as
     * rootView.
     */
    @NonNull
    public final ZZRelativeLayout layoutHeadBarChange;
    @NonNull
    public final ZZRedDotView tvHeadBarUnreadChange;
    /**
     * Held privately and returned by getRoot and getRootLayout.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    private LayoutHomePageHeadBarChangeBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZImageView imgHeadBarExitChange, @NonNull ZZImageView imgHeadBarMoreChange,
            @NonNull ZZSimpleDraweeView imgTakeAVideoChange,
            @NonNull ZZRelativeLayout layoutHeadBarChange, @NonNull ZZRedDotView tvHeadBarUnreadChange) {
        this.rootView = rootView;
        this.imgHeadBarExitChange = imgHeadBarExitChange;
        this.imgHeadBarMoreChange = imgHeadBarMoreChange;
        this.imgTakeAVideoChange = imgTakeAVideoChange;
        this.layoutHeadBarChange = layoutHeadBarChange;
        this.tvHeadBarUnreadChange = tvHeadBarUnreadChange;
    }

    @NonNull
    public static LayoutHomePageHeadBarChangeBinding bind(@NonNull View rootView) {
        // When the proxy reports the call as supported, none of the lookups below run.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9890, new Class[]{View.class}, LayoutHomePageHeadBarChangeBinding.class);
        if (proxyResult.isSupported) return (LayoutHomePageHeadBarChangeBinding) proxyResult.result;

                // id tracks the lookup in progress, so a failure leaves it on the missing view's
                // ID. For example, if imgTakeAVideoChange is absent, the block exits with id set
                // to R.id.bej.
                int id;
        missingId: {
            id = R.id.bbd;
            ZZImageView imgHeadBarExitChange = rootView.findViewById(id);
            if (imgHeadBarExitChange != null) {
                id = R.id.bbi;
                ZZImageView imgHeadBarMoreChange = rootView.findViewById(id);
                if (imgHeadBarMoreChange != null) {
                    id = R.id.bej;
                    ZZSimpleDraweeView imgTakeAVideoChange = rootView.findViewById(id);
                    if (imgTakeAVideoChange != null) {
                        // This cast runs before the last lookup, so a root that is not a
                        // ZZRelativeLayout throws ClassCastException before the unread view is
                        // checked.
                        ZZRelativeLayout layoutHeadBarChange = (ZZRelativeLayout) rootView;

                        id = R.id.ezk;
                        ZZRedDotView tvHeadBarUnreadChange = rootView.findViewById(id);
                        if (tvHeadBarUnreadChange != null) {

                            // The root is passed twice, once as rootView and once as
                            // layoutHeadBarChange.
                            return new LayoutHomePageHeadBarChangeBinding((ZZRelativeLayout) rootView,
                                    imgHeadBarExitChange, imgHeadBarMoreChange, imgTakeAVideoChange,
                                    layoutHeadBarChange, tvHeadBarUnreadChange);
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null and control fell out of the labeled block. The
        // resource name of the last assigned id becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutHomePageHeadBarChangeBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9888, new Class[]{LayoutInflater.class}, LayoutHomePageHeadBarChangeBinding.class);
        if (proxyResult.isSupported) return (LayoutHomePageHeadBarChangeBinding) proxyResult.result;

        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomePageHeadBarChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9889, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutHomePageHeadBarChangeBinding.class);
        if (proxyResult.isSupported) return (LayoutHomePageHeadBarChangeBinding) proxyResult.result;

        // The parent, when given, is used only during inflation and the root is not attached to
        // it; the root is added explicitly only when attachToParent is true.
        View root = inflater.inflate(R.layout.ajm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        // Goes through the proxy and then delegates to getRootLayout, which returns the same root
        // without a proxy call.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 9891, new Class[]{}, View.class);
        if (proxyResult.isSupported) return (View) proxyResult.result;

        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }
}
