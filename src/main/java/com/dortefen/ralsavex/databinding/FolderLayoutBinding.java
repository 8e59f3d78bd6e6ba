/*
 * Wraps an inflated folder row whose root is a ZZRelativeLayout, and keeps typed references to one
 * ZZImageView, one ZZSimpleDraweeView and one ZZTextView under it, so callers avoid repeated
 * findViewById calls. Both inflate overloads end in bind, which resolves each child by id and
 * builds the instance through the private constructor. bind can also be called directly on a view
 * inflated elsewhere. Every public method first offers its call to PatchProxy with the shared
 * static changeQuickRedirect, and returns the proxy's result whenever isSupported is set, so the
 * bodies below run only when no replacement answers.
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
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * 自动生成的{@link ViewBinding}实现
 */
public final class FolderLayoutBinding implements ViewBinding {
    /**
     * Static and shared by every instance; it is passed to each PatchProxy.proxy call below, and
     * that call decides through isSupported whether a replacement handles the method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept as the concrete ZZRelativeLayout so getRootLayout can return it without a cast, while
     * getRoot hands the same object out as a plain View.
     */
    @NonNull private final ZZRelativeLayout rootView;

    @NonNull public final ZZImageView folderShowArrow;
    @NonNull public final ZZSimpleDraweeView sdvFolderIcon;
    @NonNull public final ZZTextView tvFolderName;

    private FolderLayoutBinding(
        @NonNull ZZRelativeLayout rootView,
        @NonNull ZZImageView folderShowArrow,
        @NonNull ZZSimpleDraweeView sdvFolderIcon,
        @NonNull ZZTextView tvFolderName) {
        this.rootView = rootView;
        this.folderShowArrow = folderShowArrow;
        this.sdvFolderIcon = sdvFolderIcon;
        this.tvFolderName = tvFolderName;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance method, so this is passed as the target with the static flag false; the empty
        // arrays mean there are no arguments to forward.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7116, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Delegates so the root is read in one place only.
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
    public static FolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Static method, so there is no instance: the target is null and the static flag is true.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7113, new Class[]{LayoutInflater.class}, FolderLayoutBinding.class);
        if (result.isSupported) {
            return (FolderLayoutBinding) result.result;
        }
        // With a null parent no container layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FolderLayoutBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 or 0 for the argument array, while Boolean.TYPE
        // still describes the real parameter type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7114, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FolderLayoutBinding.class);
        if (result.isSupported) {
            return (FolderLayoutBinding) result.result;
        }
        // Passing parent with attach set to false lets the inflater build layout params from the
        // parent but leaves attaching to the next step, so it happens exactly once.
        View root = inflater.inflate(R.layout.wp, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // Children are checked only after any attach, so a failing bind leaves root already added
        // to parent.
        return bind(root);
    }

    @NonNull
    public static FolderLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7115, new Class[]{View.class}, FolderLayoutBinding.class);
        if (result.isSupported) {
            return (FolderLayoutBinding) result.result;
        }
        // On the first missing view, leave the block with its id set.
        int id;
        missingId: {
            id = R.id.aqt;
            // findViewById searches the whole subtree under rootView, so a matching id on any
            // descendant satisfies the lookup, not only a direct child.
            ZZImageView folderShowArrow = rootView.findViewById(R.id.aqt);
            if (folderShowArrow == null) {
                break missingId;
            }

            id = R.id.do_;
            ZZSimpleDraweeView sdvFolderIcon = rootView.findViewById(R.id.do_);
            if (sdvFolderIcon == null) {
                break missingId;
            }

            id = R.id.exn;
            ZZTextView tvFolderName = rootView.findViewById(R.id.exn);
            if (tvFolderName == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ZZRelativeLayout; any other root type throws
            // ClassCastException here.
            return new FolderLayoutBinding((ZZRelativeLayout) rootView, folderShowArrow, sdvFolderIcon,
                tvFolderName);
        }
        // Turns the numeric id into its resource name for the message. Example: if only the second
        // lookup returns null, id still holds R.id.do_ and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
