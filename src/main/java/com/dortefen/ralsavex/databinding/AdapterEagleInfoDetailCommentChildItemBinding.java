/*
 * Wraps the reply layout R.layout.fr in a view binding that holds typed references to its
 * RelativeLayout root and nine child views. inflate builds the view tree and hands it to bind,
 * which looks up each child by id in a fixed order. bind then either returns a binding with every
 * field filled or throws a NullPointerException naming the first missing id. Each public method
 * first asks the Robust PatchProxy whether a loaded patch handles the call and returns the patched
 * result when it does.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;

public final class AdapterEagleInfoDetailCommentChildItemBinding implements ViewBinding {
    /**
     * Set by the Robust runtime when a patch for this class is loaded; every PatchProxy call here
     * passes it so the patch can take over.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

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
    public final ZZLabelWithPhotoLayout replyUserPhoto;

    @NonNull
    public final ZZTextView replyUserTag;

    @NonNull
    public final ZZImageView replyUserVerify;

    @NonNull
    public final View sellerTagDivider;

    /**
     * Private, so bind is the only way to get an instance, and it calls this only after every
     * lookup succeeded.
     */
    private AdapterEagleInfoDetailCommentChildItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ZZImageView replyCommentEdit, @NonNull ZZRelativeLayout replyCommentLayout,
            @NonNull ZZTextView replyCommentReply, @NonNull ZZTextView replyItemName,
            @NonNull ZZTextView replyTime, @NonNull ZZLabelWithPhotoLayout replyUserPhoto,
            @NonNull ZZTextView replyUserTag, @NonNull ZZImageView replyUserVerify,
            @NonNull View sellerTagDivider) {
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

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5644, new Class[0],
                View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // getRoot and getRootLayout return the same view; getRootLayout keeps the RelativeLayout
        // type for callers that need it.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterEagleInfoDetailCommentChildItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5641,
        new Class[]{LayoutInflater.class}, AdapterEagleInfoDetailCommentChildItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterEagleInfoDetailCommentChildItemBinding) proxyResult.result;
        }
        // Shorthand that inflates with no parent and no attachment, giving a detached view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterEagleInfoDetailCommentChildItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 to fit the Object array, while the Class array
        // still declares boolean.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent,  new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5642,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterEagleInfoDetailCommentChildItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterEagleInfoDetailCommentChildItemBinding) proxyResult.result;
        }
        // With attachToRoot false the inflater returns the layout root itself, and a non-null
        // parent still supplies its layout params; attaching, if asked for, happens just below.
        View root = inflater.inflate(R.layout.fr, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterEagleInfoDetailCommentChildItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5643,
                new Class[]{View.class}, AdapterEagleInfoDetailCommentChildItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterEagleInfoDetailCommentChildItemBinding) proxyResult.result;
        }
        // A missing view breaks out with its id still set for the error message.
        String missingId;
        int id;
        // Each lookup sets id before searching, so the break leaves id naming the absent view; for
        // example, if R.id.dar is missing, the three earlier views were found and R.id.dar is the
        // one reported.
        missing: {
            id = R.id.dal;
            ZZImageView replyCommentEdit = rootView.findViewById(id);
            if (replyCommentEdit == null) {
                break missing;
            }
            id = R.id.dam;
            ZZRelativeLayout replyCommentLayout = rootView.findViewById(id);
            if (replyCommentLayout == null) {
                break missing;
            }
            id = R.id.dao;
            ZZTextView replyCommentReply = rootView.findViewById(id);
            if (replyCommentReply == null) {
                break missing;
            }
            id = R.id.dar;
            ZZTextView replyItemName = rootView.findViewById(id);
            if (replyItemName == null) {
                break missing;
            }
            id = R.id.dau;
            ZZTextView replyTime = rootView.findViewById(id);
            if (replyTime == null) {
                break missing;
            }
            id = R.id.dav;
            ZZLabelWithPhotoLayout replyUserPhoto = rootView.findViewById(id);
            if (replyUserPhoto == null) {
                break missing;
            }
            id = R.id.daw;
            ZZTextView replyUserTag = rootView.findViewById(id);
            if (replyUserTag == null) {
                break missing;
            }
            id = R.id.dax;
            ZZImageView replyUserVerify = rootView.findViewById(id);
            if (replyUserVerify == null) {
                break missing;
            }
            id = R.id.e05;
            View sellerTagDivider = rootView.findViewById(id);
            if (sellerTagDivider == null) {
                break missing;
            }
            // The cast requires the root passed to bind to be a RelativeLayout; any other root
            // type throws ClassCastException here.
            return new AdapterEagleInfoDetailCommentChildItemBinding((RelativeLayout) rootView,
                    replyCommentEdit, replyCommentLayout, replyCommentReply, replyItemName,
                    replyTime, replyUserPhoto, replyUserTag, replyUserVerify, sellerTagDivider);
        }
        // getResourceName gives the full package:type/entry name of the id, which is appended to
        // the message.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
