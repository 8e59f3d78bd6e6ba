/*
 * Binds the ten child views of a RelativeLayout dialog layout to final fields: title, content,
 * close icon, two dividers, and two button rows with their text buttons. Instances come from
 * inflate, which inflates R.layout.atg and passes the root to bind, or from bind on an existing
 * view. bind looks each child up in a fixed order and throws with the first missing id, so every
 * field of a built binding is non-null. Each public method asks PatchProxy first via the shared
 * static changeQuickRedirect, and a supported result stands in for the method's body.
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

public final class MenuCommonDialogSimpleBinding implements ViewBinding {
    /**
     * Static hook shared by each public method for the PatchProxy check; not assigned in this
     * class.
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
     * Reached only through bind, which has already rejected null views, so it just stores
     * references.
     */
    private MenuCommonDialogSimpleBinding(@NonNull RelativeLayout rootView,
            @NonNull ZZTextView bottomButton, @NonNull ZZLinearLayout bottomButtons,
            @NonNull ZZView buttonDividerLine, @NonNull ZZImageView closeIcon,
            @NonNull ZZView dialogDividerLine, @NonNull ZZLinearLayout topButtons,
            @NonNull ZZTextView topLeftButton, @NonNull ZZTextView topRightButton,
            @NonNull ZZTextView windowContent, @NonNull ZZTextView windowTitle) {
        this.rootView = rootView;
        this.bottomButton = bottomButton;
        this.bottomButtons = bottomButtons;
        this.buttonDividerLine = buttonDividerLine;
        this.closeIcon = closeIcon;
        this.dialogDividerLine = dialogDividerLine;
        this.topButtons = topButtons;
        this.topLeftButton = topLeftButton;
        this.topRightButton = topRightButton;
        this.windowContent = windowContent;
        this.windowTitle = windowTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // The instance call passes this and false; the static methods pass null and true.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10485, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (RelativeLayout) proxyResult.result;
        }
        // Returns the same view given to bind when no proxy result is supported.
        return this.rootView;
    }

    @NonNull
    public static MenuCommonDialogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        // Each public method passes its own distinct integer constant, its argument values and its
        // parameter types to PatchProxy.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10482, new Class[]{LayoutInflater.class}, MenuCommonDialogSimpleBinding.class);
        if (proxyResult.isSupported) {
            return (MenuCommonDialogSimpleBinding) proxyResult.result;
        }
        // Inflates with no parent and no attachment, so the root is detached and gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuCommonDialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0, and boolean.class records its type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10483, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, MenuCommonDialogSimpleBinding.class);
        if (proxyResult.isSupported) {
            return (MenuCommonDialogSimpleBinding) proxyResult.result;
        }
        // Inflating with false means a non-null parent only supplies layout params and is not yet
        // modified.
        View root = inflater.inflate(R.layout.atg, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // root is the layout's own top view, because inflation did not attach it to parent.
        return bind(root);
    }

    @NonNull
    public static MenuCommonDialogSimpleBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10484, new Class[]{View.class}, MenuCommonDialogSimpleBinding.class);
        if (proxyResult.isSupported) {
            return (MenuCommonDialogSimpleBinding) proxyResult.result;
        }
        // Looks up each required view; the first missing one is reported by its id.
        int id;
        // id changes before each lookup, so a break leaves the failing id behind. For example, if
        // the first five ids resolve and R.id.ehz does not, the message names that resource and
        // the last four ids are never looked up.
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

            // Runs only once all ten views are found; casting the root throws ClassCastException
            // if it is not a RelativeLayout.
            return new MenuCommonDialogSimpleBinding((RelativeLayout) rootView, bottomButton,
                    bottomButtons, buttonDividerLine, closeIcon, dialogDividerLine, topButtons,
                    topLeftButton, topRightButton, windowContent, windowTitle);
        }
        // getResourceName turns the failed integer id into its resource name for the message; Java
        // lets the label and this local share the name missingId.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
