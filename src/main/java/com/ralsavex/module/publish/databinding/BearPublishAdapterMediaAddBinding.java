/*
 * View binding for a square add-media tile: the root ZZSquareRoundRelativeLayout is also
 * addMediaBtn and holds an icon (ZZSimpleDraweeView) and a ZZTextView label. The inflate overloads
 * narrow to one that inflates the layout, may add it to a parent, and hands the root to bind. bind
 * resolves the two children by id and throws on the first absent one. Before running its body,
 * each public method asks PatchProxy, and a supported result is returned in its place.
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

public final class BearPublishAdapterMediaAddBinding implements ViewBinding {
    /**
     * Redirect handle given to every PatchProxy.proxy call in this class, together with a
     * per-method id.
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

    private BearPublishAdapterMediaAddBinding(@NonNull ZZSquareRoundRelativeLayout rootView,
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
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68136, new Class[0], View.class);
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
    public static BearPublishAdapterMediaAddBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68133, new Class[]{LayoutInflater.class}, BearPublishAdapterMediaAddBinding.class);
        if (proxy.isSupported) {
            return (BearPublishAdapterMediaAddBinding) proxy.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BearPublishAdapterMediaAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // attachToParent travels boxed as a Byte of 1 or 0, with Boolean.TYPE in the parallel type
        // array describing the declared parameter.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68134, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, BearPublishAdapterMediaAddBinding.class);
        if (proxy.isSupported) {
            return (BearPublishAdapterMediaAddBinding) proxy.result;
        }
        // Inflating detached lets parent, when given, set layout parameters. Attachment is the
        // addView step below, which throws NullPointerException for true with a null parent.
        View root = inflater.inflate(LayoutRes2.bear_publish_adapter_media_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BearPublishAdapterMediaAddBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68135, new Class[]{View.class}, BearPublishAdapterMediaAddBinding.class);
        if (proxy.isSupported) {
            return (BearPublishAdapterMediaAddBinding) proxy.result;
        }

        // Root and addMediaBtn are the same view; a root of another type throws ClassCastException
        // before the lookups.
        ZZSquareRoundRelativeLayout addMediaBtn = (ZZSquareRoundRelativeLayout) rootView;

        // On a missing child view, id holds that view's id for the error message.
        int id;
        missingId:
        {
            // Lookups run icon first, then label. For example, if both are absent, the block exits
            // at the icon and the message names icon_add_media.
            id = ViewIds.icon_add_media;
            ZZSimpleDraweeView iconAddMedia = rootView.findViewById(id);
            if (iconAddMedia == null) {
                break missingId;
            }

            // findViewById is generic, so a view with this id that is not a ZZTextView throws
            // ClassCastException at this assignment.
            id = ViewIds.tv_add_media;
            ZZTextView tvAddMedia = rootView.findViewById(id);
            if (tvAddMedia == null) {
                break missingId;
            }

            return new BearPublishAdapterMediaAddBinding((ZZSquareRoundRelativeLayout) rootView, addMediaBtn,
                    iconAddMedia, tvAddMedia);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
