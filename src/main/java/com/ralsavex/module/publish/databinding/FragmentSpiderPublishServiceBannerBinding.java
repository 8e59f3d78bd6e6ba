/*
 * Binds a layout whose ConstraintLayout root contains a plain divider View and a
 * ZZSimpleDraweeView banner image. inflate builds the detached view tree, adds it to a parent if
 * asked, and passes it to bind. bind resolves both children by id and fails with
 * NullPointerException naming the first one missing. Each public method first asks the patch proxy
 * and returns the patched value when the proxy reports support.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class FragmentSpiderPublishServiceBannerBinding implements ViewBinding {
    // Robust hotfix redirect; the proxy calls below let a loaded patch replace a method's result
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as View, so any view type that carries ViewIds.divider in this layout binds.
     */
    @NonNull
    public final View divider;

    /**
     * Resolved from ViewIds.img_service_banner, and non-null after bind.
     */
    @NonNull
    public final ZZSimpleDraweeView imgServiceBanner;

    private FragmentSpiderPublishServiceBannerBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
        @NonNull ZZSimpleDraweeView imgServiceBanner) {
        this.rootView = rootView;
        this.divider = divider;
        this.imgServiceBanner = imgServiceBanner;
    }

    /**
     * Returns getTypedRoot, widened to View, unless a patch replaces it.
     */
    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68258, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getTypedRoot();
    }

    @NonNull
    public ConstraintLayout getTypedRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSpiderPublishServiceBannerBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68255, new Class[]{LayoutInflater.class}, FragmentSpiderPublishServiceBannerBinding.class);
        return proxy.isSupported ? (FragmentSpiderPublishServiceBannerBinding) proxy.result : inflate(inflater, null, false);
    }

    /**
     * The layout is inflated against parent without attaching, so its layout params come from
     * parent; when attachToParent is true the root is added by addView, which needs a non-null
     * parent.
     */
    @NonNull
    public static FragmentSpiderPublishServiceBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68256, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentSpiderPublishServiceBannerBinding.class);
        if (proxy.isSupported) {
            return (FragmentSpiderPublishServiceBannerBinding) proxy.result;
        }
        View root = inflater.inflate(LayoutRes2.fragment_spider_publish_service_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpiderPublishServiceBannerBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68257, new Class[]{View.class}, FragmentSpiderPublishServiceBannerBinding.class);
        if (proxy.isSupported) {
            return (FragmentSpiderPublishServiceBannerBinding) proxy.result;
        }
        // The lookups run in order, and id changes to the banner id only after the divider is
        // found, so if both are missing the message names the divider.
        int id = ViewIds.divider;
        View divider = rootView.findViewById(id);
        if (divider != null) {
            int id2 = ViewIds.img_service_banner;
            ZZSimpleDraweeView imgServiceBanner = rootView.findViewById(id2);
            if (imgServiceBanner != null) {
                // The ConstraintLayout cast happens only here, after both children are found.
                return new FragmentSpiderPublishServiceBannerBinding((ConstraintLayout) rootView, divider, imgServiceBanner);
            }
            id = id2;
        }
        // The message is "Missing required view with ID: " followed by the resource name of id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
