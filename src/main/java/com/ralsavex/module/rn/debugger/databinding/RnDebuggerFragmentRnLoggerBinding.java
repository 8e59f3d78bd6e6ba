/*
 * Binds the views of the RN logger debugger layout, a ConstraintLayout root with eight required
 * children (a container of filter buttons, four filter buttons, a log count label, a show-all
 * button and the log RecyclerView), into final fields. inflate inflates the layout, may add it to
 * a parent, and passes the root to bind. bind looks up each child by ID in order and throws on the
 * first one that is missing. Every entry point except getRootView first tries PatchProxy.proxy and
 * returns its result when that reports isSupported.
 */
package com.ralsavex.module.rn.debugger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * RN Logger模块ViewBinding类
 * <p>
 * 该类封装了findViewById()，实现类型安全的视图访问
 */
public final class RnDebuggerFragmentRnLoggerBinding implements ViewBinding {
    /**
     * Robust热修复补丁重定向
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 根视图
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 过滤按钮容器
     */
    @NonNull
    public final LinearLayout filterButtonsContainer;

    /**
     * 调试过滤按钮
     */
    @NonNull
    public final TextView filterDebugBtn;

    /**
     * 错误过滤按钮
     */
    @NonNull
    public final TextView filterErrorBtn;

    /**
     * 信息过滤按钮
     */
    @NonNull
    public final TextView filterInfoBtn;

    /**
     * 警告过滤按钮
     */
    @NonNull
    public final TextView filterWarnBtn;

    /**
     * 日志计数标签
     */
    @NonNull
    public final TextView logCountLabel;

    /**
     * RN日志列表
     */
    @NonNull
    public final RecyclerView rnLoggerList;

    /**
     * 显示全部按钮
     */
    @NonNull
    public final TextView showAllBtn;

    /**
     * 私有构造函数，防止外部直接实例化
     */
    private RnDebuggerFragmentRnLoggerBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull LinearLayout filterButtonsContainer, @NonNull TextView filterDebugBtn,
                                              @NonNull TextView filterErrorBtn, @NonNull TextView filterInfoBtn, @NonNull TextView filterWarnBtn,
                                              @NonNull TextView logCountLabel, @NonNull RecyclerView rnLoggerList,
                                              @NonNull TextView showAllBtn) {
        // Called only from bind once all eight lookups have succeeded, so no field is ever stored
        // as null.
        this.rootView = rootView;
        this.filterButtonsContainer = filterButtonsContainer;
        this.filterDebugBtn = filterDebugBtn;
        this.filterErrorBtn = filterErrorBtn;
        this.filterInfoBtn = filterInfoBtn;
        this.filterWarnBtn = filterWarnBtn;
        this.logCountLabel = logCountLabel;
        this.rnLoggerList = rnLoggerList;
        this.showAllBtn = showAllBtn;
    }

    /**
     * 从视图中创建绑定实例
     *
     * @param rootView 根视图
     * @return 绑定实例
     * @throws NullPointerException 如果找不到必需的视图
     */
    @NonNull
    public static RnDebuggerFragmentRnLoggerBinding bind(@NonNull View rootView) {
        // If PatchProxy.proxy returns a result with isSupported set, that result takes the place
        // of the whole lookup.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 70068, new Class[]{View.class}, RnDebuggerFragmentRnLoggerBinding.class);
        if (proxyResult.isSupported) {
            return (RnDebuggerFragmentRnLoggerBinding) proxyResult.result;
        }
        // 任一视图缺失时跳出代码块，id 保存缺失视图的ID
        int id;
        // Each break leaves the block with id still holding the ID whose lookup returned null. The
        // only normal way out is the return at the end of the block.
        missingId:
        {
            id = ViewIds.filter_buttons_container;
            LinearLayout filterButtonsContainer = rootView.findViewById(id);
            if (filterButtonsContainer == null) {
                break missingId;
            }

            // Example: if filter_buttons_container exists but filter_debug_btn does not, id equals
            // ViewIds.filter_debug_btn when the break runs, and the exception names that resource.
            // The remaining six lookups are skipped.
            id = ViewIds.filter_debug_btn;
            TextView filterDebugBtn = rootView.findViewById(id);
            if (filterDebugBtn == null) {
                break missingId;
            }

            id = ViewIds.filter_error_btn;
            TextView filterErrorBtn = rootView.findViewById(id);
            if (filterErrorBtn == null) {
                break missingId;
            }

            id = ViewIds.filter_info_btn;
            TextView filterInfoBtn = rootView.findViewById(id);
            if (filterInfoBtn == null) {
                break missingId;
            }

            id = ViewIds.filter_warn_btn;
            TextView filterWarnBtn = rootView.findViewById(id);
            if (filterWarnBtn == null) {
                break missingId;
            }

            id = ViewIds.log_count_label;
            TextView logCountLabel = rootView.findViewById(id);
            if (logCountLabel == null) {
                break missingId;
            }

            // The list is looked up as a RecyclerView, so a view with this ID of another class
            // fails with ClassCastException on assignment rather than with the missing-view error.
            id = ViewIds.rn_logger_list;
            RecyclerView rnLoggerList = rootView.findViewById(id);
            if (rnLoggerList == null) {
                break missingId;
            }

            id = ViewIds.show_all_btn;
            TextView showAllBtn = rootView.findViewById(id);
            if (showAllBtn == null) {
                break missingId;
            }

            // Reached only after all eight lookups. The view passed to bind must itself be a
            // ConstraintLayout, or this cast throws.
            return new RnDebuggerFragmentRnLoggerBinding((ConstraintLayout) rootView, filterButtonsContainer,
                    filterDebugBtn, filterErrorBtn, filterInfoBtn, filterWarnBtn, logCountLabel, rnLoggerList, showAllBtn);
        }
        // Converts the failing numeric ID to its resource name for the message.
        // Resources.NotFoundException is thrown instead if the ID has no name.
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
    public static RnDebuggerFragmentRnLoggerBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 70066, new Class[]{LayoutInflater.class}, RnDebuggerFragmentRnLoggerBinding.class);
        if (proxyResult.isSupported) {
            return (RnDebuggerFragmentRnLoggerBinding) proxyResult.result;
        }
        // Passing a null parent means the root's layout_ attributes are not applied until it gets
        // layout params elsewhere.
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
    public static RnDebuggerFragmentRnLoggerBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 70067, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, RnDebuggerFragmentRnLoggerBinding.class);
        if (proxyResult.isSupported) {
            return (RnDebuggerFragmentRnLoggerBinding) proxyResult.result;
        }
        // attachToRoot is false so that the call returns the inflated root, not the parent, while
        // the parent still supplies layout params. Any attachment is then done by hand.
        View root = inflater.inflate(LayoutIds.rn_debugger_fragment_rn_logger, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since it is used here
            // without a check.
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
    public ConstraintLayout getRootView() {
        return rootView;
    }
    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 70069, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // If no patch result applies, this returns the stored ConstraintLayout through
        // getRootView, widened to View.
        return this.getRootView();
    }
}
