/*
 * Wraps one inflated photo-album item layout and holds direct references to its six child views,
 * so callers reach them without repeated lookups. Instances come only from bind, and both inflate
 * overloads end in bind after inflating the layout. bind finds every child by id and throws as
 * soon as one is absent. Each guarded entry point first offers the call to the redirect held in
 * changeQuickRedirect and returns that result when the redirect handles it; otherwise it runs its
 * own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.SquareDraweeView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

public final class ItemPhotoAlbumV2Binding implements ViewBinding {
    /**
     * Static hook checked at the start of the guarded methods; when it handles a call, that method
     * returns the redirect's result and skips the code below it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Root of the inflated layout, returned by both getRoot and getRootLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZTextView adapterPicSelectedStateSdv;

    @NonNull
    public final FrameLayout adapterPicSelectedStateSdvLayout;

    @NonNull
    public final SquareDraweeView adapterPicShowSdv;

    @NonNull
    public final ZZTextView duringTime;

    @NonNull
    public final ImageView videoPlayerIcon;

    @NonNull
    public final ZZView viewShade;

    private ItemPhotoAlbumV2Binding(@NonNull ConstraintLayout rootView,
        @NonNull ZZTextView adapterPicSelectedStateSdv,
        @NonNull FrameLayout adapterPicSelectedStateSdvLayout,
        @NonNull SquareDraweeView adapterPicShowSdv, @NonNull ZZTextView duringTime,
        @NonNull ImageView videoPlayerIcon, @NonNull ZZView viewShade) {
        this.rootView = rootView;
        this.adapterPicSelectedStateSdv = adapterPicSelectedStateSdv;
        this.adapterPicSelectedStateSdvLayout = adapterPicSelectedStateSdvLayout;
        this.adapterPicShowSdv = adapterPicShowSdv;
        this.duringTime = duringTime;
        this.videoPlayerIcon = videoPlayerIcon;
        this.viewShade = viewShade;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The redirect gets the first chance to supply the root; the stored root is returned only
        // when the redirect does not handle the call.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9487, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return rootView;
    }

    /**
     * Returns the same root as getRoot, typed as ConstraintLayout and without consulting the
     * redirect.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ItemPhotoAlbumV2Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9484, new Class[]{LayoutInflater.class}, ItemPhotoAlbumV2Binding.class);
        if (proxyResult.isSupported) {
            return (ItemPhotoAlbumV2Binding) proxyResult.result;
        }

        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhotoAlbumV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9485, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemPhotoAlbumV2Binding.class);
        if (proxyResult.isSupported) {
            return (ItemPhotoAlbumV2Binding) proxyResult.result;
        }

        // Passing false and adding the view below lets the parent shape the layout params during
        // inflation while inflate still returns the layout root; with true it would return the
        // parent, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.afw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhotoAlbumV2Binding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9486, new Class[]{View.class}, ItemPhotoAlbumV2Binding.class);
        if (proxyResult.isSupported) {
            return (ItemPhotoAlbumV2Binding) proxyResult.result;
        }

        // Holds the id being looked up at each step, so after an early exit it names exactly the
        // view that was missing.
        int id;
        // Each lookup that returns null leaves this block early, and reaching the constructor call
        // means all six views were found. Example: if the third lookup fails, id still equals
        // R.id.dm and the exception names that resource.
        missingId: {
            id = R.id.dk;
            ZZTextView adapterPicSelectedStateSdv = rootView.findViewById(id);
            if (adapterPicSelectedStateSdv == null) {
                break missingId;
            }

            id = R.id.dl;
            FrameLayout adapterPicSelectedStateSdvLayout = rootView.findViewById(id);
            if (adapterPicSelectedStateSdvLayout == null) {
                break missingId;
            }

            id = R.id.dm;
            SquareDraweeView adapterPicShowSdv = rootView.findViewById(id);
            if (adapterPicShowSdv == null) {
                break missingId;
            }

            id = R.id.agf;
            ZZTextView duringTime = rootView.findViewById(id);
            if (duringTime == null) {
                break missingId;
            }

            id = R.id.fsi;
            ImageView videoPlayerIcon = rootView.findViewById(id);
            if (videoPlayerIcon == null) {
                break missingId;
            }

            id = R.id.fw6;
            ZZView viewShade = rootView.findViewById(id);
            if (viewShade == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a ConstraintLayout; a root of any
            // other type throws ClassCastException here.
            return new ItemPhotoAlbumV2Binding((ConstraintLayout) rootView, adapterPicSelectedStateSdv,
                    adapterPicSelectedStateSdvLayout, adapterPicShowSdv, duringTime, videoPlayerIcon, viewShade);
        }
        // Converts the numeric id into its resource name for the message; this runs only after a
        // break out of the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
