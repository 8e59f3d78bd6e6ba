/*
 * Wraps a layout with six child views in a typed holder, so callers reach each view through a
 * field instead of looking it up by id. Callers enter through one of the two inflate methods or
 * through bind. The inflate methods build the view tree and pass its root to bind. bind looks up
 * every child by id and throws if any one is absent, so a returned holder always has all fields
 * set. Every public method first asks the Robust PatchProxy hook, and its local logic runs only
 * when no patch answers.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

/**
 * Holds the root and six required children of one inflated layout; the fields are final and set
 * once, by bind.
 */
public final class BabyNewSelectBirDayBinding implements ViewBinding {
    // Robust hotfix hook: when a patch is loaded, PatchProxy may supply a method's result instead.
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ZZTextView cancelBtn;

    @NonNull
    public final View deviderLine;

    @NonNull
    public final DateSelectViewV2 newActDatePicker;

    @NonNull
    public final ZZTextView sureBtn;

    @NonNull
    public final ZZLinearLayout titleLayout;

    @NonNull
    public final ZZTextView titleTv;

    /**
     * Root of the bound tree, returned by both getRoot and getRootLayout; bind casts the view it
     * receives to this type.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * Private, so instances come only from bind, after every child lookup has returned a non-null
     * view.
     */
    private BabyNewSelectBirDayBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZTextView cancelBtn, @NonNull View deviderLine,
            @NonNull DateSelectViewV2 newActDatePicker, @NonNull ZZTextView sureBtn,
            @NonNull ZZLinearLayout titleLayout, @NonNull ZZTextView titleTv) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.deviderLine = deviderLine;
        this.newActDatePicker = newActDatePicker;
        this.sureBtn = sureBtn;
        this.titleLayout = titleLayout;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The instance method passes this and false to PatchProxy, while the static methods below
        // pass null and true. If a patch reports isSupported, its result replaces the local logic.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6388, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    /**
     * Returns the root with its concrete layout type and does not consult the patch hook, unlike
     * getRoot.
     */
    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static BabyNewSelectBirDayBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6385,
                new Class[]{LayoutInflater.class}, BabyNewSelectBirDayBinding.class);
        if (result.isSupported) {
            return (BabyNewSelectBirDayBinding) result.result;
        }
        // With a null parent and attachToParent false, the root is inflated without parent layout
        // params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BabyNewSelectBirDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The args array holds only objects, so the boolean flag is boxed as a Byte of 1 or 0,
        // while the Class array still declares boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 6386,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, BabyNewSelectBirDayBinding.class);
        if (result.isSupported) {
            return (BabyNewSelectBirDayBinding) result.result;
        }
        // Inflates with attachToRoot false and attaches by hand below. Passing true to
        // LayoutInflater would return the parent rather than the new root, and bind needs the new
        // root.
        View root = inflater.inflate(R.layout.lm, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BabyNewSelectBirDayBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6387,
                new Class[]{View.class}, BabyNewSelectBirDayBinding.class);
        if (result.isSupported) {
            return (BabyNewSelectBirDayBinding) result.result;
        }
        // Holds the id of the lookup in progress; when a lookup fails, it is left naming the
        // missing view.
        int id;
        // Each lookup runs only if the previous one found its view. The first null skips the rest
        // and leaves the labeled block.
        missingId: {
            id = R.id.uh;
            ZZTextView cancelBtn = rootView.findViewById(id);
            if (cancelBtn != null) {
                id = R.id.acl;
                View deviderLine = rootView.findViewById(id);
                if (deviderLine != null) {
                    id = R.id.cmn;
                    DateSelectViewV2 newActDatePicker = rootView.findViewById(id);
                    if (newActDatePicker != null) {
                        id = R.id.e_8;
                        ZZTextView sureBtn = rootView.findViewById(id);
                        if (sureBtn != null) {
                            id = R.id.egd;
                            ZZLinearLayout titleLayout = rootView.findViewById(id);
                            if (titleLayout != null) {
                                id = R.id.egz;
                                ZZTextView titleTv = rootView.findViewById(id);
                                if (titleTv != null) {
                                    // Succeeds only when all six views were found. The cast throws
                                    // ClassCastException if the root is not a ZZRelativeLayout.
                                    return new BabyNewSelectBirDayBinding((ZZRelativeLayout) rootView, cancelBtn, deviderLine, newActDatePicker, sureBtn, titleLayout, titleTv);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Suppose cancelBtn is found but deviderLine is not: id is then R.id.acl, so the message
        // names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
