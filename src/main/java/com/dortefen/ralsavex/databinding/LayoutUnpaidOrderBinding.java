/*
 * Wraps one inflated layout whose root is a ConstraintLayout and holds eight required child views
 * as final fields. The single-argument inflate calls the three-argument inflate, which inflates
 * the layout and passes the root to bind. bind is the only place an instance is created: it looks
 * up each child in a fixed order and throws, naming the first missing id. Each public method first
 * offers its call to PatchProxy and returns that result when it is marked supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.CommonStyleButton;

/**
 * The type Layout unpaid order binding.
 */
public final class LayoutUnpaidOrderBinding implements ViewBinding {
    /**
     * Shared by all instances and static methods, and passed to each PatchProxy.proxy call below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 浮层按钮
     */
    @NonNull
    public final CommonStyleButton btnUnpaidOrder;
    /**
     * 关闭
     */
    @NonNull
    public final ImageView ivCloseUnpaidOrder;
    /**
     * Found by id inside the root like the other children, so it is a different view from
     * rootView.
     */
    @NonNull
    public final ConstraintLayout layoutFloatRight;
    @NonNull
    public final SimpleDraweeView sdvPicDesc;
    @NonNull
    public final SimpleDraweeView sdvPicUnpaidOrder;
    /**
     * 标题
     */
    @NonNull
    public final TextView tvContentUnpaidOrder;
    /**
     * 标题前缀
     */
    @NonNull
    public final TextView tvContentUnpaidOrderPrefix;
    /**
     * 订单价格
     */
    @NonNull
    public final TextView tvPriceUnpaidOrder;

    /**
     * Stored with its concrete type so doGetRoot can return it as a ConstraintLayout; getRoot
     * widens it to a View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so bind's null checks are the only guard on these arguments.
     */
    private LayoutUnpaidOrderBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull CommonStyleButton btnUnpaidOrder,
                                     @NonNull ImageView ivCloseUnpaidOrder,
                                     @NonNull ConstraintLayout layoutFloatRight,
                                     @NonNull SimpleDraweeView sdvPicDesc,
                                     @NonNull SimpleDraweeView sdvPicUnpaidOrder,
                                     @NonNull TextView tvContentUnpaidOrder,
                                     @NonNull TextView tvContentUnpaidOrderPrefix,
                                     @NonNull TextView tvPriceUnpaidOrder) {
        this.rootView = rootView;
        this.btnUnpaidOrder = btnUnpaidOrder;
        this.ivCloseUnpaidOrder = ivCloseUnpaidOrder;
        this.layoutFloatRight = layoutFloatRight;
        this.sdvPicDesc = sdvPicDesc;
        this.sdvPicUnpaidOrder = sdvPicUnpaidOrder;
        this.tvContentUnpaidOrder = tvContentUnpaidOrder;
        this.tvContentUnpaidOrderPrefix = tvContentUnpaidOrderPrefix;
        this.tvPriceUnpaidOrder = tvPriceUnpaidOrder;
    }

    @Override
    @NonNull
    public View getRoot() {
        // An instance call with the static flag false, so a patch receives this binding; its
        // supported result replaces the stored root.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10306, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return doGetRoot();
    }

    /**
     * Gets root.
     *
     * @return the root
     */
    @NonNull
    public ConstraintLayout doGetRoot() {
        return rootView;
    }

    /**
     * Inflate layout unpaid order binding.
     *
     * @param inflater the inflater
     * @return the layout unpaid order binding
     */
    @NonNull
    public static LayoutUnpaidOrderBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10303, new Class[]{LayoutInflater.class}, LayoutUnpaidOrderBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutUnpaidOrderBinding) proxyResult.result;
        }
        // A null parent with attach false yields a detached root that the caller must add to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate layout unpaid order binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attach   the attach
     * @return the layout unpaid order binding
     */
    @NonNull
    public static LayoutUnpaidOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // attach is boxed as a Byte, 1 or 0, to travel in the Object argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attach ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 10304, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutUnpaidOrderBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutUnpaidOrderBinding) proxyResult.result;
        }
        // Inflated with attachToRoot false and added below only if asked. So attach true needs a
        // non-null parent, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.apq, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind layout unpaid order binding.
     *
     * @param rootView the root view
     * @return the layout unpaid order binding
     */
    @NonNull
    public static LayoutUnpaidOrderBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10305, new Class[]{View.class}, LayoutUnpaidOrderBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutUnpaidOrderBinding) proxyResult.result;
        }
        int id;
        missingId:
        {
            // Before each lookup, id is set to the id being searched. For example, if the first
            // five views are found and the content text view is not, id is R.id.esw when the block
            // is left.
            id = R.id.si;
            CommonStyleButton btnUnpaidOrder = rootView.findViewById(R.id.si);
            if (btnUnpaidOrder != null) {
                id = R.id.bmx;
                ImageView ivCloseUnpaidOrder = rootView.findViewById(R.id.bmx);
                if (ivCloseUnpaidOrder != null) {
                    id = R.id.bxl;
                    ConstraintLayout layoutFloatRight = rootView.findViewById(R.id.bxl);
                    if (layoutFloatRight != null) {
                        id = R.id.drq;
                        SimpleDraweeView sdvPicDesc = rootView.findViewById(R.id.drq);
                        if (sdvPicDesc != null) {
                            id = R.id.drs;
                            SimpleDraweeView sdvPicUnpaidOrder = rootView.findViewById(R.id.drs);
                            if (sdvPicUnpaidOrder != null) {
                                id = R.id.esw;
                                TextView tvContentUnpaidOrder = rootView.findViewById(R.id.esw);
                                if (tvContentUnpaidOrder != null) {
                                    id = R.id.esx;
                                    TextView tvContentUnpaidOrderPrefix = rootView.findViewById(R.id.esx);
                                    if (tvContentUnpaidOrderPrefix != null) {
                                        id = R.id.fbx;
                                        TextView tvPriceUnpaidOrder = rootView.findViewById(R.id.fbx);
                                        if (tvPriceUnpaidOrder != null) {
                                            // All eight lookups passed. The root cast throws
                                            // ClassCastException, not the missing-view exception,
                                            // if the inflated root is not a ConstraintLayout.
                                            return new LayoutUnpaidOrderBinding((ConstraintLayout) rootView, btnUnpaidOrder, ivCloseUnpaidOrder, layoutFloatRight, sdvPicDesc, sdvPicUnpaidOrder, tvContentUnpaidOrder, tvContentUnpaidOrderPrefix, tvPriceUnpaidOrder);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by breaking out of the labeled block. The resource name of the failed id
        // goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
