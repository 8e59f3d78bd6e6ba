/*
 * Binds a layout with a ConstraintLayout root, a ZZView divider and a ZZLinearLayout container.
 * Both inflate overloads end in bind, which looks up the two children in order and builds the
 * binding only when both exist. Otherwise it throws NullPointerException carrying the resource
 * name of the first missing id. Public methods check the patch proxy first and return its result
 * whenever it reports support.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class FragmentSpiderPublishServiceBinding implements ViewBinding {
    // Robust hotfix redirect; the proxy calls below let a loaded patch replace a method's result
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZView divider;

    /**
     * Looked up by ViewIds.layout_publish_serve, after the divider has been found.
     */
    @NonNull
    public final ZZLinearLayout layoutPublishServe;

    private FragmentSpiderPublishServiceBinding(@NonNull ConstraintLayout rootView, @NonNull ZZView divider,
        @NonNull ZZLinearLayout layoutPublishServe) {
        this.rootView = rootView;
        this.divider = divider;
        this.layoutPublishServe = layoutPublishServe;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68262, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getTypedRoot();
    }

    /**
     * Returns the stored root directly, with no patch check, unlike getRoot.
     */
    @NonNull
    public ConstraintLayout getTypedRoot() {
        return rootView;
    }

    /**
     * Delegates to inflate(inflater, null, false); with no parent, the root gets no parent layout
     * params and is not attached.
     */
    @NonNull
    public static FragmentSpiderPublishServiceBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68259, new Class[]{LayoutInflater.class}, FragmentSpiderPublishServiceBinding.class);
        return proxy.isSupported ? (FragmentSpiderPublishServiceBinding) proxy.result : inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpiderPublishServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68260, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentSpiderPublishServiceBinding.class);
        if (proxy.isSupported) {
            return (FragmentSpiderPublishServiceBinding) proxy.result;
        }
        // The view is inflated detached, and attaching happens below only when asked, in which
        // case parent must be non-null.
        View root = inflater.inflate(LayoutRes2.fragment_spider_publish_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpiderPublishServiceBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68261, new Class[]{View.class}, FragmentSpiderPublishServiceBinding.class);
        if (proxy.isSupported) {
            return (FragmentSpiderPublishServiceBinding) proxy.result;
        }
        // If the divider is missing, id still holds ViewIds.divider for the message; if the
        // container is missing, id is first reassigned to the container's id.
        int id = ViewIds.divider;
        ZZView divider = rootView.findViewById(id);
        if (divider != null) {
            int id2 = ViewIds.layout_publish_serve;
            ZZLinearLayout layoutPublishServe = rootView.findViewById(id2);
            if (layoutPublishServe != null) {
                // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
                return new FragmentSpiderPublishServiceBinding((ConstraintLayout) rootView, divider, layoutPublishServe);
            }
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
