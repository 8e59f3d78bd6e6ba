/*
 * Binds the eleven child views of a RelativeLayout dialog layout to final fields, including a
 * bottomLeftButton text view inside the bottom button row. Instances come from inflate, which
 * inflates R.layout.ate and hands the root to bind, or from bind on an existing view; the private
 * constructor only stores what bind found. bind checks each child in a fixed order and throws with
 * the first id it cannot find, so a binding never holds a null view. Each public method consults
 * PatchProxy first through the shared static changeQuickRedirect, and a supported result is
 * returned in place of the method's own work.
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

public final class MenuCommonDialogNormalV2Binding implements ViewBinding {
    /**
     * Shared static hook read by each public method; this class never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ZZLinearLayout bottomButtons;
    @NonNull
    public final ZZTextView bottomLeftButton;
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
     * Only bind calls this, after checking every argument, so no further validation happens here.
     */
    private MenuCommonDialogNormalV2Binding(@NonNull RelativeLayout rootView,
            @NonNull ZZLinearLayout bottomButtons, @NonNull ZZTextView bottomLeftButton,
            @NonNull ZZView buttonDividerLine, @NonNull ZZImageView closeIcon,
            @NonNull ZZView dialogDividerLine, @NonNull ZZSimpleDraweeView titlePicture,
            @NonNull ZZLinearLayout topButtons, @NonNull ZZTextView topLeftButton,
            @NonNull ZZTextView topRightButton, @NonNull ZZTextView windowContent,
            @NonNull ZZTextView windowTitle) {
        this.rootView = rootView;
        this.bottomButtons = bottomButtons;
        this.bottomLeftButton = bottomLeftButton;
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
        // The instance method passes this and false to the proxy; the static entry points pass
        // null and true.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10477, new Class[0], View.class);
        if (proxyResult.isSupported) {
            // The proxy's result must be a RelativeLayout, since it is cast before being returned.
            return (RelativeLayout) proxyResult.result;
        }
        // Without a supported proxy result, returns the view bind was given.
        return this.rootView;
    }

    @NonNull
    public static MenuCommonDialogNormalV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Each public method passes a distinct integer constant plus its arguments and parameter
        // types to PatchProxy.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10474, new Class[]{LayoutInflater.class}, MenuCommonDialogNormalV2Binding.class);
        if (proxyResult.isSupported) {
            return (MenuCommonDialogNormalV2Binding) proxyResult.result;
        }
        // Equivalent to inflating with a null parent and no attachment, so the root is left
        // detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuCommonDialogNormalV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels to the proxy as a Byte of 1 or 0, with boolean.class recorded as
        // its type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10475, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, MenuCommonDialogNormalV2Binding.class);
        if (proxyResult.isSupported) {
            return (MenuCommonDialogNormalV2Binding) proxyResult.result;
        }
        // Passing false keeps LayoutInflater from attaching, while a non-null parent still
        // supplies layout params for the root.
        View root = inflater.inflate(R.layout.ate, parent, false);
        // Manual attachment means a null parent with attachToParent true fails in addView with
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // root is the inflated layout's own top view, so bind searches that subtree.
        return bind(root);
    }

    @NonNull
    public static MenuCommonDialogNormalV2Binding bind(@NonNull View rootView) {
        // A supported proxy result skips all of the lookups below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10476, new Class[]{View.class}, MenuCommonDialogNormalV2Binding.class);
        if (proxyResult.isSupported) {
            return (MenuCommonDialogNormalV2Binding) proxyResult.result;
        }
        // Looks up each required view; the first missing one is reported by its id.
        int id;
        // id is reassigned before each lookup, so a break leaves it holding the failing id. For
        // example, if the first lookup for R.id.n_ returns null, the message names that resource,
        // and none of the later ids is tried.
        missingId: {
            id = R.id.n_;
            ZZLinearLayout bottomButtons = rootView.findViewById(id);
            if (bottomButtons == null) {
                break missingId;
            }

            id = R.id.nn;
            ZZTextView bottomLeftButton = rootView.findViewById(id);
            if (bottomLeftButton == null) {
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

            // Runs only after all eleven lookups return non-null; casting rootView throws
            // ClassCastException if the root is not a RelativeLayout.
            return new MenuCommonDialogNormalV2Binding((RelativeLayout) rootView, bottomButtons,
                    bottomLeftButton, buttonDividerLine, closeIcon, dialogDividerLine,
                    titlePicture, topButtons, topLeftButton, topRightButton, windowContent,
                    windowTitle);
        }
        // Java allows the label and this String to share a name; getResourceName converts the
        // failed integer id into a readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
