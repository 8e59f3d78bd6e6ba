/*
 * Binds one inflated layout whose root is a ZZRelativeLayout holding two image views, a close
 * button and an introduction image. The flow is the same as for the other bindings: inflate
 * creates the root unattached, optionally adds it to a parent, then bind resolves each child by id
 * and constructs the instance. bind throws NullPointerException naming the first id that has no
 * matching view. Every public method except getRootLayout first defers to PatchProxy via
 * changeQuickRedirect and returns that result when it is supported.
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
import com.ralsavex.uilib.image.ZZImageView;

public final class MenuShowGuaranteeTransactionDialogBinding implements ViewBinding {
    /**
     * Static hook consulted by every proxied method here; the static methods pass null and true,
     * and getRoot passes this and false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only by bind; the object getRoot and getRootLayout return.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZImageView ivClose;

    @NonNull
    public final ZZImageView ivIntroduction;

    private MenuShowGuaranteeTransactionDialogBinding(@NonNull ZZRelativeLayout rootView,
                                                      @NonNull ZZImageView ivClose, @NonNull ZZImageView ivIntroduction) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivIntroduction = ivIntroduction;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Empty arrays because getRoot has no parameters; otherwise it returns the typed root from
        // getRootLayout.
        PatchProxyResult _proxyResultGetRoot = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10565,
                new Class[0], View.class);
        if (_proxyResultGetRoot.isSupported) {
            return (View) _proxyResultGetRoot.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static MenuShowGuaranteeTransactionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult _proxyResultInflate = PatchProxy.proxy(new Object[]{
                inflater}, null, changeQuickRedirect, true, 10562, new Class[]{LayoutInflater.class}, MenuShowGuaranteeTransactionDialogBinding.class);
        if (_proxyResultInflate.isSupported) {
            return (MenuShowGuaranteeTransactionDialogBinding) _proxyResultInflate.result;
        }
        // Equivalent to inflating with no parent and no attaching, so the root comes back
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuShowGuaranteeTransactionDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult _proxyResultInflate = PatchProxy.proxy(new Object[]{
                inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10563, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, MenuShowGuaranteeTransactionDialogBinding.class);
        if (_proxyResultInflate.isSupported) {
            return (MenuShowGuaranteeTransactionDialogBinding) _proxyResultInflate.result;
        }
        // attachToRoot is fixed at false so that bind always receives the inflated root itself;
        // parent is passed only for layout params, and attaching is done on the next lines.
        View root = inflater.inflate(R.layout.au2, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent cannot be null, or addView is invoked on null and
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuShowGuaranteeTransactionDialogBinding bind(@NonNull View rootView) {
        PatchProxyResult _proxyResultBind = PatchProxy.proxy(new Object[]{
                rootView}, null, changeQuickRedirect, true, 10564, new Class[]{View.class}, MenuShowGuaranteeTransactionDialogBinding.class);
        if (_proxyResultBind.isSupported) {
            return (MenuShowGuaranteeTransactionDialogBinding) _proxyResultBind.result;
        }
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Each view is checked as soon as it is looked up; a null breaks out of the block, so the
        // lookup of ivIntroduction only runs when ivClose was found.
        missingId: {
            id = R.id.bmr;
            // findViewById searches only within rootView's own hierarchy, so an id that also
            // exists in other layouts does not reach views outside this root.
            ZZImageView ivClose = rootView.findViewById(R.id.bmr);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.bot;
            ZZImageView ivIntroduction = rootView.findViewById(R.id.bot);
            if (ivIntroduction == null) {
                break missingId;
            }

            // The cast makes bind require a ZZRelativeLayout root; any other root type throws
            // ClassCastException rather than the missing-view error.
            return new MenuShowGuaranteeTransactionDialogBinding((ZZRelativeLayout) rootView, ivClose,
                    ivIntroduction);
        }
        // Converts the failing id to its full resource name for the message; for example, a
        // missing introduction image reports the name for R.id.bot.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
