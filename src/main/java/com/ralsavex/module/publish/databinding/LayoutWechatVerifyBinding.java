/*
 * Typed access to the views of the layout_wechat_verify layout: a RelativeLayout root holding one
 * ZZButton and two ZZImageViews. Callers either inflate through one of the two inflate overloads
 * or wrap an already inflated view with bind. The one-argument inflate delegates to the
 * three-argument one, which inflates the layout and passes its root to bind. bind is the only
 * caller of the private constructor. Every method first offers the call to PatchProxy through
 * changeQuickRedirect and returns the patched result instead whenever isSupported is true.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.image.ZZImageView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

/**
 * {@link app.res5.LayoutRes2#layout_wechat_verify} 布局的 ViewBinding 实现类。
 */
public final class LayoutWechatVerifyBinding implements ViewBinding {
    /**
     * 控制热修复插桩跳转的变量。
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Root of the inflated layout, returned by getRoot; bind fills it by casting the view it
     * receives to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This and the next two views are found by bind under bt_verify_wechat, iv_background and
     * iv_close; none is ever null, because bind throws before construction if any lookup fails.
     */
    @NonNull
    public final ZZButton btVerifyWechat;

    @NonNull
    public final ZZImageView ivBackground;

    @NonNull
    public final ZZImageView ivClose;

    /**
     * Called only from bind, after all three lookups succeeded, so every field is assigned exactly
     * once with a non-null view.
     */
    private LayoutWechatVerifyBinding(@NonNull RelativeLayout rootView,
                    @NonNull ZZButton btVerifyWechat, @NonNull ZZImageView ivBackground,
                    @NonNull ZZImageView ivClose) {
        this.rootView = rootView;
        this.btVerifyWechat = btVerifyWechat;
        this.ivBackground = ivBackground;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // An instance call, so this is passed; when the patch hook reports isSupported its result
        // is cast to RelativeLayout and replaces rootView.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 68576, new Class[]{}, View.class);
        if (result.isSupported) {
            return (RelativeLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static LayoutWechatVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Static method, so null is passed as the instance; a supported patch result is returned
        // as the whole binding.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68573, new Class[]{LayoutInflater.class}, LayoutWechatVerifyBinding.class);
        if (result.isSupported) {
            return (LayoutWechatVerifyBinding) result.result;
        }

        // No parent and no attachment, so the root gets no layout params from a parent and is left
        // detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWechatVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels in the argument array boxed as a Byte, 1 for true and 0 for false.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68574, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutWechatVerifyBinding.class);
        if (result.isSupported) {
            return (LayoutWechatVerifyBinding) result.result;
        }

        // attachToRoot is false so inflate returns the layout's own root rather than parent, which
        // bind must cast; a given parent still supplies layout params for that root.
        View root = inflater.inflate(LayoutRes2.layout_wechat_verify, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWechatVerifyBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68575, new Class[]{View.class}, LayoutWechatVerifyBinding.class);
        if (result.isSupported) {
            return (LayoutWechatVerifyBinding) result.result;
        }

        // 逐个查找必需的子 View，缺失时报告其资源名
        int id;
        // id holds the last id tried, so after a break it names the first missing child in the
        // order button, background, close.
        missingId: {
            id = ViewIds.bt_verify_wechat;
            ZZButton btVerifyWechat = rootView.findViewById(id);
            if (btVerifyWechat == null) {
                break missingId;
            }

            id = ViewIds.iv_background;
            ZZImageView ivBackground = rootView.findViewById(id);
            if (ivBackground == null) {
                break missingId;
            }

            id = ViewIds.iv_close;
            ZZImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout, even when all three
            // children were found.
            return new LayoutWechatVerifyBinding((RelativeLayout) rootView, btVerifyWechat,
                    ivBackground, ivClose);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
