/*
 * Wraps the dialog layout R.layout.t4, whose root is a ZZLinearLayout. It holds six required
 * views: a button text, a RoundConstraintLayout card, a close image, a ZZSimpleDraweeView picture
 * and two text views. The inflate overloads inflate the tree and hand it to bind, which checks
 * each view in turn and builds the instance. getRoot forwards to getRootLayout. Every method
 * except getRootLayout first asks PatchProxy.proxy, using the shared static changeQuickRedirect,
 * whether to return a replacement value.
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
import com.dortefen.ralsavex.view.home.RoundConstraintLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class DialogDecodeThirdPartResultBinding implements ViewBinding {
    /**
     * Passed to every proxy call in this class; the static methods pass it with a null receiver
     * and true, and getRoot passes this and false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;
    @NonNull
    public final ZZTextView button;
    @NonNull
    public final RoundConstraintLayout cardLayout;
    @NonNull
    public final ZZImageView close;
    @NonNull
    public final ZZSimpleDraweeView goodPic;
    @NonNull
    public final ZZTextView goodTitle;
    @NonNull
    public final ZZTextView title;

    /**
     * Private: instances come only from bind, after every argument has been checked for null.
     */
    private DialogDecodeThirdPartResultBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZTextView button,
        @NonNull RoundConstraintLayout cardLayout, @NonNull ZZImageView close, @NonNull ZZSimpleDraweeView goodPic,
        @NonNull ZZTextView goodTitle, @NonNull ZZTextView title) {
        this.rootView = rootView;
        this.button = button;
        this.cardLayout = cardLayout;
        this.close = close;
        this.goodPic = goodPic;
        this.goodTitle = goodTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Robust hot-patch dispatch: a loaded patch may replace this method
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6736, new Class[0],
            View.class);
        // When a replacement is supported, its value is returned as the root and getRootLayout is
        // not called.
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogDecodeThirdPartResultBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6733,
            new Class[]{LayoutInflater.class}, DialogDecodeThirdPartResultBinding.class);
        if (result.isSupported) {
            return (DialogDecodeThirdPartResultBinding) result.result;
        }
        // Forwards with no parent and no attaching, so the result is a detached tree without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDecodeThirdPartResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
            new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
            null, changeQuickRedirect, true, 6734,
            new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
            DialogDecodeThirdPartResultBinding.class);
        if (result.isSupported) {
            return (DialogDecodeThirdPartResultBinding) result.result;
        }
        // The third argument stays false whatever the caller asks for; attaching is done by hand
        // below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.t4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDecodeThirdPartResultBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6735,
            new Class[]{View.class}, DialogDecodeThirdPartResultBinding.class);
        if (result.isSupported) {
            return (DialogDecodeThirdPartResultBinding) result.result;
        }
        int id;
        // Each lookup is preceded by storing its ID, so on a break id names the view that was not
        // found. For example, if button, cardLayout, close, goodPic and goodTitle are all found
        // but R.id.title is not, id is R.id.title and the message names it. A view is missing if
        // findViewById returns null, either because no view in the tree has that ID or because the
        // root is not a ViewGroup containing it.
        missingId: {
            id = R.id.t4;
            ZZTextView button = rootView.findViewById(R.id.t4);
            if (button == null) {
                break missingId;
            }

            id = R.id.uy;
            RoundConstraintLayout cardLayout = rootView.findViewById(R.id.uy);
            if (cardLayout == null) {
                break missingId;
            }

            id = R.id.a3r;
            ZZImageView close = rootView.findViewById(R.id.a3r);
            if (close == null) {
                break missingId;
            }

            id = R.id.au4;
            ZZSimpleDraweeView goodPic = rootView.findViewById(R.id.au4);
            if (goodPic == null) {
                break missingId;
            }

            id = R.id.au9;
            ZZTextView goodTitle = rootView.findViewById(R.id.au9);
            if (goodTitle == null) {
                break missingId;
            }

            id = R.id.title;
            ZZTextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // The root is cast only after all six lookups succeed, so a wrong root type surfaces
            // as ClassCastException here rather than as a missing-view message.
            return new DialogDecodeThirdPartResultBinding((ZZLinearLayout) rootView, button, cardLayout, close, goodPic,
                goodTitle, title);
        }
        // Only a break reaches this point, and the message carries the resource name of the first
        // ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
