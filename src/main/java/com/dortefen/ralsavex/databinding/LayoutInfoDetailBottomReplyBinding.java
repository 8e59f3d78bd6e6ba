/*
 * Holds typed references to the views of the bottom reply layout: a reply button, a quick-comment
 * image button, an edit text, a reply row, a keyboard-switch panel and a recycler for quick
 * comments. Callers get an instance from either inflate method or from bind; inflate builds the
 * view tree and hands its root to bind, which finds each child by id and throws if one is absent.
 * Each public method first offers the call to PatchProxy with the static changeQuickRedirect, and
 * returns the patched result instead when the proxy reports it as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.FixZzEditText;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.common.ZZLinearLayout;

public final class LayoutInfoDetailBottomReplyBinding implements ViewBinding {
    /**
     * Static hook read by every PatchProxy.proxy call in this class; when it offers no patch for a
     * method, that method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind casts the root itself rather than finding a child, so the
     * layout's root must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout bottomCommentLayout;

    @NonNull
    public final ZZButton btnBottomReply;

    @NonNull
    public final ZZImageButton btnQuickComment;

    @NonNull
    public final FixZzEditText etBottomReply;

    @NonNull
    public final ZZLinearLayout layoutBottomReply;

    @NonNull
    public final KPSwitchPanelLinearLayout panelRoot;

    @NonNull
    public final RecyclerView quickCommentContainer;

    private LayoutInfoDetailBottomReplyBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomCommentLayout, @NonNull ZZButton btnBottomReply,
            @NonNull ZZImageButton btnQuickComment, @NonNull FixZzEditText etBottomReply,
            @NonNull ZZLinearLayout layoutBottomReply, @NonNull KPSwitchPanelLinearLayout panelRoot,
            @NonNull RecyclerView quickCommentContainer) {
        this.rootView = rootView;
        this.bottomCommentLayout = bottomCommentLayout;
        this.btnBottomReply = btnBottomReply;
        this.btnQuickComment = btnQuickComment;
        this.etBottomReply = etBottomReply;
        this.layoutBottomReply = layoutBottomReply;
        this.panelRoot = panelRoot;
        this.quickCommentContainer = quickCommentContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The empty argument and type arrays describe a call with no parameters, and the false
        // flag marks an instance method, so this is passed as the receiver.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9951, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The unpatched path returns the same object as getRootLayout, widened to View for the
        // ViewBinding contract.
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static LayoutInfoDetailBottomReplyBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9948,
                new Class[]{LayoutInflater.class}, LayoutInfoDetailBottomReplyBinding.class);
        if (result.isSupported) {
            return (LayoutInfoDetailBottomReplyBinding) result.result;
        }
        // Delegates with no parent and attachToParent false, so the caller must add the returned
        // root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInfoDetailBottomReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 9949,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                LayoutInfoDetailBottomReplyBinding.class);
        if (result.isSupported) {
            return (LayoutInfoDetailBottomReplyBinding) result.result;
        }
        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // params and the call returns the new root rather than the parent; the addView below does
        // the attaching.
        View root = inflater.inflate(R.layout.ak4, parent, false);
        // When attachToParent is true, parent has to be non-null for addView to run.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind may throw, in which case a root already added to parent stays attached.
        return bind(root);
    }

    @NonNull
    public static LayoutInfoDetailBottomReplyBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9950,
                new Class[]{View.class}, LayoutInfoDetailBottomReplyBinding.class);
        if (result.isSupported) {
            return (LayoutInfoDetailBottomReplyBinding) result.result;
        }
        // id is overwritten before each lookup, so when a lookup returns null it still holds the
        // id of the view that was missing.
        int id;
        missingId: {
            LinearLayout bottomCommentLayout = (LinearLayout) rootView;
            id = R.id.q0;
            ZZButton btnBottomReply = rootView.findViewById(R.id.q0);
            if (btnBottomReply != null) {
                id = R.id.rl;
                ZZImageButton btnQuickComment = rootView.findViewById(R.id.rl);
                if (btnQuickComment != null) {
                    id = R.id.aj8;
                    FixZzEditText etBottomReply = rootView.findViewById(R.id.aj8);
                    if (etBottomReply != null) {
                        id = R.id.bwf;
                        ZZLinearLayout layoutBottomReply = rootView.findViewById(R.id.bwf);
                        if (layoutBottomReply != null) {
                            id = R.id.cv3;
                            KPSwitchPanelLinearLayout panelRoot = rootView.findViewById(R.id.cv3);
                            if (panelRoot != null) {
                                id = R.id.d6q;
                                RecyclerView quickCommentContainer = rootView.findViewById(R.id.d6q);
                                if (quickCommentContainer != null) {
                                    // Reached only when all six lookups succeed; the root is
                                    // passed twice, once as the private root and once as
                                    // bottomCommentLayout.
                                    return new LayoutInfoDetailBottomReplyBinding((LinearLayout) rootView, bottomCommentLayout, btnBottomReply, btnQuickComment, etBottomReply, layoutBottomReply, panelRoot, quickCommentContainer);
                                }
                                // Each break leaves the labeled block with id unchanged; failures
                                // at the outer levels reach the same point by falling past their
                                // if blocks.
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                }
            }
        }
        // getResourceName turns the stored id into its full resource name for the message; for
        // example, if the edit text is absent, id is R.id.aj8 and the exception names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
