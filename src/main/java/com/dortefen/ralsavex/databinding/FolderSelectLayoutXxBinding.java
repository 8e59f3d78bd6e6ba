/*
 * Binds a folder-selection layout rooted at a LinearLayout, with the same five typed children and
 * the same ids as FolderSelectLayoutBinding but inflated from a different layout resource, so that
 * resource must declare those ids with matching view types. inflate builds the view, optionally
 * attaches it, and passes it to bind, which checks each id in order and throws
 * NullPointerException naming the first one missing. Every public method first calls PatchProxy
 * with the static changeQuickRedirect, and returns its result whenever isSupported is true instead
 * of running the normal body.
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
public final class FolderSelectLayoutXxBinding implements ViewBinding {
    /**
     * Static and class-wide; each proxy call below passes it, so one assignment affects every
     * instance and every method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Typed as LinearLayout, so any LinearLayout subclass is accepted as the root.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final ZZImageView commonPictureSelectFolderIcon;
    @NonNull public final ZZTextView commonPictureSelectTitleText;
    @NonNull public final RecyclerView rvFolderLayout;
    @NonNull public final Space space;
    @NonNull public final ZZLinearLayout title;

    private FolderSelectLayoutXxBinding(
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
        // Forwards this as the target with the static flag false and empty argument arrays.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7128, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The same object as getRootLayout, only widened to View.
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
    public static FolderSelectLayoutXxBinding inflate(@NonNull LayoutInflater inflater) {
        // A static factory, hence a null target and a static flag of true.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7125, new Class[]{LayoutInflater.class}, FolderSelectLayoutXxBinding.class);
        if (result.isSupported) {
            return (FolderSelectLayoutXxBinding) result.result;
        }
        // Leaves the view parentless, so no container layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FolderSelectLayoutXxBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag is boxed as a Byte of 1 or 0, while the class array lists Boolean.TYPE for the
        // real parameter.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7126, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FolderSelectLayoutXxBinding.class);
        if (result.isSupported) {
            return (FolderSelectLayoutXxBinding) result.result;
        }
        // The parent supplies layout params only; the inflater never attaches, because addView
        // below does that once when requested.
        View root = inflater.inflate(R.layout.ws, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException on this call.
            parent.addView(root);
        }
        // Children are validated after any attach, so a failed bind leaves root in parent.
        return bind(root);
    }

    @NonNull
    public static FolderSelectLayoutXxBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7127, new Class[]{View.class}, FolderSelectLayoutXxBinding.class);
        if (result.isSupported) {
            return (FolderSelectLayoutXxBinding) result.result;
        }
        // On the first missing view, leave the block with its id set.
        int id;
        missingId: {
            id = R.id.a5e;
            // Each lookup walks all descendants of rootView, and the layout's view type for each
            // id must match the variable here, or the assignment throws ClassCastException.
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
            // Expects the androidx.legacy Space class under this id.
            Space space = rootView.findViewById(R.id.e5z);
            if (space == null) {
                break missingId;
            }

            id = R.id.title;
            // Looked up through the id called title in the app's R class.
            ZZLinearLayout title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // Runs only when all five views were found; the root must be a LinearLayout or this
            // cast fails.
            return new FolderSelectLayoutXxBinding((LinearLayout) rootView, commonPictureSelectFolderIcon,
                commonPictureSelectTitleText, rvFolderLayout, space, title);
        }
        // Uses the last recorded id. Example: if the title lookup returns null, id holds
        // R.id.title and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
