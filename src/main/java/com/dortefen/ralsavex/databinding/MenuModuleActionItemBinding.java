/*
 * Binds the R.layout.atk view tree, a ZZLinearLayout root with a ZZTextView child and a
 * ZZLinearLayout child. inflate runs the layout inflater and hands the root to bind. bind finds
 * both children by id, or throws a NullPointerException naming the one it could not find.
 * PatchProxy is consulted through changeQuickRedirect at the start of getRoot, both inflate
 * overloads and bind.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class MenuModuleActionItemBinding implements ViewBinding {

    /**
     * Static redirect passed to each PatchProxy.proxy call below; the class itself only reads it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZTextView menuModuleActionBtn;

    /**
     * Found under R.id.cga; it shares its class with rootView but is held in a separate field.
     */
    @NonNull
    public final ZZLinearLayout menuModuleActionLine;

    /**
     * Private, so only bind creates instances, and only after both lookups returned non-null
     * views.
     */
    private MenuModuleActionItemBinding(@NonNull ZZLinearLayout rootView,
                                        @NonNull ZZTextView menuModuleActionBtn,
                                        @NonNull ZZLinearLayout menuModuleActionLine) {
        this.rootView = rootView;
        this.menuModuleActionBtn = menuModuleActionBtn;
        this.menuModuleActionLine = menuModuleActionLine;
    }

    @Override
    @NonNull
    public View getRoot() {

        // A supported proxy result is returned instead of the root.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10501, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }

        return getRootView();
    }

    @NonNull
    public ZZLinearLayout getRootView() {

        return rootView;
    }

    @NonNull
    public static MenuModuleActionItemBinding inflate(@NonNull LayoutInflater inflater) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10498, new Class[]{LayoutInflater.class}, MenuModuleActionItemBinding.class);
        if (result.isSupported) {
            return (MenuModuleActionItemBinding) result.result;
        }

        // Delegates with parent null and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuModuleActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10499, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, MenuModuleActionItemBinding.class);
        if (result.isSupported) {
            return (MenuModuleActionItemBinding) result.result;
        }

        // The inflater never attaches, so root is the layout's own root and can be cast in bind.
        View root = inflater.inflate(R.layout.atk, parent, false);
        // Passing true with a null parent throws NullPointerException at addView; the view is
        // attached before bind checks its children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuModuleActionItemBinding bind(@NonNull View rootView) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10500, new Class[]{View.class}, MenuModuleActionItemBinding.class);
        if (result.isSupported) {
            return (MenuModuleActionItemBinding) result.result;
        }

        int id;
        missingId:
        {
            // If R.id.cg_ is absent, the block breaks at once and the message names it without
            // checking R.id.cga.
            id = R.id.cg_;
            ZZTextView menuModuleActionBtn = rootView.findViewById(id);
            if (menuModuleActionBtn == null) {
                break missingId;
            }

            id = R.id.cga;
            ZZLinearLayout menuModuleActionLine = rootView.findViewById(id);
            if (menuModuleActionLine == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root passed in is not a ZZLinearLayout.
            return new MenuModuleActionItemBinding((ZZLinearLayout) rootView, menuModuleActionBtn,
                    menuModuleActionLine);
        }
        // id still holds the failed lookup here, and its resource name completes the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
