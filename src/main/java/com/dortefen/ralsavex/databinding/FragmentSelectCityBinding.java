/*
 * Binds a layout whose root is a RelativeLayout containing one SelectCityListViewV2. The inflate
 * overloads produce the view tree and hand it to bind, which locates the list and constructs the
 * binding. Every method except getRootView is first routed through PatchProxy with the shared
 * changeQuickRedirect, and the patch's result is returned when supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.SelectCityListViewV2;

public final class FragmentSelectCityBinding implements ViewBinding {
    /**
     * Shared static hook that each proxied method hands to PatchProxy; it lets a patch replace a
     * method's body at run time.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SelectCityListViewV2 listConditionCity;

    private FragmentSelectCityBinding(@NonNull RelativeLayout rootView,
            @NonNull SelectCityListViewV2 listConditionCity) {
        this.rootView = rootView;
        this.listConditionCity = listConditionCity;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8116,
                new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectCityBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 8115, new Class[]{View.class},
                FragmentSelectCityBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentSelectCityBinding) proxyResult.result;
        }
        String missingId;
        // The list is required: bind finds it anywhere under the root, and a missing view ends
        // binding with an exception that names its id.
        SelectCityListViewV2 listConditionCity = rootView.findViewById(R.id.c3j);
        if (listConditionCity == null) {
            missingId = rootView.getResources().getResourceName(R.id.c3j);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the inflated root to be a RelativeLayout, so a layout with a different
        // root type throws ClassCastException here.
        return new FragmentSelectCityBinding((RelativeLayout) rootView, listConditionCity);
    }

    @NonNull
    public static FragmentSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 8113, new Class[]{LayoutInflater.class},
                FragmentSelectCityBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentSelectCityBinding) proxyResult.result;
        }
        // Passing a null parent means the root's XML layout attributes are not turned into
        // LayoutParams and nothing is attached; the caller must add the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean flag travels in the argument array boxed as a Byte of 1 or 0, while the type
        // array still declares boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(
                        attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8114,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentSelectCityBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentSelectCityBinding) proxyResult.result;
        }
        View root = inflater.inflate(R.layout.a45, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null; otherwise addView is called on
            // null and throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

}
