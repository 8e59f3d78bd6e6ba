/*
 * Binds the views of the R.layout.vj layout to final fields: a ZZRelativeLayout root and
 * background, two ZZTextView operate views, close and top ZZImageViews, two ZZLinearLayout
 * containers, two ZZViews, and the tipTitle and tipContentTitle text views. The one-argument
 * inflate delegates to the three-argument one, which inflates, optionally attaches, and passes the
 * root to bind. bind finds the eleven views by id under the root, in field order, and throws a
 * NullPointerException naming the first one missing; each public entry point except getRootLayout
 * first defers to a Robust patch if one applies.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and it runs only
 * after all eleven views were found.
 */
public final class DialogSendGoodTipBinding implements ViewBinding {
    // Robust hot-fix hook; when a patch is installed, methods return the patched result.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the view given to bind, cast to ZZRelativeLayout; getRoot and getRootLayout both
     * return it.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZRelativeLayout background;

    @NonNull
    public final ZZView commonDialogBtnMiddleDivider;

    @NonNull
    public final ZZImageView commonDialogCloseBtn;

    @NonNull
    public final ZZLinearLayout commonDialogContentLayout;

    @NonNull
    public final ZZTextView commonDialogOperateOneBtn;

    @NonNull
    public final ZZTextView commonDialogOperateTwoBtn;

    @NonNull
    public final ZZImageView commonDialogTopImage;

    @NonNull
    public final ZZLinearLayout contentLayout;

    @NonNull
    public final ZZView partLine;

    /**
     * The only plain platform TextView in this binding; bind assigns the lookup straight to this
     * type, so any TextView subclass carrying the id satisfies it.
     */
    @NonNull
    public final TextView tipContentTitle;

    @NonNull
    public final ZZTextView tipTitle;

    private DialogSendGoodTipBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZRelativeLayout background, @NonNull ZZView commonDialogBtnMiddleDivider,
            @NonNull ZZImageView commonDialogCloseBtn,
            @NonNull ZZLinearLayout commonDialogContentLayout,
            @NonNull ZZTextView commonDialogOperateOneBtn,
            @NonNull ZZTextView commonDialogOperateTwoBtn,
            @NonNull ZZImageView commonDialogTopImage,
            @NonNull ZZLinearLayout contentLayout, @NonNull ZZView partLine,
            @NonNull TextView tipContentTitle, @NonNull ZZTextView tipTitle) {
        this.rootView = rootView;
        this.background = background;
        this.commonDialogBtnMiddleDivider = commonDialogBtnMiddleDivider;
        this.commonDialogCloseBtn = commonDialogCloseBtn;
        this.commonDialogContentLayout = commonDialogContentLayout;
        this.commonDialogOperateOneBtn = commonDialogOperateOneBtn;
        this.commonDialogOperateTwoBtn = commonDialogOperateTwoBtn;
        this.commonDialogTopImage = commonDialogTopImage;
        this.contentLayout = contentLayout;
        this.partLine = partLine;
        this.tipContentTitle = tipContentTitle;
        this.tipTitle = tipTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance call with no arguments: empty arrays, this as the target and false, whereas the
        // static inflate and bind overloads pass null and true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7032,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent for LayoutParams and no attachment.
     */
    @NonNull
    public static DialogSendGoodTipBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7029,
                new Class[]{LayoutInflater.class}, DialogSendGoodTipBinding.class);
        if (result.isSupported) {
            return (DialogSendGoodTipBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSendGoodTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels to the patch hook as a Byte of 1 or 0, with boolean.class
        // recording its declared type.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7030,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogSendGoodTipBinding.class);
        if (result.isSupported) {
            return (DialogSendGoodTipBinding) result.result;
        }
        // Never attaches during inflation; parent only supplies LayoutParams here, and attachment
        // happens in the next step when requested.
        View root = inflater.inflate(R.layout.vj, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any hierarchy whose root is a ZZRelativeLayout containing the eleven ids, whether
     * or not inflate produced it.
     */
    @NonNull
    public static DialogSendGoodTipBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7031,
                new Class[]{View.class}, DialogSendGoodTipBinding.class);
        if (result.isSupported) {
            return (DialogSendGoodTipBinding) result.result;
        }
        int id;
        // id is reassigned right before each lookup and the block is left at the first null, so
        // after a break id names exactly that view; for example, if R.id.js and R.id.a4t resolve
        // but R.id.a4u does not, the message names R.id.a4u and no later id is searched.
        missingId: {
            id = R.id.js;
            ZZRelativeLayout background = rootView.findViewById(id);
            if (background == null) {
                break missingId;
            }
            id = R.id.a4t;
            ZZView commonDialogBtnMiddleDivider = rootView.findViewById(id);
            if (commonDialogBtnMiddleDivider == null) {
                break missingId;
            }
            id = R.id.a4u;
            ZZImageView commonDialogCloseBtn = rootView.findViewById(id);
            if (commonDialogCloseBtn == null) {
                break missingId;
            }
            id = R.id.a4v;
            ZZLinearLayout commonDialogContentLayout = rootView.findViewById(id);
            if (commonDialogContentLayout == null) {
                break missingId;
            }
            id = R.id.a50;
            ZZTextView commonDialogOperateOneBtn = rootView.findViewById(id);
            if (commonDialogOperateOneBtn == null) {
                break missingId;
            }
            id = R.id.a51;
            ZZTextView commonDialogOperateTwoBtn = rootView.findViewById(id);
            if (commonDialogOperateTwoBtn == null) {
                break missingId;
            }
            id = R.id.a55;
            ZZImageView commonDialogTopImage = rootView.findViewById(id);
            if (commonDialogTopImage == null) {
                break missingId;
            }
            id = R.id.a7_;
            ZZLinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.cvl;
            ZZView partLine = rootView.findViewById(id);
            if (partLine == null) {
                break missingId;
            }
            id = R.id.eey;
            // Assignment casts the found view to the declared type, so a matching id on a view of
            // an incompatible class throws ClassCastException rather than taking the missing-id
            // path.
            TextView tipContentTitle = rootView.findViewById(id);
            if (tipContentTitle == null) {
                break missingId;
            }
            id = R.id.ef_;
            ZZTextView tipTitle = rootView.findViewById(id);
            if (tipTitle == null) {
                break missingId;
            }

            // The root cast is checked only after every lookup succeeds, so a root of another type
            // still goes through all eleven searches before failing.
            return new DialogSendGoodTipBinding((ZZRelativeLayout) rootView, background,
                    commonDialogBtnMiddleDivider, commonDialogCloseBtn,
                    commonDialogContentLayout, commonDialogOperateOneBtn,
                    commonDialogOperateTwoBtn, commonDialogTopImage, contentLayout, partLine,
                    tipContentTitle, tipTitle);
        }
        // Converts the numeric id to its resource name so the exception message is readable; an id
        // unknown to these resources makes getResourceName throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
