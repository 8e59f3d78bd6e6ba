/*
 * Gives typed access to the views of a second header bar layout, also rooted at a
 * ZZRelativeLayout. That root is stored both as the private rootView and as the public
 * layoutHeadBarDefault. The inflate overloads create the layout and hand its root to bind. Bind
 * checks four children by ID in a fixed order and throws a NullPointerException naming the first
 * one that is missing. Each static method and getRoot first passes its arguments to
 * PatchProxy.proxy with the shared static changeQuickRedirect. A supported result returns straight
 * away in place of the normal body.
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

public final class LayoutHomePageHeadBarDefaultBinding implements ViewBinding {
    /**
     * One static value used by every proxied method of this class, static or instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZImageView imgHeadBarExitDefault;
    @NonNull
    public final ZZImageView imgHeadBarMoreDefault;
    @NonNull
    public final ZZSimpleDraweeView imgTakeAVideoDefault;
    /**
     * Filled with the root view itself rather than found by ID, so it refers to the same object as
     * rootView.
     */
    @NonNull
    public final ZZRelativeLayout layoutHeadBarDefault;
    @NonNull
    public final ZZRedDotView tvHeadBarUnreadDefault;
    /**
     * Exposed as View through getRoot and as ZZRelativeLayout through getRootLayout.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    private LayoutHomePageHeadBarDefaultBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZImageView imgHeadBarExitDefault, @NonNull ZZImageView imgHeadBarMoreDefault,
            @NonNull ZZSimpleDraweeView imgTakeAVideoDefault,
            @NonNull ZZRelativeLayout layoutHeadBarDefault, @NonNull ZZRedDotView tvHeadBarUnreadDefault) {
        this.rootView = rootView;
        this.imgHeadBarExitDefault = imgHeadBarExitDefault;
        this.imgHeadBarMoreDefault = imgHeadBarMoreDefault;
        this.imgTakeAVideoDefault = imgTakeAVideoDefault;
        this.layoutHeadBarDefault = layoutHeadBarDefault;
        this.tvHeadBarUnreadDefault = tvHeadBarUnreadDefault;
    }

    @NonNull
    public static LayoutHomePageHeadBarDefaultBinding bind(@NonNull View rootView) {
        // If the proxy handles the call, its result is cast and returned, and the lookups below
        // are skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9894, new Class[]{View.class}, LayoutHomePageHeadBarDefaultBinding.class);
        if (proxyResult.isSupported) return (LayoutHomePageHeadBarDefaultBinding) proxyResult.result;

                // Each lookup stores its ID in id first, so the exception can name the view that
                // was not found. For example, if only tvHeadBarUnreadDefault is absent, id ends as
                // R.id.ezl.
                int id;
        missingId: {
            id = R.id.bbe;
            ZZImageView imgHeadBarExitDefault = rootView.findViewById(id);
            if (imgHeadBarExitDefault != null) {
                id = R.id.bbj;
                ZZImageView imgHeadBarMoreDefault = rootView.findViewById(id);
                if (imgHeadBarMoreDefault != null) {
                    id = R.id.bek;
                    ZZSimpleDraweeView imgTakeAVideoDefault = rootView.findViewById(id);
                    if (imgTakeAVideoDefault != null) {
                        // The root is cast here, before the unread view lookup. A root of another
                        // type throws ClassCastException even if every child exists.
                        ZZRelativeLayout layoutHeadBarDefault = (ZZRelativeLayout) rootView;

                        id = R.id.ezl;
                        ZZRedDotView tvHeadBarUnreadDefault = rootView.findViewById(id);
                        if (tvHeadBarUnreadDefault != null) {

                            // Built only after all four lookups succeed, with the root serving as
                            // both rootView and layoutHeadBarDefault.
                            return new LayoutHomePageHeadBarDefaultBinding((ZZRelativeLayout) rootView,
                                    imgHeadBarExitDefault, imgHeadBarMoreDefault, imgTakeAVideoDefault,
                                    layoutHeadBarDefault, tvHeadBarUnreadDefault);
                        }
                    }
                }
            }
        }
        // Only reached by leaving the labeled block after a null lookup. getResourceName turns the
        // stored id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutHomePageHeadBarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9892, new Class[]{LayoutInflater.class}, LayoutHomePageHeadBarDefaultBinding.class);
        if (proxyResult.isSupported) return (LayoutHomePageHeadBarDefaultBinding) proxyResult.result;

        // Equivalent to calling the full overload with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomePageHeadBarDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte holding 1 or 0, matching the pattern of the other
        // proxied methods.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9893, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutHomePageHeadBarDefaultBinding.class);
        if (proxyResult.isSupported) return (LayoutHomePageHeadBarDefaultBinding) proxyResult.result;

        // attachToRoot is false so that inflate returns the layout's own root for bind. Attaching
        // happens only in the step below, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.ajn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        // A supported proxy result is cast to View and returned. Otherwise the call falls through
        // to getRootLayout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 9895, new Class[]{}, View.class);
        if (proxyResult.isSupported) return (View) proxyResult.result;

        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }
}
