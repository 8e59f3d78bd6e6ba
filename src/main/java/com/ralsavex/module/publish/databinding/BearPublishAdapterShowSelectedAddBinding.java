/*
 * Binds the bear_publish_adapter_show_selected_add layout: a ZZSquareRoundRelativeLayout root,
 * exposed again as addMediaBtn, containing an icon and a text label. Its view lookups and types
 * match BearPublishAdapterMediaAddBinding; only the inflated layout resource and the PatchProxy
 * method ids differ. Calls flow from either inflate into bind, which yields a binding with
 * non-null views or throws NullPointerException naming the first missing id. Every public method
 * yields to PatchProxy when it reports support.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.pangu.view.ZZSquareRoundRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class BearPublishAdapterShowSelectedAddBinding implements ViewBinding {
    /**
     * Static redirect checked on every call; each PatchProxy.proxy call passes it with the
     * method's own id, from 68137 to 68140.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZSquareRoundRelativeLayout rootView;

    @NonNull
    public final ZZSquareRoundRelativeLayout addMediaBtn;

    @NonNull
    public final ZZSimpleDraweeView iconAddMedia;

    @NonNull
    public final ZZTextView tvAddMedia;

    private BearPublishAdapterShowSelectedAddBinding(@NonNull ZZSquareRoundRelativeLayout rootView,
                                                     @NonNull ZZSquareRoundRelativeLayout addMediaBtn,
                                                     @NonNull ZZSimpleDraweeView iconAddMedia,
                                                     @NonNull ZZTextView tvAddMedia) {
        this.rootView = rootView;
        this.addMediaBtn = addMediaBtn;
        this.iconAddMedia = iconAddMedia;
        this.tvAddMedia = tvAddMedia;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Unless redirected, this returns the same root as getRootView, typed as plain View for
        // the ViewBinding interface.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68140, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZSquareRoundRelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static BearPublishAdapterShowSelectedAddBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68137, new Class[]{LayoutInflater.class}, BearPublishAdapterShowSelectedAddBinding.class);
        if (proxy.isSupported) {
            return (BearPublishAdapterShowSelectedAddBinding) proxy.result;
        }
        // Equivalent to inflate(inflater, null, false): the view stays detached and gets no
        // parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BearPublishAdapterShowSelectedAddBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The argument array holds objects, so the flag is passed as a Byte of 1 or 0 while
        // Boolean.TYPE records its declared type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68138, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, BearPublishAdapterShowSelectedAddBinding.class);
        if (proxy.isSupported) {
            return (BearPublishAdapterShowSelectedAddBinding) proxy.result;
        }
        // When attachToParent is true, parent must be non-null, or addView below throws
        // NullPointerException.
        View root = inflater.inflate(LayoutRes2.bear_publish_adapter_show_selected_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BearPublishAdapterShowSelectedAddBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68139, new Class[]{View.class}, BearPublishAdapterShowSelectedAddBinding.class);
        if (proxy.isSupported) {
            return (BearPublishAdapterShowSelectedAddBinding) proxy.result;
        }

        // The cast comes before the lookups, so a wrong root type surfaces as ClassCastException
        // rather than the missing-view message.
        ZZSquareRoundRelativeLayout addMediaBtn = (ZZSquareRoundRelativeLayout) rootView;

        // On a missing child view, id holds that view's id for the error message.
        int id;
        missingId:
        {
            // Example: a layout with the label but no icon exits right here with id set to
            // icon_add_media, so the label is never looked up.
            id = ViewIds.icon_add_media;
            ZZSimpleDraweeView iconAddMedia = rootView.findViewById(id);
            if (iconAddMedia == null) {
                break missingId;
            }

            id = ViewIds.tv_add_media;
            ZZTextView tvAddMedia = rootView.findViewById(id);
            if (tvAddMedia == null) {
                break missingId;
            }

            return new BearPublishAdapterShowSelectedAddBinding((ZZSquareRoundRelativeLayout) rootView, addMediaBtn,
                    iconAddMedia, tvAddMedia);
        }
        // Reached only through break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
