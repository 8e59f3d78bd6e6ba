/*
 * Wraps an inflated upload-progress layout and exposes its confirm TextView and ZZUploadProgress
 * widget as typed, non-null fields. The one-argument inflate delegates to the three-argument
 * inflate, which inflates the layout and hands the root to bind. bind finds each child by id and
 * is the only place an instance is built. Each public method first asks PatchProxy whether a patch
 * takes the call and returns that result if so.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.widget.ZZUploadProgress;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class LayoutPublishUploadProgressBinding implements ViewBinding {
    /**
     * Read by every public method through PatchProxy.proxy; when the returned result is marked
     * supported, the method returns that result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView progressSureBtn;

    @NonNull
    public final ZZUploadProgress uploadProgress;

    /**
     * Private so that instances come only from bind, after it has found every required view.
     */
    private LayoutPublishUploadProgressBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView progressSureBtn,
            @NonNull ZZUploadProgress uploadProgress) {
        this.rootView = rootView;
        this.progressSureBtn = progressSureBtn;
        this.uploadProgress = uploadProgress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68542, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (RelativeLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static LayoutPublishUploadProgressBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68539, new Class[]{LayoutInflater.class}, LayoutPublishUploadProgressBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPublishUploadProgressBinding) proxyResult.result;
        }
        // A null parent with false means the root is neither attached nor given layout params by a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPublishUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68540, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutPublishUploadProgressBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPublishUploadProgressBinding) proxyResult.result;
        }
        // Inflates with attachToRoot false and adds the view afterwards, so the inflated root, not
        // the parent, reaches bind; a non-null parent still supplies layout params.
        View root = inflater.inflate(LayoutRes2.layout_publish_upload_progress, parent, false);
        // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPublishUploadProgressBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68541, new Class[]{View.class}, LayoutPublishUploadProgressBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPublishUploadProgressBinding) proxyResult.result;
        }
        // Holds the id of the current lookup, so after a break it names the first view that was
        // not found.
        int id;
        missingId:
        {
            id = ViewIds.progress_sure_btn;
            TextView progressSureBtn = ((TextView) rootView.findViewById(id));
            if (progressSureBtn == null) {
                break missingId;
            }

            id = ViewIds.upload_progress;
            ZZUploadProgress uploadProgress = ((ZZUploadProgress) rootView.findViewById(id));
            if (uploadProgress == null) {
                break missingId;
            }

            // A root of another type fails here with ClassCastException instead of the
            // missing-view error.
            return new LayoutPublishUploadProgressBinding((RelativeLayout) rootView, progressSureBtn,
                    uploadProgress);
        }
        // Example: if progress_sure_btn is found but upload_progress is not, id still holds
        // ViewIds.upload_progress, and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
