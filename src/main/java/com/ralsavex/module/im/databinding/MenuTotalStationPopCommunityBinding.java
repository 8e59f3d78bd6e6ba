/*
 * Wraps an inflated menu_total_station_pop_community view tree, a RelativeLayout root, with final
 * references to an image view and two text views that it must contain. The inflate overloads
 * create the tree and pass its root to bind, which resolves sdv_image, tv_content and tv_title in
 * that order and throws naming the first one it cannot find. Before running its own body, each
 * public method other than getRootLayout offers the call to Robust's PatchProxy through the static
 * changeQuickRedirect, and returns the proxied result when it is supported.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class MenuTotalStationPopCommunityBinding implements ViewBinding {

    /**
     * Static, so one value governs the factories and every instance alike.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView sdvImage;

    @NonNull
    public final ZZTextView tvContent;

    @NonNull
    public final ZZTextView tvTitle;

    private MenuTotalStationPopCommunityBinding(@NonNull RelativeLayout rootView,
        @NonNull ZZSimpleDraweeView sdvImage, @NonNull ZZTextView tvContent, @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.sdvImage = sdvImage;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61721, new Class[0],
            View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Without a supported proxied result, this is the same object getRootLayout returns.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static MenuTotalStationPopCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61718,
            new Class[]{LayoutInflater.class}, MenuTotalStationPopCommunityBinding.class);
        if (result.isSupported) {
            return (MenuTotalStationPopCommunityBinding) result.result;
        }
        // Same as calling the three-argument overload with a null parent and false, so the root
        // gets no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuTotalStationPopCommunityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
            new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
            changeQuickRedirect, true, 61719, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
            MenuTotalStationPopCommunityBinding.class);
        if (result.isSupported) {
            return (MenuTotalStationPopCommunityBinding) result.result;
        }
        // Inflated unattached so the call returns the layout root itself, which bind then casts;
        // attaching here would return the parent instead.
        View root = inflater.inflate(LayoutRes2.menu_total_station_pop_community, parent, false);
        if (attachToParent) {
            // A true flag with a null parent reaches addView on null and throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuTotalStationPopCommunityBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61720,
            new Class[]{View.class}, MenuTotalStationPopCommunityBinding.class);
        if (result.isSupported) {
            return (MenuTotalStationPopCommunityBinding) result.result;
        }
        // The id of the first required child that is not found is reported.
        int id;
        // For example, if sdv_image and tv_content resolve but tv_title does not, the break leaves
        // id as ViewIds.tv_title and the throw below names that resource.
        missingId: {
            id = ViewIds.sdv_image;
            ZZSimpleDraweeView sdvImage = rootView.findViewById(id);
            if (sdvImage == null) {
                break missingId;
            }

            id = ViewIds.tv_content;
            ZZTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            ZZTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException when a caller binds a root that is not a
            // RelativeLayout.
            return new MenuTotalStationPopCommunityBinding((RelativeLayout) rootView, sdvImage, tvContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
