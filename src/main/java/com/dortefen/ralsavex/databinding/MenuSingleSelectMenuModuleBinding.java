/*
 * Gives typed access to a menu layout rooted in a ZZLinearLayout that holds an action list (a
 * ZZRecyclerView), a cancel text, a tip text and a tip row. inflate builds R.layout.au6, attaches
 * it when asked, and hands the root to bind. bind resolves the four children in the order cg9,
 * cgb, eeu, ef3 and throws on the first one that is absent. Each method defers to PatchProxy.proxy
 * with the static changeQuickRedirect and returns the proxy's result whenever isSupported is set.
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
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;

public final class MenuSingleSelectMenuModuleBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZRecyclerView menuActionLv;

    @NonNull
    public final ZZTextView menuModuleCancelBtn;

    @NonNull
    public final ZZTextView tip;

    @NonNull
    public final ZZLinearLayout tipLine;

    /**
     * Private, because bind is the only caller, so the public fields are never assigned null.
     */
    private MenuSingleSelectMenuModuleBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZRecyclerView menuActionLv, @NonNull ZZTextView menuModuleCancelBtn,
            @NonNull ZZTextView tip, @NonNull ZZLinearLayout tipLine) {
        this.rootView = rootView;
        this.menuActionLv = menuActionLv;
        this.menuModuleCancelBtn = menuModuleCancelBtn;
        this.tip = tip;
        this.tipLine = tipLine;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // The proxy is given a View return type, so a supported result is cast back to
        // ZZLinearLayout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10581, new Class[0], View.class);
        if (result.isSupported) {
            return (ZZLinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static MenuSingleSelectMenuModuleBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10578, new Class[]{LayoutInflater.class}, MenuSingleSelectMenuModuleBinding.class);
        if (result.isSupported) {
            return (MenuSingleSelectMenuModuleBinding) result.result;
        }
        // Delegates with parent null and attachToParent false, yielding a detached root with no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuSingleSelectMenuModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10579, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, MenuSingleSelectMenuModuleBinding.class);
        if (result.isSupported) {
            return (MenuSingleSelectMenuModuleBinding) result.result;
        }
        // A given parent only supplies layout params here, and adding happens below, so a true
        // flag needs a non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.au6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binds the inflated root itself, not the parent, so getRoot returns the layout's own
        // ZZLinearLayout.
        return bind(root);
    }

    @NonNull
    public static MenuSingleSelectMenuModuleBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10580, new Class[]{View.class}, MenuSingleSelectMenuModuleBinding.class);
        if (result.isSupported) {
            return (MenuSingleSelectMenuModuleBinding) result.result;
        }
        // Each lookup first stores its id, and the first null result leaves the labeled block with
        // id naming that view; for example, a missing tip leaves R.id.eeu and skips the ef3 lookup
        // entirely.
        int id;
        missingId: {
            id = R.id.cg9;
            ZZRecyclerView menuActionLv = rootView.findViewById(R.id.cg9);
            if (menuActionLv == null) {
                break missingId;
            }

            id = R.id.cgb;
            ZZTextView menuModuleCancelBtn = rootView.findViewById(R.id.cgb);
            if (menuModuleCancelBtn == null) {
                break missingId;
            }

            id = R.id.eeu;
            ZZTextView tip = rootView.findViewById(R.id.eeu);
            if (tip == null) {
                break missingId;
            }

            id = R.id.ef3;
            ZZLinearLayout tipLine = rootView.findViewById(R.id.ef3);
            if (tipLine == null) {
                break missingId;
            }

            // The cast requires bind's argument to be a ZZLinearLayout, or ClassCastException is
            // thrown.
            return new MenuSingleSelectMenuModuleBinding((ZZLinearLayout) rootView, menuActionLv,
                    menuModuleCancelBtn, tip, tipLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
