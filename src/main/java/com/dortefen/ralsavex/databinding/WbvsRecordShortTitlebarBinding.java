/*
 * Binds a title bar layout whose root is a RelativeLayout to typed fields for its child views. The
 * inflate overloads build the view tree from R.layout.baf and pass it to bind, which looks up each
 * required child by id and throws as soon as one is absent. Every public method first offers its
 * call to PatchProxy.proxy with changeQuickRedirect; when the returned result has isSupported set,
 * that result is returned and the method's own body is skipped.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class WbvsRecordShortTitlebarBinding implements ViewBinding {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class, so it is shared by all
     * instances and by the static factories alike.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView cancel;

    @NonNull
    public final ImageView delBigPreview;

    @NonNull
    public final ImageView flashLight;

    @NonNull
    public final RelativeLayout mediaControl;

    @NonNull
    public final TextView mediaTitle;

    @NonNull
    public final ImageView switchCam;

    /**
     * Private, so instances come only from bind, which has already checked that every child view
     * passed in here is non-null.
     */
    private WbvsRecordShortTitlebarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancel,
            @NonNull ImageView delBigPreview, @NonNull ImageView flashLight,
            @NonNull RelativeLayout mediaControl, @NonNull TextView mediaTitle,
            @NonNull ImageView switchCam) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.delBigPreview = delBigPreview;
        this.flashLight = flashLight;
        this.mediaControl = mediaControl;
        this.mediaTitle = mediaTitle;
        this.switchCam = switchCam;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // This is an instance call, so this is passed as the target and the static flag is false;
        // the empty arrays describe a call with no arguments.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11656,
                new Class[0], View.class);
        if (result.isSupported) {
            return (RelativeLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static WbvsRecordShortTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11653,
                new Class[]{LayoutInflater.class}, WbvsRecordShortTitlebarBinding.class);
        if (result.isSupported) {
            return (WbvsRecordShortTitlebarBinding) result.result;
        }
        // Uses no parent and no attach, so the root gets no layout params from a parent and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WbvsRecordShortTitlebarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit the Object argument
        // array, while the Class array still declares boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 11654,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                WbvsRecordShortTitlebarBinding.class);
        if (result.isSupported) {
            return (WbvsRecordShortTitlebarBinding) result.result;
        }
        // attachToRoot is false even when attaching, so parent only supplies layout params; the
        // inflated root, not the parent, is what reaches bind.
        View root = inflater.inflate(R.layout.baf, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WbvsRecordShortTitlebarBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11655,
                new Class[]{View.class}, WbvsRecordShortTitlebarBinding.class);
        if (result.isSupported) {
            return (WbvsRecordShortTitlebarBinding) result.result;
        }
        // id always holds the resource id of the lookup in progress, so a break out of the block
        // below reports exactly the view that was missing.
        int id;
        // Any null lookup breaks out to the throw after this block; only a run where every lookup
        // succeeds reaches the return.
        missingId: {
            id = R.id.ue;
            ImageView cancel = rootView.findViewById(R.id.ue);
            if (cancel == null) {
                break missingId;
            }
            id = R.id.aa4;
            ImageView delBigPreview = rootView.findViewById(R.id.aa4);
            if (delBigPreview == null) {
                break missingId;
            }
            id = R.id.aq0;
            ImageView flashLight = rootView.findViewById(R.id.aq0);
            if (flashLight == null) {
                break missingId;
            }
            // mediaControl is the root itself, not a looked-up child, so it needs no null check;
            // this cast throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout mediaControl = (RelativeLayout) rootView;
            id = R.id.cfr;
            TextView mediaTitle = rootView.findViewById(R.id.cfr);
            if (mediaTitle == null) {
                break missingId;
            }
            id = R.id.ea5;
            ImageView switchCam = rootView.findViewById(R.id.ea5);
            if (switchCam == null) {
                break missingId;
            }
            return new WbvsRecordShortTitlebarBinding((RelativeLayout) rootView, cancel, delBigPreview,
                    flashLight, mediaControl, mediaTitle, switchCam);
        }
        // Example: if cancel, delBigPreview and flashLight are found but mediaTitle is not, id is
        // R.id.cfr here and the exception message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
