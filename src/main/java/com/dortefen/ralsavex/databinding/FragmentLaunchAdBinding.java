/*
 * Wraps the views of layout R.layout.a05, whose root is a FrameLayout, in five typed fields: two
 * ZZTextViews, a FrameLayout, a ZZSimpleDraweeView and a SurfaceView. inflate creates the tree and
 * passes the root to bind. bind resolves the children in a fixed order and either returns a
 * complete binding or throws on the first missing one. getRoot and getRootLayout return the same
 * root object. Every public method checks PatchProxy.proxy with the static changeQuickRedirect
 * before running its own body.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class FragmentLaunchAdBinding implements ViewBinding {
    /**
     * Handed to each PatchProxy.proxy call below; a supported proxy result is returned in place of
     * the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final FrameLayout rootView;

    /**
     * actionClick, actionLayoutClick and video are found by R.id.c4, R.id.cc and R.id.frj, the
     * same IDs FragmentLaunchVideoBinding uses for its fields of the same names.
     */
    @NonNull
    public final ZZTextView actionClick;

    @NonNull
    public final FrameLayout actionLayoutClick;

    @NonNull
    public final ZZSimpleDraweeView image;

    @NonNull
    public final ZZTextView tvLaunchAdBtn;

    @NonNull
    public final SurfaceView video;

    private FragmentLaunchAdBinding(@NonNull FrameLayout rootView, @NonNull ZZTextView actionClick,
                                    @NonNull FrameLayout actionLayoutClick, @NonNull ZZSimpleDraweeView image,
                                    @NonNull ZZTextView tvLaunchAdBtn, @NonNull SurfaceView video) {
        this.rootView = rootView;
        this.actionClick = actionClick;
        this.actionLayoutClick = actionLayoutClick;
        this.image = image;
        this.tvLaunchAdBtn = tvLaunchAdBtn;
        this.video = video;
    }

    @NonNull
    @Override
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7573, new Class[0], View.class);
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
    public static FragmentLaunchAdBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7570, new Class[]{LayoutInflater.class}, FragmentLaunchAdBinding.class);
        if (proxy.isSupported) {
            return (FragmentLaunchAdBinding) proxy.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLaunchAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit the Object array
        // passed to the proxy.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7571, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentLaunchAdBinding.class);
        if (proxy.isSupported) {
            return (FragmentLaunchAdBinding) proxy.result;
        }
        // Inflation never attaches the root; addView does so afterwards only when attachToParent
        // is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.a05, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLaunchAdBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7572, new Class[]{View.class}, FragmentLaunchAdBinding.class);
        if (proxy.isSupported) {
            return (FragmentLaunchAdBinding) proxy.result;
        }
        // Each lookup overwrites id before it runs, so the throw below reports the first view not
        // found. When all five are present, the chain reaches the constructor and nothing is
        // thrown.
        int id = R.id.c4;
        ZZTextView actionClick = ((ZZTextView) rootView.findViewById(id));
        if (actionClick != null) {
            id = R.id.cc;
            FrameLayout actionLayoutClick = ((FrameLayout) rootView.findViewById(id));
            if (actionLayoutClick != null) {
                id = R.id.image;
                ZZSimpleDraweeView image = ((ZZSimpleDraweeView) rootView.findViewById(id));
                if (image != null) {
                    id = R.id.f4b;
                    ZZTextView tvLaunchAdBtn = ((ZZTextView) rootView.findViewById(id));
                    if (tvLaunchAdBtn != null) {
                        id = R.id.frj;
                        SurfaceView video = ((SurfaceView) rootView.findViewById(id));
                        if (video != null) {
                            // A root that is not a FrameLayout fails here with ClassCastException,
                            // after every child lookup has already succeeded.
                            return new FragmentLaunchAdBinding((FrameLayout) rootView, actionClick, actionLayoutClick, image, tvLaunchAdBtn, video);
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; getResourceName turns that numeric id into
        // its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
