/*
 * Binds the views of the prerender debugger layout, a ScrollView root with fourteen required child
 * views, into final fields so callers can use them without doing their own lookups. Callers get an
 * instance from inflate, which inflates the layout, may add it to a parent and then hands it to
 * bind, or from bind on a view that already exists. bind looks up each child by ID in a fixed
 * order and throws on the first one that is missing, so an instance built by its own code has
 * every field set. Each entry point except getRootView first offers the call to PatchProxy.proxy
 * and returns that result instead when it reports isSupported.
 */
package com.ralsavex.module.rn.debugger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * Prerender模块ViewBinding类
 *
 * 该类封装了findViewById()，实现类型安全的视图访问
 *
 */
public final class RnDebuggerFragmentPrerenderBinding implements ViewBinding {
    /**
     * Robust热修复补丁重定向
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 根视图
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * 可用模板清除按钮
     */
    @NonNull
    public final TextView availableTemplateClear;

    /**
     * 可用模板容器
     */
    @NonNull
    public final LinearLayoutCompat availableTemplateContainer;

    /**
     * 可用模板标签
     */
    @NonNull
    public final TextView availableTemplateLabel;

    /**
     * 黑名单清除按钮
     */
    @NonNull
    public final TextView blacklistClear;

    /**
     * 黑名单容器
     */
    @NonNull
    public final LinearLayoutCompat blacklistContainer;

    /**
     * 黑名单标签
     */
    @NonNull
    public final TextView blacklistLabel;

    /**
     * 预渲染配置容器
     */
    @NonNull
    public final LinearLayoutCompat prerenderConfigContainer;

    /**
     * 预渲染配置标签
     */
    @NonNull
    public final TextView prerenderConfigLabel;

    /**
     * 预渲染启用标签
     */
    @NonNull
    public final TextView prerenderEnableLabel;

    /**
     * 预渲染启用开关
     */
    @NonNull
    public final Switch prerenderEnableSwitch;

    /**
     * 预渲染日志容器
     */
    @NonNull
    public final LinearLayoutCompat prerenderLogContainer;

    /**
     * 预渲染日志标签
     */
    @NonNull
    public final TextView prerenderLogLabel;

    /**
     * 渲染模板容器
     */
    @NonNull
    public final LinearLayoutCompat renderingTemplateContainer;

    /**
     * 渲染模板标签
     */
    @NonNull
    public final TextView renderingTemplateLabel;

    /**
     * 私有构造函数，防止外部直接实例化
     */
    private RnDebuggerFragmentPrerenderBinding(@NonNull ScrollView rootView,
            @NonNull TextView availableTemplateClear, @NonNull LinearLayoutCompat availableTemplateContainer,
            @NonNull TextView availableTemplateLabel, @NonNull TextView blacklistClear,
            @NonNull LinearLayoutCompat blacklistContainer, @NonNull TextView blacklistLabel,
            @NonNull LinearLayoutCompat prerenderConfigContainer, @NonNull TextView prerenderConfigLabel,
            @NonNull TextView prerenderEnableLabel, @NonNull Switch prerenderEnableSwitch,
            @NonNull LinearLayoutCompat prerenderLogContainer, @NonNull TextView prerenderLogLabel,
            @NonNull LinearLayoutCompat renderingTemplateContainer, @NonNull TextView renderingTemplateLabel) {
        // Only bind calls this, and only after all fourteen lookups have returned non-null views,
        // which is what backs the @NonNull on every field.
        this.rootView = rootView;
        this.availableTemplateClear = availableTemplateClear;
        this.availableTemplateContainer = availableTemplateContainer;
        this.availableTemplateLabel = availableTemplateLabel;
        this.blacklistClear = blacklistClear;
        this.blacklistContainer = blacklistContainer;
        this.blacklistLabel = blacklistLabel;
        this.prerenderConfigContainer = prerenderConfigContainer;
        this.prerenderConfigLabel = prerenderConfigLabel;
        this.prerenderEnableLabel = prerenderEnableLabel;
        this.prerenderEnableSwitch = prerenderEnableSwitch;
        this.prerenderLogContainer = prerenderLogContainer;
        this.prerenderLogLabel = prerenderLogLabel;
        this.renderingTemplateContainer = renderingTemplateContainer;
        this.renderingTemplateLabel = renderingTemplateLabel;
    }

    /**
     * 从视图中创建绑定实例
     *
     * @param rootView 根视图
     * @return 绑定实例
     * @throws NullPointerException 如果找不到必需的视图
     */
    @NonNull
    public static RnDebuggerFragmentPrerenderBinding bind(@NonNull View rootView) {
        // The arguments and their parameter types go to PatchProxy.proxy together with a null
        // receiver, because the method is static. If the returned result reports isSupported, its
        // result is returned and none of the lookups below run.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 70064, new Class[]{View.class}, RnDebuggerFragmentPrerenderBinding.class);
        if (proxyResult.isSupported) {
            return (RnDebuggerFragmentPrerenderBinding) proxyResult.result;
        }
        // 任一视图缺失时跳出代码块，id 保存缺失视图的ID
        int id;
        // The labeled block lets each failed lookup leave with a single break. id is assigned
        // before every lookup, so after a break it holds the ID that failed, and the code after
        // the block turns it into the error message. Falling out of the block by any route other
        // than the return means a view is missing.
        missingId:
        {
            // Lookups run in a fixed order and stop at the first failure, so when several views
            // are missing only the first of them in this order is reported.
            id = ViewIds.available_template_clear;
            TextView availableTemplateClear = rootView.findViewById(id);
            if (availableTemplateClear == null) {
                break missingId;
            }

            id = ViewIds.available_template_container;
            LinearLayoutCompat availableTemplateContainer = rootView.findViewById(id);
            if (availableTemplateContainer == null) {
                break missingId;
            }

            id = ViewIds.available_template_label;
            TextView availableTemplateLabel = rootView.findViewById(id);
            if (availableTemplateLabel == null) {
                break missingId;
            }

            // Example: if the first three views are found but blacklist_clear is not, id is set to
            // ViewIds.blacklist_clear here, findViewById returns null, and the break sends that ID
            // to the error below; none of the later ten lookups run.
            id = ViewIds.blacklist_clear;
            TextView blacklistClear = rootView.findViewById(id);
            if (blacklistClear == null) {
                break missingId;
            }

            id = ViewIds.blacklist_container;
            LinearLayoutCompat blacklistContainer = rootView.findViewById(id);
            if (blacklistContainer == null) {
                break missingId;
            }

            id = ViewIds.blacklist_label;
            TextView blacklistLabel = rootView.findViewById(id);
            if (blacklistLabel == null) {
                break missingId;
            }

            id = ViewIds.prerender_config_container;
            LinearLayoutCompat prerenderConfigContainer = rootView.findViewById(id);
            if (prerenderConfigContainer == null) {
                break missingId;
            }

            id = ViewIds.prerender_config_label;
            TextView prerenderConfigLabel = rootView.findViewById(id);
            if (prerenderConfigLabel == null) {
                break missingId;
            }

            id = ViewIds.prerender_enable_label;
            TextView prerenderEnableLabel = rootView.findViewById(id);
            if (prerenderEnableLabel == null) {
                break missingId;
            }

            id = ViewIds.prerender_enable_switch;
            // findViewById is generic, so the result is cast to the variable's type when it is
            // assigned. A view with this ID that is not a Switch throws ClassCastException here
            // rather than the missing-view NullPointerException.
            Switch prerenderEnableSwitch = rootView.findViewById(id);
            if (prerenderEnableSwitch == null) {
                break missingId;
            }

            id = ViewIds.prerender_log_container;
            LinearLayoutCompat prerenderLogContainer = rootView.findViewById(id);
            if (prerenderLogContainer == null) {
                break missingId;
            }

            id = ViewIds.prerender_log_label;
            TextView prerenderLogLabel = rootView.findViewById(id);
            if (prerenderLogLabel == null) {
                break missingId;
            }

            id = ViewIds.rendering_template_container;
            LinearLayoutCompat renderingTemplateContainer = rootView.findViewById(id);
            if (renderingTemplateContainer == null) {
                break missingId;
            }

            id = ViewIds.rendering_template_label;
            TextView renderingTemplateLabel = rootView.findViewById(id);
            if (renderingTemplateLabel == null) {
                break missingId;
            }

            // This is reached only when every lookup succeeded. The cast requires the view passed
            // to bind to be a ScrollView itself, because the layout root is stored as that type
            // and no lookup is done for it.
            return new RnDebuggerFragmentPrerenderBinding((ScrollView) rootView, availableTemplateClear,
                    availableTemplateContainer, availableTemplateLabel, blacklistClear, blacklistContainer,
                    blacklistLabel, prerenderConfigContainer, prerenderConfigLabel, prerenderEnableLabel,
                    prerenderEnableSwitch, prerenderLogContainer, prerenderLogLabel, renderingTemplateContainer,
                    renderingTemplateLabel);
        }
        // getResourceName turns the numeric ID into its full resource name, which makes the
        // message readable. It throws Resources.NotFoundException instead if the ID cannot be
        // resolved.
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
    public static RnDebuggerFragmentPrerenderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment. With no parent, LayoutInflater does not
        // apply the root's layout_ attributes, so the caller must give the root layout params
        // before adding it anywhere.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 70062, new Class[]{LayoutInflater.class}, RnDebuggerFragmentPrerenderBinding.class);
        if (proxyResult.isSupported) {
            return (RnDebuggerFragmentPrerenderBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    /**
     * 膨胀布局并创建绑定实例
     *
     * @param inflater 布局填充器
     * @param parent 父视图组
     * @param attachToParent 是否附加到父视图组
     * @return 绑定实例
     */
    @NonNull
    public static RnDebuggerFragmentPrerenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean argument is boxed as a Byte, 1 for true and 0 for false, so it fits in the
        // Object array, while Boolean.TYPE keeps the declared parameter type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 70063, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, RnDebuggerFragmentPrerenderBinding.class);
        if (proxyResult.isSupported) {
            return (RnDebuggerFragmentPrerenderBinding) proxyResult.result;
        }
        // Inflating with attachToRoot false lets the parent supply layout params while still
        // returning the inflated root. With true, LayoutInflater would return the parent instead,
        // and bind would search and cast the wrong view.
        View root = inflater.inflate(LayoutIds.rn_debugger_fragment_prerender, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        // bind runs only after any attachment, so a layout missing a view is already in the parent
        // when the exception is thrown.
        return bind(root);
    }

    /**
     * 获取根视图
     *
     * @return 根视图
     */
    @NonNull
    public ScrollView getRootView() {
        return rootView;
    }
    @Override
    @NonNull
    public View getRoot() {
        // This is the instance counterpart of the patch check: this is passed as the receiver and
        // the flag is false, unlike in the static methods. When no patch result applies, it
        // returns the same object as getRootView, typed as View.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 70065, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return this.getRootView();
    }
}
