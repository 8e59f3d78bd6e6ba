/*
 * Binds the layout_publish_prompt_input layout, whose root is a RecyclerView with no child views
 * bound. The inflate overloads create the tree and hand it to bind, which only checks for null and
 * casts the root. Each public method first lets the Robust patch proxy return a patched result.
 */
package com.ralsavex.module.publish.databinding;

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
import com.ralsavex.module.publish.R;

public final class LayoutPublishPromptInputBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RecyclerView rootView;

    private LayoutPublishPromptInputBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // This is an instance method, so the proxy gets this as its target; when no patch applies,
        // the RecyclerView root is returned as a plain View.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68482, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getTypedRoot();
    }

    @NonNull
    public RecyclerView getTypedRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPublishPromptInputBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68479,
                new Class[]{LayoutInflater.class}, LayoutPublishPromptInputBinding.class);
        if (result.isSupported) {
            return (LayoutPublishPromptInputBinding) result.result;
        }
        // Delegates with a null parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPublishPromptInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 68480,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                LayoutPublishPromptInputBinding.class);
        if (result.isSupported) {
            return (LayoutPublishPromptInputBinding) result.result;
        }
        // attachToRoot is false, so the RecyclerView itself is returned. Attaching is done by hand
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_publish_prompt_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPublishPromptInputBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68481,
                new Class[]{View.class}, LayoutPublishPromptInputBinding.class);
        if (result.isSupported) {
            return (LayoutPublishPromptInputBinding) result.result;
        }
        // The proxy call above has already run with the null argument; this check then throws a
        // NullPointerException naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a RecyclerView.
        return new LayoutPublishPromptInputBinding((RecyclerView) rootView);
    }
}
