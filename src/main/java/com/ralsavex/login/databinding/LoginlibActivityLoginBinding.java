/*
 * Binds the login activity layout: it inflates that layout or takes an inflated view, finds four
 * head bar views by id, and stores them with the root in final fields. Both inflate overloads end
 * in bind, which checks the ids in a fixed order and throws a NullPointerException naming the
 * first one missing. The root is held twice, in the private rootLayout returned by getRoot and in
 * the public rootView field, and both point to the same object. Each public method first lets
 * PatchProxy supply a patched result.
 */
package com.ralsavex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.login.LayoutIds;
import app.login.ResourceIds;

public final class LoginlibActivityLoginBinding implements ViewBinding {
    /**
     * Static hook passed to PatchProxy on each call; a method's own body runs only when no
     * supported patch answers.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootLayout;

    @NonNull
    public final ZZImageView imgHeadBarLeft;

    @NonNull
    public final ZZImageView imgHeadBarRight;

    /**
     * Not found by id: bind fills it with the root view itself, so it equals getRoot().
     */
    @NonNull
    public final ZZLinearLayout rootView;

    @NonNull
    public final ZZTextView tvHeadBarRight;

    @NonNull
    public final ZZTextView tvHeadBarTitle;

    private LoginlibActivityLoginBinding(@NonNull ZZLinearLayout rootLayout,
            @NonNull ZZImageView imgHeadBarLeft, @NonNull ZZImageView imgHeadBarRight,
            @NonNull ZZLinearLayout rootView, @NonNull ZZTextView tvHeadBarRight,
            @NonNull ZZTextView tvHeadBarTitle) {
        this.rootLayout = rootLayout;
        this.imgHeadBarLeft = imgHeadBarLeft;
        this.imgHeadBarRight = imgHeadBarRight;
        this.rootView = rootView;
        this.tvHeadBarRight = tvHeadBarRight;
        this.tvHeadBarTitle = tvHeadBarTitle;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50153, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ZZLinearLayout) proxyResult.result;
        }
        return rootLayout;
    }

    @NonNull
    public static LoginlibActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 50150, new Class[]{LayoutInflater.class}, LoginlibActivityLoginBinding.class);
        if (proxyResult.isSupported) {
            return (LoginlibActivityLoginBinding) proxyResult.result;
        }
        // Inflates without a parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginlibActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 50151, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LoginlibActivityLoginBinding.class);
        if (proxyResult.isSupported) {
            return (LoginlibActivityLoginBinding) proxyResult.result;
        }
        // attachToRoot is false so the inflater returns the layout's root rather than the parent,
        // which bind needs; the parent is only used for layout params.
        View root = inflater.inflate(LayoutIds.loginlib_activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginlibActivityLoginBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 50152, new Class[]{View.class}, LoginlibActivityLoginBinding.class);
        if (proxyResult.isSupported) {
            return (LoginlibActivityLoginBinding) proxyResult.result;
        }

        // Keeps the id being looked up so a missing view can be named in the error.
        int id;
        // A null from any lookup breaks out of this block, leaving id set to that view's id for
        // the error below; later ids are not tried.
        missingId: {
            id = ResourceIds.img_head_bar_left;
            ZZImageView imgHeadBarLeft = rootView.findViewById(id);
            if (imgHeadBarLeft == null) {
                break missingId;
            }

            id = ResourceIds.img_head_bar_right;
            ZZImageView imgHeadBarRight = rootView.findViewById(id);
            if (imgHeadBarRight == null) {
                break missingId;
            }

            // Casts the root for the public rootView field; a root of another type throws
            // ClassCastException here, once both image lookups have passed.
            ZZLinearLayout rootView0 = (ZZLinearLayout) rootView;

            id = ResourceIds.tv_head_bar_right;
            ZZTextView tvHeadBarRight = rootView.findViewById(id);
            if (tvHeadBarRight == null) {
                break missingId;
            }

            id = ResourceIds.tv_head_bar_title;
            ZZTextView tvHeadBarTitle = rootView.findViewById(id);
            if (tvHeadBarTitle == null) {
                break missingId;
            }

            // The root is passed twice: as the private rootLayout and as the public rootView
            // through rootView0.
            return new LoginlibActivityLoginBinding((ZZLinearLayout) rootView, imgHeadBarLeft,
                    imgHeadBarRight, rootView0, tvHeadBarRight, tvHeadBarTitle);
        }
        // getResourceName maps the id to its resource name; an id these resources do not know
        // makes it throw instead of building the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
