/*
 * Binds the views of layout_publish_success_biz, a ConstraintLayout root with four
 * ZZSimpleDraweeView avatars, to final fields so callers reach them without their own lookups.
 * Both inflate overloads end in bind: the one-argument form calls the three-argument form, which
 * inflates the layout and passes its root to bind. bind looks the avatars up by id in a fixed
 * order and throws NullPointerException naming the first id it cannot find. Every public method
 * except getRootView first offers its call to PatchProxy with the shared static
 * changeQuickRedirect, and returns the proxy's result whenever that result is supported.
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

public final class LayoutPublishSuccessBizBinding implements ViewBinding {

    /**
     * Static, so one redirect covers the whole class; every PatchProxy.proxy call here passes it,
     * so a redirect stored in it can take over getRoot, either inflate or bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView sdvAvatar1;

    @NonNull
    public final ZZSimpleDraweeView sdvAvatar2;

    @NonNull
    public final ZZSimpleDraweeView sdvAvatar3;

    @NonNull
    public final ZZSimpleDraweeView sdvAvatar4;

    private LayoutPublishSuccessBizBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ZZSimpleDraweeView sdvAvatar1,
            @NonNull ZZSimpleDraweeView sdvAvatar2,
            @NonNull ZZSimpleDraweeView sdvAvatar3,
            @NonNull ZZSimpleDraweeView sdvAvatar4
    ) {
        this.rootView = rootView;
        this.sdvAvatar1 = sdvAvatar1;
        this.sdvAvatar2 = sdvAvatar2;
        this.sdvAvatar3 = sdvAvatar3;
        this.sdvAvatar4 = sdvAvatar4;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68522, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static LayoutPublishSuccessBizBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 68519, new Class[]{LayoutInflater.class}, LayoutPublishSuccessBizBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPublishSuccessBizBinding) proxyResult.result;
        }
        // No parent is given, so the root's layout_ attributes produce no layout params and the
        // caller must attach the returned root itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutPublishSuccessBizBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToParent
    ) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68520, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutPublishSuccessBizBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPublishSuccessBizBinding) proxyResult.result;
        }
        // The parent is passed only so the root's layout params can be built from its layout_
        // attributes; attachToRoot stays false so this call returns the layout root, not the
        // parent, which is the view bind must receive.
        View root = layoutInflater.inflate(LayoutRes2.layout_publish_success_biz, viewGroup, false);
        // With attachToParent true, viewGroup must be non-null, since addView is called on it
        // without a check.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPublishSuccessBizBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 68521, new Class[]{View.class}, LayoutPublishSuccessBizBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPublishSuccessBizBinding) proxyResult.result;
        }
        // Each lookup stores its id first so a missing view can be reported by name
        int id;
        // A break from this labeled block skips the return and falls to the throw with id still
        // holding the failed lookup; for example, if avatars 1 and 2 are found but sdv_avatar_3 is
        // not, the message names sdv_avatar_3 and sdv_avatar_4 is never searched.
        missingId:
        {
            id = ViewIds.sdv_avatar_1;
            ZZSimpleDraweeView sdvAvatar1 = view.findViewById(id);
            if (sdvAvatar1 == null) {
                break missingId;
            }

            id = ViewIds.sdv_avatar_2;
            ZZSimpleDraweeView sdvAvatar2 = view.findViewById(id);
            if (sdvAvatar2 == null) {
                break missingId;
            }

            id = ViewIds.sdv_avatar_3;
            ZZSimpleDraweeView sdvAvatar3 = view.findViewById(id);
            if (sdvAvatar3 == null) {
                break missingId;
            }

            id = ViewIds.sdv_avatar_4;
            ZZSimpleDraweeView sdvAvatar4 = view.findViewById(id);
            if (sdvAvatar4 == null) {
                break missingId;
            }

            // The cast requires the passed view itself to be a ConstraintLayout; any other view
            // throws ClassCastException here even after all four avatars were found.
            return new LayoutPublishSuccessBizBinding(((ConstraintLayout) view), sdvAvatar1, sdvAvatar2, sdvAvatar3, sdvAvatar4);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
