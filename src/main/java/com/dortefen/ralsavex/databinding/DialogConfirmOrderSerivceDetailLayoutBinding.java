/*
 * Inflates R.layout.t0 and binds four of its children, a ZZImageView, a plain ImageView, a
 * ZZScrollView and a ZZTextView, to final fields next to the RoundConstraintLayout root. Calls run
 * from inflate(inflater) to inflate(inflater, null, false) to bind, and only bind reaches the
 * private constructor, after every lookup has succeeded. getRoot, both inflate methods and bind
 * first pass their arguments to PatchProxy.proxy with the shared static changeQuickRedirect and
 * return the proxy's result when isSupported is true; getRootLayout returns the field directly.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZScrollView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.RoundConstraintLayout;

public final class DialogConfirmOrderSerivceDetailLayoutBinding implements ViewBinding {
    /**
     * One static value shared by all instances and the static factories, handed to every
     * PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final ZZImageView close;

    @NonNull
    public final ImageView sdvContent;

    @NonNull
    public final ZZScrollView slContent;

    @NonNull
    public final ZZTextView title;

    private DialogConfirmOrderSerivceDetailLayoutBinding(@NonNull RoundConstraintLayout rootView,
        @NonNull ZZImageView close, @NonNull ImageView sdvContent, @NonNull ZZScrollView slContent,
        @NonNull ZZTextView title) {
        this.rootView = rootView;
        this.close = close;
        this.sdvContent = sdvContent;
        this.slContent = slContent;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6720, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Same object as getRootLayout, widened to View as the ViewBinding interface requires.
        return getRootLayout();
    }

    @NonNull
    public RoundConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmOrderSerivceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6717, new Class[]{LayoutInflater.class}, DialogConfirmOrderSerivceDetailLayoutBinding.class);
        if (result.isSupported) {
            return (DialogConfirmOrderSerivceDetailLayoutBinding) result.result;
        }
        // With a null parent the root is inflated without parent layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmOrderSerivceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 6718, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogConfirmOrderSerivceDetailLayoutBinding.class);
        if (result.isSupported) {
            return (DialogConfirmOrderSerivceDetailLayoutBinding) result.result;
        }
        // attachToRoot is always false here; any attaching that is asked for is done by the
        // addView call below.
        View root = inflater.inflate(R.layout.t0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmOrderSerivceDetailLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6719, new Class[]{View.class}, DialogConfirmOrderSerivceDetailLayoutBinding.class);
        if (result.isSupported) {
            return (DialogConfirmOrderSerivceDetailLayoutBinding) result.result;
        }
        // Every required view must be present; otherwise the first missing ID is reported.
        int id;
        // Lookups run in field order: close, sdvContent, slContent, title. If close and sdvContent
        // are found but R.id.e5_ is absent, id is left as R.id.e5_ when the break jumps to the
        // throw, and title is never searched.
        missingId: {
            id = R.id.a3r;
            ZZImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.dnk;
            ImageView sdvContent = rootView.findViewById(id);
            if (sdvContent == null) {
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

            // Only reached after all four views were found; the cast of rootView to
            // RoundConstraintLayout throws ClassCastException for any other root type.
            return new DialogConfirmOrderSerivceDetailLayoutBinding((RoundConstraintLayout) rootView, close, sdvContent, slContent, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name from getResourceName, so the failure names the
        // layout ID instead of surfacing later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
