/*
 * View binding for layout R.layout.a0u, whose relative-layout root must contain one recycler view.
 * inflate loads the layout detached, optionally adds it to a parent, and bind looks the recycler
 * view up by id and wraps it with the root. Each public method first offers its arguments to
 * PatchProxy.proxy and returns the proxy's result when isSupported is true.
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
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZRelativeLayout;

public final class FragmentMediaShowAndUploadBinding implements ViewBinding {
    @NonNull
    public final ZZRecyclerView fragmentSelectedPicShowLayout;
    /**
     * Static value handed to each PatchProxy.proxy call here; nothing in this class sets it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;

    private FragmentMediaShowAndUploadBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZRecyclerView fragmentSelectedPicShowLayout) {
        this.rootView = rootView;
        this.fragmentSelectedPicShowLayout = fragmentSelectedPicShowLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Satisfies ViewBinding with a plain View; getRootView gives the same object with its
        // ZZRelativeLayout type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7658, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMediaShowAndUploadBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy
                .proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7655, new Class[]{LayoutInflater
                        .class}, FragmentMediaShowAndUploadBinding.class);
        // Shortcut with no parent: the view is returned unattached.
        return proxy.isSupported ? (FragmentMediaShowAndUploadBinding) proxy.result : inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentMediaShowAndUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7656, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentMediaShowAndUploadBinding.class);
        if (proxy.isSupported) {
            return (FragmentMediaShowAndUploadBinding) proxy.result;
        } else {
            // attachToRoot is always false so bind receives the layout root; attaching, if asked,
            // is done by addView below and needs a non-null parent.
            View root = inflater.inflate(R.layout.a0u, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }

            return bind(root);
        }
    }

    @NonNull
    public static FragmentMediaShowAndUploadBinding bind(@NonNull View rootView) {
        //查找视图id
        PatchProxyResult proxy = PatchProxy
                .proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7657, new Class[]{View
                        .class}, FragmentMediaShowAndUploadBinding.class);
        if (proxy.isSupported) {
            return (FragmentMediaShowAndUploadBinding) proxy.result;
        } else {
            // Only one id is checked, so a miss always reports R.id.arf.
            int id = R.id.arf;
            ZZRecyclerView fragmentSelectedPicShowLayout = (ZZRecyclerView) rootView.findViewById(id);
            if (fragmentSelectedPicShowLayout == null) {
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } else {
                // The root cast throws ClassCastException if the layout's root is not a
                // ZZRelativeLayout.
                return new FragmentMediaShowAndUploadBinding((ZZRelativeLayout) rootView, fragmentSelectedPicShowLayout);
            }
        }
    }
}
