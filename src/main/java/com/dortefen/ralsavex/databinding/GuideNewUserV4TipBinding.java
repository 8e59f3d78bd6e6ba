/*
 * Binds a guide dialog layout under a ConstraintLayout root: a background view, two button texts,
 * a content text, a guideline and an image. The inflate overloads create the view and optionally
 * attach it. bind then looks up the six children in a fixed order, stops at the first missing one,
 * and builds the holder with final references only when all six are present. Each public method
 * checks PatchProxy first and returns the patched result when it is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class GuideNewUserV4TipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as a plain View, so bind accepts any view type under this ID.
     */
    @NonNull
    public final View guideNewDialogBg;

    @NonNull
    public final TextView guideNewDialogBtnFirst;

    @NonNull
    public final TextView guideNewDialogBtnSecond;

    @NonNull
    public final TextView guideNewDialogContent;

    /**
     * Required like the others: a layout lacking this ID makes bind throw, even though a Guideline
     * is an invisible layout helper.
     */
    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final ImageView imageView2;

    /**
     * Private, so callers obtain instances through bind, which passes only non-null views.
     */
    private GuideNewUserV4TipBinding(@NonNull ConstraintLayout rootView,
            @NonNull View guideNewDialogBg, @NonNull TextView guideNewDialogBtnFirst,
            @NonNull TextView guideNewDialogBtnSecond, @NonNull TextView guideNewDialogContent,
            @NonNull Guideline guideline5, @NonNull ImageView imageView2) {
        this.rootView = rootView;
        this.guideNewDialogBg = guideNewDialogBg;
        this.guideNewDialogBtnFirst = guideNewDialogBtnFirst;
        this.guideNewDialogBtnSecond = guideNewDialogBtnSecond;
        this.guideNewDialogContent = guideNewDialogContent;
        this.guideline5 = guideline5;
        this.imageView2 = imageView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A supported patch result replaces the root here but not in getRootLayout, which has no
        // proxy check.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8404, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public static GuideNewUserV4TipBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8401, new Class[]{LayoutInflater.class}, GuideNewUserV4TipBinding.class);
        if (proxyResult.isSupported) {
            return (GuideNewUserV4TipBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideNewUserV4TipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8402, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, GuideNewUserV4TipBinding.class);
        if (proxyResult.isSupported) {
            return (GuideNewUserV4TipBinding) proxyResult.result;
        }
        // parent supplies layout params during inflation while attach stays false; the addView
        // below is the only attachment.
        View root = inflater.inflate(R.layout.a7s, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideNewUserV4TipBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8403, new Class[]{View.class}, GuideNewUserV4TipBinding.class);
        if (proxyResult.isSupported) {
            return (GuideNewUserV4TipBinding) proxyResult.result;
        }
        int id;
        // Each id assignment comes before its lookup so a break reports exactly the failing view;
        // for instance, if the background and first button exist but the second button does not,
        // the message names the second button's ID and the remaining three views are never looked
        // up.
        missingId: {
            id = R.id.az7;
            View guideNewDialogBg = rootView.findViewById(R.id.az7);
            if (guideNewDialogBg == null) {
                break missingId;
            }

            id = R.id.az8;
            TextView guideNewDialogBtnFirst = rootView.findViewById(R.id.az8);
            if (guideNewDialogBtnFirst == null) {
                break missingId;
            }

            id = R.id.az9;
            TextView guideNewDialogBtnSecond = rootView.findViewById(R.id.az9);
            if (guideNewDialogBtnSecond == null) {
                break missingId;
            }

            id = R.id.az_;
            TextView guideNewDialogContent = rootView.findViewById(R.id.az_);
            if (guideNewDialogContent == null) {
                break missingId;
            }

            id = R.id.azr;
            // findViewById is generic, so the result takes the Guideline type by assignment; a
            // different view class under this ID fails with ClassCastException.
            Guideline guideline5 = rootView.findViewById(R.id.azr);
            if (guideline5 == null) {
                break missingId;
            }

            id = R.id.b9w;
            ImageView imageView2 = rootView.findViewById(R.id.b9w);
            if (imageView2 == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout; any other root class throws
            // ClassCastException here.
            return new GuideNewUserV4TipBinding((ConstraintLayout) rootView, guideNewDialogBg,
                    guideNewDialogBtnFirst, guideNewDialogBtnSecond, guideNewDialogContent,
                    guideline5, imageView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message uses the full resource name from getResourceName rather than the raw integer
        // ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
