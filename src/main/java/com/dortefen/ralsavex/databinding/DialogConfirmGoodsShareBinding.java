/*
 * Binds a dialog layout whose root is a ZZRelativeLayout to typed fields for eight children, plus
 * the root itself exposed a second time as background. inflate builds the view tree and calls
 * bind. bind casts the root, then finds each child by ID in a fixed nested order and passes them
 * all to the private constructor. Each public method except getRootLayout first asks
 * PatchProxy.proxy, using the shared changeQuickRedirect, whether it handles the call, and returns
 * that result when isSupported is true. A missing child makes bind throw, so a binding that exists
 * always holds non-null views.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * ViewBinding
 *
 */
public final class DialogConfirmGoodsShareBinding implements ViewBinding {
    /**
     * Redirect handle passed to PatchProxy.proxy by every proxied method of this class; it is read
     * here but never assigned.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The root given to bind, returned by both getRoot and getRootLayout.
     */
    @NonNull
    private final ZZRelativeLayout rootView;
    /**
     * Holds the same object as rootView; bind gets it by casting the root rather than by an ID
     * lookup.
     */
    @NonNull
    public final ZZRelativeLayout background;
    @NonNull
    public final ZZView commonDialogBtnMiddleDivider;
    @NonNull
    public final ZZImageView commonDialogCloseBtn;
    @NonNull
    public final ZZLinearLayout commonDialogContentLayout;
    @NonNull
    public final ZZTextView commonDialogContentText;
    @NonNull
    public final ZZTextView commonDialogOperateOneBtn;
    @NonNull
    public final ZZTextView commonDialogOperateTwoBtn;
    @NonNull
    public final ZZTextView commonDialogTitleText;
    @NonNull
    public final ZZView partLine;
    /**
     * Only bind calls this, and it passes the same ZZRelativeLayout as both rootView and
     * background.
     */
    private DialogConfirmGoodsShareBinding(@NonNull ZZRelativeLayout rootView,
              @NonNull ZZRelativeLayout background,
              @NonNull ZZView commonDialogBtnMiddleDivider,
              @NonNull ZZImageView commonDialogCloseBtn,
              @NonNull ZZLinearLayout commonDialogContentLayout,
              @NonNull ZZTextView commonDialogContentText,
              @NonNull ZZTextView commonDialogOperateOneBtn,
              @NonNull ZZTextView commonDialogOperateTwoBtn,
              @NonNull ZZTextView commonDialogTitleText,
              @NonNull ZZView partLine) {
        this.rootView = rootView;
        this.background = background;
        this.commonDialogBtnMiddleDivider = commonDialogBtnMiddleDivider;
        this.commonDialogCloseBtn = commonDialogCloseBtn;
        this.commonDialogContentLayout = commonDialogContentLayout;
        this.commonDialogContentText = commonDialogContentText;
        this.commonDialogOperateOneBtn = commonDialogOperateOneBtn;
        this.commonDialogOperateTwoBtn = commonDialogOperateTwoBtn;
        this.commonDialogTitleText = commonDialogTitleText;
        this.partLine = partLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When the proxy handles the call, its value is returned as the root; otherwise the typed
        // root from getRootLayout is returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6692, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    /**
     * Typed accessor that skips the proxy check and returns the field directly.
     */
    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmGoodsShareBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6689, new Class[] { LayoutInflater.class }, DialogConfirmGoodsShareBinding.class);
        if (result.isSupported) {
            return (DialogConfirmGoodsShareBinding) result.result;
        } else {
            // Uses a null parent and no attach, so layout attributes on the root are not resolved
            // against any parent.
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static DialogConfirmGoodsShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is encoded as a Byte of 1 or 0 in the argument array, while the type
        // array declares Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6690, new Class[] { LayoutInflater.class, ViewGroup.class, Boolean.TYPE }, DialogConfirmGoodsShareBinding.class);
        if (result.isSupported) {
            return (DialogConfirmGoodsShareBinding) result.result;
        } else {
            // Always inflates unattached and attaches afterwards with addView, so passing
            // attachToParent true with a null parent throws NullPointerException here.
            View root = inflater.inflate(R.layout.st, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static DialogConfirmGoodsShareBinding bind(@NonNull View rootView) {
                // Updated before each lookup so that, when the nesting falls through, it holds the
                // ID of the first view not found. If every view but partLine is present, id ends
                // as R.id.cvl.
                int id;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6691, new Class[] { View.class }, DialogConfirmGoodsShareBinding.class);
        if (result.isSupported) {
            return (DialogConfirmGoodsShareBinding) result.result;
        } else {
            // the root view itself serves as the background
                ZZRelativeLayout background = (ZZRelativeLayout) rootView;
                // The root cast just above runs before any lookup, so a root that is not a
                // ZZRelativeLayout fails with ClassCastException rather than with the missing-view
                // message.
                id = R.id.a4t;
            // The order is divider, close button, content layout, content text, operate one,
            // operate two, title, then partLine, and the first null stops the chain.
            ZZView commonDialogBtnMiddleDivider = rootView.findViewById(R.id.a4t);
            if (commonDialogBtnMiddleDivider != null) {
                id = R.id.a4u;
                ZZImageView commonDialogCloseBtn = rootView.findViewById(R.id.a4u);
                if (commonDialogCloseBtn != null) {
                    id = R.id.a4v;
                    ZZLinearLayout commonDialogContentLayout = rootView.findViewById(R.id.a4v);
                    if (commonDialogContentLayout != null) {
                        id = R.id.a4w;
                        ZZTextView commonDialogContentText = rootView.findViewById(R.id.a4w);
                        if (commonDialogContentText != null) {
                            id = R.id.a50;
                            ZZTextView commonDialogOperateOneBtn = rootView.findViewById(R.id.a50);
                            if (commonDialogOperateOneBtn != null) {
                                id = R.id.a51;
                                ZZTextView commonDialogOperateTwoBtn = rootView.findViewById(R.id.a51);
                                if (commonDialogOperateTwoBtn != null) {
                                    id = R.id.a54;
                                    ZZTextView commonDialogTitleText = rootView.findViewById(R.id.a54);
                                    if (commonDialogTitleText != null) {
                                        id = R.id.cvl;
                                        ZZView partLine = rootView.findViewById(R.id.cvl);
                                        if (partLine != null) {
                                            // Every lookup succeeded; the root is cast again here,
                                            // so rootView and background refer to one object.
                                            return new DialogConfirmGoodsShareBinding((ZZRelativeLayout) rootView, background, commonDialogBtnMiddleDivider, commonDialogCloseBtn, commonDialogContentLayout, commonDialogContentText, commonDialogOperateOneBtn, commonDialogOperateTwoBtn, commonDialogTitleText, partLine);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only reached when some lookup was null; the exception message names that ID's
            // resource.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
