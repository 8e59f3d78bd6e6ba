/*
 * Binds layout R.layout.ato, whose root is a ZZRelativeLayout, to eight typed fields for its
 * dialog parts: two bordered text views, a close icon, two ZZView dividers, a content layout and a
 * title. Control runs from inflate(inflater) to inflate(inflater, parent, attachToParent) to bind,
 * which alone calls the private constructor. The background field is not looked up by id: it is
 * the root itself, so background and getRootLayout() are the same object. bind checks the
 * remaining seven ids in order and throws a NullPointerException naming the first one absent. As
 * in the other methods, a PatchProxy call with changeQuickRedirect comes first, and a result with
 * isSupported set is returned without running the rest.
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

public final class MenuModuleMiddleDialogBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * Holds the same view as rootView, assigned from the root in bind rather than found by id.
     */
    @NonNull
    public final ZZRelativeLayout background;

    @NonNull
    public final ZZTextView borderTextviewFirst;

    @NonNull
    public final ZZTextView borderTextviewSecond;

    @NonNull
    public final ZZImageView closeIcon;

    @NonNull
    public final ZZView commonDialogBtnMiddleDivider;

    @NonNull
    public final ZZLinearLayout commonDialogContentLayout;

    @NonNull
    public final ZZView partLine;

    @NonNull
    public final ZZTextView title;

    private MenuModuleMiddleDialogBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZRelativeLayout background, @NonNull ZZTextView borderTextviewFirst,
            @NonNull ZZTextView borderTextviewSecond, @NonNull ZZImageView closeIcon,
            @NonNull ZZView commonDialogBtnMiddleDivider,
            @NonNull ZZLinearLayout commonDialogContentLayout, @NonNull ZZView partLine,
            @NonNull ZZTextView title) {
        this.rootView = rootView;
        this.background = background;
        this.borderTextviewFirst = borderTextviewFirst;
        this.borderTextviewSecond = borderTextviewSecond;
        this.closeIcon = closeIcon;
        this.commonDialogBtnMiddleDivider = commonDialogBtnMiddleDivider;
        this.commonDialogContentLayout = commonDialogContentLayout;
        this.partLine = partLine;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[0], this, changeQuickRedirect, false, 10517, new Class[0],
                        View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Returns the ZZRelativeLayout root as View; it is also the object held in background.
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static MenuModuleMiddleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10514,
                        new Class[]{LayoutInflater.class}, MenuModuleMiddleDialogBinding.class);
        if (proxyResult.isSupported) {
            return (MenuModuleMiddleDialogBinding) proxyResult.result;
        }
        // The short form adds nothing of its own beyond its proxy check: it always forwards null
        // and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuModuleMiddleDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                        null, changeQuickRedirect,
                        true, 10515,
                        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                        MenuModuleMiddleDialogBinding.class);
        if (proxyResult.isSupported) {
            return (MenuModuleMiddleDialogBinding) proxyResult.result;
        }
        // attach is always false here; the if below adds the root to parent itself, which requires
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.ato, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuModuleMiddleDialogBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10516,
                        new Class[]{View.class}, MenuModuleMiddleDialogBinding.class);
        if (proxyResult.isSupported) {
            return (MenuModuleMiddleDialogBinding) proxyResult.result;
        }
        // id has no value until the first lookup, which is safe because background below cannot
        // cause a break.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of another class throws
            // ClassCastException at once rather than a missing-view exception.
            ZZRelativeLayout background = (ZZRelativeLayout) rootView;

            id = R.id.n0;
            ZZTextView borderTextviewFirst = rootView.findViewById(R.id.n0);
            if (borderTextviewFirst == null) {
                break missingId;
            }

            id = R.id.n1;
            ZZTextView borderTextviewSecond = rootView.findViewById(R.id.n1);
            if (borderTextviewSecond == null) {
                break missingId;
            }

            id = R.id.a3v;
            ZZImageView closeIcon = rootView.findViewById(R.id.a3v);
            if (closeIcon == null) {
                break missingId;
            }

            // The two dividers are typed ZZView; a view of another class under R.id.a4t or
            // R.id.cvl throws ClassCastException in the assignment.
            id = R.id.a4t;
            ZZView commonDialogBtnMiddleDivider = rootView.findViewById(R.id.a4t);
            if (commonDialogBtnMiddleDivider == null) {
                break missingId;
            }

            id = R.id.a4v;
            ZZLinearLayout commonDialogContentLayout = rootView.findViewById(R.id.a4v);
            if (commonDialogContentLayout == null) {
                break missingId;
            }

            id = R.id.cvl;
            ZZView partLine = rootView.findViewById(R.id.cvl);
            if (partLine == null) {
                break missingId;
            }

            id = R.id.title;
            ZZTextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // The root is cast a second time for rootView; both casts yield the same object, so
            // background and rootView never differ.
            return new MenuModuleMiddleDialogBinding((ZZRelativeLayout) rootView, background,
                    borderTextviewFirst, borderTextviewSecond, closeIcon,
                    commonDialogBtnMiddleDivider, commonDialogContentLayout, partLine, title);
        }
        // Example: if R.id.a4v alone is missing, the lookups for n0, n1, a3v and a4t succeed, the
        // break leaves id at R.id.a4v, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
