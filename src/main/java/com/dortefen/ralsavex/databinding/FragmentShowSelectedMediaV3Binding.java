/*
 * Wraps one inflated layout whose root is a ZZLinearLayout, exposing the root and a single
 * recycler view as final fields. Both inflate methods build the tree from R.layout.a4u and pass it
 * to bind. bind casts the root and looks up the recycler view, then returns the binding or throws
 * with the missing id's resource name. Every public method except getRootLayout first asks
 * PatchProxy, via the static changeQuickRedirect, whether a patch handles the call, and returns
 * that result if so.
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
import com.ralsavex.uilib.common.ZZRecyclerView;

public final class FragmentShowSelectedMediaV3Binding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZLinearLayout content;
    @NonNull
    public final ZZRecyclerView showSelectedMedia;
    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * Private, so bind is the only creator and the recycler view is known to be non-null.
     */
    private FragmentShowSelectedMediaV3Binding(
            @NonNull ZZLinearLayout rootView,
            @NonNull ZZLinearLayout content,
            @NonNull ZZRecyclerView showSelectedMedia) {
        this.rootView = rootView;
        this.content = content;
        this.showSelectedMedia = showSelectedMedia;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A supported patch result replaces the unpatched return of getRootLayout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8180, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentShowSelectedMediaV3Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8177, new Class[]{LayoutInflater.class}, FragmentShowSelectedMediaV3Binding.class);
        if (proxyResult.isSupported) {
            return (FragmentShowSelectedMediaV3Binding) proxyResult.result;
        }
        // Delegates with a null parent and no attach, so no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShowSelectedMediaV3Binding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 to fit the object argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8178, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentShowSelectedMediaV3Binding.class);
        if (proxyResult.isSupported) {
            return (FragmentShowSelectedMediaV3Binding) proxyResult.result;
        }
        // attachToRoot is false, so the inflater returns the layout root itself and not parent.
        View root = inflater.inflate(R.layout.a4u, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShowSelectedMediaV3Binding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8179, new Class[]{View.class}, FragmentShowSelectedMediaV3Binding.class);
        if (proxyResult.isSupported) {
            return (FragmentShowSelectedMediaV3Binding) proxyResult.result;
        }
        // Each lookup records its id first so the failure path can name the missing view.
        int id;
        missingId:
        {
            // This cast runs before id is assigned, so a root of another type throws
            // ClassCastException rather than the missing-view exception.
            ZZLinearLayout content = (ZZLinearLayout) rootView;

            // This is the only lookup, so any break out of the block leaves id equal to R.id.e4v.
            id = R.id.e4v;
            ZZRecyclerView showSelectedMedia = rootView.findViewById(R.id.e4v);
            if (showSelectedMedia == null) {
                break missingId;
            }

            // The root is passed as both rootView and content.
            return new FragmentShowSelectedMediaV3Binding((ZZLinearLayout) rootView, content,
                    showSelectedMedia);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
