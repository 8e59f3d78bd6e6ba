/*
 * Binds one inflated ConstraintLayout-rooted layout to typed fields: a nested ConstraintLayout,
 * two ZZButtons, a ZZSimpleDraweeView, a ZZImageView and three ZZTextViews. The inflate overloads
 * build the view tree and pass its root to bind, while bind can also be called on a tree inflated
 * elsewhere. bind looks up eight children by id and fills the ninth field, updateVersion, with the
 * root itself. If any lookup fails it throws naming that id, so a returned instance has every
 * field set. Each static method and getRoot first offers the call to the Robust PatchProxy.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class DialogUpdateVersionBinding implements ViewBinding {
    /**
     * Handed to each PatchProxy.proxy call in this class; the proxy checks it to decide whether a
     * patch replaces the method's result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the same object as updateVersion, since bind passes the cast root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by id under the root, unlike updateVersion, which is the root itself.
     */
    @NonNull
    public final ConstraintLayout dialogUpdateVersion;

    @NonNull
    public final ZZButton dialogUpdateVersionBtnLater;

    @NonNull
    public final ZZButton dialogUpdateVersionBtnRight;

    @NonNull
    public final ZZSimpleDraweeView dialogUpdateVersionImgBg;

    @NonNull
    public final ZZImageView dialogUpdateVersionImgClose;

    @NonNull
    public final ZZTextView dialogUpdateVersionMainTitle;

    @NonNull
    public final ZZTextView dialogUpdateVersionSecondTitle;

    @NonNull
    public final ZZTextView dialogUpdateVersionTitle;

    /**
     * Not looked up by id: bind assigns the root view here, so this field can never be the cause
     * of a missing-view error.
     */
    @NonNull
    public final ConstraintLayout updateVersion;

    /**
     * Private; bind is the only caller and passes only views that were found.
     */
    private DialogUpdateVersionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout dialogUpdateVersion, @NonNull ZZButton dialogUpdateVersionBtnLater,
            @NonNull ZZButton dialogUpdateVersionBtnRight,
            @NonNull ZZSimpleDraweeView dialogUpdateVersionImgBg,
            @NonNull ZZImageView dialogUpdateVersionImgClose,
            @NonNull ZZTextView dialogUpdateVersionMainTitle,
            @NonNull ZZTextView dialogUpdateVersionSecondTitle,
            @NonNull ZZTextView dialogUpdateVersionTitle,
            @NonNull ConstraintLayout updateVersion) {
        this.rootView = rootView;
        this.dialogUpdateVersion = dialogUpdateVersion;
        this.dialogUpdateVersionBtnLater = dialogUpdateVersionBtnLater;
        this.dialogUpdateVersionBtnRight = dialogUpdateVersionBtnRight;
        this.dialogUpdateVersionImgBg = dialogUpdateVersionImgBg;
        this.dialogUpdateVersionImgClose = dialogUpdateVersionImgClose;
        this.dialogUpdateVersionMainTitle = dialogUpdateVersionMainTitle;
        this.dialogUpdateVersionSecondTitle = dialogUpdateVersionSecondTitle;
        this.dialogUpdateVersionTitle = dialogUpdateVersionTitle;
        this.updateVersion = updateVersion;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
        // If a patch supplies the result, it is returned and the delegation below is skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7057, new Class[]{LayoutInflater.class}, DialogUpdateVersionBinding.class);
        if (proxyResult.isSupported) {
            return (DialogUpdateVersionBinding) proxyResult.result;
        }
        // Inflates with no parent, so the root receives no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 7058, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogUpdateVersionBinding.class);
        if (proxyResult.isSupported) {
            return (DialogUpdateVersionBinding) proxyResult.result;
        }
        // attachToRoot is false so the inflater returns the layout's own root, which bind needs;
        // the parent, when given, only supplies layout params here.
        View root = inflater.inflate(R.layout.w1, parent, false);
        if (attachToParent) {
            // Attaching is done here instead, which needs a non-null parent whenever
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7059, new Class[]{View.class}, DialogUpdateVersionBinding.class);
        if (proxyResult.isSupported) {
            return (DialogUpdateVersionBinding) proxyResult.result;
        }
        // id tracks the id of the lookup in progress, so the error after a break names the first
        // child that was not found.
        int id;
        missingId: {
            id = R.id.aed;
            // The generic findViewById result is assigned as a ConstraintLayout; a view with this
            // id of another type throws ClassCastException rather than returning null.
            ConstraintLayout dialogUpdateVersion = rootView.findViewById(R.id.aed);
            if (dialogUpdateVersion == null) {
                break missingId;
            }

            id = R.id.aee;
            ZZButton dialogUpdateVersionBtnLater = rootView.findViewById(R.id.aee);
            if (dialogUpdateVersionBtnLater == null) {
                break missingId;
            }

            id = R.id.aef;
            ZZButton dialogUpdateVersionBtnRight = rootView.findViewById(R.id.aef);
            if (dialogUpdateVersionBtnRight == null) {
                break missingId;
            }

            id = R.id.aei;
            ZZSimpleDraweeView dialogUpdateVersionImgBg = rootView.findViewById(R.id.aei);
            if (dialogUpdateVersionImgBg == null) {
                break missingId;
            }

            id = R.id.aej;
            ZZImageView dialogUpdateVersionImgClose = rootView.findViewById(R.id.aej);
            if (dialogUpdateVersionImgClose == null) {
                break missingId;
            }

            id = R.id.aek;
            ZZTextView dialogUpdateVersionMainTitle = rootView.findViewById(R.id.aek);
            if (dialogUpdateVersionMainTitle == null) {
                break missingId;
            }

            id = R.id.ael;
            ZZTextView dialogUpdateVersionSecondTitle = rootView.findViewById(R.id.ael);
            if (dialogUpdateVersionSecondTitle == null) {
                break missingId;
            }

            // Last of the eight id lookups; if it succeeds, every child of the layout has been
            // found.
            id = R.id.aem;
            ZZTextView dialogUpdateVersionTitle = rootView.findViewById(R.id.aem);
            if (dialogUpdateVersionTitle == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so this step cannot fail with a missing id;
            // a root of another type throws ClassCastException here.
            ConstraintLayout updateVersion = (ConstraintLayout) rootView;

            // The root is passed twice, as rootView and as updateVersion, so getRootView and
            // updateVersion return the same object.
            return new DialogUpdateVersionBinding((ConstraintLayout) rootView, dialogUpdateVersion,
                    dialogUpdateVersionBtnLater, dialogUpdateVersionBtnRight, dialogUpdateVersionImgBg,
                    dialogUpdateVersionImgClose, dialogUpdateVersionMainTitle,
                    dialogUpdateVersionSecondTitle, dialogUpdateVersionTitle, updateVersion);
        }
        // Reached only through a break; the recorded id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child ends binding with a NullPointerException instead of a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7060, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Returns the same ConstraintLayout as getRootView, typed as View for the ViewBinding
        // interface.
        return getRootView();
    }
}
