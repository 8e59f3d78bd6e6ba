/*
 * View binding for a dialog layout whose root is a ConstraintLayout holding one required
 * ZZSimpleDraweeView. inflate(LayoutInflater) forwards to the three-argument inflate, which
 * inflates R.layout.vb, optionally attaches it and passes the root to bind. bind looks the icon up
 * by id and throws a NullPointerException naming that id if it is absent. Every public method
 * except getRootLayout first offers the call to PatchProxy and returns the patch's result when the
 * proxy reports support.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class DialogQuestionnaireLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ZZSimpleDraweeView zzQuestionNaireIcon;


    /**
     * Private, so instances come only from bind, and only after the icon has been found.
     */
    private DialogQuestionnaireLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ZZSimpleDraweeView zzQuestionNaireIcon) {
        this.rootView = rootView;
        this.zzQuestionNaireIcon = zzQuestionNaireIcon;
    }


    @NonNull
    public static DialogQuestionnaireLayoutBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7003, new Class[]{View.class}, DialogQuestionnaireLayoutBinding.class);
        if (proxy.isSupported) {
            return (DialogQuestionnaireLayoutBinding) proxy.result;
        }
        // i holds the id being checked so the error message can name it.
        int i = R.id.g4l;
        ZZSimpleDraweeView icon = (ZZSimpleDraweeView) view.findViewById(R.id.g4l);
        if (icon != null) {
            // The cast assumes bind was given the layout root; a view of another type throws
            // ClassCastException.
            return new DialogQuestionnaireLayoutBinding((ConstraintLayout) view, icon);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogQuestionnaireLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 7001, new Class[]{LayoutInflater.class}, DialogQuestionnaireLayoutBinding.class);
        if (proxy.isSupported) {
            return (DialogQuestionnaireLayoutBinding) proxy.result;
        }
        // With no parent, the inflater has no parent to build LayoutParams for the root from its
        // layout size attributes.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7004, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Without a patch, returns the same ConstraintLayout as getRootLayout, typed as View for
        // the ViewBinding interface.
        return getRootLayout();
    }

    @NonNull
    public static DialogQuestionnaireLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        Object[] args = {layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
        PatchProxyResult proxy = PatchProxy.proxy(args, null, changeQuickRedirect, true, 7002, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogQuestionnaireLayoutBinding.class);
        if (proxy.isSupported) {
            return (DialogQuestionnaireLayoutBinding) proxy.result;
        }
        // Inflates with attachToRoot false and adds the view by hand. Passing true would make the
        // inflater return the parent, and bind would then search and cast the wrong view.
        View root = layoutInflater.inflate(R.layout.vb, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true, or this call throws.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }
}
