/*
 * Wraps an inflated R.layout.abe item in typed fields: a ZZRelativeLayout root holding two
 * ZZLinearLayout containers, an AutoResizeTextView and a ZZTextView. inflate creates the view,
 * attaches it only when attachToParent is true, and then hands it to bind. bind checks the four
 * children one by one and throws as soon as one is missing, so a constructed instance never has a
 * null field. Before doing its own work, each public method lets PatchProxy handle the call and
 * returns the patch's result when one is supported.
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
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class ItemBottomSelectedDialogBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZLinearLayout bottomSelectedItem;

    @NonNull
    public final AutoResizeTextView bottomSelectedItemSubText;

    @NonNull
    public final ZZTextView bottomSelectedItemText;

    @NonNull
    public final ZZLinearLayout menuModuleActionLine;

    /**
     * The constructor is private, so instances come only from bind, and only after all four views
     * have been found.
     */
    private ItemBottomSelectedDialogBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZLinearLayout bottomSelectedItem,
            @NonNull AutoResizeTextView bottomSelectedItemSubText,
            @NonNull ZZTextView bottomSelectedItemText,
            @NonNull ZZLinearLayout menuModuleActionLine) {
        this.rootView = rootView;
        this.bottomSelectedItem = bottomSelectedItem;
        this.bottomSelectedItemSubText = bottomSelectedItemSubText;
        this.bottomSelectedItemText = bottomSelectedItemText;
        this.menuModuleActionLine = menuModuleActionLine;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // If a patch handles the call, its result replaces rootView, cast to ZZRelativeLayout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8968, new Class[0], View.class);
        if (result.isSupported) {
            return (ZZRelativeLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static ItemBottomSelectedDialogBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8965, new Class[]{LayoutInflater.class}, ItemBottomSelectedDialogBinding.class);
        if (result.isSupported) {
            return (ItemBottomSelectedDialogBinding) result.result;
        }
        // Delegates with a null parent and attachToParent false, so the view is created detached.
        return ItemBottomSelectedDialogBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBottomSelectedDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The arguments are boxed for the patch hook, with attachToParent packed into a Byte as 1
        // or 0.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8966, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemBottomSelectedDialogBinding.class);
        if (result.isSupported) {
            return (ItemBottomSelectedDialogBinding) result.result;
        }
        // Inflates detached first; the parent, if there is one, only shapes the layout params at
        // this point.
        View root = inflater.inflate(R.layout.abe, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if the caller asks to attach but passes a null parent.
            parent.addView(root);
        }
        return ItemBottomSelectedDialogBinding.bind(root);
    }

    @NonNull
    public static ItemBottomSelectedDialogBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8967, new Class[]{View.class}, ItemBottomSelectedDialogBinding.class);
        if (result.isSupported) {
            return (ItemBottomSelectedDialogBinding) result.result;
        }
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // The labeled block lets each failed lookup jump straight to the throw. id always holds
        // the id of the lookup that failed, for example R.id.ny if the first two lookups succeed
        // and the third returns null.
        missingId: {
            id = R.id.nw;
            ZZLinearLayout bottomSelectedItem = rootView.findViewById(R.id.nw);
            if (bottomSelectedItem == null) {
                break missingId;
            }

            id = R.id.nx;
            AutoResizeTextView bottomSelectedItemSubText = rootView.findViewById(R.id.nx);
            if (bottomSelectedItemSubText == null) {
                break missingId;
            }

            id = R.id.ny;
            ZZTextView bottomSelectedItemText = rootView.findViewById(R.id.ny);
            if (bottomSelectedItemText == null) {
                break missingId;
            }

            id = R.id.cga;
            ZZLinearLayout menuModuleActionLine = rootView.findViewById(R.id.cga);
            if (menuModuleActionLine == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The root must be a ZZRelativeLayout or
            // the cast throws ClassCastException.
            return new ItemBottomSelectedDialogBinding((ZZRelativeLayout) rootView, bottomSelectedItem,
                    bottomSelectedItemSubText, bottomSelectedItemText, menuModuleActionLine);
        }
        // Resolves the id to its resource name for the exception text; the NullPointerException
        // then propagates out through inflate as well.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
