/*
 * Binds the privacy title layout to typed fields: it inflates that layout, or takes a view already
 * inflated from it, and finds the one required ImageView under the root. Both inflate overloads
 * end in bind, so every instance is built through the same lookup and fails the same way when the
 * view is absent. Each public method first offers its call to PatchProxy and returns the patch's
 * result when the proxy reports a supported patch.
 */
package com.ralsavex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.login.LayoutIds;
import app.login.ResourceIds;

public final class LayoutPrivacyTitleBinding implements ViewBinding {
    /**
     * Static hook handed to PatchProxy on every call below; each method's own body runs only when
     * the proxy reports no supported patch.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView returnId;

    private LayoutPrivacyTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView returnId) {
        this.rootView = rootView;
        this.returnId = returnId;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50145, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (RelativeLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static LayoutPrivacyTitleBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 50142, new Class[]{LayoutInflater.class}, LayoutPrivacyTitleBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPrivacyTitleBinding) proxyResult.result;
        }
        // A null parent with attachToParent false means the root gets no layout params from a
        // parent and is not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPrivacyTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 50143, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutPrivacyTitleBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPrivacyTitleBinding) proxyResult.result;
        }
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from that parent without adding it; adding happens next, and only when asked.
        View root = inflater.inflate(LayoutIds.layout_privacy_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPrivacyTitleBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 50144, new Class[]{View.class}, LayoutPrivacyTitleBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPrivacyTitleBinding) proxyResult.result;
        }

        // Keeps the id being looked up so a missing view can be named in the error.
        int id;
        // Labeled block: a failed lookup breaks out to the error path below instead of returning,
        // with the failing id still held in id.
        missingId: {
            id = ResourceIds.returnId;
            ImageView returnId = rootView.findViewById(id);
            if (returnId == null) {
                break missingId;
            }

            // The root itself is not looked up by id; this cast throws ClassCastException if the
            // given view is not a RelativeLayout.
            return new LayoutPrivacyTitleBinding((RelativeLayout) rootView, returnId);
        }
        // getResourceName turns the numeric id into its full resource name for the message; an id
        // unknown to these resources makes it throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
