/*
 * Binds the load-more row layout R.layout.cj, whose LinearLayout root holds one ImageView, ivLoad.
 * The one-argument inflate hands off to the three-argument form with no parent. That form inflates
 * the layout without attaching it, adds the root to the parent if asked, then passes it to bind.
 * bind finds the child view and builds the instance through the private constructor. Every public
 * method except getRootLayout first asks the Robust patch proxy and returns the patched result
 * when that call is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

/**
 * The binding class for layout file R.layout.cj.
 */
public final class AdapterCamelChildCommentLoadMoreBinding implements ViewBinding {
    // Robust hotfix redirect; when a patch supports a call, its result is returned instead.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The root view of this binding.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The binding field of R.id.bp9 with type ImageView, you may want to read it's source for more attribute info.
     */
    @NonNull
    public final ImageView ivLoad;

    private AdapterCamelChildCommentLoadMoreBinding(@NonNull LinearLayout rootView,
                                                    @NonNull ImageView ivLoad) {
        this.rootView = rootView;
        this.ivLoad = ivLoad;
    }

    @NonNull
    public static AdapterCamelChildCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // The argument array, the receiver (null for static methods), the static flag and the
        // parameter types describe this call to the proxy; when no patch supports it, the normal
        // body runs.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5372, new Class[]{LayoutInflater.class}, AdapterCamelChildCommentLoadMoreBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterCamelChildCommentLoadMoreBinding) proxyResult.result;
        }
        // A null parent with attachToParent false means the attach branch is skipped, so addView
        // is never reached with null.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCamelChildCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent,
                                                                  boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 because the proxy takes its arguments as an
        // Object array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5373, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterCamelChildCommentLoadMoreBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterCamelChildCommentLoadMoreBinding) proxyResult.result;
        }
        // Inflating with attach fixed at false lets a parent still supply layout params while
        // attachment happens separately below, and the returned view is the layout root rather
        // than the parent.
        View root = inflater.inflate(R.layout.cj, parent, false);
        if (attachToParent) {
            // Callers passing true must supply a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCamelChildCommentLoadMoreBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5374, new Class[]{View.class}, AdapterCamelChildCommentLoadMoreBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterCamelChildCommentLoadMoreBinding) proxyResult.result;
        }
        int id;
        // id holds the lookup in progress so the failure path can name the view that was not
        // found.
        id = R.id.bp9;
        ImageView ivLoad = rootView.findViewById(id);
        if (ivLoad != null) {
            // The cast requires the view passed in to be this layout's LinearLayout root; any
            // other root type throws ClassCastException.
            return new AdapterCamelChildCommentLoadMoreBinding((LinearLayout) rootView, ivLoad);
        }
        // Reached only when the ImageView is absent, for example when binding an unrelated view;
        // the message then carries the resource name of R.id.bp9.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Get the bound root view, which is {@link LinearLayout LinearLayout} for this binding.
     */
    @NonNull
    @Override
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 5375, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Returns the same LinearLayout as getRootLayout, typed as View to meet the ViewBinding
        // contract.
        return getRootLayout();
    }

    /**
     * Get the bound root view, which is {@link LinearLayout LinearLayout} for this binding.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }
}
