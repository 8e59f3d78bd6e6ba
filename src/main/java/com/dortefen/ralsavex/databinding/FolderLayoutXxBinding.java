/*
 * Holds typed references into an inflated folder row rooted at a ZZRelativeLayout, with one
 * ZZSimpleDraweeView and two ZZTextView children. Inflation goes through the three-argument
 * inflate, which hands the new view to bind. bind resolves the three children by id in a fixed
 * order, throws on the first one absent, and otherwise calls the private constructor. Each public
 * entry point first asks PatchProxy, using the static changeQuickRedirect shared across the class,
 * and returns that result when isSupported is true, skipping its normal body.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * 自动生成的{@link ViewBinding}实现
 */
public final class FolderLayoutXxBinding implements ViewBinding {
    /**
     * One static slot for the whole class; every proxy call below passes it, so whether any method
     * is replaced depends on this single value.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stored with its concrete type so getRootLayout needs no cast; getRoot exposes the same
     * object as a View.
     */
    @NonNull private final ZZRelativeLayout rootView;

    @NonNull public final ZZSimpleDraweeView sdvFolderIcon;
    @NonNull public final ZZTextView tvFolderName;
    @NonNull public final ZZTextView tvFolderNumber;

    private FolderLayoutXxBinding(
        @NonNull ZZRelativeLayout rootView,
        @NonNull ZZSimpleDraweeView sdvFolderIcon,
        @NonNull ZZTextView tvFolderName,
        @NonNull ZZTextView tvFolderNumber) {
        this.rootView = rootView;
        this.sdvFolderIcon = sdvFolderIcon;
        this.tvFolderName = tvFolderName;
        this.tvFolderNumber = tvFolderNumber;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The instance is forwarded as the target and the static flag is false, unlike the static
        // methods below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7120, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Routing through getRootLayout keeps a single read of rootView.
        return getRootLayout();
    }

    /**
     * 以具体类型返回 rootView。
     * @return  ZZRelativeLayout 布局对象
     */
    @NonNull
    public com.ralsavex.uilib.common.ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FolderLayoutXxBinding inflate(@NonNull LayoutInflater inflater) {
        // Null target and static flag true, because no instance exists yet.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7117, new Class[]{LayoutInflater.class}, FolderLayoutXxBinding.class);
        if (result.isSupported) {
            return (FolderLayoutXxBinding) result.result;
        }
        // Equivalent to inflating with no parent and no attach, so no container layout params are
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FolderLayoutXxBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels as a Byte of 1 or 0, with Boolean.TYPE naming the declared
        // parameter type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7118, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FolderLayoutXxBinding.class);
        if (result.isSupported) {
            return (FolderLayoutXxBinding) result.result;
        }
        // The inflater gets the parent only to build layout params; attaching is always done by
        // hand below, so the view is never added twice.
        View root = inflater.inflate(R.layout.wq, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        // Binding follows the attach, so if a child is missing the exception comes after root has
        // already joined parent.
        return bind(root);
    }

    @NonNull
    public static FolderLayoutXxBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7119, new Class[]{View.class}, FolderLayoutXxBinding.class);
        if (result.isSupported) {
            return (FolderLayoutXxBinding) result.result;
        }
        // On the first missing view, leave the block with its id set.
        int id;
        missingId: {
            id = R.id.do_;
            // Lookups cover all descendants of rootView; whatever view type the layout declares
            // for this id must match the declared variable type, or the assignment throws
            // ClassCastException.
            ZZSimpleDraweeView sdvFolderIcon = rootView.findViewById(R.id.do_);
            if (sdvFolderIcon == null) {
                break missingId;
            }

            id = R.id.exn;
            ZZTextView tvFolderName = rootView.findViewById(R.id.exn);
            if (tvFolderName == null) {
                break missingId;
            }

            id = R.id.exo;
            ZZTextView tvFolderNumber = rootView.findViewById(R.id.exo);
            if (tvFolderNumber == null) {
                break missingId;
            }

            // The root must itself be a ZZRelativeLayout, otherwise this cast throws
            // ClassCastException after all three children were found.
            return new FolderLayoutXxBinding((ZZRelativeLayout) rootView, sdvFolderIcon, tvFolderName,
                tvFolderNumber);
        }
        // Resolves the id recorded by the last assignment. Example: when the third lookup fails,
        // id is R.id.exo and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
