/*
 * Binds a row layout whose root is a RelativeLayout holding a ZZSwitchView and a title TextView.
 * The one-argument inflate delegates to the three-argument form, which inflates R.layout.eo and
 * hands the root to bind. bind casts the root and looks up the switch and then the title; an
 * instance exists only if both are found, otherwise it throws naming the missing ID. Each public
 * method except getRootLayout first consults PatchProxy with the shared static changeQuickRedirect
 * and returns the proxy's result when it is marked supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZSwitchView;

public final class AdapterDebugItemSwitchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView: bind passes the root, cast to RelativeLayout, for both.
     */
    @NonNull
    public final RelativeLayout layoutRoot;

    @NonNull
    public final ZZSwitchView switchView;

    /**
     * Found under R.id.fjz, the same ID that AdapterDebugItemMoreBinding uses for its title.
     */
    @NonNull
    public final TextView tvTitle;

    private AdapterDebugItemSwitchBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout layoutRoot, @NonNull ZZSwitchView switchView,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.switchView = switchView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5483, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Delegates to getRootLayout, so the patch check here does not cover direct calls to
        // getRootLayout.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public static AdapterDebugItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5480, new Class[]{LayoutInflater.class}, AdapterDebugItemSwitchBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterDebugItemSwitchBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDebugItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5481, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterDebugItemSwitchBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterDebugItemSwitchBinding) proxyResult.result;
        }
        // Inflates with attachToRoot false and attaches separately, so bind always receives the
        // inflated root; attachToParent true with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.eo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDebugItemSwitchBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5482, new Class[]{View.class}, AdapterDebugItemSwitchBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterDebugItemSwitchBinding) proxyResult.result;
        }
        int id;
        missingId: {
            // Casting before any lookup means a root of another type throws ClassCastException
            // before either child is checked.
            RelativeLayout layoutRoot = (RelativeLayout) rootView;

            // Lookups run switch first, then title; if both views are missing, the message names
            // R.id.eai, because the break happens before id is set to R.id.fjz.
            id = R.id.eai;
            ZZSwitchView switchView = rootView.findViewById(R.id.eai);
            if (switchView == null) {
                break missingId;
            }

            id = R.id.fjz;
            TextView tvTitle = rootView.findViewById(R.id.fjz);
            if (tvTitle == null) {
                break missingId;
            }

            return new AdapterDebugItemSwitchBinding((RelativeLayout) rootView, layoutRoot,
                    switchView, tvTitle);
        }
        // id holds whichever of the two IDs failed; getResourceName expands it into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
