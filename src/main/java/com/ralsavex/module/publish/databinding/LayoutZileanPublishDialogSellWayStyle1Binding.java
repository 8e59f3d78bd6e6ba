/*
 * Typed access to the views of layout_zilean_publish_dialog_sell_way_style_1: a ConstraintLayout
 * root, a ZZLinearLayout button container, three PanguPublishItemBtnViews, two ZZTextViews and a
 * ZZFrameLayout. inflate(inflater) forwards to inflate(inflater, parent, attachToParent), which
 * inflates the layout and passes its root to bind; bind looks up all seven children and alone
 * calls the private constructor. Each method first lets PatchProxy, driven by changeQuickRedirect,
 * take over the call and return its own result when isSupported is true.
 */
package com.ralsavex.module.publish.databinding;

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
import com.ralsavex.publish.pangu.view.PanguPublishItemBtnView;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

/**
 * {@link app.res5.LayoutRes2#layout_zilean_publish_dialog_sell_way_style_1} 布局的 ViewBinding 实现类。
 */
public final class LayoutZileanPublishDialogSellWayStyle1Binding implements ViewBinding {
    /**
     * 控制热修复插桩跳转的变量。
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Root of the inflated layout returned by getRoot; bind casts its argument to ConstraintLayout
     * to obtain it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This and the six following views are all looked up by bind and are non-null in any
     * constructed binding, since a failed lookup throws first.
     */
    @NonNull
    public final ZZLinearLayout publishBtnContainer;

    @NonNull
    public final PanguPublishItemBtnView publishBtnOne;

    @NonNull
    public final PanguPublishItemBtnView publishBtnThree;

    @NonNull
    public final PanguPublishItemBtnView publishBtnTwo;

    @NonNull
    public final ZZTextView sellWayIntroduce;

    @NonNull
    public final ZZTextView sellWayTip;

    @NonNull
    public final ZZFrameLayout sellWayTipLayout;

    /**
     * Private, called only from bind once every lookup succeeded; parameter order matches the
     * field order, with publishBtnThree before publishBtnTwo.
     */
    private LayoutZileanPublishDialogSellWayStyle1Binding(
                    @NonNull ConstraintLayout rootView,
                    @NonNull ZZLinearLayout publishBtnContainer,
                    @NonNull PanguPublishItemBtnView publishBtnOne,
                    @NonNull PanguPublishItemBtnView publishBtnThree,
                    @NonNull PanguPublishItemBtnView publishBtnTwo,
                    @NonNull ZZTextView sellWayIntroduce, @NonNull ZZTextView sellWayTip,
                    @NonNull ZZFrameLayout sellWayTipLayout) {
        this.rootView = rootView;
        this.publishBtnContainer = publishBtnContainer;
        this.publishBtnOne = publishBtnOne;
        this.publishBtnThree = publishBtnThree;
        this.publishBtnTwo = publishBtnTwo;
        this.sellWayIntroduce = sellWayIntroduce;
        this.sellWayTip = sellWayTip;
        this.sellWayTipLayout = sellWayTipLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // When the patch hook reports isSupported its result, cast to ConstraintLayout, is
        // returned instead of rootView.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 68580, new Class[]{}, View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static LayoutZileanPublishDialogSellWayStyle1Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Static, so null stands for the instance; a supported patch result is returned as the
        // binding itself.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68577, new Class[]{LayoutInflater.class}, LayoutZileanPublishDialogSellWayStyle1Binding.class);
        if (result.isSupported) {
            return (LayoutZileanPublishDialogSellWayStyle1Binding) result.result;
        }

        // Passing a null parent and false leaves the root without parent layout params and
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutZileanPublishDialogSellWayStyle1Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 to fit the Object argument array given to
        // PatchProxy.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68578, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutZileanPublishDialogSellWayStyle1Binding.class);
        if (result.isSupported) {
            return (LayoutZileanPublishDialogSellWayStyle1Binding) result.result;
        }

        // attachToRoot stays false so the returned view is the layout root that bind casts, not
        // parent; parent only provides layout params here.
        View root = inflater.inflate(LayoutRes2.layout_zilean_publish_dialog_sell_way_style_1, parent, false);
        // With attachToParent true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutZileanPublishDialogSellWayStyle1Binding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68579, new Class[]{View.class}, LayoutZileanPublishDialogSellWayStyle1Binding.class);
        if (result.isSupported) {
            return (LayoutZileanPublishDialogSellWayStyle1Binding) result.result;
        }

        // 逐个查找必需的子 View，缺失时报告其资源名
        int id;
        // The labeled block exits early on the first missing child, leaving id set to that child's
        // id for the message below.
        missingId: {
            id = ViewIds.publish_btn_container;
            ZZLinearLayout publishBtnContainer = rootView.findViewById(id);
            if (publishBtnContainer == null) {
                break missingId;
            }

            id = ViewIds.publish_btn_one;
            PanguPublishItemBtnView publishBtnOne = rootView.findViewById(id);
            if (publishBtnOne == null) {
                break missingId;
            }

            // Lookups follow the field order, so three is checked before two: if publish_btn_three
            // and publish_btn_two are both absent, the message names publish_btn_three.
            id = ViewIds.publish_btn_three;
            PanguPublishItemBtnView publishBtnThree = rootView.findViewById(id);
            if (publishBtnThree == null) {
                break missingId;
            }

            id = ViewIds.publish_btn_two;
            PanguPublishItemBtnView publishBtnTwo = rootView.findViewById(id);
            if (publishBtnTwo == null) {
                break missingId;
            }

            id = ViewIds.sell_way_introduce;
            ZZTextView sellWayIntroduce = rootView.findViewById(id);
            if (sellWayIntroduce == null) {
                break missingId;
            }

            id = ViewIds.sell_way_tip;
            ZZTextView sellWayTip = rootView.findViewById(id);
            if (sellWayTip == null) {
                break missingId;
            }

            id = ViewIds.sell_way_tip_layout;
            ZZFrameLayout sellWayTipLayout = rootView.findViewById(id);
            if (sellWayTipLayout == null) {
                break missingId;
            }

            // A ClassCastException results if rootView is not a ConstraintLayout, even with all
            // seven children present.
            return new LayoutZileanPublishDialogSellWayStyle1Binding((ConstraintLayout) rootView,
                    publishBtnContainer, publishBtnOne, publishBtnThree, publishBtnTwo,
                    sellWayIntroduce, sellWayTip, sellWayTipLayout);
        }
        // Only reached by a break; getResourceName converts id into its full resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
