/*
 * Binds the pangu_publish_cate_area_item_layout layout: a ConstraintLayout root with three
 * ZZTextView children and one ZZSimpleDraweeView. Calls flow from either inflate overload into
 * bind, which looks up all four children, throws naming the first one missing, and otherwise
 * builds the binding through the private constructor. Before running its own body, each method
 * other than getRootLayout asks PatchProxy and returns the proxy's result when it reports
 * isSupported.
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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res5.ViewIds;
import app.res.module.publish.LayoutRes;

public final class PanguPublishCateAreaItemLayoutBinding implements ViewBinding {
    // Robust 热修复补丁入口
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZTextView cateDesc;

    /**
     * The one child that is a ZZSimpleDraweeView rather than a ZZTextView; findViewById's result
     * is cast at the assignment in bind, so a view of another type under cate_lego fails with
     * ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final ZZSimpleDraweeView cateLego;

    @NonNull
    public final ZZTextView cateName;

    @NonNull
    public final ZZTextView tvSpecialTag;

    private PanguPublishCateAreaItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ZZTextView cateDesc, @NonNull ZZSimpleDraweeView cateLego, @NonNull ZZTextView cateName, @NonNull ZZTextView tvSpecialTag) {
        this.rootView = rootView;
        this.cateDesc = cateDesc;
        this.cateLego = cateLego;
        this.cateName = cateName;
        this.tvSpecialTag = tvSpecialTag;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the ConstraintLayout root as a plain View; getRootLayout gives the same object
        // with its concrete type and skips PatchProxy.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68652, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View)proxyResult.result;
        }

        return getRootLayout();
    }

    /**
     * @return rootView
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return  rootView;
    }

    /**
     * inflate
     *
     * @param inflater layoutInflater
     * @return PanguPublishCateAreaItemLayoutBinding
     */
    @NonNull
    public static PanguPublishCateAreaItemLayoutBinding inflate(
        @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68649, new Class[]{LayoutInflater.class}, PanguPublishCateAreaItemLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (PanguPublishCateAreaItemLayoutBinding)proxyResult.result;
        }

        // This form always passes no parent and no attaching, so the caller must add the returned
        // view to a parent itself.
        return inflate(inflater, null, false);
    }

    /**
     * inflate PanguPublishCateAreaItemLayoutBinding
     *
     * @param inflater layoutInflater
     * @param root     父布局
     * @param attachToRoot true 时 add 到父布局
     * @return PanguPublishCateAreaItemLayoutBinding
     */
    @NonNull
    public static PanguPublishCateAreaItemLayoutBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, attachToRoot ? (byte)1 : (byte)0}, null, changeQuickRedirect, true, 68650, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PanguPublishCateAreaItemLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (PanguPublishCateAreaItemLayoutBinding)proxyResult.result;
        }

        // root may be null here; it is used only for LayoutParams unless attachToRoot is true, in
        // which case it must be non-null for addView.
        View rootView = inflater.inflate(LayoutRes.pangu_publish_cate_area_item_layout, root, false);
        if (attachToRoot) {
          root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * 绑定 inflate.inflate(LayoutRes.pangu_publish_cate_area_item_layout, root, false) 得到的 View
     *
     * @param rootView 布局根 View
     * @return PanguPublishCateAreaItemLayoutBinding
     */
    @NonNull
    public static PanguPublishCateAreaItemLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68651, new Class[]{View.class}, PanguPublishCateAreaItemLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (PanguPublishCateAreaItemLayoutBinding)proxyResult.result;
        }

        int id;
missingId: {
            // Lookup order is cate_desc, cate_lego, cate_name, tv_special_tag; if cate_lego and
            // tv_special_tag are both missing, the exception names cate_lego because the block is
            // left at its check.
            id = ViewIds.cate_desc;
            ZZTextView cateDesc = rootView.findViewById(id);
            if (cateDesc == null) {
                break missingId;
            }
            id = ViewIds.cate_lego;
            ZZSimpleDraweeView cateLego = rootView.findViewById(id);
            if (cateLego == null) {
                break missingId;
            }
            id = ViewIds.cate_name;
            ZZTextView cateName = rootView.findViewById(id);
            if (cateName == null) {
                break missingId;
            }
            id = ViewIds.tv_special_tag;
            ZZTextView tvSpecialTag = rootView.findViewById(id);
            if (tvSpecialTag == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; with all four children present but a different
            // root type, this cast throws ClassCastException.
            return new PanguPublishCateAreaItemLayoutBinding((ConstraintLayout) rootView, cateDesc, cateLego, cateName, tvSpecialTag);
        }
        // The message carries the resource name of the failed ID, so the log shows which child the
        // layout lacks rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
