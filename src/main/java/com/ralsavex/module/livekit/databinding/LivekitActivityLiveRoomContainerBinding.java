/*
 * Binds the live-room container layout, whose single FrameLayout root also serves as the fragment
 * container. inflate() creates the layout, optionally attaches it to a parent, and passes the root
 * to bind(). Every public method first lets PatchProxy take over the call and returns its result
 * when the redirect reports the call as supported.
 */
package com.ralsavex.module.livekit.databinding;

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

import app.ui.ids.LivekitResIds;

/**
 * 直播间容器页
 */
public final class LivekitActivityLiveRoomContainerBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView, so bind() needs no child lookup for it.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    private LivekitActivityLiveRoomContainerBinding(@NonNull final FrameLayout rootView, @NonNull final FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64137, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (FrameLayout) proxyResult.result;
        }
        return rootView;
    }


    @NonNull
    public static LivekitActivityLiveRoomContainerBinding inflate(@NonNull final LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 64134, new Class[]{LayoutInflater.class}, LivekitActivityLiveRoomContainerBinding.class);
        if (proxyResult.isSupported) {
            return (LivekitActivityLiveRoomContainerBinding) proxyResult.result;
        }
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivekitActivityLiveRoomContainerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 64135, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LivekitActivityLiveRoomContainerBinding.class);
        if (proxyResult.isSupported) {
            return (LivekitActivityLiveRoomContainerBinding) proxyResult.result;
        }
        // Inflated with attachToRoot false and added afterwards, so the binding wraps the layout
        // root; passing attachToParent true needs a non-null parent.
        final View root = inflater.inflate(LivekitResIds.livekit_activity_live_room_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivekitActivityLiveRoomContainerBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 64136, new Class[]{View.class}, LivekitActivityLiveRoomContainerBinding.class);
        if (proxyResult.isSupported) {
            return (LivekitActivityLiveRoomContainerBinding) proxyResult.result;
        }
        // Explicit check despite the NonNull annotation, since that annotation is not enforced at
        // runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Passes the root for both fields; the cast throws ClassCastException if the layout root
        // is not a FrameLayout.
        return new LivekitActivityLiveRoomContainerBinding((FrameLayout) rootView, (FrameLayout) rootView);
    }
}
