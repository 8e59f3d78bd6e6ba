/*
 * View binding for layout x8, whose root is a ZZFrameLayout and which exposes no child views.
 * inflate always inflates detached, adds the root to parent itself when asked, then hands the view
 * to bind, which rejects null and casts it. The one-argument inflate uses a null parent and no
 * attachment.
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

public final class FragmentBestChoicePlaceholderBinding implements ViewBinding {
    /**
     * When PatchProxy reports a static call here as supported, the patched result is returned in
     * place of the normal path.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    
    @NonNull
    private final com.ralsavex.uilib.common.ZZFrameLayout rootView;
    

    private FragmentBestChoicePlaceholderBinding(@NonNull com.ralsavex.uilib.common.ZZFrameLayout rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public com.ralsavex.uilib.common.ZZFrameLayout getRoot() {
        return rootView;
    }

    
    @NonNull
    public static FragmentBestChoicePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
            PatchProxyResult proxyResult = PatchProxy.proxy(
                    new Object[]{inflater},
                    null,
                    changeQuickRedirect,
                    true,
                    7189,
                    new Class[]{LayoutInflater.class},
                    FragmentBestChoicePlaceholderBinding.class);
            if (proxyResult.isSupported) { 
                return (FragmentBestChoicePlaceholderBinding) proxyResult.result; 
            }
        // A null parent with false returns a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBestChoicePlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null,
                changeQuickRedirect,
                true,
                7190,
                new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE},
                FragmentBestChoicePlaceholderBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentBestChoicePlaceholderBinding) proxyResult.result;
        }
        // Inflating with false and calling addView separately means bind always receives the
        // layout's own root, not the parent; with attachToParent true, a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.x8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBestChoicePlaceholderBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{rootView},
                null,
                changeQuickRedirect,
                true,
                7191,
                new Class[]{View.class},
                FragmentBestChoicePlaceholderBinding.class);
        if (proxyResult.isSupported) { 
                return (FragmentBestChoicePlaceholderBinding) proxyResult.result; 
        }

        if (rootView == null) {
            // A null view fails here, with the message rootView.
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException at this cast.
        return new FragmentBestChoicePlaceholderBinding((com.ralsavex.uilib.common.ZZFrameLayout) rootView);
    }
}
