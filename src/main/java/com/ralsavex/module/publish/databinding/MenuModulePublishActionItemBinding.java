/*
 * Binds a publish action menu item whose ZZRelativeLayout root holds a text button, a divider view
 * and a selected-state image. inflate parses the layout, adds it to a parent only when asked, and
 * hands the root to bind. bind resolves the three children in a fixed order and throws
 * NullPointerException naming the first one it can't find. Public methods other than getRootLayout
 * consult PatchProxy first and return its result when it is supported. getRoot and getRootLayout
 * return the same root object.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class MenuModulePublishActionItemBinding implements ViewBinding {
    // Robust hot-fix hook
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZTextView menuModuleActionBtn;

    @NonNull
    public final ZZView menuModuleActionLine;

    @NonNull
    public final ZZImageView menuModuleSelectedBtn;

    /**
     * Private; bind is the only caller, and it passes only views it has checked for null.
     */
    private MenuModulePublishActionItemBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZTextView menuModuleActionBtn, @NonNull ZZView menuModuleActionLine,
            @NonNull ZZImageView menuModuleSelectedBtn) {
        this.rootView = rootView;
        this.menuModuleActionBtn = menuModuleActionBtn;
        this.menuModuleActionLine = menuModuleActionLine;
        this.menuModuleSelectedBtn = menuModuleSelectedBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the patched value instead of the root when the proxy reports support.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68608,
                new Class[0], View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static MenuModulePublishActionItemBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
                68607, new Class[]{View.class}, MenuModulePublishActionItemBinding.class);
        if (patchProxyResult.isSupported) {
            return (MenuModulePublishActionItemBinding) patchProxyResult.result;
        }
        // Set before each lookup so that a break leaves it on the view that was not found.
        int id;
        // Lookups run in the order menu_module_action_btn, menu_module_action_line,
        // menu_module_selected_btn. Example: if the button is found but the line is not, the block
        // exits with id equal to menu_module_action_line, and menu_module_selected_btn is never
        // looked up.
        missingId: {
            id = ViewIds.menu_module_action_btn;
            ZZTextView menuModuleActionBtn = (ZZTextView)rootView.findViewById(id);
            if (menuModuleActionBtn == null) {
                break missingId;
            }

            id = ViewIds.menu_module_action_line;
            ZZView menuModuleActionLine = (ZZView)rootView.findViewById(id);
            if (menuModuleActionLine == null) {
                break missingId;
            }

            id = ViewIds.menu_module_selected_btn;
            ZZImageView menuModuleSelectedBtn = (ZZImageView)rootView.findViewById(id);
            if (menuModuleSelectedBtn == null) {
                break missingId;
            }

            // The unchecked cast fails with ClassCastException if the root is not a
            // ZZRelativeLayout.
            return new MenuModulePublishActionItemBinding((ZZRelativeLayout) rootView,
                    menuModuleActionBtn, menuModuleActionLine, menuModuleSelectedBtn);
        }
        // Only reachable through a break, so id is always the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MenuModulePublishActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
                68605, new Class[]{LayoutInflater.class}, MenuModulePublishActionItemBinding.class);
        if (patchProxyResult.isSupported) {
            return (MenuModulePublishActionItemBinding) patchProxyResult.result;
        }
        // Uses no parent and no attachment, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuModulePublishActionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 68606,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                MenuModulePublishActionItemBinding.class);
        if (patchProxyResult.isSupported) {
            return (MenuModulePublishActionItemBinding) patchProxyResult.result;
        }
        // Passing parent with attachToRoot false yields layout params for that parent while
        // leaving attachment to the step below.
        View root = inflater.inflate(LayoutRes2.menu_module_publish_action_item, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        // bind checks all three children, so a layout missing any of them fails here.
        return bind(root);
    }
}
