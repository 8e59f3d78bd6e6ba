/*
 * Binds the views of the activity_bind_wechat layout to typed fields. inflate builds the view
 * tree, bind looks up each required child by resource id and builds the holder, and getRoot hands
 * back the top layout. Each of these methods first calls PatchProxy.proxy with the shared static
 * changeQuickRedirect hook. When the returned result reports isSupported, that result is returned
 * and the method's own body is skipped.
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

public final class ActivityBindWechatBinding implements ViewBinding {
    /**
     * Static hook shared by every method of this class and passed to each PatchProxy.proxy call;
     * nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the same ZZLinearLayout object as the public rootView field, because bind passes the
     * cast root for both constructor arguments.
     */
    @NonNull
    private final ZZLinearLayout rootLayout;

    @NonNull
    public final ZZImageView imgHeadBarLeft;

    @NonNull
    public final ZZImageView imgHeadBarRight;

    @NonNull
    public final ZZLinearLayout rootView;

    @NonNull
    public final ZZTextView tvHeadBarRight;

    @NonNull
    public final ZZTextView tvHeadBarTitle;

    /**
     * Private, so instances come only from bind, which has already checked that every child view
     * is non-null.
     */
    private ActivityBindWechatBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZImageView imgHeadBarLeft, @NonNull ZZImageView imgHeadBarRight, @NonNull ZZLinearLayout rootView2, @NonNull ZZTextView tvHeadBarRight, @NonNull ZZTextView tvHeadBarTitle) {
        this.rootLayout = rootView;
        this.imgHeadBarLeft = imgHeadBarLeft;
        this.imgHeadBarRight = imgHeadBarRight;
        this.rootView = rootView2;
        this.tvHeadBarRight = tvHeadBarRight;
        this.tvHeadBarTitle = tvHeadBarTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A supported proxy result replaces the root; otherwise the stored root layout is
        // returned.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50089, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 50086, new Class[]{LayoutInflater.class}, ActivityBindWechatBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityBindWechatBinding) proxyResult.result;
        }
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels in the argument array boxed as a Byte, 1 for true and 0 for false,
        // while its class entry is Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 50087, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityBindWechatBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityBindWechatBinding) proxyResult.result;
        }
        // attachToRoot is false so the inflater returns the layout root rather than parent. The
        // root is then added by hand only when asked. With attachToParent true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(LayoutIds.activity_bind_wechat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindWechatBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 50088, new Class[]{View.class}, ActivityBindWechatBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityBindWechatBinding) proxyResult.result;
        }
        // id always holds the resource being looked up, so the exception below names the first
        // missing view. For example, if img_head_bar_left is found but img_head_bar_right is not,
        // the message carries img_head_bar_right's resource name.
        int id = ResourceIds.img_head_bar_left;
        ZZImageView imgHeadBarLeft = (ZZImageView) rootView.findViewById(id);
        if (imgHeadBarLeft != null) {
            id = ResourceIds.img_head_bar_right;
            ZZImageView imgHeadBarRight = (ZZImageView) rootView.findViewById(id);
            if (imgHeadBarRight != null) {
                // The root must itself be a ZZLinearLayout or this cast throws ClassCastException;
                // it needs no lookup, so it is never reported as missing.
                ZZLinearLayout rootView2 = (ZZLinearLayout) rootView;
                id = ResourceIds.tv_head_bar_right;
                ZZTextView tvHeadBarRight = (ZZTextView) rootView.findViewById(id);
                if (tvHeadBarRight != null) {
                    id = ResourceIds.tv_head_bar_title;
                    ZZTextView tvHeadBarTitle = (ZZTextView) rootView.findViewById(id);
                    if (tvHeadBarTitle != null) {
                        return new ActivityBindWechatBinding(rootView2, imgHeadBarLeft, imgHeadBarRight, rootView2, tvHeadBarRight, tvHeadBarTitle);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return this.rootLayout;
    }
}
