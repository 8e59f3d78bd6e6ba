/*
 * Binds the new-user native guide strip layout, whose root is itself a NativeGuideStripView and
 * which has no child views referenced here. The inflate overloads create that root from the layout
 * and pass it to bind, which only checks and casts it, so getRoot returns exactly the inflated
 * view. Each method first gives PatchProxy the chance to return a patched result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.noni.view.NativeGuideStripView;

import java.util.Objects;

/**
 * 首页新人原生引导条视图。
 */
public final class ViewNoniNewUserGuideStripBinding implements ViewBinding {
    /**
     * Passed to each PatchProxy.proxy call in the class, in both the static factories and getRoot.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final NativeGuideStripView rootView;

    private ViewNoniNewUserGuideStripBinding(@NonNull NativeGuideStripView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public NativeGuideStripView getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11522, new Class[0], View.class);
        if (result.isSupported) {
            return (NativeGuideStripView) result.result;
        }
        return rootView;
    }

    /**
     * 通过 LayoutInflater 直接创建 binding 对象。
     */
    @NonNull
    public static ViewNoniNewUserGuideStripBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11519, new Class[]{LayoutInflater.class}, ViewNoniNewUserGuideStripBinding.class);
        if (result.isSupported) {
            return (ViewNoniNewUserGuideStripBinding) result.result;
        }
        // Delegates with no parent and no attachment, leaving the caller to add getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * 加载布局，按需添加到父容器后绑定。
     */
    @NonNull
    public static ViewNoniNewUserGuideStripBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11520, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewNoniNewUserGuideStripBinding.class);
        if (result.isSupported) {
            return (ViewNoniNewUserGuideStripBinding) result.result;
        }
        // When a parent is given, it only supplies layout parameters here; it must be non-null
        // whenever attachToParent is true, since addView is then called on it.
        View root = inflater.inflate(R.layout.b_4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定现有根节点。
     */
    @NonNull
    public static ViewNoniNewUserGuideStripBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11521, new Class[]{View.class}, ViewNoniNewUserGuideStripBinding.class);
        if (result.isSupported) {
            return (ViewNoniNewUserGuideStripBinding) result.result;
        }
        // There are no children to look up, so the only checks are the null check, which throws
        // NullPointerException with the message "rootView", and the cast, which throws
        // ClassCastException when the view is not a NativeGuideStripView.
        return new ViewNoniNewUserGuideStripBinding((NativeGuideStripView) Objects.requireNonNull(rootView, "rootView"));
    }
}
