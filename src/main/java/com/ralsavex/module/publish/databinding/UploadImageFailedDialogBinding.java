package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZButton;

import app.res5.ViewIds;
import app.module.publish.res.Layouts;

/**
 * View binding class for upload_image_failed_dialog.xml.
 */
public final class UploadImageFailedDialogBinding implements ViewBinding {
    /**
     * All public methods consult this redirect through PatchProxy before their own code, and
     * return the proxied result as is when it is supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZZButton btCancel;

    @NonNull
    public final ZZButton btCommit;

    @NonNull
    public final RecyclerView rvUplaodImageFail;

    private UploadImageFailedDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ZZButton btCancel, @NonNull ZZButton btCommit,
            @NonNull RecyclerView rvUplaodImageFail) {
        this.rootView = rootView;
        this.btCancel = btCancel;
        this.btCommit = btCommit;
        this.rvUplaodImageFail = rvUplaodImageFail;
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
    public static UploadImageFailedDialogBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 68829, new Class[]{View.class}, UploadImageFailedDialogBinding.class);
        if (proxyResult.isSupported) {
            return (UploadImageFailedDialogBinding) proxyResult.result;
        }
        int id;
        // Lookup order is btCancel, btCommit, then the list. The exception reports the first of
        // these that is absent, because id is overwritten before each lookup.
        missingId: {
            id = ViewIds.bt_cancel;
            ZZButton btCancel = view.findViewById(id);
            if (btCancel == null) {
                break missingId;
            }

            id = ViewIds.bt_commit;
            ZZButton btCommit = view.findViewById(id);
            if (btCommit == null) {
                break missingId;
            }

            id = ViewIds.rv_uplaod_image_fail;
            RecyclerView rvUplaodImageFail = view.findViewById(id);
            if (rvUplaodImageFail == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new UploadImageFailedDialogBinding((LinearLayout) view, btCancel, btCommit,
                    rvUplaodImageFail);
        }
        // Turns the failing id into its resource name for the message. An id these resources do
        // not know makes this call throw Resources.NotFoundException instead.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate current layout and get binding object.
     * @param layoutInflater the inflater to inflate current xml layout.
     * @return an UploadImageFailedDialogBinding object.
     */
    @NonNull
    public static UploadImageFailedDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 68827, new Class[]{LayoutInflater.class}, UploadImageFailedDialogBinding.class);
        if (proxyResult.isSupported) {
            return (UploadImageFailedDialogBinding) proxyResult.result;
        }
        // Same as the three-argument form with no parent and no attach, so no parent layout params
        // are applied.
        return UploadImageFailedDialogBinding.inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68830, new Class[0], View.class);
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
     * @return an UploadImageFailedDialogBinding object.
     */
    @NonNull
    public static UploadImageFailedDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean isAttachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(isAttachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 68828, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, UploadImageFailedDialogBinding.class);
        if (proxyResult.isSupported) {
            return (UploadImageFailedDialogBinding) proxyResult.result;
        }
        // Passing viewGroup with attach false keeps the parent's layout params on the root while
        // still returning the root itself, which bind expects.
        View root = layoutInflater.inflate(Layouts.upload_image_failed_dialog, viewGroup, false);
        if (isAttachToParent) {
            viewGroup.addView(root);
        }
        return UploadImageFailedDialogBinding.bind(root);
    }
}
