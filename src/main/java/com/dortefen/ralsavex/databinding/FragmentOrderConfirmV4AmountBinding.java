/*
 * Binds the amount layout R.layout.a21, a price container and a total-price text inside a
 * ConstraintLayout root, to a holder of typed view references. The three-argument inflate builds
 * the tree, attaches it to a parent if asked, and passes it to bind. bind checks the two children
 * in order and throws a NullPointerException naming the first absent ID. bind, both inflate
 * overloads and getRoot first let the Robust PatchProxy take over the call when it reports
 * support.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

/**
 * 订单确认页（V4）金额模块的视图绑定类
 * <p>
 * 职责：
 * 1. 持有所有 UI 控件的引用。
 * 2. 提供 inflate() 方法加载布局。
 * 3. 提供 bind() 方法，将已加载的 View 与控件引用绑定。
 * <p>
 * 约定：
 * - 绑定类不做业务逻辑，仅负责视图查找与引用持有。
 * <p>
 * 注意：
 * - bind() 内部会校验非空控件，若布局缺失字段会抛出 NullPointerException。
 */
public final class FragmentOrderConfirmV4AmountBinding implements ViewBinding {
    /**
     * Public static redirect value passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 根视图
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 价格容器
     */
    @NonNull
    public final ZZLinearLayout priceLayout;

    /**
     * 订单总金额文本
     */
    @NonNull
    public final ZZTextView totalPrice;

    /**
     * 私有构造，仅由 bind() 创建实例
     */
    private FragmentOrderConfirmV4AmountBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull ZZLinearLayout priceLayout, @NonNull ZZTextView totalPrice) {
        // Assignments only. bind, the sole caller, has already confirmed that both children exist.
        this.rootView = rootView;
        this.priceLayout = priceLayout;
        this.totalPrice = totalPrice;
    }

    /**
     * 根据已存在的 View 实例化绑定对象
     * <p>
     * 步骤：
     * 1) 逐个查找子 View；
     * 2) 进行非空校验，如发现缺失立即抛出异常定位到缺失的资源 ID 名称。
     *
     * @param rootView 要绑定的根视图
     * @return 绑定后的视图持有对象
     */
    @NonNull
    public static FragmentOrderConfirmV4AmountBinding bind(@NonNull View rootView) {
        // 热修复补丁入口
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7828, new Class[]{View.class}, FragmentOrderConfirmV4AmountBinding.class);
        // When the patch result reports support, its binding is returned and the lookups are
        // skipped.
        if (proxyResult.isSupported) {
            return (FragmentOrderConfirmV4AmountBinding) proxyResult.result;
        }
        // 逐项查找视图，便于在缺失时快速定位资源。
        int id;
        // id is updated before each lookup so that a break leaves the ID of the missing view for
        // the message after the block. priceLayout is checked first, so if both views are absent
        // only priceLayout's ID is reported.
        missing: {
        id = R.id.d0r;
        ZZLinearLayout priceLayout = (ZZLinearLayout) rootView.findViewById(R.id.d0r);
        if (priceLayout == null) {
            break missing;
        }
        id = R.id.ej_;
        ZZTextView totalPrice = (ZZTextView) rootView.findViewById(R.id.ej_);
        if (totalPrice == null) {
            break missing;
        }
        // The root is cast to ConstraintLayout only here, after both lookups. A root of another
        // type therefore throws ClassCastException rather than the missing-view error.
        return new FragmentOrderConfirmV4AmountBinding((ConstraintLayout) rootView, priceLayout,
                totalPrice);
    }
    // Resolves the saved ID to its full resource name so the exception names the view, not just
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

/**
 * 便捷inflate方式
 *
 * @param inflater 传递的 LayoutInflater，用于创建 View
 * @return 返回绑定实例，方便直接拿到 root 和控件引用
 */
@NonNull
public static FragmentOrderConfirmV4AmountBinding inflate(@NonNull LayoutInflater inflater) {
    // 热修复补丁入口
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7826, new Class[]{LayoutInflater.class}, FragmentOrderConfirmV4AmountBinding.class);
    if (proxyResult.isSupported) {
        return (FragmentOrderConfirmV4AmountBinding) proxyResult.result;
    }
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
}

/**
 * 返回根视图，供调用方挂载或添加。
 */
@NonNull
@Override
public View getRoot() {
    // 热修复补丁入口
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 7829, new Class[]{}, View.class);
    if (proxyResult.isSupported) {
        return (View) proxyResult.result;
    }
    // Same object as getRootView, typed as View for the ViewBinding interface.
    return getRootView();
}

/**
 * 根据参数构建根视图并可选挂载到父容器，并自动完成绑定。
 * <p>
 * 参数：
 * - inflater：用于 inflate 根布局；
 * - parent：可为 null，若 attachToParent=true 则需非空；
 * - attachToParent：是否立即 addView 到 parent；
 */
@NonNull
public static FragmentOrderConfirmV4AmountBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
    // 热修复补丁入口
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7827, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentOrderConfirmV4AmountBinding.class);
    if (proxyResult.isSupported) {
        return (FragmentOrderConfirmV4AmountBinding) proxyResult.result;
    }
    // attachToRoot is false, so inflate returns the layout root itself. parent, when given, still
    // supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.a21, parent, false);
    if (attachToParent) {
        // Throws NullPointerException if attachToParent is true while parent is null.
        parent.addView(root);
    }
    // If a child ID is absent, bind throws even though the root may already be in parent.
    return bind(root);
}

/**
 * Concrete-typed root with no PatchProxy check.
 */
@NonNull
public ConstraintLayout getRootView() {
    return rootView;
}
}
