/*
 * Wraps layout R.layout.e6 in a typed holder: a LinearLayout root holding eight child views,
 * namely two ZZImageViews, a ZZRelativeLayout, four ZZTextViews and a ZZHeaderSimpleDraweeView.
 * inflate passes through to bind, which fetches each child by id in a fixed order and constructs
 * the holder only when all eight are found. The first missing child aborts with a
 * NullPointerException naming its id. Each public method can be short-circuited by PatchProxy via
 * changeQuickRedirect before its own body runs.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class AdapterChildCommentItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull private final LinearLayout rootView;

    /**
     * Public final fields are set once in the constructor, and bind checks each one for null
     * before constructing, so none is null after a successful bind.
     */
    @NonNull public final ZZImageView replyCommentEdit;

    @NonNull public final ZZRelativeLayout replyCommentLayout;

    @NonNull public final ZZTextView replyCommentReply;

    @NonNull public final ZZTextView replyItemName;

    @NonNull public final ZZTextView replyTime;

    @NonNull public final ZZHeaderSimpleDraweeView replyUserPhoto;

    @NonNull public final ZZTextView replyUserTag;

    @NonNull public final ZZImageView replyUserVerify;

    /**
     * Private, so instances come only from bind, and the non-null guarantee on each field rests on
     * bind's checks.
     */
    private AdapterChildCommentItemBinding(@NonNull LinearLayout rootView,
            @NonNull ZZImageView replyCommentEdit,
            @NonNull ZZRelativeLayout replyCommentLayout,
            @NonNull ZZTextView replyCommentReply, @NonNull ZZTextView replyItemName,
            @NonNull ZZTextView replyTime, @NonNull ZZHeaderSimpleDraweeView replyUserPhoto,
            @NonNull ZZTextView replyUserTag, @NonNull ZZImageView replyUserVerify) {
        this.rootView = rootView;
        this.replyCommentEdit = replyCommentEdit;
        this.replyCommentLayout = replyCommentLayout;
        this.replyCommentReply = replyCommentReply;
        this.replyItemName = replyItemName;
        this.replyTime = replyTime;
        this.replyUserPhoto = replyUserPhoto;
        this.replyUserTag = replyUserTag;
        this.replyUserVerify = replyUserVerify;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // A proxied result is cast to LinearLayout. Without a replacement, this returns the root
        // bound at construction.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5427, new Class[0],
                View.class);
        if (result.isSupported) {
            return (LinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static AdapterChildCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5424,
                new Class[]{LayoutInflater.class}, AdapterChildCommentItemBinding.class);
        if (result.isSupported) {
            return (AdapterChildCommentItemBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChildCommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Proxy arguments mirror the declared parameters, with attachToParent boxed as a Byte of 1
        // or 0.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 5425,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterChildCommentItemBinding.class);
        if (result.isSupported) {
            return (AdapterChildCommentItemBinding) result.result;
        }
        // Inflating against parent with attachToRoot false gives the root parent-derived layout
        // params. A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.e6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChildCommentItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5426,
                new Class[]{View.class}, AdapterChildCommentItemBinding.class);
        if (result.isSupported) {
            return (AdapterChildCommentItemBinding) result.result;
        }
        // id is overwritten before each lookup, and when a break fires it still holds that
        // lookup's id. For example, if replyTime is absent, the message names the id used for
        // replyTime, and the three later lookups never run.
        int id;
        missingId: {
            id = R.id.dal;
            // findViewById searches the root and all its descendants, so a matching id at any
            // nesting depth satisfies the check.
            ZZImageView replyCommentEdit = rootView.findViewById(id);
            if (replyCommentEdit == null) {
                break missingId;
            }

            id = R.id.dam;
            ZZRelativeLayout replyCommentLayout = rootView.findViewById(id);
            if (replyCommentLayout == null) {
                break missingId;
            }

            id = R.id.dao;
            ZZTextView replyCommentReply = rootView.findViewById(id);
            if (replyCommentReply == null) {
                break missingId;
            }

            id = R.id.dar;
            ZZTextView replyItemName = rootView.findViewById(id);
            if (replyItemName == null) {
                break missingId;
            }

            id = R.id.dau;
            ZZTextView replyTime = rootView.findViewById(id);
            if (replyTime == null) {
                break missingId;
            }

            id = R.id.dav;
            ZZHeaderSimpleDraweeView replyUserPhoto = rootView.findViewById(id);
            if (replyUserPhoto == null) {
                break missingId;
            }

            id = R.id.daw;
            ZZTextView replyUserTag = rootView.findViewById(id);
            if (replyUserTag == null) {
                break missingId;
            }

            id = R.id.dax;
            ZZImageView replyUserVerify = rootView.findViewById(id);
            if (replyUserVerify == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The root cast to LinearLayout happens
            // here, so a wrong root type surfaces as ClassCastException only when every child
            // exists.
            return new AdapterChildCommentItemBinding((LinearLayout) rootView, replyCommentEdit,
                    replyCommentLayout, replyCommentReply, replyItemName, replyTime, replyUserPhoto,
                    replyUserTag, replyUserVerify);
        }
        // Runs only after a break, when one of the lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
