/*
 * Binds the main activity layout, a LinearLayout root holding two buttons, to typed fields. Unless
 * a patch handles the call, inflate delegates to bind, which looks up the camera button and then
 * the result button. bind throws an exception naming the first id it cannot find. Each static
 * entry point first offers the call to a patch proxy, whose handled result replaces the normal
 * path.
 */
package com.ralsavex.imagepricelookup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resource.ids.LayoutIds;
import app.resource.ids.ViewIds;

public final class PricelookupImagePricelookupActivityMainBinding implements ViewBinding {
    /**
     * Argument to every PatchProxy.proxy call in this class. It is public and not final, so
     * outside code can assign it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button imagePricelookupBtnCamera;

    @NonNull
    public final Button imagePricelookupBtnresult;

    /**
     * Private; only bind creates instances, once both buttons have been found.
     */
    private PricelookupImagePricelookupActivityMainBinding(@NonNull LinearLayout rootView,
            @NonNull Button imagePricelookupBtnCamera, @NonNull Button imagePricelookupBtnresult) {
        this.rootView = rootView;
        this.imagePricelookupBtnCamera = imagePricelookupBtnCamera;
        this.imagePricelookupBtnresult = imagePricelookupBtnresult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and its layout_ attributes are not
     * resolved against a parent.
     */
    @NonNull
    public static PricelookupImagePricelookupActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 49266, new Class[]{LayoutInflater.class}, PricelookupImagePricelookupActivityMainBinding.class);
        if (proxyResult.isSupported) {
            return (PricelookupImagePricelookupActivityMainBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static PricelookupImagePricelookupActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 49267, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PricelookupImagePricelookupActivityMainBinding.class);
        if (proxyResult.isSupported) {
            return (PricelookupImagePricelookupActivityMainBinding) proxyResult.result;
        }
        // Passing false keeps the inflated root as the return value for bind. With true,
        // LayoutInflater would return the parent instead.
        View root = inflater.inflate(LayoutIds.pricelookup_image_pricelookup_activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires that rootView is a LinearLayout; otherwise the cast in the constructor call throws
     * ClassCastException.
     */
    @NonNull
    public static PricelookupImagePricelookupActivityMainBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 49268, new Class[]{View.class}, PricelookupImagePricelookupActivityMainBinding.class);
        if (proxyResult.isSupported) {
            return (PricelookupImagePricelookupActivityMainBinding) proxyResult.result;
        }
        // Holds the id of the first missing view for the error message.
        int id;
        // Lookups run in order, camera button then result button, and id tracks the current one.
        // If the camera button is missing, the result button is never looked up, and the message
        // names image_pricelookup_btnCamera.
        missingId: {
            id = ViewIds.image_pricelookup_btnCamera;
            Button imagePricelookupBtnCamera = rootView.findViewById(id);
            if (imagePricelookupBtnCamera == null) {
                break missingId;
            }
            id = ViewIds.image_pricelookup_btnresult;
            Button imagePricelookupBtnresult = rootView.findViewById(id);
            if (imagePricelookupBtnresult == null) {
                break missingId;
            }
            // Reached only when both buttons were found, so neither public field is null.
            return new PricelookupImagePricelookupActivityMainBinding((LinearLayout) rootView, imagePricelookupBtnCamera, imagePricelookupBtnresult);
        }
        // Converts the numeric id to its full resource name for a readable error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
