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

/**
 * The binding class for layout file R.layout.ch.
 */
public final class AdapterCamelChildCommentItemBinding implements ViewBinding {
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
     * The binding field of R.id.dav with type ZZHeaderSimpleDraweeView, you may want to read it's source for more attribute info.
     */
    @NonNull
    public final ZZHeaderSimpleDraweeView replyUserPhoto;

    /**
     * The binding field of R.id.daw with type ZZTextView, you may want to read it's source for more attribute info.
     */
    @NonNull
    public final ZZTextView replyUserTag;

    /**
     * The binding field of R.id.dax with type ZZImageView, you may want to read it's source for more attribute info.
     */
    @NonNull
    public final ZZImageView replyUserVerify;

    /**
     * Private, so bind is the only way to get an instance. bind hands over only views it has
     * checked for null, so all eight public fields are non-null.
     */
    private AdapterCamelChildCommentItemBinding(@NonNull LinearLayout rootView,
                                                @NonNull ZZImageView replyCommentEdit,
                                                @NonNull ZZRelativeLayout replyCommentLayout,
                                                @NonNull ZZTextView replyCommentReply,
                                                @NonNull ZZTextView replyItemName,
                                                @NonNull ZZTextView replyTime,
                                                @NonNull ZZHeaderSimpleDraweeView replyUserPhoto,
                                                @NonNull ZZTextView replyUserTag,
                                                @NonNull ZZImageView replyUserVerify) {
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

    /**
     * Inflates with no parent. The root gets no parent-supplied layout params and is left detached
     * for the caller to attach.
     */
    @NonNull
    public static AdapterCamelChildCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This is a static call, so the receiver is null and the flag is true. The argument and
        // Class arrays must follow the signature order.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5368, new Class[]{LayoutInflater.class}, AdapterCamelChildCommentItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterCamelChildCommentItemBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCamelChildCommentItemBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // The boolean is passed boxed as a Byte, 1 for true and 0 for false, while its Class entry
        // stays boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5369, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterCamelChildCommentItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterCamelChildCommentItemBinding) proxyResult.result;
        }
        // attachToRoot is always false, so inflate returns the layout root rather than parent.
        // parent only supplies layout params here.
        View root = inflater.inflate(R.layout.ch, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires eight views, looked up in the order dal, dam, dao, dar, dau, dav, daw, dax. The
     * first null ends the search. rootView must be a LinearLayout, or the cast throws
     * ClassCastException.
     */
    @NonNull
    public static AdapterCamelChildCommentItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5370, new Class[]{View.class}, AdapterCamelChildCommentItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterCamelChildCommentItemBinding) proxyResult.result;
        }
        // id always holds the most recent lookup. A failure therefore names the first missing
        // view; for example, if dav is absent the message names dav even when dax is also absent.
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
                            id = R.id.dav;
                            ZZHeaderSimpleDraweeView replyUserPhoto = rootView.findViewById(id);
                            if (replyUserPhoto != null) {
                                id = R.id.daw;
                                ZZTextView replyUserTag = rootView.findViewById(id);
                                if (replyUserTag != null) {
                                    id = R.id.dax;
                                    ZZImageView replyUserVerify = rootView.findViewById(id);
                                    if (replyUserVerify != null) {
                                        return new AdapterCamelChildCommentItemBinding((LinearLayout) rootView, replyCommentEdit, replyCommentLayout, replyCommentReply, replyItemName, replyTime, replyUserPhoto, replyUserTag, replyUserVerify);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a null lookup. The full resource name of the missing ID goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Get the bound root view, which is {@link LinearLayout LinearLayout} for this binding.
     */
    @NonNull
    @Override
    public View getRoot() {
        // This is an instance call, so this is the receiver and the flag is false. The arrays are
        // empty to match the empty parameter list.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 5371, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // getRootLayout has no patch hook and always returns the stored root.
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
