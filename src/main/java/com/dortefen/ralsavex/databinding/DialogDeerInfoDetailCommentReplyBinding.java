/*
 * Wraps the dialog layout R.layout.t6, whose ZZLinearLayout root holds a divider view, a
 * ZZEditText reply field, a send text and a background view. The inflate overloads build the tree
 * and always finish in bind. bind checks four child views by ID and reuses the root itself as the
 * layout field. Every public method except getRootLayout first offers the call to PatchProxy.proxy
 * with the shared static changeQuickRedirect, and returns the proxied value when isSupported is
 * true.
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
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

public final class DialogDeerInfoDetailCommentReplyBinding implements ViewBinding {

    /**
     * Static and shared by all calls in the class; its value decides, through PatchProxy.proxy,
     * whether each method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;
    @NonNull
    public final ZZView commentImaginaryLine;
    @NonNull
    public final ZZEditText etCommentReply;
    /**
     * The root itself rather than a child found by ID; see the cast in bind.
     */
    @NonNull
    public final ZZLinearLayout layout;
    @NonNull
    public final ZZTextView tvCommentReplySend;
    @NonNull
    public final View viewBackground;

    /**
     * Only bind calls this constructor, so every field is set from a checked, non-null view.
     */
    private DialogDeerInfoDetailCommentReplyBinding(@NonNull ZZLinearLayout rootView,
        @NonNull ZZView commentImaginaryLine,
        @NonNull ZZEditText etCommentReply,
        @NonNull ZZLinearLayout layout,
        @NonNull ZZTextView tvCommentReplySend,
        @NonNull View viewBackground) {
        this.rootView = rootView;
        this.commentImaginaryLine = commentImaginaryLine;
        this.etCommentReply = etCommentReply;
        this.layout = layout;
        this.tvCommentReplySend = tvCommentReplySend;
        this.viewBackground = viewBackground;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Robust hot-patch dispatch: a loaded patch may replace this method
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6744, new Class[0],
            View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogDeerInfoDetailCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6741,
            new Class[]{LayoutInflater.class}, DialogDeerInfoDetailCommentReplyBinding.class);
        if (result.isSupported) {
            return (DialogDeerInfoDetailCommentReplyBinding) result.result;
        }
        // Builds a detached tree: no parent supplies layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeerInfoDetailCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
            new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
            null, changeQuickRedirect, true, 6742,
            new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
            DialogDeerInfoDetailCommentReplyBinding.class);
        if (result.isSupported) {
            return (DialogDeerInfoDetailCommentReplyBinding) result.result;
        }
        // Attaching is never left to the inflater; when attachToParent is true the root is added
        // by hand below, so parent must then be non-null.
        View root = inflater.inflate(R.layout.t6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeerInfoDetailCommentReplyBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6743,
            new Class[]{View.class}, DialogDeerInfoDetailCommentReplyBinding.class);
        if (result.isSupported) {
            return (DialogDeerInfoDetailCommentReplyBinding) result.result;
        }
        int id;
        // Each step records the ID it is about to look up before the lookup, so the exit below can
        // name whichever view was missing first. For example, if R.id.a4h and R.id.ajc are found
        // but R.id.es3 is not, id is R.id.es3 when the block ends.
        missingId: {
            id = R.id.a4h;
            ZZView commentImaginaryLine = rootView.findViewById(R.id.a4h);
            if (commentImaginaryLine == null) {
                break missingId;
            }

            id = R.id.ajc;
            ZZEditText etCommentReply = rootView.findViewById(R.id.ajc);
            if (etCommentReply == null) {
                break missingId;
            }

            // The cast is done here, ahead of the last two lookups, so a root of another type
            // fails with ClassCastException even if a later view is also missing.
            ZZLinearLayout layout = (ZZLinearLayout) rootView;

            id = R.id.es3;
            ZZTextView tvCommentReplySend = rootView.findViewById(R.id.es3);
            if (tvCommentReplySend == null) {
                break missingId;
            }

            id = R.id.ft8;
            View viewBackground = rootView.findViewById(R.id.ft8);
            if (viewBackground == null) {
                break missingId;
            }

            return new DialogDeerInfoDetailCommentReplyBinding((ZZLinearLayout) rootView, commentImaginaryLine,
                etCommentReply, layout, tvCommentReplySend, viewBackground);
        }
        // Reached only when some lookup returned null; getResourceName gives the stored ID's name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
