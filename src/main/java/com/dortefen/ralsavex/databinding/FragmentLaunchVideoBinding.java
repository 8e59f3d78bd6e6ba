/*
 * Wraps the views of layout R.layout.a07, a FrameLayout root holding a ZZTextView, a FrameLayout
 * and a SurfaceView, in typed fields. inflate creates the tree and passes its root to bind, which
 * looks the three children up in order and throws naming the first one missing. Each public method
 * tries PatchProxy.proxy with the static changeQuickRedirect first and returns that result when it
 * is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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
import com.ralsavex.uilib.common.ZZTextView;

public final class FragmentLaunchVideoBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ZZTextView actionClick;

    @NonNull
    public final FrameLayout actionLayoutClick;

    @NonNull
    public final SurfaceView video;

    private FragmentLaunchVideoBinding(@NonNull FrameLayout rootView, @NonNull ZZTextView actionClick,
                                       @NonNull FrameLayout actionLayoutClick, @NonNull SurfaceView video) {
        this.rootView = rootView;
        this.actionClick = actionClick;
        this.actionLayoutClick = actionLayoutClick;
        this.video = video;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Without a supported proxy result, this returns the FrameLayout held in rootView.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7581, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootLayout();
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLaunchVideoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7578, new Class[]{LayoutInflater.class}, FragmentLaunchVideoBinding.class);
        if (proxy.isSupported) {
            return (FragmentLaunchVideoBinding) proxy.result;
        }
        // Equivalent to inflate(inflater, null, false): no parent, nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLaunchVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7579, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentLaunchVideoBinding.class);
        if (proxy.isSupported) {
            return (FragmentLaunchVideoBinding) proxy.result;
        }
        // The root is never attached during inflation; when attachToParent is true it is added by
        // addView, so parent must then be non-null.
        View root = inflater.inflate(R.layout.a07, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLaunchVideoBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7580, new Class[]{View.class}, FragmentLaunchVideoBinding.class);
        if (proxy.isSupported) {
            return (FragmentLaunchVideoBinding) proxy.result;
        }
        // id tracks the ID currently being looked up, so a failure at R.id.frj, with R.id.c4 and
        // R.id.cc found, makes the message name R.id.frj.
        int id = R.id.c4;
        ZZTextView actionClick = ((ZZTextView) rootView.findViewById(id));
        if (actionClick != null) {
            id = R.id.cc;
            FrameLayout actionLayoutClick = ((FrameLayout) rootView.findViewById(id));
            if (actionLayoutClick != null) {
                id = R.id.frj;
                SurfaceView video = ((SurfaceView) rootView.findViewById(id));
                if (video != null) {
                    // The root is cast to FrameLayout only after all three children are found; any
                    // other root type throws ClassCastException.
                    return new FragmentLaunchVideoBinding((FrameLayout) rootView, actionClick, actionLayoutClick, video);
                }
            }
        }
        // getResourceName turns the failed id into its resource name, so the NullPointerException
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
