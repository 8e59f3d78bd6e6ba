/*
 * Holds typed references to a close icon, a drawee image, a text view and the ZZLinearLayout root
 * of one inflated layout. inflate builds the layout without attaching it during inflation,
 * optionally adds it to a parent, and passes it to bind. bind looks up the three children by id
 * and fails with the resource name of the first one missing. shareDialogLayout is not looked up;
 * it is the root itself, so it and getRoot refer to the same view. Every public method except
 * getRootLayout first asks PatchProxy through changeQuickRedirect and returns that result when it
 * is supported.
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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class MenuShareShowCodeBinding implements ViewBinding {
    /**
     * Static hook passed to every PatchProxy.proxy call here; the static methods pass a null
     * receiver with true, and getRoot passes this with false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZImageView closeIcon;

    @NonNull
    public final ZZSimpleDraweeView sdCode;

    /**
     * The same object as rootView, exposed publicly under a second name; bind fills both from one
     * view.
     */
    @NonNull
    public final ZZLinearLayout shareDialogLayout;

    @NonNull
    public final ZZTextView tvSaoyisao;

    private MenuShareShowCodeBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZImageView closeIcon,
                                     @NonNull ZZSimpleDraweeView sdCode, @NonNull ZZLinearLayout shareDialogLayout,
                                     @NonNull ZZTextView tvSaoyisao) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.sdCode = sdCode;
        this.shareDialogLayout = shareDialogLayout;
        this.tvSaoyisao = tvSaoyisao;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Nothing to pass, so both arrays are empty; without a supported result the root comes
        // from getRootLayout.
        PatchProxyResult _proxyResultGetRoot = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10561,
                new Class[0], View.class);
        if (_proxyResultGetRoot.isSupported) {
            return (View) _proxyResultGetRoot.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static MenuShareShowCodeBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult _proxyResultInflate = PatchProxy.proxy(new Object[]{
                inflater}, null, changeQuickRedirect, true, 10558, new Class[]{LayoutInflater.class}, MenuShareShowCodeBinding.class);
        if (_proxyResultInflate.isSupported) {
            return (MenuShareShowCodeBinding) _proxyResultInflate.result;
        }
        // No parent and no attaching, so the caller receives a detached root and must place it in
        // a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuShareShowCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult _proxyResultInflate = PatchProxy.proxy(new Object[]{
                inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10559, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, MenuShareShowCodeBinding.class);
        if (_proxyResultInflate.isSupported) {
            return (MenuShareShowCodeBinding) _proxyResultInflate.result;
        }
        // attachToRoot is always false here; parent only informs the layout params, and attaching
        // happens by hand so bind always receives the inflated root itself.
        View root = inflater.inflate(R.layout.au1, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null when attachToParent is true; a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuShareShowCodeBinding bind(@NonNull View rootView) {
        PatchProxyResult _proxyResultBind = PatchProxy.proxy(new Object[]{
                rootView}, null, changeQuickRedirect, true, 10560, new Class[]{View.class}, MenuShareShowCodeBinding.class);
        if (_proxyResultBind.isSupported) {
            return (MenuShareShowCodeBinding) _proxyResultBind.result;
        }
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Lookups run in the order close icon, drawee, text view; the first null breaks out to the
        // throw, so the views after it are never searched.
        missingId: {
            id = R.id.a3v;
            ZZImageView closeIcon = rootView.findViewById(R.id.a3v);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.dko;
            ZZSimpleDraweeView sdCode = rootView.findViewById(R.id.dko);
            if (sdCode == null) {
                break missingId;
            }

            // No lookup happens for this view, so id stays at R.id.dko; if the root is not a
            // ZZLinearLayout, the ClassCastException is not reported by resource name.
            ZZLinearLayout shareDialogLayout = (ZZLinearLayout) rootView;

            id = R.id.ff4;
            ZZTextView tvSaoyisao = rootView.findViewById(R.id.ff4);
            if (tvSaoyisao == null) {
                break missingId;
            }

            // rootView is cast again for the first argument, and both casts give the same object.
            return new MenuShareShowCodeBinding((ZZLinearLayout) rootView, closeIcon, sdCode,
                    shareDialogLayout, tvSaoyisao);
        }
        // id is the last value assigned before the break, so a missing text view reports R.id.ff4
        // even though the two earlier views were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
