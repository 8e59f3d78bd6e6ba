/*
 * Binds the layout backing an XxMultiMediaTabView, whose root is that custom view. It collects two
 * FrameLayout wrappers, two ZZSimpleDraweeView images, a LinearLayout, three TextViews and a plain
 * marker View. Callers either inflate the layout or bind an existing view, and both paths run
 * bind. bind looks up nine children in a fixed order and stops at the first missing one with an
 * exception naming its id. The root is stored twice, as rootView and as multiMediaTabLayout. Every
 * method first routes through PatchProxy and returns the patched result when it is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.media.studiov3.view.XxMultiMediaTabView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * MultiMediaTabViewXx
 */
public final class MultiMediaTabViewXxBinding implements ViewBinding {
    /**
     * A static hook passed to each PatchProxy.proxy call below; the instance method and the static
     * methods share the same field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final XxMultiMediaTabView rootView;

    /**
     * 录视频按钮外层布局
     */
    @NonNull
    public final FrameLayout flStudioRecordVideo;

    /**
     * 拍摄按钮外层布局
     */
    @NonNull
    public final FrameLayout flStudioTakePicture;

    /**
     * 录像按钮
     */
    @NonNull
    public final ZZSimpleDraweeView ivStudioRecordVideo;

    /**
     * 拍摄按钮
     */
    @NonNull
    public final ZZSimpleDraweeView ivStudioTakePicture;

    @NonNull
    public final LinearLayout llMultiMediaTab;

    /**
     * 多媒体tab根布局
     */
    @NonNull
    public final XxMultiMediaTabView multiMediaTabLayout;

    /**
     * 相册
     */
    @NonNull
    public final TextView studioPhotoAlbum;

    /**
     * 录视频文字
     */
    @NonNull
    public final TextView studioRecordVideo;

    /**
     * 拍摄文字
     */
    @NonNull
    public final TextView studioTakePicture;

    /**
     * Typed as a plain View, so bind stores the lookup result without a cast, and any view class
     * is accepted for this id.
     */
    @NonNull
    public final View tvMultiMediaMark;

    /**
     * bind passes the root view as both the first and the seventh argument, so getRoot and
     * multiMediaTabLayout return the same object.
     */
    private MultiMediaTabViewXxBinding(@NonNull XxMultiMediaTabView rootView, @NonNull FrameLayout flStudioRecordVideo, @NonNull FrameLayout flStudioTakePicture, @NonNull ZZSimpleDraweeView ivStudioRecordVideo, @NonNull ZZSimpleDraweeView ivStudioTakePicture, @NonNull LinearLayout llMultiMediaTab, @NonNull XxMultiMediaTabView multiMediaTabLayout, @NonNull TextView studioPhotoAlbum, @NonNull TextView studioRecordVideo, @NonNull TextView studioTakePicture, @NonNull View tvMultiMediaMark) {
        this.rootView = rootView;
        this.flStudioRecordVideo = flStudioRecordVideo;
        this.flStudioTakePicture = flStudioTakePicture;
        this.ivStudioRecordVideo = ivStudioRecordVideo;
        this.ivStudioTakePicture = ivStudioTakePicture;
        this.llMultiMediaTab = llMultiMediaTab;
        this.multiMediaTabLayout = multiMediaTabLayout;
        this.studioPhotoAlbum = studioPhotoAlbum;
        this.studioRecordVideo = studioRecordVideo;
        this.studioTakePicture = studioTakePicture;
        this.tvMultiMediaMark = tvMultiMediaMark;
    }

    @Override
    @NonNull
    public XxMultiMediaTabView getRoot() {
        // Passes this and false because getRoot is an instance method; the static factories pass
        // null and true.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10627, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (XxMultiMediaTabView) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static MultiMediaTabViewXxBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10624, new Class[] { LayoutInflater.class }, MultiMediaTabViewXxBinding.class);
        if (proxyResult.isSupported) {
            return (MultiMediaTabViewXxBinding) proxyResult.result;
        }
        // Same as the three-argument form with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultiMediaTabViewXxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag is carried as byte 1 or 0 in the Object array, while boolean.class records the
        // declared parameter type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 10625, new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class }, MultiMediaTabViewXxBinding.class);
        if (proxyResult.isSupported) {
            return (MultiMediaTabViewXxBinding) proxyResult.result;
        }
        // Inflates without attaching, so attaching is done only below. The parent is still used
        // for layout params, and a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.aw_, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiMediaTabViewXxBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10626, new Class[] { View.class }, MultiMediaTabViewXxBinding.class);
        if (proxyResult.isSupported) {
            return (MultiMediaTabViewXxBinding) proxyResult.result;
        }
        // id is reassigned before each lookup, so at a break it identifies exactly the view that
        // was not found.
        int id;
        missingId:
        {
            // Checks run in this order: the record and take-picture frames, their two images, the
            // tab row, then the three texts and the mark. For instance, if both images were
            // absent, only R.id.bsw would be reported.
            id = R.id.apl;
            FrameLayout flStudioRecordVideo = (FrameLayout) rootView.findViewById(id);
            if (flStudioRecordVideo == null) {
                break missingId;
            }
            id = R.id.apm;
            FrameLayout flStudioTakePicture = (FrameLayout) rootView.findViewById(id);
            if (flStudioTakePicture == null) {
                break missingId;
            }
            id = R.id.bsw;
            ZZSimpleDraweeView ivStudioRecordVideo = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (ivStudioRecordVideo == null) {
                break missingId;
            }
            id = R.id.bsx;
            ZZSimpleDraweeView ivStudioTakePicture = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (ivStudioTakePicture == null) {
                break missingId;
            }
            id = R.id.c7m;
            LinearLayout llMultiMediaTab = (LinearLayout) rootView.findViewById(id);
            if (llMultiMediaTab == null) {
                break missingId;
            }
            // Taken from the root with a cast rather than a lookup, so there is no null check; a
            // root of any other class throws ClassCastException here.
            XxMultiMediaTabView multiMediaTabLayout = (XxMultiMediaTabView) rootView;

            id = R.id.e8g;
            TextView studioPhotoAlbum = (TextView) rootView.findViewById(id);
            if (studioPhotoAlbum == null) {
                break missingId;
            }
            id = R.id.e8h;
            TextView studioRecordVideo = (TextView) rootView.findViewById(id);
            if (studioRecordVideo == null) {
                break missingId;
            }
            id = R.id.e8i;
            TextView studioTakePicture = (TextView) rootView.findViewById(id);
            if (studioTakePicture == null) {
                break missingId;
            }
            id = R.id.f70;
            View tvMultiMediaMark = rootView.findViewById(id);
            if (tvMultiMediaMark == null) {
                break missingId;
            }
            // Only reached once all nine lookups succeed, so every field of the returned binding
            // is non-null.
            return new MultiMediaTabViewXxBinding(multiMediaTabLayout, flStudioRecordVideo, flStudioTakePicture,
                    ivStudioRecordVideo, ivStudioTakePicture, llMultiMediaTab, multiMediaTabLayout, studioPhotoAlbum,
                    studioRecordVideo, studioTakePicture, tvMultiMediaMark);
        }
        // Converts the id of the failed lookup to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
