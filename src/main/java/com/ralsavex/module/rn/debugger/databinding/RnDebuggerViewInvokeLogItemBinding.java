/*
 * Binds the invoke-log item layout, a LinearLayout root with a label TextView, a plain line View
 * and a LinearLayout value container, into final fields. inflate builds the layout, adds it to a
 * parent if asked and then calls bind. bind finds the three children by ID in order and throws on
 * the first one that is missing. Each entry point except getRootView first gives PatchProxy.proxy
 * the chance to return a result instead.
 */
package com.ralsavex.module.rn.debugger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * RN View调用日志项布局的ViewBinding类
 * <p>
 * 该类封装了findViewById()，实现类型安全的视图访问
 */
public final class RnDebuggerViewInvokeLogItemBinding implements ViewBinding {
    /**
     * Robust热修复补丁重定向
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 根视图
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 标签文本
     */
    @NonNull
    public final TextView label;

    /**
     * 离线资源启用行
     */
    @NonNull
    public final View offlineResourceEnableLine;

    /**
     * 值容器
     */
    @NonNull
    public final LinearLayout value;

    /**
     * 私有构造函数，防止外部直接实例化
     */
    private RnDebuggerViewInvokeLogItemBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
                                               @NonNull View offlineResourceEnableLine, @NonNull LinearLayout value) {
        // Only bind calls this, after all three lookups have returned non-null views.
        this.rootView = rootView;
        this.label = label;
        this.offlineResourceEnableLine = offlineResourceEnableLine;
        this.value = value;
    }

    /**
     * 从视图中创建绑定实例
     *
     * @param rootView 根视图
     * @return 绑定实例
     * @throws NullPointerException 如果找不到必需的视图
     */
    @NonNull
    public static RnDebuggerViewInvokeLogItemBinding bind(@NonNull View rootView) {
        // A result from PatchProxy.proxy with isSupported set is returned before any lookup runs.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 70076, new Class[]{View.class}, RnDebuggerViewInvokeLogItemBinding.class);
        if (proxyResult.isSupported) {
            return (RnDebuggerViewInvokeLogItemBinding) proxyResult.result;
        }
        // 任一视图缺失时跳出代码块，id 保存缺失视图的ID
        int id;
        missingId:
        {
            // id is reassigned before each lookup, so a break leaves it holding the ID that was
            // not found.
            id = ViewIds.label;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            id = ViewIds.offline_resource_enable_line;
            View offlineResourceEnableLine = rootView.findViewById(id);
            if (offlineResourceEnableLine == null) {
                break missingId;
            }

            id = ViewIds.value;
            // value is looked up as a LinearLayout container. A view of another class with this ID
            // throws ClassCastException on assignment.
            LinearLayout value = rootView.findViewById(id);
            if (value == null) {
                break missingId;
            }

            // The view passed to bind must itself be a LinearLayout, since it is cast to that type
            // to be stored as the root.
            return new RnDebuggerViewInvokeLogItemBinding((LinearLayout) rootView, label, offlineResourceEnableLine,
                    value);
        }
        // Example: if label and offline_resource_enable_line are found but value is not, the
        // message names the resource behind ViewIds.value.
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
    public static RnDebuggerViewInvokeLogItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 70074, new Class[]{LayoutInflater.class}, RnDebuggerViewInvokeLogItemBinding.class);
        if (proxyResult.isSupported) {
            return (RnDebuggerViewInvokeLogItemBinding) proxyResult.result;
        }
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
    public static RnDebuggerViewInvokeLogItemBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 70075, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, RnDebuggerViewInvokeLogItemBinding.class);
        if (proxyResult.isSupported) {
            return (RnDebuggerViewInvokeLogItemBinding) proxyResult.result;
        }
        // attachToRoot is false so that the inflated root is returned and can be bound. parent
        // must be non-null if attachToParent is true.
        View root = inflater.inflate(LayoutIds.rn_debugger_view_invoke_log_item, parent, false);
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
    public LinearLayout getRootView() {
        return rootView;
    }
    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 70077, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // With no patch result, this returns the stored LinearLayout through getRootView.
        return this.getRootView();
    }
}
