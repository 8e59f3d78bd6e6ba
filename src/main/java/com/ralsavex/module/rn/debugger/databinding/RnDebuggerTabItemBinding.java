/*
 * Binds the tab item layout, a FrameLayout root holding an indicator view and a text view, into
 * final fields. inflate inflates the layout, adds it to a parent if asked, then calls bind, which
 * finds both children by ID and throws on the first missing one. Each entry point except
 * getRootView first tries PatchProxy.proxy and returns its result when that reports isSupported.
 */
package com.ralsavex.module.rn.debugger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * 标签项布局的ViewBinding类
 * <p>
 * 该类封装了findViewById()，实现类型安全的视图访问
 */
public final class RnDebuggerTabItemBinding implements ViewBinding {
    /**
     * Robust热修复补丁重定向
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 根视图
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * 标签指示器
     */
    @NonNull
    public final View tabIndicator;

    /**
     * 标签文本
     */
    @NonNull
    public final TextView tabText;

    /**
     * 私有构造函数，防止外部直接实例化
     */
    private RnDebuggerTabItemBinding(@NonNull FrameLayout rootView, @NonNull View tabIndicator,
                                     @NonNull TextView tabText) {
        this.rootView = rootView;
        this.tabIndicator = tabIndicator;
        this.tabText = tabText;
    }

    /**
     * 从视图中创建绑定实例
     *
     * @param rootView 根视图
     * @return 绑定实例
     * @throws NullPointerException 如果找不到必需的视图
     */
    @NonNull
    public static RnDebuggerTabItemBinding bind(@NonNull View rootView) {
        // The patch check runs before any lookup. A supported result replaces the whole body.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 70072, new Class[]{View.class}, RnDebuggerTabItemBinding.class);
        if (proxyResult.isSupported) {
            return (RnDebuggerTabItemBinding) proxyResult.result;
        }
        // 任一视图缺失时跳出代码块，id 保存缺失视图的ID
        int id;
        missingId:
        {
            // The indicator is typed as a plain View, so any view class with this ID passes. Only
            // its absence stops binding.
            id = ViewIds.tab_indicator;
            View tabIndicator = rootView.findViewById(id);
            if (tabIndicator == null) {
                break missingId;
            }

            id = ViewIds.tab_text;
            TextView tabText = rootView.findViewById(id);
            if (tabText == null) {
                break missingId;
            }

            // The cast requires the view given to bind to be the FrameLayout root itself. Both
            // children have been found by this point.
            return new RnDebuggerTabItemBinding((FrameLayout) rootView, tabIndicator, tabText);
        }
        // id still holds whichever of the two lookups failed. For example, if tab_text is missing,
        // the message ends with the resource name of ViewIds.tab_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 膨胀布局并创建绑定实例
     *
     * @param inflater 布局填充器
     * @return 绑定实例
     */
    @NonNull
    public static RnDebuggerTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 70070, new Class[]{LayoutInflater.class}, RnDebuggerTabItemBinding.class);
        if (proxyResult.isSupported) {
            return (RnDebuggerTabItemBinding) proxyResult.result;
        }
        // Delegates with no parent, so layout_ attributes on the root are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * 膨胀布局并创建绑定实例
     *
     * @param inflater       布局填充器
     * @param parent         父视图组
     * @param attachToParent 是否附加到父视图组
     * @return 绑定实例
     */
    @NonNull
    public static RnDebuggerTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 70071, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, RnDebuggerTabItemBinding.class);
        if (proxyResult.isSupported) {
            return (RnDebuggerTabItemBinding) proxyResult.result;
        }
        // Inflated unattached so that the root, not the parent, is returned. When attachToParent
        // is true, parent must be non-null for the addView below.
        View root = inflater.inflate(LayoutIds.rn_debugger_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 获取根视图
     *
     * @return 根视图
     */
    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }
    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 70073, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Without a patch result, this returns the stored FrameLayout through getRootView.
        return this.getRootView();
    }
}
