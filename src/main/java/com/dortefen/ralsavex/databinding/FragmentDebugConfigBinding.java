/*
 * Binds a layout whose root view is itself a RecyclerView, exposing that one view both as the root
 * and as the recyclerView field. inflate builds the view and passes it to bind, which checks it
 * for null and casts it without any child lookups. Each method first routes its call through
 * PatchProxy with the static changeQuickRedirect and returns a supported result instead of its
 * own.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class FragmentDebugConfigBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RecyclerView rootView;

    /**
     * Same object as rootView, because bind passes the single cast view for both parameters.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private FragmentDebugConfigBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        // A supported patch result is cast to RecyclerView and returned in place of the stored
        // root.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect,
                false, 7284, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (RecyclerView) proxyResult.result;
        }

        return rootView;
    }

    @NonNull
    public static FragmentDebugConfigBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7281, new Class[]{LayoutInflater.class}, FragmentDebugConfigBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentDebugConfigBinding) proxyResult.result;
        }

        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDebugConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 7282, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentDebugConfigBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentDebugConfigBinding) proxyResult.result;
        }

        // Inflated with attachToRoot false, so the RecyclerView itself is returned. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.y4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentDebugConfigBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7283, new Class[]{View.class}, FragmentDebugConfigBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentDebugConfigBinding) proxyResult.result;
        }

        // The body of this method is generated in a way you would not otherwise write.
        if (rootView == null) {
            // No findViewById runs here, so a null root would otherwise get past the cast; it is
            // rejected with the parameter name as the message.
            throw new NullPointerException("rootView");
        }

        // The root is cast rather than searched, so a layout whose root is not a RecyclerView
        // fails here with ClassCastException.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new FragmentDebugConfigBinding((RecyclerView) rootView, recyclerView);
    }
}
