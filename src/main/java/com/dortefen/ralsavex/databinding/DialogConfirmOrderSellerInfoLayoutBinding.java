/*
 * Inflates the dialog layout R.layout.sz, whose root is a RoundConstraintLayout, and keeps typed
 * references to three ZZTextView children and one ZZSimpleDraweeView child. The one-argument
 * inflate forwards to the three-argument inflate, which inflates the layout and passes its root to
 * bind. bind finds every child by ID before calling the private constructor, so no instance exists
 * with a missing view. getRoot, both inflate methods and bind first hand their arguments to
 * PatchProxy.proxy along with the static changeQuickRedirect, and return the proxy's result
 * instead of running their own body whenever that result reports isSupported.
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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.RoundConstraintLayout;

public final class DialogConfirmOrderSellerInfoLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final ZZTextView btn;

    @NonNull
    public final ZZTextView content;

    @NonNull
    public final ZZSimpleDraweeView timeLine;

    @NonNull
    public final ZZTextView title;

    private DialogConfirmOrderSellerInfoLayoutBinding(@NonNull RoundConstraintLayout rootView,
        @NonNull ZZTextView btn, @NonNull ZZTextView content, @NonNull ZZSimpleDraweeView timeLine,
        @NonNull ZZTextView title) {
        this.rootView = rootView;
        this.btn = btn;
        this.content = content;
        this.timeLine = timeLine;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6716, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public RoundConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmOrderSellerInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6713, new Class[]{LayoutInflater.class}, DialogConfirmOrderSellerInfoLayoutBinding.class);
        if (result.isSupported) {
            return (DialogConfirmOrderSellerInfoLayoutBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmOrderSellerInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array, while Boolean.TYPE
        // records the primitive parameter type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 6714, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogConfirmOrderSellerInfoLayoutBinding.class);
        if (result.isSupported) {
            return (DialogConfirmOrderSellerInfoLayoutBinding) result.result;
        }
        // Passing false keeps LayoutInflater from attaching, so root is the layout's own root
        // view; a non-null parent only supplies its layout params.
        View root = inflater.inflate(R.layout.sz, parent, false);
        // Attaching happens by hand here, so a true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmOrderSellerInfoLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6715, new Class[]{View.class}, DialogConfirmOrderSellerInfoLayoutBinding.class);
        if (result.isSupported) {
            return (DialogConfirmOrderSellerInfoLayoutBinding) result.result;
        }
        // Every required view must be present; otherwise the first missing ID is reported.
        int id;
        // Each lookup first stores its ID in id, so a break leaves id holding the ID that failed.
        // For example, if btn is found but no view has R.id.a72, id equals R.id.a72 at the break
        // and the exception below names that resource.
        missingId: {
            id = R.id.pm;
            ZZTextView btn = rootView.findViewById(id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.a72;
            ZZTextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.eeo;
            ZZSimpleDraweeView timeLine = rootView.findViewById(id);
            if (timeLine == null) {
                break missingId;
            }

            id = R.id.title;
            ZZTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the cast requires the root passed in
            // to be a RoundConstraintLayout and throws ClassCastException otherwise.
            return new DialogConfirmOrderSellerInfoLayoutBinding((RoundConstraintLayout) rootView, btn, content,
                    timeLine, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
