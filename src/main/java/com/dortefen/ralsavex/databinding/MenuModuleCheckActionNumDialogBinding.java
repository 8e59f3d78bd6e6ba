/*
 * Binds layout R.layout.atm, a ZZRelativeLayout root holding a MaxLineListView, a ZZImageView and
 * two ZZTextView children, to typed final fields. Callers reach an instance through
 * inflate(inflater), which forwards to the three-argument inflate, which forwards to bind, or
 * through bind alone on an inflated tree. bind fails with a NullPointerException naming the first
 * absent child instead of returning a partly filled object. Each public method except
 * getRootLayout first checks whether PatchProxy, given changeQuickRedirect and the method's own
 * number, reports isSupported, and if so returns its result and skips the body.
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
import com.dortefen.ralsavex.components.MaxLineListView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class MenuModuleCheckActionNumDialogBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final MaxLineListView checkActionNumLv;

    @NonNull
    public final ZZImageView closeIcon;

    @NonNull
    public final ZZTextView sureBtn;

    @NonNull
    public final ZZTextView title;

    /**
     * Private, so bind is the only way to build an instance, and only after every argument has
     * been checked for null.
     */
    private MenuModuleCheckActionNumDialogBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull MaxLineListView checkActionNumLv, @NonNull ZZImageView closeIcon,
            @NonNull ZZTextView sureBtn, @NonNull ZZTextView title) {
        this.rootView = rootView;
        this.checkActionNumLv = checkActionNumLv;
        this.closeIcon = closeIcon;
        this.sureBtn = sureBtn;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[0], this, changeQuickRedirect, false, 10509, new Class[0],
                        View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // getRoot and getRootLayout return the same object; getRootLayout keeps the
        // ZZRelativeLayout type, and only getRoot goes through the proxy check.
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static MenuModuleCheckActionNumDialogBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10506,
                        new Class[]{LayoutInflater.class},
                        MenuModuleCheckActionNumDialogBinding.class);
        if (proxyResult.isSupported) {
            return (MenuModuleCheckActionNumDialogBinding) proxyResult.result;
        }
        // Equivalent to inflate(inflater, null, false): the returned root has no parent and no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuModuleCheckActionNumDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                        null, changeQuickRedirect,
                        true, 10507,
                        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                        MenuModuleCheckActionNumDialogBinding.class);
        if (proxyResult.isSupported) {
            return (MenuModuleCheckActionNumDialogBinding) proxyResult.result;
        }
        // Attaching is done by addView below rather than by the inflater, so the value handed to
        // bind is the layout root itself even when a parent is given.
        View root = inflater.inflate(R.layout.atm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuModuleCheckActionNumDialogBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10508,
                        new Class[]{View.class}, MenuModuleCheckActionNumDialogBinding.class);
        if (proxyResult.isSupported) {
            return (MenuModuleCheckActionNumDialogBinding) proxyResult.result;
        }
        // Each id assignment comes before its lookup, so the value left after a break is always
        // the id that returned null.
        int id;
        missingId: {
            id = R.id.x_;
            MaxLineListView checkActionNumLv = rootView.findViewById(R.id.x_);
            if (checkActionNumLv == null) {
                break missingId;
            }

            id = R.id.a3v;
            // findViewById is generic, so this assignment casts to ZZImageView; a view of another
            // class under R.id.a3v throws ClassCastException before the null check.
            ZZImageView closeIcon = rootView.findViewById(R.id.a3v);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.e_8;
            ZZTextView sureBtn = rootView.findViewById(R.id.e_8);
            if (sureBtn == null) {
                break missingId;
            }

            // Checked last, so a tree missing both sureBtn and title reports only R.id.e_8.
            id = R.id.title;
            ZZTextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // Casting the root to ZZRelativeLayout throws ClassCastException if bind was given a
            // tree with a different root class.
            return new MenuModuleCheckActionNumDialogBinding((ZZRelativeLayout) rootView,
                    checkActionNumLv, closeIcon, sureBtn, title);
        }
        // getResourceName turns the int id into a readable package:type/entry name for the
        // message; the exception type is NullPointerException, not a resource exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
