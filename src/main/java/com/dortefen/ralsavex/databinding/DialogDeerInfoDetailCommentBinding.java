/*
 * Wraps the dialog layout R.layout.t5, whose ZZLinearLayout root holds a title, a close image, a
 * recycler view, a reply area and a send text. inflate produces the tree and bind looks up eight
 * required child views in a fixed order, building the instance only if all are found. The layout
 * field is not looked up: it is the root itself, so it and getRootLayout return the same object.
 * Each public method except getRootLayout first asks PatchProxy.proxy, with the shared static
 * changeQuickRedirect, whether a replacement result is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

public final class DialogDeerInfoDetailCommentBinding implements ViewBinding {
    /**
     * Read by every proxy call below; one static value governs dispatch for all instances and for
     * the static factory methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;
    @NonNull
    public final ZZView commentImaginaryLine;
    @NonNull
    public final ZZImageView imgClose;
    /**
     * Not found by ID: it is the root view itself, cast to ZZLinearLayout in bind.
     */
    @NonNull
    public final ZZLinearLayout layout;
    @NonNull
    public final ZZFrameLayout layoutCommentReply;
    @NonNull
    public final BaseRecyclerView recyclerView;
    @NonNull
    public final View topMargin;
    @NonNull
    public final ZZTextView tvCommentReply;
    @NonNull
    public final ZZTextView tvCommentReplySend;
    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Private: bind is the only caller and passes non-null views for every parameter.
     */
    private DialogDeerInfoDetailCommentBinding(@NonNull ZZLinearLayout rootView,
        @NonNull ZZView commentImaginaryLine,
        @NonNull ZZImageView imgClose,
        @NonNull ZZLinearLayout layout,
        @NonNull ZZFrameLayout layoutCommentReply,
        @NonNull BaseRecyclerView recyclerView,
        @NonNull View topMargin,
        @NonNull ZZTextView tvCommentReply,
        @NonNull ZZTextView tvCommentReplySend,
        @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.commentImaginaryLine = commentImaginaryLine;
        this.imgClose = imgClose;
        this.layout = layout;
        this.layoutCommentReply = layoutCommentReply;
        this.recyclerView = recyclerView;
        this.topMargin = topMargin;
        this.tvCommentReply = tvCommentReply;
        this.tvCommentReplySend = tvCommentReplySend;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Robust hot-patch dispatch: a loaded patch may replace this method
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6740, new Class[0],
            View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Unpatched path: the root is returned as a plain View through getRootLayout.
        return getRootLayout();
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogDeerInfoDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6737,
            new Class[]{LayoutInflater.class}, DialogDeerInfoDetailCommentBinding.class);
        if (result.isSupported) {
            return (DialogDeerInfoDetailCommentBinding) result.result;
        }
        // Detached inflation: there is no parent to supply layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeerInfoDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
            new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
            null, changeQuickRedirect, true, 6738,
            new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
            DialogDeerInfoDetailCommentBinding.class);
        if (result.isSupported) {
            return (DialogDeerInfoDetailCommentBinding) result.result;
        }
        // The inflater is never asked to attach. The optional addView after it needs a non-null
        // parent whenever attachToParent is true, and bind runs only after the root has been
        // added.
        View root = inflater.inflate(R.layout.t5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeerInfoDetailCommentBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6739,
            new Class[]{View.class}, DialogDeerInfoDetailCommentBinding.class);
        if (result.isSupported) {
            return (DialogDeerInfoDetailCommentBinding) result.result;
        }
        int id;
        // Before each lookup, id is set to the ID being sought, so a break leaves id naming the
        // first view that was not found. For example, if R.id.a4h is found but R.id.ban is not,
        // the block ends with id equal to R.id.ban.
        missingId: {
            id = R.id.a4h;
            ZZView commentImaginaryLine = rootView.findViewById(R.id.a4h);
            if (commentImaginaryLine == null) {
                break missingId;
            }

            id = R.id.ban;
            ZZImageView imgClose = rootView.findViewById(R.id.ban);
            if (imgClose == null) {
                break missingId;
            }

            // Casting here, after only two lookups, means a root that is not a ZZLinearLayout
            // throws ClassCastException before the remaining six views are checked. No null check
            // is needed, since the root is a non-null parameter.
            ZZLinearLayout layout = (ZZLinearLayout) rootView;

            id = R.id.bwu;
            ZZFrameLayout layoutCommentReply = rootView.findViewById(R.id.bwu);
            if (layoutCommentReply == null) {
                break missingId;
            }

            id = R.id.d9i;
            BaseRecyclerView recyclerView = rootView.findViewById(R.id.d9i);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.eib;
            View topMargin = rootView.findViewById(R.id.eib);
            if (topMargin == null) {
                break missingId;
            }

            id = R.id.es2;
            ZZTextView tvCommentReply = rootView.findViewById(R.id.es2);
            if (tvCommentReply == null) {
                break missingId;
            }

            id = R.id.es3;
            ZZTextView tvCommentReplySend = rootView.findViewById(R.id.es3);
            if (tvCommentReplySend == null) {
                break missingId;
            }

            id = R.id.fjz;
            ZZTextView tvTitle = rootView.findViewById(R.id.fjz);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is passed twice, once as the private root and once as layout.
            return new DialogDeerInfoDetailCommentBinding((ZZLinearLayout) rootView, commentImaginaryLine, imgClose,
                layout, layoutCommentReply, recyclerView, topMargin, tvCommentReply, tvCommentReplySend, tvTitle);
        }
        // Runs only after a break; the resource name of the stored ID goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
