/*
 * Binds a layout whose root is a ZZRelativeLayout containing a close icon and a
 * ZZInFromTopImageView, exposing both as typed fields. Both inflate methods lead to bind, which
 * locates the two children by id and either builds the instance or throws, naming the missing id.
 * inflate always inflates unattached and adds the root to the parent afterwards only when asked.
 * Every public method except getRootLayout first checks PatchProxy through changeQuickRedirect and
 * returns that result when it is supported.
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
import com.dortefen.ralsavex.view.ZZInFromTopImageView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZImageView;

public final class MenuShowSavePayDesBinding implements ViewBinding {
    /**
     * Static hook passed to all proxied methods here; the static methods pass null and true, and
     * getRoot passes this and false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Assigned once in the constructor from bind's argument; returned by both root accessors.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZImageView closeIcon;

    @NonNull
    public final ZZInFromTopImageView introIcon;

    private MenuShowSavePayDesBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZImageView closeIcon,
                                      @NonNull ZZInFromTopImageView introIcon) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.introIcon = introIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Empty arrays because getRoot takes no arguments; an unsupported result falls back to
        // getRootLayout.
        PatchProxyResult _proxyResultGetRoot = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10573,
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
    public static MenuShowSavePayDesBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult _proxyResultInflate = PatchProxy.proxy(new Object[]{
                inflater}, null, changeQuickRedirect, true, 10570, new Class[]{LayoutInflater.class}, MenuShowSavePayDesBinding.class);
        if (_proxyResultInflate.isSupported) {
            return (MenuShowSavePayDesBinding) _proxyResultInflate.result;
        }
        // Same as inflating with no parent and no attaching, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuShowSavePayDesBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult _proxyResultInflate = PatchProxy.proxy(new Object[]{
                inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10571, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, MenuShowSavePayDesBinding.class);
        if (_proxyResultInflate.isSupported) {
            return (MenuShowSavePayDesBinding) _proxyResultInflate.result;
        }
        // attachToRoot stays false so bind always receives the inflated root itself; parent
        // contributes only layout params, and the optional attach follows.
        View root = inflater.inflate(R.layout.au4, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuShowSavePayDesBinding bind(@NonNull View rootView) {
        PatchProxyResult _proxyResultBind = PatchProxy.proxy(new Object[]{
                rootView}, null, changeQuickRedirect, true, 10572, new Class[]{View.class}, MenuShowSavePayDesBinding.class);
        if (_proxyResultBind.isSupported) {
            return (MenuShowSavePayDesBinding) _proxyResultBind.result;
        }
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // The close icon is checked first; if it is missing, the introduction view is not searched
        // for at all.
        missingId: {
            id = R.id.a3v;
            ZZImageView closeIcon = rootView.findViewById(R.id.a3v);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.bil;
            ZZInFromTopImageView introIcon = rootView.findViewById(R.id.bil);
            if (introIcon == null) {
                break missingId;
            }

            // Requires the root to be a ZZRelativeLayout; any other type throws ClassCastException
            // here, after both lookups have succeeded.
            return new MenuShowSavePayDesBinding((ZZRelativeLayout) rootView, closeIcon, introIcon);
        }
        // Names the id that failed; a present close icon with a missing introduction view reports
        // the name for R.id.bil.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
