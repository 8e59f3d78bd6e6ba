/*
 * Binds the live-room layout's nine required children, including two Guidelines, a video
 * FrameLayout and custom host-info, bottom-bar and sticker views, to typed fields on a
 * ConstraintLayout root. Both inflate overloads produce a root and hand it to bind, which walks
 * the children in a fixed order and builds the binding only when every lookup succeeds. On the
 * first failed lookup it throws a NullPointerException carrying that view's resource name. Every
 * public method except getRoot_2 is routed through Robust's PatchProxy first and returns a patch's
 * result when one handles the call.
 */
package com.ralsavex.module.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.livekit.live.room.widget.LiveBottomView;
import com.ralsavex.module.livekit.live.room.widget.LiveHostInfoView;
import com.ralsavex.module.livekit.live.room.widget.sticker.StickerViewGroup;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;

import app.module.livekit.res.R;

public final class LivekitFragmentLiveRoomBinding implements ViewBinding {

    /**
     * Read by every PatchProxy.proxy call in this class; the static methods pass it with a null
     * receiver and getRoot passes the instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Root of the inflated layout, cast from the view given to bind once all nine children are
     * found.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnExit;

    /**
     * Guidelines are looked up like any other child, so a layout without either guideline fails
     * bind just as a missing visible view would.
     */
    @NonNull
    public final Guideline guidelineNavigationBar;

    @NonNull
    public final Guideline guidelineStatusBar;

    @NonNull
    public final LiveHostInfoView hostInfoView;

    @NonNull
    public final LiveBottomView liveBottomView;

    @NonNull
    public final ZZPlaceholderLayout placeholderLayout;

    @NonNull
    public final StickerViewGroup stickerView;

    @NonNull
    public final ExcludeFontPaddingTextView tvAudienceCount;

    @NonNull
    public final FrameLayout videoContainer;

    /**
     * Private; bind is the only caller in this class and passes every view only after its null
     * check.
     */
    private LivekitFragmentLiveRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnExit,
                                           @NonNull Guideline guidelineNavigationBar,
                                           @NonNull Guideline guidelineStatusBar,
                                           @NonNull LiveHostInfoView hostInfoView,
                                           @NonNull LiveBottomView liveBottomView,
                                           @NonNull ZZPlaceholderLayout placeholderLayout,
                                           @NonNull StickerViewGroup stickerView,
                                           @NonNull ExcludeFontPaddingTextView tvAudienceCount,
                                           @NonNull FrameLayout videoContainer) {
        this.rootView = rootView;
        this.btnExit = btnExit;
        this.guidelineNavigationBar = guidelineNavigationBar;
        this.guidelineStatusBar = guidelineStatusBar;
        this.hostInfoView = hostInfoView;
        this.liveBottomView = liveBottomView;
        this.placeholderLayout = placeholderLayout;
        this.stickerView = stickerView;
        this.tvAudienceCount = tvAudienceCount;
        this.videoContainer = videoContainer;
    }


    @NonNull
    public static LivekitFragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // A patch that marks this call supported returns its own binding, and inflation below is
        // skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 64150, new Class[]{LayoutInflater.class}, LivekitFragmentLiveRoomBinding.class);
        if (proxyResult.isSupported) {
            return (LivekitFragmentLiveRoomBinding) proxyResult.result;
        }
        // No parent means the root's layout params are not generated from a container.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Patch hook with the instance as receiver and no arguments; otherwise falls through to
        // the typed getter.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64153, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Same object as getRoot_2, widened to View for the ViewBinding contract.
        return getRoot_2();
    }


    @NonNull
    public static LivekitFragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean flag travels in the argument array as a Byte, 1 for true and 0 for false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 64151, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LivekitFragmentLiveRoomBinding.class);
        if (proxyResult.isSupported) {
            return (LivekitFragmentLiveRoomBinding) proxyResult.result;
        }
        // attachToRoot is always false here, so inflate returns the layout root itself; a non-null
        // parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.livekit_fragment_live_room, parent, false);
        // Attaching by hand keeps the value passed to bind the layout root; with true and a null
        // parent, addView is called on null, so attaching needs a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind either returns a full binding or throws; it never returns null.
        return bind(root);
    }


    @NonNull
    public static LivekitFragmentLiveRoomBinding bind(@NonNull View rootView) {
        // Static patch hook on the root view; when a patch handles it, no lookups run.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 64152, new Class[]{View.class}, LivekitFragmentLiveRoomBinding.class);
        if (proxyResult.isSupported) {
            return (LivekitFragmentLiveRoomBinding) proxyResult.result;
        }
        // Each step assigns id before its lookup, so after the nested checks id names the first
        // view that was not found.
        int id;
        // The order of checks decides which missing view is reported: with both btn_exit and
        // video_container absent, the message names btn_exit because the chain stops at the first
        // null.
        id = R.id.btn_exit;
        ImageView btnExit = (ImageView) rootView.findViewById(id);
        if (btnExit != null) {
            id = R.id.guideline_navigation_bar;
            Guideline guidelineNavigationBar = (Guideline) rootView.findViewById(id);
            if (guidelineNavigationBar != null) {
                id = R.id.guideline_status_bar;
                Guideline guidelineStatusBar = (Guideline) rootView.findViewById(id);
                if (guidelineStatusBar != null) {
                    id = R.id.host_info_view;
                    LiveHostInfoView hostInfoView = (LiveHostInfoView) rootView.findViewById(id);
                    if (hostInfoView != null) {
                        id = R.id.live_bottom_view;
                        LiveBottomView liveBottomView = (LiveBottomView) rootView.findViewById(id);
                        if (liveBottomView != null) {
                            id = R.id.placeholder_layout;
                            ZZPlaceholderLayout placeholderLayout = (ZZPlaceholderLayout) rootView.findViewById(id);
                            if (placeholderLayout != null) {
                                id = R.id.sticker_view;
                                StickerViewGroup stickerView = (StickerViewGroup) rootView.findViewById(id);
                                if (stickerView != null) {
                                    id = R.id.tv_audience_count;
                                    // A view with this ID that is not an
                                    // ExcludeFontPaddingTextView fails at the cast with
                                    // ClassCastException rather than at the null check.
                                    ExcludeFontPaddingTextView tvAudienceCount = (ExcludeFontPaddingTextView) rootView.findViewById(id);
                                    if (tvAudienceCount != null) {
                                        id = R.id.video_container;
                                        FrameLayout videoContainer = (FrameLayout) rootView.findViewById(id);
                                        if (videoContainer != null) {
                                            // Only reached when all nine lookups return views; the
                                            // root cast throws ClassCastException if the layout
                                            // root is not a ConstraintLayout.
                                            return new LivekitFragmentLiveRoomBinding((ConstraintLayout) rootView,
                                                    btnExit, guidelineNavigationBar, guidelineStatusBar, hostInfoView,
                                                    liveBottomView, placeholderLayout, stickerView, tvAudienceCount,
                                                    videoContainer);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the numeric ID into a name such as package:id/sticker_view so the exception
        // says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Typed access to the stored root; unlike the other public methods, it has no patch check.
     */
    @NonNull
    public ConstraintLayout getRoot_2() {
        return rootView;
    }
}
