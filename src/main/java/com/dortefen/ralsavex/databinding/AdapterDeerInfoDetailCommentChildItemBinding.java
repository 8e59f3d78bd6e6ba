/*
 * Binds the reply-comment layout R.layout.ev to final fields for the edit icon, reply text, name,
 * time, photo, user tag, verify icon and divider. Either inflate overload creates the layout and
 * hands its root to bind; bind can also take a view inflated elsewhere. bind searches nine IDs in
 * a fixed nested order and either returns a fully populated binding or throws on the first missing
 * one, so callers never see a partial binding. Each method except getRootView may be replaced by a
 * Robust patch: when PatchProxy.proxy reports the call as supported, its result is returned and
 * the body is skipped.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZHeaderSimpleDraweeView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class AdapterDeerInfoDetailCommentChildItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZImageView replyCommentEdit;
    @NonNull
    public final ZZRelativeLayout replyCommentLayout;
    @NonNull
    public final ZZTextView replyCommentReply;
    @NonNull
    public final ZZTextView replyItemName;
    @NonNull
    public final ZZTextView replyTime;
    @NonNull
    public final ZZHeaderSimpleDraweeView replyUserPhoto;
    @NonNull
    public final ZZTextView replyUserTag;
    @NonNull
    public final ZZImageView replyUserVerify;
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Declared as a plain View, so bind accepts whatever view class carries ID e05 and applies no
     * cast to it.
     */
    @NonNull
    public final View sellerTagDivider;

    /**
     * Private, so bind is the only way to construct one; all ten arguments have already been
     * checked or cast by the time this runs.
     */
    private AdapterDeerInfoDetailCommentChildItemBinding(@NonNull RelativeLayout rootView, @NonNull ZZImageView replyCommentEdit, @NonNull ZZRelativeLayout replyCommentLayout, @NonNull ZZTextView replyCommentReply, @NonNull ZZTextView replyItemName, @NonNull ZZTextView replyTime, @NonNull ZZHeaderSimpleDraweeView replyUserPhoto, @NonNull ZZTextView replyUserTag, @NonNull ZZImageView replyUserVerify, @NonNull View sellerTagDivider) {
        this.rootView = rootView;
        this.replyCommentEdit = replyCommentEdit;
        this.replyCommentLayout = replyCommentLayout;
        this.replyCommentReply = replyCommentReply;
        this.replyItemName = replyItemName;
        this.replyTime = replyTime;
        this.replyUserPhoto = replyUserPhoto;
        this.replyUserTag = replyUserTag;
        this.replyUserVerify = replyUserVerify;
        this.sellerTagDivider = sellerTagDivider;
    }

    @NonNull
    public static AdapterDeerInfoDetailCommentChildItemBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5510, new Class[]{View.class}, AdapterDeerInfoDetailCommentChildItemBinding.class);
        if (proxy.isSupported) {
            return (AdapterDeerInfoDetailCommentChildItemBinding) proxy.result;
        }
        // i is updated before each lookup so the thrown message names the view that failed; e.g.
        // with dal, dam and dao present but dar missing, control falls out of the nesting with i
        // equal to dar.
        int i = R.id.dal;
        ZZImageView editView = (ZZImageView) view.findViewById(R.id.dal);
        if (editView != null) {
            i = R.id.dam;
            ZZRelativeLayout commentLayout = (ZZRelativeLayout) view.findViewById(R.id.dam);
            if (commentLayout != null) {
                i = R.id.dao;
                ZZTextView replyView = (ZZTextView) view.findViewById(R.id.dao);
                if (replyView != null) {
                    i = R.id.dar;
                    ZZTextView nameView = (ZZTextView) view.findViewById(R.id.dar);
                    if (nameView != null) {
                        i = R.id.dau;
                        ZZTextView timeView = (ZZTextView) view.findViewById(R.id.dau);
                        if (timeView != null) {
                            i = R.id.dav;
                            ZZHeaderSimpleDraweeView photoView = (ZZHeaderSimpleDraweeView) view.findViewById(R.id.dav);
                            if (photoView != null) {
                                i = R.id.daw;
                                ZZTextView tagView = (ZZTextView) view.findViewById(R.id.daw);
                                if (tagView != null) {
                                    i = R.id.dax;
                                    ZZImageView verifyView = (ZZImageView) view.findViewById(R.id.dax);
                                    if (verifyView != null) {
                                        i = R.id.e05;
                                        View dividerView = view.findViewById(R.id.e05);
                                        if (dividerView != null) {
                                            // The root is cast to RelativeLayout only here, after
                                            // all nine lookups succeed, so a root of another type
                                            // throws ClassCastException rather than the
                                            // missing-view error.
                                            return new AdapterDeerInfoDetailCommentChildItemBinding((RelativeLayout) view, editView, commentLayout, replyView, nameView, timeView, photoView, tagView, verifyView, dividerView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some findViewById returned null; getResourceName converts the ID held
        // in i into its readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AdapterDeerInfoDetailCommentChildItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 5508, new Class[]{LayoutInflater.class}, AdapterDeerInfoDetailCommentChildItemBinding.class);
        // Uses a null parent and false, so nothing is attached and the root's layout params are
        // not generated against a parent.
        return proxy.isSupported ? (AdapterDeerInfoDetailCommentChildItemBinding) proxy.result : inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5511, new Class[0], View.class);
        // Same object as getRootView, returned as View to satisfy ViewBinding.
        return proxy.isSupported ? (View) proxy.result : getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static AdapterDeerInfoDetailCommentChildItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5509, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterDeerInfoDetailCommentChildItemBinding.class);
        if (proxy.isSupported) {
            return (AdapterDeerInfoDetailCommentChildItemBinding) proxy.result;
        }
        // Inflating against the parent without attaching gives the root layout params of the
        // parent's type, and returns the layout root itself, which bind expects, rather than the
        // parent.
        View view = layoutInflater.inflate(R.layout.ev, viewGroup, false);
        // Adding the view after inflation keeps the generated params; if z is false the parent is
        // never modified, and the view is bound in both cases.
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
