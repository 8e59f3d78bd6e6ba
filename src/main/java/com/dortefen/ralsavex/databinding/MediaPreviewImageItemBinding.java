/*
 * Wraps a ZZRelativeLayout root from layout R.layout.asl together with its three required
 * children, using view binding rather than data binding. inflate creates the view tree and hands
 * it to bind. bind looks up each child by id and either builds the holder or throws, naming the
 * first missing id. Each public method first asks the Robust PatchProxy hook whether a patch
 * supplies the result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ProgressWheel;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.zoomable.subscale.ExcellentDraweeView;

/**
 * 图片预览页内部item布局
 *
 */
public final class MediaPreviewImageItemBinding implements ViewBinding {

    /**
     * Assignable static hook passed to every PatchProxy.proxy call here, including the instance
     * method getRoot.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept private and exposed through getRoot, which returns it with its concrete
     * ZZRelativeLayout type.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ImageView beautifyView;
    @NonNull
    public final ExcellentDraweeView imagePagerItemPhotoview;
    @NonNull
    public final ProgressWheel progressWheel;

    /**
     * Private, so instances come only from bind, which has already checked that all three children
     * exist.
     */
    private MediaPreviewImageItemBinding(@NonNull ZZRelativeLayout rootView,
                                         @NonNull ImageView beautifyView,
                                         @NonNull ExcellentDraweeView imagePagerItemPhotoview,
                                         @NonNull ProgressWheel progressWheel) {
        this.rootView = rootView;
        this.beautifyView = beautifyView;
        this.imagePagerItemPhotoview = imagePagerItemPhotoview;
        this.progressWheel = progressWheel;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // The instance is passed as the target with the static flag false. A patch may return a
        // different root view.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10457, new Class[0], View.class);
        if (result.isSupported) {
            return (ZZRelativeLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static MediaPreviewImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Offered to a patch first. Otherwise the layout is inflated detached.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10454, new Class[]{LayoutInflater.class}, MediaPreviewImageItemBinding.class);
        if (result.isSupported) {
            return (MediaPreviewImageItemBinding) result.result;
        }
        // Null parent and false: the view is created without a parent and is not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaPreviewImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10455, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, MediaPreviewImageItemBinding.class);
        if (result.isSupported) {
            return (MediaPreviewImageItemBinding) result.result;
        }
        // Always inflated unattached, so the view can be added by hand only when asked.
        View root = inflater.inflate(R.layout.asl, parent, false);
        if (attachToParent) {
            // The parent must not be null when attachToParent is true, or this call fails.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediaPreviewImageItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10456, new Class[]{View.class}, MediaPreviewImageItemBinding.class);
        if (result.isSupported) {
            return (MediaPreviewImageItemBinding) result.result;
        }
        // id records which lookup is running, so a failed lookup leaves the missing view's id here
        // for the error message.
        int id;
        // Any failed lookup breaks out of this block and skips the constructor. Reaching the end
        // of the block always means a view was missing.
        missingId: {
            id = R.id.lh;
            ImageView beautifyView = rootView.findViewById(R.id.lh);
            if (beautifyView == null) {
                break missingId;
            }

            id = R.id.b_a;
            ExcellentDraweeView imagePagerItemPhotoview = rootView.findViewById(R.id.b_a);
            if (imagePagerItemPhotoview == null) {
                break missingId;
            }

            id = R.id.d1o;
            ProgressWheel progressWheel = rootView.findViewById(R.id.d1o);
            if (progressWheel == null) {
                break missingId;
            }

            // The cast fails if the root view is not a ZZRelativeLayout.
            return new MediaPreviewImageItemBinding((ZZRelativeLayout) rootView, beautifyView,
                    imagePagerItemPhotoview, progressWheel);
        }
        // Turns the recorded id into its resource name. For example, if the progress lookup
        // failed, the name for R.id.d1o appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
