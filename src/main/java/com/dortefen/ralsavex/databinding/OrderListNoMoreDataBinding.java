/*
 * Wraps the layout shown when the order list has no more data: a ZZLinearLayout root containing
 * one required ZZImageView. inflate creates the layout, may add it to a parent, and passes it to
 * bind. bind checks that image, then reuses the root cast as both the root field and
 * listviewNoMoreDataSingleImage. Every public method first lets the Robust PatchProxy answer, when
 * its result reports isSupported.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * 我的订单没有更多数据 ViewBinding 封装类
 */
public final class OrderListNoMoreDataBinding implements ViewBinding {

    /**
     * Static handle passed to every PatchProxy.proxy call below, shared by all instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZImageView imgEmptyPrompt;

    /**
     * Holds the root itself, not a child: bind passes the same cast object for this field and for
     * rootView.
     */
    @NonNull
    public final ZZLinearLayout listviewNoMoreDataSingleImage;

    /**
     * Private; bind is its only caller, after the image has been found.
     */
    private OrderListNoMoreDataBinding(@NonNull ZZLinearLayout rootView,
                                       @NonNull ZZImageView imgEmptyPrompt,
                                       @NonNull ZZLinearLayout listviewNoMoreDataSingleImage) {
        this.rootView = rootView;
        this.imgEmptyPrompt = imgEmptyPrompt;
        this.listviewNoMoreDataSingleImage = listviewNoMoreDataSingleImage;
    }

    /**
     * 传入的view是 xxItemView对应的layout文件， 在与之对应的xxItemView bind方法持有该对象可以简化view的获取
     * @param rootView xxItemView对应的layout文件根布局
     * @return 返回xxItemView viewbinding的封装类，可以简化view的获取
     */
    @NonNull
    public static OrderListNoMoreDataBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10805,
            new Class[]{View.class},
                OrderListNoMoreDataBinding.class);
        if (proxyResult.isSupported) {
            return (OrderListNoMoreDataBinding) proxyResult.result;
        } else {
            // With only one child to find, no id variable is tracked; the id in the error is the
            // one searched here.
            ZZImageView imgEmptyPrompt = rootView
                .findViewById(com.dortefen.ralsavex.R.id.bba);
            if (imgEmptyPrompt == null) {
                // A missing image is reported with its resource name in a NullPointerException;
                // the root is not cast on this path.
                String missingId = rootView.getResources()
                    .getResourceName(com.dortefen.ralsavex.R.id.bba);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } else {
                // Cast after the image is found, so a root that is not a ZZLinearLayout fails here
                // with ClassCastException.
                ZZLinearLayout listviewNoMoreDataSingleImage = (ZZLinearLayout) rootView;
                return new OrderListNoMoreDataBinding((ZZLinearLayout) rootView, imgEmptyPrompt,
                    listviewNoMoreDataSingleImage);
            }
        }
    }

    @NonNull
    public static OrderListNoMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10803,
            new Class[]{LayoutInflater.class},
                OrderListNoMoreDataBinding.class);
        if (proxyResult.isSupported) {
            return (OrderListNoMoreDataBinding) proxyResult.result;
        } else {
            // Delegates with a null parent and false, giving a detached root with no
            // parent-derived layout params.
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static OrderListNoMoreDataBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean needAddRoot) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(needAddRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10804,
            new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                OrderListNoMoreDataBinding.class);
        if (proxyResult.isSupported) {
            return (OrderListNoMoreDataBinding) proxyResult.result;
        } else {
            // attachToRoot is false, so a non-null parent only provides layout params for the
            // root.
            View root = inflater
                .inflate(com.dortefen.ralsavex.R.layout.ay2, parent, false);
            // Needs a non-null parent when true; the root is added before bind, so it stays
            // attached if bind throws.
            if (needAddRoot) {
                parent.addView(root);
            }

            return bind(root);
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10806,
            new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        } else {
            // Returns the stored root, the same object as listviewNoMoreDataSingleImage, widened
            // to View for ViewBinding.
            return this.getRootView();
        }

    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return this.rootView;
    }
}
