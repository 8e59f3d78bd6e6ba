/*
 * Binds the views of the adapter_follower_msg_item layout to typed final fields: a divider view,
 * two image views and three text views inside a ZZRelativeLayout root. The one-argument inflate
 * calls the three-argument form, which inflates, optionally attaches to a parent and passes the
 * root to bind. bind can also be called directly on a root inflated elsewhere. bind resolves each
 * child by ID and throws on the first one absent, so every field of a returned binding is
 * non-null. Each public method first lets the Robust hook in changeQuickRedirect return a result
 * in place of its own body.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class AdapterFollowerMsgItemBinding implements ViewBinding {

    /**
     * Static patch hook passed to PatchProxy.proxy by every method here; a supported result
     * replaces the method's own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZView deliverLine;

    /**
     * Not looked up by ID. bind assigns the root view itself here, so this field always equals
     * rootView.
     */
    @NonNull
    public final ZZRelativeLayout layoutRoot;

    @NonNull
    public final ZZSimpleDraweeView sdvGoodsImage;

    @NonNull
    public final ZZSimpleDraweeView sdvUserIcon;

    @NonNull
    public final ZZTextView tvMessageContent;

    @NonNull
    public final ZZTextView tvMessageTime;

    @NonNull
    public final ZZTextView tvUserName;

    private AdapterFollowerMsgItemBinding(@NonNull ZZRelativeLayout rootView,
                                          @NonNull ZZView deliverLine,
                                          @NonNull ZZRelativeLayout layoutRoot,
                                          @NonNull ZZSimpleDraweeView sdvGoodsImage,
                                          @NonNull ZZSimpleDraweeView sdvUserIcon,
                                          @NonNull ZZTextView tvMessageContent,
                                          @NonNull ZZTextView tvMessageTime,
                                          @NonNull ZZTextView tvUserName

    ) {
        this.rootView = rootView;
        this.deliverLine = deliverLine;
        this.layoutRoot = layoutRoot;
        this.sdvGoodsImage = sdvGoodsImage;
        this.sdvUserIcon = sdvUserIcon;
        this.tvMessageContent = tvMessageContent;
        this.tvMessageTime = tvMessageTime;
        this.tvUserName = tvUserName;

    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterFollowerMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61448, new Class[]{LayoutInflater.class}, AdapterFollowerMsgItemBinding.class);
        if (result.isSupported) {
            return (AdapterFollowerMsgItemBinding) result.result;
        }
        // A null parent means the XML root's layout attributes are not turned into LayoutParams at
        // this step; the container that later adds the view supplies them.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root as a plain View, as the ViewBinding interface requires, by going
        // through the typed getter.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61451, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public static AdapterFollowerMsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 61449, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterFollowerMsgItemBinding.class);
        if (result.isSupported) {
            return (AdapterFollowerMsgItemBinding) result.result;
        }
        // The inflater is always called with attachToRoot false. A given parent is used only to
        // build layout params from the XML root, and attaching happens separately below.
        View view = inflater.inflate(LayoutRes2.adapter_follower_msg_item, parent, false);
        // When true, parent must be non-null, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AdapterFollowerMsgItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61450, new Class[]{View.class}, AdapterFollowerMsgItemBinding.class);
        if (result.isSupported) {
            return (AdapterFollowerMsgItemBinding) result.result;
        }

        // Lookups stop at the first missing view and throw a NullPointerException naming that ID's
        // resource name. A view found under the ID but of another class fails the implicit cast
        // instead.
        int idDeliverLine = ViewIds.deliver_line;
        ZZView deliverLine = rootView.findViewById(idDeliverLine);
        if (deliverLine == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idDeliverLine)));
        }
        // The root itself serves as layoutRoot. If the root is not a ZZRelativeLayout, this cast
        // throws ClassCastException before the remaining lookups run.
        @NonNull ZZRelativeLayout layoutRoot = (ZZRelativeLayout) rootView;
        int idSdvGoodsImage = ViewIds.sdv_goods_image;
        ZZSimpleDraweeView sdvGoodsImage = rootView.findViewById(idSdvGoodsImage);
        if (sdvGoodsImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idSdvGoodsImage)));
        }
        int idSdvUserIcon = ViewIds.sdv_user_icon;
        ZZSimpleDraweeView sdvUserIcon = rootView.findViewById(idSdvUserIcon);
        if (sdvUserIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idSdvUserIcon)));
        }
        int idTvMessageContent = ViewIds.tv_message_content;
        ZZTextView tvMessageContent = rootView.findViewById(idTvMessageContent);
        if (tvMessageContent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idTvMessageContent)));
        }
        int idTvMessageTime = ViewIds.tv_message_time;
        ZZTextView tvMessageTime = rootView.findViewById(idTvMessageTime);
        if (tvMessageTime == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idTvMessageTime)));
        }
        int idTvUserName = ViewIds.tv_user_name;
        ZZTextView tvUserName = rootView.findViewById(idTvUserName);
        if (tvUserName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idTvUserName)));
        }

        // rootView and layoutRoot receive the same instance, so either one may be used to reach
        // the item's root layout.
        return new AdapterFollowerMsgItemBinding((ZZRelativeLayout) rootView, deliverLine, layoutRoot, sdvGoodsImage, sdvUserIcon, tvMessageContent, tvMessageTime, tvUserName);
    }

}
