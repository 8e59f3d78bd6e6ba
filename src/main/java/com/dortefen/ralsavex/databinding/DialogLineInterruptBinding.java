/*
 * Ties an interrupt dialog layout to typed fields: two dividers, a fragment container, a back
 * image, content and title text, and negative and positive text buttons. The inflate overloads
 * inflate the layout and then pass its root to bind, which looks up each required child in a fixed
 * order and throws on the first ID it cannot find. Unlike the other two bindings, the root here is
 * a ConstraintLayout, and no field repeats it. Every public method first lets PatchProxy
 * substitute a supported result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class DialogLineInterruptBinding implements ViewBinding {
    /**
     * Static redirect passed to PatchProxy.proxy by every method in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final View dividerVertical;

    @NonNull
    public final ZZFrameLayout fragmentContainer;

    @NonNull
    public final ZZImageView imgBack;

    @NonNull
    public final ZZTextView tvContent;

    @NonNull
    public final ZZTextView tvNegative;

    @NonNull
    public final ZZTextView tvPositive;

    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Private; instances come only from bind, once all eight children have been found.
     */
    private DialogLineInterruptBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull View dividerVertical,
            @NonNull ZZFrameLayout fragmentContainer, @NonNull ZZImageView imgBack,
            @NonNull ZZTextView tvContent, @NonNull ZZTextView tvNegative,
            @NonNull ZZTextView tvPositive, @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.dividerVertical = dividerVertical;
        this.fragmentContainer = fragmentContainer;
        this.imgBack = imgBack;
        this.tvContent = tvContent;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogLineInterruptBinding bind(@NonNull View rootView) {
        // Returns the proxy's result in place of the lookups when it is marked supported.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6843, new Class[]{View.class}, DialogLineInterruptBinding.class);
        if (result.isSupported) {
            return (DialogLineInterruptBinding) result.result;
        }

        // Declared outside the block so the failing ID is still there after a break.
        int id;
        missingId:
        {
            // The lookups run in field order, and each sets id before its search. If the divider
            // is found but dividerVertical is not, id is R.id.afu when the block exits.
            id = R.id.afe;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.afu;
            View dividerVertical = rootView.findViewById(id);
            if (dividerVertical == null) {
                break missingId;
            }

            id = R.id.ar3;
            ZZFrameLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.bab;
            ZZImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.ess;
            ZZTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.f7m;
            ZZTextView tvNegative = rootView.findViewById(id);
            if (tvNegative == null) {
                break missingId;
            }

            id = R.id.f_j;
            ZZTextView tvPositive = rootView.findViewById(id);
            if (tvPositive == null) {
                break missingId;
            }

            id = R.id.fjz;
            ZZTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw ClassCastException
            // instead of the missing-view error.
            return new DialogLineInterruptBinding((ConstraintLayout) rootView, divider, dividerVertical,
                    fragmentContainer, imgBack, tvContent, tvNegative, tvPositive, tvTitle);
        }
        // Reached only when a lookup breaks out. The exception names the missing view's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogLineInterruptBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with a null parent and false, so the result is detached and has no parent
        // layout params.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6841, new Class[]{LayoutInflater.class}, DialogLineInterruptBinding.class);
        if (result.isSupported) {
            return (DialogLineInterruptBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Falls back to getRootLayout, returning the ConstraintLayout root as a View.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6844, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static DialogLineInterruptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6842, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogLineInterruptBinding.class);
        if (result.isSupported) {
            return (DialogLineInterruptBinding) result.result;
        }

        // Inflating with false lets the parent set layout params while leaving attachment to the
        // check below.
        View root = inflater.inflate(R.layout.u0, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        // Both inflate paths finish in bind, which enforces the required IDs.
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }
}
