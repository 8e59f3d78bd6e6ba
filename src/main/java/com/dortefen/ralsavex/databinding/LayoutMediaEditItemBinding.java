/*
 * Binds layout R.layout.aku, whose root is a LinearLayout holding an icon image and a name text.
 * Views are created by inflate and looked up by bind, which throws when either child id is absent.
 * getRoot hands back the LinearLayout via getRootLayout unless PatchProxy.proxy reports a
 * supported result, which every public method returns in place of its own work.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class LayoutMediaEditItemBinding implements ViewBinding {
    /**
     * The static hook given to each PatchProxy.proxy call below; this class never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ZZImageView icon;
    @NonNull
    public final ZZTextView name;

    private LayoutMediaEditItemBinding(@NonNull LinearLayout rootView, @NonNull ZZImageView icon, @NonNull ZZTextView name) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10030, new Class[0], View.class);
        return proxy.isSupported ? (View) proxy.result : getRootLayout();
    }

    @NonNull
    public static LayoutMediaEditItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10029, new Class[]{View.class}, LayoutMediaEditItemBinding.class);
        if (proxy.isSupported) {
            return (LayoutMediaEditItemBinding) proxy.result;
        }
        // Icon is looked up first, then name. id is updated before each lookup so the exception
        // reports the first id not found, for example R.id.cla when only the icon exists.
        int id = R.id.b8e;
        ZZImageView icon = (ZZImageView) rootView.findViewById(R.id.b8e);
        if (icon != null) {
            id = R.id.cla;
            ZZTextView name = (ZZTextView) rootView.findViewById(R.id.cla);
            if (name != null) {
                // The cast to LinearLayout throws ClassCastException if bind is given a root of
                // another type.
                return new LayoutMediaEditItemBinding((LinearLayout) rootView, icon, name);
            }
        }
        // getResourceName gives the readable resource name of whichever id was left in id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutMediaEditItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10027, new Class[]{LayoutInflater.class}, LayoutMediaEditItemBinding.class);
        return proxy.isSupported ? (LayoutMediaEditItemBinding) proxy.result : inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMediaEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10028, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutMediaEditItemBinding.class);
        if (proxy.isSupported) {
            return (LayoutMediaEditItemBinding) proxy.result;
        }
        // false keeps the inflater from attaching, while parent can still provide layout params.
        // The manual addView below attaches only on request, and bind then gets the inflated root.
        View root = inflater.inflate(R.layout.aku, parent, false);
        // A true attachToParent with a null parent ends in NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }
}
