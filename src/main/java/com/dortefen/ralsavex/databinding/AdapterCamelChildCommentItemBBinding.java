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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * The binding class for layout file R.layout.ci.
 */
public final class AdapterCamelChildCommentItemBBinding implements ViewBinding {
    // Robust hotfix redirect; when a patch supports a call, its result is returned instead.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The root view of this binding.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The binding field of R.id.dal with type ZZImageView, you may want to read it's source for more attribute info.
     */
    @NonNull
    public final ZZImageView replyCommentEdit;

    /**
     * The binding field of R.id.dam with type ZZRelativeLayout, you may want to read it's source for more attribute info.
     */
    @NonNull
    public final ZZRelativeLayout replyCommentLayout;

    /**
     * The binding field of R.id.dao with type ZZTextView, you may want to read it's source for more attribute info.
     */
    @NonNull
    public final ZZTextView replyCommentReply;

    /**
     * The binding field of R.id.dar with type ZZTextView, you may want to read it's source for more attribute info.
     */
    @NonNull
    public final ZZTextView replyItemName;

    /**
     * The binding field of R.id.dau with type ZZTextView, you may want to read it's source for more attribute info.
     */
    @NonNull
    public final ZZTextView replyTime;

    /**
     * The binding field of R.id.daw with type ZZTextView, you may want to read it's source for more attribute info.
     */
    @NonNull
    public final ZZTextView replyUserTag;

    /**
     * Private, so bind is the only way to get an instance. bind passes only views it has already
     * checked for null, so every public field is non-null.
     */
    private AdapterCamelChildCommentItemBBinding(@NonNull LinearLayout rootView,
                                                 @NonNull ZZImageView replyCommentEdit,
                                                 @NonNull ZZRelativeLayout replyCommentLayout,
                                                 @NonNull ZZTextView replyCommentReply,
                                                 @NonNull ZZTextView replyItemName,
                                                 @NonNull ZZTextView replyTime,
                                                 @NonNull ZZTextView replyUserTag) {
        this.rootView = rootView;
        this.replyCommentEdit = replyCommentEdit;
        this.replyCommentLayout = replyCommentLayout;
        this.replyCommentReply = replyCommentReply;
        this.replyItemName = replyItemName;
        this.replyTime = replyTime;
        this.replyUserTag = replyUserTag;
    }

    /**
     * Inflates with no parent. The root gets no parent-supplied layout params and stays detached.
     */
    @NonNull
    public static AdapterCamelChildCommentItemBBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5364, new Class[]{LayoutInflater.class}, AdapterCamelChildCommentItemBBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterCamelChildCommentItemBBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCamelChildCommentItemBBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // The boolean is passed boxed as a Byte, 1 for true and 0 for false, while its Class entry
        // stays boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5365, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterCamelChildCommentItemBBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterCamelChildCommentItemBBinding) proxyResult.result;
        }
        // attachToRoot is always false, so inflate returns the layout root itself, which is what
        // bind expects. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.ci, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires six views, looked up in the order dal, dam, dao, dar, dau, daw. rootView must be a
     * LinearLayout, or the cast throws ClassCastException.
     */
    @NonNull
    public static AdapterCamelChildCommentItemBBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5366, new Class[]{View.class}, AdapterCamelChildCommentItemBBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterCamelChildCommentItemBBinding) proxyResult.result;
        }
        // id tracks the last lookup, so a failure reports the first missing view in that order.
        int id;
        id = R.id.dal;
        ZZImageView replyCommentEdit = rootView.findViewById(id);
        if (replyCommentEdit != null) {
            id = R.id.dam;
            ZZRelativeLayout replyCommentLayout = rootView.findViewById(id);
            if (replyCommentLayout != null) {
                id = R.id.dao;
                ZZTextView replyCommentReply = rootView.findViewById(id);
                if (replyCommentReply != null) {
                    id = R.id.dar;
                    ZZTextView replyItemName = rootView.findViewById(id);
                    if (replyItemName != null) {
                        id = R.id.dau;
                        ZZTextView replyTime = rootView.findViewById(id);
                        if (replyTime != null) {
                            id = R.id.daw;
                            ZZTextView replyUserTag = rootView.findViewById(id);
                            if (replyUserTag != null) {
                                return new AdapterCamelChildCommentItemBBinding((LinearLayout) rootView, replyCommentEdit, replyCommentLayout, replyCommentReply, replyItemName, replyTime, replyUserTag);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The error carries the full resource name of
        // the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Get the bound root view, which is {@link LinearLayout LinearLayout} for this binding.
     */
    @NonNull
    @Override
    public View getRoot() {
        // This is an instance call, so this is the receiver and the flag is false, with empty
        // arrays for the empty parameter list.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 5367, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    /**
     * Get the bound root view, which is {@link LinearLayout LinearLayout} for this binding.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }
}
