/*
 * Gives typed access to the views of one dialog layout: a close image, a title text view and six
 * options, each a ZZRelativeLayout paired with two ZZImageViews. Instances come only from bind,
 * which the inflate overloads reach after inflating R.layout.vi, or which a caller can run on a
 * hierarchy it already inflated. bind resolves every view by id under the root and either returns
 * a fully populated binding or throws naming the first id it failed to find. getRoot, both inflate
 * overloads and bind first consult Robust's PatchProxy and run the code below that check only when
 * no patched result is reported; getRootLayout has no such check.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * All view fields are final and assigned once by the private constructor, so a binding never
 * changes which views it points at after bind returns.
 */
public final class DialogSelectRelationBinding implements ViewBinding {
    // Robust hot-fix hook; when a patch is installed, methods return the patched result.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept private; callers reach it as a View through getRoot or as its concrete layout type
     * through getRootLayout, and bind fills it by casting the view it was given.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZImageView dialogSelectRelationClose;

    /**
     * Options 1 through 6 follow the same shape: the ZZRelativeLayout field comes first, then its
     * Ico and Selected ZZImageViews, and bind resolves each triple with three lookups in that same
     * order.
     */
    @NonNull
    public final ZZRelativeLayout dialogSelectRelationOptions1;

    @NonNull
    public final ZZImageView dialogSelectRelationOptions1Ico;

    @NonNull
    public final ZZImageView dialogSelectRelationOptions1Selected;

    @NonNull
    public final ZZRelativeLayout dialogSelectRelationOptions2;

    @NonNull
    public final ZZImageView dialogSelectRelationOptions2Ico;

    @NonNull
    public final ZZImageView dialogSelectRelationOptions2Selected;

    @NonNull
    public final ZZRelativeLayout dialogSelectRelationOptions3;

    @NonNull
    public final ZZImageView dialogSelectRelationOptions3Ico;

    @NonNull
    public final ZZImageView dialogSelectRelationOptions3Selected;

    @NonNull
    public final ZZRelativeLayout dialogSelectRelationOptions4;

    @NonNull
    public final ZZImageView dialogSelectRelationOptions4Ico;

    @NonNull
    public final ZZImageView dialogSelectRelationOptions4Selected;

    @NonNull
    public final ZZRelativeLayout dialogSelectRelationOptions5;

    @NonNull
    public final ZZImageView dialogSelectRelationOptions5Ico;

    @NonNull
    public final ZZImageView dialogSelectRelationOptions5Selected;

    @NonNull
    public final ZZRelativeLayout dialogSelectRelationOptions6;

    @NonNull
    public final ZZImageView dialogSelectRelationOptions6Ico;

    @NonNull
    public final ZZImageView dialogSelectRelationOptions6Selected;

    /**
     * Looked up last in bind, so a missing title is reported only if all nineteen lookups before
     * it succeeded.
     */
    @NonNull
    public final ZZTextView dialogSelectRelationTitle;

    private DialogSelectRelationBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZImageView dialogSelectRelationClose,
            @NonNull ZZRelativeLayout dialogSelectRelationOptions1,
            @NonNull ZZImageView dialogSelectRelationOptions1Ico,
            @NonNull ZZImageView dialogSelectRelationOptions1Selected,
            @NonNull ZZRelativeLayout dialogSelectRelationOptions2,
            @NonNull ZZImageView dialogSelectRelationOptions2Ico,
            @NonNull ZZImageView dialogSelectRelationOptions2Selected,
            @NonNull ZZRelativeLayout dialogSelectRelationOptions3,
            @NonNull ZZImageView dialogSelectRelationOptions3Ico,
            @NonNull ZZImageView dialogSelectRelationOptions3Selected,
            @NonNull ZZRelativeLayout dialogSelectRelationOptions4,
            @NonNull ZZImageView dialogSelectRelationOptions4Ico,
            @NonNull ZZImageView dialogSelectRelationOptions4Selected,
            @NonNull ZZRelativeLayout dialogSelectRelationOptions5,
            @NonNull ZZImageView dialogSelectRelationOptions5Ico,
            @NonNull ZZImageView dialogSelectRelationOptions5Selected,
            @NonNull ZZRelativeLayout dialogSelectRelationOptions6,
            @NonNull ZZImageView dialogSelectRelationOptions6Ico,
            @NonNull ZZImageView dialogSelectRelationOptions6Selected,
            @NonNull ZZTextView dialogSelectRelationTitle) {
        this.rootView = rootView;
        this.dialogSelectRelationClose = dialogSelectRelationClose;
        this.dialogSelectRelationOptions1 = dialogSelectRelationOptions1;
        this.dialogSelectRelationOptions1Ico = dialogSelectRelationOptions1Ico;
        this.dialogSelectRelationOptions1Selected = dialogSelectRelationOptions1Selected;
        this.dialogSelectRelationOptions2 = dialogSelectRelationOptions2;
        this.dialogSelectRelationOptions2Ico = dialogSelectRelationOptions2Ico;
        this.dialogSelectRelationOptions2Selected = dialogSelectRelationOptions2Selected;
        this.dialogSelectRelationOptions3 = dialogSelectRelationOptions3;
        this.dialogSelectRelationOptions3Ico = dialogSelectRelationOptions3Ico;
        this.dialogSelectRelationOptions3Selected = dialogSelectRelationOptions3Selected;
        this.dialogSelectRelationOptions4 = dialogSelectRelationOptions4;
        this.dialogSelectRelationOptions4Ico = dialogSelectRelationOptions4Ico;
        this.dialogSelectRelationOptions4Selected = dialogSelectRelationOptions4Selected;
        this.dialogSelectRelationOptions5 = dialogSelectRelationOptions5;
        this.dialogSelectRelationOptions5Ico = dialogSelectRelationOptions5Ico;
        this.dialogSelectRelationOptions5Selected = dialogSelectRelationOptions5Selected;
        this.dialogSelectRelationOptions6 = dialogSelectRelationOptions6;
        this.dialogSelectRelationOptions6Ico = dialogSelectRelationOptions6Ico;
        this.dialogSelectRelationOptions6Selected = dialogSelectRelationOptions6Selected;
        this.dialogSelectRelationTitle = dialogSelectRelationTitle;
    }

    /**
     * Fulfils ViewBinding by returning the same object as getRootLayout, typed as View.
     */
    @Override
    @NonNull
    public View getRoot() {
        // No-argument call, so both the argument and type arrays are empty; this instance is
        // passed with false because getRoot is an instance method, unlike the static methods below
        // that pass null and true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7028,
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
     * Inflates with no parent and no attachment, so LayoutInflater has no parent to build
     * LayoutParams for the root from and the caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static DialogSelectRelationBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7025,
                new Class[]{LayoutInflater.class}, DialogSelectRelationBinding.class);
        if (result.isSupported) {
            return (DialogSelectRelationBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent while telling LayoutInflater not to attach lets it create LayoutParams for
     * the root from that parent; attaching is then done, or not, by the explicit addView.
     */
    @NonNull
    public static DialogSelectRelationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 or 0 to fit the Object array, while
        // boolean.class in the type array records the declared parameter type.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7026,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogSelectRelationBinding.class);
        if (result.isSupported) {
            return (DialogSelectRelationBinding) result.result;
        }
        // The inflated root must be a ZZRelativeLayout, because bind casts the view it receives to
        // that type.
        View root = inflater.inflate(R.layout.vi, parent, false);
        // parent is dereferenced only on this path, so a null parent works only with
        // attachToParent false.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after addView, so if a required view is absent the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Does no inflation itself; it searches whatever hierarchy rootView heads, so it can also bind
     * a view inflated elsewhere as long as that view contains all twenty ids below.
     */
    @NonNull
    public static DialogSelectRelationBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7027,
                new Class[]{View.class}, DialogSelectRelationBinding.class);
        if (result.isSupported) {
            return (DialogSelectRelationBinding) result.result;
        }
        // Declared outside the labeled block so the value from the last assignment survives a
        // break and identifies the view that was not found.
        int id;
        // Every null check breaks out of this block, skipping the constructor and landing at the
        // error message; lookups run in field order and stop at the first null. For example, if
        // R.id.adt through R.id.adx resolve and R.id.ady does not, the break happens with id still
        // equal to R.id.ady, and later ids are never searched.
        missingId: {
            id = R.id.adt;
            // findViewById searches rootView and its descendants; its result is cast to the
            // declared type on assignment, so a view that has the id but a different class throws
            // ClassCastException instead of reaching the missing-id message.
            ZZImageView dialogSelectRelationClose = rootView.findViewById(id);
            if (dialogSelectRelationClose == null) {
                break missingId;
            }
            id = R.id.adu;
            ZZRelativeLayout dialogSelectRelationOptions1 = rootView.findViewById(id);
            if (dialogSelectRelationOptions1 == null) {
                break missingId;
            }
            id = R.id.adv;
            ZZImageView dialogSelectRelationOptions1Ico = rootView.findViewById(id);
            if (dialogSelectRelationOptions1Ico == null) {
                break missingId;
            }
            id = R.id.adw;
            ZZImageView dialogSelectRelationOptions1Selected = rootView.findViewById(id);
            if (dialogSelectRelationOptions1Selected == null) {
                break missingId;
            }
            id = R.id.adx;
            ZZRelativeLayout dialogSelectRelationOptions2 = rootView.findViewById(id);
            if (dialogSelectRelationOptions2 == null) {
                break missingId;
            }
            id = R.id.ady;
            ZZImageView dialogSelectRelationOptions2Ico = rootView.findViewById(id);
            if (dialogSelectRelationOptions2Ico == null) {
                break missingId;
            }
            id = R.id.adz;
            ZZImageView dialogSelectRelationOptions2Selected = rootView.findViewById(id);
            if (dialogSelectRelationOptions2Selected == null) {
                break missingId;
            }
            id = R.id.ae0;
            ZZRelativeLayout dialogSelectRelationOptions3 = rootView.findViewById(id);
            if (dialogSelectRelationOptions3 == null) {
                break missingId;
            }
            id = R.id.ae1;
            ZZImageView dialogSelectRelationOptions3Ico = rootView.findViewById(id);
            if (dialogSelectRelationOptions3Ico == null) {
                break missingId;
            }
            id = R.id.ae2;
            ZZImageView dialogSelectRelationOptions3Selected = rootView.findViewById(id);
            if (dialogSelectRelationOptions3Selected == null) {
                break missingId;
            }
            id = R.id.ae3;
            ZZRelativeLayout dialogSelectRelationOptions4 = rootView.findViewById(id);
            if (dialogSelectRelationOptions4 == null) {
                break missingId;
            }
            id = R.id.ae4;
            ZZImageView dialogSelectRelationOptions4Ico = rootView.findViewById(id);
            if (dialogSelectRelationOptions4Ico == null) {
                break missingId;
            }
            id = R.id.ae5;
            ZZImageView dialogSelectRelationOptions4Selected = rootView.findViewById(id);
            if (dialogSelectRelationOptions4Selected == null) {
                break missingId;
            }
            id = R.id.ae6;
            ZZRelativeLayout dialogSelectRelationOptions5 = rootView.findViewById(id);
            if (dialogSelectRelationOptions5 == null) {
                break missingId;
            }
            id = R.id.ae7;
            ZZImageView dialogSelectRelationOptions5Ico = rootView.findViewById(id);
            if (dialogSelectRelationOptions5Ico == null) {
                break missingId;
            }
            id = R.id.ae8;
            ZZImageView dialogSelectRelationOptions5Selected = rootView.findViewById(id);
            if (dialogSelectRelationOptions5Selected == null) {
                break missingId;
            }
            id = R.id.ae9;
            ZZRelativeLayout dialogSelectRelationOptions6 = rootView.findViewById(id);
            if (dialogSelectRelationOptions6 == null) {
                break missingId;
            }
            id = R.id.ae_;
            ZZImageView dialogSelectRelationOptions6Ico = rootView.findViewById(id);
            if (dialogSelectRelationOptions6Ico == null) {
                break missingId;
            }
            id = R.id.aea;
            ZZImageView dialogSelectRelationOptions6Selected = rootView.findViewById(id);
            if (dialogSelectRelationOptions6Selected == null) {
                break missingId;
            }
            id = R.id.aeb;
            ZZTextView dialogSelectRelationTitle = rootView.findViewById(id);
            if (dialogSelectRelationTitle == null) {
                break missingId;
            }

            // Cast of the root itself; a root of another type gets through all twenty lookups and
            // then throws ClassCastException here.
            return new DialogSelectRelationBinding((ZZRelativeLayout) rootView,
                    dialogSelectRelationClose, dialogSelectRelationOptions1,
                    dialogSelectRelationOptions1Ico, dialogSelectRelationOptions1Selected,
                    dialogSelectRelationOptions2, dialogSelectRelationOptions2Ico,
                    dialogSelectRelationOptions2Selected, dialogSelectRelationOptions3,
                    dialogSelectRelationOptions3Ico, dialogSelectRelationOptions3Selected,
                    dialogSelectRelationOptions4, dialogSelectRelationOptions4Ico,
                    dialogSelectRelationOptions4Selected, dialogSelectRelationOptions5,
                    dialogSelectRelationOptions5Ico, dialogSelectRelationOptions5Selected,
                    dialogSelectRelationOptions6, dialogSelectRelationOptions6Ico,
                    dialogSelectRelationOptions6Selected, dialogSelectRelationTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message,
        // and throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches this, so a layout lacking any required view makes bind, and both
        // inflate overloads through it, fail.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
