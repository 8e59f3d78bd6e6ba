/*
 * Wraps an inflated layout whose root is a ZZRelativeLayout, so callers reach its ZZRecyclerView
 * and ZZImageView children through typed final fields. The one-argument inflate delegates to the
 * three-argument one. That one inflates the layout and hands the result to bind, which resolves
 * each child by ID. Only bind calls the private constructor, so every instance holds both views.
 * Each method except getRootLayout first asks the Robust PatchProxy whether a loaded patch takes
 * over the call, and returns the patch's result when it does.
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
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * 已选图片展示和上传 Binding
 */
public final class FragmentPictureShowAndUploadBinding implements ViewBinding {
    /**
     * Static, so it is shared by every instance and static method. Nothing in this class assigns
     * it. PatchProxy reads it to decide whether a patch replaces the calling method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;
    @NonNull
    public final ZZRecyclerView fragmentSelectedPicShowLayout;
    @NonNull
    public final ZZImageView picSelectedCount;

    private FragmentPictureShowAndUploadBinding(@NonNull ZZRelativeLayout rootView,
                                                @NonNull ZZRecyclerView fragmentSelectedPicShowLayout,
                                                @NonNull ZZImageView picSelectedCount) {
        this.rootView = rootView;
        this.fragmentSelectedPicShowLayout = fragmentSelectedPicShowLayout;
        this.picSelectedCount = picSelectedCount;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When no patch claims the call, result.isSupported is false and control falls through to
        // getRootLayout, so both accessors return the same view.
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this, changeQuickRedirect, false, 8004, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    /**
     * 返回具体类型的根布局
     */
    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    /**
     * 通过布局生成 {@link FragmentPictureShowAndUploadBinding}
     *
     * @param inflater LayoutInflater构造
     * @return 通过布局生成的 {@link FragmentPictureShowAndUploadBinding}
     */
    @NonNull
    public static FragmentPictureShowAndUploadBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8001, new Class[]{LayoutInflater.class}, FragmentPictureShowAndUploadBinding.class);
        if (result.isSupported) {
            return (FragmentPictureShowAndUploadBinding) result.result;
        }
        // With a null parent, the root's layout_ attributes have no container to build
        // LayoutParams from, so a caller adding the view later must supply them.
        return inflate(inflater, null, false);
    }

    /**
     * 通过布局生成 {@link FragmentPictureShowAndUploadBinding}
     * 有设置到{@param parent}的选项.
     *
     * @param inflater LayoutInflater构造
     * @param parent 根视图
     * @param attachToParent 是否设置到根视图
     * @return 通过布局生成的 {@link FragmentPictureShowAndUploadBinding}
     */
    @NonNull
    public static FragmentPictureShowAndUploadBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8002, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentPictureShowAndUploadBinding.class);
        if (result.isSupported) {
            return (FragmentPictureShowAndUploadBinding) result.result;
        }
        // Passing false makes inflate return the layout's own root rather than parent, which bind
        // needs for its cast. Passing parent still lets the root get LayoutParams that match it.
        View root = inflater.inflate(R.layout.a37, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 执行绑定
     *
     * @param rootView 传入的布局
     * @return 通过布局生成的 {@link FragmentPictureShowAndUploadBinding}
     */
    @NonNull
    public static FragmentPictureShowAndUploadBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8003, new Class[]{View.class}, FragmentPictureShowAndUploadBinding.class);
        if (result.isSupported) {
            return (FragmentPictureShowAndUploadBinding) result.result;
        }
        // 省略空指针的提示
        @SuppressWarnings("ConstantConditions")
        int id;
        // A failed lookup breaks out of this block with id still holding the ID that was not
        // found, so only the first missing view is reported. The label and the later String may
        // share a name because Java keeps labels in their own namespace.
        missingId:
        {
            id = R.id.arf;
            ZZRecyclerView fragmentSelectedPicShowLayout = rootView.findViewById(id);
            if (fragmentSelectedPicShowLayout == null) {
                break missingId;
            }

            id = R.id.cxs;
            ZZImageView picSelectedCount = rootView.findViewById(id);
            if (picSelectedCount == null) {
                break missingId;
            }

            // The cast requires the view given to bind to be a ZZRelativeLayout; any other root
            // type throws ClassCastException here even when both children were found.
            return new FragmentPictureShowAndUploadBinding((ZZRelativeLayout) rootView, fragmentSelectedPicShowLayout,
                    picSelectedCount);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the exception
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
