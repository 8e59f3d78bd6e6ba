/*
 * Binds the views of a layout whose root is a LinearLayout holding an included empty-page layout
 * and a RecyclerView, so callers get typed fields instead of repeated lookups. The inflate
 * overloads inflate the layout, attach it only on request, and pass the root to bind. bind finds
 * each child by ID and throws a NullPointerException naming the first one it cannot find. Every
 * public static method and getRoot first asks PatchProxy whether an installed patch takes the
 * call, and if so returns that result instead of running its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

/**
 * 快递列表
 */
public final class FragmentSendPackageBinding implements ViewBinding {
    /**
     * Static hook read by every PatchProxy call in this class; the proxy checks it to decide
     * whether a patch replaces a method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Wraps the included empty-page layout found in bind, so its own child views are reached
     * through this nested binding rather than through rootView.
     */
    @NonNull
    public final ContentEmptyPageBinding contentEmptyPage;

    @NonNull
    public final RecyclerView rvCompanyList;

    private FragmentSendPackageBinding(@NonNull LinearLayout rootView,
                                       @NonNull ContentEmptyPageBinding contentEmptyPage,
                                       @NonNull RecyclerView rvCompanyList) {
        this.rootView = rootView;
        this.contentEmptyPage = contentEmptyPage;
        this.rvCompanyList = rvCompanyList;
    }

    @NonNull
    public static FragmentSendPackageBinding bind(@NonNull View rootView) {
        // Static call, so the instance argument is null and only rootView is forwarded; a
        // supported result skips all the lookups below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8151, new Class[]{View.class}, FragmentSendPackageBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentSendPackageBinding) proxyResult.result;
        }
        // id is reassigned before each lookup, so on failure it holds the ID of the view that was
        // missing. For example, if the empty page is found but the list is not, id is the list's
        // ID and the exception names that resource.
        int id = R.id.a78;
        final View contentEmptyPage = rootView.findViewById(id);
        if (contentEmptyPage != null) {
            final ContentEmptyPageBinding binding = ContentEmptyPageBinding.bind(contentEmptyPage);
            id = R.id.dgq;
            final RecyclerView rvCompanyList = (RecyclerView) rootView.findViewById(id);
            if (rvCompanyList != null) {
                // Both children exist here; casting the root throws ClassCastException unless the
                // layout root is a LinearLayout.
                return new FragmentSendPackageBinding((LinearLayout) rootView, binding,
                        rvCompanyList);
            }
        }
        final String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static FragmentSendPackageBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8149, new Class[]{LayoutInflater.class}, FragmentSendPackageBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentSendPackageBinding) proxyResult.result;
        }
        // Same as the three-argument form with a null parent and no attach, so the returned root
        // is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSendPackageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8150, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentSendPackageBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentSendPackageBinding) proxyResult.result;
        }
        // The inflater is told not to attach, and addView below does so only when attachToParent
        // is true, which then requires a non-null parent.
        final View root = inflater.inflate(R.layout.a4f, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8152, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return rootView;
    }

}
