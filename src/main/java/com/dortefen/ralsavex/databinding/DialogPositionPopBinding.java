/*
 * Binds the seven required children of a ConstraintLayout-rooted layout, namely text views, an
 * image view, a corner drawee view and a background view, to public final fields. inflate either
 * returns a proxied result or inflates R.layout.v0 and passes the root to bind. bind checks the
 * children in a fixed order, stops at the first absent one and throws with its id. Each public
 * method except getRootLayout consults PatchProxy with changeQuickRedirect first, and a supported
 * proxy result is returned unchanged.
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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleCornerDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public final class DialogPositionPopBinding implements ViewBinding {
    /**
     * Read only as an argument to PatchProxy.proxy; each proxied method passes its own fixed
     * constant along with it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ExcludeFontPaddingTextView btnChoose;

    @NonNull
    public final ZZImageView btnClose;

    @NonNull
    public final ExcludeFontPaddingTextView btnOpen;

    @NonNull
    public final ZZSimpleCornerDraweeView sdvIcon;

    @NonNull
    public final ZZTextView tvContent;

    @NonNull
    public final ExcludeFontPaddingTextView tvTitle;

    /**
     * Typed as View, so bind only requires it to exist and does no cast.
     */
    @NonNull
    public final View viewBg;

    private DialogPositionPopBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ExcludeFontPaddingTextView btnChoose, @NonNull ZZImageView btnClose,
                                     @NonNull ExcludeFontPaddingTextView btnOpen,
                                     @NonNull ZZSimpleCornerDraweeView sdvIcon, @NonNull ZZTextView tvContent,
                                     @NonNull ExcludeFontPaddingTextView tvTitle, @NonNull View viewBg) {
        this.rootView = rootView;
        this.btnChoose = btnChoose;
        this.btnClose = btnClose;
        this.btnOpen = btnOpen;
        this.sdvIcon = sdvIcon;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, DialogPositionPopBinding.changeQuickRedirect, false, 6976, new Class[0], View.class);
        // Both getters reach the same root; this one has the View return type that ViewBinding
        // requires.
        return result.isSupported ? (View) result.result : getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogPositionPopBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, DialogPositionPopBinding.changeQuickRedirect, true, 6973, new Class[]{LayoutInflater.class}, DialogPositionPopBinding.class);
        // Delegates to the three-argument overload with a null parent and false, so the inflated
        // layout is left detached.
        return result.isSupported ? (DialogPositionPopBinding) result.result : inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPositionPopBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, DialogPositionPopBinding.changeQuickRedirect, true, 6974, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogPositionPopBinding.class);
        if (result.isSupported) {
            return (DialogPositionPopBinding) result.result;
        } else {
            // Inflating detached keeps the return value as the layout's own root; attaching
            // afterwards with addView means a true attachToParent needs a non-null parent.
            View root = inflater.inflate(R.layout.v0, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static DialogPositionPopBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, DialogPositionPopBinding.changeQuickRedirect, true, 6975, new Class[]{View.class}, DialogPositionPopBinding.class);
        if (result.isSupported) {
            return (DialogPositionPopBinding) result.result;
        } else {
            // Lookup order is btnChoose, btnClose, btnOpen, sdvIcon, tvContent, tvTitle, viewBg;
            // id is updated before each, so it holds the id of the view that was not found when
            // control reaches the throw.
            int id = R.id.q5;
            ExcludeFontPaddingTextView btnChoose = (ExcludeFontPaddingTextView) rootView.findViewById(R.id.q5);
            if (btnChoose != null) {
                id = R.id.q7;
                ZZImageView btnClose = (ZZImageView) rootView.findViewById(R.id.q7);
                if (btnClose != null) {
                    id = R.id.rh;
                    ExcludeFontPaddingTextView btnOpen = (ExcludeFontPaddingTextView) rootView.findViewById(R.id.rh);
                    if (btnOpen != null) {
                        // Example: with the first three found and sdvIcon absent, id is R.id.dp_
                        // and the exception message carries that resource's name.
                        id = R.id.dp_;
                        ZZSimpleCornerDraweeView sdvIcon = (ZZSimpleCornerDraweeView) rootView.findViewById(R.id.dp_);
                        if (sdvIcon != null) {
                            id = R.id.ess;
                            ZZTextView tvContent = (ZZTextView) rootView.findViewById(R.id.ess);
                            if (tvContent != null) {
                                id = R.id.fjz;
                                ExcludeFontPaddingTextView tvTitle = (ExcludeFontPaddingTextView) rootView.findViewById(R.id.fjz);
                                if (tvTitle != null) {
                                    id = R.id.ft_;
                                    View viewBg = rootView.findViewById(R.id.ft_);
                                    if (viewBg != null) {
                                        // Requires the root to be a ConstraintLayout; the cast
                                        // throws ClassCastException otherwise.
                                        return new DialogPositionPopBinding((ConstraintLayout) rootView, btnChoose, btnClose, btnOpen, sdvIcon, tvContent, tvTitle, viewBg);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            String resourceName = rootView.getResources().getResourceName(id);
            // Failing here means every field of a returned binding is non-null, as the @NonNull
            // annotations state.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
