/*
 * Binds a folder-selection layout rooted at a LinearLayout and exposes five typed children: a
 * ZZImageView, a ZZTextView, a RecyclerView, a Space and a ZZLinearLayout. Callers reach it
 * through inflate, which inflates the layout, optionally attaches it and passes the root to bind,
 * or through bind on an existing view. bind checks the five ids in order and fails on the first
 * missing one with its resource name. Every public method first defers to PatchProxy through the
 * static changeQuickRedirect and returns the proxy's value when isSupported is set.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * 自动生成的{@link ViewBinding}实现
 */
public final class FolderSelectLayoutBinding implements ViewBinding {
    /**
     * Shared static hook passed to every PatchProxy.proxy call in the class; it is not tied to any
     * single binding instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Declared as LinearLayout, so the root may be a LinearLayout or any subclass of it.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final ZZImageView commonPictureSelectFolderIcon;
    @NonNull public final ZZTextView commonPictureSelectTitleText;
    @NonNull public final RecyclerView rvFolderLayout;
    @NonNull public final Space space;
    @NonNull public final ZZLinearLayout title;

    private FolderSelectLayoutBinding(
        @NonNull LinearLayout rootView,
        @NonNull ZZImageView commonPictureSelectFolderIcon,
        @NonNull ZZTextView commonPictureSelectTitleText,
        @NonNull RecyclerView rvFolderLayout,
        @NonNull Space space,
        @NonNull ZZLinearLayout title) {
        this.rootView = rootView;
        this.commonPictureSelectFolderIcon = commonPictureSelectFolderIcon;
        this.commonPictureSelectTitleText = commonPictureSelectTitleText;
        this.rvFolderLayout = rvFolderLayout;
        this.space = space;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The instance is the target and the static flag is false; with no arguments, both arrays
        // are empty.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7124, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // getRootLayout returns the same object typed as LinearLayout.
        return getRootLayout();
    }

    /**
     * 以具体类型返回 rootView。
     * @return  LinearLayout 布局对象
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FolderSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The target is null and the flag true because this is a static factory.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7121, new Class[]{LayoutInflater.class}, FolderSelectLayoutBinding.class);
        if (result.isSupported) {
            return (FolderSelectLayoutBinding) result.result;
        }
        // No parent means default layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FolderSelectLayoutBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean argument is packed as a Byte of 1 or 0 so it fits the Object array;
        // Boolean.TYPE records the primitive parameter type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7122, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FolderSelectLayoutBinding.class);
        if (result.isSupported) {
            return (FolderSelectLayoutBinding) result.result;
        }
        // The parent is given for layout params only; attach is false so that the explicit addView
        // below is the single place the view joins a parent.
        View root = inflater.inflate(R.layout.wr, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        // Any missing-child failure happens after the attach, leaving root inside parent.
        return bind(root);
    }

    @NonNull
    public static FolderSelectLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7123, new Class[]{View.class}, FolderSelectLayoutBinding.class);
        if (result.isSupported) {
            return (FolderSelectLayoutBinding) result.result;
        }
        // On the first missing view, leave the block with its id set.
        int id;
        missingId: {
            id = R.id.a5e;
            // All five lookups search the entire subtree of rootView; each stored variable's type
            // must match the view declared under that id, or the assignment throws
            // ClassCastException.
            ZZImageView commonPictureSelectFolderIcon = rootView.findViewById(R.id.a5e);
            if (commonPictureSelectFolderIcon == null) {
                break missingId;
            }

            id = R.id.a5h;
            ZZTextView commonPictureSelectTitleText = rootView.findViewById(R.id.a5h);
            if (commonPictureSelectTitleText == null) {
                break missingId;
            }

            id = R.id.dh9;
            RecyclerView rvFolderLayout = rootView.findViewById(R.id.dh9);
            if (rvFolderLayout == null) {
                break missingId;
            }

            id = R.id.e5z;
            // The type here is the androidx.legacy Space, so the layout must declare that class
            // for this id.
            Space space = rootView.findViewById(R.id.e5z);
            if (space == null) {
                break missingId;
            }

            id = R.id.title;
            // Uses the id named title from the app's R class.
            ZZLinearLayout title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast requires the root to be a
            // LinearLayout.
            return new FolderSelectLayoutBinding((LinearLayout) rootView, commonPictureSelectFolderIcon,
                commonPictureSelectTitleText, rvFolderLayout, space, title);
        }
        // Names the id recorded before the failing lookup. Example: if the RecyclerView is absent,
        // id is R.id.dh9 and the exception message carries that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
