/*
 * Binds the live-room screen layout to typed references for its eleven child views plus the
 * ConstraintLayout root. inflate() builds the layout, optionally attaches it, and hands the root
 * to bind(). bind() looks up each child by id in a fixed order and fails on the first one not
 * found. Each public method first asks PatchProxy whether a replacement handles the call and, if
 * it does, returns that result instead of running its own body.
 */
package com.ralsavex.module.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.livekit.live.room.widget.LikeAnimationView;
import com.ralsavex.module.livekit.live.room.widget.LiveBottomView;
import com.ralsavex.module.livekit.live.room.widget.LiveHostInfoView;
import com.ralsavex.module.livekit.live.room.widget.sticker.StickerViewGroup;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;

import app.ui.ids.ViewIds;
import app.ui.ids.LivekitResIds;

/**
 * 直播间页面
 */
public final class LivekitActivityLiveRoomBinding implements ViewBinding {

    /**
     * Static redirect handed to every PatchProxy.proxy call in this class; each method passes it
     * its own fixed numeric key, its arguments, and its declared parameter and return types.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnExit;

    @NonNull
    public final ImageView btnLike;

    @NonNull
    public final Guideline guidelineStatusBar;

    @NonNull
    public final LiveHostInfoView hostInfoView;

    @NonNull
    public final LikeAnimationView likeAnimationView;

    @NonNull
    public final LiveBottomView liveBottomView;

    @NonNull
    public final LinearLayout llLikeActions;

    @NonNull
    public final ZZPlaceholderLayout placeholderLayout;

    @NonNull
    public final StickerViewGroup stickerView;

    @NonNull
    public final TextView tvLikeCount;

    @NonNull
    public final FrameLayout videoContainer;

    /**
     * Private, so instances come only from bind(), which has already checked that every view is
     * present; all fields are final and set once here.
     */
    private LivekitActivityLiveRoomBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView btnExit, @NonNull final ImageView btnLike, @NonNull final Guideline guidelineStatusBar, @NonNull final LiveHostInfoView hostInfoView, @NonNull final LikeAnimationView likeAnimationView, @NonNull final LiveBottomView liveBottomView, @NonNull final LinearLayout llLikeActions, @NonNull final ZZPlaceholderLayout placeholderLayout, @NonNull final StickerViewGroup stickerView, @NonNull final TextView tvLikeCount, @NonNull final FrameLayout videoContainer) {
        this.rootView = rootView;
        this.btnExit = btnExit;
        this.btnLike = btnLike;
        this.guidelineStatusBar = guidelineStatusBar;
        this.hostInfoView = hostInfoView;
        this.likeAnimationView = likeAnimationView;
        this.liveBottomView = liveBottomView;
        this.llLikeActions = llLikeActions;
        this.placeholderLayout = placeholderLayout;
        this.stickerView = stickerView;
        this.tvLikeCount = tvLikeCount;
        this.videoContainer = videoContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Instance method, so this is passed as the target and the static flag is false; the cast
        // assumes any redirected result is a ConstraintLayout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64133, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ConstraintLayout) proxyResult.result;
        }
        return rootView;
    }


    @NonNull
    public static LivekitActivityLiveRoomBinding inflate(@NonNull final LayoutInflater inflater) {
        // Static method, so the target is null and the static flag is true.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 64130, new Class[]{LayoutInflater.class}, LivekitActivityLiveRoomBinding.class);
        if (proxyResult.isSupported) {
            return (LivekitActivityLiveRoomBinding) proxyResult.result;
        }
        // Inflates with no parent, so layout parameters on the root XML element are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivekitActivityLiveRoomBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 for the argument array, while the type list
        // still declares boolean.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 64131, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LivekitActivityLiveRoomBinding.class);
        if (proxyResult.isSupported) {
            return (LivekitActivityLiveRoomBinding) proxyResult.result;
        }
        // Always inflates with attachToRoot false and adds the view afterwards, so the binding
        // wraps the layout root rather than the parent; when attachToParent is true, parent must
        // not be null or addView throws.
        final View root = inflater.inflate(LivekitResIds.livekit_activity_live_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivekitActivityLiveRoomBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 64132, new Class[]{View.class}, LivekitActivityLiveRoomBinding.class);
        if (proxyResult.isSupported) {
            return (LivekitActivityLiveRoomBinding) proxyResult.result;
        }
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was missing.
        int id;
        // Each nested check either moves on to the next id or breaks out of this labelled block to
        // the error at its end; only a run where every lookup succeeds returns a binding.
        missingId:
        {
            // Lookups run in field order, starting with the exit button; findViewById searches the
            // root and all its descendants.
            id = ViewIds.btn_exit;
            final ImageView btnExit = rootView.findViewById(id);
            if (btnExit != null) {
                id = ViewIds.btn_like;
                final ImageView btnLike = rootView.findViewById(id);
                if (btnLike != null) {
                    id = ViewIds.guideline_status_bar;
                    final Guideline guidelineStatusBar = rootView.findViewById(id);
                    if (guidelineStatusBar != null) {
                        id = ViewIds.host_info_view;
                        final LiveHostInfoView hostInfoView = rootView.findViewById(id);
                        if (hostInfoView != null) {
                            id = ViewIds.like_animation_view;
                            final LikeAnimationView likeAnimationView = rootView.findViewById(id);
                            if (likeAnimationView != null) {
                                id = ViewIds.live_bottom_view;
                                final LiveBottomView liveBottomView = rootView.findViewById(id);
                                if (liveBottomView != null) {
                                    id = ViewIds.ll_like_actions;
                                    final LinearLayout llLikeActions = rootView.findViewById(id);
                                    if (llLikeActions != null) {
                                        id = ViewIds.placeholder_layout;
                                        final ZZPlaceholderLayout placeholderLayout = rootView.findViewById(id);
                                        if (placeholderLayout != null) {
                                            id = ViewIds.sticker_view;
                                            final StickerViewGroup stickerView = rootView.findViewById(id);
                                            if (stickerView != null) {
                                                id = ViewIds.tv_like_count;
                                                final TextView tvLikeCount = rootView.findViewById(id);
                                                if (tvLikeCount != null) {
                                                    id = ViewIds.video_container;
                                                    final FrameLayout videoContainer = rootView.findViewById(id);
                                                    if (videoContainer != null) {
                                                        // Casts the root to ConstraintLayout, which throws
                                                        // ClassCastException if the layout's top element is
                                                        // some other type.
                                                        return new LivekitActivityLiveRoomBinding((ConstraintLayout) rootView, btnExit, btnLike, guidelineStatusBar, hostInfoView, likeAnimationView, liveBottomView, llLikeActions, placeholderLayout, stickerView, tvLikeCount, videoContainer);
                                                    }
                                                    break missingId;
                                                }
                                                break missingId;
                                            }
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // Turns the numeric id into its full package:type/name form for the message, using the
        // root view's resources.
        final String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException, in keeping with the NonNull contract
        // the fields promise.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
