/*
 * Wraps the new-user guide layout, whose root is a FrameLayout containing one LottieAnimationView.
 * Both inflate overloads build the view tree and pass its root to bind, which finds the animation
 * view by id and throws if it is absent; getRoot then returns that FrameLayout. Every method first
 * offers the call to PatchProxy and returns the patched result when one is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

/**
 * 首页新人引导 Lottie 视图。
 */
public final class ViewNoniNewUserGuideLottieBinding implements ViewBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class, including the instance-level call in
     * getRoot.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LottieAnimationView lavNewUserGuide;

    private ViewNoniNewUserGuideLottieBinding(@NonNull FrameLayout rootView,
                                              @NonNull LottieAnimationView lavNewUserGuide) {
        this.rootView = rootView;
        this.lavNewUserGuide = lavNewUserGuide;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // This instance call passes this and false, whereas the static factories pass null and
        // true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11518, new Class[0], View.class);
        if (result.isSupported) {
            return (FrameLayout) result.result;
        }
        return rootView;
    }

    /**
     * 通过 LayoutInflater 直接创建 binding 对象。
     */
    @NonNull
    public static ViewNoniNewUserGuideLottieBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11515, new Class[]{LayoutInflater.class}, ViewNoniNewUserGuideLottieBinding.class);
        if (result.isSupported) {
            return (ViewNoniNewUserGuideLottieBinding) result.result;
        }
        // Delegates with no parent, so the root gets no LayoutParams from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * 加载布局，按需添加到父容器后绑定。
     */
    @NonNull
    public static ViewNoniNewUserGuideLottieBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11516, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewNoniNewUserGuideLottieBinding.class);
        if (result.isSupported) {
            return (ViewNoniNewUserGuideLottieBinding) result.result;
        }
        // Inflating with attachToRoot false still lets a non-null parent supply LayoutParams for
        // the root, while attaching is left to the step below; parent must be non-null whenever
        // attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.b_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定现有根节点并提取子 view 引用。
     */
    @NonNull
    public static ViewNoniNewUserGuideLottieBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11517, new Class[]{View.class}, ViewNoniNewUserGuideLottieBinding.class);
        if (result.isSupported) {
            return (ViewNoniNewUserGuideLottieBinding) result.result;
        }
        // Only one child is required; if it is missing, the exception names its resource.
        int id = R.id.bve;
        LottieAnimationView lavNewUserGuide = rootView.findViewById(id);
        if (lavNewUserGuide == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a FrameLayout; any other view type makes this cast throw
        // ClassCastException.
        return new ViewNoniNewUserGuideLottieBinding((FrameLayout) rootView,
            lavNewUserGuide);
    }
}
