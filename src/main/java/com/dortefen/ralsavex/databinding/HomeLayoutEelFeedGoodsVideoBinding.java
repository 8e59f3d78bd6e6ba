/*
 * Binds a FrameLayout-rooted layout to typed references for its two required children, a
 * HomeRoundTXCloudVideoView and a plain View. inflate with one argument calls the three-argument
 * inflate, which inflates the layout, optionally attaches it to the parent, and passes the root to
 * bind, the only place the private constructor is called. Every public method but getRootLayout
 * first asks PatchProxy.proxy with the static changeQuickRedirect and returns the proxy's result
 * when it reports isSupported. If either child is missing, bind throws a NullPointerException
 * naming its resource.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.view.HomeRoundTXCloudVideoView;

/**
 * Instances come only from bind, so both child fields and the root are non-null whenever an
 * instance exists.
 */
public final class HomeLayoutEelFeedGoodsVideoBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final HomeRoundTXCloudVideoView homeEelFeedGoodsVideo;

    @NonNull
    public final View homeEelFeedGoodsVideoPlayIcon;

    private HomeLayoutEelFeedGoodsVideoBinding(@NonNull FrameLayout rootView,
            @NonNull HomeRoundTXCloudVideoView homeEelFeedGoodsVideo,
            @NonNull View homeEelFeedGoodsVideoPlayIcon) {
        this.rootView = rootView;
        this.homeEelFeedGoodsVideo = homeEelFeedGoodsVideo;
        this.homeEelFeedGoodsVideoPlayIcon = homeEelFeedGoodsVideoPlayIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Per-method numbers passed to PatchProxy differ across methods, so each proxy call is
        // told which method it stands in for.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8659,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static HomeLayoutEelFeedGoodsVideoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8656,
                new Class[]{LayoutInflater.class}, HomeLayoutEelFeedGoodsVideoBinding.class);
        if (result.isSupported) {
            return (HomeLayoutEelFeedGoodsVideoBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeLayoutEelFeedGoodsVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8657,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                HomeLayoutEelFeedGoodsVideoBinding.class);
        if (result.isSupported) {
            return (HomeLayoutEelFeedGoodsVideoBinding) result.result;
        }
        // The parent supplies layout params while false keeps the inflater from adding the root
        // itself; the add, if any, happens just below.
        View root = inflater.inflate(R.layout.a9h, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeLayoutEelFeedGoodsVideoBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8658,
                new Class[]{View.class}, HomeLayoutEelFeedGoodsVideoBinding.class);
        if (result.isSupported) {
            return (HomeLayoutEelFeedGoodsVideoBinding) result.result;
        }
        // Each required child is looked up in turn; a missing one leaves the block and is reported below.
        int id;
        missingId: {
            // id is updated before each lookup; if the video view is missing, id is R.id.b3s and
            // the error reports that resource rather than the play icon.
            id = R.id.b3s;
            HomeRoundTXCloudVideoView homeEelFeedGoodsVideo = rootView.findViewById(R.id.b3s);
            if (homeEelFeedGoodsVideo == null) {
                break missingId;
            }

            id = R.id.b3t;
            View homeEelFeedGoodsVideoPlayIcon = rootView.findViewById(R.id.b3t);
            if (homeEelFeedGoodsVideoPlayIcon == null) {
                break missingId;
            }

            // The unchecked cast throws ClassCastException if rootView is not a FrameLayout.
            return new HomeLayoutEelFeedGoodsVideoBinding((FrameLayout) rootView,
                    homeEelFeedGoodsVideo, homeEelFeedGoodsVideoPlayIcon);
        }
        // Reached only through a break, with id naming the first child that findViewById could not
        // find.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
