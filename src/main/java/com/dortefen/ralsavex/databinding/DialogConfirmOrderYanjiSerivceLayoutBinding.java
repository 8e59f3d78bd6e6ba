/*
 * Inflates R.layout.t2 and binds its ZZImageView, ZZLinearLayout, ZZScrollView and ZZTextView
 * children to final fields alongside the RoundConstraintLayout root. The one-argument inflate
 * forwards with a null parent and no attaching. The three-argument inflate inflates and calls
 * bind, and bind finds each child before calling the private constructor. getRoot, both inflate
 * methods and bind first call PatchProxy.proxy with the static changeQuickRedirect and return the
 * proxy's result whenever isSupported is true, skipping their own body.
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
import com.ralsavex.uilib.common.ZZScrollView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.RoundConstraintLayout;

public final class DialogConfirmOrderYanjiSerivceLayoutBinding implements ViewBinding {
    /**
     * One static value for the whole class, passed into every PatchProxy.proxy call below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final ZZImageView close;

    @NonNull
    public final ZZLinearLayout llContent;

    @NonNull
    public final ZZScrollView slContent;

    @NonNull
    public final ZZTextView title;

    /**
     * Private so that only bind, after its null checks, can create an instance.
     */
    private DialogConfirmOrderYanjiSerivceLayoutBinding(@NonNull RoundConstraintLayout rootView,
        @NonNull ZZImageView close, @NonNull ZZLinearLayout llContent, @NonNull ZZScrollView slContent,
        @NonNull ZZTextView title) {
        this.rootView = rootView;
        this.close = close;
        this.llContent = llContent;
        this.slContent = slContent;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6728, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Falls back to the stored root, the same object getRootLayout returns.
        return getRootLayout();
    }

    @NonNull
    public RoundConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmOrderYanjiSerivceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6725, new Class[]{LayoutInflater.class}, DialogConfirmOrderYanjiSerivceLayoutBinding.class);
        if (result.isSupported) {
            return (DialogConfirmOrderYanjiSerivceLayoutBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmOrderYanjiSerivceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0, while Boolean.TYPE gives the declared
        // parameter type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 6726, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogConfirmOrderYanjiSerivceLayoutBinding.class);
        if (result.isSupported) {
            return (DialogConfirmOrderYanjiSerivceLayoutBinding) result.result;
        }
        // Inflating with attachToRoot false returns the layout's own root; parent, when non-null,
        // only supplies layout params.
        View root = inflater.inflate(R.layout.t2, parent, false);
        // Attaching is manual, so a true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmOrderYanjiSerivceLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6727, new Class[]{View.class}, DialogConfirmOrderYanjiSerivceLayoutBinding.class);
        if (result.isSupported) {
            return (DialogConfirmOrderYanjiSerivceLayoutBinding) result.result;
        }
        // Every required view must be present; otherwise the first missing ID is reported.
        int id;
        // Lookups run close, llContent, slContent, title, stopping at the first miss. If close is
        // found but R.id.c5h is absent, id stays R.id.c5h at the break, the last two views are
        // never searched, and the throw below reports R.id.c5h.
        missingId: {
            id = R.id.a3r;
            ZZImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.c5h;
            ZZLinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.e5_;
            ZZScrollView slContent = rootView.findViewById(id);
            if (slContent == null) {
                break missingId;
            }

            id = R.id.title;
            ZZTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Only reached when all four views were found; the cast throws ClassCastException if
            // rootView is not a RoundConstraintLayout.
            return new DialogConfirmOrderYanjiSerivceLayoutBinding((RoundConstraintLayout) rootView, close, llContent,
                    slContent, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resource name appended, so the missing layout ID
        // is reported by name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
