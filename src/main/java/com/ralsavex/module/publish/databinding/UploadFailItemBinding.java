package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res5.ViewIds;
import app.module.publish.res.Layouts;

/**
 * View binding class for upload_fail_item.xml.
 */
public final class UploadFailItemBinding implements ViewBinding {
    /**
     * Every public method checks this redirect through PatchProxy first. When the proxy reports
     * isSupported, its result is returned unchanged and the local code does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView sdUploadFailImage;

    private UploadFailItemBinding(@NonNull LinearLayout rootView,
            @NonNull ZZSimpleDraweeView sdUploadFailImage) {
        this.rootView = rootView;
        this.sdUploadFailImage = sdUploadFailImage;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * Get view bind object by View object.
     * @param view is current xml root view.
     * @return an instance of current binding class; throws NullPointerException if a required view is missing.
     */
    @NonNull
    public static UploadFailItemBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 68825, new Class[]{View.class}, UploadFailItemBinding.class);
        if (proxyResult.isSupported) {
            return (UploadFailItemBinding) proxyResult.result;
        }
        // Keeps the id being checked so the error below can name the view that was not found.
        int id;
        missingId: {
            id = ViewIds.sd_upload_fail_image;
            ZZSimpleDraweeView sdUploadFailImage = view.findViewById(id);
            if (sdUploadFailImage == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a LinearLayout.
            return new UploadFailItemBinding((LinearLayout) view, sdUploadFailImage);
        }
        // The message uses the resource name rather than the raw integer. An id unknown to these
        // resources makes this call throw instead.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate current layout and get binding object.
     * @param layoutInflater the inflater to inflate current xml layout.
     * @return an UploadFailItemBinding object.
     */
    @NonNull
    public static UploadFailItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 68823, new Class[]{LayoutInflater.class}, UploadFailItemBinding.class);
        if (proxyResult.isSupported) {
            return (UploadFailItemBinding) proxyResult.result;
        }
        // With a null parent, the root is inflated without parent layout params and is not
        // attached anywhere.
        return UploadFailItemBinding.inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68826, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    /**
     * Inflate xml resource layout and bind to binder object.
     * @param layoutInflater a layoutInflater used to inflate the xml layout.
     * @param viewGroup a existing viewGroup used as a parent of current inflated layout view.
     * @param isAttachToParent a boolean value to indicate should add to parent.
     * @return an UploadFailItemBinding object.
     */
    @NonNull
    public static UploadFailItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean isAttachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(isAttachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 68824, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, UploadFailItemBinding.class);
        if (proxyResult.isSupported) {
            return (UploadFailItemBinding) proxyResult.result;
        }
        // The parent is used only to build layout params. Attach stays false so the inflated view
        // itself is returned and bound, and adding it happens only when isAttachToParent is true.
        View root = layoutInflater.inflate(Layouts.upload_fail_item, viewGroup, false);
        if (isAttachToParent) {
            viewGroup.addView(root);
        }
        return UploadFailItemBinding.bind(root);
    }
}
