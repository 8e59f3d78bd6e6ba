/*
 * Inflates the layout_open_notification_dialog resource, or wraps an already inflated tree, and
 * keeps direct references to its root ConstraintLayout and seven named child views so callers read
 * fields instead of searching the tree. Both inflate overloads end in bind, which looks up every
 * required child and builds an instance only when all are present; otherwise it throws with the
 * missing view's resource name. The two inflate overloads, bind and getRoot first ask PatchProxy
 * whether an installed patch takes over the call and return its result if so. All view fields are
 * final once constructed.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class LayoutOpenNotificationDialogBinding implements ViewBinding {
    // Hot-patch hook consulted at the start of each method.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The view handed to bind, narrowed to ConstraintLayout; getRoot and getRootLayout both return
     * this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field below is filled in bind from the ViewIds constant of matching name
     * and is non-null in any constructed binding.
     */
    @NonNull
    public final TextView btDialogNegative;

    @NonNull
    public final TextView btDialogPositive;

    @NonNull
    public final ConstraintLayout clDialogButton;

    @NonNull
    public final ConstraintLayout clDialogContent;

    @NonNull
    public final LinearLayout llDialogOptions;

    @NonNull
    public final ZZSimpleDraweeView sdvDialogHeader;

    @NonNull
    public final TextView tvDialogTitle;

    /**
     * Private, so bind is the only path to an instance, which is what guarantees every field
     * passed here was found.
     */
    private LayoutOpenNotificationDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btDialogNegative, @NonNull TextView btDialogPositive,
            @NonNull ConstraintLayout clDialogButton, @NonNull ConstraintLayout clDialogContent,
            @NonNull LinearLayout llDialogOptions, @NonNull ZZSimpleDraweeView sdvDialogHeader,
            @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.btDialogNegative = btDialogNegative;
        this.btDialogPositive = btDialogPositive;
        this.clDialogButton = clDialogButton;
        this.clDialogContent = clDialogContent;
        this.llDialogOptions = llDialogOptions;
        this.sdvDialogHeader = sdvDialogHeader;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance method, so this and false are passed; the static methods below pass null and
        // true in those positions.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61701,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Delegates so both getters hand back the identical root object.
        return getRootLayout();
    }

    /**
     * Same object as getRoot but typed as ConstraintLayout, and not routed through PatchProxy.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static LayoutOpenNotificationDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61698,
                new Class[]{LayoutInflater.class}, LayoutOpenNotificationDialogBinding.class);
        if (result.isSupported) {
            return (LayoutOpenNotificationDialogBinding) result.result;
        }
        // With a null parent LayoutInflater drops the root's XML layout params, so whatever
        // container later adds the view supplies its own defaults.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOpenNotificationDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels in the argument array as a Byte, 1 for true and 0 for false, while
        // the type array still declares boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 61699,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                LayoutOpenNotificationDialogBinding.class);
        if (result.isSupported) {
            return (LayoutOpenNotificationDialogBinding) result.result;
        }
        // attachToRoot is always false here so inflate returns the layout's own root rather than
        // the parent; a non-null parent still supplies LayoutParams for it.
        View root = inflater.inflate(LayoutRes2.layout_open_notification_dialog, parent, false);
        // Attaching is done by hand instead; attachToParent true requires a non-null parent
        // because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere; findViewById searches rootView and all its
     * descendants.
     */
    @NonNull
    public static LayoutOpenNotificationDialogBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61700,
                new Class[]{View.class}, LayoutOpenNotificationDialogBinding.class);
        if (result.isSupported) {
            return (LayoutOpenNotificationDialogBinding) result.result;
        }
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = ViewIds.bt_dialog_negative;
            TextView btDialogNegative = rootView.findViewById(id);
            if (btDialogNegative == null) {
                break missingId;
            }

            id = ViewIds.bt_dialog_positive;
            TextView btDialogPositive = rootView.findViewById(id);
            if (btDialogPositive == null) {
                break missingId;
            }

            id = ViewIds.cl_dialog_button;
            ConstraintLayout clDialogButton = rootView.findViewById(id);
            if (clDialogButton == null) {
                break missingId;
            }

            id = ViewIds.cl_dialog_content;
            ConstraintLayout clDialogContent = rootView.findViewById(id);
            if (clDialogContent == null) {
                break missingId;
            }

            id = ViewIds.ll_dialog_options;
            LinearLayout llDialogOptions = rootView.findViewById(id);
            if (llDialogOptions == null) {
                break missingId;
            }

            id = ViewIds.sdv_dialog_header;
            ZZSimpleDraweeView sdvDialogHeader = rootView.findViewById(id);
            if (sdvDialogHeader == null) {
                break missingId;
            }

            id = ViewIds.tv_dialog_title;
            TextView tvDialogTitle = rootView.findViewById(id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null; a root that is not a
            // ConstraintLayout fails here with ClassCastException, after the child checks.
            return new LayoutOpenNotificationDialogBinding((ConstraintLayout) rootView,
                    btDialogNegative, btDialogPositive, clDialogButton, clDialogContent,
                    llDialogOptions, sdvDialogHeader, tvDialogTitle);
        }
        // id still holds the failed lookup: if ll_dialog_options is absent, the first four lookups
        // succeed, the rest are never tried, and the message names that id; getResourceName itself
        // throws Resources.NotFoundException for an id unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
