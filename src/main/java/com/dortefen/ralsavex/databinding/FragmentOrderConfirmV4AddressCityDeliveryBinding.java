/*
 * Binds the city-delivery address layout R.layout.a20 to a holder of typed view references. The
 * section covers consignee name and phone, the detailed address, an add-address block, an address
 * warning, left and right delivery-method options, and the delivery time and tip rows. The
 * three-argument inflate builds the view tree, adds it to a parent if asked, and hands it to bind.
 * bind looks up each child by resource ID, stops at the first one that is absent, and throws a
 * NullPointerException naming that ID's resource. bind, both inflate overloads and getRoot first
 * ask the Robust PatchProxy whether a patch handles the call, and return the patch's result
 * instead of running their own body when it does. Beyond that, an instance holds only final
 * references fixed at construction.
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
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;
import com.ralsavex.uilib.view.RoundConstraintLayout;

/**
 * 订单确认页（V4）同城配送地址模块的视图绑定类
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
public final class FragmentOrderConfirmV4AddressCityDeliveryBinding implements ViewBinding {
    /**
     * Public, non-final static value passed as the redirect argument to every PatchProxy.proxy
     * call in this class. Because it is public and writable, it can be assigned from outside the
     * class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 根视图，由外部通过 getRoot() 获取
     */
    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * 添加地址图标
     */
    @NonNull
    public final ZZImageView addAddressIcon;

    /**
     * 添加地址容器
     */
    @NonNull
    public final RoundConstraintLayout addAddressLayout;

    /**
     * 添加地址文字
     */
    @NonNull
    public final ZZTextView addAddressText;

    /**
     * 地址详情容器
     */
    @NonNull
    public final ConstraintLayout addressDetailLayout;

    /**
     * 收件人详细地址文本
     */
    @NonNull
    public final ZZTextView addressDetailed;

    /**
     * 地址警告容器
     */
    @NonNull
    public final ConstraintLayout addressWarningLayout;

    /**
     * 确认操作文字
     */
    @NonNull
    public final ExcludeFontPaddingTextView confirmAction;

    /**
     * 确认操作的箭头图标
     */
    @NonNull
    public final ZZImageView confirmArrow;

    /**
     * 收件人姓名
     */
    @NonNull
    public final ZZTextView consigneeName;

    /**
     * 收件人手机号
     */
    @NonNull
    public final ZZTextView consigneePhoneNumber;

    /**
     * 内容容器，即根视图本身
     */
    @NonNull
    public final ZZLinearLayout content;

    /**
     * 配送分隔线
     */
    @NonNull
    public final View deliveryLine;

    /**
     * 左侧配送方式说明
     */
    @NonNull
    public final ZZTextView deliveryMethodContentLeft;

    /**
     * 右侧配送方式说明
     */
    @NonNull
    public final ZZTextView deliveryMethodContentRight;

    /**
     * 左侧配送方式图标
     */
    @NonNull
    public final ZZSimpleDraweeView deliveryMethodIconLeft;

    /**
     * 右侧配送方式图标
     */
    @NonNull
    public final ZZSimpleDraweeView deliveryMethodIconRight;

    /**
     * 左侧配送方式容器
     */
    @NonNull
    public final ConstraintLayout deliveryMethodLayoutLeft;

    /**
     * 右侧配送方式容器
     */
    @NonNull
    public final ConstraintLayout deliveryMethodLayoutRight;

    /**
     * 左侧选中态图标
     */
    @NonNull
    public final ZZSimpleDraweeView deliveryMethodSelectedLeft;

    /**
     * 右侧选中态图标
     */
    @NonNull
    public final ZZSimpleDraweeView deliveryMethodSelectedRight;

    /**
     * 左侧配送方式标题
     */
    @NonNull
    public final ExcludeFontPaddingTextView deliveryMethodTitleLeft;

    /**
     * 右侧配送方式标题
     */
    @NonNull
    public final ExcludeFontPaddingTextView deliveryMethodTitleRight;

    /**
     * 配送选项容器
     */
    @NonNull
    public final ZZLinearLayout deliveryOptionsContainer;

    /**
     * 箭头图标
     */
    @NonNull
    public final ZZImageView ivArrow;

    /**
     * 配送时间布局
     */
    @NonNull
    public final ZZLinearLayout layoutDeliveryTime;

    /**
     * 配送提示布局
     */
    @NonNull
    public final ZZLinearLayout layoutDeliveryTip;

    /**
     * 配送提示图标
     */
    @NonNull
    public final ZZSimpleDraweeView sdvDeliveryTip;

    /**
     * 配送时间内容
     */
    @NonNull
    public final ExcludeFontPaddingTextView tvDeliveryTimeContent;

    /**
     * 配送时间标签
     */
    @NonNull
    public final ExcludeFontPaddingTextView tvDeliveryTimeLabel;

    /**
     * 配送时间标题
     */
    @NonNull
    public final ExcludeFontPaddingTextView tvDeliveryTimeTitle;

    /**
     * 配送提示文案
     */
    @NonNull
    public final ExcludeFontPaddingTextView tvDeliveryTip;

    /**
     * 地址警告图标
     */
    @NonNull
    public final ZZSimpleDraweeView warningIcon;

    /**
     * 地址警告文字
     */
    @NonNull
    public final ExcludeFontPaddingTextView warningText;

    /**
     * 私有构造，仅由 bind() 创建实例
     */
    private FragmentOrderConfirmV4AddressCityDeliveryBinding(@NonNull ZZLinearLayout rootView,
                                                             @NonNull ZZImageView addAddressIcon, @NonNull RoundConstraintLayout addAddressLayout,
                                                             @NonNull ZZTextView addAddressText, @NonNull ConstraintLayout addressDetailLayout,
                                                             @NonNull ZZTextView addressDetailed, @NonNull ConstraintLayout addressWarningLayout,
                                                             @NonNull ExcludeFontPaddingTextView confirmAction, @NonNull ZZImageView confirmArrow,
                                                             @NonNull ZZTextView consigneeName, @NonNull ZZTextView consigneePhoneNumber,
                                                             @NonNull ZZLinearLayout content, @NonNull View deliveryLine,
                                                             @NonNull ZZTextView deliveryMethodContentLeft, @NonNull ZZTextView deliveryMethodContentRight,
                                                             @NonNull ZZSimpleDraweeView deliveryMethodIconLeft,
                                                             @NonNull ZZSimpleDraweeView deliveryMethodIconRight,
                                                             @NonNull ConstraintLayout deliveryMethodLayoutLeft, @NonNull ConstraintLayout deliveryMethodLayoutRight,
                                                             @NonNull ZZSimpleDraweeView deliveryMethodSelectedLeft,
                                                             @NonNull ZZSimpleDraweeView deliveryMethodSelectedRight,
                                                             @NonNull ExcludeFontPaddingTextView deliveryMethodTitleLeft,
                                                             @NonNull ExcludeFontPaddingTextView deliveryMethodTitleRight,
                                                             @NonNull ZZLinearLayout deliveryOptionsContainer, @NonNull ZZImageView ivArrow,
                                                             @NonNull ZZLinearLayout layoutDeliveryTime, @NonNull ZZLinearLayout layoutDeliveryTip,
                                                             @NonNull ZZSimpleDraweeView sdvDeliveryTip, @NonNull ExcludeFontPaddingTextView tvDeliveryTimeContent,
                                                             @NonNull ExcludeFontPaddingTextView tvDeliveryTimeLabel, @NonNull ExcludeFontPaddingTextView tvDeliveryTimeTitle,
                                                             @NonNull ExcludeFontPaddingTextView tvDeliveryTip, @NonNull ZZSimpleDraweeView warningIcon,
                                                             @NonNull ExcludeFontPaddingTextView warningText) {
        // Plain assignments with no checks. The non-null guarantee comes from bind, the only
        // caller of this private constructor, which reaches it only after every lookup has
        // succeeded. Every field is final, so a binding points at the same views for its whole
        // life.
        this.rootView = rootView;
        this.addAddressIcon = addAddressIcon;
        this.addAddressLayout = addAddressLayout;
        this.addAddressText = addAddressText;
        this.addressDetailLayout = addressDetailLayout;
        this.addressDetailed = addressDetailed;
        this.addressWarningLayout = addressWarningLayout;
        this.confirmAction = confirmAction;
        this.confirmArrow = confirmArrow;
        this.consigneeName = consigneeName;
        this.consigneePhoneNumber = consigneePhoneNumber;
        this.content = content;
        this.deliveryLine = deliveryLine;
        this.deliveryMethodContentLeft = deliveryMethodContentLeft;
        this.deliveryMethodContentRight = deliveryMethodContentRight;
        this.deliveryMethodIconLeft = deliveryMethodIconLeft;
        this.deliveryMethodIconRight = deliveryMethodIconRight;
        this.deliveryMethodLayoutLeft = deliveryMethodLayoutLeft;
        this.deliveryMethodLayoutRight = deliveryMethodLayoutRight;
        this.deliveryMethodSelectedLeft = deliveryMethodSelectedLeft;
        this.deliveryMethodSelectedRight = deliveryMethodSelectedRight;
        this.deliveryMethodTitleLeft = deliveryMethodTitleLeft;
        this.deliveryMethodTitleRight = deliveryMethodTitleRight;
        this.deliveryOptionsContainer = deliveryOptionsContainer;
        this.ivArrow = ivArrow;
        this.layoutDeliveryTime = layoutDeliveryTime;
        this.layoutDeliveryTip = layoutDeliveryTip;
        this.sdvDeliveryTip = sdvDeliveryTip;
        this.tvDeliveryTimeContent = tvDeliveryTimeContent;
        this.tvDeliveryTimeLabel = tvDeliveryTimeLabel;
        this.tvDeliveryTimeTitle = tvDeliveryTimeTitle;
        this.tvDeliveryTip = tvDeliveryTip;
        this.warningIcon = warningIcon;
        this.warningText = warningText;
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
    public static FragmentOrderConfirmV4AddressCityDeliveryBinding bind(@NonNull View rootView) {
        // 热修复补丁入口
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7824, new Class[]{View.class}, FragmentOrderConfirmV4AddressCityDeliveryBinding.class);
        // When the patch result reports isSupported, the patch has handled the call and none of
        // the lookups below run.
        if (proxyResult.isSupported) {
            // The patch's result is cast to this binding type and returned as is, without any
            // lookup or null check by this method.
            return (FragmentOrderConfirmV4AddressCityDeliveryBinding) proxyResult.result;
        }
        // 逐项查找视图，便于在缺失时快速定位资源。
        int id;
        // Labelled block: any break jumps past the return to the error path after the block, so
        // reaching the end of the block means every lookup succeeded. Before each lookup, id is
        // set to the ID about to be searched, so after a break it still holds the ID of the view
        // that was not found. If several views are absent, only the first one in this order is
        // reported.
        missing: {
        id = R.id.ec;
        // findViewById searches rootView and its descendants. If a view with this ID exists but
        // has another type, the cast throws ClassCastException instead of reaching the
        // missing-view error; the same holds for every typed lookup below.
        ZZImageView addAddressIcon = (ZZImageView) rootView.findViewById(R.id.ec);
        if (addAddressIcon == null) {
            break missing;
        }
        id = R.id.ed;
        RoundConstraintLayout addAddressLayout = (RoundConstraintLayout) rootView.findViewById(R.id.ed);
        if (addAddressLayout == null) {
            break missing;
        }
        id = R.id.ee;
        ZZTextView addAddressText = (ZZTextView) rootView.findViewById(R.id.ee);
        if (addAddressText == null) {
            break missing;
        }
        id = R.id.es;
        // The order of these lookups decides which ID the exception names, so keep each id
        // assignment paired with its own lookup when reordering or adding views.
        ConstraintLayout addressDetailLayout = (ConstraintLayout) rootView.findViewById(R.id.es);
        if (addressDetailLayout == null) {
            break missing;
        }
        id = R.id.et;
        ZZTextView addressDetailed = (ZZTextView) rootView.findViewById(R.id.et);
        if (addressDetailed == null) {
            break missing;
        }
        id = R.id.f4;
        ConstraintLayout addressWarningLayout = (ConstraintLayout) rootView.findViewById(R.id.f4);
        if (addressWarningLayout == null) {
            break missing;
        }
        id = R.id.a60;
        ExcludeFontPaddingTextView confirmAction = (ExcludeFontPaddingTextView) rootView.findViewById(R.id.a60);
        if (confirmAction == null) {
            break missing;
        }
        id = R.id.a61;
        ZZImageView confirmArrow = (ZZImageView) rootView.findViewById(R.id.a61);
        if (confirmArrow == null) {
            break missing;
        }
        id = R.id.a6c;
        ZZTextView consigneeName = (ZZTextView) rootView.findViewById(R.id.a6c);
        if (consigneeName == null) {
            break missing;
        }
        id = R.id.a6e;
        ZZTextView consigneePhoneNumber = (ZZTextView) rootView.findViewById(R.id.a6e);
        if (consigneePhoneNumber == null) {
            break missing;
        }
        // content is the root itself, cast rather than looked up, so it has no ID and no null
        // check. If the root is not a ZZLinearLayout, this cast throws ClassCastException before
        // any later lookup runs. At this point id still holds the previous ID, but it is
        // overwritten on the next line before anything can break.
        ZZLinearLayout content = (ZZLinearLayout) rootView;
        id = R.id.aau;
        // deliveryLine is kept as a plain View, so any view type with this ID is accepted and only
        // its absence fails.
        View deliveryLine = rootView.findViewById(R.id.aau);
        if (deliveryLine == null) {
            break missing;
        }
        // The left and right delivery-method groups follow as pairs: content, icon, layout,
        // selected-state icon and title. A layout that lacks either side of a pair fails at that
        // side's check.
        id = R.id.aav;
        ZZTextView deliveryMethodContentLeft = (ZZTextView) rootView.findViewById(R.id.aav);
        if (deliveryMethodContentLeft == null) {
            break missing;
        }
        id = R.id.aaw;
        ZZTextView deliveryMethodContentRight = (ZZTextView) rootView.findViewById(R.id.aaw);
        if (deliveryMethodContentRight == null) {
            break missing;
        }
        id = R.id.aax;
        ZZSimpleDraweeView deliveryMethodIconLeft = (ZZSimpleDraweeView) rootView.findViewById(R.id.aax);
        if (deliveryMethodIconLeft == null) {
            break missing;
        }
        id = R.id.aay;
        ZZSimpleDraweeView deliveryMethodIconRight = (ZZSimpleDraweeView) rootView.findViewById(R.id.aay);
        if (deliveryMethodIconRight == null) {
            break missing;
        }
        id = R.id.aaz;
        ConstraintLayout deliveryMethodLayoutLeft = (ConstraintLayout) rootView.findViewById(R.id.aaz);
        if (deliveryMethodLayoutLeft == null) {
            break missing;
        }
        id = R.id.ab0;
        ConstraintLayout deliveryMethodLayoutRight = (ConstraintLayout) rootView.findViewById(R.id.ab0);
        if (deliveryMethodLayoutRight == null) {
            break missing;
        }
        id = R.id.ab1;
        ZZSimpleDraweeView deliveryMethodSelectedLeft = (ZZSimpleDraweeView) rootView.findViewById(R.id.ab1);
        if (deliveryMethodSelectedLeft == null) {
            break missing;
        }
        id = R.id.ab2;
        ZZSimpleDraweeView deliveryMethodSelectedRight = (ZZSimpleDraweeView) rootView.findViewById(R.id.ab2);
        if (deliveryMethodSelectedRight == null) {
            break missing;
        }
        id = R.id.ab3;
        ExcludeFontPaddingTextView deliveryMethodTitleLeft = (ExcludeFontPaddingTextView) rootView.findViewById(R.id.ab3);
        if (deliveryMethodTitleLeft == null) {
            break missing;
        }
        id = R.id.ab4;
        ExcludeFontPaddingTextView deliveryMethodTitleRight = (ExcludeFontPaddingTextView) rootView.findViewById(R.id.ab4);
        if (deliveryMethodTitleRight == null) {
            break missing;
        }
        id = R.id.ab5;
        ZZLinearLayout deliveryOptionsContainer = (ZZLinearLayout) rootView.findViewById(R.id.ab5);
        if (deliveryOptionsContainer == null) {
            break missing;
        }
        // From here the lookups cover the arrow, the delivery time and tip rows, and the warning
        // views, still stopping at the first absent one.
        id = R.id.blz;
        ZZImageView ivArrow = (ZZImageView) rootView.findViewById(R.id.blz);
        if (ivArrow == null) {
            break missing;
        }
        id = R.id.bx8;
        ZZLinearLayout layoutDeliveryTime = (ZZLinearLayout) rootView.findViewById(R.id.bx8);
        if (layoutDeliveryTime == null) {
            break missing;
        }
        id = R.id.bx9;
        ZZLinearLayout layoutDeliveryTip = (ZZLinearLayout) rootView.findViewById(R.id.bx9);
        if (layoutDeliveryTip == null) {
            break missing;
        }
        id = R.id.dns;
        ZZSimpleDraweeView sdvDeliveryTip = (ZZSimpleDraweeView) rootView.findViewById(R.id.dns);
        if (sdvDeliveryTip == null) {
            break missing;
        }
        id = R.id.eun;
        ExcludeFontPaddingTextView tvDeliveryTimeContent = (ExcludeFontPaddingTextView) rootView.findViewById(R.id.eun);
        if (tvDeliveryTimeContent == null) {
            break missing;
        }
        id = R.id.euo;
        ExcludeFontPaddingTextView tvDeliveryTimeLabel = (ExcludeFontPaddingTextView) rootView.findViewById(R.id.euo);
        if (tvDeliveryTimeLabel == null) {
            break missing;
        }
        id = R.id.eup;
        ExcludeFontPaddingTextView tvDeliveryTimeTitle = (ExcludeFontPaddingTextView) rootView.findViewById(R.id.eup);
        if (tvDeliveryTimeTitle == null) {
            break missing;
        }
        id = R.id.euq;
        ExcludeFontPaddingTextView tvDeliveryTip = (ExcludeFontPaddingTextView) rootView.findViewById(R.id.euq);
        if (tvDeliveryTip == null) {
            break missing;
        }
        id = R.id.fz_;
        ZZSimpleDraweeView warningIcon = (ZZSimpleDraweeView) rootView.findViewById(R.id.fz_);
        if (warningIcon == null) {
            break missing;
        }
        // Last lookup. If it succeeds, control reaches the return below and the error path after
        // the block never runs.
        id = R.id.fza;
        ExcludeFontPaddingTextView warningText = (ExcludeFontPaddingTextView) rootView.findViewById(R.id.fza);
        if (warningText == null) {
            break missing;
        }
        // The root is cast to ZZLinearLayout again for the rootView field. content was cast from
        // the same object, so getRootView() and the content field refer to the same view.
        return new FragmentOrderConfirmV4AddressCityDeliveryBinding((ZZLinearLayout) rootView, addAddressIcon, addAddressLayout,
                addAddressText, addressDetailLayout, addressDetailed,
                addressWarningLayout, confirmAction, confirmArrow,
                consigneeName, consigneePhoneNumber, content,
                deliveryLine, deliveryMethodContentLeft, deliveryMethodContentRight,
                deliveryMethodIconLeft, deliveryMethodIconRight, deliveryMethodLayoutLeft,
                deliveryMethodLayoutRight, deliveryMethodSelectedLeft, deliveryMethodSelectedRight,
                deliveryMethodTitleLeft, deliveryMethodTitleRight, deliveryOptionsContainer,
                ivArrow, layoutDeliveryTime, layoutDeliveryTip,
                sdvDeliveryTip, tvDeliveryTimeContent, tvDeliveryTimeLabel,
                tvDeliveryTimeTitle, tvDeliveryTip, warningIcon,
                warningText);
    }
    // Reached only through a break. getResourceName turns the saved numeric id into its full
    // resource name of the form package:type/entry, so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces any partly filled binding. A caller either gets every reference or
    // gets this exception naming the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

/**
 * 便捷inflate方式
 *
 * @param inflater 传递的 LayoutInflater，用于创建 View
 * @return 返回绑定实例，方便直接拿到 root 和控件引用
 */
@NonNull
public static FragmentOrderConfirmV4AddressCityDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // 热修复补丁入口
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7822, new Class[]{LayoutInflater.class}, FragmentOrderConfirmV4AddressCityDeliveryBinding.class);
    // A patched call returns the patch's result and skips the delegation below.
    if (proxyResult.isSupported) {
        return (FragmentOrderConfirmV4AddressCityDeliveryBinding) proxyResult.result;
    }
    // Delegates with no parent and no attach. The root is built without parent-derived layout
    // params and stays detached until the caller adds it.
    return inflate(inflater, null, false);
}

/**
 * 返回根视图，供调用方挂载或添加。
 */
@NonNull
@Override
public View getRoot() {
    // 热修复补丁入口
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 7825, new Class[]{}, View.class);
    // When a patch handles the call, the View it produced is returned instead of the stored root.
    if (proxyResult.isSupported) {
        return (View) proxyResult.result;
    }
    // Returns the same object as getRootView, widened to View to satisfy the ViewBinding
    // interface.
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
public static FragmentOrderConfirmV4AddressCityDeliveryBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent, boolean attachToParent) {
    // 热修复补丁入口
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7823, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentOrderConfirmV4AddressCityDeliveryBinding.class);
    // The call above boxes the boolean as a Byte of 1 or 0 inside the argument array given to
    // PatchProxy. This affects only what a patch receives, not the normal path.
    if (proxyResult.isSupported) {
        return (FragmentOrderConfirmV4AddressCityDeliveryBinding) proxyResult.result;
    }
    // Inflates with attachToRoot false even when attaching is requested. When parent is non-null,
    // it still supplies the layout params, and inflate returns the layout's own root rather than
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.a20, parent, false);
    // Attaching is done by hand here. If attachToParent is true while parent is null, addView
    // throws NullPointerException before bind runs.
    if (attachToParent) {
        parent.addView(root);
    }
    // bind checks every child. If an ID is absent it throws here, and when attachToParent was true
    // the root has already been added to parent by then.
    return bind(root);
}

/**
 * Returns the root with its concrete type ZZLinearLayout. Unlike getRoot, it never consults
 * PatchProxy.
 */
@NonNull
public ZZLinearLayout getRootView() {
    return rootView;
}
}
