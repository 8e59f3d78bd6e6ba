/*
 * Binds the eleven child views of a RelativeLayout dialog layout to final fields, so callers can
 * reach them without doing their own lookups. Callers get an instance from either inflate
 * overload, which inflates R.layout.atd and passes the root to bind, or from bind on a view that
 * is already inflated; the constructor is private. bind resolves every child by id in a fixed
 * order and either builds the binding or throws, naming the first id it cannot find. Each public
 * method first offers its call to PatchProxy with the shared static changeQuickRedirect, and a
 * supported proxy result replaces that method's own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class MenuCommonDialogNormalBinding implements ViewBinding {
    /**
     * Static hook shared by all methods of this class; nothing here assigns it, and each public
     * method passes it to PatchProxy.proxy before running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ZZTextView bottomButton;
    @NonNull
    public final ZZLinearLayout bottomButtons;
    @NonNull
    public final ZZView buttonDividerLine;
    @NonNull
    public final ZZImageView closeIcon;
    @NonNull
    public final ZZView dialogDividerLine;
    @NonNull
    public final ZZSimpleDraweeView titlePicture;
    @NonNull
    public final ZZLinearLayout topButtons;
    @NonNull
    public final ZZTextView topLeftButton;
    @NonNull
    public final ZZTextView topRightButton;
    @NonNull
    public final ZZTextView windowContent;
    @NonNull
    public final ZZTextView windowTitle;

    /**
     * Private, so instances come only from bind, which has already null-checked each argument; it
     * only stores references and does no lookups.
     */
    private MenuCommonDialogNormalBinding(@NonNull RelativeLayout rootView,
            @NonNull ZZTextView bottomButton, @NonNull ZZLinearLayout bottomButtons,
            @NonNull ZZView buttonDividerLine, @NonNull ZZImageView closeIcon,
            @NonNull ZZView dialogDividerLine, @NonNull ZZSimpleDraweeView titlePicture,
            @NonNull ZZLinearLayout topButtons, @NonNull ZZTextView topLeftButton,
            @NonNull ZZTextView topRightButton, @NonNull ZZTextView windowContent,
            @NonNull ZZTextView windowTitle) {
        this.rootView = rootView;
        this.bottomButton = bottomButton;
        this.bottomButtons = bottomButtons;
        this.buttonDividerLine = buttonDividerLine;
        this.closeIcon = closeIcon;
        this.dialogDividerLine = dialogDividerLine;
        this.titlePicture = titlePicture;
        this.topButtons = topButtons;
        this.topLeftButton = topLeftButton;
        this.topRightButton = topRightButton;
        this.windowContent = windowContent;
        this.windowTitle = windowTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Instance calls pass this and false to the proxy, while the static methods below pass
        // null and true.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10473, new Class[0], View.class);
        if (proxyResult.isSupported) {
            // A supported proxy result is cast to RelativeLayout, so it must be one or this cast
            // throws ClassCastException.
            return (RelativeLayout) proxyResult.result;
        }
        // Otherwise returns the same view that was handed to bind.
        return this.rootView;
    }

    @NonNull
    public static MenuCommonDialogNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // Each public method passes its own distinct integer constant to PatchProxy, together with
        // its argument values and parameter types.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10470, new Class[]{LayoutInflater.class}, MenuCommonDialogNormalBinding.class);
        if (proxyResult.isSupported) {
            return (MenuCommonDialogNormalBinding) proxyResult.result;
        }
        // Delegates with no parent and no attachment, so the root is inflated without layout
        // params from a parent and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuCommonDialogNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 or 0 in the argument array, while boolean.class
        // describes it in the type array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10471, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, MenuCommonDialogNormalBinding.class);
        if (proxyResult.isSupported) {
            return (MenuCommonDialogNormalBinding) proxyResult.result;
        }
        // Inflates with attach always false, so LayoutInflater uses parent only to build layout
        // params; a null parent gives none.
        View root = inflater.inflate(R.layout.atd, parent, false);
        // Attaching is done by hand after inflation, so parent must be non-null whenever
        // attachToParent is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Because inflation never attached the view, root is the layout's own top view, not the
        // parent, and bind receives it directly.
        return bind(root);
    }

    @NonNull
    public static MenuCommonDialogNormalBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10472, new Class[]{View.class}, MenuCommonDialogNormalBinding.class);
        if (proxyResult.isSupported) {
            return (MenuCommonDialogNormalBinding) proxyResult.result;
        }
        // Looks up each required view; the first missing one is reported by its id.
        int id;
        // Each step overwrites id before its lookup, so after a break id holds the id that failed.
        // For example, if R.id.n9 and R.id.n_ resolve but R.id.te does not, the exception names
        // the resource behind R.id.te.
        missingId: {
            id = R.id.n9;
            ZZTextView bottomButton = rootView.findViewById(id);
            if (bottomButton == null) {
                break missingId;
            }

            id = R.id.n_;
            ZZLinearLayout bottomButtons = rootView.findViewById(id);
            if (bottomButtons == null) {
                break missingId;
            }

            id = R.id.te;
            ZZView buttonDividerLine = rootView.findViewById(id);
            if (buttonDividerLine == null) {
                break missingId;
            }

            id = R.id.a3v;
            ZZImageView closeIcon = rootView.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.acu;
            ZZView dialogDividerLine = rootView.findViewById(id);
            if (dialogDividerLine == null) {
                break missingId;
            }

            id = R.id.egk;
            ZZSimpleDraweeView titlePicture = rootView.findViewById(id);
            if (titlePicture == null) {
                break missingId;
            }

            id = R.id.ehz;
            ZZLinearLayout topButtons = rootView.findViewById(id);
            if (topButtons == null) {
                break missingId;
            }

            id = R.id.ei9;
            ZZTextView topLeftButton = rootView.findViewById(id);
            if (topLeftButton == null) {
                break missingId;
            }

            id = R.id.eid;
            ZZTextView topRightButton = rootView.findViewById(id);
            if (topRightButton == null) {
                break missingId;
            }

            id = R.id.g2m;
            ZZTextView windowContent = rootView.findViewById(id);
            if (windowContent == null) {
                break missingId;
            }

            id = R.id.g2o;
            ZZTextView windowTitle = rootView.findViewById(id);
            if (windowTitle == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; the cast assumes the root itself is a
            // RelativeLayout and otherwise throws ClassCastException.
            return new MenuCommonDialogNormalBinding((RelativeLayout) rootView, bottomButton,
                    bottomButtons, buttonDividerLine, closeIcon, dialogDividerLine, titlePicture,
                    topButtons, topLeftButton, topRightButton, windowContent, windowTitle);
        }
        // The label and this local can both be named missingId because Java keeps labels and
        // variables apart; getResourceName turns the failed integer id into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
