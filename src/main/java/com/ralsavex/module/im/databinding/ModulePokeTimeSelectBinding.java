/*
 * Wraps an inflated module_poke_time_select view tree, a ZZRelativeLayout root, with final
 * references to a cancel text, a divider, a second text view and a TimeSelectView. inflate builds
 * the tree and passes the root to bind, which looks up cancel, divider, sure_btn and time_picker
 * in that order and throws naming the first one missing. Every public method except getRootLayout
 * first hands its arguments to Robust's PatchProxy with the static changeQuickRedirect, and
 * returns the proxied result whenever it is marked supported.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.view.TimeSelectView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class ModulePokeTimeSelectBinding implements ViewBinding {

    /**
     * Shared by all instances and by the static factories; no other static state exists here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZTextView cancel;

    @NonNull
    public final ZZView divider;

    @NonNull
    public final ZZTextView sureBtn;

    @NonNull
    public final TimeSelectView timePicker;

    /**
     * Private; only bind calls it, after each of the four lookups has returned a non-null view.
     */
    private ModulePokeTimeSelectBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZTextView cancel,
        @NonNull ZZView divider, @NonNull ZZTextView sureBtn, @NonNull TimeSelectView timePicker) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.divider = divider;
        this.sureBtn = sureBtn;
        this.timePicker = timePicker;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61733, new Class[0],
            View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Unless the proxy answers, returns the same root that getRootLayout exposes with its
        // ZZRelativeLayout type.
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ModulePokeTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61730,
            new Class[]{LayoutInflater.class}, ModulePokeTimeSelectBinding.class);
        if (result.isSupported) {
            return (ModulePokeTimeSelectBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModulePokeTimeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
            new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
            changeQuickRedirect, true, 61731, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
            ModulePokeTimeSelectBinding.class);
        if (result.isSupported) {
            return (ModulePokeTimeSelectBinding) result.result;
        }
        // Inflating unattached returns the layout root itself, which bind casts; attaching through
        // inflate would return the parent instead.
        View root = inflater.inflate(LayoutRes2.module_poke_time_select, parent, false);
        // attachToParent true needs a non-null parent, since addView is invoked on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModulePokeTimeSelectBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61732,
            new Class[]{View.class}, ModulePokeTimeSelectBinding.class);
        if (result.isSupported) {
            return (ModulePokeTimeSelectBinding) result.result;
        }
        // The id of the first required child that is not found is reported.
        int id;
        // If cancel, divider and sure_btn are found but time_picker is not, id is
        // ViewIds.time_picker when the block is left; a missing divider instead leaves id as
        // ViewIds.divider and skips the last two searches.
        missingId: {
            id = ViewIds.cancel;
            ZZTextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = ViewIds.divider;
            ZZView divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.sure_btn;
            ZZTextView sureBtn = rootView.findViewById(id);
            if (sureBtn == null) {
                break missingId;
            }

            id = ViewIds.time_picker;
            TimeSelectView timePicker = rootView.findViewById(id);
            if (timePicker == null) {
                break missingId;
            }

            // Reached only when all four views exist; the cast throws ClassCastException for a
            // root that is not a ZZRelativeLayout.
            return new ModulePokeTimeSelectBinding((ZZRelativeLayout) rootView, cancel, divider, sureBtn, timePicker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
