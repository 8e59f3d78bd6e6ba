/*
 * Wraps the footer layout R.layout.fs in a view binding holding its RelativeLayout root, an arrow
 * ImageView and a ZZTextView. inflate builds the view tree and passes it to bind, which looks up
 * both children by id. bind throws a NullPointerException naming the first child it cannot find.
 * Each public method first lets a loaded Robust patch take the call through PatchProxy and returns
 * the patched result when it is supported.
 */
package com.dortefen.ralsavex.databinding;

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
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

public final class AdapterEagleInfoDetailCommentFooterBinding implements ViewBinding {
    /**
     * Set by the Robust runtime when a patch for this class is loaded.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivRightArrow;

    @NonNull
    public final ZZTextView tvAllComments;

    private AdapterEagleInfoDetailCommentFooterBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivRightArrow, @NonNull ZZTextView tvAllComments) {
        this.rootView = rootView;
        this.ivRightArrow = ivRightArrow;
        this.tvAllComments = tvAllComments;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5648, new Class[0],
                View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Same view as getRootLayout, returned under the ViewBinding View type.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterEagleInfoDetailCommentFooterBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5645,
        new Class[]{LayoutInflater.class}, AdapterEagleInfoDetailCommentFooterBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterEagleInfoDetailCommentFooterBinding) proxyResult.result;
        }
        // Inflates detached, with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterEagleInfoDetailCommentFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels as a Byte of 1 or 0 inside the Object array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent,  new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5646,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterEagleInfoDetailCommentFooterBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterEagleInfoDetailCommentFooterBinding) proxyResult.result;
        }
        // attachToRoot is false so the layout root itself is returned; attaching, if requested,
        // happens next.
        View root = inflater.inflate(R.layout.fs, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterEagleInfoDetailCommentFooterBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5647,
                new Class[]{View.class}, AdapterEagleInfoDetailCommentFooterBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterEagleInfoDetailCommentFooterBinding) proxyResult.result;
        }
        // A missing view breaks out with its id still set for the error message.
        String missingId;
        int id;
        missing: {
            // Checked in order, R.id.bru then R.id.eoa; the first one missing is the id named in
            // the exception.
            id = R.id.bru;
            ImageView ivRightArrow = rootView.findViewById(id);
            if (ivRightArrow == null) {
                break missing;
            }
            id = R.id.eoa;
            ZZTextView tvAllComments = rootView.findViewById(id);
            if (tvAllComments == null) {
                break missing;
            }
            // rootView must be a RelativeLayout or this cast throws ClassCastException.
            return new AdapterEagleInfoDetailCommentFooterBinding((RelativeLayout) rootView,
                    ivRightArrow, tvAllComments);
        }
        // Turns the failing id into its full resource name for the message.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
