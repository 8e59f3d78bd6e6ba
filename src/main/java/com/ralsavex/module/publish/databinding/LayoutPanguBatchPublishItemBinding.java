/*
 * Holds the seven views of one item row in the batch publish list, all found by id under a
 * ZZLinearLayout root. inflate loads the row layout, adds it to a parent only when asked, and
 * passes its root to bind. bind looks up each child in a fixed order and either builds the holder
 * or throws, naming the first id it could not find. Each public static method and getRoot first
 * give PatchProxy the chance to return a result that replaces the rest of the body.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.widget.CommonViewWithPublish;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZScrollEditText;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class LayoutPanguBatchPublishItemBinding implements ViewBinding {
    /**
     * Handed to each PatchProxy.proxy call below; being static, it is shared by all instances of
     * this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The row's root; getRootView returns it typed as ZZLinearLayout, while getRoot returns it as
     * a plain View.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    // 盘古”一键发布“，分类字段
    @NonNull
    public final ZZTextView cateContent;

    // 盘古”一键发布“，删除商品
    @NonNull
    public final ZZTextView deleteGood;

    // 盘古”一键发布“，必填错误提示icon
    @NonNull
    public final ZZImageView errorTip;

    // 盘古”一键发布“，商品序号
    @NonNull
    public final ZZTextView goodPosition;

    //  盘古”一键发布“，价格组件
    @NonNull
    public final CommonViewWithPublish priceLayout;

    //  盘古”一键发布“，发布说明输入框
    @NonNull
    public final ZZScrollEditText publishDescEt;

    //  盘古”一键发布“，发布说明占位文案
    @NonNull
    public final ZZTextView publishDescTv;

    /**
     * Reached only through bind after every child lookup has succeeded, so none of these fields is
     * null.
     */
    private LayoutPanguBatchPublishItemBinding(@NonNull ZZLinearLayout rootView,
                                               @NonNull ZZTextView cateContent,
                                               @NonNull ZZTextView deleteGood,
                                               @NonNull ZZImageView errorTip,
                                               @NonNull ZZTextView goodPosition,
                                               @NonNull CommonViewWithPublish priceLayout,
                                               @NonNull ZZScrollEditText publishDescEt,
                                               @NonNull ZZTextView publishDescTv) {
        this.rootView = rootView;
        this.cateContent = cateContent;
        this.deleteGood = deleteGood;
        this.errorTip = errorTip;
        this.goodPosition = goodPosition;
        this.priceLayout = priceLayout;
        this.publishDescEt = publishDescEt;
        this.publishDescTv = publishDescTv;
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    /**
     * Shortcut for inflating the row detached, with no parent; the caller must add the returned
     * root to a container itself.
     */
    @NonNull
    public static LayoutPanguBatchPublishItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68375, new Class[]{LayoutInflater.class}, LayoutPanguBatchPublishItemBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPanguBatchPublishItemBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPanguBatchPublishItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent?(byte)1:(byte)0)}, null, changeQuickRedirect, true, 68376, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutPanguBatchPublishItemBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPanguBatchPublishItemBinding) proxyResult.result;
        }
        // Passing false keeps the inflater from attaching, so root is always the row's own view;
        // attaching is then done by addView, which needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(LayoutRes2.layout_pangu_batch_publish_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a view that already holds the row layout; it must contain all seven ids, and its root
     * must be a ZZLinearLayout or the cast at the end throws ClassCastException.
     */
    @NonNull
    public static LayoutPanguBatchPublishItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68377, new Class[]{View.class}, LayoutPanguBatchPublishItemBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPanguBatchPublishItemBinding) proxyResult.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the last id tried, so when a lookup returns null the break leaves it set
        // to that view's id for the message below. Example: if cate_content and delete_good are
        // found but error_tip is not, the third break fires and the message names error_tip.
        missingId: {
            id = ViewIds.cate_content;
            ZZTextView cateContent = rootView.findViewById(id);
            if (cateContent == null) {
                break missingId;
            }

            id = ViewIds.delete_good;
            ZZTextView deleteGood = rootView.findViewById(id);
            if (deleteGood == null) {
                break missingId;
            }

            id = ViewIds.error_tip;
            ZZImageView errorTip = rootView.findViewById(id);
            if (errorTip == null) {
                break missingId;
            }

            id = ViewIds.good_position;
            ZZTextView goodPosition = rootView.findViewById(id);
            if (goodPosition == null) {
                break missingId;
            }

            id = ViewIds.price_layout;
            CommonViewWithPublish priceLayout = rootView.findViewById(id);
            if (priceLayout == null) {
                break missingId;
            }

            id = ViewIds.publish_desc_et;
            ZZScrollEditText publishDescEt = rootView.findViewById(id);
            if (publishDescEt == null) {
                break missingId;
            }

            id = ViewIds.publish_desc_tv;
            ZZTextView publishDescTv = rootView.findViewById(id);
            if (publishDescTv == null) {
                break missingId;
            }

            // Only reached when all seven lookups returned views; the root is cast here, after the
            // lookups.
            return new LayoutPanguBatchPublishItemBinding((ZZLinearLayout) rootView, cateContent,
                    deleteGood, errorTip, goodPosition, priceLayout, publishDescEt,
                    publishDescTv);
        }
        // getResourceName turns the numeric id into its full resource name for the message; the
        // failure surfaces as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same object as getRootView, widened to View, unless PatchProxy supplies a
     * different result.
     */
    @NonNull
    @Override
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 68378, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }
}
