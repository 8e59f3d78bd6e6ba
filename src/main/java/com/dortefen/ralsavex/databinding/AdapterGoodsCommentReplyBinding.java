/*
 * Binds the eleven child views of a reply comment row (layout R.layout.gr, rooted at a
 * RelativeLayout) to public final fields. inflate creates the view tree, optionally adds it to a
 * parent and passes it to bind. bind looks up every child by id, in a fixed order, before it calls
 * the private constructor. Each public method except getRootView checks PatchProxy.proxy first,
 * using the static changeQuickRedirect, and returns that result when isSupported is true.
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
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterGoodsCommentReplyBinding implements ViewBinding {

    /**
     * Shared by all PatchProxy.proxy calls below; this class never sets it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The view passed to bind, kept as a RelativeLayout; getRoot returns it typed as View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZZImageView replyCommentEdit;

    @NonNull
    public final ZZRelativeLayout replyCommentLayout;

    @NonNull
    public final ZZTextView replyCommentName;

    @NonNull
    public final ZZTextView replyCommentReply;

    @NonNull
    public final ZZView replyFlag;

    @NonNull
    public final ZZView replyImaginaryLine;

    @NonNull
    public final ZZTextView replyItemName;

    @NonNull
    public final ZZTextView replyTime;

    @NonNull
    public final ZZSimpleDraweeView replyUserPhoto;

    @NonNull
    public final ZZTextView replyUserTag;

    @NonNull
    public final ZZImageView replyUserVerify;

    /**
     * Only bind calls this, and only once every lookup has found a view, so none of these fields
     * can be null.
     */
    private AdapterGoodsCommentReplyBinding(@NonNull RelativeLayout rootView,
            @NonNull ZZImageView replyCommentEdit,
            @NonNull ZZRelativeLayout replyCommentLayout,
            @NonNull ZZTextView replyCommentName,
            @NonNull ZZTextView replyCommentReply,
            @NonNull ZZView replyFlag,
            @NonNull ZZView replyImaginaryLine,
            @NonNull ZZTextView replyItemName,
            @NonNull ZZTextView replyTime,
            @NonNull ZZSimpleDraweeView replyUserPhoto,
            @NonNull ZZTextView replyUserTag,
            @NonNull ZZImageView replyUserVerify) {
        this.rootView = rootView;
        this.replyCommentEdit = replyCommentEdit;
        this.replyCommentLayout = replyCommentLayout;
        this.replyCommentName = replyCommentName;
        this.replyCommentReply = replyCommentReply;
        this.replyFlag = replyFlag;
        this.replyImaginaryLine = replyImaginaryLine;
        this.replyItemName = replyItemName;
        this.replyTime = replyTime;
        this.replyUserPhoto = replyUserPhoto;
        this.replyUserTag = replyUserTag;
        this.replyUserVerify = replyUserVerify;
    }

    @NonNull
    public static AdapterGoodsCommentReplyBinding bind(@NonNull View rootView) {
        // When the proxy reports isSupported, its result is returned and no lookups happen.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 5792, new Class[]{View.class},
                AdapterGoodsCommentReplyBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterGoodsCommentReplyBinding) proxyResult.result;
        }

        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // Every break jumps past the constructor call to the error lines after the block. Because
        // id is set before each lookup, it then holds the failing id. If dal through dar all
        // resolve but dau is absent, the exception names dau's resource.
        missingId:
        {
            id = R.id.dal;
            // A view found under this id but of another class fails the implicit cast with
            // ClassCastException; only a missing view leads to the break.
            ZZImageView replyCommentEdit = rootView.findViewById(id);
            if (replyCommentEdit == null) {
                break missingId;
            }

            id = R.id.dam;
            ZZRelativeLayout replyCommentLayout = rootView.findViewById(id);
            if (replyCommentLayout == null) {
                break missingId;
            }

            id = R.id.dan;
            ZZTextView replyCommentName = rootView.findViewById(id);
            if (replyCommentName == null) {
                break missingId;
            }

            id = R.id.dao;
            ZZTextView replyCommentReply = rootView.findViewById(id);
            if (replyCommentReply == null) {
                break missingId;
            }

            id = R.id.dap;
            ZZView replyFlag = rootView.findViewById(id);
            if (replyFlag == null) {
                break missingId;
            }

            id = R.id.daq;
            ZZView replyImaginaryLine = rootView.findViewById(id);
            if (replyImaginaryLine == null) {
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
            ZZSimpleDraweeView replyUserPhoto = rootView.findViewById(id);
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

            // Casting rootView requires the layout root to be a RelativeLayout.
            return new AdapterGoodsCommentReplyBinding((RelativeLayout) rootView, replyCommentEdit,
                    replyCommentLayout, replyCommentName, replyCommentReply, replyFlag,
                    replyImaginaryLine, replyItemName, replyTime, replyUserPhoto, replyUserTag,
                    replyUserVerify);
        }
        // getResourceName gives the readable package:type/entry name of the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdapterGoodsCommentReplyBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 5790, new Class[]{LayoutInflater.class},
                AdapterGoodsCommentReplyBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterGoodsCommentReplyBinding) proxyResult.result;
        }

        // Delegates with no parent and no attachment, so the returned root has no parent and no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 5793, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        // Returns the same object as getRootView, typed as View for the ViewBinding interface.
        return getRootView();
    }

    @NonNull
    public static AdapterGoodsCommentReplyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels as a Byte of 1 or 0 in the argument array, with boolean.class in the
        // matching type array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent,
                new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5791,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                AdapterGoodsCommentReplyBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterGoodsCommentReplyBinding) proxyResult.result;
        }

        // Inflating against parent without attaching lets parent supply layout params. The view is
        // then added by hand only when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.gr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the RelativeLayout root directly, with no PatchProxy check.
     */
    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }
}
