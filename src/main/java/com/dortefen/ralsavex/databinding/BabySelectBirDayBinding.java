/*
 * Wraps a layout with four required child views in a typed holder. Callers get one either from
 * inflate, which builds the tree from a layout resource and then binds it, or from bind, which
 * takes an existing root. bind fetches each child by id in a fixed order and throws on the first
 * one it cannot find, so a returned holder never has an empty field. Each public method first
 * offers the call to the Robust PatchProxy hook and falls back to its own logic when the hook does
 * not handle it.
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
import com.dortefen.ralsavex.view.DateSelectViewV2;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

/**
 * Immutable holder for one bound tree: a date picker, a button, a title container and a title
 * text.
 */
public final class BabySelectBirDayBinding implements ViewBinding {
    // Robust hotfix hook: when a patch is loaded, PatchProxy may supply a method's result instead.
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final DateSelectViewV2 newActDatePicker;

    @NonNull
    public final ZZTextView sureBtn;

    @NonNull
    public final ZZView titleLayout;

    @NonNull
    public final ZZTextView titleTv;

    /**
     * Root passed to bind, kept with its concrete layout type; getRoot exposes it as a plain View.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * Only bind calls this, once all four lookups have succeeded.
     */
    private BabySelectBirDayBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull DateSelectViewV2 newActDatePicker, @NonNull ZZTextView sureBtn,
            @NonNull ZZView titleLayout, @NonNull ZZTextView titleTv) {
        this.rootView = rootView;
        this.newActDatePicker = newActDatePicker;
        this.sureBtn = sureBtn;
        this.titleLayout = titleLayout;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When a loaded patch marks the call as supported, its value is returned and getRootLayout
        // is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6392, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static BabySelectBirDayBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6389,
                new Class[]{LayoutInflater.class}, BabySelectBirDayBinding.class);
        if (result.isSupported) {
            return (BabySelectBirDayBinding) result.result;
        }
        // Shortcut for a detached root: no parent, no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BabySelectBirDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The primitive flag travels as a Byte of 1 or 0 inside the Object array, matched by
        // boolean.class in the type list.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 6390,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, BabySelectBirDayBinding.class);
        if (result.isSupported) {
            return (BabySelectBirDayBinding) result.result;
        }
        // Inflating with false and calling addView afterwards keeps the inflated view as the value
        // handed to bind.
        View root = inflater.inflate(R.layout.ln, parent, false);
        // A true flag with a null parent fails at addView, so callers attaching must supply a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BabySelectBirDayBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6391,
                new Class[]{View.class}, BabySelectBirDayBinding.class);
        if (result.isSupported) {
            return (BabySelectBirDayBinding) result.result;
        }
        // Updated before each lookup so that, after a failure, it identifies the view that was not
        // found.
        int id;
        // The nested checks stop at the first missing view, and the break then hands control to
        // the error path below.
        missingId: {
            id = R.id.cmn;
            DateSelectViewV2 newActDatePicker = rootView.findViewById(id);
            if (newActDatePicker != null) {
                id = R.id.e_8;
                ZZTextView sureBtn = rootView.findViewById(id);
                if (sureBtn != null) {
                    id = R.id.egd;
                    ZZView titleLayout = rootView.findViewById(id);
                    if (titleLayout != null) {
                        id = R.id.egz;
                        ZZTextView titleTv = rootView.findViewById(id);
                        if (titleTv != null) {
                            // The root must be a ZZRelativeLayout, or this cast throws
                            // ClassCastException.
                            return new BabySelectBirDayBinding((ZZRelativeLayout) rootView, newActDatePicker, sureBtn, titleLayout, titleTv);
                        }
                    }
                }
            }
            break missingId;
        }
        // Example: if newActDatePicker and sureBtn are found but titleLayout is not, id is
        // R.id.egd and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
