/*
 * Wraps the view tree of the R.layout.ath layout in an object that holds twelve typed child views
 * alongside its RelativeLayout root. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated tree straight to bind.
 * bind looks up each child by id in a fixed order and builds the object only when all twelve are
 * found. Otherwise it throws, naming the first id that was absent. Every public method except
 * getRootView first offers the call to PatchProxy with the shared changeQuickRedirect, and returns
 * the proxy's result when the proxy reports the call as supported.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

public final class MenuCommonDialogSpecialBinding implements ViewBinding {

    /**
     * Static redirect handed to every PatchProxy.proxy call in this class; the shown code only
     * reads it and never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Typed as RelativeLayout because bind casts the view it is given to that class; exposed
     * through getRootView and, as a plain View, through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The twelve public fields below are set once by the private constructor from views that bind
     * has already checked, so none of them is null on an object bind builds.
     */
    @NonNull
    public final ZZTextView bottomButton;

    @NonNull
    public final ZZLinearLayout bottomButtons;

    @NonNull
    public final ZZView buttonDividerLine;

    @NonNull
    public final ZZImageView closeIcon;

    @NonNull
    public final ZZRelativeLayout dialogContent;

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

    @NonNull
    public final ZZImageView zzTitleImage;

    /**
     * Private, so instances are built only inside bind, after every lookup has returned a non-null
     * view.
     */
    private MenuCommonDialogSpecialBinding(@NonNull RelativeLayout rootView,
                                           @NonNull ZZTextView bottomButton,
                                           @NonNull ZZLinearLayout bottomButtons,
                                           @NonNull ZZView buttonDividerLine,
                                           @NonNull ZZImageView closeIcon,
                                           @NonNull ZZRelativeLayout dialogContent,
                                           @NonNull ZZView dialogDividerLine,
                                           @NonNull ZZLinearLayout topButtons,
                                           @NonNull ZZTextView topLeftButton,
                                           @NonNull ZZTextView topRightButton,
                                           @NonNull ZZTextView windowContent,
                                           @NonNull ZZTextView windowTitle,
                                           @NonNull ZZImageView zzTitleImage) {
        this.rootView = rootView;
        this.bottomButton = bottomButton;
        this.bottomButtons = bottomButtons;
        this.buttonDividerLine = buttonDividerLine;
        this.closeIcon = closeIcon;
        this.dialogContent = dialogContent;
        this.dialogDividerLine = dialogDividerLine;
        this.topButtons = topButtons;
        this.topLeftButton = topLeftButton;
        this.topRightButton = topRightButton;
        this.windowContent = windowContent;
        this.windowTitle = windowTitle;
        this.zzTitleImage = zzTitleImage;
    }

    @Override
    @NonNull
    public View getRoot() {

        // If the proxy reports the call as supported, its result is returned and getRootView is
        // never reached.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10489, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }

        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {

        return rootView;
    }

    @NonNull
    public static MenuCommonDialogSpecialBinding inflate(@NonNull LayoutInflater inflater) {

        // Behaves as the three-argument overload with parent null and attachToParent false, so the
        // returned root has no parent.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10486, new Class[]{LayoutInflater.class}, MenuCommonDialogSpecialBinding.class);
        if (result.isSupported) {
            return (MenuCommonDialogSpecialBinding) result.result;
        }

        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuCommonDialogSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // The boolean reaches the proxy boxed as a Byte, 1 for true and 0 for false, while the
        // type list names boolean.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10487, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, MenuCommonDialogSpecialBinding.class);
        if (result.isSupported) {
            return (MenuCommonDialogSpecialBinding) result.result;
        }

        // The attach flag passed to the inflater is always false, so root is the layout's own root
        // rather than the parent, which is what bind and its cast expect.
        View root = inflater.inflate(R.layout.ath, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly; the view
        // is added before bind runs, so a missing child still throws after the view is already in
        // the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuCommonDialogSpecialBinding bind(@NonNull View rootView) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10488, new Class[]{View.class}, MenuCommonDialogSpecialBinding.class);
        if (result.isSupported) {
            return (MenuCommonDialogSpecialBinding) result.result;
        }

        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        missingId:
        {
            // Lookups run in this fixed order and stop at the first null, so only the earliest
            // missing view is reported; if closeIcon and windowTitle were both absent, the message
            // would name R.id.a3v.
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

            id = R.id.act;
            ZZRelativeLayout dialogContent = rootView.findViewById(id);
            if (dialogContent == null) {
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

            id = R.id.g4r;
            ZZImageView zzTitleImage = rootView.findViewById(id);
            if (zzTitleImage == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; the cast throws ClassCastException
            // if the given root is not a RelativeLayout.
            return new MenuCommonDialogSpecialBinding((RelativeLayout) rootView, bottomButton,
                    bottomButtons, buttonDividerLine, closeIcon, dialogContent, dialogDividerLine,
                    topButtons, topLeftButton, topRightButton, windowContent, windowTitle,
                    zzTitleImage);
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // throws Resources.NotFoundException itself if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
