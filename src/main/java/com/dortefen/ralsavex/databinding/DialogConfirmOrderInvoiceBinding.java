/*
 * Binds a dialog layout with a ZZRelativeLayout root to typed fields for seven children, plus the
 * root kept again as background. The inflate overloads produce the view tree and always finish in
 * bind. bind verifies each child by ID in a fixed order before calling the private constructor.
 * Every public method except getRootLayout first routes through PatchProxy.proxy with the shared
 * changeQuickRedirect, and returns the proxy's result in place of its own when isSupported is set.
 * Creating a binding therefore either yields all views non-null or throws.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * ViewBinding
 *
 */
public final class DialogConfirmOrderInvoiceBinding implements ViewBinding {
    /**
     * Shared redirect handle that each proxied method passes to PatchProxy.proxy; nothing in this
     * class writes it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The bound root; getRoot and getRootLayout return it unchanged.
     */
    @NonNull
    private final ZZRelativeLayout rootView;
    /**
     * Refers to the same instance as rootView, obtained in bind by casting the root, not by
     * findViewById.
     */
    @NonNull
    public final ZZRelativeLayout background;
    @NonNull
    public final ZZImageView commonDialogCloseBtn;
    @NonNull
    public final ZZLinearLayout commonDialogContentLayout;
    @NonNull
    public final ZZTextView commonDialogContentText;
    /**
     * Typed as the plain SimpleDraweeView, while commonDialogTopImage below is a
     * ZZSimpleDraweeView.
     */
    @NonNull
    public final SimpleDraweeView commonDialogImage;
    @NonNull
    public final ZZTextView commonDialogOperateTwoBtn;
    @NonNull
    public final ZZTextView commonDialogTitleText;
    @NonNull
    public final ZZSimpleDraweeView commonDialogTopImage;
    /**
     * Private; bind is the only caller, and it supplies the root twice, as rootView and as
     * background.
     */
    private DialogConfirmOrderInvoiceBinding(@NonNull ZZRelativeLayout rootView,
              @NonNull ZZRelativeLayout background, @NonNull ZZImageView commonDialogCloseBtn,
              @NonNull ZZLinearLayout commonDialogContentLayout,
              @NonNull ZZTextView commonDialogContentText,
              @NonNull SimpleDraweeView commonDialogImage,
              @NonNull ZZTextView commonDialogOperateTwoBtn,
              @NonNull ZZTextView commonDialogTitleText,
              @NonNull ZZSimpleDraweeView commonDialogTopImage) {
        this.rootView = rootView;
        this.background = background;
        this.commonDialogCloseBtn = commonDialogCloseBtn;
        this.commonDialogContentLayout = commonDialogContentLayout;
        this.commonDialogContentText = commonDialogContentText;
        this.commonDialogImage = commonDialogImage;
        this.commonDialogOperateTwoBtn = commonDialogOperateTwoBtn;
        this.commonDialogTitleText = commonDialogTitleText;
        this.commonDialogTopImage = commonDialogTopImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A supported proxy result is returned as the root; without one the call falls through to
        // getRootLayout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6696, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmOrderInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6693, new Class[] { LayoutInflater.class }, DialogConfirmOrderInvoiceBinding.class);
        if (result.isSupported) {
            return (DialogConfirmOrderInvoiceBinding) result.result;
        } else {
            // Passes a null parent with attach false, so the root's layout attributes are not
            // applied against any parent.
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static DialogConfirmOrderInvoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is placed in the argument array as a Byte of 1 or 0, with Boolean.TYPE as
        // its declared class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6694, new Class[] { LayoutInflater.class, ViewGroup.class, Boolean.TYPE }, DialogConfirmOrderInvoiceBinding.class);
        if (result.isSupported) {
            return (DialogConfirmOrderInvoiceBinding) result.result;
        } else {
            // Inflation never attaches; addView below does it by hand, which needs a non-null
            // parent whenever attachToParent is true.
            View root = inflater.inflate(R.layout.su, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static DialogConfirmOrderInvoiceBinding bind(@NonNull View rootView) {
                // Set before each lookup, so after a null it still holds the failing ID. For
                // example, with all earlier views present and the top image missing, id is
                // R.id.a55.
                int id;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6695, new Class[] { View.class }, DialogConfirmOrderInvoiceBinding.class);
        if (result.isSupported) {
            return (DialogConfirmOrderInvoiceBinding) result.result;
        } else {
            // the root view itself serves as the background
                ZZRelativeLayout background = (ZZRelativeLayout) rootView;
                // The root cast just above happens before any lookup, so a wrong root type raises
                // ClassCastException instead of the missing-view error.
                id = R.id.a4u;
            // Checks run as close button, content layout, content text, image, operate two, title,
            // then top image, and the first null skips to the throw.
            ZZImageView commonDialogCloseBtn = rootView.findViewById(R.id.a4u);
            if (commonDialogCloseBtn != null) {
                id = R.id.a4v;
                ZZLinearLayout commonDialogContentLayout = rootView.findViewById(R.id.a4v);
                if (commonDialogContentLayout != null) {
                    id = R.id.a4w;
                    ZZTextView commonDialogContentText = rootView.findViewById(R.id.a4w);
                    if (commonDialogContentText != null) {
                        id = R.id.a4y;
                        SimpleDraweeView commonDialogImage = rootView.findViewById(R.id.a4y);
                        if (commonDialogImage != null) {
                            id = R.id.a51;
                            ZZTextView commonDialogOperateTwoBtn = rootView.findViewById(R.id.a51);
                            if (commonDialogOperateTwoBtn != null) {
                                id = R.id.a54;
                                ZZTextView commonDialogTitleText = rootView.findViewById(R.id.a54);
                                if (commonDialogTitleText != null) {
                                    id = R.id.a55;
                                    ZZSimpleDraweeView commonDialogTopImage = rootView.findViewById(R.id.a55);
                                    if (commonDialogTopImage != null) {
                                        // All seven lookups succeeded; the root is cast again, so
                                        // rootView and background point to one view.
                                        return new DialogConfirmOrderInvoiceBinding((ZZRelativeLayout) rootView, background, commonDialogCloseBtn, commonDialogContentLayout, commonDialogContentText, commonDialogImage, commonDialogOperateTwoBtn, commonDialogTitleText, commonDialogTopImage);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a null lookup; the message carries that ID's resource name.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
